/*
 * Queues Runnables on a b through its method a and records which task ran and on which thread. A
 * go latch holds the first task until the later ones are queued, so all are pending together; a
 * done latch marks the last task. The assertions then compare run order and thread identity,
 * including after a task throws.
 */
package com.alipay.apmobilesecuritysdk.g;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {

    /** Tasks queued together run in order on one worker, which ends when the queue is empty; a later task starts another. */
    @Test
    public void runsQueuedTasksInOrder() throws Exception {
        // Latches: go releases task 1, done is counted down by the final task.
        b runner = new b();
        List<String> ran = new ArrayList<>();
        List<Thread> threads = new ArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        CountDownLatch go = new CountDownLatch(1);
        // The first task holds the worker until all three are queued.
        runner.a(() -> { await(go); record(ran, threads, "1"); });
        runner.a(() -> record(ran, threads, "2"));
        runner.a(() -> { record(ran, threads, "3"); done.countDown(); });
        go.countDown();
        // Waits at most 5 s for the last task before checking order.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(List.of("1", "2", "3"), ran);
        // Tasks 1 and 3 share one thread, so all three ran on the same worker.
        assertSame(threads.get(0), threads.get(2));
        // The worker is expected to finish once nothing is left, within 5 s.
        threads.get(0).join(5000);
        assertFalse(threads.get(0).isAlive());

        CountDownLatch later = new CountDownLatch(1);
        // A task queued after that worker ended must still run.
        runner.a(later::countDown);
        assertTrue(later.await(5, TimeUnit.SECONDS));
    }

    /** A task that throws ends the worker's loop; the tasks still queued run on a new worker. */
    @Test
    public void throwingTaskEndsTheWorkerAndTheRestRunOnAnother() throws Exception {
        b runner = new b();
        List<String> ran = new ArrayList<>();
        List<Thread> threads = new ArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        CountDownLatch go = new CountDownLatch(1);
        runner.a(() -> { await(go); record(ran, threads, "1"); });
        // Throws without recording, so ran and threads only hold tasks 1 and 3.
        runner.a(() -> { throw new IllegalStateException("boom"); });
        runner.a(() -> { record(ran, threads, "3"); done.countDown(); });
        go.countDown();
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(List.of("1", "3"), ran);
        // Index 1 is task 3's thread, which must differ from task 1's.
        assertNotSame(threads.get(0), threads.get(1));
    }

    /**
     * Synchronized so records from different threads keep ran and threads aligned index by index.
     */
    private static synchronized void record(List<String> ran, List<Thread> threads, String name) {
        ran.add(name);
        threads.add(Thread.currentThread());
    }

    /**
     * The 5 s timeout result is ignored; interruption is rethrown unchecked because a Runnable
     * cannot throw checked exceptions.
     */
    private static void await(CountDownLatch latch) {
        try {
            latch.await(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
