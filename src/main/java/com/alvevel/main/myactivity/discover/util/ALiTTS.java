/*
 * An empty public class with no fields or methods.
 */
package com.alvevel.main.myactivity.discover.util;

public class ALiTTS {

}
