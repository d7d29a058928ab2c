package com.ixvera.anyoneuser.base;

import java.io.Serializable;

/**
 * Base of the beans that a list shows with a selection mark.
 */
public class BasicBean implements Serializable {
    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
