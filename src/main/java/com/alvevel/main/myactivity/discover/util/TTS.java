package com.alvevel.main.myactivity.discover.util;

/**
 *  TTS是语音播放引擎
 *  其中还提供了回调，可用于监听播放过程
 */
public interface TTS {

    // 初始化
    void init();

    // 播放文本
    void playText(String text);

    // 停止播放
    void stopSpeak();

    // 播放中
    boolean isPlaying();

    // 销毁实例
    void destroy();

    // 设置回调
    void setCallback(ICallBack callback);

}
