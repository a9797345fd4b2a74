/*
 * City variant: the implicit super() runs the empty base constructor, then this fills ids and
 * names from ShilistJson before calling the shared show.
 */
package com.alvevel.main.myview.mydialog;

import android.content.Context;

import com.alvevel.main.myjson.ShilistJson;

import java.util.List;

/**
 * 选择市的对话框
 */
public class SelectshiDialog extends SelectareaDialog {
    public SelectshiDialog(Context context, String title, List<ShilistJson> list) {
        for (ShilistJson json : list) {
            ids.add(json.getId());
            names.add(json.getName());
        }
        show(context, title);
    }
}
