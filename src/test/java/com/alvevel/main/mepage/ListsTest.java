/*
 * Covers the paged lists of the me pages, class records, homework, signed-up orders, orders to
 * review and the message centre, all fed by the BackendServer. Helpers read PullToRefreshListView
 * rows past the header row the library adds, switch the chosen child through the title bar popup,
 * cut or restore the network by pointing the HTTP proxy port at a closed port, and grow server
 * tables by reflection so lists spill past one page. Tests then pull down and up and check counts
 * page by page, including that a failed page is asked for again.
 */
package com.alvevel.main.mepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import backend.BackendServer;

import com.alvevel.main.R;
import com.alvevel.main.myactivity.mepage.BaomingkechengActivity;
import com.alvevel.main.myactivity.mepage.PingjialistActivity;
import com.alvevel.main.myactivity.mepage.ShangkejiluActivity;
import com.alvevel.main.myactivity.mepage.XiaoxizhongxinActivity;
import com.alvevel.main.myactivity.mepage.ZuoyejiluActivity;
import com.alvevel.main.myactivity.mepage.Zuoyexiangqing;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.List;
import java.util.Map;

/** The paged lists: class records, homework, signed-up courses and those to review per child, messages and notices. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest extends MeTestBase {

    /** Rows under the pull header. */
    static int rows(PullToRefreshListView p) {
        // The adapter counts the pull header too, so one is taken off.
        return p.getRefreshableView().getAdapter().getCount() - 1;
    }

    static View row(PullToRefreshListView p, int i) {
        ListView lv = p.getRefreshableView();
        // Position i + 1 skips the header, so row 0 is the first data row.
        return lv.getAdapter().getView(i + 1, null, lv);
    }

    static String rowText(PullToRefreshListView p, int i, int id) {
        return ((TextView) row(p, i).findViewById(id)).getText().toString();
    }

    /** Picks the child at that place in the "切换" popup. */
    void switchTo(ShangkejiluActivity a, int place) throws Exception {
        click(a, com.dalrolio.R.id.lib_base_register);
        // The popup's linear_qhstpop holds one child view per entry; tapping the one at place
        // reloads the list, which settle then waits for.
        tap(((ViewGroup) shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.linear_qhstpop)).getChildAt(place));
        settle();
    }

    /** Sends the app's requests to a closed port (a network failure), or back to the stand-in. */
    void network(boolean up) throws Exception {
        int port = server.port();
        // Binding to port 0 takes a free port, and closing the socket at the end of the try leaves
        // nothing listening there, so requests through that proxy port are refused.
        if (!up) try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        // The app's HTTP goes through the proxy MeTestBase set up, so changing only the port
        // redirects every later request.
        System.setProperty("http.proxyPort", "" + port);
    }

    /** Adds n copies of the table's first row to the stand-in, with new ids. */
    @SuppressWarnings("unchecked")
    void copies(String table, int n) throws Exception {
        // BackendServer keeps its tables in a private map field named db; reflection reaches it to
        // add rows without going through the API.
        Field db = BackendServer.class.getDeclaredField("db");
        db.setAccessible(true);
        List<JsonObject> rows = ((Map<String, List<JsonObject>>) db.get(server)).get(table);
        for (int i = 0; i < n; i++) {
            // deepCopy keeps each copy independent of the first row; the copies get ids 100, 101
            // and so on, so they differ from one another.
            JsonObject o = rows.get(0).deepCopy();
            o.addProperty("id", 100 + i);
            rows.add(o);
        }
    }

    /** A pull-up that the network fails, then one that gets through. */
    void failThenPullUp(PullToRefreshBase<?>... views) throws Exception {
        // Every view's first pull-up fails; settle waits for all of them before the network comes
        // back, then the second pull-up must load the page the first one missed.
        network(false);
        for (PullToRefreshBase<?> v : views) v.pullUp();
        settle();
        network(true);
        for (PullToRefreshBase<?> v : views) v.pullUp();
        settle();
    }

    static int cells(PullToRefreshGridView g) {
        return g.getRefreshableView().getAdapter().getCount();
    }

    @Test
    public void classRecordsPageAndFollowTheChosenChild() throws Exception {
        // Adds a child named Tom through the API, so the child popup has one more entry than the
        // seeded children.
        api("student/insert?studentName=Tom&studentSex=1");
        ShangkejiluActivity a = Robolectric.setupActivity(ShangkejiluActivity.class);
        PullToRefreshListView p = a.findViewById(R.id.lv_rfrsview);
        // The first page holds 20 rows; a pull-up appends the next 20, and the wait also needs
        // refreshing to have ended.
        until(() -> rows(p) == 20);
        assertTrue(rowText(p, 0, R.id.jiangshi_skjlitem).startsWith("主讲："));
        p.pullUp();
        until(() -> rows(p) == 40 && !p.isRefreshing());

        // The entry at place 2 filters the records to 陈小乐, so every row must name that child.
        switchTo(a, 2);
        assertTrue(rows(p) > 0);
        for (int i = 0; i < rows(p); i++) assertEquals("陈小乐", rowText(p, i, R.id.xueshengname_skjlitem));
        // The entry at place 3 has no records and the list empties; a pull-up on the empty list
        // must still finish refreshing.
        switchTo(a, 3);
        assertEquals(0, rows(p));
        p.pullUp();
        until(() -> !p.isRefreshing());
    }

    @Test
    public void aPullAfterTheChildrenFailedToLoadShowsAllChildren() throws Exception {
        // All three screens first load with the network down, so their child lists fail as well;
        // the pull-downs after it returns must still load each list for all children.
        network(false);
        BaomingkechengActivity orders = Robolectric.setupActivity(BaomingkechengActivity.class);
        PingjialistActivity reviews = Robolectric.setupActivity(PingjialistActivity.class);
        ShangkejiluActivity records = Robolectric.setupActivity(ShangkejiluActivity.class);
        settle();
        network(true);
        PullToRefreshGridView g1 = orders.findViewById(R.id.gv_refresh), g2 = reviews.findViewById(R.id.gv_refresh);
        PullToRefreshListView p = records.findViewById(R.id.lv_rfrsview);
        g1.pullDown();
        g2.pullDown();
        p.pullDown();
        // Expected sizes: 4 orders, 2 orders to review, and a full first page of 20 class records.
        until(() -> cells(g1) == 4 && cells(g2) == 2 && rows(p) == 20);
    }

    @Test
    public void aFailedPullUpAsksForTheSamePageAgain() throws Exception {
        ShangkejiluActivity records = Robolectric.setupActivity(ShangkejiluActivity.class);
        PullToRefreshListView p = records.findViewById(R.id.lv_rfrsview);
        until(() -> rows(p) == 20);
        // After the failed pull-up, the retry must bring page 2, giving 40 rows.
        failThenPullUp(p);
        assertEquals(40, rows(p));

        // The copies push each list past one page: homework 3 + 20 = 23, orders 4 + 21 = 25, and
        // the copied order also counts as one to review, so that list grows 2 + 21 = 23.
        copies("homework", 20);
        copies("orders", 21);
        ZuoyejiluActivity homework = Robolectric.setupActivity(ZuoyejiluActivity.class);
        BaomingkechengActivity orders = Robolectric.setupActivity(BaomingkechengActivity.class);
        PingjialistActivity reviews = Robolectric.setupActivity(PingjialistActivity.class);
        PullToRefreshListView h = homework.findViewById(R.id.lv_rfrsview);
        PullToRefreshGridView g1 = orders.findViewById(R.id.gv_refresh), g2 = reviews.findViewById(R.id.gv_refresh);
        // Each first page stops at 20; the remaining 3, 5 and 3 come only from the second page
        // once the failed try is retried.
        until(() -> rows(h) == 20 && cells(g1) == 20 && cells(g2) == 20);
        failThenPullUp(h, g1, g2);
        assertEquals(23, rows(h));
        assertEquals(25, cells(g1));
        assertEquals(23, cells(g2));
    }

    @Test
    public void openingHomeworkMarksItReadAndTheListFollows() throws Exception {
        ActivityController<ZuoyejiluActivity> c = Robolectric.buildActivity(ZuoyejiluActivity.class).setup();
        PullToRefreshListView p = c.get().findViewById(R.id.lv_rfrsview);
        // Three homework rows; row 1 shows the unread dot and row 2 does not.
        until(() -> rows(p) == 3);
        assertEquals("Unit 3 口语练习", rowText(p, 1, R.id.topic_zyjlitem));
        assertEquals(View.VISIBLE, row(p, 1).findViewById(R.id.weidu_zyjlitem).getVisibility());
        assertEquals(View.GONE, row(p, 2).findViewById(R.id.weidu_zyjlitem).getVisibility());

        ListView lv = p.getRefreshableView();
        // performItemClick takes the ListView position, so 2 is row 1 plus the header.
        lv.performItemClick(row(p, 1), 2, 0);
        Intent open = shadowOf(c.get()).getNextStartedActivity();
        Zuoyexiangqing z = Robolectric.buildActivity(Zuoyexiangqing.class, open).setup().get();
        settle();
        assertEquals("Unit 3 口语练习", text(z, com.dalrolio.R.id.lib_base_title));
        assertEquals("口语L1班", text(z, R.id.banji_zyjl));
        assertEquals("朗读课文三遍并录音，准备介绍自己的家人。", text(z, R.id.zuoyeneirong_zyxq));
        // Opening the detail marks the homework read: the dot goes at once and stays gone after a
        // pull-down reload, so the server stored it too.
        assertEquals(View.GONE, row(p, 1).findViewById(R.id.weidu_zyjlitem).getVisibility());
        p.pullDown();
        settle();
        assertEquals(View.GONE, row(p, 1).findViewById(R.id.weidu_zyjlitem).getVisibility());
        c.destroy();
    }

    @Test
    public void messagesAndNoticesListAndTheUnreadDotFollows() throws Exception {
        XiaoxizhongxinActivity a = Robolectric.setupActivity(XiaoxizhongxinActivity.class);
        settle();
        PullToRefreshListView messages = a.findViewById(R.id.lv_rfrsview);
        // The messages tab loads first with two rows, and its red dot shows unread ones.
        assertEquals(2, rows(messages));
        assertEquals("作业提醒", rowText(messages, 0, R.id.title_xxzxitem));
        assertEquals(View.VISIBLE, a.findViewById(R.id.xiaoxi_iv_xxzx).getVisibility());

        // Switching to notices recolours their tab label and adds the second page inside
        // content_xxzx, where its own list is found.
        click(a, R.id.tongzhi_relative_xxzx);
        settle();
        assertEquals(a.getResources().getColor(R.color.bluetextbg), ((TextView) a.findViewById(R.id.tongzhi_tv_xxzx)).getCurrentTextColor());
        PullToRefreshListView notices = ((ViewGroup) a.findViewById(R.id.content_xxzx)).getChildAt(1).findViewById(R.id.lv_rfrsview);
        assertEquals(2, rows(notices));
        assertEquals("元旦放假通知", rowText(notices, 0, R.id.title_xxzxitem));
        // With both lists seen, a reload clears both unread dots.
        notices.pullDown();
        settle();
        assertEquals(View.GONE, a.findViewById(R.id.xiaoxi_iv_xxzx).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tongzhi_iv_xxzx).getVisibility());
    }

    @Test
    public void messagesAnsweringAfterTheirViewIsGoneAreDropped() throws Exception {
        XiaoxizhongxinActivity a = Robolectric.setupActivity(XiaoxizhongxinActivity.class);
        settle();
        FragmentManager fm = a.getSupportFragmentManager();
        Fragment messages = fm.getFragments().get(0);
        // Detaching, reattaching and detaching again sends a second request and then destroys the
        // fragment's view before the reply; that late reply must be dropped without the
        // data-format error toast.
        fm.beginTransaction().detach(messages).commitNow();
        fm.beginTransaction().attach(messages).commitNow(); // 重新请求
        fm.beginTransaction().detach(messages).commitNow(); // 回复到之前视图已销毁
        settle();
        assertFalse(ShadowToast.showedToast("数据格式错误"));
    }
}
