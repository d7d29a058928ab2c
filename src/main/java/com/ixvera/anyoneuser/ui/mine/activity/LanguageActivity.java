/*
 * Shows the language layout briefly and then closes itself with a fade-out.
 */
package com.ixvera.anyoneuser.ui.mine.activity;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.base.BaseActivity;

import java.util.Timer;
import java.util.TimerTask;

public class LanguageActivity extends BaseActivity {

    private Timer timer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_language;
    }

    @Override
    protected void initData() {
        // The task runs once, at once, and calls finish().
        timer = new Timer();
        MyTimerTask mTimerTask = new MyTimerTask();
        // A delay of 0 still runs the task on the Timer's own thread, not on the UI thread.
        timer.schedule(mTimerTask, 0);
    }

    /**
     * 定时器
     */
    class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            finish();
            // Cancelling after the single run lets the Timer's thread end.
            timer.cancel();
        }
    }


    @Override
    public void finish() {
        super.finish();
        // An enter animation of 0 means none; only the exit fades out.
        overridePendingTransition(0, R.anim.activity_alpha_out);
    }
}
