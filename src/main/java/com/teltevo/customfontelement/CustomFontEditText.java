/*
 * Text entry field drawn in a font taken from the app's assets, chosen by the customFont XML
 * attribute. Both constructors that receive attributes run initView, which reads the name and
 * passes it to setCustomFont to load and apply. If loading throws, the field keeps its inherited
 * typeface.
 */
package com.teltevo.customfontelement;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

public class CustomFontEditText extends AppCompatEditText  {

    /**
     * No attribute set is given, so the default typeface stays.
     */
    public CustomFontEditText(Context context) {
        super(context);
    }

    public CustomFontEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initView(context, attrs);
    }

    public CustomFontEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
        // The TypedArray is recycled after the read because it is borrowed from a shared pool.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomFontEditText);
        String customFont = typedArray.getString(R.styleable.CustomFontEditText_customFont);
        this.setCustomFont(context, customFont);
        typedArray.recycle();
    }

}
