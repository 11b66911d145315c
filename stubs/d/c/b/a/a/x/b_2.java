// Stand-in for the Google Mobile Ads SDK (not served here): the start-up status handed to the listener.
package d.c.b.a.a.x;

public interface b_2 {
}
