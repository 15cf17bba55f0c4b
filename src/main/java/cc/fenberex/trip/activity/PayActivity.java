/*
 * Shows an order's payment page. onCreate reads the order id from the launching intent, and
 * initData posts it to the pay endpoint; onResponse then fills the summary views and records the
 * order status. Tapping the pay button checks that status and either waits for manual confirmation
 * or starts the payment way chosen in the list. Alipay runs on a worker thread whose result comes
 * back through mHandler; WeChat goes through its helper. Both the back button and the back key ask
 * for confirmation before leaving. orderId and orderStatus are static, so every instance of this
 * screen shares them.
 */
package cc.fenberex.trip.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.order.OrderDetailActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.adapter.PaywayAdapter;
import cc.fenberex.trip.constant.Url;
import cc.fenberex.trip.entity.PayResult;
import cc.fenberex.trip.entity.ProductInfo;
import cc.fenberex.trip.http.ResponseBean;
import cc.fenberex.trip.util.AliPayUtil;
import cc.fenberex.trip.util.WeiXinPayUtil;
import cc.fenberex.trip.widget.MyScrollListView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.android.volley.Response;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

public class PayActivity extends BaseActivity implements Response.Listener<ResponseBean>
{
	/**
	 * Message code sent by the Alipay worker thread; mHandler handles any other code by just
	 * finishing the screen.
	 */
	private static final int ALIPAY_FLAG = 1;
	
	private LinearLayout layoutStartTime;
	private LinearLayout layoutEndTime;
	
	private TextView textProductName;
	private TextView textProductNumber; 
	private TextView textStartTime;
	private TextView textEndTime;  
	
