/*
 * Sends every message to Android's debug log level through Log.d.
 */
package unnamed;

import android.util.Log;

/**
 * 日志工具
 */
public class Logger {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
