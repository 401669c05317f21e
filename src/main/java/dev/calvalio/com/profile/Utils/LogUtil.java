/*
 * Info, error and debug log methods whose empty bodies discard every tag and message.
 */
package dev.calvalio.com.profile.Utils;

public class LogUtil {

    private static final String TAG = "Binz";

    public static void i(String tag, String str) {
    }

    public static void e(String tag, String str) {
    }

    public static void d(String tag, String str) {
    }
}
