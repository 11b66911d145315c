// Stand-in for the Google Mobile Ads SDK (not served here): tells a start-up listener the manager's status.
package d.c.b.a.e.a;

import d.c.b.a.a.x.c_2;

public class dn2 implements Runnable {

    private final bn2 manager;
    private final c_2 listener;

    public dn2(bn2 manager, c_2 listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitializationComplete(manager.a());
    }
}
