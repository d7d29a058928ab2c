package com.ixvera.anyoneuser.pop;

import android.app.Activity;

import com.ixvera.anyoneuser.R;

/**
 * Vehicle type picker of the substitute-driver request. The listener gets the car_type code, 1 to
 * 7 in wheel order (the order details screen reads the same codes back), and its name.
 */
public class SelectCarTypePopu extends WheelSelectPopu {

    private onSelectLisrner onSelectLisrner;

    public SelectCarTypePopu(Activity context) {
        super(context, R.string.please_select_the_car_type,
                R.string.private_car_with_two_seats,
                R.string.private_car_with_three_seats,
                R.string.private_car_with_five_seats,
                R.string.private_car_with_six_seats,
                R.string.private_car_with_seven_seats,
                R.string.private_car_with_eight_seats,
                R.string.light_van);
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
        void select(int type, String message);
    }
}
