/*
 * Backs an expandable list of search results in which each group pairs the keyword at one index
 * with the Search list at the same index of datas, so the two lists must stay aligned. Each group
 * shows its results plus one trailing row for more results, tagged with a type id chosen by group
 * position. Callers change the lists they passed in and then call refresh, which posts to a
 * Handler whose handleMessage calls notifyDataSetChanged on the handler's thread. Every row and
 * header view is inflated anew on each call; convertView is not reused.
 */
package cc.fenberex.trip.adapter;

import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.DataConstants;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.Search;

import java.util.ArrayList;

/**
 * 搜索结果adapter
 */

public class SearchExpandableAdapter extends BaseExpandableListAdapter {
    private ArrayList<String> keywords = new ArrayList<>();
    private ArrayList<ArrayList<Search>> datas = new ArrayList<>();

    /**
     * Created with the no-argument constructor, so it binds to the Looper of the thread that
     * builds the adapter; building the adapter on a thread without a Looper throws.
     */
    private Handler handler;

    /**
     * Stores the caller's list references, so later changes to those lists show up here once
     * refresh is called.
     */
    public SearchExpandableAdapter(ArrayList<String> keywords,ArrayList<ArrayList<Search>> datas) {
        this.keywords = keywords;
        this.datas = datas;
        this.handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                SearchExpandableAdapter.this.notifyDataSetChanged();
                super.handleMessage(msg);
            }
        };
    }

    public void refresh(){
        handler.sendMessage(new Message());
    }

    @Override
    public int getGroupCount() {
        return keywords.size();
    }

    /**
     * With three results, four children are reported: positions 0 to 2 are results and position 3
     * is the more row.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // 额外一项用于“查看更多”
        return datas.get(groupPosition).size()+1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return keywords.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Only valid for result positions; the trailing more row has no Search behind it.
        return datas.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The icon array and the searchType string array are indexed by group position, so they
        // need at least as many entries as there are keywords.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_searchgroup, null);
        ((TextView) view.findViewById(R.id.tvKeyword)).setText(keywords.get(groupPosition));
        ((ImageView) view.findViewById(R.id.ivIcon)).setImageResource(DataConstants.SEARCHTYEPICON[groupPosition]);
        ((TextView) view.findViewById(R.id.tvType)).setText(AppInfoManager.getInstance().getContext().getResources().getStringArray(R.array.searchType)[groupPosition]);
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view;
        if(childPosition == datas.get(groupPosition).size()){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_searchchildmoreview, null);
            // Group 0 maps to 2, group 1 to 1 and group 2 to 5; any later group keeps the default
            // 2.
            int typeId = 2;
            switch (groupPosition){
                case 0:
                    typeId = 2;
                    break;
                case 1:
                    typeId = 1;
                    break;
                case 2:
                    typeId = 5;
                    break;
                default:
                    break;
            }
            // The type id is stored as the tag of the tvMore view rather than kept in the adapter.
            view.findViewById(R.id.tvMore).setTag(typeId);
        }else{
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_searchchild, null);
            ((TextView) view.findViewById(R.id.tvName)).setText(datas.get(groupPosition).get(childPosition).getProductName());
            ((TextView) view.findViewById(R.id.tvPrice)).setText(datas.get(groupPosition).get(childPosition).getPrice());
        }
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public boolean isEmpty() {
        // Reports non-empty even when there are no keywords.
        return false;
    }
}
