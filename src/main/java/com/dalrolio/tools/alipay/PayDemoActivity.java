package com.dalrolio.tools.alipay;

import android.app.Activity;

/**
 * 支付宝支付demo。
 * A stand-in: this screen pays nothing.
 */
public class PayDemoActivity extends Activity {
}
