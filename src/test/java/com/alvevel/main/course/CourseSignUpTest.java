/*
 * Robolectric tests of the course pages against the local BackendServer set up by CourseTestBase.
 * course() opens a course detail screen by id and waits for its subject to load; the tests then
 * click tabs, the collect icon, the sign-up sheet and the timetable comparison, idling or polling
 * the main looper between steps so network replies and posted click handling can run. Calendar
 * marks are read back through colour(), which finds a day's cell and returns its background
 * colour. The sign-up test also reads the orders list afterwards, so it depends on the server
 * keeping the order it created.
 */
package com.alvevel.main.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alvevel.main.R;
import com.alvevel.main.myactivity.homepage.Kechengxiangqingdetail;
import com.alvevel.main.myactivity.homepage.KechengxiangqingdetailActivity;
import com.alvevel.main.myactivity.kechengbiao.PaikeduibiActivity;
import com.alvevel.main.myactivity.kechengbiao.Paikerili;
import com.alvevel.main.myactivity.mepage.BaomingkechengActivity;
import com.haibin.calendarview.CalendarView;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A course's page: its classes, collecting it, signing a child up, comparing a class with the timetable. */
@RunWith(RobolectricTestRunner.class)
public class CourseSignUpTest extends CourseTestBase {

    /**
     * Opens the detail screen for course id and returns once the subject view shows non-empty
     * text, meaning the detail reply has arrived.
     */
    KechengxiangqingdetailActivity course(int id) throws Exception {
        KechengxiangqingdetailActivity a = open(KechengxiangqingdetailActivity.class,
                new Intent(ctx, KechengxiangqingdetailActivity.class).putExtra("id", id));
        until(() -> !text(a, R.id.kemu_kcxq).isEmpty());
        return a;
    }

    @Test
    public void aCourseShowsItsClassesAndIsCollected() throws Exception {
        KechengxiangqingdetailActivity a = course(1);
        assertEquals("少儿创意美术", text(a, R.id.kemu_kcxq));
        // The lesson count is shown with its prefix and suffix, e.g. 24 becomes 共24课时.
        assertEquals("共24课时", text(a, R.id.keshi_kcxq));
        assertTrue(shownPage(a).contains("少儿创意美术"));
        // Opens the all-classes tab; the idle lets the fragment switch run before its list is
        // read.
        a.findViewById(R.id.quanbukecheng_relative_ognzdetail).performClick();
        idle();
        ListView classes = a.findViewById(R.id.lv_pkxqfg);
        assertEquals(2, classes.getAdapter().getCount());
        View row = classes.getAdapter().getView(0, null, classes);
        assertEquals("周六上午班", ((TextView) row.findViewById(R.id.nianji_pkxqitem)).getText().toString());
        // Class times are shown month/day, e.g. 09/05.
        assertEquals("09/05", ((TextView) row.findViewById(R.id.shijianduan_pkxqitem)).getText().toString());
        // The collect icon toggles: first tap collects, second tap un-collects, each confirmed by
        // its own toast.
        a.findViewById(R.id.collocitionimg_kcxq).performClick();
        until(() -> toasted("收藏成功"));
        a.findViewById(R.id.collocitionimg_kcxq).performClick();
        until(() -> toasted("取消收藏成功"));
        // the twin screen without a title bar shows the same
        Kechengxiangqingdetail twin = open(Kechengxiangqingdetail.class, new Intent(ctx, Kechengxiangqingdetail.class).putExtra("id", 2));
        until(() -> text(twin, R.id.kemu_kcxq).equals("钢琴启蒙班"));
    }

