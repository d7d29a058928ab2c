package com.ixvera.anyoneuser.ui.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.ixvera.anyoneuser.utils.NetUtil;
import com.ixvera.commoncore.utils.AppManager;

/**
 * Registered by the base activities for connectivity changes. Tells the most recently created
 * live screen that reacts to the network (a {@link NetEvevt}, as the base activities are) the new
 * state from {@link NetUtil#getNetWorkState}.
 */
public class NetBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        NetEvevt screen = AppManager.getInstance().lastOf(NetEvevt.class);
        if (screen != null) {
            screen.onNetChange(NetUtil.getNetWorkState(context));
        }
    }

    /** A screen that reacts to the network state: -1 none, 0 mobile, 1 Wi-Fi. */
    public interface NetEvevt {
        void onNetChange(int netMobile);
    }
}
