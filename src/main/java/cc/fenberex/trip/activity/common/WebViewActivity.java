/*
 * Hosts a web page in an in-app WebView and connects it to native screens. The start URL comes
 * from the intent through WebViewViewModel. A custom WebViewClient keeps same-host navigation
 * inside the view and sends other links to external apps. It also drives the view model's loading
 * flag, and a chrome client copies each page title into it. Pages call back into the app through
 * the JsInterface object exposed to JavaScript as "AndroidWebView". That interface opens product,
 * login and payment screens, stores login state, shares, and closes this activity.
 */
package cc.fenberex.trip.activity.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.activity.auth.LoginActivity;
import cc.fenberex.trip.activity.car.CarDetailActivity;
import cc.fenberex.trip.activity.hotel.HotelDetailActivity;
import cc.fenberex.trip.activity.line.LineDetailActivity;
import cc.fenberex.trip.activity.order.PayMethodActivity;
import cc.fenberex.trip.activity.spot.SpotDetailActivity;
import cc.fenberex.trip.activity.visa.VisaDetailActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.databinding.ActivityWebviewBinding;
import cc.fenberex.trip.manager.ShareManager;
import cc.fenberex.trip.manager.SystemConfigManager;
import cc.fenberex.trip.model.MyInfo;
import cc.fenberex.trip.model.UserInfo;
import cc.fenberex.trip.network.HttpServiceGenerator;
import cc.fenberex.trip.viewmodel.WebViewViewModel;

import com.quamevo.mvvmframework.callback.HttpServiceCallBack;
import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.utils.CheckUtil;

public class WebViewActivity extends BaseActivity implements OnViewModelNotifyListener {

