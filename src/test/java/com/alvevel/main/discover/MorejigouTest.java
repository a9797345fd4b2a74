/*
 * Tests the more-schools list. A name search narrows it and an empty search restores all three. A
 * row's collect icon toggles with toasts, and collecting on a school's page opened from the list
 * updates that row's icon. The second test makes a page load fail and edits the name without
 * searching, then checks that the next page still comes from the unfiltered list. row() and icon()
 * read a freshly built row and the resource its collect icon was made from.
 */
package com.alvevel.main.discover;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alvevel.main.R;
import com.alvevel.main.myactivity.homepage.MorejigouAcitivity;
import com.alvevel.main.myactivity.homepage.Organizationdetail;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** More schools: by name, collect and uncollect from the list, and the list kept in step with a school's page. */
@RunWith(RobolectricTestRunner.class)
public class MorejigouTest extends BackendTest {

    @Test
    public void schoolsCollectAndFollowTheSchoolPage() throws Exception {
        MorejigouAcitivity activity = Robolectric.buildActivity(MorejigouAcitivity.class, new Intent()).setup().get();
        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.lv_rfrsview)).getRefreshableView();
        waitFor(() -> rows(list) == 3);
        ((EditText) activity.findViewById(R.id.inputet_morejigou)).setText("英语");
        tap(activity.findViewById(R.id.search_morejigou));
        waitFor(() -> rows(list) == 1);
        assertEquals("博雅英语学校", text(list, 0, R.id.organizname_tv_ognzdetail));
        ((EditText) activity.findViewById(R.id.inputet_morejigou)).setText("");
        tap(activity.findViewById(R.id.search_morejigou));
        waitFor(() -> rows(list) == 3);

        assertEquals(R.mipmap.uncollection, icon(list, 0));
        // Each tap idles the main looper before the next, so the collect and uncollect taps are
        // both taken.
        tap(row(list, 0).findViewById(R.id.collection_iv_ognzdetail));
        waitFor(() -> icon(list, 0) == R.mipmap.collectionico);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        tap(row(list, 0).findViewById(R.id.collection_iv_ognzdetail));
        waitFor(() -> icon(list, 0) == R.mipmap.uncollection);
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());

        // 在学校页收藏，列表跟着变
        list.performItemClick(null, 2, 0);
        // Position 2 counts the header, so it is the second school, whose id arrives as long 2.
        Intent school = shadowOf(activity).getNextStartedActivity();
        assertEquals(2, school.getLongExtra("id", 0));
        Organizationdetail page = Robolectric.buildActivity(Organizationdetail.class, school).setup().get();
        TextView name = page.findViewById(R.id.organizname_tv_ognzdetail);
        waitFor(() -> name.getText().length() > 0);
        tap(page.findViewById(R.id.collection_iv_ognzdetail));
        // The same school's row (data row 1) turns collected, so the list follows a change made on
        // another screen.
        waitFor(() -> icon(list, 1) == R.mipmap.collectionico);
    }

    @Test
    public void aFailedPageAndAnEditedNameStillLoadTheNextPageOfTheShownList() throws Exception {
        // Ten extra copies of the schools make the list span pages: 20 rows first, 33 after the
        // next page.
        SearchTest.copies(server, "schools", 10);
        MorejigouAcitivity activity = Robolectric.buildActivity(MorejigouAcitivity.class, new Intent()).setup().get();
        PullToRefreshListView refresh = activity.findViewById(R.id.lv_rfrsview);
        ListView list = refresh.getRefreshableView();
        waitFor(() -> rows(list) == 20);
        System.setProperty("http.proxyPort", "1"); // 网络断开：上拉失败
        refresh.pullUp();
        waitFor(() -> !refresh.isRefreshing());
        System.setProperty("http.proxyPort", "" + server.port());
        // 改了字没点搜索，再上拉：仍是全部推荐学校的第 2 页
        ((EditText) activity.findViewById(R.id.inputet_morejigou)).setText("英语");
        refresh.pullUp();
        // 20 plus 13 gives 33, so the typed but unsearched name did not filter the retried page 2.
        waitFor(() -> rows(list) == 33);
    }

    static View row(ListView list, int row) {
        // row + 1 skips the header. A new view is built on each call, so it reflects the adapter's
        // current data.
        return list.getAdapter().getView(row + 1, null, list);
    }

    static int icon(ListView list, int row) {
        // Robolectric's drawable shadow reports the resource the icon was created from, which
        // tells collected from uncollected.
        return shadowOf(((ImageView) row(list, row).findViewById(R.id.collection_iv_ognzdetail)).getDrawable()).getCreatedFromResId();
    }
}