    @Test
    public void collectingAMissingCourseFailsWithTheServersMessage() throws Exception {
        // Course 99 does not exist on the server, so the detail load itself shows the server's
        // message.
        KechengxiangqingdetailActivity a = open(KechengxiangqingdetailActivity.class,
                new Intent(ctx, KechengxiangqingdetailActivity.class).putExtra("id", 99));
        until(() -> toasted("没有这门课程"));
        // The toast count is remembered so the wait below notices a new toast even when its text
        // is unchanged.
        int shown = ShadowToast.shownToastCount();
        a.findViewById(R.id.collocitionimg_kcxq).performClick();
        until(() -> ShadowToast.shownToastCount() > shown);
        assertTrue(toasted("没有这门课程"));
        // 详情没有返回：排课、机构两页不按空数据建，仍停在课程介绍
        a.findViewById(R.id.quanbukecheng_relative_ognzdetail).performClick();
        idle();
        a.findViewById(R.id.zhujianglaoshi_relative_ognzdetail).performClick();
        idle();
        assertEquals(1, a.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void signingAChildUpNeedsAClassAndAChildAndLeavesAnUnpaidOrder() throws Exception {
        KechengxiangqingdetailActivity a = course(1);
        a.findViewById(R.id.lijibaoming_kcxq).performClick();
        // The sign-up sheet is found by its pay button.
        Dialog sheet = dialog(R.id.ljzf_ljzfdialog1);
        GridView classes = sheet.findViewById(R.id.selectbanji_ljzfdialog1), children = sheet.findViewById(R.id.selecthaizi_ljzfdialog1);
        // Both grids fill from the server before anything is chosen: 2 classes and 2 children.
        until(() -> classes.getAdapter().getCount() == 2 && children.getAdapter().getCount() == 2);
        View pay = sheet.findViewById(R.id.ljzf_ljzfdialog1);
        // Paying with nothing chosen is refused with a toast; then a class alone, then both.
        pay.performClick();
        assertTrue(toasted("请选择班级"));
        classes.performItemClick(null, 1, 0);
        // Idling lets the click debounce reset so the next pay tap is handled.
        idle();
        pay.performClick();
        assertTrue(toasted("请选择孩子"));
        children.performItemClick(null, 1, 0);
        idle();
        pay.performClick();
        // A successful order closes the sheet and shows a message dialog instead.
        until(() -> !sheet.isShowing());
        assertEquals("下单成功，请到学校完成付款", dialogText());
        // The sign-up button is disabled after ordering.
        assertFalse(a.findViewById(R.id.lijibaoming_kcxq).isEnabled());

        BaomingkechengActivity orders = open(BaomingkechengActivity.class);
        GridView grid = ((PullToRefreshGridView) orders.findViewById(R.id.gv_refresh)).getRefreshableView();
        // 5 orders after this one is added; the new one is at position 0.
        until(() -> grid.getAdapter().getCount() == 5);
        View newest = grid.getAdapter().getView(0, null, grid);
        assertEquals("少儿创意美术", ((TextView) newest.findViewById(R.id.kemu_bmkcitem)).getText().toString());
        assertEquals("待付款", ((TextView) newest.findViewById(R.id.zhuangtai_bmkcitem)).getText().toString());
    }

    @Test
    public void aClassIsComparedWithTheChildrensTimetable() throws Exception {
        KechengxiangqingdetailActivity a = course(2);
        a.findViewById(R.id.quanbukecheng_relative_ognzdetail).performClick();
        idle();
        ListView classes = a.findViewById(R.id.lv_pkxqfg);
        classes.getAdapter().getView(0, null, classes).findViewById(R.id.duibikebiao_pkxqitem).performClick();
        Intent intent = started(a);
        // The comparison screen gets the class id, 3 here, not the course id.
        assertEquals(3, intent.getIntExtra("id", 0));
        PaikeduibiActivity compare = open(PaikeduibiActivity.class, intent);
        CalendarView calendar = compare.findViewById(R.id.calendarView);
        // Month 9 of 2026 is shown; four forward taps later reach month 1 of 2027.
        calendar.selectDate(2026, 9, 1);
        // Marks arrive with the timetable reply, so the wait is on day 2 being coloured.
        until(() -> colour(calendar, 2) != null);
        // 钢琴一对四: Wednesday 18:30 is free, Saturday 10:00 clashes with 陈小雨's 周六上午班
        assertEquals(ctx.getColor(R.color.zhengchangpaike), (int) colour(calendar, 2));
        assertEquals(ctx.getColor(R.color.chongtu), (int) colour(calendar, 5));
        // A day with no class has no mark.
        assertNull(colour(calendar, 3));
        // Child 2 of the first calendar child is tapped as the forward button, 4 times from month
        // 9.
        for (int i = 0; i < 4; i++) ((ViewGroup) calendar.getChildAt(0)).getChildAt(2).performClick();
        assertEquals("2027", ((TextView) compare.findViewById(R.id.tv_year)).getText().toString());
    }

    @Test
    public void theCalendarListsADaysClasses() throws Exception {
        Paikerili a = open(Paikerili.class);
        CalendarView calendar = a.findViewById(R.id.calendarView);
        calendar.selectDate(2026, 9, 5);
        // Selecting a day opens a dialog listing that day's classes; the wait covers both the mark
        // and the dialog.
        until(() -> colour(calendar, 5) != null && dialog(R.id.lv_kcbdialog) != null);
        // The dialog heads its list with the date as year-month-day.
        assertEquals("2026-09-05", ((TextView) dialog(R.id.lv_kcbdialog).findViewById(R.id.time_kcbdialog)).getText().toString());
        ListView day = dialog(R.id.lv_kcbdialog).findViewById(R.id.lv_kcbdialog);
        assertEquals(1, day.getAdapter().getCount());
        View row = day.getAdapter().getView(0, null, day);
        assertEquals("少儿创意美术", ((TextView) row.findViewById(R.id.kehu_kcbdritem)).getText().toString());
        assertEquals("陈小雨", ((TextView) row.findViewById(R.id.name_kcbdritem)).getText().toString());
        // 翻到 2027 年 1 月：年份跟着变
        for (int i = 0; i < 4; i++) ((ViewGroup) calendar.getChildAt(0)).getChildAt(2).performClick();
        assertEquals("2027", ((TextView) a.findViewById(R.id.tv_year)).getText().toString());
    }

    /** The mark colour of a day in the month shown, or null when it is not marked. */
    static Integer colour(CalendarView calendar, int day) {
        for (int r = 2; r < calendar.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) calendar.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                TextView t = (TextView) row.getChildAt(c);
                if (t.getText().toString().equals("" + day))
                    return t.getBackground() == null ? null : ((ColorDrawable) t.getBackground()).getColor();
            }
        }
        return null;
    }
}
