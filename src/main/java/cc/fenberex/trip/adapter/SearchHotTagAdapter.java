/*
 * Turns each hot search word into a TextView inflated from item_search_hot_tag, for a
 * TagFlowLayout to lay out.
 */
package cc.fenberex.trip.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cc.fenberex.trip.R;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * The hot search words as tags of a TagFlowLayout, one text tag per word.
 */
public class SearchHotTagAdapter extends TagAdapter<String> {

    public SearchHotTagAdapter(List<String> tags) {
        super(tags);
    }

    @Override
    public View getView(FlowLayout parent, int position, String tag) {
        // Passing parent with attachToRoot false gives the tag the flow layout's layout params,
        // while the layout adds the view itself.
        TextView textView = (TextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_hot_tag, parent, false);
        textView.setText(tag);
        return textView;
    }
}
