/*
 * Robolectric tests for shared app classes, each building its own Activity with
 * Robolectric.setupActivity. One test shows QiehuanstudentPop over the activity's decor view, then
 * checks how its rows render and which index the click callback reports. Another reads
 * StaticData's static city list before anything has filled it. A third calls each list adapter's
 * getView twice, passing the first row back as convertView, to check that reuse clears old
 * content. The last serializes a nested course detail with Java object serialization.
 */
package com.alvevel.main.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alvevel.main.R;
import com.alvevel.main.adpter.Morejigouadpter;
import com.alvevel.main.adpter.Paikexiangqingfgadpter;
import com.alvevel.main.myjson.ChildlistJson;
import com.alvevel.main.myjson.JigouxiangqingJson;
import com.alvevel.main.myjson.KechengdetailJson;
import com.alvevel.main.myjson.MorejigouJson;
import com.alvevel.main.myview.QiehuanstudentPop;
import com.alvevel.main.staticclass.StaticData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The "switch student" popup, the city list before it is fetched, recycled list rows and a serialized course. */
@RunWith(RobolectricTestRunner.class)
public class SharedClassesTest {

    @Test
    public void switchStudentPopupMarksTheCheckedOneAndReportsTheTappedIndex() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        List<ChildlistJson> list = new ArrayList<>();
        // list.isEmpty() is true only on the first pass, so only the first student is checked and
        // the second is not.
        for (String name : new String[]{"全部", "小明"}) {
            ChildlistJson c = new ChildlistJson();
            c.setStudentName(name);
            c.setIscheck(list.isEmpty());
            list.add(c);
        }
        List<Integer> got = new ArrayList<>();
        // got::add collects every index the popup reports, so an extra or missing callback shows
        // up in the list assertion.
        QiehuanstudentPop pop = new QiehuanstudentPop(activity, list, got::add);
        pop.showPopupWindow(activity.getWindow().getDecorView());
        // The rows are the LinearLayout's children in list order, so child 1 is the second
        // student.
        LinearLayout rows = (LinearLayout) pop.getContentView().findViewById(R.id.linear_qhstpop);
        assertEquals("小明", ((TextView) rows.getChildAt(1).findViewById(R.id.name_qhstpopitem)).getText().toString());
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.check_qhstpopitem).getVisibility());
        assertEquals(View.INVISIBLE, rows.getChildAt(1).findViewById(R.id.check_qhstpopitem).getVisibility());
        // Tapping row 1 must report index 1 and dismiss the popup; both are asserted below.
        rows.getChildAt(1).performClick();
        assertEquals(List.of(1), got);
        assertFalse(pop.isShowing());
    }

    @Test
    public void cityListIsEmptyNotNullBeforeItIsFetched() {
        // StaticData's list is static, so this holds only while nothing else in the same run has
        // filled it.
        assertTrue(StaticData.getList().isEmpty());
    }

    /** A recycled row bound to an item with no tags or no times shows none of the previous item's. */
    @Test
    public void recycledRowsDropThePreviousItemsTagsAndTimes() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ListView parent = new ListView(activity);
        MorejigouJson.RowsBean tagged = new MorejigouJson.RowsBean(), bare = new MorejigouJson.RowsBean();
        tagged.setExistTags(List.of(new JigouxiangqingJson.ExistTagsBean()));
        bare.setExistTags(new ArrayList<>());
        Morejigouadpter schools = new Morejigouadpter(activity, List.of(tagged, bare));
        // getView(0, null, …) builds a fresh row bound to the tagged item, and passing it back for
        // position 1 makes the adapter reuse it. Because the bare item's tag list is empty, the
        // RecyclerView must end with no adapter rather than keep position 0's.
        View row = schools.getView(1, schools.getView(0, null, parent), parent);
        assertNull(((RecyclerView) row.findViewById(R.id.shebei_ry_ognzdetail)).getAdapter());

        KechengdetailJson.OrderClassesBean timed = new KechengdetailJson.OrderClassesBean(), untimed = new KechengdetailJson.OrderClassesBean();
        timed.setList(List.of(new KechengdetailJson.OrderClassesBean.ListBean()));
        Paikexiangqingfgadpter classes = new Paikexiangqingfgadpter(activity, List.of(timed, untimed), "100");
        // The same reuse pattern: the row first bound to the timed class is rebound to the one
        // with no list, whose time ListView must then have no adapter.
        row = classes.getView(1, classes.getView(0, null, parent), parent);
        assertNull(((ListView) row.findViewById(R.id.time_pkxqitem)).getAdapter());
    }

    /** A course detail whose order class has schedule entries serializes, as it does between screens. */
    @Test
    public void courseDetailWithScheduleEntriesSerializes() throws Exception {
        KechengdetailJson.OrderClassesBean orderClass = new KechengdetailJson.OrderClassesBean();
        orderClass.setList(List.of(new KechengdetailJson.OrderClassesBean.ListBean()));
        KechengdetailJson detail = new KechengdetailJson();
        detail.setOrderClasses(List.of(orderClass));
        // writeObject throws NotSerializableException if any object reachable from detail, down to
        // the ListBean, is not Serializable; the test passes by not throwing.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(detail);
    }
}
