// Stand-in for Mob's SMSSDK (SMS verification SDK, not served by any registry), for running the app
// here. The app asks its own server for codes and never asks SMSSDK for one, so no event is ever sent
// to the registered handlers.
package cn.smssdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class SMSSDK {
    private static final List<EventHandler> handlers = new ArrayList<>();

    /** Nothing to set up: no app key is checked here. */
    public static void initSDK(Context context, String appKey, String appSecret) {
    }

    public static void registerEventHandler(EventHandler handler) {
        handlers.add(handler);
    }

    public static void unregisterAllEventHandler() {
        handlers.clear();
    }
}
