// Stand-in for Firebase Realtime Database (not served here): a reference to the node at a path.
// a(listener) reads the document and posts to the main looper the node's snapshot (a null value
// where the node is missing), or an error when the file can't be read or parsed.
package d.c.d.i;

import android.os.Handler;
import android.os.Looper;

import d.c.d.i.v.i;
import d.c.d.i.v.n;

import org.json.JSONException;

import java.io.IOException;

public class e_2 {

    private final String path;

    e_2(String path) {
        this.path = path;
    }

    public e_2 b(String child) {
        return new e_2(path + "/" + child);
    }

    public void a(p listener) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            n node = new n(h.read());
            // A leading or doubled slash gives an empty key here, so the value is null, while
            // Firebase ignores such slashes.
            for (String key : path.split("/")) {
                node = node.child(key);
            }
            b_2 snapshot = new b_2(new i(node));
            main.post(() -> listener.b(snapshot));
        } catch (IOException | JSONException e) {
            c_2 error = new c_2(e.toString());
            main.post(() -> listener.a(error));
        }
    }
}
