/*
 * County variant: the implicit super() runs the empty base constructor, then this fills ids and
 * names from XianlistJson before calling the shared show.
 */
package com.alvevel.main.myview.mydialog;

import android.content.Context;

import com.alvevel.main.myjson.XianlistJson;

import java.util.List;

/**
 * 选择区县的对话框
 */
public class SelectxianDialog extends SelectareaDialog {
    public SelectxianDialog(Context context, String title, List<XianlistJson> list) {
        for (XianlistJson json : list) {
            ids.add(json.getId());
            names.add(json.getName());
        }
        show(context, title);
    }
}
