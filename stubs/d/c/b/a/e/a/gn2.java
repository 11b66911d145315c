// Stand-in for the Google Mobile Ads SDK (not served here): the start-up status kept by the manager.
package d.c.b.a.e.a;

import d.c.b.a.a.x.b_2;

public class gn2 implements b_2 {

    public gn2(bn2 manager) {
    }
}
