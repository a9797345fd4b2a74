/*
 * Robolectric tests of PsswordTools' input checks, which return a boolean and toast the reason on
 * failure; ShadowToast exposes the most recent toast text.
 */
package com.dalrolio.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** PsswordTools: 11-digit mobile numbers only, and a toast says what is missing. */
@RunWith(RobolectricTestRunner.class)
public class PsswordToolsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void mobileNumberRule() {
        assertTrue(PsswordTools.isMobileNumber(context, "13800138000"));
        // The second digit 2 is rejected even though there are 11 digits; the next call fails on
        // having only 10.
        assertFalse(PsswordTools.isMobileNumber(context, "12800138000"));
        assertFalse(PsswordTools.isMobileNumber(context, "1380013800"));
        // Only the latest toast is checked, here the one from the 10-digit number.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missingPhoneOrCodeIsToasted() {
        assertFalse(PsswordTools.comparephone(context, ""));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // With a valid phone, the empty code is what gets reported.
        assertFalse(PsswordTools.comparephoneandverfiyCode(context, "13800138000", ""));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
    }
}
