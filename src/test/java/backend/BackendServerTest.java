/*
 * Drives RequestData's request, JSON-post, upload and download calls against a local BackendServer
 * and checks the data each call hands back. setUp starts the server on a free port and points the
 * JVM-wide http.proxyHost/proxyPort at it, so the test host in APP is expected to reach it. It
 * also stores a token before each test. Replies reach the test through callbacks: rd() appends
 * each success string to got, and reply() waits for and removes the oldest one, so replies must be
 * read in the order the requests were made. await() keeps idling the main looper, where the
 * callbacks are posted, until a condition holds or 10 s pass.
 */
package backend;

import static org.junit.Assert.assertArrayEquals;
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

import com.dalrolio.tools.RequestData;
import com.dalrolio.tools.SpUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.http.ResponseInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** RequestData's call forms, through the xUtils/okhttputils stand-ins and the proxy setting, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BackendServerTest {
    /**
     * Every request URL is built on this base; the host itself is only reached through the proxy
     * set in setUp.
     */
    static final String APP = "http://www.edu-app.example:8080/education-web-app/app/";
    BackendServer server;
    Activity ctx;
    /**
     * Success payloads in arrival order; filled by rd()'s result1 or a list callback, drained
     * front-first by reply().
     */
    final List<String> got = new ArrayList<>();
    /**
     * Stays -1 until a list-mode callback reports the total.
     */
    int count = -1;

    @Before
    public void setUp() {
        // Given 0, the server's real port is read back through port() for the proxy setting.
        server = BackendServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + server.port());
        ctx = Robolectric.setupActivity(Activity.class);
        // A known token for the requests; the stale-token test overwrites it.
        SpUtil.putString(ctx, SpUtil.TOKEN, "test-token-1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void getAndPost() throws Exception {
        rd().requestPost(null, Map.of("studentName", "陈小花", "studentSex", "2"), null, APP + "student/insert", ctx);
        // The insert reply carries the new student's id, which the lookup below queries by.
        int id = reply().getAsInt();
        rd().requestGet(Map.of("studentId", "" + id), null, null, APP + "student/findStudent", ctx);
        assertEquals("陈小花", reply().getAsJsonArray().get(0).getAsJsonObject().get("studentName").getAsString());
    }

    @Test
    public void listModeGetsTheTotalAsCount() throws Exception {
        // The true flag selects the list form, whose result1 also receives a count.
        RequestData r = new RequestData(true);
        r.requestResultlist = new RequestData.RequestResultlist() {
            public void result1(String s, int c) {
                got.add(s);
                count = c;
            }

            public void result2(String s) {
            }
        };
        r.requestGet(Map.of("pageNum", "2", "pageSize", "3"), null, null, APP + "course/getCourseDetailList", ctx);
        // pageSize 3 on page 2 gives exactly 3 rows here.
        assertEquals(3, reply().getAsJsonObject().getAsJsonArray("rows").size());
        // The count is the server's full course total, not the 3 rows of this page.
        assertEquals(server.rows("courses").size(), count);
    }

    @Test
    public void postJsonForms() throws Exception {
        rd().postJson(APP + "collectCourse/insert", Map.of("courseId", 1), ctx);
        // Each insert replies with the new row's id, used to read the stored row back.
        assertEquals(1, BackendServer.i(server.find("collectCourses", reply().getAsInt()), "courseId"));
        rd().postJson1(APP + "studentOrder/insert", Map.of("studentId", "2"), Map.of("courseId", 1, "classId", 2), ctx);
        assertEquals(1, BackendServer.i(server.find("orders", reply().getAsInt()), "order_status"));
        // Two maps in the list give two results in the reply array.
        rd().postJson2(APP + "collectSchool/insert", List.of(Map.of("schoolId", 1), Map.of("schoolId", 2)), ctx);
        assertEquals(2, reply().getAsJsonArray().size());
    }

    @Test
    public void uploadFormsStoreFilesThatLoadfileFetchesBack() throws Exception {
        File f = File.createTempFile("upload", ".txt");
        Files.write(f.toPath(), "作业照片".getBytes("UTF-8"));
        String path = f.getPath();
        List<String> urls = new ArrayList<>();
        // Four upload overloads in turn; one URL is taken from each reply and every one is
        // downloaded again at the end.
        rd().UploadFile(path, APP + "file/upload", ctx);
        urls.add(reply().getAsJsonObject().get("url").getAsString());
        rd().UploadFile(List.of(path, path), APP + "file/upload", ctx);
        JsonArray two = reply().getAsJsonObject().getAsJsonArray("urls");
        assertEquals(2, two.size());
        urls.add(two.get(1).getAsString());
        rd().UploadFile(Map.of("type", "1"), Map.of("photo", path), APP + "file/upload", ctx);
        JsonObject one = reply().getAsJsonObject().getAsJsonArray("files").get(0).getAsJsonObject();
        assertEquals("photo", one.get("field").getAsString());
        urls.add(one.get("url").getAsString());
        rd().UploadFile(Map.of("type", "1"), path, List.of(path), APP + "file/upload", ctx);
        JsonArray files = reply().getAsJsonObject().getAsJsonArray("files");
        // The lone path is stored under field imgs and the single path under img, in that order in
        // the reply.
        assertEquals("imgs img", files.get(0).getAsJsonObject().get("field").getAsString() + " " + files.get(1).getAsJsonObject().get("field").getAsString());
        urls.add(files.get(1).getAsJsonObject().get("url").getAsString());
        for (String url : urls) {
            // One-element array so the anonymous callback can set the downloaded file.
            final File[] saved = new File[1];
            RequestData r = new RequestData();
            r.requestResultfile = new RequestData.RequestResultfile() {
                public void resultfile1(ResponseInfo<File> s) {
                    saved[0] = s.result;
                }

                public void resultfile2(String s) {
                }
            };
            // The saved name is the URL's last path segment, e.g. .../a1.txt gives a1.txt.
            r.loadfile(url, url.substring(url.lastIndexOf('/') + 1));
            await(() -> saved[0] != null);
            // Each download must match the uploaded bytes exactly.
            assertArrayEquals(Files.readAllBytes(f.toPath()), Files.readAllBytes(saved[0].toPath()));
        }
    }

    @Test
    public void smsCodeLogsInAndAWrongOneIsRefused() throws Exception {
        rd().requestGet(Map.of("phone", "13700137000"), null, null, APP + "sms/send", ctx);
        // Consumes the send reply so got is empty before the login attempts.
        reply();
        // The wrong code only has to differ from the real one: 000000, or 111111 when the real
        // code is 000000.
        String code = server.lastSmsCode("13700137000"), wrong = code.equals("000000") ? "111111" : "000000";
        rd().requestPost(Map.of("phone_num", "13700137000", "code", wrong), null, null, APP + "login/validate", ctx);
        // A refused code shows a toast instead of calling result1, so the wait is on the toast.
        await(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(got.isEmpty());
        rd().requestPost(Map.of("phone_num", "13700137000", "code", code), null, null, APP + "login/validate", ctx);
        JsonObject login = reply().getAsJsonObject();
        assertTrue(login.get("register").getAsBoolean());
        // The issued token is 32 characters long.
        assertEquals(32, login.get("token").getAsString().length());
    }

    @Test
    public void unknownTokenClearsTheLoginAndRelaunches() throws Exception {
        // Relaunching needs a launch intent for the package, so one is registered if the manifest
        // gives none.
        PackageManager pm = ctx.getPackageManager();
        if (pm.getLaunchIntentForPackage(ctx.getPackageName()) == null) {
            // The manifest has no launcher activity yet: give the package one for this test.
            ComponentName launcher = new ComponentName(ctx, "Indexactivity");
            shadowOf(pm).addActivityIfNotPresent(launcher);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(pm).addIntentFilterForActivity(launcher, filter);
        }
        SpUtil.putString(ctx, SpUtil.TOKEN, "stale-token");
        rd().requestPost(null, null, null, APP + "parent/findInfoByToken", ctx);
        await(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // The stored token is cleared to an empty string.
        assertEquals("", SpUtil.getString(ctx, SpUtil.TOKEN, ""));
        // Some activity start is recorded after the token is refused.
        assertNotNull(shadowOf(ctx.getApplication()).getNextStartedActivity());
    }

    /** A RequestData whose result1 collects the data; result2 fails the test. */
    RequestData rd() {
        RequestData r = new RequestData();
        r.setRequestResult(new RequestData.RequestResult() {
            public void result1(String s) {
                got.add(s);
            }

            public void result2(String s) {
                // Any failure reply becomes an AssertionError carrying its text.
                throw new AssertionError("result2: " + s);
            }
        });
        return r;
    }

    /** The next reply's data, parsed. */
    JsonElement reply() throws InterruptedException {
        await(() -> !got.isEmpty());
        String s = got.remove(0);
        // An empty reply is parsed as the JSON string "" instead of as an empty document.
        return s.isEmpty() ? JsonParser.parseString("\"\"") : JsonParser.parseString(s);
    }

    /** Idles the main looper until the condition holds, for at most 10 s. */
    void await(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            // The failure message includes the latest toast, which usually carries the server's
            // error text.
            assertTrue("no reply within 10 s; toast: " + ShadowToast.getTextOfLatestToast(), System.currentTimeMillis() < deadline);
            // Callbacks are posted to the main looper, so it is idled each round; the 10 ms sleep
            // lets the network threads progress.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
