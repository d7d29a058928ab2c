/*
 * Holds a single name string for one step, read and written through getName and setName.
 */
package com.ixvera.anyoneuser.ui.home.bean;

import com.ixvera.anyoneuser.base.BasicBean;

public class WholeHousIsDecoratedStepBean extends BasicBean {
    private String Name;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
