// Stand-in for the Google Mobile Ads SDK (not served here): an interstitial ad. Loading posts to the
// main looper a load that marks it loaded and tells the listener (B); showing records that it was
// shown. No ad is fetched or drawn.
package d.c.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.c.b.a.e.a.cn2;
import d.c.b.a.e.a.el2;

public class k {

    public final cn2 a = new cn2();
    public String adUnitId;
    public c_2 listener;
    public boolean shown;

    public k(Context context) {
    }

    public void c(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void b(c_2 listener) {
        this.listener = listener;
    }

    /**
     * Always succeeds once the main looper runs, whatever the request; real SDK loads can fail.
     */
    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            a.e = new el2();
            if (listener != null) {
                listener.B();
            }
        });
    }

    public void e() {
        shown = true;
    }
}
