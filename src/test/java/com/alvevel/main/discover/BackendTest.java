package com.alvevel.main.discover;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrolio.tools.SpUtil;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** The backend stand-in, reached through the proxy setting, with parent 1 logged in. */
abstract class BackendTest {
    BackendServer server;
    Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void startBackend() {
        server = BackendServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + server.port());
        SpUtil.putString(ctx, SpUtil.TOKEN, "test-token-1");
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** Idles the main looper until the replies have been handled. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** A tap; ButterKnife takes the next one only after the main looper has run. */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the replies already asked for arrive. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The data rows of a pull-to-refresh list (its header row left out). */
    static int rows(ListView list) {
        return list.getCount() - list.getHeaderViewsCount();
    }

    /** The text of a view in a row of a list. */
    static String text(AbsListView list, int row, int id) {
        int position = row + (list instanceof ListView ? ((ListView) list).getHeaderViewsCount() : 0);
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    /** A tap on an item of a RecyclerView, laid out or not. */
    static void click(RecyclerView view, int position) {
        RecyclerView.Adapter adapter = view.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(view, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        holder.itemView.performClick();
    }

    /** A fragment as the main screen hosts it, with its visit count. */
    static <F extends Fragment> F host(F fragment, int flag) {
        Bundle args = new Bundle();
        args.putInt("flag", flag);
        fragment.setArguments(args);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** Logs a new parent in (no children, no orders) through the log-in paths. */
    void logInNewParent() throws Exception {
        String phone = "13700137000";
        get("sms/send?phone=" + phone);
        String reply = get("login/validate?phone_num=" + phone + "&code=" + server.lastSmsCode(phone));
        SpUtil.putString(ctx, SpUtil.TOKEN, reply.replaceFirst(".*\"token\":\"([^\"]+)\".*", "$1"));
    }

    /** A request of the logged-in parent, straight to the backend; its reply's data. */
    String get(String path) throws Exception {
        URLConnection c = new URL("http://127.0.0.1:" + server.port() + "/education-web-app/app/" + path).openConnection();
        c.setRequestProperty("Authentication", SpUtil.getString(ctx, SpUtil.TOKEN, ""));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceFirst("(?s).*?\"data\":(.*)}$", "$1");
        }
    }
}
