package com.dalrolio.tools;

/**
 * 工具库通用类
 */
public class Library_T {
}
