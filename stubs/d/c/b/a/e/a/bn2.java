// Stand-in for the Google Mobile Ads SDK (not served here): the start-up manager that MainActivity.initializead
// drives. Its calls do nothing; as the start-up flag (l0.R2) is off, the caller hands its listener
// to dn2, which the main looper runs.
package d.c.b.a.e.a;

import android.content.Context;
import android.os.RemoteException;

import d.c.b.a.a.x.b_2;
import d.c.b.a.a.x.c_2;

import java.util.ArrayList;

public class bn2 {

    private static bn2 instance;

    public final Object b = new Object();
    public boolean d_4;
    public boolean e;
    public final ArrayList<c_2> a_4 = new ArrayList<>();
    public final Service c = new Service();
    public b_2 h;

    public static synchronized bn2 e() {
        if (instance == null) {
            instance = new bn2();
        }
        return instance;
    }

    public b_2 a() {
        return h;
    }

    /** The SDK's version. */
    public String b() {
        return "stand-in";
    }

    public void d(Context context) {
    }

    /** The listener that the SDK's service would call when start-up is done. */
    public class a {

        public a(Object unused) {
        }
    }

    /** The SDK's service; every call is accepted and does nothing. */
    public static class Service {

        public void E0(a listener) throws RemoteException {
        }

        public void P4(bb adapterCreator) throws RemoteException {
        }

        public void B0() throws RemoteException {
        }

        public void C6(String appId, d.c.b.a.c.b_2<?> context) throws RemoteException {
        }
    }
}
