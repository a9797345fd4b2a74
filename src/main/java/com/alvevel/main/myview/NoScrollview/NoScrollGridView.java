/*
 * Only onMeasure differs from GridView: the height spec is replaced by a very large AT_MOST bound,
 * so the grid sizes itself to fit every row instead of scrolling.
 */
package com.alvevel.main.myview.NoScrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

//不滚动的GridView，放在ScrollView中全部展开
public class NoScrollGridView extends GridView {
    public NoScrollGridView(Context context) {
        super(context);
    }

    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can hold, since its top two
        // bits carry the mode; AT_MOST lets the grid take its full height up to that bound.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
