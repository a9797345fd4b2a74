/*
 * Exercises the launcher, the log-in form, the SMS code screen and the user agreement page, each
 * built with Robolectric from the intent the previous screen started. setUp gives every test a
 * fresh backend reached through the proxy, and tearDown stops it. The backend records each SMS
 * code it sends, which the code test reads back to enter first a wrong code and then the right
 * one. Replies come on other threads, so those waits go through Host.idle, while the launcher's
 * delay is played by advancing the main looper's clock.
 */
package com.alvevel.main.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alvevel.main.R;
import com.alvevel.main.fragment.MainActivity;
import com.alvevel.main.myactivity.LoginActivity;
import com.alvevel.main.myactivity.Login_inputcode;
import com.alvevel.main.myactivity.Spactivty;
import com.alvevel.main.myactivity.XieyiActivity;
import com.dalrolio.tools.SpUtil;
import com.jungly.gridpasswordview.GridPasswordView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendServer;

/** The launcher, the log-in with phone and SMS code, and the user agreement. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = Host.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Moving the main looper's clock 3 s forward runs the launcher's delayed step; the result is
     * the next started intent, or null if nothing was started.
     */
    private static Intent after3s(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void splashGoesToLogInOrMainAndNotAfterBack() {
        Spactivty splash = Robolectric.buildActivity(Spactivty.class).setup().get();
        // Without the log-in flag the launcher opens the log-in screen and finishes itself.
        assertEquals(LoginActivity.class.getName(), after3s(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // With the flag set, the next launcher goes to the main screen instead.
        SpUtil.putBoolean(RuntimeEnvironment.getApplication(), SpUtil.ISLOGIN, true);
        splash = Robolectric.buildActivity(Spactivty.class).setup().get();
        assertEquals(MainActivity.class.getName(), after3s(splash).getComponent().getClassName());

        ActivityController<Spactivty> backed = Robolectric.buildActivity(Spactivty.class).setup();
        // The launcher is destroyed before its delay ends, so nothing may be started afterwards.
        backed.pause().stop().destroy();
        assertNull(after3s(backed.get()));
    }

    @Test
    public void logInFormChecksAgreementAndPhoneAndShowsAgreement() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = login.findViewById(R.id.login_et);
        TextView button = login.findViewById(R.id.login_btn);
        // Ten digits keep the button disabled and eleven enable it; with the agreement unticked, a
        // click only shows a toast.
        phone.setText("1380013800");
        assertFalse(button.isEnabled());
        phone.setText("13800138000");
        assertTrue(button.isEnabled());
        button.performClick();
        assertEquals("请勾选用户协议", ShadowToast.getTextOfLatestToast());

        ((CheckBox) login.findViewById(R.id.ck_inputlg)).setChecked(true);
        // Eleven digits enable the button, yet the number must still be rejected when clicked.
        phone.setText("12345678901");
        shadowOf(Looper.getMainLooper()).idle();
        button.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // Host.idle returns false after about 5 s of waiting, proving no SMS code was requested
        // for the rejected number.
        assertFalse(Host.idle(() -> server.lastSmsCode("12345678901") != null));

        login.findViewById(R.id.xieyi_inputlg).performClick();
        Intent agreement = shadowOf(login).getNextStartedActivity();
        assertEquals(XieyiActivity.class.getName(), agreement.getComponent().getClassName());
        XieyiActivity xieyi = Robolectric.buildActivity(XieyiActivity.class, agreement).setup().get();
        assertEquals("用户协议", ((TextView) xieyi.findViewById(com.dalrolio.R.id.lib_base_title)).getText().toString());
        ViewGroup text = (ViewGroup) ((ViewGroup) xieyi.findViewById(com.dalrolio.R.id.lib_base_content)).getChildAt(0);
        // The agreement text is the first child of the first view inside the content area.
        assertTrue(((TextView) text.getChildAt(0)).getText().toString().contains("短信验证码登录"));
    }

    @Test
    public void logInWithPhoneAndSmsCodeReachesTheFilledMainScreen() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_et)).setText("13912345678");
        ((CheckBox) login.findViewById(R.id.ck_inputlg)).setChecked(true);
        login.findViewById(R.id.login_btn).performClick();
        // Sending the code is a network request, so the code screen's intent appears only after
        // its reply.
        assertTrue(Host.idle(() -> shadowOf(login).peekNextStartedActivity() != null));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(Login_inputcode.class.getName(), next.getComponent().getClassName());

        Login_inputcode input = Robolectric.buildActivity(Login_inputcode.class, next).setup().get();
        assertEquals("13912345678", ((TextView) input.findViewById(R.id.phone_inputlg)).getText().toString());
        GridPasswordView code = input.findViewById(R.id.gpsw_inputlg);
        View button = input.findViewById(R.id.btn_inputlg);
        assertFalse(button.isEnabled());
        // Five digits keep the button disabled; only a full six-digit code enables it.
        code.setPassword("00000");
        assertFalse(button.isEnabled());
        // 111111 is used when the sent code is 000000, otherwise 000000, so the entered code
        // always differs from the real one.
        code.setPassword(server.lastSmsCode("13912345678").equals("000000") ? "111111" : "000000");
        button.performClick();
        assertTrue(Host.idle(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        // A wrong code must leave the stored log-in flag false.
        assertFalse(SpUtil.getBoolean(input, SpUtil.ISLOGIN, false));

        code.setPassword(server.lastSmsCode("13912345678"));
        button.performClick();
        assertTrue(Host.idle(() -> shadowOf(input).peekNextStartedActivity() != null));
        next = shadowOf(input).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(SpUtil.getBoolean(input, SpUtil.ISLOGIN, false));
        assertEquals("13912345678", SpUtil.getString(input, SpUtil.PHONE, ""));
        // A successful log-in stores the flag and the phone and finishes both the code screen and
        // the log-in screen.
        assertTrue(input.isFinishing() && login.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The main screen started after log-in loads three courses, and the me tab shows the phone
        // just used.
        assertTrue(Host.idle(() -> ((ListView) main.findViewById(R.id.home_kecheng_lv)).getCount() == 3));
        main.findViewById(R.id.tab5).performClick();
        assertTrue(Host.idle(() -> ((TextView) main.findViewById(R.id.phone_me)).getText().toString().equals("13912345678")));
    }
}
