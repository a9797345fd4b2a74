/*
 * ViewPager that moves to the next page every 3 seconds and wraps to the first page after the
 * last. A Runnable re-posts itself, starting when the view is attached and stopping when it is
 * detached.
 */
package com.dalrolio.tools.wimagecycleview;

import android.content.Context;
import android.support.v4.view.ViewPager;

/**
 * 图片轮播控件:每3秒自动翻到下一页,最后一页之后回到第一页
 */
public class ImageCycleView extends ViewPager {

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (getAdapter() != null && getAdapter().getCount() > 1) {
                // For example, with 4 pages and page 3 current, (3 + 1) % 4 moves to page 0.
                setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount());
            }
            // It re-posts even with fewer than two pages, so cycling begins once an adapter with
            // more pages is set.
            postDelayed(this, 3000);
        }
    };

    public ImageCycleView(Context context) {
        super(context);
    }

    /**
     * The pages cycle only while the view is on screen.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(next, 3000);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the pending post stops the loop while the view is off screen.
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
