/*
 * TextView with an orange circle behind its centred white text. The circle's diameter is the
 * view's smaller side; for example, 100×60 gives radius 30 centred at (50, 30).
 */
package com.dalrolio.tools.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 圆形背景的TextView
 */
public class CircleTextView extends TextView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleTextView(Context context) {
        super(context);
        paint.setColor(Color.parseColor("#ff9900"));
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
    }

    /**
     * The circle fills the smaller side, centred, and the text is drawn over it.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // The circle is drawn before super.onDraw, which puts it behind the text.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
        super.onDraw(canvas);
    }
}
