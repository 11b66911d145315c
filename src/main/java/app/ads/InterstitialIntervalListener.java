/*
 * Parses the "div" value into AdManager.interstitialInterval, the modulus used by
 * showInterstitial; a failed parse leaves the previous interval in place.
 */
package app.ads;

import d.c.d.i.b_2;
import d.c.d.i.c_2;
import d.c.d.i.p;

public  final class InterstitialIntervalListener implements p {
    @Override
    public void b(b_2 snapshot) {
        AdManager.interstitialInterval = Integer.valueOf((String) snapshot.a());
    }

    @Override
    public void a(c_2 databaseError) {

    }
}
