package cc.fenberex.trip.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.ItemViewArg;

/**
 * A bound list whose rows are grouped under sticky headers: the group title of a row comes from
 * groupOf; rows without a group (list headers) get no sticky header.
 */
public abstract class StickyGroupAdapter<T> extends BindingRecyclerViewAdapter<T>
        implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    public StickyGroupAdapter(ItemViewArg<T> arg) {
        super(arg);
    }

    /** The group title of the item, or null when it belongs to no group. */
    protected abstract String groupOf(T item);

    @Override
    public long getHeaderId(int position) {
        String group = groupOf(getAdapterItem(position));
        return group == null ? -1 : group.hashCode() & 0x7fffffffL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        TextView title = new TextView(parent.getContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, parent.getResources().getDisplayMetrics());
        title.setPadding(padding * 2, padding, padding * 2, padding);
        title.setBackgroundColor(Color.parseColor("#F2F2F2"));
        title.setTextColor(Color.parseColor("#666666"));
        return new RecyclerView.ViewHolder(title) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(groupOf(getAdapterItem(position)));
    }
}
