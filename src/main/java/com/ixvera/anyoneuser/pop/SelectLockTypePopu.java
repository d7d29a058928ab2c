package com.ixvera.anyoneuser.pop;

import android.app.Activity;

import com.ixvera.anyoneuser.R;

/**
 * Lock type picker of the unlock request. The listener gets the lock_type id, 1 to 6 in wheel
 * order (door, iron gate, car, electronic, broken key, other: the ids the order details screen
 * reads back), and its name.
 */
public class SelectLockTypePopu extends WheelSelectPopu {

    private onSelectLisrner onSelectLisrner;

    public SelectLockTypePopu(Activity context) {
        super(context, R.string.please_select_the_unlocking_type,
                R.string.door_lock,
                R.string.iron_gate_lock,
                R.string.car_lock,
                R.string.electronic_locks,
                R.string.broken_key_lock,
                R.string.other);
    }

    @Override
    void onSelect(int index, String text) {
        if (onSelectLisrner != null) {
            onSelectLisrner.select(index + 1, text);
        }
    }

    public void setOnSelectLisrner(onSelectLisrner onSelectLisrner) {
        this.onSelectLisrner = onSelectLisrner;
    }

    public interface onSelectLisrner {
        void select(int id, String name);
    }
}
