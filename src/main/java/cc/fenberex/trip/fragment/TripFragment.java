/*
 * Fetches a list of items from the server and shows it in a ListView, switching to an error image
 * when the request fails. The view is inflated once and kept in rootView, so the request runs only
 * on first creation or when the error image is tapped. initData shows a loading dialog and posts
 * through the base fragment's post helper with this object as both listener and error listener.
 * onResponse and onErrorResponse then flip visibility between the main layout and the error image.
 */
package cc.fenberex.trip.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.adapter.HotItemGirdAdapter;
import cc.fenberex.trip.constant.Url;
import cc.fenberex.trip.entity.RecommendTypeInfo;
import cc.fenberex.trip.entity.SearchInfo;
import cc.fenberex.trip.http.ResponseBean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;

public class TripFragment extends BaseFragment implements Response.Listener<ResponseBean>{
	
	private View rootView;
	
	private ListView listView;
	
	private ImageView loadingError;
	
	private LinearLayout layoutMain;
	
	private HashMap<String, String> map;
	
	private SearchInfo searchInfo;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// A view can have only one parent, so a cached rootView is detached from its old container
		// before being returned again.
		if(rootView!=null){
			ViewGroup parent = (ViewGroup)rootView.getParent();
			if(parent!=null){
				parent.removeView(rootView);
			}
		} else{
			// Inflated without a parent; the framework attaches the returned view itself.
			rootView = inflater.inflate(R.layout.activity_hot_item, null);
			listView = (ListView)rootView.findViewById(R.id.listView);
			layoutMain = (LinearLayout)rootView.findViewById(R.id.layout_main);
			loadingError = (ImageView)rootView.findViewById(R.id.loading_error);
			// Tapping the error image sends the same request again.
			loadingError.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					initData();
				}
			});
			
			// One map is created with the view and passed to every request from this fragment,
			// starting empty.
			map = new HashMap<String, String>();
			
			// Runs only on first inflation; returning the cached view does not reload data.
			initData();
		}
		return rootView;
	}
	
	public void initData() {
		showLoadingDialog(true);
		post(Url.GET_HOT_ITEM, map, this, this);
	}
	
	@Override
	public void onResponse(ResponseBean response) {
		dimissLoadingDialog();
		layoutMain.setVisibility(View.VISIBLE);
		loadingError.setVisibility(View.GONE);
		// The status must be a numeric string; only 0 fills the list, any other value leaves the
		// current adapter in place.
		int status = Integer.valueOf(response.getStatus());
		String msg = response.getMsg();
		if (status == 0) {
			JSONObject object = JSONObject.parseObject(response.getContent());
			// The content must be a JSON object whose "list" key holds an array, each element
			// mapped to RecommendTypeInfo.
			JSONArray array = (JSONArray)object.get("list");
			ArrayList<RecommendTypeInfo> hotList = 
					(ArrayList<RecommendTypeInfo>) JSON.parseArray(array.toString(),RecommendTypeInfo.class);
			HotItemGirdAdapter girdAdapter = new HotItemGirdAdapter(getActivity(), hotList);
			// Each successful response replaces the adapter with a new one.
			listView.setAdapter(girdAdapter);
		}
	}
	
	@Override
	public void onErrorResponse(VolleyError err) {
		// On failure the main layout is hidden and the error image shown, so the user can tap it
		// to retry.
		super.onErrorResponse(err);
		loadingError.setVisibility(View.VISIBLE);
		layoutMain.setVisibility(View.GONE);
	}
}
