/*
 * Robolectric tests of BaseActivity through Screen, which supplies a layout, a title and a visible
 * back button. setupActivity runs BaseActivity's creation, which fills the title-bar fields the
 * tests read. The last test also covers the static activity list in Lib_StaticClass.
 */
package com.dalrolio.tools.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.dalrolio.R;
import com.dalrolio.tools.Lib_StaticClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** BaseActivity's title bar and its helpers, through a tiny subclass. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /**
     * Screen must be public and static so Robolectric can instantiate it.
     */
    public static class Screen extends BaseActivity {
        @Override public boolean showBack() { return true; }
        @Override public int setMyContentView() { return R.layout.activity_zhuce; }
        @Override public String setTitile() { return "标题"; }
    }

    private final Screen screen = Robolectric.setupActivity(Screen.class);

    @Test
    public void titleBarShowsTitleAndBackFinishes() {
        assertEquals("标题", screen.tv_title.getText().toString());
        // With only these overrides, the register text and the right-hand icon start GONE.
        assertEquals(View.GONE, screen.tv_register.getVisibility());
        assertEquals(View.GONE, screen.lib_base_rightiv.getVisibility());
        screen.ib_back.performClick();
        // Back must finish the activity.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void showRegisterAndHideShowTitle() {
        // showRegister both shows tv_register and sets its text.
        screen.showRegister("保存");
        assertEquals(View.VISIBLE, screen.tv_register.getVisibility());
        assertEquals("保存", screen.tv_register.getText().toString());
        screen.disTitle();
        // disTitle hides the whole title bar, not just the title text, and showTitle brings it
        // back.
        assertEquals(View.GONE, screen.findViewById(R.id.lib_base_titlebar).getVisibility());
        screen.showTitle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lib_base_titlebar).getVisibility());
    }

    @Test
    public void bundleGoesInAsExtras() {
        Bundle bundle = new Bundle();
        bundle.putLong("id", 5L);
        screen.goToActivityforBundle(Activity.class, bundle);
        // The bundle's entries must arrive as extras of the started intent, so getLongExtra finds
        // "id" directly.
        assertEquals(5L, shadowOf(screen).getNextStartedActivity().getLongExtra("id", 0));
    }

    @Test
    public void finishAllActivityClosesTheListed() {
        Screen other = Robolectric.setupActivity(Screen.class);
        // addActivityList registers each activity in the static list that finishAllActivity walks.
        other.addActivityList();
        screen.addActivityList();
        screen.finishAllActivity();
        assertTrue(other.isFinishing() && screen.isFinishing());
        // The static list must be empty afterwards; otherwise finished activities would carry over
        // into later tests.
        assertTrue(Lib_StaticClass.lib_list_activity.isEmpty());
    }
}
