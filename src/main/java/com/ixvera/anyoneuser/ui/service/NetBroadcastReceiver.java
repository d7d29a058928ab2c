package com.ixvera.anyoneuser.ui.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.utils.NetUtil;

/**
 * Registered by the base activities for connectivity changes (the only action of their filter).
 * Tells the most recently created or resumed screen ({@link BaseActivity#evevt}) the new state from
 * {@link NetUtil#getNetWorkState}.
 */
public class NetBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // BaseNoOnclikActivity registers it too, possibly before any BaseActivity exists.
        if (BaseActivity.evevt != null) {
            BaseActivity.evevt.onNetChange(NetUtil.getNetWorkState(context));
        }
    }

    /** A screen that reacts to the network state: -1 none, 0 mobile, 1 Wi-Fi. */
    public interface NetEvevt {
        void onNetChange(int netMobile);
    }
}
