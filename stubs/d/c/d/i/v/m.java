// Stand-in for Firebase Realtime Database (not served here): a child node with its key.
package d.c.d.i.v;

public class m {

    public final String name;
    public final n node;

    public m(String name, n node) {
        this.name = name;
        this.node = node;
    }
}
