package com.dalrolio.tools;

/**
 * 图片(Bitmap)工具类
 */
public class BitmapUtil {
}
