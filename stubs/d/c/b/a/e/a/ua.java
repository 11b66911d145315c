// Stand-in for the Google Mobile Ads SDK (not served here): the mediation set-up; it does nothing.
package d.c.b.a.e.a;

import android.content.Context;

public class ua {

    public static ua b;

    public void a(Context context, String appId) {
    }
}
