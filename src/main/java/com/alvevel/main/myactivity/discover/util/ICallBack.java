/*
 * A single-method callback type, accepted by TTS.setCallback, that hands over one int value.
 */
package com.alvevel.main.myactivity.discover.util;

public interface ICallBack {
     void onCompleted(int what);
}
