/*
 * Forwards a launch to another activity whose fully qualified class name arrives in the
 * PUSH_TO_WHERE extra, copying every incoming extra onto the new intent. It finishes itself on
 * every path, so it never stays on the back stack. PUSH_MODEL, PUSH_JSON, PUSH_ROUTER and
 * PUSH_SOURCE are declared keys that this class does not read itself.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixvera.anyoneuser.R;

public class PushTransActivity extends Activity {

    public static final String PUSH_MODEL = "PUSH_MODEL";
    public static final String PUSH_JSON = "PUSH_JSON";
    public static final String PUSH_ROUTER = "PUSH_ROUTER";
    public static final String PUSH_SOURCE = "PUSH_SOURCE";
    public static final String PUSH_TO_WHERE = "PUSH_TO_WHERE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_trans);
        Intent intent = getIntent();
        // Without an intent there is no destination, so the activity closes at once.
        if (intent == null) {
            finish();
            return;
        }
        Bundle extras = intent.getExtras();
        Intent cur = null;
        String whereTo = intent.getStringExtra(PUSH_TO_WHERE);
        // A missing or empty destination name also ends here without launching anything.
        if (TextUtils.isEmpty(whereTo)) {
            finish();
            return;
        }
        try {
            // Class.forName needs the full package-qualified class name; if it cannot be found,
            // cur stays null and nothing is started.
            Class<?> clazz = Class.forName(whereTo);
            cur = new Intent(this, clazz);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        if (cur != null) {
            if (extras != null) {
                // All extras are copied, PUSH_TO_WHERE included, so the destination sees the same
                // data this activity received.
                cur.putExtras(extras);
            }
            startActivity(cur);
        }
        // Reached whether or not a launch happened, so the layout set above is never left on
        // screen.
        finish();
    }
}
