// Stand-in for the Google Mobile Ads SDK (not served here): a loaded interstitial, which answers
// that it is loaded.
package d.c.b.a.e.a;

import android.os.RemoteException;

public class el2 {

    public boolean f0() throws RemoteException {
        return true;
    }
}
