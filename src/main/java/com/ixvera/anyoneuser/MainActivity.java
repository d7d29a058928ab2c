/*
 * Main screen with five bottom tabs, each over its own fragment in one container. onCreate first
 * stores an account language from the "lang" extra. initData then adds all five fragments at once
 * with only home visible. Tab taps and bus events go through onViewClicked to showTab, which swaps
 * visibility and moves current. current is the one piece of state they share: it must always be
 * the fragment on screen, since showTab hides it.
 */
package com.ixvera.anyoneuser;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.ui.conversation.fragment.ConversationListFragment;
import com.ixvera.anyoneuser.ui.home.HomeFragment;
import com.ixvera.anyoneuser.ui.mine.fragment.MineFragment;
import com.ixvera.anyoneuser.ui.order.OrderFragment;
import com.ixvera.anyoneuser.ui.servicemaneger.NotificationFragment;
import com.ixvera.anyoneuser.utils.LoginCheckUtils;
import com.ixvera.anyoneuser.utils.SpUserUtils;
import com.ixvera.commoncore.constanse.HandlerCode;
import com.ixvera.commoncore.constanse.MessageEvent;

/**
 * The main screen: five tabs (home, orders, messages i.e. the chats with experts, notices, mine)
 * over one fragment each. An account
 * language handed in as "lang" ("1" Traditional Chinese, "2" English) is applied before the
 * screen is built.
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.tv_tab_home)
    TextView tvTabHome;
    @BindView(R.id.tv_tab_order)
    TextView tvTabOrder;
    @BindView(R.id.tv_tab_message)
    TextView tvTabMessage;
    @BindView(R.id.tv_tab_notification)
    TextView tvTabNotification;
    @BindView(R.id.tv_tab_mine)
    TextView tvTabMine;

    private HomeFragment homeFragment;
    private OrderFragment orderFragment;
    private ConversationListFragment conversationListFragment;
    private NotificationFragment notificationFragment;
    private MineFragment mineFragment;
    /**
     * Set to home in initData and changed only by showTab.
     */
    private Fragment current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Stored before super.onCreate runs; a missing or other value leaves the stored language
        // unchanged.
        String lang = getIntent().getStringExtra("lang");
        if ("1".equals(lang)) {
            SpUserUtils.putString(this, "language", "cht");
        } else if ("2".equals(lang)) {
            SpUserUtils.putString(this, "language", "en");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        homeFragment = new HomeFragment();
        orderFragment = new OrderFragment();
        conversationListFragment = new ConversationListFragment();
        notificationFragment = new NotificationFragment();
        mineFragment = new MineFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // After the activity is recreated, the fragment manager restores the fragments it had in
        // the container; removing them first keeps those old copies from stacking under the new
        // ones.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored.getId() == R.id.fl_main_content) {
                transaction.remove(restored);
            }
        }
        // Adding all five up front lets tab switches just hide and show, so each fragment keeps
        // its view and state between visits. commitNow applies this at once, so current is valid
        // before any tap.
        transaction
                .add(R.id.fl_main_content, homeFragment)
                .add(R.id.fl_main_content, orderFragment).hide(orderFragment)
                .add(R.id.fl_main_content, conversationListFragment).hide(conversationListFragment)
                .add(R.id.fl_main_content, notificationFragment).hide(notificationFragment)
                .add(R.id.fl_main_content, mineFragment).hide(mineFragment)
                .commitNow();
        current = homeFragment;
        tvTabHome.setSelected(true);
    }

    /**
     * Home, notices and mine get a refresh call each time they are chosen, even when already
     * shown; orders and messages are only shown.
     */
    @OnClick({R.id.tv_tab_home, R.id.tv_tab_order, R.id.tv_tab_message, R.id.tv_tab_notification,
            R.id.tv_tab_mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_home:
                showTab(homeFragment, tvTabHome);
                homeFragment.setNickName();
                break;
            case R.id.tv_tab_order:
                showTab(orderFragment, tvTabOrder);
                break;
            case R.id.tv_tab_message:
                showTab(conversationListFragment, tvTabMessage);
                break;
            case R.id.tv_tab_notification:
                showTab(notificationFragment, tvTabNotification);
                notificationFragment.refresh();
                break;
            case R.id.tv_tab_mine:
                showTab(mineFragment, tvTabMine);
                // The mine tab loads the user's data only when logged in, and clears what it shows
                // otherwise.
                if (LoginCheckUtils.checkUserIsLogin(mContext)) {
                    mineFragment.onGetData();
                } else {
                    mineFragment.ClearUserInfo();
                }
                break;
        }
    }

    /**
     * Clearing all five marks before setting one keeps exactly one tab selected. Choosing the tab
     * already shown hides and shows the same fragment in one transaction, which leaves it visible.
     */
    private void showTab(Fragment fragment, TextView tab) {
        tvTabHome.setSelected(false);
        tvTabOrder.setSelected(false);
        tvTabMessage.setSelected(false);
        tvTabNotification.setSelected(false);
        tvTabMine.setSelected(false);
        tab.setSelected(true);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(current).show(fragment).commitNow();
        current = fragment;
    }

    /**
     * MAIN_MESSAGE_TAB is handled exactly like a tap on the message tab. REFRESH_LIKE and
     * COLLECT_STATTUS_CANSEL reload home through onDetData, whichever tab is shown.
     */
    @Override
    public void onReceiveEvent(MessageEvent event) {
        super.onReceiveEvent(event);
        switch (event.getType()) {
            case HandlerCode.MAIN_MESSAGE_TAB:
                onViewClicked(tvTabMessage);
                break;
            case HandlerCode.REFRESH_LIKE:
            case HandlerCode.COLLECT_STATTUS_CANSEL:
                homeFragment.onDetData();
                break;
        }
    }
}
