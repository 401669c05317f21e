/*
 * Starts TimeLineActivity directly with the name "RM" and position 4. It checks the action bar
 * title, the row count, and for each row the title and the icon Glide loaded, comparing icons by
 * single pixels.
 */
package dev.calvalio.com.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import dev.calvalio.com.profile.activity.MainActivity;
import dev.calvalio.com.profile.activity.TimeLineActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TimeLineActivityTest {

    @Test
    public void listsTheFactsOfTheSingerAtThatPosition() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TimeLineActivity.class)
                .putExtra(MainActivity.SINGER_NAME, "RM")
                .putExtra(MainActivity.SINGER_POSITION, 4);
        TimeLineActivity activity = Robolectric.buildActivity(TimeLineActivity.class, intent).setup().get();

        assertEquals("RM", activity.getSupportActionBar().getTitle().toString());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // That sheet holds three facts in the bundled data, shown in the order English, United
        // Nations, Art.
        assertEquals(3, list.getAdapter().getItemCount());
        String[] titles = {"English", "United Nations", "Art"};
        int[] icons = {R.drawable.education, R.drawable.career, R.drawable.favourite};
        for (int position = 0; position < titles.length; position++) {
            // findViewByPosition gives null for a row that is not laid out, so all three rows must
            // fit on screen.
            View row = list.getLayoutManager().findViewByPosition(position);
            assertEquals(titles[position], ((TextView) row.findViewById(R.id.timeline_title)).getText().toString());
            // The expected pixel is the top-left of the resource decoded directly. The actual one
            // is the centre of the bitmap shown, which need not have the same size.
            int expected = BitmapFactory.decodeResource(activity.getResources(), icons[position]).getPixel(0, 0);
            assertEquals(expected, centrePixel(activity, (ImageView) row.findViewById(R.id.timeline_type_img)));
        }
    }

    /** Glide decodes off the main thread and hands the image over on it. */
    private static int centrePixel(Activity activity, ImageView view) throws InterruptedException {
        // Polls up to 100 times at 50 ms, about 5 seconds in all. The sleep gives Glide's worker
        // time to decode, and idle runs the handoff it posted. If no drawable arrives, the
        // getBitmap call below throws NullPointerException.
        for (int tries = 0; view.getDrawable() == null && tries < 100; tries++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The cast expects Glide to have set a BitmapDrawable; any other drawable type throws
        // ClassCastException.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // Example: a 48 by 48 bitmap is read at pixel (24, 24).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }
}
