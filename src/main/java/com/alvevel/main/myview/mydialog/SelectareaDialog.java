/*
 * Shows a list dialog from two parallel lists, ids and names, which each constructor fills before
 * calling show. show creates and displays an AlertDialog, swaps in a custom layout and sends item
 * clicks to dialoginterface; the dialog stays open until dismiss is called. The city and county
 * subclasses reach it through the package-private no-arg constructor.
 */
package com.alvevel.main.myview.mydialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alvevel.main.R;
import com.alvevel.main.myjson.ShenglistJson;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择省的对话框，构造时显示；点一项把它的id和名称交给dialoginterface
 */
public class SelectareaDialog {
    AlertDialog alertDialog;
    /**
     * ids and names share indexes: row i in the list view maps to ids.get(i) and names.get(i).
     */
    List<Integer> ids = new ArrayList<>();
    List<String> names = new ArrayList<>();

    public SelectareaDialog(Context context, String title, List<ShenglistJson> list) {
        for (ShenglistJson json : list) {
            ids.add(json.getId());
            names.add(json.getName());
        }
        show(context, title);
    }

    /**
     * Leaves both lists empty so a subclass can fill them from its own bean type before calling
     * show.
     */
    SelectareaDialog() {
    }

    /**
     * 市、区县的对话框填好ids和names后也调这里
     */
    void show(Context context, String title) {
        alertDialog = new AlertDialog.Builder(context).create();
        // The dialog is shown before setContentView, because the window's content is replaced only
        // after the dialog has been shown.
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.selectareadialog);
        ((TextView) window.findViewById(R.id.title_selectareadialog)).setText(title);
        ListView listView = (ListView) window.findViewById(R.id.lv_selectareadialog);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // dialoginterface must be set before the user taps a row; a click does not close
                // the dialog, the caller closes it through dismiss.
                dialoginterface.Dialoginterface1(ids.get(position), names.get(position));
            }
        });
    }

    public void dismiss() {
        alertDialog.dismiss();
    }

    public Dialoginterface dialoginterface;

    public interface Dialoginterface {
        void Dialoginterface1(int id, String tv);
    }
}
