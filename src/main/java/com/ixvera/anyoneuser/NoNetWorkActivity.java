package com.ixvera.anyoneuser;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.anyoneuser.utils.NetUtil;
import com.ixvera.commoncore.utils.AppManager;
import com.ixvera.commoncore.utils.ToastUtils;

/**
 * Shown by the base activities when the network drops; they close it again when it comes back.
 * Retry closes it as soon as there is a connection.
 */
public class NoNetWorkActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        setContentView(R.layout.activity_no_net_work);
        findViewById(R.id.btn_no_net_work_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetUtil.getNetWorkState(NoNetWorkActivity.this) != NetUtil.NETWORK_NONE) {
                    finish();
                } else {
                    ToastUtils.show(NoNetWorkActivity.this, getString(R.string.no_net_work_still));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getInstance().finishActivity(this);
    }
}
