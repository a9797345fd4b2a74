package com.dalrolio.tools.Wxpay;

/**
 * 微信支付工具类。
 * A stand-in: WeChat Pay is not rebuilt here, and this class pays nothing.
 */
public class Wxpayutil {
}
