/*
 * Shows one visa product. onCreate posts the intent's "product_id" to the visa detail endpoint,
 * and onResponse parses the "detail" object into a VisaDetailInfo, fills the views and starts a
 * picture pager that a Timer advances through the handler. startCalendar is shared state: it
 * defaults to today, the date picker can replace it, and booking() passes it with the product id
 * to VisaPriceActivity, first sending a logged-out user to LoginActivity. ShareSDK callbacks are
 * forwarded through UIHandler to handleMessage, which shows a toast and closes the share popup. A
 * failed request swaps the content for an error image, and clicking that image retries.
 */
package cc.fenberex.trip.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import cc.fenberex.sharesdk.ShareModel;
import cc.fenberex.sharesdk.SharePopupWindow;
import cc.fenberex.trip.R;
import cc.fenberex.trip.adapter.HotelImagePageAdapter;
import cc.fenberex.trip.adapter.VisaDataAdapter;
import cc.fenberex.trip.app.MyApplication;
import cc.fenberex.trip.constant.Constants;
import cc.fenberex.trip.constant.Url;
import cc.fenberex.trip.entity.VisaDetailInfo;
import cc.fenberex.trip.http.ResponseBean;
import cc.fenberex.trip.widget.MyScrollListView;
import cc.fenberex.trip.widget.PageIndicator;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mob.tools.utils.UIHandler;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 签证详情
 * 
 */
