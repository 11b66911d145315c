// Stand-in for Firebase Realtime Database (not served here): a listener to a node's value.
package d.c.d.i;

public interface p {

    void b(b_2 snapshot);

    void a(c_2 error);
}
