/*
 * Holds one process-wide tracker whose enabled flag starts false until setEnabled changes it. Its
 * track method writes an event map as a single debug line under TAG: "track", then space-separated
 * key=value pairs in the map's iteration order.
 */
package unnamed;

import java.util.Map;

/**
 * 广告埋点上报, off until the app enables it.
 */
public class AdEventTracker {
    public static final String TAG = "AdEventTracker";
    private static final AdEventTracker INSTANCE = new AdEventTracker();

    private boolean enabled;

    public static AdEventTracker getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void track(Map<String, Object> event) {
        StringBuilder line = new StringBuilder("track");
        for (Map.Entry<String, Object> entry : event.entrySet()) {
            // Values are appended through String.valueOf, so a null value prints as "null". For
            // example, {category=ad_load} becomes "track category=ad_load".
            line.append(' ').append(entry.getKey()).append('=').append(entry.getValue());
        }
        Logger.log(TAG, line.toString());
    }
}
