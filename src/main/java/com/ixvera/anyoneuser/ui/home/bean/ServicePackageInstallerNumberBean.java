/*
 * Declares no members of its own and provides only what BasicBean provides.
 */
package com.ixvera.anyoneuser.ui.home.bean;

import com.ixvera.anyoneuser.base.BasicBean;

public class ServicePackageInstallerNumberBean  extends BasicBean {

}
