/*
 * Robolectric tests that fill WXEntryActivity's EditTexts and press its pay buttons. Validation
 * dialogs are read through ShadowAlertDialog, and the computed signature is read from the private
 * field temp by reflection. Both buttons, WeChatPay and Pay, are used in turn, and the expected
 * dialogs show that they run the same checks.
 */
package com.talvatia.mobile.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.amap.api.navi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /** The checks run merchant code, amount, order number; only the first failing field shows its dialog. */
    @Test
    public void firstFailingFieldShowsItsDialog() {
        WXEntryActivity activity = Robolectric.setupActivity(WXEntryActivity.class);
        // The order number field starts pre-filled with 9 characters.
        assertEquals(9, text(activity, R.id.mchntorderid).length());

        // With the merchant code still empty, the first check fails and shows only its own dialog.
        assertEquals("请输入正确的商户号", clickAndReadDialog(activity, R.id.WeChatPay));
        set(activity, R.id.mchntCd, "0002900F0313432");
        set(activity, R.id.amout, "1.5");
        // A fractional amount such as "1.5" fails the amount check.
        assertEquals("请输入正确的金额", clickAndReadDialog(activity, R.id.Pay));
        set(activity, R.id.amout, "100");
        set(activity, R.id.mchntorderid, "");
        // With the amount fixed, clearing the order number makes it the first failing field.
        assertEquals("请输入正确的商户订单号", clickAndReadDialog(activity, R.id.WeChatPay));
        set(activity, R.id.mchntorderid, "123456789");
        // A valid order number moves the failure on to the user number field.
        assertEquals("请输入正确的用户编号", clickAndReadDialog(activity, R.id.Pay));
        set(activity, R.id.mchnt_cd, "u1");
        // When every field passes, no dialog is shown and the helper returns null.
        assertNull(clickAndReadDialog(activity, R.id.WeChatPay));
    }

    /** The signature is the lower-case MD5 of the fields joined with "|" plus the fixed tail. */
    @Test
    public void signatureIsMd5OfTheJoinedFields() throws Exception {
        WXEntryActivity activity = Robolectric.setupActivity(WXEntryActivity.class);
        set(activity, R.id.mchntCd, "0002900F0313432");
        set(activity, R.id.amout, "100");
        set(activity, R.id.mchntorderid, "123456789");
        set(activity, R.id.mchnt_cd, "u1");
        activity.findViewById(R.id.WeChatPay).performClick();

        // temp is private, so reflection with setAccessible reads the signature after the click.
        Field temp = WXEntryActivity.class.getDeclaredField("temp");
        temp.setAccessible(true);
        StringBuilder expected = new StringBuilder();
        // The fields are joined as merchant code, order number, user number, amount, then the
        // fixed tail, so the amount comes after the user number rather than in form order.
        for (byte b : MessageDigest.getInstance("MD5").digest(
                "0002900F0313432|123456789|u1|100|www.baidu.com|08|2.0|YOUR_MCHNT_KEY".getBytes(StandardCharsets.UTF_8))) {
            // "%02x" gives two lower-case hex digits per byte, so the 16-byte MD5 becomes 32
            // characters.
            expected.append(String.format("%02x", b));
        }
        assertEquals(expected.toString(), temp.get(activity));
    }

    private static String clickAndReadDialog(WXEntryActivity activity, int buttonId) {
        // Resetting first ensures that a dialog from an earlier click is not read as this click's.
        ShadowAlertDialog.reset();
        activity.findViewById(buttonId).performClick();
        return ShadowAlertDialog.getLatestAlertDialog() == null ? null
                : shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private static void set(WXEntryActivity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private static String text(WXEntryActivity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }
}
