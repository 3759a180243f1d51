/*
 * Shows either the bundled user agreement or the remote privacy policy in a WebView, picked by the
 * "type" intent extra. initView reads the company metadata and the type, then initData configures
 * the WebView, loads the chosen page and sets the matching title. The same company value goes into
 * both the privacy URL query and the JavaScript bridge, so it has to be read before initData runs.
 * Pages loaded here can reach the nested JsInterface under the name "LocationObject" to get the
 * app and company names.
 */
package com.sytaren.plack.ui.activity.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sytaren.plack.R;
import com.sytaren.plack.base.BaseActivity;
import com.sytaren.plack.ui.viewmodel.EmptyViewModel;
import com.sytaren.plack.utils.AppInfoUtils;

public class WebActivity extends BaseActivity<EmptyViewModel> {

    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.title)
    TextView title;

    /**
     * Read from the "type" extra with a default of 0, so an intent without that extra opens the
     * user agreement.
     */
    int type; //0 用户协议，其他为隐私政策

    boolean isShowComfirm;
    /**
     * Value of the COMPANY metadata entry; JsInterface is handed this value when initWebview runs
     * and keeps it from then on.
     */
    private String company;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
         company = AppInfoUtils.metadata("COMPANY");
         type = getIntent().getIntExtra("type", 0);
    }

    @Override
    protected void initData() {
        initWebview();

        updataToolbarBac();

        // Type 0 loads the local asset page. Any other value, e.g. 1 or -1, loads the privacy page
        // with the app name and company appended as the appName and company query parameters.
        if (type == 0) {
            webview.loadUrl("file:///android_asset/agreement.html");
            title.setText("用户协议");
        } else {
            title.setText("隐私政策");
            webview.loadUrl("http://www.privacy-host.example:8095/webapi/index/privacyPLocation?appName="+ AppInfoUtils.getAppName() +"&company="+company);

        }

    }

    @Override
    protected void initViewModel() {


    }

    @Override
    protected int layoutId() {
        return R.layout.activity_web;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 初始化webview
     */
    void initWebview() {
        //是否显示滑动条
        webview.setHorizontalScrollBarEnabled(false);
        webview.setVerticalScrollBarEnabled(false);
        //初始化
        WebSettings webSettings = webview.getSettings();
        // JavaScript has to be on for page scripts to call the object registered just below.
        webSettings.setJavaScriptEnabled(true);
        //向js暴露java对象
        webview.addJavascriptInterface(new JsInterface(WebActivity.this, AppInfoUtils.getAppName(), company), "LocationObject");
        //默认宽容量为屏幕的宽容量
        webSettings.setUseWideViewPort(true);
        //缩放至屏幕大小
        webSettings.setLoadWithOverviewMode(true);
        //禁止缩放
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        //优先使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //设置文件权限
        webSettings.setAllowFileAccess(true);
        //允许自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //支持展示图片
        webSettings.setLoadsImagesAutomatically(true);
        //如果传递的网页指定了编码方式，就按照网页编码方式解析，否则就按照默认的编码方式"UTF-8"解析网页
        webSettings.setDefaultTextEncodingName("utf-8");
        // Loading the URL here and returning true keeps every followed link inside this WebView
        // instead of handing it to another app.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //在当前WebView中加载链接
                view.loadUrl(url);
                return true;
            }
        });
    }

    /**
     * Holds the two strings passed at construction; page scripts can call only the methods marked
     * with JavascriptInterface.
     */
    public static class JsInterface {

        private Context mContext;
        private String appName;
        private String companyName;

        public JsInterface(Context context, String appName, String companyName) {
            this.mContext = context;
            this.appName = appName;
            this.companyName=companyName;
        }

        @JavascriptInterface
        public String getAppName() {
            return appName;
        }

        @JavascriptInterface
        public String getCompanyName() {
            return companyName;
        }
    }
}
