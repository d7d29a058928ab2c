package com.ixvera.anyoneuser.pop.bean;

import com.ixvera.anyoneuser.base.BasicBean;

/**
 * 立即预约
 */
public class MakeAppointmentrBean extends BasicBean {
}
