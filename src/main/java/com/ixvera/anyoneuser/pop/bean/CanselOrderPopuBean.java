package com.ixvera.anyoneuser.pop.bean;

import com.ixvera.anyoneuser.base.BasicBean;

/**
 * One reason of the list that GET_OPINION_TYPE returns (cancel reasons, feedback and order problem
 * types). The checked mark is the row's selection in the popup, set on the client.
 */
public class CanselOrderPopuBean extends BasicBean {
    private int id;
    private String type_name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }
}
