/*
 * Main screen: shows a banner ad, fills a creative view pager from MainAdapter, and wires up a
 * left navigation drawer. Each drawer entry and the footer call one action on the shared
 * NavMenuUtil instance and then close the drawer. A separate button opens the drawer, and Back
 * closes an open drawer before falling through to the default behaviour.
 */
package dev.calvalio.com.profile.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.tbuonomo.creativeviewpager.CreativeViewPager;

import dev.calvalio.com.profile.R;
import dev.calvalio.com.profile.Utils.NavMenuUtil;
import dev.calvalio.com.profile.adapter.MainAdapter;
import dev.calvalio.com.profile.ads.AdsManager;

public class MainActivity extends AppCompatActivity {
    /**
     * Holds the simple name of the runtime class.
     */
    private final String TAG = getClass().getSimpleName();
    /**
     * Set to this activity in onCreate and read by the click listeners.
     */
    private Context mContext;
    Toolbar mToolbar;
    DrawerLayout mDrawer;
    ImageView mNavigationBtn;
    LinearLayout mMenuShare, mMenuRate, mMenuAbout, mMenuPolicy,mMenuDisclaimer;
    TextView devName;
    public static final String SINGER_NAME = "SINGER_NAME";
    public static final String SINGER_POSITION = "SINGER_POSITION";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The banner is requested on the shared AdsManager before init() is called on that same
        // instance.
        AdsManager.getInstance(this).
                showBannerAd(findViewById(R.id.ad_banner_1),
                        new AdListener());
        AdsManager.getInstance(this).init();

        // Assigned before any listener is attached, so every click sees a non-null context.
        mContext = this;

        CreativeViewPager cvp = findViewById(R.id.creativeViewPagerView);
        cvp.setCreativeViewPagerAdapter(new MainAdapter(this));
        mNavigationBtn = findViewById(R.id.navigation_btn);
        mDrawer = findViewById(R.id.drawer_layout);
        mMenuShare = findViewById(R.id.menu_action_share);
        mMenuRate=findViewById(R.id.menu_action_rate);
        mMenuAbout = findViewById(R.id.menu_action_about);
        mMenuPolicy = findViewById(R.id.menu_action_privacy_policy);
        mMenuDisclaimer = findViewById(R.id.menu_action_disclaimer);
        devName = findViewById(R.id.footer);
        // A tap on the footer runs go_to_store, then closes the drawer.
        devName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavMenuUtil.getInstance(mContext).go_to_store();
                mDrawer.closeDrawer(Gravity.LEFT);
            }
        });
        // With a null toolbar, the toggle works through the activity's own action bar; syncState
        // aligns its indicator with the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, mDrawer,
                null, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        mDrawer.addDrawerListener(toggle);
        toggle.syncState();

        // Tapping the navigation button slides the drawer in from the left edge.
        mNavigationBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawer.openDrawer(Gravity.LEFT);
            }
        });

        // Each menu entry below runs its NavMenuUtil action first and closes the drawer
        // afterwards.
        mMenuShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavMenuUtil.getInstance(mContext).share();
                mDrawer.closeDrawer(Gravity.LEFT);
            }
        });
        mMenuRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavMenuUtil.getInstance(mContext).rate();
                mDrawer.closeDrawer(Gravity.LEFT);
            }
        });
        mMenuAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // about and disclaimer need a FragmentActivity; mContext is this
                // AppCompatActivity, which extends FragmentActivity, so the cast succeeds.
                NavMenuUtil.getInstance(mContext).about((FragmentActivity) mContext);
                mDrawer.closeDrawer(Gravity.LEFT);
            }
        });

        mMenuPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavMenuUtil.getInstance(mContext).privatePolicy();
                mDrawer.closeDrawer(Gravity.LEFT);
            }
        });

        mMenuDisclaimer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavMenuUtil.getInstance(mContext).disclaimer((FragmentActivity) mContext);
                mDrawer.closeDrawer(Gravity.LEFT);
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Looks the drawer up again by id; it is the same view as mDrawer.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // An open drawer consumes Back; only when the drawer is closed does the activity handle
        // Back as usual.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
