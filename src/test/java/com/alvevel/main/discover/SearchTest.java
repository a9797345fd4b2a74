package com.alvevel.main.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.alvevel.main.R;
import com.alvevel.main.myactivity.homepage.KechengxiangqingdetailActivity;
import com.alvevel.main.myactivity.homepage.SearchAvtivity;
import com.alvevel.main.myactivity.homepage.SearchresultActivity;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Search: by keyword, the results sorted and paged, the history, a past search run again, clearing it. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends BackendTest {

    @Test
    public void keywordResultsSortAndPage() throws Exception {
        SearchAvtivity search = Robolectric.buildActivity(SearchAvtivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText(" 英语 ");
        search.findViewById(R.id.searchbt_search).performClick();
        SearchresultActivity results = Robolectric.buildActivity(SearchresultActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        PullToRefreshListView refresh = results.findViewById(R.id.lv_rfrsview_searchresult);
        ListView list = refresh.getRefreshableView();
        waitFor(() -> rows(list) == 2);
        assertEquals("英语", get("school/getSearchContext").replaceFirst(".*?\"context\":\"([^\"]*)\".*", "$1"));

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
    public void historyRerunsAPastSearchAndClears() throws Exception {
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

        activity.findViewById(R.id.delete_search).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getWindow().findViewById(R.id.call_dialog_confirm).performClick();
        waitFor(() -> history.getCount() == 0);
        assertEquals("[]", get("school/getSearchContext"));
    }
}
