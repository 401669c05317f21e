/*
 * Text label rendered in a font from the app's assets, named by the customFont XML attribute. The
 * two constructors that take attributes call initView, which reads that name and gives it to
 * setCustomFont. That method prefixes fonts/ to form the asset path and applies the result; on any
 * exception it returns false and leaves the inherited typeface untouched.
 */
package com.teltevo.customfontelement;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class CustomFontTextView extends AppCompatTextView {

    /**
     * Created in code without attributes, so no custom font is read.
     */
    public CustomFontTextView(Context context) {
        super(context);
    }

    public CustomFontTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initView(context, attrs);
    }

    public CustomFontTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView(context, attrs);
    }

    private boolean setCustomFont(Context ctx, String asset) {
        Typeface tf = null;
        try {
            tf = Typeface.createFromAsset(ctx.getAssets(), "fonts/" + asset);
        } catch (Exception e) {
            return false;
        }
        this.setTypeface(tf);
        return true;
    }

    private void initView(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomFontTextView);
        String customFont = typedArray.getString(R.styleable.CustomFontTextView_customFont);
        this.setCustomFont(context, customFont);
        typedArray.recycle();
    }

}
