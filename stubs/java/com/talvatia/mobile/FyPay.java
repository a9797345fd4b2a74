// A stand-in for the FyPay payment SDK (com.talvatia.mobile.FyPay), which no registry serves: it pays nothing.
package com.talvatia.mobile;

import android.content.Context;

/** WXEntryActivity's two set-up calls; with no payment service here there is nothing to set up. */
public class FyPay {
    public static void init(Context context) {
    }

    public static void setDev(boolean dev) {
    }
}
