// A stand-in for UPMarqueeView (com.dreamlive.upmarqueeview), which no registry serves: a ViewFlipper that shows
// the given views one after another.
package com.dreamlive.upmarqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

import java.util.List;

public class UPMarqueeView extends ViewFlipper {

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    private OnItemClickListener listener;

    public UPMarqueeView(Context context) {
        super(context);
    }

    public UPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Flips at ViewFlipper's default interval with no animation, unlike the library, which scrolls
     * items upward.
     */
    public void setViews(List<View> views) {
        removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            final int position = i;
            View v = views.get(i);
            v.setOnClickListener(x -> {
                if (listener != null) listener.onItemClick(position, v);
            });
            addView(v);
        }
        if (views.size() > 1) startFlipping();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
