/*
 * Shows the problem text of each auto-reply entry as a tappable label, with taps on tv_lable_name
 * reported through the adapter's child-click listener.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.adapter;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.ui.conversation.bean.AutoReplyMessageBean;
import com.ixvera.commoncore.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class EaseChatLableAdapter extends BaseQuickAdapter<AutoReplyMessageBean.ReplyContentBean, BaseViewHolder> {

    public EaseChatLableAdapter() {
        super(R.layout.item_recv_lable);
        addChildClickViewIds(R.id.tv_lable_name);
    }


    @Override
    protected void convert(BaseViewHolder helper, AutoReplyMessageBean.ReplyContentBean model) {
        if (model!= null){
            // A null or empty problem leaves the label's current text unchanged. On a reused row,
            // that is the previous item's text.
            if (!StringUtils.isNullOrEmpty(model.getProblem())){
                helper.setText(R.id.tv_lable_name,model.getProblem());
            }
        }
    }
}
