/*
 * Lists the user's stored favorites, reloading them from the collection endpoint on every
 * onResume, and lets the user enter an edit mode, check items and remove them. setRage flips each
 * item's isShow flag and shows or hides the select-all bar. While an item's isShow is set, tapping
 * its row no longer opens the service. The per-item checkboxes, the select-all box and the delete
 * button all work on the list from the last successful load. Delete sends the checked service ids
 * in one request and reloads on success or server error. Each successful reload hides the
 * select-all bar and unchecks it.
 */
package com.ixvera.anyoneuser.ui.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.base.LazyBaseFragments;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.ui.home.activity.QuotationServiceDetailsPageActivity;
import com.ixvera.anyoneuser.ui.home.activity.ServiceIntroductionPageActivity;
import com.ixvera.anyoneuser.ui.home.adapter.FavoritesHasBeenStoredAdapter;
import com.ixvera.anyoneuser.ui.home.bean.FavoritesHasBeenStoredBean;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.commoncore.constanse.HandlerCode;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.ixvera.commoncore.utils.JSONUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hyphenate.easeui.utils.EventBusUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FavoritesHasBeenStoredFragment extends LazyBaseFragments {
    @BindView(R.id.rlv_favorites_hasbean_store)
    RecyclerView rlvFavoritesHasbeanStore;
    @BindView(R.id.cb_all_select)
    CheckBox cbAllSelect;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.iv_empty_value)
    ImageView ivEmptyValue;
    @BindView(R.id.tv_empty_value)
    TextView tvEmptyValue;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;

    @BindView(R.id.ll_all_select)
    LinearLayout llAllSelect;
    private FavoritesHasBeenStoredAdapter storedAdapter;
    private boolean isAllSelect;
    /**
     * Items from the last successful load, shared by every handler below. It stays null until the
     * first load succeeds, which setRage checks for.
     */
    private List<FavoritesHasBeenStoredBean> hasBeenStoredBeans;
    /**
     * Only ever set to 1 in this class. onError reads it to decide whether to show the empty
     * panel.
     */
    private int page = 1;
    /**
     * With page 1 and this size, one request asks for all stored records at once.
     */
    private int pageSize = 1000000000;
    private List<String> collectIds = new ArrayList<>();
    private String collect_id;

    public static FavoritesHasBeenStoredFragment newInstance(String param1, String param2) {
        return new FavoritesHasBeenStoredFragment();
    }

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.fragment_favorites_has_been_stored, null);
        return mRootView;
    }

    @Override
    public void initView() {
        ivEmptyValue.setImageResource(R.mipmap.favorites_empty);
        tvEmptyValue.setText(R.string.you_do_not_have_any_stored_records);

        rlvFavoritesHasbeanStore.setLayoutManager(new LinearLayoutManager(mContext));
        storedAdapter = new FavoritesHasBeenStoredAdapter();
        rlvFavoritesHasbeanStore.setAdapter(storedAdapter);

        storedAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                FavoritesHasBeenStoredBean hasBeenStoredBean = (FavoritesHasBeenStoredBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_checkbox:
                        // Checking an item ticks select-all only when the scan finds every item
                        // checked, e.g. 3 of 3 checked ticks it, while 2 of 3 leaves it clear.
                        // Unchecking any item always clears it.
                        if (!hasBeenStoredBean.isChecked()) {
                            hasBeenStoredBean.setChecked(true);
                            boolean bl = true;
                            for (int i = 0; i < hasBeenStoredBeans.size(); i++) {
                                if (!hasBeenStoredBeans.get(i).isChecked()) {
                                    bl = false;
                                    break;
                                }
                            }
                            if (bl) {
                                cbAllSelect.setChecked(true);
                            } else {
                                cbAllSelect.setChecked(false);
                            }
                        } else {
                            hasBeenStoredBean.setChecked(false);
                            for (int i = 0; i < hasBeenStoredBeans.size(); i++) {
                                if (!hasBeenStoredBeans.get(i).isChecked()) {
                                    break;
                                }
                            }
                            cbAllSelect.setChecked(false);
                        }
                        // notifyDataSetChanged redraws every row, so each checkbox follows its
                        // bean's state.
                        storedAdapter.notifyDataSetChanged();
                        break;

                    case R.id.rl_root_view:
                        // Rows open details only while the item's isShow is false. Service type
                        // "1" opens the introduction page with an empty isHomePage extra, and "2"
                        // opens the quotation details page. Any other type does nothing.
                        if (!hasBeenStoredBean.isShow()) {
                            if (hasBeenStoredBean.getService_type().equals("1")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("service_id", hasBeenStoredBean.getService_id() + "");
                                bundle.putString("isHomePage", "");
                                App.openActivity(mContext, ServiceIntroductionPageActivity.class, bundle);
                            } else if (hasBeenStoredBean.getService_type().equals("2")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("service_id", hasBeenStoredBean.getService_id() + "");
                                App.openActivity(getContext(), QuotationServiceDetailsPageActivity.class, bundle);
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * Toggles edit mode item by item. An item with isShow true is reset, COLLECT_STATTUS is posted
     * and the select-all bar is hidden. Otherwise the item is set, COLLECT_STATTUS_CANSEL is
     * posted and the bar is shown. One event is posted per item, e.g. 4 items post 4 events, and
     * the bar ends as the last item left it. A null or empty list returns with nothing posted.
     */
    public void setRage() {
        if (hasBeenStoredBeans == null) {
            return;
        }
        if (hasBeenStoredBeans.size() == 0) {
            return;
        }

        for (int i = 0; i < hasBeenStoredBeans.size(); i++) {
            if (hasBeenStoredBeans.get(i).isShow()) {
                hasBeenStoredBeans.get(i).setShow(false);
                EventBusUtils.post(new MessageEvent(HandlerCode.COLLECT_STATTUS));
                llAllSelect.setVisibility(View.GONE);
            } else {
                hasBeenStoredBeans.get(i).setShow(true);
                EventBusUtils.post(new MessageEvent(HandlerCode.COLLECT_STATTUS_CANSEL));
                llAllSelect.setVisibility(View.VISIBLE);
            }
        }
        storedAdapter.notifyDataSetChanged();
    }

    private void onGetData() {
        // Each request shows its own dialog, and each callback dismisses it.
        IosLoadDialog loadDialog = new IosLoadDialog(mContext);
        loadDialog.show();
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.COLLECTION_LIST)
                .addParam("status", "1")
                .addParam("page", page)
                .addParam("page_size", pageSize)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        loadDialog.dismiss();
                        // The parsed list replaces the shared field, so checks and edit flags set
                        // before the reload stay with the old objects.
                        hasBeenStoredBeans = JSONUtils.jsonString2Beans(result, FavoritesHasBeenStoredBean.class);
                        storedAdapter.setNewInstance(hasBeenStoredBeans);
                        // If the select-all bar was showing, the same event setRage posts when
                        // leaving edit mode is sent before the bar is hidden.
                        if (llAllSelect.getVisibility() == View.VISIBLE) {
                            EventBusUtils.post(new MessageEvent(HandlerCode.COLLECT_STATTUS));
                        }
                        cbAllSelect.setChecked(false);
                        llAllSelect.setVisibility(View.GONE);
                        // An empty result shows the no-data panel, and onViewClicked refuses to
                        // delete while it is visible.
                        if (hasBeenStoredBeans.size() == 0) {
                            rlvFavoritesHasbeanStore.setVisibility(View.GONE);
                            llytNoData.setVisibility(View.VISIBLE);
                        } else {
                            rlvFavoritesHasbeanStore.setVisibility(View.VISIBLE);
                            llytNoData.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        loadDialog.dismiss();
                        // Server errors show the empty panel only for the first page, and page is
                        // always 1 here.
                        if (page == 1) {
                            rlvFavoritesHasbeanStore.setVisibility(View.GONE);
                            llytNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast(getString(R.string.server_exception));
                        loadDialog.dismiss();
                    }
                });
    }

    @Override
    public void initData() {
        cbAllSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
                // isPressed filters out changes made by setChecked in code, so only a user tap
                // toggles all items. Every item takes the box's new state.
                if (buttonView.isPressed()) {
                    // isAllSelect records the box state from user taps only.
                    isAllSelect = isChecked;
                    for (int i = 0; i < hasBeenStoredBeans.size(); i++) {
                        hasBeenStoredBeans.get(i).setChecked(isChecked);
                    }
                    storedAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @OnClick({R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_delete:
                // The no-data panel doubles as the empty-list check, so nothing is sent when there
                // are no items.
                if (llytNoData.getVisibility() == View.VISIBLE) {
                    toast(getString(R.string.can_not_delete));
                    return;
                }
                // The list is cleared first so that ids from an earlier attempt are not sent
                // again.
                collectIds.clear();
                for (int i = 0; i < hasBeenStoredBeans.size(); i++) {
                    if (hasBeenStoredBeans.get(i).isChecked()) {
                        // The ids sent are the checked items' service_id values, e.g. checked
                        // services 7 and 9 give "7,9" after the join below.
                        collectIds.add(hasBeenStoredBeans.get(i).getService_id() + "");
                    }
                }
                if (collectIds.isEmpty()) {
                    toast(getString(R.string.can_not_delete));
                    return;
                }
                canselCollect(TextUtils.join(",", collectIds));
                break;
        }
    }

    /**
     * Sends the comma-joined ids as the "array" parameter. On success it toasts, resets page and
     * reloads. A server error reloads without a toast, and a network failure only toasts and keeps
     * the current list.
     */
    private void canselCollect(String collectId) {
        IosLoadDialog loadDialog = new IosLoadDialog(mContext);
        loadDialog.show();
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.CANCEL_COLLECTION)
                .addParam("array", collectId)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        toast(getString(R.string.unfavorite));
                        loadDialog.dismiss();
                        page = 1;
                        onGetData();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        loadDialog.dismiss();
                        onGetData();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast(getString(R.string.server_exception));
                        loadDialog.dismiss();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting to the first page before loading means every return to this screen refetches
        // the full list.
        page = 1;
        onGetData();
    }
}
