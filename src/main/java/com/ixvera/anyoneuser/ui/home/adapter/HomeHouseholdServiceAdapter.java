/*
 * Shows groups of recommended services on the home screen. Each outer row shows a group title and
 * a horizontal list of that group's services, drawn by a private inner adapter. Tapping a service
 * card opens one of two detail pages, chosen by the service type. Tapping the heart icon, once a
 * login check passes, posts an add-collection or cancel-collection request. Each request shows a
 * loading dialog that is dismissed on success, error or failure. On success it sets the bean's
 * is_collect flag and calls notifyDataSetChanged on this outer adapter, which rebinds every row
 * and builds fresh child adapters.
 */
package com.ixvera.anyoneuser.ui.home.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.ui.home.activity.QuotationServiceDetailsPageActivity;
import com.ixvera.anyoneuser.ui.home.activity.ServiceIntroductionPageActivity;
import com.ixvera.anyoneuser.ui.home.bean.HomeBean;
import com.ixvera.anyoneuser.utils.LoginCheckUtils;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.IOException;
import java.math.BigDecimal;

import okhttp3.Call;

public class HomeHouseholdServiceAdapter extends BaseQuickAdapter<HomeBean.RecommendServiceBean, BaseViewHolder> {
    /**
     * Holds the child adapter of the row bound most recently. Each call to convert replaces it, so
     * it does not track any particular row.
     */
    private HomeHouseholdServiceChildAdapter childAdapter;

