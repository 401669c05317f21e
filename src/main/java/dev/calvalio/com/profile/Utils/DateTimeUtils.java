/*
 * Static helpers that parse a date string with a caller-given pattern and either reformat it or
 * turn it into a time span relative to now. When parsing fails, they print a stack trace and
 * return an empty string.
 */
package dev.calvalio.com.profile.Utils;

import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateTimeUtils {

    public static String parseDateTime(String date, String inputFormat, String outputFormat) {
        // Both patterns use Locale.US, so text fields such as month names do not follow the device
        // language.
        SimpleDateFormat sdf = new SimpleDateFormat(inputFormat, Locale.US);
        try {
            return new SimpleDateFormat(outputFormat, Locale.US).format(sdf.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    // DateUtils.getRelativeTimeSpanString()
    public static String getRelativeTimeSpan(String dateStr, String inputFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(inputFormat, Locale.US);
        try {
            return DateUtils.getRelativeTimeSpanString(sdf.parse(dateStr).getTime()).toString();
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }
}
