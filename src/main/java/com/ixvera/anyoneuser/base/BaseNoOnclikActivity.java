/*
 * Abstract base screen that runs a fixed setup sequence in onCreate, watches connectivity, and
 * keeps the font scale at its default. onCreate registers with AppManager, colours the status bar,
 * inflates getLayoutId(), binds views with ButterKnife, runs the initView, initData and onInitView
 * hooks, optionally registers with EventBus, and registers a connectivity receiver. The static
 * evevt field is set only in onCreate and cleared in onDestroy when it still points at the screen
 * being destroyed. onNetChange reacts only to the disconnected state, by opening
 * NoNetWorkActivity.
 */
package com.ixvera.anyoneuser.base;

import android.app.Activity;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.NoNetWorkActivity;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.ui.service.NetBroadcastReceiver;
import com.ixvera.anyoneuser.utils.NetUtil;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.ixvera.commoncore.utils.ActivityManagerUtils;
import com.ixvera.commoncore.utils.AppManager;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.hyphenate.easeui.utils.EventBusUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseNoOnclikActivity extends AppCompatActivity implements NetBroadcastReceiver.NetEvevt {
    protected Activity mContext;
    protected abstract int getLayoutId();
    Unbinder unbinder;
    /**
     * Hooks run in the order initView, initData, onInitView, after the layout is set and views are
     * bound.
     */
    protected void initView() {
    }

    protected abstract void initData();

    /**
     * 是否需要适配顶部大图，沉浸式，状态栏字体暗色
     */
    protected boolean needFitsSystemWindows() {
        return true;
    }

    protected boolean needStatusBarDarkText() {
        return false;
    }

    /**
     * 状态栏背景颜色
     */
    protected int getStatusBarColor() {
        return R.color.theme;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        // Assigned before setStatusBar, which passes mContext to StatusBarUtils.
        mContext = this;
        setStatusBar();
        setContentView(getLayoutId());
        // Must follow setContentView so the bound views exist.
        unbinder = ButterKnife.bind(this, this);
        initView();
        initData();
        onInitView(savedInstanceState);
        // Registered after the init hooks, so events posted while they run are not received here.
        if (isRegisteredEventBus()) {
            EventBusUtils.register(this);
        }
        // Static across all subclasses of this class and not updated on resume, so it points at
        // the most recently created screen, or is null once that screen is destroyed.
        evevt = this;
        myReceiver = new NetBroadcastReceiver();
        // 注册广播接收者
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(myReceiver, filter);
        inspectNet();
    }

    private int netMobile;
    private NetBroadcastReceiver myReceiver;

    public boolean inspectNet() {
        this.netMobile = NetUtil.getNetWorkState(this);
        return isNetConnect();
    }

    /**
     * 1 and 0 count as connected; -1 and any other value count as disconnected.
     */
    public boolean isNetConnect() {
        if (netMobile == 1) {
            return true;
        } else if (netMobile == 0) {
            return true;
        } else if (netMobile == -1) {
            return false;
        } else {
            return false;
        }
    }

    public static NetBroadcastReceiver.NetEvevt evevt;

    public void onInitView(Bundle savedInstanceState) {
    }

    protected boolean isRegisteredEventBus() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(MessageEvent event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReceiveStickyEvent(MessageEvent event) {

    }

    /**
     * A non-default font scale triggers getResources, which resets the Resources configuration
     * before the system handles the change.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.fontScale != 1)
            getResources();
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Each lookup checks the font scale and, when it is not 1, overwrites the whole configuration
     * with default values; no locale is forced here.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        if (res.getConfiguration().fontScale != 1) {
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    protected void clearFocus() {
        View v = getWindow().getDecorView().getRootView().findFocus();//获取当前的焦点view
        if (v != null && v instanceof EditText) {
            EditText et = (EditText) v;
            ScreenUtils.closeKeybord(et, mContext);
        }
    }
    /**
     * Requires the layout to contain a TextView center_title and a RelativeLayout rl_back; the
     * back button removes this screen from ActivityManagerUtils before calling onBackPressed.
     */
    protected void initTitle(String title) {
        ((TextView) findViewById(R.id.center_title)).setText(title);
        ((RelativeLayout) findViewById(R.id.rl_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityManagerUtils.remove(BaseNoOnclikActivity.this);
                onBackPressed();
            }
        });
    }

    protected void setStatusBar() {
        StatusBarUtils.setStatusBarColor(mContext, getStatusBarColor());
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, needStatusBarDarkText());
    }

    public void toast(String msg) {
        ToastUtils.show(this, msg);
    }

    /**
     * 显示进度弹窗
     */
    public void showProgress() {

    }

    public void closeProgress() {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getInstance().finishActivity(this);
        unregisterReceiver(myReceiver);
        if (isRegisteredEventBus()) {
            EventBusUtils.unregister(this);
        }
        // Cleared only when it still points at this screen, so a newer listener survives.
        if (evevt == this) {
            evevt = null;
        }
    }

    @Override
    public void onNetChange(int netMobile) {
        // Only -1 is handled; other values leave any open NoNetWorkActivity in place.
        if (netMobile == -1) {
            if (mContext != null) {
                App.openActivity(mContext, NoNetWorkActivity.class);
            }
        }
    }
}
