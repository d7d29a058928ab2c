package com.ixvera.anyoneuser;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher: the guide on the first start (until the guide marks it done), the main screen
 * after.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (App.mPreferenceProvider.isFirstInstall()) {
            App.openActivity(this, GuideActivity.class);
        } else {
            App.openActivity(this, MainActivity.class);
        }
        finish();
    }
}
