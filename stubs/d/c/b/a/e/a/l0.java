// Stand-in for the Google Mobile Ads SDK (not served here): its feature flags. R2, the start-up
// functionality, is off; a(Context) would load the flags and does nothing.
package d.c.b.a.e.a;

import android.content.Context;

public class l0 {

    public static final l0 R2 = new l0(false);

    public final boolean value;

    public l0(boolean value) {
        this.value = value;
    }

    public static void a(Context context) {
    }
}
