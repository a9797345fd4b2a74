/*
 * Runs MainActivity against a fresh backend per test, with a token and the log-in flag stored
 * beforehand so the app starts as logged in. launch() builds the activity and waits until both the
 * course list and the school strip have rows; the small helpers then read views by id or the next
 * started intent. Tests cover the filled home page, fragments detached before their replies
 * arrive, the city picker, the GPS prompt and tabs, the me tab with version check, avatar upload
 * and log-out, an offered update, and an expired token. answered() treats every request as done
 * once no loading dialog is showing.
 */
package com.alvevel.main.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alvevel.main.R;
import com.alvevel.main.fragment.MainActivity;
import com.alvevel.main.fragment.MeFragment;
import com.alvevel.main.myactivity.LoginActivity;
import com.alvevel.main.myactivity.Spactivty;
import com.alvevel.main.myactivity.homepage.ClassifyscreenActivity;
import com.alvevel.main.myactivity.homepage.MorejigouAcitivity;
import com.alvevel.main.myactivity.homepage.Organizationdetail;
import com.dalrolio.tools.DialogProgressbar;
import com.dalrolio.tools.SpUtil;
import com.google.gson.JsonParser;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import backend.BackendServer;

/** The main screen: the home page, the tabs, the city picker, the "me" tab, the version check, a lost log-in. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        server = Host.start();
        // headImg() sends this same token, so it reads the profile of the user the app is logged
        // in as.
        SpUtil.putString(app, SpUtil.TOKEN, "test-token-1");
        SpUtil.putBoolean(app, SpUtil.ISLOGIN, true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void launch() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both lists must have rows, as every caller reads them right after launching.
        assertTrue(Host.idle(() -> count(R.id.home_kecheng_lv) > 0 && schools().getAdapter().getItemCount() > 0));
    }

    private int count(int id) {
        // The adapter's count includes items not yet laid out, unlike the list's children.
        return ((AdapterView<?>) main.findViewById(id)).getAdapter().getCount();
    }

    private RecyclerView schools() {
        return main.findViewById(R.id.home_jigou_lv);
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private String nextStarted() {
        Intent next = shadowOf(main).getNextStartedActivity();
        // An intent that holds only an action, such as opening system settings, has no component,
        // so its action is returned instead.
        return next.getComponent() == null ? next.getAction() : next.getComponent().getClassName();
    }

    @Test
    public void homePageIsFilledForTheLocatedCity() throws Exception {
        launch();
        Banner banner = main.findViewById(R.id.home_banner1);
        ViewGroup notices = main.findViewById(R.id.home_tongzhi);
        // Banner child 1 shows the page indicator, "1/3" for three images; two notices and five
        // categories mean every home request was answered.
        assertTrue(Host.idle(() -> banner.getChildCount() > 1 && notices.getChildCount() == 2 && count(R.id.home_nogv) == 5));
        assertEquals("1/3", ((TextView) banner.getChildAt(1)).getText().toString());
        assertEquals("元旦放假通知:1月1日全部课程暂停一次，顺延一周。", ((TextView) notices.findViewById(R.id.home_tongzhi_tv)).getText().toString());
        assertEquals("北京市", text(R.id.home_tv_city));
        assertEquals("39.908823", SpUtil.getString(app, SpUtil.Latitude, ""));
        assertEquals(3, count(R.id.home_kecheng_lv));
        assertEquals(2, schools().getAdapter().getItemCount());
        // Clicking the banner opens the school detail with id 3, passed as a long extra.
        banner.performClick();
        Intent school = shadowOf(main).getNextStartedActivity();
        assertEquals(Organizationdetail.class.getName(), school.getComponent().getClassName());
        assertEquals(3L, school.getLongExtra("id", 0));
        AdapterView<?> categories = main.findViewById(R.id.home_nogv);
        // Category 0 opens the classify screen with the located city code "1101"; category 4 opens
        // the list of more schools.
        categories.performItemClick(null, 0, 0);
        Intent classify = shadowOf(main).getNextStartedActivity();
        assertEquals(ClassifyscreenActivity.class.getName(), classify.getComponent().getClassName());
        assertEquals("1101", classify.getStringExtra("position"));
        categories.performItemClick(null, 4, 0);
        assertEquals(MorejigouAcitivity.class.getName(), nextStarted());
    }

    @Test
    public void viewsLeftBeforeTheirRepliesOrRecreatedStayWhole() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager fm = main.getSupportFragmentManager();
        Fragment home = fm.getFragments().get(0);
        // Detaching the home fragment before its replies and location arrive must still let every
        // request finish and must leave no service bound.
        fm.beginTransaction().detach(home).commitNow(); // 回复和定位都还没到
        assertTrue(Host.idle(MainScreenTest::answered));
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());

        // Reattaching rebuilds the view and loads again; the later detach and attach check that
        // the rebuilt view ends up whole.
        fm.beginTransaction().attach(home).commitNow();
        assertTrue(Host.idle(() -> answered() && count(R.id.home_kecheng_lv) == 3));
        fm.beginTransaction().detach(home).commitNow();
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
        fm.beginTransaction().attach(home).commitNow();
        assertTrue(Host.idle(() -> answered() && count(R.id.home_nogv) > 0));
        Banner banner = main.findViewById(R.id.home_banner1);
        assertEquals("1/3", ((TextView) banner.getChildAt(1)).getText().toString());
        assertEquals(2, ((ViewGroup) main.findViewById(R.id.home_tongzhi)).getChildCount());
        assertEquals(5, count(R.id.home_nogv));

        main.findViewById(R.id.tab5).performClick();
        assertTrue(Host.idle(() -> answered() && text(R.id.name_me).length() > 0));
        // Once the me tab has been opened, the second fragment in the manager is the me fragment.
        Fragment me = fm.getFragments().get(1);
        fm.beginTransaction().detach(me).commitNow();
        fm.beginTransaction().attach(me).commitNow(); // 又取资料
        // The profile reply from the reattach lands after this view is destroyed and must not
        // cause a data format error toast.
        fm.beginTransaction().detach(me).commitNow(); // 回复到之前视图已销毁
        assertTrue(Host.idle(MainScreenTest::answered));
        assertFalse(ShadowToast.showedToast("数据格式错误"));
    }

    /** Every request sent so far has its reply (RequestData shows its loading dialog meanwhile). */
    private static boolean answered() {
        // getShownDialogs keeps every dialog ever shown, so each loading dialog is also checked
        // for whether it still shows.
        return ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof DialogProgressbar && d.isShowing());
    }

    @Test
    public void anotherCityReloadsTheRecommendations() throws Exception {
        launch();
        // The city picker receives the current city, "北京市", in its "pos" extra.
        main.findViewById(R.id.home_linear_city).performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals("北京市", pick.getStringExtra("pos"));
        Activity picker = Robolectric.buildActivity(com.adan.selectcitydome.MainActivity.class, pick).setup().get();
        ((ListView) picker.findViewById(R.id.selectcity_list)).performItemClick(null, 1, 0);
        // Robolectric does not hand a result back by itself, so the picker's result code and
        // intent are passed to the main activity by hand.
        shadowOf(main).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Row 1 of the picker is Shanghai, which has one course and one school, and its code 3101
        // is saved in city1.
        assertTrue(Host.idle(() -> count(R.id.home_kecheng_lv) == 1 && schools().getAdapter().getItemCount() == 1));
        assertEquals("上海市", text(R.id.home_tv_city));
        assertTrue(SpUtil.getString(app, SpUtil.city1, "").contains("3101"));
    }

    @Test
    public void tabsSwitchGpsIsOfferedAndBackTwiceExits() throws Exception {
        // With GPS switched off, the main screen offers a dialog whose confirm button opens the
        // location settings.
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        launch();
        assertTrue(Host.idle(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog gps = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("系统检测到您未打开GPS，是否去打开GPS？", ((TextView) gps.findViewById(R.id.content_tsk)).getText().toString());
        gps.findViewById(R.id.confirm_tsk).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, nextStarted());

        // Each pair is a tab and a view shown only on that tab; the last pair returns to home, so
        // the me tab's name view ends up hidden and tab 1 is coloured blue.
        int[][] tabs = {{R.id.tab2, R.id.map}, {R.id.tab3, R.id.lv_kcblistfg}, {R.id.tab4, R.id.lv_zaixianfg},
                {R.id.tab5, R.id.name_me}, {R.id.tab1, R.id.home_kecheng_lv}};
        for (int[] tab : tabs) {
            main.findViewById(tab[0]).performClick();
            assertTrue(Host.idle(() -> main.findViewById(tab[1]).isShown()));
        }
        assertFalse(main.findViewById(R.id.name_me).isShown());
        assertEquals(app.getColor(R.color.bluetextbg), ((TextView) main.findViewById(R.id.tab1_text)).getCurrentTextColor());

        // The first back press only shows a toast; the second finishes the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void meTabShowsProfileRefreshesOnPushChecksVersionAndLogsOut() throws Exception {
        launch();
        main.findViewById(R.id.tab5).performClick();
        assertTrue(Host.idle(() -> text(R.id.name_me).length() > 0));
        assertEquals("小雨妈妈", text(R.id.name_me));
        assertEquals("13800138000", text(R.id.phone_me));
        assertEquals("1.0", text(R.id.version_tab4));
        ((TextView) main.findViewById(R.id.name_me)).setText("");
        app.sendBroadcast(new Intent(MainActivity.MESSAGE_RECEIVED_ACTION));
        assertTrue(Host.idle(() -> text(R.id.name_me).equals("小雨妈妈")));

        main.findViewById(R.id.jianchabanben_me).performClick();
        // The app's version 1.0 matches what the backend reports, so the check ends in the
        // latest-version toast.
        assertTrue(Host.idle(() -> "已经是最新版本".equals(ShadowToast.getTextOfLatestToast())));

        main.findViewById(R.id.tuichu_me).performClick();
        // Confirming log-out clears the flag, starts the log-in screen and finishes the main
        // screen.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(com.dalrolio.R.id.call_dialog_confirm).performClick();
        assertFalse(SpUtil.getBoolean(app, SpUtil.ISLOGIN, false));
        assertEquals(LoginActivity.class.getName(), nextStarted());
        assertTrue(main.isFinishing());
    }

    @Test
    public void avatarPickerOpensOnGrantAndOnlyAnUploadedAvatarIsSaved() throws Exception {
        launch();
        main.findViewById(R.id.tab5).performClick();
        assertTrue(Host.idle(() -> text(R.id.name_me).length() > 0));
        main.findViewById(R.id.ico_me).performClick();
        // Before the permissions are granted, tapping the avatar opens no picker.
        assertTrue(shadowOf(app).getLatestPopupWindow() == null);
        shadowOf(app).grantPermissions(MeFragment.PERMISSIONS);
        // Each 0 is PERMISSION_GRANTED, one result for each of the three permissions, which opens
        // the picker popup.
        main.onRequestPermissionsResult(MeFragment.REQUEST_CODE_PERMISSIONS, MeFragment.PERMISSIONS, new int[]{0, 0, 0});
        assertTrue(shadowOf(app).getLatestPopupWindow().isShowing());

        MeFragment me = (MeFragment) main.getSupportFragmentManager().getFragments().get(1);
        // A file that does not exist makes the upload fail, so the stored avatar must not point to
        // an uploaded file.
        me.onCropImage(List.of("/no/such/head.png"));
        assertTrue(Host.idle(() -> "头像上传失败".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(headImg().contains("android/"));
        // A three-byte temporary file uploads, and the stored avatar path then ends with
        // "android/" and the file's name.
        File head = File.createTempFile("head", ".png");
        Files.write(head.toPath(), new byte[]{1, 2, 3});
        me.onCropImage(List.of(head.getPath()));
        assertTrue(Host.idle(() -> headImg().endsWith("android/" + head.getName())));
    }

    private String headImg() {
        try {
            // The profile is read straight from the backend, so the check does not depend on what
            // the app shows.
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/education-web-app/app/parent/findInfoByToken").openConnection();
            c.setRequestProperty("Authentication", "test-token-1");
            return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("data").get("headImg").getAsString();
        } catch (Exception e) {
            // Checked exceptions are wrapped so that the lambdas passed to Host.idle can call this
            // method.
            throw new RuntimeException(e);
        }
    }

    @Test
    public void anotherVersionIsOfferedDownloadedAndInstalled() throws Exception {
        // An installed version of 0.9 differs from what the backend reports, where 1.0 matched, so
        // an update dialog is offered.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9";
        launch();
        assertTrue(Host.idle(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Accepting downloads the package, and the install intent is started on the application
        // rather than the activity.
        assertTrue(Host.idle(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install intent points to the downloaded file, which must not be empty.
        assertTrue(new java.io.File(install.getData().getPath()).length() > 0);
    }

    @Test
    public void aLostLogInLogsOut() throws Exception {
        // With an expired token, opening the me tab makes the app show "请先登录", clear the log-in
        // flag and start the launcher.
        SpUtil.putString(app, SpUtil.TOKEN, "expired-token");
        launch();
        main.findViewById(R.id.tab5).performClick();
        assertTrue(Host.idle(() -> shadowOf(app).peekNextStartedActivity() != null));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertFalse(SpUtil.getBoolean(app, SpUtil.ISLOGIN, false));
        assertEquals(Spactivty.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
