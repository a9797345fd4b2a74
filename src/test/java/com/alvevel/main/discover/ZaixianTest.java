/*
 * Hosts the online tab's fragment against the backend and checks a normal list of schools, then a
 * reply whose data is null. The fragment reads the facility tag catalogue from the static
 * Constans.Schoollist, so the first test fills it from the backend itself. facility() clicks one
 * tag in a school's strip and reads the text of the dialog that opens.
 */
package com.alvevel.main.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alvevel.main.R;
import com.alvevel.main.constans.Constans;
import com.alvevel.main.fragment.ZaixianFragment;
import com.alvevel.main.myjson.AllschoolTagJson;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** The online tab: the schools signed up at, and whether one has a facility. */
@RunWith(RobolectricTestRunner.class)
public class ZaixianTest extends BackendTest {

    @Test
    public void onlineSchoolsAndTheirFacilities() throws Exception {
        // 设施标签目录，主页面启动时取
        List<AllschoolTagJson> tags = new Gson().fromJson(get("school/getTagList"), new TypeToken<List<AllschoolTagJson>>() {}.getType());
        // Schoollist is static and outlives a single test, so it is cleared first to avoid holding
        // the tags twice.
        Constans.Schoollist.clear();
        Constans.Schoollist.addAll(tags);
        View view = host(new ZaixianFragment(), 1).getView();
        ListView list = view.findViewById(R.id.lv_zaixianfg);
        waitFor(() -> list.getCount() == 3);
        // getChildAt only returns rows already laid out, so pending work is run before row 0 is
        // read.
        settle();
        View row = list.getChildAt(0);
        assertEquals("启明星艺术培训学校", ((TextView) row.findViewById(R.id.organizname_tv_ognzdetail)).getText().toString());

        RecyclerView strip = row.findViewById(R.id.recycle_zxfgitem);
        // The strip holds four facility tags; the first is shown as present ("有") and the fourth
        // as absent ("无").
        assertEquals(4, strip.getAdapter().getItemCount());
        assertEquals("有", facility(strip, 0));
        assertEquals("无", facility(strip, 3));
    }

    @Test
    public void aReplyWithNoDataShowsNoSchools() throws Exception {
        // Port 0 lets the system pick a free port; every path answers with status 0 and null data.
        HttpServer blank = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        blank.createContext("/", ex -> {
            byte[] body = "{\"header\":{\"status\":0,\"msg\":\"\"},\"data\":null}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        blank.start();
        // Moving the proxy port sends the fragment's requests to this blank server instead of the
        // backend.
        System.setProperty("http.proxyPort", "" + blank.getAddress().getPort());
        ListView list = host(new ZaixianFragment(), 1).getView().findViewById(R.id.lv_zaixianfg);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        settle();
        assertEquals(0, list.getCount());
        // Null data must leave the list empty and must not be reported as a data format error.
        assertFalse(ShadowToast.showedToast("数据格式错误"));
        blank.stop(0);
    }

    static String facility(RecyclerView strip, int position) {
        // findViewHolderForAdapterPosition returns null for a position not laid out, so only
        // visible tags can be checked.
        strip.findViewHolderForAdapterPosition(position).itemView.performClick();
        return ((TextView) ShadowAlertDialog.getLatestAlertDialog().getWindow().findViewById(R.id.tv_havedialog)).getText().toString();
    }
}