public class VisaDetailActivity extends BaseActivity implements
		Response.Listener<ResponseBean>, PlatformActionListener, Handler.Callback {

	/**
	 * Request code for the date picker; onActivityResult also treats request code 0, which is used
	 * by the login launch, as a separate case.
	 */
	public static final int DATE_CHOOSE_CODE = 1;
	/**
	 * Request parameter keys; only PARAM_LINE_ID is put into the request map.
	 */
	private static final String PARAM_LINE_ID = "id",
			PARAM_DATE_CHECK_IN = "usedate";

	private ScrollView layoutMain;

	private MyScrollListView listView;

	private TextView textName, textPrice, textBook, textType, textRange,
			textHandleTime, textStayTime, textLimitTime, textInterview,
			textInvitationLetter, textVisaIntroduction, textKnow, textDate,
			textPhone;

	private ViewPager viewPager;

	private ImageView imageSuit, loadingError;

	/**
	 * Kept as a field so a click on the error image can resend the same request.
	 */
	private HashMap<String, String> map;
	private String VisaId;
	private Timer timer;

	/**
	 * Stays null until a successful response; onClickForward returns early while it is null.
	 */
	private VisaDetailInfo info;
	/**
	 * Filled in onResponse before executeTask starts the timer, so the handler reads a list that
	 * is already set.
	 */
	private ArrayList<String> picList;
	private SimpleDateFormat format;
	/**
	 * Starts at the current time; it is replaced only by a non-null picker result, then sent to
	 * the picker and to VisaPriceActivity.
	 */
	private Calendar startCalendar;
	private final int NEXT_PAGE_MESSAGE = 0;
	/**
	 * Created during field initialisation on the main thread, so pager changes the timer requests
	 * run on that thread.
	 */
	private final Handler handler = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case NEXT_PAGE_MESSAGE:
				// With no pictures there is no page to move to, so the tick is ignored.
				if (picList.size() != 0) {
					nextPage();
				}
				break;

			default:
				break;
			}
		};
	};
	private SharePopupWindow share;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Views must be bound first, because textDate is written further down in this method.
		initView();
		VisaId = getIntent().getStringExtra("product_id");
		map = new HashMap<String, String>();
		map.put(PARAM_LINE_ID, VisaId);
		initData(map);
		startCalendar = Calendar.getInstance();
		format = new SimpleDateFormat("MM月dd日", Locale.getDefault());
		textDate.setText(format.format(startCalendar.getTime()));
	}

	public void initView() {
		setContentView(R.layout.activity_visa_detail);
		textName = (TextView) findViewById(R.id.tv_name);
		textPrice = (TextView) findViewById(R.id.tv_price);
		imageSuit = (ImageView) findViewById(R.id.iv_suit);
		textBook = (TextView) findViewById(R.id.tv_booking);
		textType = (TextView) findViewById(R.id.tv_visa_type);
		textRange = (TextView) findViewById(R.id.tv_range);
		textHandleTime = (TextView) findViewById(R.id.tv_handle_time);
		textStayTime = (TextView) findViewById(R.id.tv_stay_time);
		textLimitTime = (TextView) findViewById(R.id.tv_limit_time);
		textInterview = (TextView) findViewById(R.id.tv_interview);
		textInvitationLetter = (TextView) findViewById(R.id.tv_invitation_lette);
		textVisaIntroduction = (TextView) findViewById(R.id.tv_visa_introduction);
		listView = (MyScrollListView) findViewById(R.id.listView);
		textKnow = (TextView) findViewById(R.id.tv_know);
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		layoutMain = (ScrollView) findViewById(R.id.layout_main);
		loadingError = (ImageView) findViewById(R.id.loading_error);
		layoutMain.smoothScrollTo(0, 0);
		textDate = (TextView) findViewById(R.id.tv_date_check_in);
		textPhone = (TextView) findViewById(R.id.tv_quamevo_phone);
	}

	public void initData(HashMap<String, String> map) {
		// The dialog is closed in onResponse.
		showLoadingDialog(true);
		// This activity is passed as the listener, so the result arrives in onResponse or
		// onErrorResponse.
		post(Url.GET_VISA_DETAIL, map, this, this);
	}

	private void nextPage() {
		int currentItem = viewPager.getCurrentItem();
		// Wraps back to the first page; with 3 pages, item 2 gives (2 + 1) % 3 = 0.
		currentItem = (currentItem + 1) % viewPager.getAdapter().getCount();
		viewPager.setCurrentItem(currentItem);
	}

	/**
	 * First tick after 2000 ms and then every 2000 ms; the timer thread only posts a message, and
	 * the handler moves the ViewPager on the main thread.
	 */
	public void executeTask() {
		timer = new Timer();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				android.os.Message.obtain(handler, NEXT_PAGE_MESSAGE)
						.sendToTarget();
			}
		}, 2000, 2000);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The timer is null when no response ever succeeded.
		if (timer != null) {
			timer.cancel();
		}
	}

	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.loading_error:
			map.put(PARAM_LINE_ID, VisaId);
			initData(map);
			break;
		case R.id.layout_select_date:
			Intent intent = new Intent(this, DateChooseLineSimpleActivity.class);
			// The current selection is passed so the picker can start from it, along with an empty
			// price map.
			intent.putExtra("checkIn", startCalendar);
			HashMap<String, String> hashMap = new HashMap<String, String>();
			intent.putExtra("date_price_list", hashMap);
			startActivityForResult(intent, DATE_CHOOSE_CODE);
			break;
		case R.id.layout_phone:
			String tel = textPhone.getText().toString();
			// A call is offered only when a phone number is shown.
			if (tel != null && !tel.equals("")) {
				startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
						+ tel)));
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onClickForward(View view) {
		// Sharing needs the loaded detail and picture list.
		if (info == null || picList == null) {
			return;
		}
		ShareSDK.initSDK(this);

		share = new SharePopupWindow(VisaDetailActivity.this);
		share.setPlatformActionListener(this);
		ShareModel model = new ShareModel();
		// The first picture becomes the share image; an empty list shares without one.
		if (!picList.isEmpty()) {
			model.setImageUrl(Url.ROOT_IMAGE + picList.get(0));
		}
		model.setTitle(info.getName());
		model.setText(info.getName() + " " + info.getName() + "," + info.getLowprice() + "元");
		model.setUrl(Constants.SHARE_VISA_URL + info.getId());
		share.initShareParams(model);
		share.showShareWindow();

		share.showAtLocation(viewPager, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK is handled; a cancelled picker or login changes nothing.
		switch (resultCode) {
		case RESULT_OK:
			if (requestCode == DATE_CHOOSE_CODE) {
				startCalendar = (Calendar) data
						.getSerializableExtra("checkIn");
				if (startCalendar != null) {
					textDate.setText(format.format(startCalendar.getTime()));
				}
			} else if (requestCode == 0) {
				booking();
			}
			break;

		default:
			break;
		}
	}

	@Override
	public void onResponse(ResponseBean response) {
		dimissLoadingDialog();
		layoutMain.setVisibility(View.VISIBLE);
		loadingError.setVisibility(View.GONE);
		// Status 0 means success; other statuses still show the main layout but leave the fields
		// unfilled.
		int status = Integer.valueOf(response.getStatus());
		response.getMsg();
		if (status == 0) {
			String content = response.getContent();
			JSONObject parseObject = JSONObject.parseObject(content);
			// The product fields sit under the "detail" key of the content JSON.
			JSONObject jsonObject = (JSONObject) parseObject.get("detail");
			info = JSONObject.parseObject(jsonObject.toString(),
					VisaDetailInfo.class);
			textName.setText(info.getName());
			textPrice.setText(getResources().getString(
					R.string.string_price_format, info.getLowprice()));
			textRange.setText(info.getHandlerange());
			textType.setText(info.getKindname());
			textStayTime.setText(info.getPartday());
			textHandleTime.setText(info.getHandleday());
			textLimitTime.setText(info.getValidday());
			textPhone.setText(info.getKefu());
			ImageLoader.getInstance().displayImage(info.getLitpic(), imageSuit,
					MyApplication.options);
			imageSuit.setScaleType(ImageView.ScaleType.FIT_XY);
			// Only the exact string "0" means no interview; any other value, including null, shows
			// the interview as required.
			if ("0".equals(info.getNeedinterview())) {
				textInterview.setText("不需要面试");
			} else {
				textInterview.setText("需要面试");
			}
			if ("0".equals(info.getNeedletter())) {
				textInvitationLetter.setText("不需要邀请函");
			} else {
				textInvitationLetter.setText("需要邀请函");
			}
			textVisaIntroduction.setText(info.getContent());
			// The material list is turned into strings for the list adapter.
			ArrayList<String> dataList = (ArrayList<String>) JSONArray
					.parseArray(info.getMaterial().toString(), String.class);
			listView.setAdapter(new VisaDataAdapter(this, dataList));
			textKnow.setText(info.getBooknotice());
			picList = (ArrayList<String>) JSONArray.parseArray(info.getPiclist()
					.toString(), String.class);
			HotelImagePageAdapter pagerAdapter = new HotelImagePageAdapter(this,
					picList);
			viewPager.setAdapter(pagerAdapter);
			PageIndicator indicator = (PageIndicator) findViewById(R.id.indicator);
			indicator.setViewPager(viewPager);
			// Starts the auto-scroll only after the pager has an adapter, because nextPage reads
			// its page count.
			executeTask();
			textBook.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// A logged-in user books at once; otherwise login is started with request code
					// 0 and booking resumes in onActivityResult.
					if (getLoginValue()) {
						booking();
					} else {
						Intent intent = new Intent(VisaDetailActivity.this,
								LoginActivity.class);
						startActivityForResult(intent, 0);
					}
				}
			});
		}
	}

	/**
	 * Formats the calendar as yyyy-MM-dd and parses it back, which drops the time of day, then
	 * returns seconds as text; 86400000 ms gives "86400".
	 */
	public String getTimeStamp(Calendar calendar) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd",
				Locale.getDefault());
		Date date = null;
		try {
			date = format.parse(format.format(calendar.getTime()));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date.getTime() / 1000 + "";
	}

	@Override
	public void onErrorResponse(VolleyError err) {
		super.onErrorResponse(err);
		layoutMain.setVisibility(View.GONE);
		loadingError.setVisibility(View.VISIBLE);
	}

	public void booking() {
		Intent intent = new Intent(this, VisaPriceActivity.class);
		intent.putExtra("product_id", VisaId);
		intent.putExtra("start", startCalendar);
		startActivity(intent);
	}

	@Override
	public void onCancel(Platform arg0, int arg1) {
		// what 0 has no toast branch in handleMessage, so a cancel only closes the popup.
		Message msg = new Message();
		msg.what = 0;
		UIHandler.sendMessage(msg, this);
	}

	@Override
	public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
		Message msg = new Message();
		// Only what is read in handleMessage; arg1, arg2 and obj are carried but unused there.
		msg.arg1 = 1;
		msg.arg2 = action;
		msg.obj = plat;
		msg.what = 2;
		UIHandler.sendMessage(msg, this);
	}

	@Override
	public void onError(Platform arg0, int arg1, Throwable arg2) {
		Message msg = new Message();
		msg.what = 1;
		UIHandler.sendMessage(msg, this);
	}

	@Override
	public boolean handleMessage(Message msg) {
		int what = msg.what;
		if (what == 1) {
			Toast.makeText(VisaDetailActivity.this,
					getResources().getString(R.string.share_failed),
					Toast.LENGTH_SHORT).show();
		}
		if (what == 2) {
			Toast.makeText(VisaDetailActivity.this,
					getResources().getString(R.string.share_completed),
					Toast.LENGTH_SHORT).show();
		}
		if (share != null) {
			share.dismiss();
		}
		return false;
	}
}
