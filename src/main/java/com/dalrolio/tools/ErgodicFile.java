package com.dalrolio.tools;

/**
 * 遍历文件
 */
public class ErgodicFile {
}
