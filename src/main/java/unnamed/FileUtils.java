/*
 * Byte-level file helpers for the image loader: read a stream fully into memory, write bytes to a
 * path, and make sure a folder exists. I/O errors are printed, not thrown.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {

    /**
     * 获取流中的字节
     *
     * @param inputStream 输入流
     * @return byte[]
     */
    public static byte[] readStream(InputStream inputStream) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        // Reads in 1024-byte chunks; the stream is not closed here, so the caller owns it.
        byte[] buffer = new byte[1024];
        int hasRead = 0;
        try {
            while ((hasRead = inputStream.read(buffer, 0, 1024)) != -1) {
                bos.write(buffer, 0, hasRead);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bos.toByteArray();
    }

    public static boolean writeFile(byte[] bytes, String path) {
        File file = new File(path);
        FileOutputStream fos = null;
        try {
            // Creates or truncates the file; its parent folder must already exist.
            fos = new FileOutputStream(file);
            fos.write(bytes);
            return true;

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;

        } catch (IOException e) {
            e.printStackTrace();

            return false;

        } finally {
            // A failed close returns false from finally, which overrides the earlier true.
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                return false;


            }

        }
    }

    public static void ensureDirectory(String path) {
        File file = new File(path);
        if (!file.exists() || !file.isDirectory()) {
            // mkdir creates only the last path segment, so the parent must already exist.
            file.mkdir();
        }
    }

}
