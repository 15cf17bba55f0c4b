/*
 * Lets the user pick an airport, railway station or coach station in the city named by
 * HotelKeywordSearchActivity.cityName and hands it back as the hotel search keyword. onCreate
 * builds a city-to-table lookup; onCreateView picks the table, shows the three category titles in
 * the left list and calls selectDefult to preselect the first category. Tapping a category
 * rebuilds the right-hand station list for that row. Tapping a station saves it to keyword history
 * if it is new, fills the activity's search box, returns it as the "keyword" result extra and
 * finishes the activity.
 */
package cc.fenberex.trip.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.HotelKeywordSearchActivity;
import cc.fenberex.trip.adapter.HotelSubwayAdapter;
import cc.fenberex.trip.adapter.HotelSubwaySubAdapter;
import cc.fenberex.trip.entity.HotelKeywordHistoryBean;
import cc.fenberex.trip.widget.MyListView;

import com.activeandroid.query.Select;

import java.util.HashMap;
import java.util.List;

public final class HotelStationFragment extends	BaseFragment {

	private MyListView listView;// 行标题
	private MyListView subListView;// 车站列表
	private HotelSubwayAdapter myAdapter;//适配器
	private HotelSubwaySubAdapter subAdapter;
	/**
	 * Snapshot of all saved keyword history, reloaded from the database on every station tap.
	 */
	private List<HotelKeywordHistoryBean> hList;
	private HashMap<String,String[][]> map;//存储城市车站数据

	/**
	 * Station table for the current city, or an empty array when the city is unknown; indexed as
	 * content[category][station].
	 */
	String[][] content;

	/**
	 * Each city table holds three rows whose order matches title: airports, railway stations,
	 * coach stations.
	 */
	String[][] BJcontent = {{"北京首都国际机场","南苑机场"},{"北京站","北京西站","北京南站","北京北站"},{"六里桥长途汽车站","丽泽桥长途汽车站","木樨园长途汽车站","赵公口长途汽车站","四惠长途汽车站","东直门长途汽车站",
		"北郊长途汽车站","西直门长途汽车站","永定门长途汽车站","大兴长途汽车站","房山长途汽车站","通州长途汽车站","密云长途汽车站","延庆长途汽车站","平谷长途汽车站","顺义长途汽车站"}};

	String[][] SHcontent = {{"上海虹桥国际机场","上海浦东国际机场"},{"上海火车站","上海南站","上海虹桥站"},{"上海恒丰路客运站","上海巴士长途快捷客运站","上海长途汽车客运总站","上海徐家汇客运站"
		,"上海虬江站长途汽车站","上海长途公司北区客运站","上海交通大众客运中心","上海沪东长途客运总站","上海浦东长途汽车客运总站","上海长途客运南站","上海太平洋长途客运站","上海沪铁长途客运站","上海武宁长途客运站",
		"上海中山交通客运有限公司","上海巴士高速客运","上海南浦大桥旅游站","上海松江旅行社客运站","上海东强长途客运","上海浦江长途客运站","上海锦江高速","上海吴淞口客运站","上海五角场客运站","上海嘉定客运站"}};

	String[][] GZcontent = {{"新白云国际机场"},{"广州火车站","广州东站","广州西站","广州南站","广州北站"},{"芳村客运站","海珠客运站","滘口汽车站","夏茅汽车站","广州南站客运站","从化客运站","省汽车客运站","市汽车客运站","天河客运站","越秀南站","罗冲围站","广园客运站","广佛汽车站","黄埔客运站","东圃客运站","东站客运站","永泰汽车站"}};

	String[][] SZcontent = {{"宝安国际机场"},{"深圳站","深圳北站","深圳东站","深圳西站","深圳坪山站","光明城站","平湖火车站","福田站"},{"深圳汽车站","深圳蛇口汽车站","深圳松岗汽车站","深圳海棠汽车站","深圳观澜汽车站","深圳宝安汽车站","深圳东湖客运汽车站","深圳盐田汽车站","深圳龙华汽车站","深圳西乡汽车站",
		"深圳沙井汽车站","深圳石岩汽车站","深圳公明汽车站","深圳福田汽车站","深圳福永汽车站","深圳南山汽车站","深圳坂田汽车站","深圳坪地汽车站","深圳宝路华新城汽车站","深圳龙东汽车站","深圳横岗汽车站"}};

	/**
	 * The airport row is empty for this city, so the first category shows no stations.
	 */
	String[][] HYcontent = {{},{"河源火车站","和平火车站"},{"河源市汽车客运站","河源市新城汽车客运站","龙川县老隆汽车客运站","紫金汽车客运站"}};

