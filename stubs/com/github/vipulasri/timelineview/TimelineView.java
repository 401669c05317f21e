/*
 * Small working replacement for timelineview, which no registry here serves: a marker tinted in
 * one colour, with a line above it unless the row is the first and a line below it unless the row
 * is the last.
 */
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class TimelineView extends View {
    private static final int NORMAL = 0;
    private static final int BEGIN = 1;
    private static final int END = 2;
    private static final int ONLYONE = 3;

    private final Paint linePaint = new Paint();
    private Drawable marker;
    private boolean drawStartLine = true;
    private boolean drawEndLine = true;

    /**
     * Unlike the library's TimelineView, which reads marker, marker size and line settings from
     * these attributes, this stub only passes attrs to View. The marker fills the padded width,
     * and lines are an eighth of that width.
     */
    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static int getTimeLineViewType(int position, int totalSize) {
        if (totalSize == 1) {
            return ONLYONE;
        } else if (position == 0) {
            return BEGIN;
        } else if (position == totalSize - 1) {
            return END;
        }
        return NORMAL;
    }

    public void initLine(int viewType) {
        drawStartLine = viewType == NORMAL || viewType == END;
        drawEndLine = viewType == NORMAL || viewType == BEGIN;
        invalidate();
    }

    public void setMarker(Drawable marker, int color) {
        this.marker = marker.mutate();
        this.marker.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        linePaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = getWidth() - getPaddingLeft() - getPaddingRight();
        int top = (getHeight() - size) / 2;
        int centerX = getPaddingLeft() + size / 2;
        linePaint.setStrokeWidth(size / 8f);
        if (drawStartLine) {
            canvas.drawLine(centerX, getPaddingTop(), centerX, top, linePaint);
        }
        if (drawEndLine) {
            canvas.drawLine(centerX, top + size, centerX, getHeight() - getPaddingBottom(), linePaint);
        }
        if (marker != null) {
            marker.setBounds(getPaddingLeft(), top, getPaddingLeft() + size, top + size);
            marker.draw(canvas);
        }
    }
}
