package com.ixvera.anyoneuser.ui.home.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.base.BaseActivity;

import butterknife.BindView;

/**
 * Plays a service's video: the video address passed as "imageUrl" is opened in a web view.
 */
public class YouTubeAndroidPlayerActivity extends BaseActivity {
    @BindView(R.id.wv_video)
    WebView wvVideo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_you_tube_android_player;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @Override
    protected void initData() {
        initTitle(getString(R.string.ha_view_video));
        wvVideo.getSettings().setJavaScriptEnabled(true);
        // Links inside the video page stay in this view instead of opening a browser.
        wvVideo.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("imageUrl");
        if (url != null) {
            wvVideo.loadUrl(url);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        wvVideo.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        wvVideo.onResume();
    }

    @Override
    protected void onDestroy() {
        wvVideo.destroy();
        super.onDestroy();
    }
}
