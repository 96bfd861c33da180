package com.oracle.cloud.hcm.mobile.weblink;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.oracle.cloud.hcm.mobile.app.MyApp;
import com.oracle.cloud.hcm.mobile.scorm.CustomWebView;

import app.animation.AppUtils;
import app.animation.Labels;
import app.animation.ViewUtils;
import app.helpers.ActionBarHelper;
import com.oracle.cloud.hcm.mobile.learnnative.LearnBaseActivity;
import app.ui.ViewIds;
import app.ui.theme.ThemeConfig;
import app.util.ViewInflater;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.Unit;

@Metadata(d1 = "\u0000@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u0001:\u0001\u001fB\u0005\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0014\u001a\u00020\u00152\u0006\u0010\u0016\u001a\u00020\u0017H\u0016J\u0012\u0010\u0018\u001a\u00020\u00152\b\u0010\u0019\u001a\u0004\u0018\u00010\u001aH\u0014J\b\u0010\u001b\u001a\u00020\u0015H\u0014J\u0016\u0010\u001c\u001a\u00020\u00152\u0006\u0010\u001d\u001a\u00020\b2\u0006\u0010\u000e\u001a\u00020\u000fJ\b\u0010\u001e\u001a\u00020\u0015H\u0016R\u0014\u0010\u0003\u001a\u00020\u00048VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0005\u0010\u0006R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u000e\u0010\t\u001a\u00020\u0004X\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u000e\u0010\n\u001a\u00020\bX\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u0014\u0010\u000b\u001a\u00020\b8VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\f\u0010\rR\u0011\u0010\u000e\u001a\u00020\u000f\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0010\u0010\u0011R\u0010\u0010\u0012\u001a\u0004\u0018\u00010\u0013X\u0082\u000e\u00a2\u0006\u0002\n\u0000\u00a8\u0006 ", d2 = {"Lcom/oracle/cloud/hcm/mobile/weblink/WebLinkPlayerActivity;", "Lcom/oracle/cloud/hcm/mobile/learnnative/LearnBaseActivity;", "()V", "activityLayoutResource", "", "getActivityLayoutResource", "()I", "barsDisplayed", "", "defaultActionBarHeight", "isTablet", "showSlider", "getShowSlider", "()Z", "webScrollListener", "Lcom/oracle/cloud/hcm/mobile/scorm/CustomWebView$WebViewScrollListener;", "getWebScrollListener", "()Lcom/oracle/cloud/hcm/mobile/scorm/CustomWebView$WebViewScrollListener;", "weblinkUrl", "", "onConfigurationChanged", "", "newConfig", "Landroid/content/res/Configuration;", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onDestroy", "toggleBars", "showBars", "updateTheme", "MyWebViewClient", "app_release"}, mv = {1, 1, 13})
public final class WebLinkPlayerActivity extends LearnBaseActivity {
    public boolean isTablet = true;
    public int defaultActionBarHeight;
    public boolean barsDisplayed = true;
    public java.lang.String weblinkUrl;
    // Hides the bars when the flag is set and they are shown, brings them back otherwise
    public final com.oracle.cloud.hcm.mobile.scorm.CustomWebView.WebViewScrollListener webScrollListener = new com.oracle.cloud.hcm.mobile.scorm.CustomWebView.WebViewScrollListener() {
        @java.lang.Override()
        public void onScroll(boolean show) {
            if (show && barsDisplayed) {
                toggleBars(false, this);
                return;
            }
            if (!show && !barsDisplayed) {
                toggleBars(true, this);
            }
        }
    };
    public java.util.HashMap _$_cachedViews;
    
    @java.lang.Override()
    public boolean getShowSlider() {
        return false;
    }
    
    @java.lang.Override()
    public int getActivityLayoutResource() {
        return com.oracle.cloud.hcm.mobile.R.layout.activity_web_link_player;
    }
    
    @java.lang.Override()
    public void updateTheme() {
        super.updateTheme();
        ThemeConfig themeConfig = MyApp.getInstance().getThemeConfig();
        if (themeConfig != null) {
            Number barColor = themeConfig.primaryColor;
            if (barColor != null) {
                int color = barColor.intValue();
                ((AppBarLayout) _$_findCachedViewById(ViewIds.webTopBar)).setBackgroundColor(color);
                ((AppBarLayout) _$_findCachedViewById(ViewIds.webBottomBar)).setBackgroundColor(color);
            }
            Number textColor = themeConfig.titleColor;
            if (textColor != null) {
                int color = textColor.intValue();
                ((Button) _$_findCachedViewById(ViewIds.doneButton)).setTextColor(color);
                ((TextView) _$_findCachedViewById(ViewIds.scormTitle)).setTextColor(color);
                ((TextView) _$_findCachedViewById(ViewIds.currentItemLabel)).setTextColor(color);
                ((TextView) _$_findCachedViewById(ViewIds.bottomProgressText)).setTextColor(color);
            }
        }
    }
    
    public final void toggleBars(boolean showBars, com.oracle.cloud.hcm.mobile.scorm.CustomWebView.WebViewScrollListener webScrollListener) {
        // The scroll listener is detached while the bars animate and attached again afterwards
        ((CustomWebView) _$_findCachedViewById(ViewIds.webView)).setToolBarActionListener(null);
        AppBarLayout webTopBar = (AppBarLayout) _$_findCachedViewById(ViewIds.webTopBar);
        AppBarLayout webBottomBar = (AppBarLayout) _$_findCachedViewById(ViewIds.webBottomBar);
        LinearLayout webViewContainer = (LinearLayout) _$_findCachedViewById(ViewIds.webView_container);
        AppUtils.Companion.toggleBars(showBars, webTopBar, webBottomBar, webViewContainer, () -> {
            ((CustomWebView) _$_findCachedViewById(ViewIds.webView)).setToolBarActionListener(webScrollListener);
            barsDisplayed = showBars;
            return Unit.INSTANCE;
        });
    }
    
    @java.lang.Override()
    public void onConfigurationChanged(@org.jetbrains.annotations.NotNull()
    android.content.res.Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (isTablet) {
            return;
        }
        if (defaultActionBarHeight == 0) {
            defaultActionBarHeight = AppUtils.Companion.dpToPixel(56);
        }
        int orientation = newConfig.orientation;
        if (orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            AppBarLayout webTopBar = (AppBarLayout) _$_findCachedViewById(ViewIds.webTopBar);
            ViewGroup.LayoutParams topParams = webTopBar.getLayoutParams();
            topParams.height = (int) (defaultActionBarHeight * 0.6);
            webTopBar.setLayoutParams(topParams);
            AppBarLayout webBottomBar = (AppBarLayout) _$_findCachedViewById(ViewIds.webBottomBar);
            ViewGroup.LayoutParams bottomParams = webBottomBar.getLayoutParams();
            bottomParams.height = (int) (defaultActionBarHeight * 0.6);
            webBottomBar.setLayoutParams(bottomParams);
        } else if (orientation == android.content.res.Configuration.ORIENTATION_PORTRAIT) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            AppBarLayout webTopBar = (AppBarLayout) _$_findCachedViewById(ViewIds.webTopBar);
            ViewGroup.LayoutParams topParams = webTopBar.getLayoutParams();
            topParams.height = defaultActionBarHeight;
            webTopBar.setLayoutParams(topParams);
            AppBarLayout webBottomBar = (AppBarLayout) _$_findCachedViewById(ViewIds.webBottomBar);
            ViewGroup.LayoutParams bottomParams = webBottomBar.getLayoutParams();
            bottomParams.height = defaultActionBarHeight;
            webBottomBar.setLayoutParams(bottomParams);
        }
        LinearLayout webViewContainer = (LinearLayout) _$_findCachedViewById(ViewIds.webView_container);
        ViewGroup.LayoutParams containerParams = webViewContainer.getLayoutParams();
        containerParams.height = 0;
        webViewContainer.setLayoutParams(containerParams);
        barsDisplayed = true;
        ((AppBarLayout) _$_findCachedViewById(ViewIds.webTopBar)).setTranslationY(0.0F);
        ((AppBarLayout) _$_findCachedViewById(ViewIds.webBottomBar)).setTranslationY(0.0F);
    }
    
    @java.lang.Override()
    public void onCreate(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isTablet = AppUtils.Companion.isTablet();
        defaultActionBarHeight = ((AppBarLayout) _$_findCachedViewById(ViewIds.webTopBar)).getLayoutParams().height;
        Button doneButton = (Button) _$_findCachedViewById(ViewIds.doneButton);
        ViewUtils.setOnClickAction(doneButton, it -> {
            onBackPressed();
            return Unit.INSTANCE;
        });
        WebSettings settings = ((CustomWebView) _$_findCachedViewById(ViewIds.webView)).getSettings();
        settings.setJavaScriptEnabled(true);
        settings = ((CustomWebView) _$_findCachedViewById(ViewIds.webView)).getSettings();
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings = ((CustomWebView) _$_findCachedViewById(ViewIds.webView)).getSettings();
        settings.setDomStorageEnabled(true);
        ((CustomWebView) _$_findCachedViewById(ViewIds.webView)).clearCache(true);
        MyWebViewClient client = new MyWebViewClient();
        ((CustomWebView) _$_findCachedViewById(ViewIds.webView)).setWebViewClient(client);
        weblinkUrl = getIntent().getStringExtra("weblinkUrl");
        ((CustomWebView) _$_findCachedViewById(ViewIds.webView)).loadUrl(weblinkUrl);
        if (!getResources().getBoolean(com.oracle.cloud.hcm.mobile.R.bool.large_layout)) {
            ((CustomWebView) _$_findCachedViewById(ViewIds.webView)).setToolBarActionListener(webScrollListener);
        }
        java.lang.String pageTitle = getIntent().getStringExtra("className");
        ActionBarHelper.applyTitle(this, pageTitle);
        ((TextView) _$_findCachedViewById(ViewIds.scormTitle)).setText(pageTitle);
        ((TextView) _$_findCachedViewById(ViewIds.currentItemLabel)).setText(getIntent().getStringExtra("currentLearningItemText"));
        int completedContents = getIntent().getIntExtra("completedContents", 0);
        int totalContents = getIntent().getIntExtra("totalContents", 0);
        Resources resources = getResources();
        if (resources.getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_PORTRAIT) {
            ((TextView) _$_findCachedViewById(ViewIds.bottomProgressText)).setVisibility(View.GONE);
            ((TextView) _$_findCachedViewById(ViewIds.currentItemLabel)).getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            ((TextView) _$_findCachedViewById(ViewIds.bottomProgressText)).setVisibility(View.VISIBLE);
            java.lang.String multipleChapters = Labels.INSTANCE.getLabel("number_out_of_multiple_chapters_completed");
            java.lang.String template = totalContents == 1 ? Labels.INSTANCE.getLabel("number_out_of_one_chapter_completed") : multipleChapters;
            java.lang.String withCompleted = Labels.INSTANCE.replacePlaceholder(template, "COMPLETED_COUNT", String.valueOf(completedContents));
            java.lang.String progressText = Labels.INSTANCE.replacePlaceholder(withCompleted, "TOTAL_COUNT", String.valueOf(totalContents));
            ((TextView) _$_findCachedViewById(ViewIds.bottomProgressText)).setText(progressText);
        }
        updateTheme();
    }
    
    @java.lang.Override()
    public void onDestroy() {
        super.onDestroy();
        ((LinearLayout) _$_findCachedViewById(ViewIds.webView_container)).removeAllViews();
        ((CustomWebView) _$_findCachedViewById(ViewIds.webView)).clearCache(true);
        ((CustomWebView) _$_findCachedViewById(ViewIds.webView)).clearFormData();
        ((CustomWebView) _$_findCachedViewById(ViewIds.webView)).clearHistory();
        ((CustomWebView) _$_findCachedViewById(ViewIds.webView)).destroy();
    }
    
    public WebLinkPlayerActivity() {
        super();
    }
    
    public android.view.View _$_findCachedViewById(int viewId) {
        if (_$_cachedViews == null) {
            _$_cachedViews = new HashMap();
        }
        View view = (View) _$_cachedViews.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            _$_cachedViews.put(viewId, view);
        }
        return view;
    }
    
    public final class MyWebViewClient extends android.webkit.WebViewClient {
        
        @java.lang.Override()
        public void onLoadResource(@org.jetbrains.annotations.NotNull()
        android.webkit.WebView view, @org.jetbrains.annotations.NotNull()
        java.lang.String url) {
        }
        
        @java.lang.Override()
        public void onPageFinished(@org.jetbrains.annotations.NotNull()
        android.webkit.WebView view, @org.jetbrains.annotations.NotNull()
        java.lang.String url) {
            ViewInflater.concat("onPageFinised for scorm webView ", url);
        }
        
        @java.lang.Override()
        public boolean shouldOverrideUrlLoading(@org.jetbrains.annotations.Nullable()
        android.webkit.WebView view, @org.jetbrains.annotations.Nullable()
        android.webkit.WebResourceRequest request) {
            return false;
        }
        
        @java.lang.Override()
        public boolean shouldOverrideUrlLoading(@org.jetbrains.annotations.NotNull()
        android.webkit.WebView view, @org.jetbrains.annotations.NotNull()
        java.lang.String url) {
            return false;
        }
        
        public MyWebViewClient() {
            super();
        }
    }
}