	String[][] XYcontent = {{"襄阳刘集机场"},{"襄阳火车站","襄阳火车东站"},{"襄阳汽车客运中心站","襄阳客运站","襄阳安达长途汽车站","襄城汽车客运站"}};
	/**
	 * Position in this array is the row index used into content, so both must keep the same order.
	 */
	String[] title = {"机场","火车站","长途汽车站"};
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both the full name and the short form without the 市 suffix point to the same table, so
		// either spelling of cityName finds a match.
		map = new HashMap<String,String[][]>();
		map.put("北京市", BJcontent);
		map.put("上海市", SHcontent);
		map.put("广州市", GZcontent);
		map.put("深圳市", SZcontent);
		map.put("河源市", HYcontent);
		map.put("襄阳市", XYcontent);
		map.put("北京", BJcontent);
		map.put("上海", SHcontent);
		map.put("广州", GZcontent);
		map.put("深圳", SZcontent);
		map.put("河源", HYcontent);
		map.put("襄阳", XYcontent);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_hotel_subway, null);
		listView = (MyListView) view.findViewById(R.id.listView);
		subListView = (MyListView) view.findViewById(R.id.subListView);
		// cityName is read only here, so the lists reflect the city set before the view was
		// created.
		if(map.get(HotelKeywordSearchActivity.cityName)!=null) {
			content = map.get(HotelKeywordSearchActivity.cityName);
			myAdapter = new HotelSubwayAdapter(getActivity(), title);
			listView.setAdapter(myAdapter);
			selectDefult();
			listView.setOnItemClickListener(new OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View view,
										final int position, long id) {
					// Keeps the category row, because the inner listener's own position parameter
					// shadows the outer one.
					final int location = position;
					myAdapter.setSelectedPosition(position);
					myAdapter.notifyDataSetInvalidated();
					// A new adapter is built per tap for the chosen row; e.g. tapping 火车站 (row 1)
					// in 北京 lists content[1].
					subAdapter = new HotelSubwaySubAdapter(getActivity(), content, position);
					subListView.setAdapter(subAdapter);
					subListView.setOnItemClickListener(new OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent, View view,
												int position, long id) {
							// Example: row 1, second item in 北京 gives content[1][1] = "北京西站".
							String str = content[location][position];
							hList = new Select().from(HotelKeywordHistoryBean.class).execute();
							boolean is = false;
							// Linear scan on content text; a match skips the insert so each
							// station is stored at most once.
							for (int i = 0, j = hList.size(); i < j; i++) {
								if (str.equals(hList.get(i).getContent())) {
									is = true;
									break;
								}
							}
							if (!is) {
								HotelKeywordHistoryBean sb = new HotelKeywordHistoryBean();
								// A new entry gets the current time in milliseconds and an empty
								// phone value before being saved.
								sb.setTime(System.currentTimeMillis());
								sb.setContent(str);
								sb.setPhone("");
								sb.save();
								hList.add(sb);
							}

							HotelKeywordSearchActivity activity = (HotelKeywordSearchActivity) getActivity();
							activity.textSearch.setText(str);
							// The activity's launching intent is reused as the result carrier,
							// with the chosen text under "keyword".
							Intent intent = activity.getIntent();
							intent.putExtra("keyword", str);
							activity.setResult(Activity.RESULT_OK, intent);
							getActivity().finish();
						}
					});
				}
			});
		} else {
			// Unknown city: the titles show, but no click listeners are set, so taps do nothing.
			content = new String[0][0];
			myAdapter = new HotelSubwayAdapter(getActivity(), title);
			listView.setAdapter(myAdapter);
		}
		return view;
	}

	/**
	 * Selects category 0 on first display, since no click event fires then; its station listener
	 * behaves like the one set on a category tap, with the row fixed at 0.
	 */
	private void selectDefult() {
		myAdapter.setSelectedPosition(0);
		myAdapter.notifyDataSetInvalidated();
		subAdapter = new HotelSubwaySubAdapter(getActivity(), content, 0);
		subListView.setAdapter(subAdapter);
		subListView.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
									final int position, long id) {
				String str = content[0][position];
				hList = new Select().from(HotelKeywordHistoryBean.class).execute();
				boolean is = false;
				for (int i = 0, j = hList.size(); i < j; i++) {
					if (str.equals(hList.get(i).getContent())) {
						is = true;
						break;
					}
				}
				if (!is) {
					HotelKeywordHistoryBean sb = new HotelKeywordHistoryBean();
					sb.setTime(System.currentTimeMillis());
					sb.setContent(str);
					sb.setPhone("");
					sb.save();
					hList.add(sb);
				}

				HotelKeywordSearchActivity activity = (HotelKeywordSearchActivity) getActivity();
				activity.textSearch.setText(str);
				Intent intent = activity.getIntent();
				intent.putExtra("keyword", str);
				activity.setResult(Activity.RESULT_OK, intent);
				getActivity().finish();
			}
		});
	}
}
