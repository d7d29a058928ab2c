/*
 * Shows the user's collected service entries (requested with status 2), lets the user check rows
 * one by one or all at once, and removes the checked rows from the collection on the server.
 * initView sets up the list and starts the first load, and onResume and refresh load again. Each
 * load replaces hasBeenStoredBeans, which the item handler, the select-all box and the delete
 * button all read. Selection lives in each bean's checked flag and edit mode in its show flag.
 * setRage flips the show flag, and while it is set, tapping a row does not open the package page.
 */
package com.ixvera.anyoneuser.ui.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.ixvera.anyoneuser.ui.home.activity.ServicePackageInterfaceActivity;
import com.ixvera.anyoneuser.ui.home.adapter.FavoritesToTransmitAdapter;
import com.ixvera.anyoneuser.ui.home.bean.FavoritesHasBeenStoredBean;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.commoncore.constanse.HandlerCode;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hyphenate.easeui.utils.EventBusUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 收藏
 */
public class FavoritesToTransmitFragment extends LazyBaseFragments {
    @BindView(R.id.rlv_favorites_hasbean_store)
    RecyclerView rlvFavoritesHasbeanStore;
    @BindView(R.id.cb_all_select)
    CheckBox cbAllSelect;
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    private FavoritesToTransmitAdapter transmitAdapter;
    /**
     * Rows from the last successful load. It is null until the first load answers, and each reload
     * replaces it with a new list instead of editing it.
     */
    private List<FavoritesHasBeenStoredBean>hasBeenStoredBeans;
    @BindView(R.id.iv_empty_value)
    ImageView ivEmptyValue;
    @BindView(R.id.tv_empty_value)
    TextView tvEmptyValue;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.ll_all_select)
    LinearLayout llAllSelect;
    /**
     * Only ever set to 1 in this class; onError checks it to decide whether to show the empty
     * view.
     */
    private int page=1;
    private int pageSize = 1000000000;
    /**
     * Both parameters are ignored; the fragment takes no arguments and gets its rows from the
     * server.
     */
    public static FavoritesToTransmitFragment newInstance(String param1, String param2) {
        return new FavoritesToTransmitFragment();
    }

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.fragment_favorites_to_transmit, null);
        return mRootView;
    }

    @Override
    public void initView() {
        // Fills the empty-state view that appears when a load returns no rows or fails with a
        // server error.
        ivEmptyValue.setImageResource(R.mipmap.favorites_empty);
        tvEmptyValue.setText(R.string.you_have_no_records_to_send);
        rlvFavoritesHasbeanStore.setLayoutManager(new LinearLayoutManager(mContext));
        transmitAdapter = new FavoritesToTransmitAdapter();
        rlvFavoritesHasbeanStore.setAdapter(transmitAdapter);
        onGetData();
        transmitAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Two child views are handled: the checkbox icon toggles the row's checked flag,
                // and the row root opens the package page.
                FavoritesHasBeenStoredBean bean = (FavoritesHasBeenStoredBean) adapter.getData().get(position);
                switch (view.getId()){
                    case R.id.iv_checkbox:
                        // After checking this row, the select-all box is ticked only if every row
                        // is now checked. For example, with 3 rows and 2 already checked, checking
                        // the third ticks it; if another row is still unchecked, the box stays
                        // clear.
                        if (!bean.isChecked()) {
                            bean.setChecked(true);
                            boolean isallChecked = true;
                            for (int i = 0; i < hasBeenStoredBeans.size(); i++) {

                                if (!hasBeenStoredBeans.get(i).isChecked()) {
                                    isallChecked = false;
                                    break;
                                }
                            }
                            if (isallChecked) {
                                cbAllSelect.setChecked(true);
                            } else {
                                cbAllSelect.setChecked(false);
                            }

                        } else {
                            // Unchecking any row always clears the select-all box, since at least
                            // this row is now unchecked.
                            bean.setChecked(false);
                            for (int i = 0; i < hasBeenStoredBeans.size(); i++) {
                                if (!hasBeenStoredBeans.get(i).isChecked()) {
                                    break;
                                }
                            }
                            cbAllSelect.setChecked(false);
                        }

                        // Redraws every row so the changed checkbox icon shows.
                        transmitAdapter.notifyDataSetChanged();
                        break;
                    case R.id.rl_root_view:
                        // A row opens the package page only while its show flag is false; in edit
                        // mode a tap on the row does nothing.
                        if (!bean.isShow()) {
                            Bundle bundle = new Bundle();
                            // Each value is joined to an empty string, so a null date or time
                            // reaches the next screen as the text "null".
                            bundle.putString("set_meal_id", "" + bean.getService_son_id());
                            bundle.putString("begin_date", "" + bean.getDate());
                            bundle.putString("begin_time", "" + bean.getTime());
                            App.openActivity(mContext, ServicePackageInterfaceActivity.class, bundle);
                        }

                        break;
                }
            }

        });
    }
    //切换编辑状态
    public void setRage(){
        // Does nothing until a load has produced at least one row.
        if (hasBeenStoredBeans==null)return;
        if (hasBeenStoredBeans.size()==0)return;
        // Each row's show flag is flipped on its own, and an event and a bar change are issued
        // once per row. The bar ends up matching the last row: for two rows with show false, both
        // become true, COLLECT_STATTUS_CANSEL is posted twice, and the bar is visible.
        for (int i=0;i<hasBeenStoredBeans.size();i++){
           if (hasBeenStoredBeans.get(i).isShow()){
               hasBeenStoredBeans.get(i).setShow(false);
               EventBusUtils.post(new MessageEvent(HandlerCode.COLLECT_STATTUS));
               llAllSelect.setVisibility(View.GONE);
           }
           else {
               EventBusUtils.post(new MessageEvent(HandlerCode.COLLECT_STATTUS_CANSEL));
               hasBeenStoredBeans.get(i).setShow(true);
               llAllSelect.setVisibility(View.VISIBLE);
           }
        }
        transmitAdapter.notifyDataSetChanged();

    }

    /**
     * Sends status, page and page_size. The reply replaces the whole list instead of being
     * appended to it.
     */
    private void onGetData() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.COLLECTION_LIST)
                .addParam("status", "2")
                .addParam("page", page)
                .addParam("page_size", pageSize)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String message) {
                        // The beans are parsed fresh from the reply, so check and show flags set
                        // before this load are not carried over.
                        hasBeenStoredBeans = JSONUtils.jsonString2Beans(result, FavoritesHasBeenStoredBean.class);
                        transmitAdapter.setNewInstance(hasBeenStoredBeans);
                        // COLLECT_STATTUS is posted only if the select-all bar was showing;
                        // setRage posts the same event when it leaves edit mode.
                        if (llAllSelect.getVisibility() == View.VISIBLE) {
                            EventBusUtils.post(new MessageEvent(HandlerCode.COLLECT_STATTUS));
                        }
                        // This setChecked does not clear every row, because the listener in
                        // initData ignores changes the user did not press.
                        cbAllSelect.setChecked(false);
                        llAllSelect.setVisibility(View.GONE);
                        // Shows either the list or the empty view, depending on the row count.
                        if (hasBeenStoredBeans.size()==0){
                            rlvFavoritesHasbeanStore.setVisibility(View.GONE);
                            llytNoData.setVisibility(View.VISIBLE);
                        }else {
                            rlvFavoritesHasbeanStore.setVisibility(View.VISIBLE);
                            llytNoData.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onError(int code, String message) {
                        // Because page is always 1 here, every server error switches to the empty
                        // view.
                        if (page==1){
                            rlvFavoritesHasbeanStore.setVisibility(View.GONE);
                            llytNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network failure only shows a toast; the list and empty view keep their
                        // last state.
                        toast(getString(R.string.server_exception));
                    }
                });

    }


    /** Holds the last state the user chose with the select-all box. */
    private boolean isAllSelect;
    @Override
    public void initData() {
        // When the user presses the select-all box, its new state is copied to every row's checked
        // flag.
        cbAllSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // isPressed is true only during a user touch. Calls to setChecked from the item
                // handler and from onGetData therefore return here instead of changing every row.
                if (!compoundButton.isPressed()) {
                    return;
                }
                isAllSelect=isChecked;
                for (int i=0;i<hasBeenStoredBeans.size();i++){
                    hasBeenStoredBeans.get(i).setChecked(isChecked);
                }
                transmitAdapter.notifyDataSetChanged();

            }
        });
    }

    @OnClick({R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_delete:
                // With the empty view shown there is nothing to delete, so only a toast appears.
                if (llytNoData.getVisibility() == View.VISIBLE) {
                    toast(getString(R.string.can_not_delete));
                    return;
                }
                // Click handlers run on the UI thread, so runOnUiThread runs this body right away.
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // collectIds is reused across deletes, so it is cleared first. The
                        // service_id of each checked row is gathered, while opening a row uses
                        // service_son_id instead.
                        collectIds.clear();
                        for (int i = 0; i < hasBeenStoredBeans.size(); i++) {
                            if (hasBeenStoredBeans.get(i).isChecked()) {
                                collectIds.add("" + hasBeenStoredBeans.get(i).getService_id());
                            }
                        }
                        // If no row is checked, no request is sent and nothing changes.
                        if (collectIds.isEmpty()) {
                            return;
                        }
                        // The ids are joined into one string and sent as the single array
                        // parameter.
                        String values = StringUtils.ArrayListToString(collectIds);
                        canselCollect(values);
                        // hasBeenStoredBeans is not changed here, so these lines only redraw;
                        // deleted rows disappear when canselCollect's callback reloads the list.
                        transmitAdapter.notifyDataSetChanged();
                        if (hasBeenStoredBeans.size() == 0) {
                            rlvFavoritesHasbeanStore.setVisibility(View.GONE);
                            llytNoData.setVisibility(View.VISIBLE);
                        } else {
                            rlvFavoritesHasbeanStore.setVisibility(View.VISIBLE);
                            llytNoData.setVisibility(View.GONE);
                        }
                    }
                });

                break;
        }

    }

    /**
     * Shows a loading dialog, posts the joined ids to the cancel-collection endpoint, and
     * dismisses the dialog in each of the three callbacks.
     */
    private void canselCollect(String service_id) {
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.CANCEL_COLLECTION)
                .addParam("array",service_id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String message) {
                        toast(getString(R.string.unfavorite));
                        iosLoadDialog.dismiss();
                        // Both success and a server error reload, so the list reflects what the
                        // server now holds; a network failure does not reload.
                        onGetData();
                    }

                    @Override
                    public void onError(int code, String message) {
                        toast(message);
                        iosLoadDialog.dismiss();
                        onGetData();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast(getString(R.string.server_exception));
                        iosLoadDialog.dismiss();
                    }
                });
    }

    /**
     * Holds the ids for one delete; only the delete handler fills and reads it.
     */
    private List<String> collectIds = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads, which also drops local checks and hides the select-all bar.
        page=1;
        onGetData();
    }

    /**
     * Reload entry for callers outside the fragment; it does the same as the reload in onResume.
     */
    public void refresh(){
        page=1;
        onGetData();
    }



}
