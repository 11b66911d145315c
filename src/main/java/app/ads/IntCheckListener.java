/*
 * Parses the "fc" value as an int and discards the result, so its only effect is to throw when the
 * value is not a numeric string.
 */
package app.ads;

import d.c.d.i.b_2;
import d.c.d.i.c_2;
import d.c.d.i.p;

public  final class IntCheckListener implements p {
    @Override
    public void b(b_2 snapshot) {
        String text = (String) snapshot.a();
        Integer.valueOf(text).intValue();

    }

    @Override
    public void a(c_2 databaseError) {

    }
}
