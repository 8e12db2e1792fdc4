/*
 * Fills the flow layout with one inflated TextView per tag string, in the order given. A tap on a
 * tag passes its text to the listener.
 */
package com.lanretor.userclient.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanretor.userclient.R;

import java.util.List;

/**
 * Tags in rows, each a tappable text that tells the listener which tag it is.
 */
public class TagGroup extends FlowLayout {
    private OnTagClickListener onTagClickListener;

    public interface OnTagClickListener {
        void onTagClick(String tag);
    }

    public TagGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setTags(List<String> tags) {
        // The list form converts to an array and uses the varargs method.
        setTags(tags.toArray(new String[0]));
    }

    public void setTags(String... tags) {
        // Clears earlier tags, so each call replaces the whole set instead of adding to it.
        removeAllViews();
        for (final String tag : tags) {
            // The item is inflated against this group without attaching it, so it gets the group's
            // margin layout params. addView then attaches it.
            TextView view = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_shop_catory_list, this, false);
            view.setText(tag);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so it may be set before or after the tags.
                    if (onTagClickListener != null) onTagClickListener.onTagClick(tag);
                }
            });
            addView(view);
        }
    }
}
