/*
 * On every scroll change it compares the first child's bottom with the bottom edge of the visible
 * area. It calls the bottom listener when that edge has reached the child's bottom, and otherwise
 * calls the top listener when the scroll offset is zero or less. Both listeners are optional, and
 * each setter replaces the one before.
 */
package dev.calvalio.com.profile.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * A ScrollView that tells its listeners when it reaches the bottom of its child and when it is
 * back at the top.
 */
public class InteractiveScrollView extends ScrollView {
    private OnBottomReachedListener mOnBottomReachedListener;
    private OnTopReachedListener mOnTopReachedListener;

    public InteractiveScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        View child = getChildAt(0);
        // Example: child bottom 1500, view height 600, scrollY 900 gives 1500 <= 1500, so the
        // bottom listener fires. It fires again on every later change while this holds. Because
        // this case is checked first, a child shorter than the view only ever reaches the bottom
        // listener, never the top one.
        if (child.getBottom() <= getHeight() + getScrollY()) {
            if (mOnBottomReachedListener != null) {
                mOnBottomReachedListener.onBottomReached();
            }
        } else if (getScrollY() <= 0 && mOnTopReachedListener != null) {
            mOnTopReachedListener.onTopReached();
        }
    }

    public void setOnBottomReachedListener(OnBottomReachedListener onBottomReachedListener) {
        mOnBottomReachedListener = onBottomReachedListener;
    }

    public void setOnTopReachedListener(OnTopReachedListener onTopReachedListener) {
        mOnTopReachedListener = onTopReachedListener;
    }

    public interface OnBottomReachedListener {
        void onBottomReached();
    }

    public interface OnTopReachedListener {
        void onTopReached();
    }
}
