/*
 * Initializes the shared ImageLoader singleton with its default configuration when the application
 * is created, before any adapter calls displayImage.
 */
package com.alvevel.main;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * 程序入口：初始化图片加载（ImageLoader 用前必须初始化）
 */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }
}
