// Stand-in for the Google Mobile Ads SDK (not served here): its handler on the main looper.
package d.c.b.a.e.a;

import android.os.Handler;
import android.os.Looper;

public class lk {

    public static final Handler b = new Handler(Looper.getMainLooper());
}
