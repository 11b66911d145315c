// Stand-in for the Google Mobile Ads SDK (not served here): the interstitial's delegate; e is the
// loaded ad, null until a load has finished.
package d.c.b.a.e.a;

public class cn2 {

    public el2 e;
}
