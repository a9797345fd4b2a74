/*
 * Tests the schedule fragment hosted with flag 1. days() reads class days straight from the
 * backend for a student id. From these, the test derives the day the strip opens on and a day that
 * only one child has. card() clicks a row, reads the day and child from the class dialog and
 * dismisses it, and child() switches child through the popup. Other tests detach the fragment
 * while replies are pending, and log in a parent without classes to see the sign-up prompt, here
 * and on the online tab.
 */
package com.alvevel.main.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alvevel.main.R;
import com.alvevel.main.fragment.KechengbiaoFragment;
import com.alvevel.main.fragment.ZaixianFragment;
import com.alvevel.main.myactivity.homepage.SearchresultActivity;
import com.alvevel.main.myjson.DateJson;
import com.alvevel.main.myjson.KechengbiaoJson;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** The schedule tab: the date strip, switching child, list mode and its pages, a class's card; no classes at all. */
@RunWith(RobolectricTestRunner.class)
public class KechengbiaoTest extends BackendTest {
    View view;
    ListView list;

    @Test
    public void dateStripChildListModeAndCard() throws Exception {
        List<String> days = days(0), first = days(1), second = days(2);
        String today = LocalDate.now().toString(), shown = days.get(0);
        // Takes the first listed day not before today. Days are compared as strings with
        // LocalDate's ISO text, so this relies on the days using the same yyyy-MM-dd form. If no
        // day qualifies, the first day is kept.
        for (String day : days) if (day.compareTo(today) >= 0) { shown = day; break; }
        view = host(new KechengbiaoFragment(), 1).getView();
        list = ((PullToRefreshListView) view.findViewById(R.id.lv_kcblistfg)).getRefreshableView();
        waitFor(() -> rows(list) > 0);
        // The strip opens on that day, so the first card shows it.
        assertEquals(shown, card(0)[0]);

        // 只有陈小乐上课的一天
        second.removeAll(first);
        // Removing the first list's days leaves days that only the second list has. The day's
        // index in the full list is the strip position clicked.
        String day = second.get(0);
        click(view.findViewById(R.id.recycle_kcblistfg), days.indexOf(day));
        waitFor(() -> rows(list) > 0 && card(0)[0].equals(day));
        assertEquals("陈小乐", card(0)[1]);
        // Earlier dialogs are cleared so that the null check below sees only dialogs raised after
        // the child switch.
        ShadowAlertDialog.reset();
        child(1); // 陈小雨：这天没课，也不再提示报名
        waitFor(() -> rows(list) == 0);
        // Zero rows can be reached before a prompt would appear, so replies are let in before
        // checking that no dialog came.
        settle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        child(0);
        waitFor(() -> rows(list) > 0);

        // 列表：所有日子，分页
        tap(view.findViewById(R.id.kcblistfg_backlinear));
        assertEquals("列表", ((TextView) view.findViewById(R.id.kcblistfg_tv_title)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.liebiaotitlelinear).getVisibility());
        // List mode covers all days and pages 20 rows at a time.
        waitFor(() -> rows(list) == 20);
        server.stop(); // 上拉失败，再上拉仍取第二页
        ((PullToRefreshListView) view.findViewById(R.id.lv_kcblistfg)).pullUp();
        settle();
        // A restarted server gets a new port, which has to be set in the proxy property again.
        server = BackendServer.start(0);
        System.setProperty("http.proxyPort", "" + server.port());
        ((PullToRefreshListView) view.findViewById(R.id.lv_kcblistfg)).pullUp();
        // The retried pull-up still brings page 2 (20 to 40 rows), and row 20 matches page 2's
        // first row fetched directly.
        waitFor(() -> rows(list) == 40);
        KechengbiaoJson page2 = new Gson().fromJson(get("schedule/getScheduleListByDay?student_id=0&day=all&pageNum=2"), KechengbiaoJson.class);
        assertEquals(page2.getRows().get(0).getDay(), card(20)[0]);
        // List mode starts from the earliest day in the full list, not from today.
        assertEquals(days.get(0), card(0)[0]);
        tap(view.findViewById(R.id.kcblistfg_backlinear));
        assertEquals("课程表", ((TextView) view.findViewById(R.id.kcblistfg_tv_title)).getText().toString());
    }

    @Test
    public void repliesAfterTheViewIsGoneAreDropped() throws Exception {
        KechengbiaoFragment schedule = host(new KechengbiaoFragment(), 1);
        FragmentManager fm = schedule.getFragmentManager();
        fm.beginTransaction().detach(schedule).commitNow(); // 日期还没到
        settle();
        fm.beginTransaction().attach(schedule).commitNow();
        view = schedule.getView();
        list = ((PullToRefreshListView) view.findViewById(R.id.lv_kcblistfg)).getRefreshableView();
        waitFor(() -> rows(list) > 0);
        // Clicking a day sends that day's request just before the fragment is detached again.
        click(view.findViewById(R.id.recycle_kcblistfg), 0);
        fm.beginTransaction().detach(schedule).commitNow(); // 这一天的课还没到
        settle();
        assertFalse(ShadowToast.showedToast("数据格式错误"));
    }

    @Test
    public void noClassesAsksToSignUp() throws Exception {
        // The new parent's token replaces parent 1's, so the fragment finds no classes.
        logInNewParent();
        KechengbiaoFragment schedule = host(new KechengbiaoFragment(), 1);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("暂无课程，请先去报名", ((TextView) ShadowAlertDialog.getLatestAlertDialog().getWindow().findViewById(R.id.call_dialog_phoneNum)).getText().toString());
        ShadowAlertDialog.getLatestAlertDialog().getWindow().findViewById(R.id.call_dialog_confirm).performClick();
        Intent intent = shadowOf(schedule.getActivity()).getNextStartedActivity();
        assertEquals(SearchresultActivity.class.getName(), intent.getComponent().getClassName());
        // Confirming the prompt opens search results with an empty keyword.
        assertEquals("", intent.getStringExtra("keyword"));

        ShadowAlertDialog.reset();
        host(new ZaixianFragment(), 1);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("暂无课程，请先去报名", ((TextView) ShadowAlertDialog.getLatestAlertDialog().getWindow().findViewById(R.id.call_dialog_phoneNum)).getText().toString());
    }

    List<String> days(int student) throws Exception {
        List<String> out = new ArrayList<>();
        List<DateJson> list = new Gson().fromJson(get("schedule/getAllStudentSchedule?student_id=" + student), new TypeToken<List<DateJson>>() {}.getType());
        for (DateJson d : list) out.add(d.getDay());
        return out;
    }

    /** Opens a row's card: its day and child. */
    String[] card(int row) {
        // row + 1 skips the pull-to-refresh header at position 0.
        list.performItemClick(null, row + 1, 0);
        // The decor view is kept so that its texts can still be read after the dialog is
        // dismissed.
        View card = ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView();
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        return new String[]{((TextView) card.findViewById(R.id.time_kcbdialog)).getText().toString(),
                ((TextView) card.findViewById(R.id.name_kcbdritem)).getText().toString()};
    }

    void child(int index) {
        view.findViewById(R.id.qiehuan_righttv).performClick();
        // Relies on the switch popup being the latest popup window; the child rows are in its
        // layout's order.
        ViewGroup children = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.linear_qhstpop);
        children.getChildAt(index).performClick();
    }
}
