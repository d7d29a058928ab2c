package com.ixvera.anyoneuser;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.commoncore.utils.AppManager;

/**
 * Shown by the base activities when the network drops; they close it again when it comes back.
 */
public class NoNetWorkActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        setContentView(R.layout.activity_no_net_work);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getInstance().finishActivity(this);
    }
}
