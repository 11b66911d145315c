/*
 * Reads, and prepares writes of, ServerModel rows in the ServerModelRoom table through a
 * RoomDatabase. The constructor builds an insertion adapter that binds id, name and link in that
 * order. getAll runs a fixed query and maps each cursor row back into a ServerModel through its
 * setters. The cursor and statement are released in a finally block, so both are returned even
 * when a column lookup throws.
 */
package app.server.dao;

import android.database.Cursor;

import app.server.model.ServerModel;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ServerDaoImpl implements ServerDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter __insertionAdapterOfServerModel;

    public ServerDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfServerModel = new EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                // nullif turns a bound id of 0 into NULL, so a ServerModel left with the default
                // id is inserted with a NULL id; OR ABORT makes a constraint conflict fail the
                // statement.
                return "INSERT OR ABORT INTO `ServerModelRoom`(`id`,`name`,`link`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object item) {
                ServerModel value = (ServerModel) item;
                stmt.bindLong(1, value.getId());
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getLink() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getLink());
                }
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    public List<ServerModel> getAll() {
        // Rows come back highest id first, so ids 1, 2 and 3 give a list ordered 3, 2, 1; the
        // query takes no arguments, hence the 0 passed to acquire.
        final String _sql = "SELECT * FROM 'ServerModelRoom' ORDER BY id DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Indices are looked up by name once before the loop, and getColumnIndexOrThrow throws
            // IllegalArgumentException if a column is missing; an empty table yields an empty
            // list.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
            final List<ServerModel> _result = new ArrayList<ServerModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ServerModel _item;
                _item = new ServerModel();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setName(_cursor.getString(_cursorIndexOfName));
                _item.setLink(_cursor.getString(_cursorIndexOfLink));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
