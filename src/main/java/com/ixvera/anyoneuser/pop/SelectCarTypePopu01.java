package com.ixvera.anyoneuser.pop;

import android.app.Activity;

import com.ixvera.anyoneuser.R;

/**
 * Vehicle type picker of the tow-truck request. The listener gets the entry's position counted
 * from 1, which is the car_type code (1 private car ... 6 motorcycle, as the order details screen
 * reads them back), and its name.
 */
public class SelectCarTypePopu01 extends WheelSelectPopu {

    private onSelectLisrner onSelectLisrner;

    public SelectCarTypePopu01(Activity context) {
        super(context, R.string.please_select_the_car_type,
                R.string.private_car,
                R.string.light_van,
                R.string.minibus,
                R.string.train,
                R.string.heavy_trains_over_tons,
                R.string.motorcycle);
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
        void select(int postion, String text);
    }
}
