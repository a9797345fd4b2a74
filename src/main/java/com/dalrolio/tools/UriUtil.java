package com.dalrolio.tools;

/**
 * Uri工具类
 */
public class UriUtil {
}
