/*
 * Checks the text view, button and edit text from customfontelement. A customFont attribute naming
 * a bundled font must change the typeface from the default, while a font name that cannot be found
 * must leave the default unchanged. Each row builds one view of a kind three ways: with no
 * attributes, with the bundled font and with the unknown name.
 */
package dev.calvalio.com.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.teltevo.customfontelement.CustomFontButton;
import com.teltevo.customfontelement.CustomFontEditText;
import com.teltevo.customfontelement.CustomFontTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomFontViewTest {

    @Test
    public void eachViewLoadsTheNamedFontAndKeepsTheDefaultForAnUnknownOne() {
        Context context = RuntimeEnvironment.getApplication();
        context.setTheme(R.style.AppTheme);
        AttributeSet shipped = font("DejaVuSans-Bold.ttf");
        AttributeSet unknown = font("missing.ttf");
        TextView[][] views = {
                {new CustomFontTextView(context), new CustomFontTextView(context, shipped), new CustomFontTextView(context, unknown)},
                {new CustomFontButton(context), new CustomFontButton(context, shipped), new CustomFontButton(context, unknown)},
                {new CustomFontEditText(context), new CustomFontEditText(context, shipped), new CustomFontEditText(context, unknown)},
        };
        for (TextView[] view : views) {
            // Index 0 is the default view, 1 the bundled font and 2 the unknown name, so only
            // index 1 may differ from the default.
            assertNotEquals(view[0].getTypeface(), view[1].getTypeface());
            assertEquals(view[0].getTypeface(), view[2].getTypeface());
        }
    }

    private static AttributeSet font(String name) {
        // Robolectric builds an AttributeSet holding only customFont, as if that attribute had
        // been written in layout XML.
        return Robolectric.buildAttributeSet().addAttribute(R.attr.customFont, name).build();
    }
}
