/*
 * Small working replacement for creative-viewpager, which no registry here serves: a pager of
 * header pages above a pager of content pages, both filled from one CreativePagerAdapter and kept
 * on the same position; the background takes a light tint of the current page's bitmap's average
 * colour.
 */
package com.tbuonomo.creativeviewpager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tbuonomo.creativeviewpager.adapter.CreativePagerAdapter;

public class CreativeViewPager extends LinearLayout {
    private final ViewPager headerPager;
    private final ViewPager contentPager;
    private CreativePagerAdapter adapter;

    /**
     * The library's own XML attributes, such as item sizes and margins, are not read here. The
     * pagers only split the height two to one.
     */
    public CreativeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        headerPager = addPager(context, 2);
        contentPager = addPager(context, 1);
        follow(headerPager, contentPager);
        follow(contentPager, headerPager);
    }

    public void setCreativeViewPagerAdapter(CreativePagerAdapter adapter) {
        this.adapter = adapter;
        headerPager.setAdapter(new Pages(true));
        contentPager.setAdapter(new Pages(false));
        updateBackground(headerPager.getCurrentItem());
    }

    private ViewPager addPager(Context context, float weight) {
        ViewPager pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, weight));
        return pager;
    }

    private void follow(ViewPager leader, final ViewPager follower) {
        leader.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The follower's own call comes back here with both on the same page: update once.
                if (follower.getCurrentItem() != position) {
                    follower.setCurrentItem(position);
                } else {
                    updateBackground(position);
                }
            }
        });
    }

    private void updateBackground(int position) {
        if (!adapter.isUpdatingBackgroundColor()) {
            return;
        }
        Bitmap bitmap = adapter.requestBitmapAtPosition(position);
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // Average weighted by alpha, so transparent corners do not darken the colour, then lightened
        // halfway to white so that the page's pictures stand out from it.
        long red = 0, green = 0, blue = 0, alpha = 0;
        for (int pixel : pixels) {
            int a = Color.alpha(pixel);
            red += Color.red(pixel) * a;
            green += Color.green(pixel) * a;
            blue += Color.blue(pixel) * a;
            alpha += a;
        }
        if (alpha > 0) {
            setBackgroundColor(Color.rgb((int) (red / alpha + 255) / 2, (int) (green / alpha + 255) / 2,
                    (int) (blue / alpha + 255) / 2));
        }
    }

    private class Pages extends PagerAdapter {
        private final boolean header;

        Pages(boolean header) {
            this.header = header;
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            View page = header ? adapter.instantiateHeaderItem(inflater, container, position)
                    : adapter.instantiateContentItem(inflater, container, position);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object page) {
            container.removeView((View) page);
        }

        @Override
        public boolean isViewFromObject(View view, Object page) {
            return view == page;
        }
    }
}
