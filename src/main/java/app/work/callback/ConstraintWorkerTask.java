package app.work.callback;

import androidx.work.impl.workers.ConstraintTrackingWorker;

// Retries the worker when its constraints are unmet, otherwise forwards the inner future.
public class ConstraintWorkerTask implements Runnable {

    public final ConstraintTrackingWorker worker;
    public final d.c.c.a.a.a completer;

    public ConstraintWorkerTask(ConstraintTrackingWorker worker, d.c.c.a.a.a completer) {
        this.worker = worker;
        this.completer = completer;
    }

    @Override
    public void run() {
        // Both the flag check and the hand-off run under the worker's lock j, so k cannot change
        // between reading it and acting on it.
        synchronized (worker.j) {
            if (worker.k) {
                worker.b();
            } else {
                worker.l.l(completer);
            }

        }
    }
}