    private ActivityWebviewBinding binding;
    private WebViewViewModel viewModel;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
        // The view model reads the URL from the intent and reports back through onViewModelNotify,
        // which reloads the page.
        viewModel = new WebViewViewModel(getIntent(), this);
        binding.setViewModel(viewModel);
        // Bindings are flushed here so the layout holds the view model before init() starts
        // loading.
        binding.executePendingBindings();
        init();
    }

    private void init() {
        binding.webView.setVerticalScrollbarOverlay(true);
        binding.webView.getSettings().setJavaScriptEnabled(true);// 打开JS功能
        binding.webView.getSettings().setDomStorageEnabled(true);// 打开DOM设置功能
        // The page load starts before the JavaScript bridge and the clients are attached a few
        // lines below. Script calls and navigation events from the earliest part of the load may
        // therefore reach the default handlers.
        binding.webView.loadUrl(viewModel.getUrl());// 设置Url
        viewModel.setStatusLoading(true);
        // Every public @JavascriptInterface method of JsInterface becomes callable from page
        // scripts as AndroidWebView.methodName(...).
        binding.webView.addJavascriptInterface(new JsInterface(this), "AndroidWebView");
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url != null) {
                    String host = Uri.parse(url).getHost();
                    if (host != null && host.equalsIgnoreCase(Uri.parse(viewModel.getUrl()).getHost())) {
                        view.loadUrl(url);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        if (intent.resolveActivity(getPackageManager()) != null)
                            startActivity(intent);
                    }
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Loading is halted on any resource error, including a failing sub-resource, not
                // only the main page.
                view.stopLoading();
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Clears the loading state that init() and onPageStarted set.
                viewModel.setStatusLoading(false);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Sets loading only if it is not already set. Redirects and in-page loads that
                // restart a page therefore do not raise the flag again.
                if (!viewModel.getStatusLoading().get())
                    viewModel.setStatusLoading(true);
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient());
    }

    @Override
    public void onViewModelNotify(Bundle data, int flag) {
        // Reloads no matter which flag or data the view model sends.
        binding.webView.reload();
    }

    /**
     * Feeds the document title into the view model, so the screen title follows whichever page is
     * shown.
     */
    public class WebChromeClient extends android.webkit.WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            viewModel.setTitle(title);
        }
    }

    /**
     * Looks up a URL in the system configuration by the given key. The activity opens only if
     * CheckUtil accepts the value as a URL; otherwise the call silently does nothing.
     */
    public static void startActivity(Context context, String StringKey) {
        String url = SystemConfigManager.getInstance().getValueFromKey(StringKey);
        if (CheckUtil.isUrl(url)) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra(KeyIntentConstants.URL, url);
            context.startActivity(intent);
        }
    }

    private class JsInterface {

        private Context mContext;

        public JsInterface(Context context) {
            this.mContext = context;
        }

        // 打开商品详情
        @JavascriptInterface
        public void  openNativeProductDetail(int productTypeId,String productId){
            Intent detailIntent = new Intent();
            switch (productTypeId) {
                case 1:
                    detailIntent.setClass(WebViewActivity.this, LineDetailActivity.class);
                    break;
                case 2:
                    detailIntent.setClass(WebViewActivity.this, HotelDetailActivity.class);
                    break;
                case 3:
                    detailIntent.setClass(WebViewActivity.this, CarDetailActivity.class);
                    break;
                case 5:
                    detailIntent.setClass(WebViewActivity.this, SpotDetailActivity.class);
                    break;
                case 8:
                    detailIntent.setClass(WebViewActivity.this, VisaDetailActivity.class);
                    break;
                default:

                    return;
            }
            detailIntent.putExtra(KeyIntentConstants.ID, productId);
            startActivity(detailIntent);
        }

        // 关闭当前页面退出
        @JavascriptInterface
        public void closeNativeWindow(){
            finish();
        }

        // toast消息
        @JavascriptInterface
        public void toastNativeMessage(String msg) {
            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }

        // 分享
        @JavascriptInterface
        public void onNativeShareUrl(String url, String title, String picUrl,String detail) {
            ShareManager.showShare(mContext, title, detail, url,
                    picUrl);
        }

        // 登陆回调
        @JavascriptInterface
        public void onNativeAutoLogin(String uid, String token) {
            // 放入本地
            UserInfo userInfo = new UserInfo();
            userInfo.setUid(uid);
            userInfo.setToken(token);
            // 保存用户信息
            MyInfo.getInstance().setInfo(userInfo);
            HttpServiceGenerator.createService().getUserInfo().enqueue(new HttpServiceCallBack<UserInfo>() {
                @Override
                public void onHttpSuccess(UserInfo data, String errorMsg) {
                    // Only a non-null profile replaces the stored info, marks the user online and
                    // closes the page. Failures and network errors do nothing, so the
                    // uid/token-only info stays stored and the online flag is left unchanged.
                    if (data != null) {
                        MyInfo.getInstance().setInfo(data);
                        MyInfo.getInstance().setOnLine(true);
                        finish();
                    }
                }

                @Override
                public void onHttpFail(int errorCode, String errMsg) {

                }

                @Override
                public void onNetWorkError() {

                }

                @Override
                public void onHttpComplete() {

                }
            });
        }

        // 登出回调
        @JavascriptInterface
        public void onNativeQuickOut(){
            // Clears the login state and then closes the web page.
            MyInfo.getInstance().logout();
            finish();
        }

        // 打开登录界面
        @JavascriptInterface
        public void openNativeLoginWindow(){
            // The request code is matched in onActivityResult, which reloads the page after a
            // successful login.
            startActivityForResult(LoginActivity.class, null, 0x271E);
        }

        // 打开系统浏览器
        @JavascriptInterface
        public void openNativeSystemBrowser(String webUrl){
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The URL is passed to Uri.parse as given. This activity is finished right after the
            // browser intent is started.
            intent.setData(Uri.parse(webUrl));
            startActivity(intent);
            finish();
        }

        // 支付
        @JavascriptInterface
        public void openNativePay(String orderId){
            Bundle bundle = new Bundle();
            bundle.putString(KeyIntentConstants.ID,orderId);
            // Payment opens on top of this page; the page stays open.
            startActivity(PayMethodActivity.class,bundle);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the login screen (request 0x271E) triggers a reload, so
        // the page can reflect the new login state.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0x271E:
                    binding.webView.reload();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after super.onDestroy(), releasing its resources once the
        // activity is gone.
        binding.webView.destroy();
    }
}
