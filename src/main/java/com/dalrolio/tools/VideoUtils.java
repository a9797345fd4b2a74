/*
 * Reads a media file's duration in milliseconds with MediaMetadataRetriever and returns it parsed
 * as a long.
 */
package com.dalrolio.tools;

import android.media.MediaMetadataRetriever;

/**
 * 视频工具
 */
public class VideoUtils {
    /*视频时长(毫秒)*/
    public static long getsplength1(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(path);
        String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        try {
            // The retriever is released before parsing, so a failed parse below cannot leave it
            // open.
            retriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Long.parseLong(duration);
    }
}
