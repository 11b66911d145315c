/*
 * Runs ConstraintWorkerTask on ConstraintTrackingWorkers made by worker() with a random id, empty
 * input and null or zero for the rest. It then checks what lands in the worker's mFuture: retry
 * when mAreConstraintsUnmet is set, otherwise the inner future's own result.
 */
package androidx.work.impl.workers;

import static org.junit.Assert.assertEquals;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import java.util.Collections;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConstraintWorkerTaskTest {

    private static ConstraintTrackingWorker worker() {
        return new ConstraintTrackingWorker(RuntimeEnvironment.getApplication(), new WorkerParameters(UUID.randomUUID(),
                Data.EMPTY, Collections.emptyList(), null, 0, null, null, null, null, null));
    }

    @Test
    public void unmetConstraintsRetryElseTheInnerFutureIsHandedOn() throws Exception {
        ConstraintTrackingWorker unmet = worker();
        unmet.mAreConstraintsUnmet = true;
        new ConstraintWorkerTask(unmet, SettableFuture.create()).run();
        assertEquals(ListenableWorker.Result.retry(), unmet.mFuture.get());

        ConstraintTrackingWorker met = worker();
        SettableFuture<ListenableWorker.Result> inner = SettableFuture.create();
        new ConstraintWorkerTask(met, inner).run();
        // inner completes only after run() returns, so the result reaches mFuture when inner
        // finishes, not at the moment run() is called.
        inner.set(ListenableWorker.Result.success());
        assertEquals(ListenableWorker.Result.success(), met.mFuture.get());
    }
}
