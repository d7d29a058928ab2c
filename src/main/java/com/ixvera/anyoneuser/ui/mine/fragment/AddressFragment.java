package com.ixvera.anyoneuser.ui.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.base.LazyBaseFragments;
import com.ixvera.anyoneuser.ui.mine.activity.AddAddressActivity;

/**
 * One address card: receiver, phone, address, district, state and zip code, with "set default",
 * "edit" and "delete". The address comes in the arguments under the keys AddAddressActivity uses
 * ("name", "mobile", "address", "area", "is_default"; "state" and "zip_code" when known). No
 * endpoint stores addresses, so the three actions change this card only: edit opens the form and
 * shows what it returns, delete removes the card, set default marks it.
 */
public class AddressFragment extends LazyBaseFragments {

    private static final int REQUEST_EDIT_ADDRESS = 1;

    @BindView(R.id.tv_receiver_name)
    TextView tvReceiverName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_detail_address)
    TextView tvDetailAddress;
    @BindView(R.id.tv_zip_code)
    TextView tvZipCode;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_setting_default)
    TextView tvSettingDefault;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_editor)
    TextView tvEditor;

    private Bundle address;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.fragment_address, null);
        return mRootView;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        address = getArguments() != null ? new Bundle(getArguments()) : new Bundle();
        show();
    }

    private void show() {
        tvReceiverName.setText(address.getString("name"));
        tvPhone.setText(address.getString("mobile"));
        tvDetailAddress.setText(address.getString("address"));
        setOptional(tvArea, address.getString("area"));
        setOptional(tvState, address.getString("state"));
        setOptional(tvZipCode, address.getString("zip_code"));
        tvSettingDefault.setText(address.getBoolean("is_default") ? R.string.mine_default_address : R.string.mine_set_default);
    }

    /** Hides a part the address does not have. */
    private static void setOptional(TextView view, String text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.tv_setting_default, R.id.tv_delete, R.id.tv_editor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_setting_default:
                address.putBoolean("is_default", true);
                show();
                break;
            case R.id.tv_delete:
                requireFragmentManager().beginTransaction().remove(this).commit();
                break;
            case R.id.tv_editor:
                startActivityForResult(new Intent(mContext, AddAddressActivity.class).putExtras(address), REQUEST_EDIT_ADDRESS);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_EDIT_ADDRESS && resultCode == android.app.Activity.RESULT_OK) {
            address.putAll(data.getExtras());
            show();
        }
    }
}
