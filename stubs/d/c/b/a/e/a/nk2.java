// Stand-in for the Google Mobile Ads SDK (not served here): where its flags are read (j.f.a(flag)).
package d.c.b.a.e.a;

public class nk2 {

    public static final nk2 j = new nk2();

    public final Flags f = new Flags();

    public static class Flags {

        public Boolean a(l0 flag) {
            return flag.value;
        }
    }
}
