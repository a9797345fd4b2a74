// A stand-in for the modified Android-PullToRefresh's FinishRefresh, which no registry serves.
package com.handmark.pulltorefresh.library;

import android.os.Handler;
import android.os.Looper;

/** Ends a refresh (stops the spinner) on the main thread, after the current work. */
public class FinishRefresh {
    private final PullToRefreshBase<?> view;

    public FinishRefresh(PullToRefreshBase<?> view) {
        this.view = view;
    }

    public void execute() {
        new Handler(Looper.getMainLooper()).post(view::onRefreshComplete);
    }
}
