package com.dalrolio.tools;

/**
 * 正则验证
 */
public class Zhengze {
}
