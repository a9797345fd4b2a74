/*
 * Each test starts a JDK HttpServer on a free loopback port that records the request body and
 * answers 200 with the current reply. The test then drives RequestData against it and pumps the
 * main looper until a callback or a toast appears. The tests fix how header.status is read: 0
 * passes data as a string to result1, other values toast msg, and 2 also clears the stored token
 * and restarts the launcher activity. A reply with no data field, or one that is not JSON, takes
 * the failure paths.
 */
package com.dalrolio.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** RequestData's reply handling, through the xUtils stand-in, against a server the test runs. */
@RunWith(RobolectricTestRunner.class)
public class RequestDataTest {
    private HttpServer server;
    /**
     * reply and received are volatile because the server's thread reads reply and writes received
     * while the test thread does the opposite.
     */
    private volatile String reply;
    private volatile String received;
    private String url;
    private Activity activity;
    private final List<String> results = new ArrayList<>();
    private final List<Integer> counts = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the OS choose a free port, and url is built from the port actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The request body is read in full before replying, so fileMapKeysNameTheParts can
            // inspect the multipart text.
            received = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/education-web-app/test";
        activity = Robolectric.setupActivity(Activity.class);
    }

    @After
    public void tearDown() {
        // stop(0) closes at once without waiting for open exchanges.
        server.stop(0);
    }

    @Test
    public void status0CallsResult1WithData() throws Exception {
        post("{\"header\":{\"status\":0,\"msg\":\"成功\"},\"data\":{\"id\":1}}");
        assertEquals(List.of("{\"id\":1}"), results);
        // A successful reply must not toast at all.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void nonZeroStatusShowsItsMsg() throws Exception {
        post("{\"header\":{\"status\":1,\"msg\":\"参数错误\"},\"data\":\"\"}");
        assertEquals("参数错误", ShadowToast.getTextOfLatestToast());
        assertTrue(results.isEmpty());
    }

    @Test
    public void status2ClearsLoginAndRelaunches() throws Exception {
        PackageManager pm = activity.getPackageManager();
        if (pm.getLaunchIntentForPackage(activity.getPackageName()) == null) {
            // The manifest has no launcher activity yet: give the package one for this test.
            ComponentName launcher = new ComponentName(activity, "Indexactivity");
            shadowOf(pm).addActivityIfNotPresent(launcher);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(pm).addIntentFilterForActivity(launcher, filter);
        }
        // A token is stored first, so clearing it to "" on status 2 is observable.
        SpUtil.putString(activity, SpUtil.TOKEN, "token-1");

        post("{\"header\":{\"status\":2,\"msg\":\"请重新登录\"},\"data\":\"\"}");

        assertEquals("请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("", SpUtil.getString(activity, SpUtil.TOKEN, ""));
        Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        // Registering the launcher above makes getLaunchIntentForPackage non-null here, so the
        // restarted component can be compared with it.
        assertEquals(pm.getLaunchIntentForPackage(activity.getPackageName()).getComponent(), started.getComponent());
        // FLAG_ACTIVITY_CLEAR_TASK must be set so the relaunch drops the existing task.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void replyWithoutDataShowsFormatError() throws Exception {
        post("{\"header\":{\"status\":1,\"msg\":\"参数错误\"}}");
        // With data missing, the format-error toast replaces the header's msg even though status
        // is 1.
        assertEquals("数据格式错误", ShadowToast.getTextOfLatestToast());
        assertTrue(results.isEmpty());
    }

    /** Each file of the file map goes under its key as the part name. */
    @Test
    public void fileMapKeysNameTheParts() throws Exception {
        reply = "{\"header\":{\"status\":0,\"msg\":\"成功\"},\"data\":\"\"}";
        RequestData requestData = new RequestData();
        requestData.setRequestResult(recorder());
        // Only the file map is given, with one temp file under "photo"; other parameters are null.
        requestData.requestPost(null, null, Map.of("photo", File.createTempFile("photo", ".png").getPath()), url, activity);
        awaitReply();
        // received is the failure message, so the raw request body is printed if the part name is
        // missing.
        assertTrue(received, received.contains("name=\"photo\""));
    }

    /** An upload of one image and a list whose reply can't be read reaches result2, not result1. */
    @Test
    public void combinedUploadReportsAnUnreadableReplyAsFailure() throws Exception {
        // A body that is not JSON must not be parsed into result1.
        reply = "<html>502 Bad Gateway</html>";
        RequestData requestData = new RequestData();
        requestData.setRequestResult(recorder());
        // An empty list plus one image; result2 must receive the raw reply body unchanged.
        requestData.UploadFile(Map.of("type", "1"), File.createTempFile("img", ".png").getPath(), List.of(), url, activity);
        awaitReply();
        assertEquals(List.of("result2 " + reply), results);
    }

    @Test
    public void listModePassesCount() throws Exception {
        // In list mode, header.count (7) goes to result1 alongside the data array as a string.
        list("{\"header\":{\"status\":0,\"msg\":\"成功\",\"count\":7},\"data\":[1,2]}");
        assertEquals(List.of("[1,2]"), results);
        assertEquals(List.of(7), counts);
    }

    @Test
    public void listModeStatus2AlsoLogsOut() throws Exception {
        SpUtil.putString(activity, SpUtil.TOKEN, "token-1");
        list("{\"header\":{\"status\":2,\"msg\":\"请重新登录\"},\"data\":\"\"}");
        assertEquals("", SpUtil.getString(activity, SpUtil.TOKEN, ""));
        assertNotNull(shadowOf(activity.getApplication()).getNextStartedActivity());
    }

    private void list(String body) throws InterruptedException {
        reply = body;
        // RequestData(true) selects list mode, whose callbacks come through requestResultlist
        // instead of setRequestResult.
        RequestData requestData = new RequestData(true);
        requestData.requestResultlist = new RequestData.RequestResultlist() {
            @Override
            public void result1(String s, int count) {
                results.add(s);
                counts.add(count);
            }

            @Override
            public void result2(String s) {
            }
        };
        // List mode goes through requestGet here, and status 2 must still log out as it does for
        // requestPost.
        requestData.requestGet(null, null, null, url, activity);
        awaitReply();
    }

    private void post(String body) throws InterruptedException {
        reply = body;
        RequestData requestData = new RequestData();
        requestData.setRequestResult(new RequestData.RequestResult() {
            @Override
            public void result1(String s) {
                results.add(s);
            }

            @Override
            public void result2(String s) {
            }
        });
        requestData.requestPost(null, null, null, url, activity);
        awaitReply();
    }

    /** Records each call as "result1 s" or "result2 s". */
    private RequestData.RequestResult recorder() {
        return new RequestData.RequestResult() {
            @Override
            public void result1(String s) {
                results.add("result1 " + s);
            }

            @Override
            public void result2(String s) {
                results.add("result2 " + s);
            }
        };
    }

    /** The reply is handled on the main looper: idle it until a result or a toast shows, for at most 10 s. */
    private void awaitReply() throws InterruptedException {
        // The loop ends on the first result or toast. Tests that expect no result therefore depend
        // on a toast, or fail after 10 s.
        long deadline = System.currentTimeMillis() + 10000;
        while (results.isEmpty() && ShadowToast.shownToastCount() == 0) {
            assertTrue("no reply within 10 s", System.currentTimeMillis() < deadline);
            // Idling the main looper runs the queued reply handling; the short sleep gives the
            // HTTP threads time to progress.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
