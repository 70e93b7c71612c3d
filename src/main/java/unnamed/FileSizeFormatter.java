/*
 * Formats byte counts as short size strings, and tells whether a path names a directory or a
 * regular file.
 */
package unnamed;

import java.io.File;
import java.util.Locale;

/**
 * 文件大小格式化，文件是否存在
 */
public class FileSizeFormatter {

    /**
     * 格式化 size（字节）为 *.*B / K / M / G
     */
    public static String format(long size) {
        if (size < 1024) {
            return size + "B";
        }
        // Each step divides by 1024 in float and prints one decimal in the default locale: 1536
        // gives 1.5K, while 1023 stays 1023B.
        float value = (float) size / 1024;
        if (value < 1024) {
            return String.format(Locale.getDefault(), "%1$.1fK", value);
        }
        value = value / 1024;
        if (value < 1024) {
            return String.format(Locale.getDefault(), "%1$.1fM", value);
        }
        return String.format(Locale.getDefault(), "%1$.1fG", value / 1024);
    }

    /**
     * Returns false both when nothing exists at the path and when the path is a file.
     */
    public static boolean directoryExists(String path) {
        return new File(path).isDirectory();
    }

    public static boolean fileExists(String path) {
        return new File(path).isFile();
    }
}
