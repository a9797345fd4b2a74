package com.dalrolio.tools.myview;

import android.content.Context;
import android.widget.GridView;

/**
 * 嵌套在ScrollView中的GridView(显示全部行)
 */
public class GridViewForScrollView extends GridView {

    public GridViewForScrollView(Context context) {
        super(context);
    }

    /**
     * Measures with the largest AT_MOST height, so every row is laid out and the outer ScrollView
     * does the scrolling.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
