package com.ixvera.anyoneuser.ui.mine.activity;

import com.ixvera.anyoneuser.R;

/**
 * 我的账户: the account records of a chosen year and month, with the month's total spending; the
 * same screen as the points records under its own title.
 */
public class MyAccountActivity extends IntegralDetailActivity {

    @Override
    protected int getTitleId() {
        return R.string.mine_my_account;
    }
}
