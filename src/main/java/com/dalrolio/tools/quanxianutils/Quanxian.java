package com.dalrolio.tools.quanxianutils;

/**
 * 权限工具类
 */
public class Quanxian {
}
