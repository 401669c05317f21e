/*
 * Holds one timeline row's title, content, marker and type-icon views, bound by ButterKnife, and
 * fixes the marker's line shape from the view type at creation.
 */
package dev.calvalio.com.profile.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.vipulasri.timelineview.TimelineView;

import dev.calvalio.com.profile.R;

public class TimeLineViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.timeline_title)
    TextView mTitle;
    @BindView(R.id.timeline_content)
    TextView mContent;
    @BindView(R.id.timeline_marker)
    TimelineView mTimelineView;
    @BindView(R.id.timeline_type_img)
    ImageView mType;

    public TimeLineViewHolder(View itemView, int viewType) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Must follow bind, since mTimelineView is unset until ButterKnife assigns it.
        mTimelineView.initLine(viewType);
    }
}
