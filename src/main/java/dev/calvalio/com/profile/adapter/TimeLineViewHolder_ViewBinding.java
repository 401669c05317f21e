/*
 * ButterKnife binding for TimeLineViewHolder: the constructor looks each view up by id and assigns
 * it to the holder's field, and unbind clears those fields. findRequiredViewAsType throws if a
 * view is missing or of the wrong type, using the description string in its message.
 */
package dev.calvalio.com.profile.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.vipulasri.timelineview.TimelineView;

import dev.calvalio.com.profile.R;

public class TimeLineViewHolder_ViewBinding implements Unbinder {
    private TimeLineViewHolder target;

    @UiThread
    public TimeLineViewHolder_ViewBinding(TimeLineViewHolder target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.timeline_title, "field 'mTitle'", TextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.timeline_content, "field 'mContent'", TextView.class);
        target.mTimelineView = Utils.findRequiredViewAsType(source, R.id.timeline_marker, "field 'mTimelineView'", TimelineView.class);
        target.mType = Utils.findRequiredViewAsType(source, R.id.timeline_type_img, "field 'mType'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TimeLineViewHolder target = this.target;
        // Nulling target before clearing fields makes a second unbind throw instead of silently
        // repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mContent = null;
        target.mTimelineView = null;
        target.mType = null;
    }
}
