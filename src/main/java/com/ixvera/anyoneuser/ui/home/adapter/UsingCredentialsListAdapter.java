/*
 * Binds a purchased service credential to a row with its image, service and sub-service names,
 * expert, validity end and quantity. A single-use or ticket-package badge is chosen by service
 * type. Taps on the row root are reported as child clicks for the owning screen.
 */
package com.ixvera.anyoneuser.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.ui.mine.bean.UsingCredentialsListBean;
import com.ixvera.commoncore.utils.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class UsingCredentialsListAdapter  extends BaseQuickAdapter<UsingCredentialsListBean.DataBean, BaseViewHolder> {

    public UsingCredentialsListAdapter() {
        super(R.layout.item_using_credentia_list);
        addChildClickViewIds(R.id.rl_root_view);

    }

    @Override
    protected void convert(BaseViewHolder holder, UsingCredentialsListBean.DataBean item) {
        ImageUtils.getPic(item.getImages(),(ImageView) holder.getView(R.id.riv_img),getContext(),R.mipmap.default_pic);
        holder.setText(R.id.tv_title_name,item.getService_name())
                .setText(R.id.tv_specialist,getContext().getString(R.string.expert)+item.getNickname())
                .setText(R.id.tv_valid_period,getContext().getString(R.string.valid_period)+item.getEnd_time())
                .setText(R.id.tv_number,getContext().getString(R.string.amount)+"\tx"+item.getTotal_num());
        TextView tvOrderIcon = holder.getView(R.id.tv_order_icon);
        // Types "1" and "2" differ only in badge background and label. Any other type hides the
        // badge, which a recycled row needs because it may still show one from an earlier item.
        if(item.getService_type().equals("1"))//单次订单
        {
            holder.setText(R.id.tv_content_name,item.getService_son_name());
            tvOrderIcon.setBackgroundResource(R.drawable.shape_single_bg);
            tvOrderIcon.setText(getContext().getString(R.string.once));
            tvOrderIcon.setVisibility(View.VISIBLE);
        }else if(item.getService_type().equals("2"))//票券包订单
        {
            holder.setText(R.id.tv_content_name,item.getService_son_name());
            tvOrderIcon.setBackgroundResource(R.drawable.shape_titckt_bg);//显示票据背景
            tvOrderIcon.setText(getContext().getString(R.string.ticket_package));
            tvOrderIcon.setVisibility(View.VISIBLE);

        }else {//其他不显示
            holder.setText(R.id.tv_content_name,item.getService_son_name());
            tvOrderIcon.setVisibility(View.GONE);
        }

    }
}
