/*
 * Computes an MD5 digest and returns it as a lowercase hex string.
 */
package com.talvatia.mobile.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 加密工具
 */
public class EncryptUtils {

    /** The MD5 of the UTF-8 bytes of s, as 32 hex digits. */
    public static String md5Encrypt(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                // The mask turns the signed byte into 0–255 and %02x pads it; for example, -1
                // gives "ff" and 10 gives "0a", so 16 bytes give 32 digits.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Turned into an unchecked exception, so callers need no catch.
            throw new IllegalStateException(e);
        }
    }
}
