package com.dalrolio.tools;

/**
 * 文件工具类
 */
public class FileTools {
}
