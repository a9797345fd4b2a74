/*
 * Full-screen image browser built from two intent extras: a list of image URLs and a start
 * position. A ViewPager creates one ImageView per page and loads each page's image through
 * Universal Image Loader. Pages that scroll away are removed from the pager.
 */
package com.dalrolio.tools.bigpictuer;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * 大图浏览:左右滑动查看"image_urls"中的图片,从"image_index"开始
 */
public class ImagePagerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> urls = getIntent().getStringArrayListExtra("image_urls");
        // A missing list gives zero pages instead of failing.
        final ArrayList<String> images = urls == null ? new ArrayList<String>() : urls;
        ViewPager pager = new ViewPager(this);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its own ImageView, as returned by instantiateItem.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView iv = new ImageView(ImagePagerActivity.this);
                // Images load only when the app has set up Universal Image Loader.
                if (ImageLoader.getInstance().isInited()) {
                    // Loading is asynchronous, so the view is added before the image arrives.
                    ImageLoader.getInstance().displayImage(images.get(position), iv);
                }
                container.addView(iv);
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes only the view; the pager re-creates it if the page comes back.
                container.removeView((View) object);
            }
        });
        setContentView(pager);
        // Runs after the adapter is set, so the start page can be selected.
        pager.setCurrentItem(index());
    }

    /**
     * "image_index" may come as an int or as a String; anything unreadable gives 0.
     */
    private int index() {
        Object index = getIntent().getExtras() == null ? null : getIntent().getExtras().get("image_index");
        try {
            // For example, the String " 3" trims to 3 and the int 3 prints as "3"; "abc" falls to
            // 0.
            return index == null ? 0 : Integer.parseInt(String.valueOf(index).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
