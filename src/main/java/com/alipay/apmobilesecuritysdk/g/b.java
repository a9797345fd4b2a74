package com.alipay.apmobilesecuritysdk.g;

import java.util.concurrent.ConcurrentLinkedDeque;

/**
 * Runs queued tasks in order on one worker thread (c), started when the first task arrives and
 * ended when the queue is empty or a task throws.
 */
public final class b {
    // Concurrent because c reads it on the worker while a() adds from other threads.
    final ConcurrentLinkedDeque<Runnable> c = new ConcurrentLinkedDeque<Runnable>();
    private boolean running;

    /** Queues r and starts a worker if none is running. */
    public synchronized void a(Runnable r) {
        c.add(r);
        if (!running) {
            running = true;
            new Thread(new c(this)).start();
        }
    }

    /** Called by the worker as it ends: marks it finished, or starts another for tasks still queued. */
    static void workerEnded(b owner) {
        synchronized (owner) {
            owner.running = !owner.c.isEmpty();
            if (owner.running) {
                new Thread(new c(owner)).start();
            }
        }
    }
}
