package com.alvevel.main.mepage;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import backend.BackendServer;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrolio.tools.DialogProgressbar;
import com.dalrolio.tools.SpUtil;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/** The "me" screens' tests: the backend stand-in, parent 1 logged in, and the user's moves. */
public abstract class MeTestBase {
    protected BackendServer server;
    protected final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startBackend() throws Exception {
        // ButterKnife's click debounce is a static flag that a posted runnable sets back: start unblocked
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.set(null, true);
        server = BackendServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + server.port());
        SpUtil.putString(app, SpUtil.TOKEN, "test-token-1");
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** Idles the main looper until the condition holds (10 s at most). */
    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Until every request sent so far is answered (RequestData shows its loading dialog meanwhile). */
    static void settle() throws InterruptedException {
        until(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof DialogProgressbar && d.isShowing()) return false;
            return true;
        });
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    /** A tap, and the looper idled as between two taps (ButterKnife takes one tap per frame). */
    static void click(Activity a, int id) {
        tap(a.findViewById(id));
    }

    static void rate(Activity a, int... idAndStars) {
        for (int i = 0; i < idAndStars.length; i += 2) ((RatingBar) a.findViewById(idAndStars[i])).setRating(idAndStars[i + 1]);
    }

    /** Clicks a button of the latest dialog. */
    static void dialogClick(int id) {
        tap(ShadowDialog.getLatestDialog().findViewById(id));
    }

    static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    void grant() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Picks the files in the gallery of the picker that is showing. */
    void pick(Activity a, File... files) {
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(com.dalrolio.R.id.lib_select_gallery).performClick();
        Intent data = new Intent().setData(Uri.fromFile(files[0]));
        if (files.length > 1) {
            data.setClipData(ClipData.newRawUri("", Uri.fromFile(files[0])));
            for (int i = 1; i < files.length; i++) data.getClipData().addItem(new ClipData.Item(Uri.fromFile(files[i])));
        }
        ShadowActivity sa = shadowOf(a);
        Intent request;
        do request = sa.getNextStartedActivityForResult().intent; while (!Intent.ACTION_PICK.equals(request.getAction()));
        while (!Intent.ACTION_PICK.equals(sa.getNextStartedActivity().getAction())) ;
        sa.receiveResult(request, Activity.RESULT_OK, data);
    }

    /** A local file of that size in the app's cache. */
    File file(String name, int size) throws Exception {
        File f = new File(app.getCacheDir(), name);
        Files.write(f.toPath(), new byte[size]);
        return f;
    }

    /** A call to the stand-in as parent 1, for what the screens under test do not set up themselves. */
    static void api(String pathAndQuery) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://api.example/education-web-app/app/" + pathAndQuery).openConnection();
        c.setRequestProperty("Authentication", "test-token-1");
        c.getInputStream().readAllBytes();
    }

    /** The bytes at a URL, fetched through the stand-in like the app's requests. */
    static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}
