package com.alvevel.main.course;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;
import android.widget.TextView;

import com.alvevel.main.R;
import com.alvevel.main.fragment.WebFragment;
import com.dalrolio.tools.SpUtil;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Shared by the course, school and teacher tests: the backend stand-in, the log-in, waiting for replies. */
abstract class CourseTestBase {
    final Context ctx = RuntimeEnvironment.getApplication();
    backend.BackendServer server;

    @Before
    public void startServer() throws Exception {
        // ButterKnife lets one click through until the main looper runs again; a test may end before that
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.set(null, true);
        server = backend.BackendServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + server.port());
        SpUtil.putString(ctx, SpUtil.TOKEN, "test-token-1");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Idles the main looper until the condition holds, for at most about 5 s. */
    static void until(BooleanSupplier done) throws InterruptedException {
        boolean ok = false;
        for (int i = 0; i < 250 && !(ok = done.getAsBoolean()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(ok);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T open(Class<T> c, Intent intent) {
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    <T extends Activity> T open(Class<T> c) {
        return open(c, new Intent(ctx, c));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static boolean toasted(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    static Intent started(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** Presses the confirm button of the open Dialogtishikuang. */
    static void confirm() {
        dialog(com.dalrolio.R.id.call_dialog_confirm).findViewById(com.dalrolio.R.id.call_dialog_confirm).performClick();
    }

    /** The message of the open Dialogtishikuang. */
    static String dialogText() {
        return ((TextView) dialog(com.dalrolio.R.id.call_dialog_phoneNum).findViewById(com.dalrolio.R.id.call_dialog_phoneNum)).getText().toString();
    }

    /** The latest dialog on screen that holds the view (the loading dialog of a request may be above it). */
    static Dialog dialog(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--)
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) return shown.get(i);
        return null;
    }

    /** The page the visible web tab loaded, as the backend stand-in serves it. */
    static String shownPage(FragmentActivity a) throws Exception {
        String url = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof WebFragment && !f.isHidden())
                url = shadowOf((WebView) f.getView().findViewById(R.id.webview_webfg)).getLastLoadedUrl();
        try (InputStream in = new URL(url).openStream()) {
            return url + "\n" + new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
