/*
 * Opens the page named by the TARGET_URL extra in a WebView, with the TARGET_TITLE extra as the
 * heading, adding a vid parameter made from the device ID. The WebViewClient hides the page and
 * shows a loading dialog when a load starts. It shows the page again 500 ms after loading
 * finishes. The back key walks the web history and sets the static isBack flag, so the next load
 * skips the dialog and appears at once. All link clicks load inside the same view.
 */
package cc.fenberex.trip.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.app.MyApplication;
import cc.fenberex.trip.constant.Url;
import cc.fenberex.trip.util.MD5;

public class WebViewActivity extends BaseActivity {

    private WebView mWebView;

    /**
     * Target addresses and matching titles for the pages this screen can show.
     */
    public static final String URL_PHOTO = Url.PHOTO;
    public static final String URL_FEEDBACK = Url.FEEDBACK;
    public static final String URL_RAIDER = Url.RAIDER;
    public static final String URL_CORO = Url.CORO;

    public static final String TITLE_PHOTO = "相册";
    public static final String TITLE_FEEDBACK = "反馈";
    public static final String TITLE_TRIP = "攻略";
    public static final String TITLE_ABOUT = "关于我们";

    /**
     * Intent extra keys read in onCreate for the page address and the heading text.
     */
    public static final String TARGET_URL = "target_url";
    public static final String TARGET_TITLE = "target_title";

    /**
     * Static, so it is shared by all instances. It is set after goBack so that the next
     * onPageStarted skips the loading dialog, and onPageFinished clears it.
     */
    private static boolean isBack = false;

    private TextView textTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String url = intent.getStringExtra(TARGET_URL);
        String title = intent.getStringExtra(TARGET_TITLE);
        setContentView(R.layout.activity_webview);
        textTitle = (TextView)findViewById(R.id.tv_title);
        textTitle.setText(title);
        mWebView = (WebView) findViewById(R.id.web); // get the web view
        mWebView.getSettings().setJavaScriptEnabled(true); // enable javascript in the web view
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        WebSettings mWebSettings = mWebView.getSettings();
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // After a back navigation the page is shown at once. Otherwise the dialog is
                // dismissed and the page shown after a 500 ms delay on a Handler created on the
                // main thread.
                if (isBack) {
                    isBack = false;
                    mWebView.setVisibility(View.VISIBLE);
                } else {
                    Handler handler = new Handler();
                    Runnable runnable = new Runnable() {
                        public void run() {
                            dimissLoadingDialog();
                            mWebView.setVisibility(View.VISIBLE);
                        }

                    };
                    handler.postDelayed(runnable, 500);
                }

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (!isBack){
                    showLoadingDialog(true);
                    mWebView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);

                // Shows the view again even when loading fails, so the page is not left hidden.
                mWebView.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {// 点击链接后会调用此方法
                // Loads every clicked link in this WebView and returns true, so the link is not
                // handed to another app.
                view.loadUrl(url);
                return true;

            }
        });
        mWebView.loadData("", "text/html", null);
        mWebView.loadUrl("javascript:alert(injectedObject.toString())");
        MyApplication app=(MyApplication) getApplication();

        String deviceID= MyApplication.getDeviceID();
        // Appends "?vid=" and the MD5 of the device ID to the page address.
        mWebView.loadUrl(url+"?vid="+ MD5.toMd5(deviceID));
    }


    public void myLoadUrl(String url) {


    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back moves one page back in the web history while there is one; only when there
                // is none does default handling run.
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                    result = true;
                    isBack = true;
                } else {

                    result = super.onKeyDown(keyCode, event);
                }
                break;


            default:
                result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    public void onClicFinish(View view) {
        finish();
    }
}
