/*
 * Draws a button in a font loaded from the app's assets, named by the customFont XML attribute.
 * The constructors that take attributes call initView, which reads the name and hands it to
 * setCustomFont to load and apply it. Any failure while loading leaves the inherited typeface in
 * place.
 */
package com.teltevo.customfontelement;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

public class CustomFontButton extends AppCompatButton {

    /**
     * Takes no attributes, so no custom font is applied.
     */
    public CustomFontButton(Context context) {
        super(context);
    }

    public CustomFontButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initView(context, attrs);
    }

    public CustomFontButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView(context, attrs);
    }

    /**
     * For customFont "a.ttf" this loads fonts/a.ttf; if loading throws, it returns false before
     * setTypeface is reached.
     */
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
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomFontButton);
        String customFont = typedArray.getString(R.styleable.CustomFontButton_customFont);
        this.setCustomFont(context, customFont);
        typedArray.recycle();
    }

}
