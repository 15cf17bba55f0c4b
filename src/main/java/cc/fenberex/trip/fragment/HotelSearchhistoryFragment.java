/*
 * Reads every stored hotel keyword row once, when the view is created, and keeps that one list for
 * both the adapter and the tap handler. The host activity receives the picked keyword in its
 * search box and in its result intent, then closes.
 */
package cc.fenberex.trip.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.HotelKeywordSearchActivity;
import cc.fenberex.trip.adapter.SearchHistoryAdapter;
import cc.fenberex.trip.entity.HotelKeywordHistoryBean;

import com.activeandroid.query.Select;

import java.util.Collections;
import java.util.List;

/**
 * description：酒店关键字搜索界面-搜索历史fragment. Lists the stored keywords, newest first; tapping
 * one returns it to HotelKeywordSearchActivity's caller as "keyword".
 */
public final class HotelSearchhistoryFragment extends BaseFragment {
    /**
     * Reversed in place, so a row's position matches its index here for the tap lookup.
     */
    private List<HotelKeywordHistoryBean> hList;
    private ListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hotel_search_history, null);
        listView = view.findViewById(R.id.listview);
        hList = new Select().from(HotelKeywordHistoryBean.class).execute();
        // Stored in the order they were added, so reversing puts the latest on top.
        Collections.reverse(hList);
        listView.setAdapter(new SearchHistoryAdapter(getActivity(), hList));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String keyword = hList.get(position).getContent();
                // The cast requires this fragment to be hosted by HotelKeywordSearchActivity; any
                // other host throws ClassCastException on the first tap.
                HotelKeywordSearchActivity activity = (HotelKeywordSearchActivity) getActivity();
                activity.textSearch.setText(keyword);
                // Reuses the activity's launch intent as the result, so its original extras go
                // back along with "keyword".
                Intent intent = activity.getIntent();
                intent.putExtra("keyword", keyword);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        });
        return view;
    }
}
