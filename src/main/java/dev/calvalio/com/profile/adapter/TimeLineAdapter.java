/*
 * Renders a list of Fact entries as a vertical timeline in a RecyclerView, each row with a marker,
 * an icon chosen by the fact's type string, a title and content. The view type comes from
 * TimelineView using the position and item count and is handed to TimeLineViewHolder, which draws
 * the row's line shape once at creation. The context and inflater are captured in
 * onCreateViewHolder, so binding relies on a holder having been created first, which RecyclerView
 * guarantees.
 */
package dev.calvalio.com.profile.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.github.vipulasri.timelineview.TimelineView;

import dev.calvalio.com.profile.R;
import dev.calvalio.com.profile.models.Fact;

import java.util.List;

public class TimeLineAdapter extends RecyclerView.Adapter<TimeLineViewHolder> {

    private LayoutInflater mLayoutInflater;
    private List<Fact> mFactList;
    private Context mContext;
    /**
     * Picks item_timeline_line_padding or item_timeline for every row.
     */
    private boolean mWithLinePadding;

    public TimeLineAdapter(List<Fact> factList, boolean withLinePadding) {
        this.mFactList = factList;
        mWithLinePadding = withLinePadding;
    }

    @Override
    public int getItemViewType(int position) {
        // Type depends on position and total count, so the first and last rows can get a different
        // line shape from middle rows, and changing the list size can change a row's type.
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }

    @Override
    public TimeLineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The constructor gets no context, so it is taken from the parent here for inflation and
        // later binding.
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        View view;
        if (mWithLinePadding) {
            view = mLayoutInflater.inflate(R.layout.item_timeline_line_padding, parent, false);
        } else {
            view = mLayoutInflater.inflate(R.layout.item_timeline, parent, false);
        }
        return new TimeLineViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(TimeLineViewHolder holder, int position) {
        Fact fact = mFactList.get(position);
        // Set on every bind because holders are recycled between positions.
        holder.mTimelineView.setMarker(ContextCompat.getDrawable(mContext, R.drawable.ic_marker), ContextCompat.getColor(mContext, R.color.colorMarker));
        // A null type string makes this switch throw NullPointerException; a type matching none of
        // the cases loads no new image into mType.
        switch (fact.getFactType()) {
            case "FAMILY":
                Glide.with(mContext).load(R.drawable.family).into(holder.mType);
                break;
            case "LIFE":
                Glide.with(mContext).load(R.drawable.education).into(holder.mType);
                break;
            case "CAREER":
                Glide.with(mContext).load(R.drawable.career).into(holder.mType);
                break;
            case "WORTH":
                Glide.with(mContext).load(R.drawable.worth).into(holder.mType);
                break;
            case "DATE":
                Glide.with(mContext).load(R.drawable.date).into(holder.mType);
                break;
            case "FAVOURITE":
                Glide.with(mContext).load(R.drawable.favourite).into(holder.mType);
                break;
            case "FACTS":
                Glide.with(mContext).load(R.drawable.fact).into(holder.mType);
                break;
        }
        holder.mTitle.setText(fact.getTitle());


        holder.mContent.setText(fact.getContent());
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (mFactList != null ? mFactList.size() : 0);
    }

}
