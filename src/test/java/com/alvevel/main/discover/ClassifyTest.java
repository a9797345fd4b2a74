/*
 * Drives the category course screen, opened with a category id and title, through BackendTest's
 * helpers. The test taps the sort, the sub-category tabs and the drawer's filters, then waits for
 * the grid's count or first course after each reply. sure() reopens the drawer and confirms it,
 * which applies the current filters. pick() answers the chained province, city and district
 * dialogs. The second test rewires the server's private route map by reflection and switches the
 * proxy port so that one page load fails and is asked again.
 */
package com.alvevel.main.discover;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alvevel.main.R;
import com.alvevel.main.myactivity.homepage.ClassifyscreenActivity;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;

import backend.BackendServer;

/** A category's courses: the sub-category tabs, the sort, and the drawer's category, region, score and price filters. */
@RunWith(RobolectricTestRunner.class)
public class ClassifyTest extends BackendTest {
    /**
     * Kept in a field so that sure() can reach the drawer's views.
     */
    ClassifyscreenActivity activity;

    @Test
    public void categoryCoursesAndFilters() throws Exception {
        // setup() takes the activity through create, start and resume, which sends its first
        // requests for category 2.
        activity = Robolectric.buildActivity(ClassifyscreenActivity.class,
                new Intent().putExtra("id", 2).putExtra("title", "语言")).setup().get();
        GridView grid = ((PullToRefreshGridView) activity.findViewById(R.id.gv_classifyscreen)).getRefreshableView();
        RecyclerView tabs = activity.findViewById(R.id.secondclassify_classifysecreen);
        waitFor(() -> grid.getCount() == 2); // 英语
        // Sorting by price replaces the list, so the first row's subject is polled until the reply
        // has been applied.
        tap(activity.findViewById(R.id.sort_pricelinear_classifyscrenn));
        waitFor(() -> text(grid, 0, R.id.kemu_csyscreenitem).equals("剑桥英语KET"));
        // click binds a holder itself, so tab 1 can be tapped before the RecyclerView is laid out.
        click(tabs, 1);
        waitFor(() -> grid.getCount() == 1 && text(grid, 0, R.id.kemu_csyscreenitem).equals("少儿日语入门"));

        // 抽屉里换成“科技”
        tap(activity.findViewById(R.id.title_right_classifyscreen));
        GridView categories = activity.findViewById(R.id.rightcehua_fenleigv);
        waitFor(() -> categories.getCount() == 4);
        // Position 2 of the four drawer categories is picked, and confirming also retitles the
        // page.
        categories.performItemClick(null, 2, 0);
        tap(activity.findViewById(R.id.rightcehua_sure));
        waitFor(() -> grid.getCount() == 1 && text(grid, 0, R.id.kemu_csyscreenitem).equals("Scratch趣味编程"));
        assertEquals("科技", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        // 先省后市再区县
        tap(activity.findViewById(R.id.selectcity));
        // City and district taps before a province only toast a prompt, so each level needs the
        // one above it.
        assertEquals("请先选择省", ShadowToast.getTextOfLatestToast());
        tap(activity.findViewById(R.id.selectdistrict));
        assertEquals("请先选择市", ShadowToast.getTextOfLatestToast());
        tap(activity.findViewById(R.id.selectprovice));
        // Each pick first waits for its dialog's title, so the chain also checks that each choice
        // opens the next dialog.
        pick("选择省", "北京市");
        pick("选择市", "北京市");
        pick("选择区县", "海淀区");
        sure();
        waitFor(() -> grid.getCount() == 0);
        // 换省后没选市就关掉：市和区县不再生效
        tap(activity.findViewById(R.id.selectprovice));
        pick("选择省", "上海市");
        // A new province opens the city dialog. Dismissing it clears the district, and the next
        // confirm lists a course again, so the old city and district no longer filter.
        waitFor(() -> title(ShadowAlertDialog.getLatestAlertDialog()).equals("选择市"));
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        assertEquals("", ((TextView) activity.findViewById(R.id.selectdistrict)).getText().toString());
        sure();
        waitFor(() -> grid.getCount() == 1);

        ((EditText) activity.findViewById(R.id.et_zuidijia)).setText("3300");
        sure();
        waitFor(() -> grid.getCount() == 0);
        ((EditText) activity.findViewById(R.id.et_zuidijia)).setText("");
        tap(activity.findViewById(R.id.fen_4to6));
        sure();
        // settle is used instead of waitFor because the expected count of 0 equals the current
        // one, and waiting would pass before the reply arrived.
        settle();
        assertEquals(0, grid.getCount());
        tap(activity.findViewById(R.id.fen_7to10));
        sure();
        waitFor(() -> grid.getCount() == 1);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aCategoryWithoutSubcategoriesListsItsCoursesAndAFailedPageIsAskedAgain() throws Exception {
        // Ten extra copies of the courses make the category span pages: 20 rows first, 33 after
        // the next page.
        SearchTest.copies(server, "courses", 10);
        Field routes = BackendServer.class.getDeclaredField("routes");
        routes.setAccessible(true);
        Map<String, Object> paths = (Map<String, Object>) routes.get(server);
        // Paths map to handlers, so the sub-category path reuses the district handler's reply.
        paths.put("course/getCategoryEJ", paths.get("course/getDistrictEJ")); // 没有二级分类：回 []
        activity = Robolectric.buildActivity(ClassifyscreenActivity.class,
                new Intent().putExtra("id", 2).putExtra("title", "语言")).setup().get();
        PullToRefreshGridView refresh = activity.findViewById(R.id.gv_classifyscreen);
        GridView grid = refresh.getRefreshableView();
        waitFor(() -> grid.getCount() == 20);
        // With no sub-category tabs, the grid still lists the category's courses.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.secondclassify_classifysecreen)).getAdapter().getItemCount());
        System.setProperty("http.proxyPort", "1"); // 网络断开：上拉失败
        refresh.pullUp();
        // Waiting for the refresh to end ensures the failed request is over before the port is
        // restored.
        waitFor(() -> !refresh.isRefreshing());
        System.setProperty("http.proxyPort", "" + server.port());
        refresh.pullUp();
        // 20 plus 13 rows gives 33, so the retry still asked for page 2 and the failure did not
        // advance the page.
        waitFor(() -> grid.getCount() == 33);
    }

    void sure() {
        tap(activity.findViewById(R.id.title_right_classifyscreen));
        tap(activity.findViewById(R.id.rightcehua_sure));
    }

    static String title(AlertDialog dialog) {
        // Returns "" when there is no dialog or no title view, so waitFor can poll it before the
        // dialog appears.
        TextView title = dialog == null ? null : dialog.getWindow().findViewById(R.id.title_selectareadialog);
        return title == null ? "" : title.getText().toString();
    }

    /** Waits for the region dialog and taps the named place. */
    static void pick(String dialogTitle, String name) throws Exception {
        // Items are compared with equals, so the list holds the place names themselves, and every
        // match is clicked.
        waitFor(() -> title(ShadowAlertDialog.getLatestAlertDialog()).equals(dialogTitle));
        ListView list = ShadowAlertDialog.getLatestAlertDialog().getWindow().findViewById(R.id.lv_selectareadialog);
        for (int i = 0; i < list.getCount(); i++) {
            if (list.getItemAtPosition(i).equals(name)) list.performItemClick(null, i, 0);
        }
    }
}
