/*
 * Checks that SharedPreferenceUtil keeps a string, an int and a boolean, and gives "", -1 and
 * false for keys never written. Also checks that DateTimeUtils reformats a date from one pattern
 * to another and gives "" for text that does not match the input pattern. Finally, a time two days
 * before Robolectric's clock must read "2 days ago".
 */
package dev.calvalio.com.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystem;

import java.text.SimpleDateFormat;
import java.util.Locale;

import dev.calvalio.com.profile.Utils.DateTimeUtils;
import dev.calvalio.com.profile.Utils.SharedPreferenceUtil;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void sharedPreferencesKeepEachKindAndGiveDefaultsForMissingKeys() {
        // Robolectric gives each test a fresh application, so no values carry over from another
        // test.
        SharedPreferenceUtil preferences = SharedPreferenceUtil.getInstance(RuntimeEnvironment.getApplication());
        preferences.putString("name", "Jin");
        preferences.putInt("page", 3);
        preferences.putBoolean("seen", true);
        assertEquals("Jin", preferences.getString("name"));
        assertEquals(3, preferences.getInt("page"));
        assertTrue(preferences.getBoolean("seen"));
        assertEquals("", preferences.getString("missing"));
        assertEquals(-1, preferences.getInt("missing"));
        assertFalse(preferences.getBoolean("missing"));
    }

    @Test
    public void dateTimesAreReformattedOrGivenRelativeToNow() {
        assertEquals("Saturday, 30 December 1995",
                DateTimeUtils.parseDateTime("1995-12-30", "yyyy-MM-dd", "EEEE, d MMMM yyyy"));
        // With yyyy-MM-dd, "30" is read as the year, then "/" fails to match "-", so parsing fails
        // and "" is expected.
        assertEquals("", DateTimeUtils.parseDateTime("30/12/1995", "yyyy-MM-dd", "d MMMM yyyy"));

        // Robolectric's clock is the app's "now".
        String pattern = "yyyy-MM-dd HH:mm";
        // 2 * 24 * 3600 * 1000L is 172,800,000 ms. Formatting to minutes drops up to 59 seconds,
        // which moves the time further back, so the gap is at least two days.
        String twoDaysAgo = new SimpleDateFormat(pattern, Locale.US).format(ShadowSystem.currentTimeMillis() - 2 * 24 * 3600 * 1000L);
        assertEquals("2 days ago", DateTimeUtils.getRelativeTimeSpan(twoDaysAgo, pattern));
    }
}