    public HomeHouseholdServiceAdapter() {
        super(R.layout.item_home_household_service);
        // Registers the "more" text as a child-click view. Its taps go to whatever child-click
        // listener the host sets on this adapter, because this class sets none for it.
        addChildClickViewIds(R.id.tv_household_service_more);

    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, HomeBean.RecommendServiceBean item) {
        // A null group returns early. The recycled row then keeps whatever title and list it
        // showed before.
        if (item == null) return;
        holder.setText(R.id.tv_titlename, item.getTitle());
        RecyclerView rlvHouseholdService = holder.getView(R.id.rlv_household_service);
        // Horizontal and not reversed, so each group's services run left to right inside the row.
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rlvHouseholdService.setLayoutManager(manager);
        //        如果可以确定每个item的高度是固定的，设置这个选项可以提高性能
        rlvHouseholdService.setHasFixedSize(true);
        //        设置滑动事件失效
        rlvHouseholdService.setNestedScrollingEnabled(false);
        rlvHouseholdService.setLayoutManager(manager);
        // A new child adapter is built on every bind, so the click listener below always reads the
        // data of the row it belongs to.
        rlvHouseholdService.setAdapter(childAdapter = new HomeHouseholdServiceChildAdapter());
        childAdapter.setNewInstance(item.getIn());
        childAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The tapped service is read from the child adapter passed in at the tapped
                // position, not from the outer item, so the lookup stays correct for that row's
                // list.
                HomeBean.RecommendServiceBean.InBean bean = (HomeBean.RecommendServiceBean.InBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ll_root_view://详情
                        // Only the exact string "1" opens the introduction page. Any other value,
                        // null included, opens the quotation details page, because equals is
                        // called on the constant.
                        if (("1").equals(bean.getService_type())) {
                            Bundle bd = new Bundle();
                            bd.putString("service_id", bean.getId() + "");
                            // The isHomePage extra is sent only to the introduction page. The
                            // quotation page receives just service_id.
                            bd.putString("isHomePage", "isHomePage");
                            App.openActivity(getContext(), ServiceIntroductionPageActivity.class, bd);

                        } else {
                            Bundle bd = new Bundle();
                            bd.putString("service_id", bean.getId() + "");
                            App.openActivity(getContext(), QuotationServiceDetailsPageActivity.class, bd);

                        }


                        break;
                    case R.id.iv_like://收藏
                        // Casts the context to Activity, so this adapter must sit in a
                        // RecyclerView whose context is an Activity. Nothing happens unless the
                        // login check returns true.
                        if (LoginCheckUtils.checkLoginShowDialog((Activity) getContext())) {
                            // An is_collect value of 1 means the service is already collected, so
                            // the tap cancels. Any other value adds it.
                            if (bean.getIs_collect() == 1) {
                                canselCollect(bean.getId(), position, bean);
                            } else {
                                collect(bean.getId(), position, bean);
                            }

                        }
                        break;

                }
            }
        });

    }

    /*
     *  add_collection
     *  添加收藏
     *  */
    private void collect(int id, int position, HomeBean.RecommendServiceBean.InBean bean) {
        // The dialog is local to this request, and all three callbacks dismiss it so it cannot
        // stay on screen.
        IosLoadDialog iosLoadDialog = new IosLoadDialog(getContext());
        iosLoadDialog.show();
        // The add request sends the id under service_id. The cancel request below sends the same
        // id under the key "array".
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ADD_COLLECTION).addParam("service_id", id)
                .post().build().enqueue((Activity) getContext(), new BaseCallBack<String>() {
            @Override
            public void onSuccess(String output, String msg) {
                iosLoadDialog.dismiss();
                ToastUtils.show(getContext(), getContext().getString(R.string.collection_success));
                bean.setIs_collect(1);
                // Refreshes the outer adapter. The rebind recreates the child lists, so the heart
                // icon is redrawn from the updated flag.
                notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String msg) {
                // Error and failure only close the dialog. The flag and the icon stay as they
                // were, so the user can tap again.
                iosLoadDialog.dismiss();

            }

            @Override
            public void onFailure(Call call, IOException e) {
                iosLoadDialog.dismiss();
            }
        });
    }

    /*
     *  取消收藏
     *  */
    private void canselCollect(int id, int position, HomeBean.RecommendServiceBean.InBean bean) {
        IosLoadDialog iosLoadDialog = new IosLoadDialog(getContext());
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.CANCEL_COLLECTION).addParam("array", id)
                .post().build().enqueue((Activity) getContext(), new BaseCallBack<String>() {
            @Override
            public void onSuccess(String output, String msg) {

                ToastUtils.show(getContext(), getContext().getString(R.string.unfavorite));
                iosLoadDialog.dismiss();
                // Clears the flag before the refresh, so the next tap on this card will add the
                // service again.
                bean.setIs_collect(0);
                notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String msg) {
                iosLoadDialog.dismiss();

            }

            @Override
            public void onFailure(Call call, IOException e) {
                iosLoadDialog.dismiss();
            }
        });
    }

    /***
     内部类：设置子adapter  家政服务
     */
    private class HomeHouseholdServiceChildAdapter extends BaseQuickAdapter<HomeBean.RecommendServiceBean.InBean, BaseViewHolder> {

        /**
         * Both the heart and the card root are registered, so the listener set in the outer
         * convert receives taps on either.
         */
        public HomeHouseholdServiceChildAdapter() {
            super(R.layout.item_home_household_child_service);
            addChildClickViewIds(R.id.iv_like, R.id.ll_root_view);

        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, HomeBean.RecommendServiceBean.InBean item) {
            //            图片
            ImageUtils.getPic(item.getImages_desc(), holder.getView(R.id.riv_img), getContext(), R.mipmap.default_pic);
            ImageUtils.getPic(item.getAvatar(), holder.getView(R.id.riv_header), getContext(), R.mipmap.default_ava);

            holder
                    .setText(R.id.tv_service_name, item.getName())
                    .setText(R.id.tv_service_sort, item.getTitle())
                    .setText(R.id.tv_score, "" + item.getScore())
                    .setText(R.id.tv_number, "(" + item.getEvaluationCount() + ")")
            ;
            // Parses the price through BigDecimal. For example, "0" gives 0.0, so the 11sp
            // personalized-service label is shown; "120" gives 120.0, so "HK$120" is shown at
            // 16sp.
            double price = new BigDecimal(item.getPrice()).doubleValue();
            if (price <= 0.00) {
                holder.setText(R.id.tv_money, getContext().getString(R.string.personalized_service));
                holder.setTextColor(R.id.tv_money, Color.parseColor("#ff36bfc7"));
                ((TextView) holder.getView(R.id.tv_money)).setTextSize(11);
            } else {
                holder.setText(R.id.tv_money, "HK$" + item.getPrice());
                holder.setTextColor(R.id.tv_money, Color.parseColor("#FF6C65"));
                ((TextView) holder.getView(R.id.tv_money)).setTextSize(16);
            }

            // Each visibility flag is set explicitly in both branches, because recycled views keep
            // the state left by an earlier item.
            if (item.getIs_star_expert() == 1) {
                holder.setVisible(R.id.tv_star_expert, true);
            } else {
                holder.setGone(R.id.tv_star_expert, true);
            }
            //                立即报价
            if (("1").equals(item.getService_type())) {
                // Type "1" shows the price and hides the quote button. Every other type shows the
                // quote button and hides the price, so the price text set above is only seen for
                // type "1".
                holder.setGone(R.id.tv_get_a_quote_now, true).setVisible(R.id.tv_money, true);
            } else {
                holder.setVisible(R.id.tv_get_a_quote_now, true).setGone(R.id.tv_money, true);
            }
            // Only a service location of "3" shows the type image. Any other value hides it.
            if (item.getService_location().equals("3")) {
                holder.setVisible(R.id.tv_type_image, true);
            } else {
                holder.setGone(R.id.tv_type_image, true);
            }
            // Shown first, because the default branch below may have hidden this view on an
            // earlier item.
            holder.setVisible(R.id.tv_sign, true);
            // Tags 1, 2 and 3 map to the popular, best-selling and recommend labels, each with its
            // own background. Any other tag hides the sign.
            switch (item.getTag()) {
                case 1:
                    holder.setText(R.id.tv_sign, getContext().getString(R.string.popular));
                    holder.setBackgroundResource(R.id.tv_sign, R.drawable.shape_them_bg);
                    break;
                case 2:
                    //                        最热销
                    holder.setText(R.id.tv_sign, getContext().getString(R.string.best_selling));
                    holder.setBackgroundResource(R.id.tv_sign, R.drawable.shape_feb04c_bg);
                    break;
                case 3:
                    //                        推荐
                    holder.setText(R.id.tv_sign, getContext().getString(R.string.recommend));
                    holder.setBackgroundResource(R.id.tv_sign, R.drawable.shape_them_bg);
                    break;
                default:
                    holder.setGone(R.id.tv_sign, true);
            }
            // The filled heart marks a collected service. Any other value shows the outline icon.
            if (item.getIs_collect() == 1) {
                holder.setImageResource(R.id.iv_like, R.mipmap.like_select);
            } else {
                holder.setImageResource(R.id.iv_like, R.mipmap.any_like_icon);
            }
            if (item.getIs_has_coupon() == 1) {
                holder.setVisible(R.id.iv_icon, true);
            } else {
                holder.setGone(R.id.iv_icon, true);
            }

        }
    }

}
