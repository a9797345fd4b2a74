package com.dalrolio.tools.myview;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.Button;

/**
 * 获取验证码按钮(点击后60秒倒计时)
 */
public class CodeButton extends Button {

    public CodeButton(Context context) {
        super(context);
        setText("获取验证码");
    }

    /**
     * A click starts the countdown and still reaches the caller's listener. The button stays
     * disabled, showing the seconds left, until the 60 seconds are over.
     */
    @Override
    public boolean performClick() {
        setEnabled(false);
        new CountDownTimer(60000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                setText("重新获取");
                setEnabled(true);
            }
        }.start();
        return super.performClick();
    }
}
