/*
 * Robolectric tests, on CourseTestBase, of three screens: the list of teachers one may talk to and
 * the chat it opens, the paged featured-course grid, and the payment-method dialog. Each waits on
 * the main looper for server replies and reads the started Intent or dialog views to check the
 * result.
 */
package com.alvevel.main.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alvevel.main.R;
import com.alvevel.main.discover.SearchTest;
import com.alvevel.main.myactivity.homepage.ChatActivity;
import com.alvevel.main.myactivity.homepage.InteractiveAreaActivity;
import com.alvevel.main.myactivity.homepage.Jipinkecheng;
import com.alvevel.main.myactivity.homepage.KechengxiangqingdetailActivity;
import com.alvevel.main.myactivity.homepage.ZhifuwanchengActivity;
import com.alvevel.main.myview.mydialog.Selectzhifufangshidialog;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The teachers one may talk to and the chat; featured courses; the payment-method dialog. */
@RunWith(RobolectricTestRunner.class)
public class InteractiveFeaturedTest extends CourseTestBase {

    @Test
    public void addingATeacherAsAFriendOpensTheChat() throws Exception {
        InteractiveAreaActivity a = open(InteractiveAreaActivity.class);
        ListView list = a.findViewById(R.id.lv_listviewlinear);
        // Three teachers come back from the server.
        until(() -> list.getAdapter().getCount() == 3);
        assertEquals("加好友", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.haoyou_hdlitem)).getText().toString());
        // A teacher not yet a friend asks for confirmation before anything starts.
        list.performItemClick(null, 0, 0);
        assertEquals("确定要添加好友？", dialogText());
        confirm();
        Intent[] chat = new Intent[1];
        // The started Intent is stored as it is found, since each started() call takes the next
        // one off the queue.
        until(() -> (chat[0] = started(a)) != null);
        assertEquals("teacher1", chat[0].getStringExtra("userId"));
        assertEquals("王静", chat[0].getStringExtra("title"));
        // The avatar extra ends with the teacher's image file name.
        assertTrue(chat[0].getStringExtra("img").endsWith("teacher1.png"));
        ChatActivity c = open(ChatActivity.class, chat[0]);
        // The title view must exist before text() reads it.
        until(() -> c.findViewById(R.id.stubs_chat_title) != null);
        assertEquals("王静", text(c, R.id.stubs_chat_title));
        // back in the list the teacher is now a friend
        list.performItemClick(null, 0, 0);
        assertEquals(ChatActivity.class.getName(), started(a).getComponent().getClassName());
    }

    @Test
    public void featuredCoursesOpenACourse() throws Exception {
        // With the extra course rows, the grid fills pages of 20: the first page gives 20, the
        // next 40.
        SearchTest.copies(server, "courses", 10);
        Jipinkecheng a = open(Jipinkecheng.class);
        PullToRefreshGridView refresh = a.findViewById(R.id.gv_jpck);
        GridView grid = refresh.getRefreshableView();
        until(() -> grid.getAdapter().getCount() == 20);
        // 上拉失败后再上拉：仍是第 2 页
        System.setProperty("http.proxyPort", "1");
        refresh.pullUp();
        until(() -> !refresh.isRefreshing());
        System.setProperty("http.proxyPort", "" + server.port());
        refresh.pullUp();
        // 40 after the retry means the failed pull-up did not move on a page.
        until(() -> grid.getAdapter().getCount() == 40);
        grid.performItemClick(null, 0, 0);
        Intent intent = started(a);
        assertEquals(KechengxiangqingdetailActivity.class.getName(), intent.getComponent().getClassName());
        // The first grid item opens course 1.
        assertEquals(1, intent.getIntExtra("id", 0));
    }

    @Test
    public void thePaymentMethodStartsAtCashAndMovesWithTheTap() {
        ZhifuwanchengActivity a = open(ZhifuwanchengActivity.class);
        assertEquals("报名成功", text(a, R.id.zfzttv_zfwc));
        boolean[] confirmed = new boolean[1];
        // Showing the dialog is part of construction; the callback set here records confirmation.
        new Selectzhifufangshidialog(320, a).dialoginterface = () -> confirmed[0] = true;
        Dialog d = dialog(R.id.yingfujine_zffsdialog);
        // The amount 320 is shown as 320.0.
        assertEquals("320.0", ((TextView) d.findViewById(R.id.yingfujine_zffsdialog)).getText().toString());
        // The xjzf tick is shown first; tapping the wxzf row moves the tick to wxzf.
        assertTrue(d.findViewById(R.id.xjzf_iv_zffsdialog).isShown());
        d.findViewById(R.id.wxzf_relative_zffsdialog).performClick();
        assertTrue(d.findViewById(R.id.wxzf_iv_zffsdialog).isShown());
        assertTrue(!d.findViewById(R.id.xjzf_iv_zffsdialog).isShown());
        // Idling lets the click debounce reset so the confirm tap is handled.
        idle();
        d.findViewById(R.id.queren_zfdialog).performClick();
        assertTrue(confirmed[0]);
    }
}
