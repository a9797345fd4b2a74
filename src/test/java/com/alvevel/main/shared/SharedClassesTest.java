package com.alvevel.main.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvevel.main.R;
import com.alvevel.main.myjson.ChildlistJson;
import com.alvevel.main.myview.QiehuanstudentPop;
import com.alvevel.main.staticclass.StaticData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The "switch student" popup and the city list before it is fetched. */
@RunWith(RobolectricTestRunner.class)
public class SharedClassesTest {

    @Test
    public void switchStudentPopupMarksTheCheckedOneAndReportsTheTappedIndex() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        List<ChildlistJson> list = new ArrayList<>();
        for (String name : new String[]{"全部", "小明"}) {
            ChildlistJson c = new ChildlistJson();
            c.setStudentName(name);
            c.setIscheck(list.isEmpty());
            list.add(c);
        }
        List<Integer> got = new ArrayList<>();
        QiehuanstudentPop pop = new QiehuanstudentPop(activity, list, got::add);
        pop.showPopupWindow(activity.getWindow().getDecorView());
        LinearLayout rows = (LinearLayout) pop.getContentView().findViewById(R.id.linear_qhstpop);
        assertEquals("小明", ((TextView) rows.getChildAt(1).findViewById(R.id.name_qhstpopitem)).getText().toString());
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.check_qhstpopitem).getVisibility());
        assertEquals(View.INVISIBLE, rows.getChildAt(1).findViewById(R.id.check_qhstpopitem).getVisibility());
        rows.getChildAt(1).performClick();
        assertEquals(List.of(1), got);
        assertFalse(pop.isShowing());
    }

    @Test
    public void cityListIsEmptyNotNullBeforeItIsFetched() {
        assertTrue(StaticData.getList().isEmpty());
    }
}
