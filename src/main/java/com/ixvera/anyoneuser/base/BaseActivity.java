/*
 * Abstract base screen that runs a fixed setup sequence in onCreate, watches connectivity, and
 * forces the saved app language and the default font scale on every resource lookup. onCreate
 * registers the screen with AppManager, colours the status bar, inflates getLayoutId(), binds
 * views with ButterKnife, and calls the initView, initData and onInitView hooks. It then
 * optionally registers with EventBus, registers a connectivity receiver and records the current
 * network state. The static evevt field holds the most recently created or resumed screen as the
 * network listener, and onNetChange opens or finishes NoNetWorkActivity. onDestroy undoes each
 * registration made in onCreate.
 */
package com.ixvera.anyoneuser.base;

import android.app.Activity;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.NoNetWorkActivity;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.ui.service.NetBroadcastReceiver;
import com.ixvera.anyoneuser.utils.ActivityUtil;
import com.ixvera.anyoneuser.utils.NetUtil;
import com.ixvera.anyoneuser.utils.SpUserUtils;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.ixvera.commoncore.utils.ActivityManagerUtils;
import com.ixvera.commoncore.utils.AppManager;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity implements NetBroadcastReceiver.NetEvevt {
    protected Activity mContext;
    protected abstract int getLayoutId();
    Bundle savedInstanceState;
    LinearLayout ll_page_state_error;
    View mStateLayout;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A down event is consumed here whenever ActivityUtil.isFastClick() reports true, so it
        // never reaches the view hierarchy and no child begins handling that gesture; all other
        // events pass through unchanged.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && ActivityUtil.isFastClick()) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
    Unbinder unbinder;

    /**
     * Hooks run in the order initView, initData, onInitView, after setContentView and ButterKnife
     * binding, so bound view fields are usable in all three.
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

    /**
     * Passed to StatusBarUtils in setStatusBar; subclasses return true to get dark status bar
     * text.
     */
    protected boolean needStatusBarDarkText() {
        return false;
    }

    /**
     * 状态栏背景颜色
     */
    protected int getStatusBarColor() {
        // Returns a color resource id, not a resolved color value, and StatusBarUtils receives it
        // as such.
        return R.color.theme;
    }

    private RelativeLayout rlBack;

    private LinearLayout mRootBaseView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        // mContext must be assigned before setStatusBar, which passes it to StatusBarUtils.
        mContext = this;
        setStatusBar();
        setContentView(getLayoutId());
        // Binding must follow setContentView so the annotated views exist in the inflated layout.
        unbinder = ButterKnife.bind(this, this);
        initView();
        initData();
        onInitView(savedInstanceState);
        // Registration comes after the init hooks, so events posted while they run are missed,
        // though sticky events are still delivered once registered.
        if (isRegisteredEventBus()) {
            EventBusUtils.register(this);
        }
        // Set when a screen is created or resumed; cleared when that screen is destroyed.
        evevt = this;
        // Each created activity registers its own receiver; onDestroy unregisters it.
        myReceiver = new NetBroadcastReceiver();
        // 注册广播接收者
        IntentFilter filter = new IntentFilter();
        // Only connectivity changes are delivered to this receiver.
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(myReceiver, filter);
        // Records the current state in netMobile; the boolean result is not used here.
        inspectNet();
        // These are static fields, so the labels assigned here apply to every ClassicsFooter, not
        // just this screen's, and are re-read through the language-forcing getResources on each
        // create.
        ClassicsFooter.REFRESH_FOOTER_RELEASE=getString(R.string.shifanglijijiazhai);
        ClassicsFooter.REFRESH_FOOTER_REFRESHING=getString(R.string.zhengzaishuaxin);
        ClassicsFooter.REFRESH_FOOTER_LOADING=getString(R.string.zhengzaijiazhai);
        ClassicsFooter.REFRESH_FOOTER_FINISH=getString(R.string.jiazhaiwancheng);
        ClassicsFooter.REFRESH_FOOTER_FAILED=getString(R.string.jiazhaoshibai);
        ClassicsFooter.REFRESH_FOOTER_NOTHING=getString(R.string.no_mores);
    }

    private int netMobile;
    private NetBroadcastReceiver myReceiver;

    public boolean inspectNet() {
        this.netMobile = NetUtil.getNetWorkState(this);
        return isNetConnect();
    }

    /**
     * Values 1 and 0 from NetUtil count as connected; -1 and any other value count as
     * disconnected.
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

    /**
     * Static, so one listener is shared by all BaseActivity screens; it points at whichever screen
     * was created or resumed last.
     */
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
     * Hides the keyboard only when the focused view is an EditText; otherwise does nothing.
     */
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
                ActivityManagerUtils.remove(BaseActivity.this);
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
    protected void onResume() {
        super.onResume();
        // Makes the foreground screen the network listener again after another screen took the
        // field.
        evevt = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isRegisteredEventBus()) {
            EventBusUtils.unregister(this);
        }
        unregisterReceiver(myReceiver);
        // Cleared only if it still points at this screen, so a newer screen's listener is not
        // wiped.
        if (evevt == this) {
            evevt = null;
        }
        AppManager.getInstance().finishActivity(this);
    }

    @Override
    public void onNetChange(int netMobile) {
        // -1 shows NoNetWorkActivity, 1 or 0 finishes it through AppManager, and any other value
        // is ignored.
        if (netMobile == -1) {
            if (mContext != null) {
                App.openActivity(mContext, NoNetWorkActivity.class);
            }
        } else if (netMobile == 1) {
            AppManager.getInstance().finishActivity(NoNetWorkActivity.class);
        } else if (netMobile == 0) {
            AppManager.getInstance().finishActivity(NoNetWorkActivity.class);
        }
    }

    /**
     * Rebuilt on every call: starts from default configuration values, forces the locale from the
     * saved language preference, then applies it to the Resources object.
     */
    @Override
    public Resources getResources()
    {
        Resources res = super.getResources();
        Configuration newConfig = new Configuration();
        newConfig.setToDefaults();//set the locale to defalut locale first
        String language = SpUserUtils.getString(this, "language");
        Locale locale = Locale.TAIWAN;
        // Only "cht" and "en" are matched; any other stored value keeps the Taiwan locale default.
        switch (language) {
            case "cht"://繁体
                locale = Locale.TAIWAN;
                break;
            case "en"://英文
                locale = Locale.ENGLISH;
                break;
        }
        newConfig.setLocale(locale);//set the locale force
        res.updateConfiguration(newConfig, res.getDisplayMetrics());
        // If the font scale still isn't 1 after the update, the configuration is reset to plain
        // defaults, which carries no forced locale.
        if (res.getConfiguration().fontScale != 1) {
            Configuration config = new Configuration();
            config.setToDefaults();
            res.updateConfiguration(config, res.getDisplayMetrics());
        }


        return res;
    }


}
