/*
 * Loading dialog: the one-argument constructor applies the library's lodingDialog style, and both
 * set the progress layout at construction, so callers only show and dismiss it.
 */
package com.dalrolio.tools;

import android.app.Dialog;
import android.content.Context;

import com.dalrolio.R;

/**
 * 加载框
 */
public class DialogProgressbar extends Dialog {

    public DialogProgressbar(Context context) {
        this(context, R.style.lodingDialog);
    }

    public DialogProgressbar(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.lib_dialogprogressbar);
    }
}
