package com.dalrolio.tools;

/**
 * SD卡工具类
 */
public class SDCardUtil {
}
