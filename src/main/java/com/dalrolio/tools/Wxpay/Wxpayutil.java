package com.dalrolio.tools.Wxpay;

/**
 * 微信支付工具类。
 * A stand-in: this class pays nothing.
 */
public class Wxpayutil {
}
