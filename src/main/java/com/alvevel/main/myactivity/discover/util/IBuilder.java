package com.alvevel.main.myactivity.discover.util;

/**
 * 创建者的接口
 */
public interface IBuilder<T> {
    /**
     * 通过此方法构建需要的对象
     * @return 构建对象T
     */
    T build();
}
