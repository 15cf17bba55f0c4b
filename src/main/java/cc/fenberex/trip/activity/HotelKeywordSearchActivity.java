/*
 * Search page where the user types a hotel keyword or picks one from three tabs: history, business
 * areas, and stations and airports. onCreate fills the search box from the launching intent and
 * links a pager of three fragments to a tab indicator. On confirm, onClick saves a new non-empty
 * keyword to the local history table and returns it to the caller under HOTEL_KEYWORD. cityName is
 * a public static field set from the intent on each create.
 */
package cc.fenberex.trip.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import cc.fenberex.trip.R;
import cc.fenberex.trip.entity.HotelKeywordHistoryBean;
import cc.fenberex.trip.fragment.HotelBusinessFragment;
import cc.fenberex.trip.fragment.HotelSearchhistoryFragment;
import cc.fenberex.trip.fragment.HotelStationFragment;
import cc.fenberex.trip.widget.TabPageIndicator;

import com.activeandroid.query.Select;

import java.util.ArrayList;
import java.util.List;

public class HotelKeywordSearchActivity extends BaseFragmentActivity {

	private LinearLayout layout_tab;
	private TabPageIndicator indicator;
	private ViewPager pager;
	public EditText textSearch;
	/**
	 * Tab titles; their order must match fragmentsList, and their length sets the page count.
	 */
	private final String[] CONTENT = new String[] { "搜索历史","商圈", "车站机场" };

	private static final String DEFAULT_HINT= "关键字/位置/酒店名"; 
	public static final String HOTEL_KEYWORD = "keyword";
	private String keyword;
	/**
	 * Static so other code can read the city of the latest launch; reset from "city_name" on each
	 * create.
	 */
	public static String cityName = "";
	private ArrayList<Fragment> fragmentsList;
	private List<HotelKeywordHistoryBean> hList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hotel_keyword_search);
		layout_tab = (LinearLayout) findViewById(R.id.layout_tab);
		indicator = (TabPageIndicator) findViewById(R.id.indicator);
		pager = (ViewPager) findViewById(R.id.pager);
		textSearch = (EditText) findViewById(R.id.ed_search);
		
		Intent intent = getIntent();
		keyword = intent.getStringExtra(HOTEL_KEYWORD);
		cityName = intent.getStringExtra("city_name");
		// Only an empty keyword shows the default hint; otherwise the passed text fills the box.
		if("".equals(keyword)){
			textSearch.setHint(DEFAULT_HINT);
		}else{
			textSearch.setText(keyword);
		}
		
		FragmentPagerAdapter adapter = new HotelFragmentAdapter(
				getSupportFragmentManager());
		pager.setAdapter(adapter);
		indicator.setViewPager(pager);

		// getItem reads this list by position, so the order history, business, station must stay
		// aligned with CONTENT.
		fragmentsList = new ArrayList<Fragment>();
		fragmentsList.add(new HotelSearchhistoryFragment());
		fragmentsList.add(new HotelBusinessFragment());
		fragmentsList.add(new HotelStationFragment());

	}

	class HotelFragmentAdapter extends FragmentPagerAdapter {
		public HotelFragmentAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			return fragmentsList.get(position);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// The modulo keeps the index within CONTENT.
			return CONTENT[position % CONTENT.length].toUpperCase();
		}

		@Override
		public int getCount() {
			return CONTENT.length;
		}
	}

	/**
	 * 点击事件
	 */
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.tv_ensure:
			Intent intent = getIntent();
			keyword = textSearch.getText().toString();
			if(!"".equals(keyword)){
				// Loads every saved history row and compares contents one by one; a keyword
				// already stored is not saved again.
				hList = new Select().from(HotelKeywordHistoryBean.class).execute();
				boolean isExist = false;
				for (int i = 0, len = hList.size(); i < len; i++) {
					if(keyword.equals(hList.get(i).getContent())){
						isExist = true;
						break;
					}
				}
				if(!isExist){
					HotelKeywordHistoryBean sb = new HotelKeywordHistoryBean();
					// New entries are stamped with the current time in milliseconds and an empty
					// phone.
					sb.setTime(System.currentTimeMillis());
					sb.setContent(keyword);
					sb.setPhone("");
					sb.save();
					hList.add(sb);
				}
			}
			// The launching intent is reused as the result and carries the keyword even when it is
			// empty, then the page closes.
			intent.putExtra(HOTEL_KEYWORD, keyword);
			setResult(RESULT_OK, intent);
			finish();
			break;

		default:
			break;
		}
	}

}
