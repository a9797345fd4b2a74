// A stand-in for Android-PullToRefresh (com.handmark.pulltorefresh.library, a modified copy), which no registry
// serves: the members the app calls. There is no pull gesture: pullDown()/pullUp(), and a scroll that stops on the
// last item, start a refresh; onRefreshComplete() ends it.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends AbsListView> extends LinearLayout {

    public enum Mode { DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH }

    public interface OnRefreshListener2<V extends AbsListView> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T view;
    private final TextView status;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> listener;
    private boolean refreshing;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        status = new TextView(context);
        status.setText("正在刷新…");
        status.setGravity(Gravity.CENTER);
        status.setVisibility(GONE);
        addView(status, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        view = createRefreshableView(context, attrs);
        view.setId(android.R.id.list);
        view.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView v, int state) {
                if (state == SCROLL_STATE_IDLE && v.getCount() > 0 && v.getLastVisiblePosition() == v.getCount() - 1) pullUp();
            }

            @Override
            public void onScroll(AbsListView v, int first, int visible, int total) {
            }
        });
        addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public T getRefreshableView() {
        return view;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.listener = listener;
    }

    public void setAdapter(ListAdapter adapter) {
        view.setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener l) {
        view.setOnItemClickListener(l);
    }

    /** As a pull from the top: calls onPullDownToRefresh when the mode allows it and no refresh is running. */
    public void pullDown() {
        refresh(true);
    }

    /** As a pull from the bottom: calls onPullUpToRefresh when the mode allows it and no refresh is running. */
    public void pullUp() {
        refresh(false);
    }

    private void refresh(boolean down) {
        if (refreshing || listener == null || mode != Mode.BOTH && mode != (down ? Mode.PULL_FROM_START : Mode.PULL_FROM_END)) return;
        refreshing = true;
        status.setVisibility(VISIBLE);
        if (down) listener.onPullDownToRefresh(this);
        else listener.onPullUpToRefresh(this);
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void onRefreshComplete() {
        refreshing = false;
        status.setVisibility(GONE);
    }
}
