package androidx.work.impl.workers;

import androidx.work.impl.workers.ConstraintTrackingWorker;
import com.google.common.util.concurrent.ListenableFuture;

// Retries the worker when its constraints are unmet, otherwise forwards the inner future.
public class ConstraintWorkerTask implements Runnable {

    public final ConstraintTrackingWorker worker;
    public final ListenableFuture completer;

    public ConstraintWorkerTask(ConstraintTrackingWorker worker, ListenableFuture completer) {
        this.worker = worker;
        this.completer = completer;
    }

    @Override
    public void run() {
        // Both the flag check and the hand-off hold the worker's mLock, so the flag cannot change
        // between reading it and acting on it.
        synchronized (worker.mLock) {
            if (worker.mAreConstraintsUnmet) {
                worker.setFutureRetry();
            } else {
                worker.mFuture.setFuture(completer);
            }

        }
    }
}
