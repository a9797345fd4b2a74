/*
 * Each Dialogtishikuang constructor overload builds and shows its dialog at once. The tests reach
 * its views through alertDialog's window, set one of its public callback fields, then click views
 * and check what the callback recorded in got and whether the dialog is still showing. JUnit
 * creates a fresh instance, and so a fresh activity and got list, for each test.
 */
package com.dalrolio.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Window;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrolio.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Dialogtishikuang: confirm and cancel, and the choice dialogs. */
@RunWith(RobolectricTestRunner.class)
public class DialogtishikuangTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final List<Object> got = new ArrayList<>();

    /**
     * All view lookups go through the shown dialog's window, because the dialog's views are not
     * part of the activity's layout.
     */
    private static Window window(Dialogtishikuang d) {
        return d.alertDialog.getWindow();
    }

    @Test
    public void confirmCallsBackAndCloses() {
        Dialogtishikuang d = new Dialogtishikuang(activity, "确定要删除视频？");
        // The callback is assigned after construction, so the confirm click must read the field
        // when clicked rather than a copy taken earlier.
        d.dialoginterface = () -> got.add("ok");
        assertEquals("确定要删除视频？", ((TextView) window(d).findViewById(R.id.call_dialog_phoneNum)).getText().toString());
        window(d).findViewById(R.id.call_dialog_confirm).performClick();
        assertEquals(1, got.size());
        assertFalse(d.alertDialog.isShowing());
    }

    @Test
    public void cancelOnlyCloses() {
        Dialogtishikuang d = new Dialogtishikuang(activity, "x");
        d.dialoginterface = () -> got.add("ok");
        window(d).findViewById(R.id.call_dialog_cancel).performClick();
        // Cancel must dismiss without touching dialoginterface, so got stays empty.
        assertTrue(got.isEmpty());
        assertFalse(d.alertDialog.isShowing());
    }

    @Test
    public void smsOrWechatPassesTheLastChoice() {
        Dialogtishikuang d = new Dialogtishikuang(activity);
        d.dialoginterface2 = flag -> got.add(flag);
        // Tapping this row selects choice 1; confirm then passes the last selected choice to
        // dialoginterface2.
        window(d).findViewById(R.id.dialog_weixinrelative).performClick();
        window(d).findViewById(R.id.call_dialog_confirm).performClick();
        assertEquals(List.of(1), got);
    }

    @Test
    public void sexChoiceWritesTheText() {
        TextView tv = new TextView(activity);
        // "女" is passed as the current value; tapping the other row writes "男" into the TextView
        // and closes the dialog.
        Dialogtishikuang d = new Dialogtishikuang(activity, tv, "女");
        window(d).findViewById(R.id.dialog_sexnanrelative).performClick();
        assertEquals("男", tv.getText().toString());
        assertFalse(d.alertDialog.isShowing());
    }

    @Test
    public void columnListChecksOnlyTheTappedRow() {
        // Gson leaves ischecked at its default false for "b", so before the tap only "a" is
        // checked.
        List<TongzhiColumnJson> list = new Gson().fromJson("[{\"columnName\":\"a\",\"ischecked\":true},{\"columnName\":\"b\"}]",
                new TypeToken<List<TongzhiColumnJson>>() {}.getType());
        TextView tv = new TextView(activity);
        Dialogtishikuang d = new Dialogtishikuang(activity, tv, list);
        d.dialoginterface1 = position -> got.add(position);
        ((ListView) window(d).findViewById(R.id.call_dialog_listview)).performItemClick(null, 1, 1);
        // The tapped row's columnName goes into the TextView, and the check moves from row 0 to
        // row 1.
        assertEquals("b", tv.getText().toString());
        assertTrue(list.get(1).ischecked() && !list.get(0).ischecked());
        assertEquals(List.of(1), got);
    }

    @Test
    public void amountNeedsInput() {
        Dialogtishikuang d = new Dialogtishikuang(activity, "自定义金额", 0);
        d.dialoginterface3 = msg -> got.add(msg);
        // With the field empty, confirm only toasts and leaves the dialog open; dialoginterface3
        // is not called.
        window(d).findViewById(R.id.queding).performClick();
        assertEquals("请输入完整", ShadowToast.getTextOfLatestToast());
        assertTrue(d.alertDialog.isShowing());
        ((EditText) window(d).findViewById(R.id.et1)).setText("12");
        window(d).findViewById(R.id.queding).performClick();
        // Once text is entered, confirm passes it unchanged as a String.
        assertEquals(List.of("12"), got);
    }
}
