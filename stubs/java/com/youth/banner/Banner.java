// A stand-in for banner 1.x (com.youth.banner), which no registry serves: shows the images of setImages one after
// another every 3 s through Universal Image Loader (once it is initialised), with an "n/total" indicator.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.youth.banner.listener.OnBannerClickListener;

import java.util.List;

public class Banner extends FrameLayout {
    private final ImageView image;
    private final TextView indicator;
    private List<String> images;
    private int current;
    private OnBannerClickListener listener;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            show(current + 1);
            postDelayed(this, 3000);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(image, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        indicator = new TextView(context);
        indicator.setTextColor(Color.WHITE);
        indicator.setPadding(16, 8, 16, 8);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        setOnClickListener(v -> {
            if (listener != null) listener.OnBannerClick(current + 1);
        });
    }

    /** 0 hides the indicator. */
    public void setBannerStyle(int style) {
        indicator.setVisibility(style == 0 ? GONE : VISIBLE);
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.listener = listener;
    }

    public void setImages(List<String> images) {
        this.images = images;
        removeCallbacks(next);
        show(0);
        if (images.size() > 1) postDelayed(next, 3000);
    }

    private void show(int i) {
        current = i % images.size();
        if (ImageLoader.getInstance().isInited()) ImageLoader.getInstance().displayImage(images.get(current), image);
        indicator.setText((current + 1) + "/" + images.size());
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
