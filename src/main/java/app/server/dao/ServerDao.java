/*
 * Declares no methods; ServerDaoImpl adds getAll, so callers need the concrete type to read rows.
 */
package app.server.dao;

public interface ServerDao {
}
