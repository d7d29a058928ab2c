/*
 * Stand-in for the Android-PickerView library (not served by any registry here): only the members
 * this app calls.
 */
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * Three wheels of options; {@link #returnData()} hands their indexes to the listener.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView[] wheels;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheels = wheels("optionspicker", "options1", "options2", "options3");
    }

    /** Fills the three wheels with independent lists; each keeps its position where it can. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        wheels[0].setAdapter(new ArrayWheelAdapter<>(options1Items));
        wheels[1].setAdapter(new ArrayWheelAdapter<>(options2Items));
        wheels[2].setAdapter(new ArrayWheelAdapter<>(options3Items));
    }

    /** Tells the listener the indexes now in the middle of the wheels. */
    public void returnData() {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(wheels[0].getCurrentItem(),
                    wheels[1].getCurrentItem(), wheels[2].getCurrentItem(), null);
        }
    }
}
