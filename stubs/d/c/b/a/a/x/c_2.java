// Stand-in for the Google Mobile Ads SDK (not served here): the listener told when start-up is done.
package d.c.b.a.a.x;

public interface c_2 {

    void onInitializationComplete(b_2 status);
}
