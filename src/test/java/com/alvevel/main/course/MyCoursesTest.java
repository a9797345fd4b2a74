/*
 * Drives the "my courses" screens through helpers from CourseTestBase. Each test opens an activity
 * and polls with until for adapter counts or texts that load asynchronously. It then acts on a row
 * and checks the started intent, a dialog, a toast or the changed list. The sign-up test's steps
 * depend on their order, because each cancel or delete changes the rows that later positions point
 * to.
 */
package com.alvevel.main.course;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alvevel.main.R;
import com.alvevel.main.myactivity.homepage.KechengxiangqingdetailActivity;
import com.alvevel.main.myactivity.homepage.Organizationdetail;
import com.alvevel.main.myactivity.mepage.BaomingKechengxiangqingdetailActivity;
import com.alvevel.main.myactivity.mepage.BaomingkechengActivity;
import com.alvevel.main.myactivity.mepage.JigoushoucangActivity;
import com.alvevel.main.myactivity.mepage.KechengshoucangActivity;
import com.alvevel.main.myactivity.mepage.PingjialistActivity;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Favourite courses and schools; signed-up courses, their orders and the orders to review. */
@RunWith(RobolectricTestRunner.class)
public class MyCoursesTest extends CourseTestBase {

    /**
     * Rows built by getView are searched by id. A missing or non-TextView view makes the cast or
     * getText throw.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void favouriteCoursesAndSchoolsOpenAndAreRemoved() throws Exception {
        KechengshoucangActivity courses = open(KechengshoucangActivity.class);
        GridView grid = courses.findViewById(R.id.gv_gvlinear);
        // The grid fills asynchronously, so the count of two favourite courses is polled before
        // any row is touched.
        until(() -> grid.getAdapter().getCount() == 2);
        // A null view and id 0 are enough for the item-click listener, which uses the position.
        grid.performItemClick(null, 0, 0);
        Intent intent = started(courses);
        assertEquals(KechengxiangqingdetailActivity.class.getName(), intent.getComponent().getClassName());
        // Course id 2 travels as an int extra; the 0 default makes a missing extra fail the
        // assertion.
        assertEquals(2, intent.getIntExtra("id", 0));
        // A fresh row view from the adapter carries the listener the adapter binds to its remove
        // button.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.quxiaoshoucang_kcscitem).performClick();
        // Removal waits on a confirmation dialog, so the count can only be expected to fall from 2
        // to 1 after confirm.
        confirm();
        until(() -> grid.getAdapter().getCount() == 1);

        JigoushoucangActivity schools = open(JigoushoucangActivity.class);
        ListView list = schools.findViewById(R.id.lv_listviewlinear);
        until(() -> list.getAdapter().getCount() == 1);
        assertEquals("乐思编程学院", text(list.getAdapter().getView(0, null, list), R.id.name_jgscitem));
        list.performItemClick(null, 0, 0);
        intent = started(schools);
        assertEquals(Organizationdetail.class.getName(), intent.getComponent().getClassName());
        // The school id is put as a long, unlike the course id, so it must be read with
        // getLongExtra.
        assertEquals(3, intent.getLongExtra("id", 0));
        list.getAdapter().getView(0, null, list).findViewById(R.id.quxiao_jgscitem).performClick();
        confirm();
        until(() -> list.getAdapter().getCount() == 0);
    }

    @Test
    public void signedUpCoursesAreCancelledDeletedAndOpened() throws Exception {
        BaomingkechengActivity a = open(BaomingkechengActivity.class);
        GridView grid = ((PullToRefreshGridView) a.findViewById(R.id.gv_refresh)).getRefreshableView();
        until(() -> grid.getAdapter().getCount() == 4);
        // newest first: order 4 cancelled, 3 unpaid, 2 reviewed, 1 to review
        grid.getAdapter().getView(1, null, grid).findViewById(R.id.layout_bmkcitem).performLongClick();
        // Row 1 is the unpaid order 3; a long press on it asks to cancel.
        assertEquals("确定要取消订单吗?", dialogText());
        confirm();
        until(() -> toasted("订单取消成功"));
        // A cancelled order stays in the list with its new status, so there are still four rows.
        assertEquals("已取消", text(grid.getAdapter().getView(1, null, grid), R.id.zhuangtai_bmkcitem));
        // Row 0, already cancelled, asks to delete instead, and confirming drops the rows from 4
        // to 3.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.layout_bmkcitem).performLongClick();
        assertEquals("确定要删除吗?", dialogText());
        confirm();
        until(() -> grid.getAdapter().getCount() == 3);

        // After the delete the rows shift up (order 3, 2, 1), so position 2 is order 1, the one
        // still to review.
        grid.getAdapter().getView(2, null, grid).findViewById(R.id.layout_bmkcitem).performClick();
        Intent intent = started(a);
        assertEquals(1, intent.getIntExtra("id", 0));
        // The captured intent is replayed into the detail activity, whose button shows the review
        // label once order 1 has loaded.
        BaomingKechengxiangqingdetailActivity order = open(BaomingKechengxiangqingdetailActivity.class, intent);
        until(() -> text(order, R.id.lijibaoming_kcxq).equals("去评价"));
        assertEquals("少儿创意美术", text(order, R.id.kemu_kcxq));

        PingjialistActivity reviews = open(PingjialistActivity.class);
        GridView toReview = ((PullToRefreshGridView) reviews.findViewById(R.id.gv_refresh)).getRefreshableView();
        until(() -> toReview.getAdapter().getCount() == 2);
    }

    @Test
    public void anUnpaidOrderIsPaidAtTheSchool() throws Exception {
        // Order 3 is opened directly with course 7; as the unpaid order, its pay button only opens
        // a dialog sending the parent to pay at the school.
        BaomingKechengxiangqingdetailActivity order = open(BaomingKechengxiangqingdetailActivity.class,
                new Intent(ctx, BaomingKechengxiangqingdetailActivity.class).putExtra("id", 3).putExtra("kechengid", 7));
        until(() -> text(order, R.id.lijibaoming_kcxq).equals("立即付款"));
        order.findViewById(R.id.lijibaoming_kcxq).performClick();
        assertEquals("请到学校完成付款", dialogText());
    }
}
