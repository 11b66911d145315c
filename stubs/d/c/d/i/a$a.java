// Stand-in for Firebase Realtime Database (not served here): gives a snapshot of each child, in key order.
package d.c.d.i;

import d.c.d.i.v.i;

import java.util.Iterator;

public class a$a implements Iterator<b_2> {

    private final a children;

    public a$a(a children) {
        this.children = children;
    }

    @Override
    public boolean hasNext() {
        return children.nodes.hasNext();
    }

    @Override
    public b_2 next() {
        return new b_2(new i(children.nodes.next().node));
    }
}
