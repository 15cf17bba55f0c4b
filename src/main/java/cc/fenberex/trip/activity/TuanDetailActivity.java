/*
 * Shows one product's details. It posts the "product_id" intent extra as "id" to
 * Url.GET_TUAN_DETAIL. onResponse then fills the text views from the reply's "detail" object,
 * binds its picture list to a ViewPager and starts a timer that advances the pager every two
 * seconds through the handler. Booking goes to TuanPriceActivity, passing through LoginActivity
 * first when getLoginValue is false and resuming in onActivityResult. The share popup opens only
 * after a detail reply has set info and picList, and ShareSDK callbacks return as message codes
 * that handleMessage turns into toasts.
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
import cc.fenberex.trip.activity.auth.LoginActivity;
import cc.fenberex.trip.adapter.HotelImagePageAdapter;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class TuanDetailActivity extends BaseActivity implements
		Response.Listener<ResponseBean>, PlatformActionListener, Handler.Callback {

	/**
	 * Request key for the product id, reused when the error image retries.
	 */
	private static final String PARAM_LINE_ID = "id";

	private ScrollView layoutMain;
	private ImageView loadingError, imageSuit;
	private MyScrollListView listView;
	private ViewPager viewPager;
	private TextView textName, textSuitName, textPrice, textPhone,
			textBook, textTuanInfo, textLimitTime;
	private String tuanId;
	private VisaDetailInfo info;
	private HashMap<String, String> map;
	private ArrayList<String> picList;
	private SharePopupWindow share;

	/**
	 * The what code shared by the timer task and the handler.
	 */
	private final int NEXT_PAGE_MESSAGE = 0;
	private Timer timer;

	/**
	 * Built on the main thread while the activity is constructed, so messages sent from the timer
	 * thread are handled on the UI thread, where the pager may be changed.
	 */
	private final Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case NEXT_PAGE_MESSAGE:
				// Skips the page turn when the reply carried no pictures.
				if (picList.size() != 0) {
					nextPage();
				}
				break;

			default:
				break;
			}
		}

	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
		tuanId = getIntent().getStringExtra("product_id");
		map = new HashMap<String, String>();
		map.put(PARAM_LINE_ID, tuanId);

		initData(map);
	}

	public void initView() {
		setContentView(R.layout.activity_tuan_detail);

		textName = (TextView) findViewById(R.id.tv_name);
		textSuitName = (TextView) findViewById(R.id.tv_suitname);
		textPrice = (TextView) findViewById(R.id.tv_price);
		textTuanInfo = (TextView) findViewById(R.id.tv_introduction);
		listView = (MyScrollListView) findViewById(R.id.listView);
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		layoutMain = (ScrollView) findViewById(R.id.layout_main);
		loadingError = (ImageView) findViewById(R.id.loading_error);
		textName = (TextView) findViewById(R.id.tv_name);
		textPrice = (TextView) findViewById(R.id.tv_price);
		textLimitTime = (TextView) findViewById(R.id.tv_limit_time);
		imageSuit = (ImageView) findViewById(R.id.iv_suit);
		textBook = (TextView) findViewById(R.id.tv_booking);
		textPhone = (TextView) findViewById(R.id.tv_quamevo_phone);
	}

	public void initData(HashMap<String, String> map) {
		showLoadingDialog(true);
		post(Url.GET_TUAN_DETAIL, map, this, this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a RESULT_OK return for request code 0, which is the login screen started from the
		// booking button, continues to booking.
		switch (resultCode) {
		case RESULT_OK:
			if (requestCode == 0) {
				booking();
			}
			break;

		default:
			break;
		}
	}

	private void nextPage() {
		int nextPage = viewPager.getCurrentItem();
		// Wraps to the first page: with 4 pages and item 3 showing, (3 + 1) % 4 gives 0.
		nextPage = (nextPage + 1) % viewPager.getAdapter().getCount();
		viewPager.setCurrentItem(nextPage);
	}

	public void executeTask() {
		timer = new Timer();
		// The Timer runs this task on its own thread, first after 2000 ms and then every 2000 ms.
		// The task only posts a message and never moves the pager itself.
		timer.schedule(new TimerTask() {

			@Override
			public void run() {
				Message.obtain(handler, NEXT_PAGE_MESSAGE).sendToTarget();
			}
		}, 2000, 2000);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// timer stays null until a successful reply has called executeTask. Cancelling stops the
		// task from posting to a finished activity.
		if (timer != null) {
			timer.cancel();
		}
	}

	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.loading_error:
			map.put(PARAM_LINE_ID, tuanId);
			this.initData(map);
			break;

		case R.id.layout_phone:
			// ACTION_DIAL only opens the dialer with the number filled in; an empty phone text
			// does nothing.
			String tel = this.textPhone.getText().toString();
			if (tel != null && !tel.equals("")) {
				startActivity(new Intent(Intent.ACTION_DIAL, Uri
						.parse("tel:" + tel)));
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onClickForward(View view) {
		// Sharing is ignored until a status-0 reply has set both fields.
		if (info == null || picList == null) {
			return;
		}
		ShareSDK.initSDK(this);
		share = new SharePopupWindow(this);
		share.setPlatformActionListener(this);
		ShareModel model = new ShareModel();
		// The first picture, prefixed with Url.ROOT_IMAGE, becomes the share image; with no
		// pictures, no image is set.
		if (!picList.isEmpty()) {
			model.setImageUrl(Url.ROOT_IMAGE + picList.get(0));
		}
		model.setTitle(info.getName());
		model.setText(info.getName() + " " + info.getName() + ","
				+ info.getLowprice() + "元");
		// The shared link is Constants.SHARE_TUAN_URL followed by the product id taken from the
		// reply.
		model.setUrl(Constants.SHARE_TUAN_URL + info.getId());

		share.initShareParams(model);
		share.showShareWindow();
		share.showAtLocation(viewPager, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	@Override
	public void onResponse(ResponseBean response) {
		dimissLoadingDialog();
		layoutMain.setVisibility(View.VISIBLE);
		loadingError.setVisibility(View.GONE);

		// Integer.valueOf throws NumberFormatException on a non-numeric status; only 0 counts as
		// success.
		int status = Integer.valueOf(response.getStatus());
		response.getMsg();

		if (status == 0) {
			JSONObject content = JSONObject.parseObject(response.getContent());
			JSONObject detail = (JSONObject) content
					.get("detail");
			info = JSONObject.parseObject(detail.toString(),
					VisaDetailInfo.class);
			textName.setText(info.getName());
			textSuitName.setText(info.getName());
			textPrice.setText(getResources().getString(
					R.string.string_price_format, info.getLowprice()));
			textLimitTime.setText(info.getEndtime());
			textTuanInfo.setText(info.getContent());
			textPhone.setText(info.getKefu());
			ImageLoader.getInstance().displayImage(info.getLitpic(),
					imageSuit, MyApplication.options);
			imageSuit.setScaleType(ImageView.ScaleType.FIT_XY);

			// The piclist value is parsed from its string form into a list of strings. It is
			// assigned before executeTask because the handler reads its size.
			picList = (ArrayList<String>) JSONArray.parseArray(info.getPiclist()
					.toString(), String.class);
			HotelImagePageAdapter pagerAdapter = new HotelImagePageAdapter(this,
					picList);
			viewPager.setAdapter(pagerAdapter);

			PageIndicator indicator = (PageIndicator) findViewById(R.id.indicator);
			indicator.setViewPager(viewPager);
			// Each successful reply starts a new timer and stores it in the timer field.
			this.executeTask();
			textBook.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Logged-in users book directly. Others go to LoginActivity with request code
					// 0, and onActivityResult books when they return.
					if (getLoginValue()) {
						booking();
					} else {
						Intent intent = new Intent(TuanDetailActivity.this,
								LoginActivity.class);
						startActivityForResult(intent, 0);
					}
				}
			});
		} else {
			// A non-zero status shows the error image for a retry and toasts the message;
			// String.valueOf turns a null message into the text "null".
			layoutMain.setVisibility(View.GONE);
			loadingError.setVisibility(View.VISIBLE);
			Toast.makeText(this, String.valueOf(response.getMsg()),
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onErrorResponse(VolleyError err) {
		super.onErrorResponse(err);
		layoutMain.setVisibility(View.GONE);
		loadingError.setVisibility(View.VISIBLE);
	}

	public void booking() {
		Intent intent = new Intent(TuanDetailActivity.this,
				TuanPriceActivity.class);
		intent.putExtra("product_id", tuanId);
		startActivity(intent);
	}

	@Override
	public void onCancel(Platform platform, int action) {
		// Cancel, error and complete map to what codes 0, 1 and 2. Each is handed to UIHandler
		// with this activity as callback, so handleMessage below receives it.
		Message msg = new Message();
		msg.what = 0;
		UIHandler.sendMessage(msg, this);
	}

	@Override
	public void onComplete(Platform plat, int action,
			HashMap<String, Object> res) {
		// arg1, arg2 and obj carry data that handleMessage does not read.
		Message msg = new Message();
		msg.arg1 = 1;
		msg.arg2 = action;
		msg.obj = plat;
		msg.what = 2;
		UIHandler.sendMessage(msg, this);
	}

	@Override
	public void onError(Platform platform, int action, Throwable throwable) {
		Message msg = new Message();
		msg.what = 1;
		UIHandler.sendMessage(msg, this);
	}

	@Override
	public boolean handleMessage(Message msg) {
		// Code 0 (cancel) shows no toast. Every code dismisses the popup once it exists, and the
		// method returns false for all codes.
		int what = msg.what;
		if (what == 1) {
			Toast.makeText(this,
					getResources().getString(R.string.share_failed),
					Toast.LENGTH_SHORT).show();
		}
		if (what == 2) {
			Toast.makeText(this,
					getResources().getString(R.string.share_completed),
					Toast.LENGTH_SHORT).show();
		}
		if (share != null) {
			share.dismiss();
		}
		return false;
	}
}
