/*
 * A plain EditText that adds only the context constructor.
 */
package com.dalrolio.tools.myview;

import android.content.Context;
import android.widget.EditText;

/**
 * 图标居中的输入框(搜索框)
 */
public class IconCenterEditText extends EditText {

    public IconCenterEditText(Context context) {
        super(context);
    }
}
