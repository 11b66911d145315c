/*
 * Keeps shared, static ad state and shows an interstitial on a fixed share of calls. The
 * constructor stores the context and passes a new listener to each of four children of the "adid"
 * node. Two of those listeners overwrite interstitialInterval and nativeInterval, and the other
 * two only parse their value. showInterstitial counts calls and, on every interstitialInterval-th
 * one, builds a new k configured with the admob_insta_id string, then calls e() from the B
 * callback once the f0() check passes. An AdManager must be constructed first, because context is
 * only assigned in the constructor.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;

import com.movie.ftpserver.movieserver.movieapps.R;

import d.c.b.a.a.c_2;
import d.c.b.a.a.e_2;
import d.c.b.a.a.k;
import d.c.b.a.e.a.cn2;
import d.c.b.a.e.a.el2;
import d.c.d.i.h;

import java.util.Objects;

public class AdManager {

    public static Context context;
    public static k interstitialAd;
    /**
     * Counts every showInterstitial call across all instances and is never reset, so the check
     * below depends on the total since the class was loaded.
     */
    public static int clickCount = 0;
    public static  int interstitialInterval = 3;
    /**
     * Keeps its default of 15 until the "nc" listener replaces it; AllServerFragment copies it
     * when it builds its adapter.
     */
    public static int nativeInterval = 15;
    public static d.c.d.i.e_2 remoteConfig = h.a().b("adid");

    public AdManager(Context context) {
        AdManager.context = context;

        // listen to the ad settings stored below the "adid" node
        d.c.d.i.e_2 mFirebaseDatabase = remoteConfig.b("div");
        mFirebaseDatabase.a(new InterstitialIntervalListener());

        mFirebaseDatabase = remoteConfig.b("fc");
        mFirebaseDatabase.a(new IntCheckListener());

        mFirebaseDatabase = remoteConfig.b("admobon");
        mFirebaseDatabase.a(new IntValueListener());

        mFirebaseDatabase = remoteConfig.b("nc");
        mFirebaseDatabase.a(new NativeIntervalListener(this));

    }


    public static void showInterstitial() {
        clickCount++;
        // With the default interval of 3, calls 3, 6, 9 and so on pass this check; an interval of
        // 0 would make the modulo throw ArithmeticException.
        if (clickCount % interstitialInterval == 0) {
            // Each passing call replaces the static object, so the B callback below reads
            // whichever interstitialAd is current when it runs, not necessarily the one it was
            // registered on.
            interstitialAd = new k(context);
            interstitialAd.c(context.getString(R.string.admob_insta_id));

            interstitialAd.a(new e_2(new e_2.a()));
            interstitialAd.b(new c_2() {
                @Override
                public void B() {
                    // show the ad once it reports itself as loaded
                    cn2 delegate = interstitialAd.a;
                    Objects.requireNonNull(delegate);
                    boolean loaded;
                    // A null e or a RemoteException both count as not loaded, so e() is only
                    // called after f0() returned true.
                    try {
                        el2 service = delegate.e;
                        if (service != null) {
                            loaded = service.f0();
                        } else {
                            loaded = false;
                        }
                    } catch (RemoteException e) {
                        d.c.b.a.b.k.e2("#007 Could not call remote method.", e);
                        loaded = false;
                    }
                    if (loaded) {
                        interstitialAd.e();
                    }
                }

                // The remaining overrides have empty bodies.
                @Override
                public void G() {
                }

                @Override
                public void g() {
                }

                @Override
                public void o() {
                }

                @Override
                public void s(int errorCode) {
                }

                @Override
                public void y() {
                }
            });


        }
    }

}
