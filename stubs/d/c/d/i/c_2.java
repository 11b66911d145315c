// Stand-in for Firebase Realtime Database (not served here): an error handed to a listener.
package d.c.d.i;

public class c_2 {

    public final String message;

    public c_2(String message) {
        this.message = message;
    }
}
