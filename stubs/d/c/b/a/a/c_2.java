// Stand-in for the Google Mobile Ads SDK (not served here): the interstitial's ad listener. The
// stand-in calls only B(), once the ad has loaded.
package d.c.b.a.a;

public abstract class c_2 {

    public void B() {
    }

    public void G() {
    }

    public void g() {
    }

    public void o() {
    }

    public void s(int errorCode) {
    }

    public void y() {
    }
}
