package com.talvatia.mobile.util;

import java.security.SecureRandom;

/**
 * 随机串
 */
public class KeyUtilRandom {

    /** Which characters a random string is drawn from. */
    public enum TYPE {
        NUMBER("0123456789");

        private final String chars;

        TYPE(String chars) {
            this.chars = chars;
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    /** length characters drawn at random from type's set. */
    public static String getRandom(int length, TYPE type) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(type.chars.charAt(RANDOM.nextInt(type.chars.length())));
        }
        return sb.toString();
    }
}
