/*
 * Opens the address form filled from any extras and lets the user pick one of three regions from a
 * list dialog. A tap on the right title validates the entry, returns it with RESULT_OK and closes
 * the screen. The caller receives the entry only if it started this screen for a result.
 */
package com.ixvera.anyoneuser.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.commoncore.utils.StringUtils;

/**
 * 新增地址: the address form (name, phone, district, address, default switch). The extras "name",
 * "mobile", "area", "address" and boolean "is_default" fill it in for an edit. The app has no
 * endpoint that stores an address, so "save" hands the entry back to the calling screen as the
 * result, under the same keys.
 */
public class AddAddressActivity extends BaseActivity {

    /**
     * The right title serves as the save button.
     */
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.tv_select_id)
    TextView tvSelectId;
    @BindView(R.id.edt_add_id)
    EditText edtAddId;
    @BindView(R.id.edt_add_name)
    EditText edtAddName;
    @BindView(R.id.edt_add_phone)
    EditText edtAddPhone;
    @BindView(R.id.st_open)
    Switch stOpen;
    @BindView(R.id.tv_select_address)
    TextView tvSelectAddress;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @Override
    protected void initData() {
        initTitle(getString(R.string.mine_add_address));
        rightTitle.setText(R.string.storage);
        Intent intent = getIntent();
        // A missing extra gives null, which a TextView shows as empty text, so a new address opens
        // blank; is_default falls back to unchecked.
        edtAddName.setText(intent.getStringExtra("name"));
        edtAddPhone.setText(intent.getStringExtra("mobile"));
        tvSelectAddress.setText(intent.getStringExtra("area"));
        edtAddId.setText(intent.getStringExtra("address"));
        stOpen.setChecked(intent.getBooleanExtra("is_default", false));
    }

    @OnClick({R.id.right_title, R.id.tv_select_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_title:
                save();
                break;
            case R.id.tv_select_address:
                // The labels are read from resources on each tap, so the stored district is the
                // text in the current language.
                final String[] areas = {getString(R.string.mine_region_hk_island),
                        getString(R.string.mine_region_kowloon),
                        getString(R.string.mine_region_new_territories)};
                new AlertDialog.Builder(mContext)
                        .setItems(areas, (dialog, which) -> tvSelectAddress.setText(areas[which]))
                        .show();
                break;
            default:
                break;
        }
    }

    /**
     * Checks name, phone, district and address in that order; the first one missing is toasted
     * and nothing is returned.
     */
    private void save() {
        // Name, phone and address are trimmed, so input of only spaces becomes empty and is
        // refused; the district comes from the list and is taken as shown.
        String name = edtAddName.getText().toString().trim();
        String mobile = edtAddPhone.getText().toString().trim();
        String area = tvSelectAddress.getText().toString();
        String address = edtAddId.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            toast(getString(R.string.please_enter_name));
            return;
        }
        if (StringUtils.isEmpty(mobile)) {
            toast(getString(R.string.please_enter_phone_number));
            return;
        }
        // The district is empty until one is picked, unless the "area" extra already filled it.
        if (StringUtils.isEmpty(area)) {
            toast(getString(R.string.mine_select_area));
            return;
        }
        if (StringUtils.isEmpty(address)) {
            toast(getString(R.string.address_information));
            return;
        }
        // The result uses the same keys as the input extras, so a caller can pass a returned entry
        // back in to edit it.
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("mobile", mobile);
        bundle.putString("area", area);
        bundle.putString("address", address);
        bundle.putBoolean("is_default", stOpen.isChecked());
        // setResult comes before finish so the result is set when the screen closes and is
        // delivered to the caller.
        setResult(RESULT_OK, new Intent().putExtras(bundle));
        finish();
    }
}
