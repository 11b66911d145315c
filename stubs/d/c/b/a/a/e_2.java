// Stand-in for the Google Mobile Ads SDK (not served here): an ad request, built from its builder a.
// It carries nothing; the stand-in ads accept it.
package d.c.b.a.a;

public class e_2 {

    public e_2(a builder) {
    }

    public static class a {
    }
}
