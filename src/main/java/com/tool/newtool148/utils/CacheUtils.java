/*
 * Measures and clears the app's cache folders: the internal one, plus the external one when
 * getExternalCacheDir returns one. getTotalCacheSize sums file lengths recursively over those
 * folders and formats the total with getFormatSize; clearAllCache deletes each folder's contents
 * depth first and keeps the folders themselves.
 */
package com.tool.newtool148.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * The app's cache folders: the internal one, and the external one where there is one.
 */
public class CacheUtils {

    public static String getTotalCacheSize(Context context) {
        long size = 0;
        for (File dir : cacheDirs(context)) {
            size += getFolderSize(dir);
        }
        return getFormatSize(size);
    }

    /** Deletes what the cache folders hold, keeping the folders. */
    public static void clearAllCache(Context context) {
        for (File dir : cacheDirs(context)) {
            // listFiles gives null for a folder it cannot read, and that folder is then skipped.
            File[] children = dir.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
    }

    /** Below 1KB gives "0KB"; otherwise one decimal, in KB, MB or GB. */
    public static String getFormatSize(double size) {
        // For example, 1,572,864 bytes is 1536 KB, then 1.5 MB, and returns "1.5MB"; 500 bytes
        // gives "0KB".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0KB";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return oneDecimal(kiloByte) + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return oneDecimal(megaByte) + "MB";
        }
        return oneDecimal(gigaByte) + "GB";
    }

    private static String oneDecimal(double value) {
        // BigDecimal.valueOf uses the double's decimal string form, and HALF_UP rounds 1.25 to
        // 1.3; toPlainString avoids exponent notation.
        return BigDecimal.valueOf(value).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private static File[] cacheDirs(Context context) {
        File external = context.getExternalCacheDir();
        // getExternalCacheDir can return null when external storage is unavailable, in which case
        // only the internal folder is used.
        return external == null ? new File[]{context.getCacheDir()} : new File[]{context.getCacheDir(), external};
    }

    private static long getFolderSize(File file) {
        File[] children = file.listFiles();
        // A plain file has no children list, so its own length counts. An unreadable folder also
        // lands here and counts its own entry length instead of its contents.
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getFolderSize(child);
        }
        return size;
    }

    private static void deleteFile(File file) {
        // Children go first because File.delete fails on a directory that is not empty. Failed
        // deletes are ignored and leave those files in place.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }
}
