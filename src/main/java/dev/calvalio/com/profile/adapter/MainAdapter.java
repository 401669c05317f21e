/*
 * Supplies the pages of a creative view pager: for each position it builds a header page showing a
 * profile's name and info text over a background image, and a content page whose image opens
 * TimeLineActivity after an interstitial ad step. Text comes from DBProxy's profile list and
 * images from the Singer constant at the same index, so both must line up and the profile list
 * needs at least as many entries as Singer has constants, since getCount uses that count and
 * get(position) would otherwise throw.
 */
package dev.calvalio.com.profile.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tbuonomo.creativeviewpager.adapter.CreativePagerAdapter;

import dev.calvalio.com.profile.R;
import dev.calvalio.com.profile.Utils.Singer;
import dev.calvalio.com.profile.activity.MainActivity;
import dev.calvalio.com.profile.activity.TimeLineActivity;
import dev.calvalio.com.profile.ads.AdsManager;
import dev.calvalio.com.profile.ads.InterstitialAdListener;
import dev.calvalio.com.profile.database.DBProxy;
import dev.calvalio.com.profile.models.Profile;

/**
 * Adapter that provides how to bind Views to the header and content [ViewPagers]
 */

public class MainAdapter implements CreativePagerAdapter {
    /**
     * Kept for the adapter's whole life and used for database lookups, Glide loads, the ads
     * singleton and starting TimeLineActivity.
     */
    Context context;

    public MainAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View instantiateHeaderItem(LayoutInflater inflater, final ViewGroup container, final int position) {
        final View view = inflater.inflate(R.layout.item_creative_content_nature, container, false);

        // The "more" view is shown when the text scroll reaches its bottom and hidden again when
        // it returns to the top.
        final TextView more = view.findViewById(R.id.more);
        InteractiveScrollView profile_text = view.findViewById(R.id.profile_text);
        profile_text.setOnBottomReachedListener(new InteractiveScrollView.OnBottomReachedListener() {
            @Override
            public void onBottomReached() {
                more.setVisibility(View.VISIBLE);
            }
        });

        profile_text.setOnTopReachedListener(new InteractiveScrollView.OnTopReachedListener() {
            @Override
            public void onTopReached() {
                more.setVisibility(View.GONE);
            }
        });
        TextView singerName = view.findViewById(R.id.itemCreativeNatureTitle);
        TextView singerPhilosophy = view.findViewById(R.id.itemCreativeNatureDescription);
        ImageView singerBackground = view.findViewById(R.id.itemCreativeNatureImage);

        // Position indexes both sources, e.g. position 2 takes the third profile and the profile
        // image of the third Singer constant.
        Profile profile = DBProxy.getInstance(context).getProfileList().get(position);
        singerName.setText(profile.getName());
        singerPhilosophy.setText(profile.getInfo());
        Glide.with(context).load(Singer.values()[position].getProfileId()).into(singerBackground);
        return view;
    }

    @Override
    public View instantiateContentItem(LayoutInflater inflater, ViewGroup container, final int position) {

        View view = inflater.inflate(R.layout.item_creative_header_profile, container, false);

        // Declared final so the click callback below can read the name when the ad step finishes.
        final Profile profile = DBProxy.getInstance(context).getProfileList().get(position);
        ImageView imageView = view.findViewById(R.id.itemCreativeImage);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigation lives in onAdClosed; AdsManager calls it at once in every branch
                // where no ad is shown, and after a shown ad is closed, so a tap leads to the
                // timeline either way.
                AdsManager.getInstance(context).showInterstitialAd(AdsManager.intersAds, new InterstitialAdListener() {
                    @Override
                    public void onAdClosed() {
                        Intent intent = new Intent(context, TimeLineActivity.class);
                        intent.putExtra(MainActivity.SINGER_NAME,profile.getName());
                        // Name and pager position travel under MainActivity's keys for
                        // TimeLineActivity to read.
                        intent.putExtra(MainActivity.SINGER_POSITION,position);
                        context.startActivity(intent);
                    }
                });
            }
        });
        Glide.with(context).load(Singer.values()[position].getAvatarId()).into(imageView);
        return view;
    }

    @Override
    public int getCount() {
        return Singer.values().length;
    }

    @Override
    public Bitmap requestBitmapAtPosition(int position) {
        // Decodes the avatar synchronously on the calling thread; BitmapFactory returns null if
        // the resource cannot be decoded.
        return BitmapFactory.decodeResource(context.getResources(), Singer.values()[position].getAvatarId());
    }

    @Override
    public boolean isUpdatingBackgroundColor() {
        // Returning true asks the pager to update its background color as pages change.
        return true;
    }
}
