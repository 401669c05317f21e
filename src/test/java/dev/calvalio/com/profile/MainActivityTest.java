/*
 * Drives the app from its launcher intent under Robolectric with native graphics. It checks the
 * pager of singer profiles, the avatar tap that opens a timeline, and the drawer menu's actions
 * together with back handling. Every test starts with launch. Each action that animates is
 * followed by settle before its result is read, and currentPage finds the shown page by its scroll
 * offset.
 */
package dev.calvalio.com.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import dev.calvalio.com.profile.Utils.Constants;
import dev.calvalio.com.profile.activity.MainActivity;
import dev.calvalio.com.profile.activity.TimeLineActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    /** The README's start command: the launcher's activity with its pager filled. */
    @Test
    public void launcherStartsThePagerOfSingerProfiles() throws Exception {
        Activity activity = launch();
        ViewPager header = pager(activity, 0);
        // The header pager must hold 7 pages, one per singer sheet after the group sheet.
        assertEquals(7, header.getAdapter().getCount());
        View first = currentPage(header);
        TextView name = first.findViewById(R.id.itemCreativeNatureTitle);
        // The first page shows SHEET_NAMES[1] because sheet 0 is the group.
        assertEquals(Constants.SHEET_NAMES[1], name.getText().toString());
        // A plain TextView carries the default typeface, so a different one shows the title uses a
        // custom font.
        assertNotEquals(new TextView(activity).getTypeface(), name.getTypeface());
        TextView info = first.findViewById(R.id.itemCreativeNatureDescription);
        assertTrue(info.getText().toString().startsWith("Kim Taehyung"));

        View more = first.findViewById(R.id.more);
        View profileText = first.findViewById(R.id.profile_text);
        assertEquals(View.GONE, more.getVisibility());
        // ScrollView.scrollTo clamps to the content, so 10000 lands on the bottom and should show
        // "more". Scrolling back to 0 should hide it again.
        profileText.scrollTo(0, 10000);
        assertEquals(View.VISIBLE, more.getVisibility());
        profileText.scrollTo(0, 0);
        assertEquals(View.GONE, more.getVisibility());

        // setCurrentItem animates the scroll, and currentPage only finds the page once settle has
        // finished it. Page index 3 shows SHEET_NAMES[4].
        header.setCurrentItem(3);
        settle(activity);
        TextView fourth = currentPage(header).findViewById(R.id.itemCreativeNatureTitle);
        assertEquals(Constants.SHEET_NAMES[4], fourth.getText().toString());
    }

    @Test
    public void avatarTapStartsTheTimelineOfThatPage() throws Exception {
        Activity activity = launch();
        // Child 1 is the content pager, whose pages hold the avatar image.
        ViewPager content = pager(activity, 1);
        content.setCurrentItem(5);
        settle(activity);
        currentPage(content).findViewById(R.id.itemCreativeImage).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TimeLineActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Constants.SHEET_NAMES[6], started.getStringExtra(MainActivity.SINGER_NAME));
        // The extra carries the page position 5, not the sheet index 6. TimeLineActivity adds the
        // 1 itself.
        assertEquals(5, started.getIntExtra(MainActivity.SINGER_POSITION, -1));
    }

    @Test
    public void drawerMenuStartsItsActionsAndBackClosesTheDrawerFirst() throws Exception {
        Activity activity = launch();
        String store = "https://play.google.com/store/apps/";

        Intent share = clickInDrawer(activity, R.id.menu_action_share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // Only the end is compared, because the text starts with a string resource.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(" " + store + "details?id=dev.calvalio.com.profile"));

        Intent rate = clickInDrawer(activity, R.id.menu_action_rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(store + "details?id=dev.calvalio.com.profile", rate.getDataString());
        // The name is compared without encoding, so this check only passes while Uri.encode leaves
        // the developer name unchanged.
        assertEquals(store + "developer?id=" + activity.getString(R.string.developer_name),
                clickInDrawer(activity, R.id.footer).getDataString());
        assertEquals(activity.getString(R.string.privacy_policy_url),
                clickInDrawer(activity, R.id.menu_action_privacy_policy).getDataString());

        // About and disclaimer start no activity, so the next started intent is null and the
        // dialog is checked instead.
        assertNull(clickInDrawer(activity, R.id.menu_action_about));
        assertDialogShows(activity, R.string.about_text);
        assertNull(clickInDrawer(activity, R.id.menu_action_disclaimer));
        assertDialogShows(activity, R.string.disclaimer_text);

        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        activity.findViewById(R.id.navigation_btn).performClick();
        settle(activity);
        // The first back press must only close the drawer opened above. The second must finish the
        // activity.
        activity.onBackPressed();
        settle(activity);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /**
     * Resolves the start activity through the package manager's launcher intent, as the manifest
     * declares it. It then asserts that the activity is MainActivity. setup() takes the activity
     * through create, start and resume so that it is laid out.
     */
    private static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the launcher class is not an Activity.
        Class<? extends Activity> start = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(start, launcher).setup().get();
        assertEquals(MainActivity.class, activity.getClass());
        settle(activity);
        return activity;
    }

    /** Lets animations run to their end: Robolectric draws no frames, so each frame is drawn here. */
    private static void settle(Activity activity) {
        View root = activity.getWindow().getDecorView();
        for (int frame = 0; frame < 3; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Bitmap.createBitmap throws IllegalArgumentException for a width or height of 0, so
            // settle needs a window that has been laid out.
            root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        }
        // A final idle runs whatever the last draw posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ViewPager pager(Activity activity, int index) {
        // The CreativeViewPager's children are the header pager at 0 and the content pager at 1.
        return (ViewPager) ((ViewGroup) activity.findViewById(R.id.creativeViewPagerView)).getChildAt(index);
    }

    private static View currentPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Pages sit side by side, so the shown page is the one whose left edge equals the
            // pager's scroll offset. Example: with page width w and no page margin, page 3 is
            // shown at scrollX 3w.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page is shown");
    }

    /** Opens the drawer, clicks one of its items, checks that the drawer closed and returns the started intent. */
    private static Intent clickInDrawer(Activity activity, int id) {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        activity.findViewById(R.id.navigation_btn).performClick();
        settle(activity);
        // Asserting the open drawer before the click tells a drawer that failed to open apart from
        // an item that failed to close it.
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        activity.findViewById(id).performClick();
        settle(activity);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // The result is null when the click started nothing, as for about and disclaimer.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertDialogShows(Activity activity, int textId) {
        // getLatestDialog gives the dialog shown most recently by any code. Dismissing it closes
        // it before the next step runs.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // android.R.id.message is the AlertDialog's message TextView.
        assertEquals(activity.getString(textId), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.dismiss();
    }
}
