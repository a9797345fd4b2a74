/*
 * Drives the parent's settings screen and the phone-rebinding screen through Robolectric against
 * the BackendServer that MeTestBase starts with parent 1's token saved. The first test reads the
 * loaded profile, turns on edit mode, meets the email check, saves, and then reopens the screen to
 * see the edits come back from the server. The second test walks the SMS-code flow in order:
 * number checks, the countdown, a wrong code that keeps the login, then the right code that clears
 * the token and restarts the launcher activity on a fresh task.
 */
package com.alvevel.main.mepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.widget.ImageView;

import com.alvevel.main.R;
import com.alvevel.main.myactivity.mepage.HuanbangshoujiActivity;
import com.alvevel.main.myactivity.mepage.SettingActivity;
import com.dalrolio.tools.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The parent's profile and bound phone. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends MeTestBase {

    @Test
    public void settingsShowTheProfileAndSaveTheEdits() throws Exception {
        // setupActivity runs create, start and resume, so the profile request is already out;
        // settle waits for its loading dialog to close before any field is read.
        SettingActivity s = Robolectric.setupActivity(SettingActivity.class);
        settle();
        assertEquals("陈晓", text(s, R.id.xingming_setting));
        assertEquals("女", text(s, R.id.xingbie_setting));
        assertEquals("1988-05-12", text(s, R.id.shengri_setting));
        assertEquals("13800138000", text(s, R.id.shouji_setting));
        // The fields start read-only; the title bar's register button toggles edit mode, so its
        // first click enables them and a later click submits.
        assertFalse(s.findViewById(R.id.nickname_setting).isEnabled());

        click(s, com.dalrolio.R.id.lib_base_register);
        assertTrue(s.findViewById(R.id.nickname_setting).isEnabled());
        click(s, R.id.xinbielinear_setting);
        // The sex dialog marks the current value: the profile says 女, so the female icon must be
        // drawn from the selected mipmap.
        ImageView female = ShadowDialog.getLatestDialog().findViewById(com.dalrolio.R.id.dialog_sexnviv);
        assertEquals(com.dalrolio.R.mipmap.greenselectxuanzhong, shadowOf(female.getDrawable()).getCreatedFromResId());
        // Choosing the male row changes the sex, which the reopened screen must then show as 男.
        dialogClick(com.dalrolio.R.id.dialog_sexnanrelative);
        type(s, R.id.nickname_setting, "雨妈");
        // An empty email blocks the save with a prompt toast and leaves edit mode on, so the next
        // click simply tries again.
        type(s, R.id.email_setting, "");
        click(s, com.dalrolio.R.id.lib_base_register);
        assertEquals("请输入邮箱", toast());
        type(s, R.id.email_setting, "yuma@mail.example");
        click(s, com.dalrolio.R.id.lib_base_register);
        settle();
        // After a successful save the button reads 编辑 again, showing that edit mode was left.
        assertEquals("编辑", text(s, com.dalrolio.R.id.lib_base_register));

        // A new activity reloads from the server, so matching values prove the edits were stored
        // and not merely left in the old views.
        SettingActivity again = Robolectric.setupActivity(SettingActivity.class);
        settle();
        assertEquals("雨妈", text(again, R.id.nickname_setting));
        assertEquals("男", text(again, R.id.xingbie_setting));
        assertEquals("yuma@mail.example", text(again, R.id.email_setting));
    }

    @Test
    public void changingThePhoneNeedsItsSmsCodeAndLogsOut() throws Exception {
        // When the package manager reports no launch intent, an activity with a MAIN/LAUNCHER
        // filter is registered so that the comparison at the end has a component to resolve.
        PackageManager pm = app.getPackageManager();
        if (pm.getLaunchIntentForPackage(app.getPackageName()) == null) {
            ComponentName launcher = new ComponentName(app, "Indexactivity");
            shadowOf(pm).addActivityIfNotPresent(launcher);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(pm).addIntentFilterForActivity(launcher, filter);
        }
        // The old number comes from the phone extra; the bind button stays disabled until a code
        // is typed.
        Intent open = new Intent(app, HuanbangshoujiActivity.class).putExtra("phone", "13800138000");
        HuanbangshoujiActivity h = Robolectric.buildActivity(HuanbangshoujiActivity.class, open).setup().get();
        assertEquals("13800138000", text(h, R.id.yuanshoujihao_hbsj));
        assertFalse(h.findViewById(R.id.bangding_hbsj).isEnabled());

        // Get-code checks in this order: an empty number, then a malformed one such as 12345; only
        // a well-formed number reaches the server.
        click(h, R.id.bt_getcode_hbsj);
        assertEquals("请输入手机号", toast());
        type(h, R.id.et_phone_hbsj, "12345");
        click(h, R.id.bt_getcode_hbsj);
        assertEquals("请输入正确的手机号", toast());
        type(h, R.id.et_phone_hbsj, "13700137000");
        click(h, R.id.bt_getcode_hbsj);
        settle();
        assertEquals("发送验证码成功", toast());
        // While a code is pending, the button shows a countdown ending in 秒 and stays disabled.
        assertTrue(text(h, R.id.bt_getcode_hbsj).endsWith("秒"));
        assertFalse(h.findViewById(R.id.bt_getcode_hbsj).isEnabled());

        // The server records the code it sent; appending a 0 makes a wrong code that still enables
        // the bind button.
        String code = server.lastSmsCode("13700137000");
        type(h, R.id.et_yanzhengma_hbsj, code + "0");
        assertTrue(h.findViewById(R.id.bangding_hbsj).isEnabled());
        click(h, R.id.bangding_hbsj);
        settle();
        assertEquals("验证码错误", toast());
        // A refused code leaves the saved token as it was, so the user stays logged in.
        assertEquals("test-token-1", SpUtil.getString(h, SpUtil.TOKEN, ""));

        type(h, R.id.et_yanzhengma_hbsj, code);
        click(h, R.id.bangding_hbsj);
        settle();
        assertEquals("修改成功", toast());
        // A successful change empties the token and starts the launcher with
        // FLAG_ACTIVITY_CLEAR_TASK set, dropping the whole back stack.
        assertEquals("", SpUtil.getString(h, SpUtil.TOKEN, ""));
        Intent started = shadowOf(h).getNextStartedActivity();
        assertEquals(pm.getLaunchIntentForPackage(app.getPackageName()).getComponent(), started.getComponent());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
