/*
 * Drives the search screen and its results screen against the backend the base test class
 * provides. A keyword is typed and submitted, and the intent the search screen started is built
 * into a real SearchresultActivity so the test can wait on its list rows. The price sort is
 * clicked twice, each click putting a different course first, and a pull-up once every result is
 * loaded must add nothing. A second test breaks the proxy port so one page fails, then checks that
 * an edited but unsubmitted keyword leaves the next page on the query already shown. copies()
 * enlarges a backend table through reflection so that results span more than one page.
 */
package com.alvevel.main.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.alvevel.main.R;
import com.alvevel.main.myactivity.homepage.KechengxiangqingdetailActivity;
import com.alvevel.main.myactivity.homepage.SearchAvtivity;
import com.alvevel.main.myactivity.homepage.SearchresultActivity;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

/** Search: by keyword, the results sorted and paged, the history, a past search run again, clearing it. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends BackendTest {

    @Test
    public void keywordResultsSortAndPage() throws Exception {
        // The keyword is padded with spaces; the check after the first load shows the backend
        // stored it trimmed.
        SearchAvtivity search = Robolectric.buildActivity(SearchAvtivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText(" 英语 ");
        // Robolectric only records the started intent, so it is read back and used to build the
        // results activity with the same extras.
        search.findViewById(R.id.searchbt_search).performClick();
        SearchresultActivity results = Robolectric.buildActivity(SearchresultActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        PullToRefreshListView refresh = results.findViewById(R.id.lv_rfrsview_searchresult);
        ListView list = refresh.getRefreshableView();
        waitFor(() -> rows(list) == 2);
        // The regex keeps only the first "context" value in the raw reply, which is the keyword
        // just searched.
        assertEquals("英语", get("school/getSearchContext").replaceFirst(".*?\"context\":\"([^\"]*)\".*", "$1"));

        // Each click on the price header reorders the list, so the first row's course name and
        // price tell which order is in force.
        results.findViewById(R.id.sort_pricelinear_searchresult).performClick();
        waitFor(() -> text(list, 0, R.id.kemu_searchresultitem).equals("剑桥英语KET"));
        results.findViewById(R.id.sort_pricelinear_searchresult).performClick();
        waitFor(() -> text(list, 0, R.id.kemu_searchresultitem).equals("少儿英语口语"));
        assertEquals("2800.0", text(list, 0, R.id.price_searchresultitem));

        // 已全部加载：上拉不再请求，只收起
        refresh.pullUp();
        settle();
        assertEquals(2, rows(list));
        assertFalse(refresh.isRefreshing());

        ((EditText) results.findViewById(R.id.inputet_searchresult)).setText("");
        results.findViewById(R.id.search_searchresult).performClick();
        waitFor(() -> rows(list) == 8);
        list.performItemClick(null, 1, 0);
        Intent course = shadowOf(results).getNextStartedActivity();
        assertEquals(KechengxiangqingdetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(1, course.getIntExtra("id", 0)); // 仍按价格升序：最便宜的少儿创意美术
    }

    @Test
    public void aFailedPageAndAnEditedKeywordStillLoadTheNextPageOfTheShownQuery() throws Exception {
        // Ten copies make eleven rows per course, so the two English courses give 22 matches: a
        // first page of 20 and a second page of 2.
        copies(server, "courses", 10);
        SearchresultActivity results = Robolectric.buildActivity(SearchresultActivity.class,
                new Intent().putExtra("keyword", "英语")).setup().get();
        PullToRefreshListView refresh = results.findViewById(R.id.lv_rfrsview_searchresult);
        ListView list = refresh.getRefreshableView();
        waitFor(() -> rows(list) == 20);
        // Host.start routes app traffic through a proxy at the backend's port, so port 1 makes the
        // next request fail.
        System.setProperty("http.proxyPort", "1"); // 网络断开：上拉失败
        refresh.pullUp();
        waitFor(() -> !refresh.isRefreshing());
        System.setProperty("http.proxyPort", "" + server.port());
        // 改了字没点搜索，再上拉：仍是“英语”的第 2 页
        ((EditText) results.findViewById(R.id.inputet_searchresult)).setText("美术");
        // This pull-up must fetch page 2 of "英语" despite the failed attempt and the new text,
        // giving 20 + 2 = 22 rows.
        refresh.pullUp();
        waitFor(() -> rows(list) == 22);
        for (int i = 0; i < 22; i++) assertTrue(text(list, i, R.id.kemu_searchresultitem).contains("英语"));
    }

    @Test
    public void historyRerunsAPastSearchAndClears() throws Exception {
        // The position extra given here must reach the results screen unchanged, as checked below.
        SearchAvtivity activity = Robolectric.buildActivity(SearchAvtivity.class,
                new Intent().putExtra("position", "1101")).setup().get();
        ListView history = activity.findViewById(R.id.lv_search);
        waitFor(() -> history.getCount() == 2);

        history.performItemClick(null, 1, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchresultActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("英语", started.getStringExtra("keyword"));
        assertEquals(-1, started.getIntExtra("is_recommend", 0));
        assertEquals("1101", started.getStringExtra("position"));

        // Deleting asks for confirmation first; after confirming, both the list and the backend's
        // stored history must be empty.
        activity.findViewById(R.id.delete_search).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getWindow().findViewById(R.id.call_dialog_confirm).performClick();
        waitFor(() -> history.getCount() == 0);
        assertEquals("[]", get("school/getSearchContext"));
    }

    /** Adds copies (new ids) of each row of the backend's table, so that its lists run past a page. */
    @SuppressWarnings("unchecked")
    public static void copies(BackendServer server, String table, int times) throws Exception {
        // The backend's private "db" field maps a table name to its live list of rows, so rows
        // added here are served at once.
        Field db = BackendServer.class.getDeclaredField("db");
        db.setAccessible(true);
        List<JsonObject> rows = ((Map<String, List<JsonObject>>) db.get(server)).get(table);
        // Iterating over a snapshot avoids a ConcurrentModificationException and keeps new copies
        // from being copied again.
        for (JsonObject row : new ArrayList<>(rows)) {
            for (int i = 1; i <= times; i++) {
                JsonObject copy = row.deepCopy();
                // Copy i gets the id plus 100 × i, so id 3 with times 10 yields 103 up to 1003;
                // ids stay unique only while the original ids are below 100.
                copy.addProperty("id", row.get("id").getAsInt() + 100 * i);
                rows.add(copy);
            }
        }
    }
}
