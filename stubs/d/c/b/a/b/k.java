// Stand-in for the Google Mobile Ads SDK (not served here): its log calls, written to Android's log.
package d.c.b.a.b;

import android.util.Log;

public class k {

    public static void e2(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void j2(String message) {
        Log.i("Ads", message);
    }

    public static void Z1(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
