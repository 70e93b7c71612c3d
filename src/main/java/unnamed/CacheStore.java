package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The app's key-value and object store. Values live in SharedPreferences; objects are serialized
 * to one file per key under the app's files dir. init must run before any other call.
 */
public class CacheStore {
    private static SharedPreferences preferences;
    private static File objectDir;

    public static void init(Application application) {
        preferences = application.getSharedPreferences("cache_store", Context.MODE_PRIVATE);
        objectDir = new File(application.getFilesDir(), "cache_store");
        objectDir.mkdirs();
    }

    public static String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public static void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * The object and everything it holds must be Serializable; a failed write is logged and the
     * earlier file may be lost.
     */
    public static synchronized void save(String key, Object object) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(objectDir, key)))) {
            out.writeObject(object);
        } catch (IOException e) {
            LogUtil.error("CacheStore", e);
        }
    }

    /**
     * Returns null when nothing was saved under the key or the file can't be read back.
     */
    public static synchronized Object load(String key) {
        File file = new File(objectDir, key);
        if (!file.exists())
            return null;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            LogUtil.error("CacheStore", e);
            return null;
        }
    }
}
