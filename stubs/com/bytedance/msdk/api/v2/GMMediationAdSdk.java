/* Stand-in for the ad mediation SDK, which no registry serves: only the members SplashAdImpl calls. */
package com.bytedance.msdk.api.v2;

public class GMMediationAdSdk {
    private static boolean configLoaded;

    /** False until a load has completed in this process. */
    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    /** Called by the stand-in's ads when a load has completed. */
    public static void onLoadCompleted() {
        configLoaded = true;
    }
}
