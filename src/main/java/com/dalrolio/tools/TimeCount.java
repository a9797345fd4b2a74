/*
 * Counts down on a given button: it is disabled and shows the seconds left, then is re-enabled
 * with a retry label.
 */
package com.dalrolio.tools;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * 获取验证码按钮的倒计时
 */
public class TimeCount extends CountDownTimer {

    private Button btn;

    public TimeCount(long millisInFuture, long countDownInterval, Button btn) {
        super(millisInFuture, countDownInterval);
        this.btn = btn;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        btn.setEnabled(false);
        // Integer division rounds down, so 59999 ms shows "59秒".
        btn.setText(millisUntilFinished / 1000 + "秒");
    }

    @Override
    public void onFinish() {
        btn.setEnabled(true);
        btn.setText("重新获取");
    }
}
