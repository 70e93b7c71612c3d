package unnamed;

import android.provider.Settings;

import com.prinezo.www.Cartoon;

/**
 * Read on first use, after Cartoon.onCreate has set the application instance.
 */
public class DeviceInfo {
    public static final String deviceId = Settings.Secure.getString(Cartoon.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
}
