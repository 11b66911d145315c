/*
 * Parses the "nc" value into AdManager.nativeInterval; a non-numeric string throws
 * NumberFormatException and leaves the old interval.
 */
package app.ads;

import d.c.d.i.b_2;
import d.c.d.i.c_2;
import d.c.d.i.p;

public class NativeIntervalListener implements p {
    /**
     * The AdManager argument is not stored.
     */
    public NativeIntervalListener(AdManager adManager) {

    }

    @Override
    public void b(b_2 snapshot) {
        AdManager.nativeInterval = Integer.valueOf((String) snapshot.a());

    }

    @Override
    public void a(c_2 databaseError) {

    }
}
