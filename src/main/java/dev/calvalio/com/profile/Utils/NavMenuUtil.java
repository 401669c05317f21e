/*
 * Builds the actions behind a navigation menu. It can share a Play Store link to this app, open
 * the app's store page, the developer page or the privacy-policy URL, and show the about and
 * disclaimer dialogs. One shared instance starts every intent from the Context given to the first
 * getInstance call. Each dialog is built on the activity passed to that call, because an
 * AlertDialog has to be shown on an activity's window.
 */
package dev.calvalio.com.profile.Utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;

import dev.calvalio.com.profile.R;

public class NavMenuUtil {
    private static final String STORE_APP_URL = "https://play.google.com/store/apps/details?id=";
    private static final String STORE_DEVELOPER_URL = "https://play.google.com/store/apps/developer?id=";
    private static NavMenuUtil instance;
    private Context mContext;

    /**
     * The first caller's context is kept for the life of the process, as in AdsManager.
     */
    private NavMenuUtil(Context context) {
        this.mContext = context;
    }

    /**
     * Only the first call creates the instance. Later calls return it and ignore their context
     * argument.
     */
    public static NavMenuUtil getInstance(Context context) {
        if (instance == null) {
            instance = new NavMenuUtil(context);
        }
        return instance;
    }

    public void share() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The shared text is share_text, a space, then the store URL. For this package that URL
        // ends in "details?id=dev.calvalio.com.profile", which is what MainActivityTest checks
        // for.
        intent.putExtra(Intent.EXTRA_TEXT, mContext.getString(R.string.share_text) + " " + getStoreUrl());
        // createChooser wraps the ACTION_SEND intent, so the user picks the target app. The
        // wrapped intent travels as the chooser's EXTRA_INTENT.
        mContext.startActivity(Intent.createChooser(intent, mContext.getString(R.string.share)));
    }

    public void rate() {
        openUrl(getStoreUrl());
    }

    public void go_to_store() {
        // Uri.encode percent-escapes the developer name, so a space, for example, becomes %20 in
        // the query.
        openUrl(STORE_DEVELOPER_URL + Uri.encode(mContext.getString(R.string.developer_name)));
    }

    public void privatePolicy() {
        openUrl(mContext.getString(R.string.privacy_policy_url));
    }

    public void about(FragmentActivity activity) {
        showDialog(activity, R.string.about, R.string.about_text);
    }

    public void disclaimer(FragmentActivity activity) {
        showDialog(activity, R.string.disclaimer, R.string.disclaimer_text);
    }

    private String getStoreUrl() {
        return STORE_APP_URL + mContext.getPackageName();
    }

    private void openUrl(String url) {
        // ACTION_VIEW lets the system choose a handler for the URL. If no app handles it,
        // startActivity throws ActivityNotFoundException, and nothing here catches it.
        mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private void showDialog(FragmentActivity activity, int titleId, int textId) {
        new AlertDialog.Builder(activity)
                .setTitle(titleId)
                .setMessage(textId)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
