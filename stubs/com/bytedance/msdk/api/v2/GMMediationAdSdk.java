/* Stand-in for the ad mediation SDK, which no registry serves: only the members SplashAdImpl calls. */
package com.bytedance.msdk.api.v2;

import android.os.Handler;
import android.os.Looper;

public class GMMediationAdSdk {
    private static boolean configLoaded;

    /** False until the configuration has arrived in this process. */
    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    /** The stand-in has no server: the configuration arrives on the main looper, then the callback runs. */
    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            configLoaded = true;
            callback.configLoad();
        });
    }
}
