// Stand-in for Firebase Realtime Database (not served here): a snapshot of a node: a() its value, a_4 the
// node with its children.
package d.c.d.i;

import d.c.d.i.v.i;

public class b_2 {

    public final i a_4;

    public b_2(i node) {
        this.a_4 = node;
    }

    public Object a() {
        return a_4.e.getValue();
    }
}
