/*
 * Exercises a school's detail page and a teacher's page. school(id) opens the school for an id and
 * waits until its name is filled, so later clicks act on a loaded page. Tests switch sections by
 * clicking their rows and idling, then read the lists, the web page shown, toasts or the
 * favourite-school count. The last test detaches and re-attaches the list fragments so that
 * replies arrive after their views are gone.
 */
package com.alvevel.main.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.widget.GridView;
import android.widget.ListView;

import com.alvevel.main.R;
import com.alvevel.main.fragment.WebFragment;
import com.alvevel.main.myactivity.homepage.Organizationdetail;
import com.alvevel.main.myactivity.homepage.TeacherdetailActivity;
import com.alvevel.main.myactivity.mepage.JigoushoucangActivity;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.dalrolio.tools.DialogProgressbar;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A school's page (intro, courses, teachers, collect) and a teacher's pages. */
@RunWith(RobolectricTestRunner.class)
public class SchoolTeacherTest extends CourseTestBase {

    Organizationdetail school(long id) throws Exception {
        Organizationdetail a = open(Organizationdetail.class, new Intent(ctx, Organizationdetail.class).putExtra("id", id));
        // An empty name means the detail reply has not been applied yet.
        until(() -> !text(a, R.id.organizname_tv_ognzdetail).isEmpty());
        return a;
    }

    @Test
    public void aSchoolsTeacherOpensTheTeachersIntroAndReviews() throws Exception {
        Organizationdetail school = school(1);
        school.findViewById(R.id.zhujianglaoshi_relative_ognzdetail).performClick();
        // Idling runs the section switch before the list view is looked up in the page.
        idle();
        ListView list = ((PullToRefreshListView) school.findViewById(R.id.lv_rfrsview)).getRefreshableView();
        until(() -> list.getAdapter().getCount() == 3);
        // Position 2 of the three teachers is expected to be teacher 2, as the page checks below
        // show.
        list.performItemClick(null, 2, 0);
        Intent intent = started(school);
        assertEquals(TeacherdetailActivity.class.getName(), intent.getComponent().getClassName());
        TeacherdetailActivity teacher = open(TeacherdetailActivity.class, intent);
        String intro = shownPage(teacher);
        // The intro must name teacher 2 and show the teacher's name; the assert message prints the
        // whole page on failure.
        assertTrue(intro, intro.contains("teacherContent.jsp?teacher=2") && intro.contains("李明"));
        teacher.findViewById(R.id.pingjia_relative_tcdt).performClick();
        idle();
        // The reviews section reloads the web view with the comment page for the same teacher id.
        assertTrue(shownPage(teacher).contains("teacherComment.jsp?id=2"));
    }

    @Test
    public void aSchoolShowsItselfAndItsCoursesAndIsCollectedThenUncollected() throws Exception {
        Organizationdetail school = school(1);
        assertEquals("启明星艺术培训学校", text(school, R.id.organizname_tv_ognzdetail));
        assertTrue(shownPage(school).contains("schoolContent.jsp?school_id=1"));
        school.findViewById(R.id.quanbukecheng_relative_ognzdetail).performClick();
        idle();
        GridView grid = ((PullToRefreshGridView) school.findViewById(R.id.gv_refresh)).getRefreshableView();
        until(() -> grid.getAdapter().getCount() == 2);
        grid.performItemClick(null, 1, 0);
        // Position 1 in the course grid opens course id 2.
        assertEquals(2, started(school).getIntExtra("id", 0));

        // The collect icon toggles. The first tap raises the favourite schools from 1 to 2 and the
        // second tap brings them back to 1.
        school.findViewById(R.id.collection_iv_ognzdetail).performClick();
        until(() -> toasted("收藏成功"));
        assertEquals(2, favouriteSchools());
        school.findViewById(R.id.collection_iv_ognzdetail).performClick();
        until(() -> toasted("取消收藏成功"));
        assertEquals(1, favouriteSchools());
    }

    @Test
    public void aSchoolsListsAnsweringAfterTheirViewIsGoneAreDropped() throws Exception {
        Organizationdetail school = school(1);
        school.findViewById(R.id.quanbukecheng_relative_ognzdetail).performClick();
        idle();
        school.findViewById(R.id.zhujianglaoshi_relative_ognzdetail).performClick();
        idle();
        FragmentManager fm = school.getSupportFragmentManager();
        // Every list fragment except the WebFragment is detached, re-attached to send its request
        // again, and detached once more. commitNow applies each step at once, so the reply meets a
        // destroyed view.
        for (Fragment f : fm.getFragments()) {
            if (f instanceof WebFragment) continue;
            fm.beginTransaction().detach(f).commitNow();
            fm.beginTransaction().attach(f).commitNow(); // 重新请求
            fm.beginTransaction().detach(f).commitNow(); // 回复到之前视图已销毁
        }
        // Closed progress dialogs show that the requests have finished, and at that point no
        // format-error toast may have appeared.
        until(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof DialogProgressbar && d.isShowing()));
        assertFalse(toasted("数据格式错误"));
    }

    /**
     * The favourites screen is opened anew on each call. Because it waits for a count above zero,
     * it cannot report zero, and both callers expect at least one.
     */
    int favouriteSchools() throws Exception {
        ListView list = open(JigoushoucangActivity.class).findViewById(R.id.lv_listviewlinear);
        until(() -> list.getAdapter().getCount() > 0);
        return list.getAdapter().getCount();
    }
}
