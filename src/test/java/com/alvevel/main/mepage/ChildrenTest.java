/*
 * Exercises the children screens against the BackendServer: the list, the add form and the edit
 * form, with parent 1 owning two children at the start. Each test drives the UI with MeTestBase's
 * taps and waits, then resumes or reopens a screen so the assertions show what the server stored,
 * not just what the old views hold. rowText builds a row straight from the adapter, so rows are
 * read without the ListView laying them out.
 */
package com.alvevel.main.mepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alvevel.main.R;
import com.alvevel.main.myactivity.mepage.AddchildActivity;
import com.alvevel.main.myactivity.mepage.Bianjihaizixinxi;
import com.alvevel.main.myactivity.mepage.ChildlistActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The children: list, add, edit and delete. */
@RunWith(RobolectricTestRunner.class)
public class ChildrenTest extends MeTestBase {

    /**
     * Asks the adapter for a new row view (no convert view) and reads one TextView from it;
     * position 0 is the first child.
     */
    static String rowText(ListView lv, int position, int id) {
        return ((TextView) lv.getAdapter().getView(position, null, lv).findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsTheChildrenAndDeleteRemovesOne() throws Exception {
        ActivityController<ChildlistActivity> c = Robolectric.buildActivity(ChildlistActivity.class).setup();
        ListView lv = c.get().findViewById(R.id.lv_listviewlinear);
        // The list fills asynchronously; until idles the main looper until both children have
        // arrived.
        until(() -> lv.getAdapter().getCount() == 2);
        assertEquals("陈小雨", rowText(lv, 0, R.id.name_childitem));
        assertEquals("B1001", rowText(lv, 0, R.id.bianhao_childitem));

        // Each row has its own delete control; tapping it opens a confirm dialog, and only its
        // confirm button sends the removal.
        tap(lv.getAdapter().getView(0, null, lv).findViewById(R.id.delete_childitem));
        dialogClick(com.dalrolio.R.id.call_dialog_confirm);
        until(() -> lv.getAdapter().getCount() == 1);
        assertEquals("移除成功", toast());
        // Pause then resume makes the list reload; a single remaining row, now the second child,
        // shows the removal was stored.
        c.pause().resume();
        settle();
        assertEquals(1, lv.getAdapter().getCount());
        assertEquals("陈小乐", rowText(lv, 0, R.id.name_childitem));
    }

    @Test
    public void addChecksTheFormThenPostsWithTheAvatarAndTheListFollows() throws Exception {
        ActivityController<ChildlistActivity> c = Robolectric.buildActivity(ChildlistActivity.class).setup();
        ListView lv = c.get().findViewById(R.id.lv_listviewlinear);
        until(() -> lv.getAdapter().getCount() == 2);
        // The title bar's right icon starts the add screen; Robolectric only records that intent,
        // so it is replayed into a new activity by hand.
        click(c.get(), com.dalrolio.R.id.lib_base_rightiv);
        AddchildActivity add = Robolectric.buildActivity(AddchildActivity.class, shadowOf(c.get()).getNextStartedActivity()).setup().get();
        // The student-number row is hidden when adding; the edit screen shows it with the stored
        // number.
        assertEquals(View.GONE, add.findViewById(R.id.bianhaorelative_addchild).getVisibility());

        // Submit checks in this order: avatar, name, birthday, school; each click surfaces the
        // toast for the next missing field.
        click(add, com.dalrolio.R.id.lib_base_register);
        assertEquals("请选择头像", toast());
        // Permissions are granted before the avatar row is tapped so the picker popup opens; pick
        // then returns kid.png with 100 bytes.
        grant();
        click(add, R.id.touxiangrelative_addchild);
        pick(add, file("kid.png", 100));
        click(add, com.dalrolio.R.id.lib_base_register);
        assertEquals("请输入学生姓名", toast());
        type(add, R.id.xingming_et_addchild, "陈小新");
        click(add, com.dalrolio.R.id.lib_base_register);
        assertEquals("请选择学生生日", toast());
        click(add, R.id.shengri_relative_addchild);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so 4 is May and the label reads 2019-5-6, without
        // zero padding.
        date.updateDate(2019, 4, 6);
        tap(date.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2019-5-6", text(add, R.id.shengri_tv_addchild));
        click(add, com.dalrolio.R.id.lib_base_register);
        assertEquals("请输入就读学校", toast());
        type(add, R.id.xuexiao_et_addchild, "海淀实验小学");
        click(add, R.id.xingbie_relative_addchild);
        dialogClick(com.dalrolio.R.id.dialog_sexnvrelative);
        assertEquals("女", text(add, R.id.xingbie_tv_addchild));

        click(add, com.dalrolio.R.id.lib_base_register);
        // Saving uploads the avatar and posts the child; the form finishes once the post succeeds,
        // which until waits for.
        until(add::isFinishing);
        assertEquals("添加成功", toast());
        // The avatar lands in the bucket under android/ plus its file name, with all 100 bytes.
        assertEquals(100, fetch("http://oss-bucket.example/android/kid.png").length);
        c.pause().resume();
        // After resume the list reloads and the new child comes third, at position 2.
        until(() -> lv.getAdapter().getCount() == 3);
        assertEquals("陈小新", rowText(lv, 2, R.id.name_childitem));
    }

    @Test
    public void editIsReadOnlyUntilEditAndStillSavesWhenTheAvatarUploadIsRefused() throws Exception {
        // The edit screen loads child 1 by its id extra, with every field disabled until edit
        // mode.
        Intent open = new Intent(app, Bianjihaizixinxi.class).putExtra("id", "1");
        Bianjihaizixinxi edit = Robolectric.buildActivity(Bianjihaizixinxi.class, open).setup().get();
        settle();
        assertEquals("编辑孩子信息", text(edit, com.dalrolio.R.id.lib_base_title));
        assertEquals("陈小雨", text(edit, R.id.xingming_et_addchild));
        assertEquals("女", text(edit, R.id.xingbie_tv_addchild));
        assertEquals("2016-03-08", text(edit, R.id.shengri_tv_addchild));
        assertEquals("B1001", text(edit, R.id.bianhao_et_addchild));
        assertFalse(edit.findViewById(R.id.xingming_et_addchild).isEnabled());

        // The first register click enters edit mode and relabels the button 完成; the student number
        // stays disabled even then.
        click(edit, com.dalrolio.R.id.lib_base_register);
        assertEquals("完成", text(edit, com.dalrolio.R.id.lib_base_register));
        assertTrue(edit.findViewById(R.id.xuexiao_et_addchild).isEnabled());
        assertFalse(edit.findViewById(R.id.bianhao_et_addchild).isEnabled());
        // A school of a single space is refused just like an empty one.
        type(edit, R.id.xuexiao_et_addchild, " ");
        click(edit, com.dalrolio.R.id.lib_base_register);
        assertEquals("请输入就读学校", toast());
        type(edit, R.id.xuexiao_et_addchild, "中关村一小");
        grant();
        click(edit, R.id.touxiangrelative_addchild);
        // gone.png is never written, so the avatar upload fails; the test expects the failure
        // toast and still a successful edit.
        pick(edit, new java.io.File(app.getCacheDir(), "gone.png"));
        click(edit, com.dalrolio.R.id.lib_base_register);
        until(() -> "编辑成功".equals(toast()));
        assertTrue(ShadowToast.showedToast("头像上传失败"));
        // After saving, the screen drops back to read-only mode.
        assertEquals("编辑", text(edit, com.dalrolio.R.id.lib_base_register));
        assertFalse(edit.findViewById(R.id.xuexiao_et_addchild).isEnabled());

        // Reopening with the same id reloads from the server, showing that the new school was
        // stored.
        Bianjihaizixinxi again = Robolectric.buildActivity(Bianjihaizixinxi.class, open).setup().get();
        settle();
        assertEquals("中关村一小", text(again, R.id.xuexiao_et_addchild));
    }
}
