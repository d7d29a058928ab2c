/*
 * Shows the user's addresses in a list whose rows are Bundles. initData sets up the adapter and
 * starts one POST for the stored address, whose reply becomes at most one row. Tapping the add
 * card opens AddAddressActivity for a result, and a returned address is inserted at position 0 of
 * the same adapter. showEmpty runs after every change to the list and after every outcome of the
 * request, so the placeholder matches whatever rows the adapter holds at that moment.
 */
package com.ixvera.anyoneuser.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.widget.CustomRecyclerView;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;

/**
 * 我的地址: the user's addresses. The list starts with the address the server keeps for the user
 * (GET_USER_ADDRESS, the one the order forms fill in); an address added through
 * AddAddressActivity is put on top of it for as long as the screen is open.
 */
public class AddressActivity extends BaseActivity {

    /**
     * Request code linking the launch in onViewClicked to the result in onActivityResult; results
     * under any other code are ignored there.
     */
    private static final int REQUEST_ADD_ADDRESS = 1;

    @BindView(R.id.rlv_address)
    CustomRecyclerView rlvAddress;
    @BindView(R.id.gv_address_add)
    CardView gvAddressAdd;
    @BindView(R.id.llyt_null)
    LinearLayout llytNull;

    /** Each row is an address under the keys AddAddressActivity returns. */
    private BaseQuickAdapter<Bundle, BaseViewHolder> addressAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address;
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
        initTitle(getString(R.string.mine_my_address));
        addressAdapter = new BaseQuickAdapter<Bundle, BaseViewHolder>(R.layout.item_mine_address) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, Bundle address) {
                // Name and mobile are joined by two spaces. Example: name "Chan" and mobile "5550"
                // give "Chan  5550".
                String name = address.getString("name") + "  " + address.getString("mobile");
                // A Bundle without "is_default" reads as false, so the row built from the server
                // reply never gets the default label.
                if (address.getBoolean("is_default")) {
                    name = name + "  " + getString(R.string.mine_default_address);
                }
                holder.setText(R.id.tv_address_name, name);
                // Area and the joined address line share one text view, separated by one space.
                holder.setText(R.id.tv_address_detail, address.getString("area") + " " + address.getString("address"));
            }
        };
        rlvAddress.setLayoutManager(new LinearLayoutManager(mContext));
        rlvAddress.setAdapter(addressAdapter);
        // The list begins empty; the server reply and added addresses are both inserted into this
        // one list.
        addressAdapter.setNewInstance(new ArrayList<>());
        getData();
    }

    private void getData() {
        // POSTs the logged-in user's id. The request is enqueued, so the callbacks arrive later,
        // and each of the three ends in showEmpty.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_USER_ADDRESS)
                .addParam("user_id", App.mPreferenceProvider.getUId())
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // A user who never gave an address gets no object back.
                        try {
                            // When data doesn't parse as a JSON object, the constructor throws,
                            // nothing is added, and showEmpty below still runs.
                            JSONObject object = new JSONObject(data);
                            Bundle address = new Bundle();
                            // optString gives an empty string for a missing key, so an absent
                            // field shows as a blank instead of failing the parse.
                            address.putString("name", object.optString("name"));
                            address.putString("mobile", object.optString("mobile"));
                            address.putString("area", object.optString("area"));
                            // The same parts, in the same order, as the order forms show them.
                            address.putString("address", join(object.optString("room"), object.optString("floor"),
                                    object.optString("seat"), object.optString("building"), object.optString("street")));
                            // Appended after any rows already present, so an address added before
                            // this reply arrives stays on top.
                            addressAdapter.addData(address);
                        } catch (JSONException ignored) {
                        }
                        // Runs whether or not a row was added, so the placeholder appears when the
                        // reply gave nothing.
                        showEmpty();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                        // The list may already hold an address added in the meantime, so
                        // visibility is decided from the data, not from the error.
                        showEmpty();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast(getString(R.string.server_exception));
                        showEmpty();
                    }
                });
    }

    /** The non-empty parts, separated by spaces. */
    private static String join(String... parts) {
        // Example: join("12", "", "3", "B", "Road") keeps four parts and returns "12 3 B Road".
        // TextUtils.isEmpty also treats null as empty. If every part is empty, the result is an
        // empty string.
        ArrayList<String> kept = new ArrayList<>();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                kept.add(part);
            }
        }
        return TextUtils.join(" ", kept);
    }

    private void showEmpty() {
        // Only the placeholder changes; the list view keeps its visibility either way.
        llytNull.setVisibility(addressAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.gv_address_add)
    public void onViewClicked() {
        // The result comes back to onActivityResult under REQUEST_ADD_ADDRESS.
        startActivityForResult(new Intent(mContext, AddAddressActivity.class), REQUEST_ADD_ADDRESS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled add, or any result other than RESULT_OK, leaves the list unchanged.
        if (requestCode == REQUEST_ADD_ADDRESS && resultCode == RESULT_OK) {
            // The returned extras are used as the row as they are, so they must carry the keys
            // convert reads. The row is inserted at 0 and the list is scrolled there so the new
            // address is visible.
            addressAdapter.addData(0, data.getExtras());
            rlvAddress.scrollToPosition(0);
            showEmpty();
        }
    }
}
