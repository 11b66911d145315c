/*
 * Declares no members of its own; AllServerFragment obtains it in onCreate.
 */
package app.ui.all;

import c.o.v;

public class AllServerViewModel extends v {
}
