/*
 * Runs queued tasks one at a time from the front of a.c at default thread priority until that
 * deque is empty or a task throws. In either case it then calls b.workerEnded with its owner a,
 * and a null from pollFirst just loops back to the emptiness check.
 */
package com.alipay.apmobilesecuritysdk.g;

import android.os.Process;

final class c implements Runnable {
  final b a;

  c(b owner) {
    this.a = owner;
  }

  public final void run() {
    try {
      Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);
      while (true) {
        if (this.a.c.isEmpty()) {
          return;
        }
        Runnable r=this.a.c.pollFirst();
        if(r==null){
          continue;
        }
        r.run();
      }
    } catch (Exception e) {
      return;
    } finally {
        b.workerEnded(this.a);
    }
  }
}