	private LinearLayout layoutSuitName; 
	private TextView textRemark;
	private TextView textSuitname; 
	private TextView textClientName;
	private TextView textClientPhone;
	private TextView textTotolprice;
	private TextView textPayPrice;
	private TextView textPay;
	private	PaywayAdapter adapter;
	private MyScrollListView listView;
	/**
	 * Request parameters, reused and cleared on each load so that a retry sends only the current
	 * order id.
	 */
	private HashMap<String, String> map;
	private static final String PARAM_ORDER_ID = "orderid";
	/**
	 * Set from the intent in onCreate and then replaced by the order id the server returns; both
	 * payment paths and the order-detail intents read it.
	 */
	public static String orderId;
	/**
	 * Stays null until a successful response, so the pay button ignores taps made before the data
	 * arrives.
	 */
	private static String orderStatus;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		initView();
		textPay.setOnTouchListener(TouchLight);
		adapter = new PaywayAdapter(this);
		listView.setAdapter(adapter);
		// A tap on a payment way both highlights that row and records it as the checked position
		// that onClick reads.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id)
			{
				adapter.setDefultBackgroud(position);
				adapter.setCheckPosition(position);
			}
		});
		map = new HashMap<String, String>();
		// Must be read before initData, because the request body carries this id.
		orderId = getIntent().getStringExtra("order_id");
		initData();
	}
	
	
	public void initView()
	{
		setContentView(R.layout.activity_pay); 
		layoutStartTime = (LinearLayout) findViewById(R.id.layout_start_time);
		layoutEndTime = (LinearLayout) findViewById(R.id.layout_end_time);
		textProductName = (TextView) findViewById(R.id.product_name);
		textProductNumber = (TextView) findViewById(R.id.product_number);
		textStartTime = (TextView) findViewById(R.id.start_time);
		textEndTime = (TextView) findViewById(R.id.end_time);
		layoutSuitName = (LinearLayout) findViewById(R.id.layout_suitname);
		textRemark = (TextView) findViewById(R.id.remark);
		textSuitname = (TextView) findViewById(R.id.suitname);
		textClientName = (TextView) findViewById(R.id.client_name);
		textClientPhone = (TextView) findViewById(R.id.client_phone);
		textTotolprice = (TextView) findViewById(R.id.total_price);
		textPayPrice = (TextView) findViewById(R.id.pay_price);
		textPay = (TextView) findViewById(R.id.tv_pay);
		listView = (MyScrollListView) findViewById(R.id.listView);
	}
	public void initData()
	{  
		showLoadingDialog(true);
		// Clearing first keeps a retry from sending anything but the order id.
		map.clear();
		map.put(PARAM_ORDER_ID, orderId);
		// The reply arrives in onResponse, which also closes the loading dialog.
		post(Url.PAY, map, this, this);
		
	}
	
	public void onClick(View v)
	{
		switch (v.getId())
		{
		// The error view reloads the order.
		case R.id.loading_error:
			initData();
			break;
		case R.id.tv_pay:
			if(orderStatus == null)
			{
				break;
			}
			// Status "0" blocks payment: a long toast is shown, and after 4000 ms the screen
			// closes and opens the order detail for the same id.
			if(orderStatus.equals("0"))
			{
				Toast.makeText(this, "该订单需要二次确认，工作人员正在处理中", 1).show();
				new Handler().postDelayed(new Runnable() 
				{
					
					@Override
					public void run() 
					{
						finish();
						Intent intent = new Intent(PayActivity.this, OrderDetailActivity.class);
						intent.putExtra(KeyIntentConstants.ID, orderId);
						intent.putExtra(KeyIntentConstants.URI, "/member/order/" + orderId);
						startActivity(intent);
					}
				}, 4000);
			}else 
			{
			// Position 0 is Alipay and 1 is WeChat; any other checked position does nothing.
			switch (adapter.getCheckPosition())
			{
				case 0:
					// Stays disabled until mHandler receives the Alipay result, so repeated taps
					// cannot start a second payment.
					textPay.setEnabled(false);
					payByAliPay();
					break;

				case 1:
					String title = textProductName.getText().toString();
					String price = textPayPrice.getText().toString();
					// The WeChat helper gets the amount as a whole number of hundredths, so
					// "12.34" becomes 12.34 * 100, rounded to 1234. Rounding rather than
					// truncating absorbs float error that can leave the product just below the
					// whole number. A non-numeric price text throws NumberFormatException.
					float pric = Float.valueOf(price);
					int prisec = Math.round(pric * 100f);
					price = String.valueOf(prisec);
					WeiXinPayUtil wXP = new WeiXinPayUtil(this, orderId, title, price);
					wXP.pay();
					break;
			}
			}
			
			break;
		}
	}
	
	
	private Handler mHandler = new Handler()
	{
		// Runs on the main thread, which is why the worker thread hands the Alipay result here
		// instead of touching views itself.
		@Override
		public void handleMessage(Message msg)
		{
			
			switch (msg.what)
			{
			case ALIPAY_FLAG:
				// Re-enables the button that onClick disabled, whatever the outcome.
				textPay.setEnabled(true);
				PayResult payResult = new PayResult((String) msg.obj);
				@SuppressWarnings("unused")
				String resultInfo = payResult.getResult();
				String resultStatus = payResult.getResultStatus();
				
				// Status "9000" shows the success toast, "8000" the pending-confirmation toast,
				// and any other value the failure toast; the screen then leaves the same way in
				// all three cases.
				if (TextUtils.equals(resultStatus, "9000"))
				{
					
							Toast.makeText(PayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
				}
				else
				{
					if (TextUtils.equals(resultStatus, "8000"))
					{
						Toast.makeText(PayActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();

					}
					else
					{
						Toast.makeText(PayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
					}
				}
				
				Intent intent = getIntent();
				// If the launching intent has an action, the caller gets RESULT_OK and the screen
				// closes. Without one, the screen closes and opens the order detail instead.
				if(intent.getAction()!=null)
				{
					setResult(RESULT_OK);
					finish();
				}else 
				{
					finish();
					Intent in = new Intent(PayActivity.this, OrderDetailActivity.class);
					in.putExtra(KeyIntentConstants.ID, orderId);
					in.putExtra(KeyIntentConstants.URI, "/member/order/" + orderId);
					startActivity(in);
				}
				
				break;
			default:
				finish();
				break;
			}
		};
	};
	
	
	/**
	 * Builds the order string from the displayed product name and pay price and signs it. The
	 * result is orderInfo + &sign="<URL-encoded signature>"& + the sign type.
	 */
	public void payByAliPay()
	{
	    String subject = textProductName.getText().toString();
	    String description = "描述";
	    String price = textPayPrice.getText().toString();
		String orderInfo = AliPayUtil.getOrderInfo(subject, description, price,orderId);
		String sign = AliPayUtil.sign(orderInfo);
		try 
		{
			// If UTF-8 encoding fails, the unencoded signature is used.
			sign = URLEncoder.encode(sign, "UTF-8");
		} catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}
		final String info = orderInfo + "&sign=\"" + sign + "\"&"
				+ AliPayUtil.getSignType();
		// PayTask.pay blocks until the Alipay flow ends, so it runs on its own thread and posts
		// the raw result string to mHandler as an ALIPAY_FLAG message.
		Runnable payRunnable = new Runnable() 
		{
			@Override
			public void run() 
			{
				PayTask alipay = new PayTask(PayActivity.this);
				
				String result = alipay.pay(info);
				Message msg = new Message();
				msg.what = ALIPAY_FLAG;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		};
		Thread payThread = new Thread(payRunnable);
		payThread.start();		
	}

	
	@Override
	public void onResponse(ResponseBean response)
	{
		dimissLoadingDialog();
		// The status arrives as a string and 0 means success; a non-numeric value throws
		// NumberFormatException.
		int status = Integer.valueOf(response.getStatus());
		String message =response.getMsg();
		if(status == 0)
		{
		    String	jsonDataString = response.getContent().toString();
		    ProductInfo productInfo =JSONObject.parseObject(jsonDataString, ProductInfo.class);
			textProductName.setText(productInfo.getProductname());
			textProductNumber.setText(productInfo.getOrderid());
			// Replaces the id from the intent with the server's id, which later payments and
			// detail links use.
			orderId = productInfo.getOrderid();
			// Type id "13" hides the suit-name row and every other type shows it; only "2" shows
			// the end-time row, filled from outdate.
			if(productInfo.getTypeid().equals("13"))
			{
				layoutSuitName.setVisibility(View.GONE);
			}else 
			{
				layoutSuitName.setVisibility(View.VISIBLE);
			}
			if(productInfo.getTypeid().equals("2"))
			{
				layoutEndTime.setVisibility(View.VISIBLE);
				textEndTime.setText(productInfo.getOutdate());
			}else 
			{
				layoutEndTime.setVisibility(View.GONE);
			}
			 // Types "5", "8" and "13" hide the start-time row; all others show usedate in it.
			 if(!productInfo.getTypeid().equals("5") && !productInfo.getTypeid().equals("8") && !productInfo.getTypeid().equals("13"))
			{
				textStartTime.setText(productInfo.getUsedate());
			}else 
			{
				layoutStartTime.setVisibility(View.GONE);
			}
			textSuitname.setText(productInfo.getSuitname());
			textClientName.setText(productInfo.getLinkman());
			textClientPhone.setText(productInfo.getLinktel());
			textRemark.setText(productInfo.getRemark());
			textTotolprice.setText(productInfo.getTotalprice());
			// The pay price shown, and later charged, is the total price.
			textPayPrice.setText(productInfo.getTotalprice());
			// Recorded last; until this runs, the pay button ignores taps.
			orderStatus = productInfo.getStatus();
		}else
		{
			toast(R.string.commit_order_fail);	
		}
	}
	
	/**
	 * Asks before leaving: "continue paying" only closes the dialog, while "give up paying" closes
	 * it and finishes the activity.
	 */
	@Override
	public void onClickBack(View v)
	{
		final Dialog dialog = new Dialog(this, R.style.dialog_loading);
		dialog.setContentView(R.layout.dialog_content);
		TextView textContent = (TextView) dialog.findViewById(R.id.tv_content);
		TextView textCancel = (TextView) dialog.findViewById(R.id.tv_cancel);
		TextView textEnsure = (TextView) dialog.findViewById(R.id.tv_sure);
		
		textContent.setText("您的订单尚未支付，是否确定退出当前页面?");
		textCancel.setText("继续支付");
		textEnsure.setText("放弃支付");
		
		textCancel.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				dialog.dismiss();
			}
		});
		textEnsure.setOnClickListener(new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View v) 
			{
				dialog.dismiss();
				finish();
				
			}
		});
		dialog.show();
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		
		// Shows the same dialog as onClickBack. Returning true consumes the back key, so the
		// activity closes only through the dialog's confirm button; other keys get default
		// handling.
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			final Dialog dialog = new Dialog(this, R.style.dialog_loading);
			dialog.setContentView(R.layout.dialog_content);
			TextView textContent = (TextView) dialog.findViewById(R.id.tv_content);
			TextView textCancel = (TextView) dialog.findViewById(R.id.tv_cancel);
			TextView textEnsure = (TextView) dialog.findViewById(R.id.tv_sure);
			
			textContent.setText("您的订单尚未支付，是否确定退出当前页面?");
			textCancel.setText("继续支付");
			textEnsure.setText("放弃支付");
			
			textCancel.setOnClickListener(new View.OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
					dialog.dismiss();
				}
			});
			textEnsure.setOnClickListener(new View.OnClickListener() 
			{
				
				@Override
				public void onClick(View v) 
				{
					dialog.dismiss();
					finish();
					
				}
			});
			dialog.show();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
