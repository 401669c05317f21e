/*
 * Stand-in for creative-viewpager's adapter, which no registry here serves: what CreativeViewPager
 * asks of the app for its header pages, its content pages and its background colour.
 */
package com.tbuonomo.creativeviewpager.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface CreativePagerAdapter {

    View instantiateHeaderItem(LayoutInflater inflater, ViewGroup container, int position);

    View instantiateContentItem(LayoutInflater inflater, ViewGroup container, int position);

    int getCount();

    Bitmap requestBitmapAtPosition(int position);

    boolean isUpdatingBackgroundColor();
}
