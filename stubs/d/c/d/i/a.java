// Stand-in for Firebase Realtime Database (not served here): a snapshot's children, walked by a$a.
package d.c.d.i;

import d.c.d.i.v.m;

import java.util.Iterator;

public class a {

    final Iterator<m> nodes;

    public a(b_2 snapshot, Iterator<m> nodes) {
        this.nodes = nodes;
    }
}
