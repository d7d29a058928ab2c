/*
 * Binds notification rows with a title, content, formatted creation time, avatar and an optional
 * selection checkbox. The adapter-wide isShow flag, changed through setShow, decides whether the
 * checkbox is visible on every row. setShow rebinds all rows so the change appears at once. During
 * binding each item's own show flag is copied from isShow, which keeps the beans in step with the
 * screen. Taps on the row root arrive as child clicks.
 */
package com.ixvera.anyoneuser.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.ui.home.bean.NotificationBean;
import com.ixvera.anyoneuser.utils.AppDate;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class NotificationAdapter extends BaseQuickAdapter<NotificationBean, BaseViewHolder> {
    /**
     * Starts false, so checkboxes stay hidden until setShow(true) is called.
     */
    private boolean isShow = false;
    public NotificationAdapter() {
        super(R.layout.item_notification_item);
        addChildClickViewIds(R.id.rl_root_view);
    }

    /**
     * 设置适配器是否显示选择框
     *
     * @param state
     */
    public void setShow(boolean state) {
        isShow = state;
        notifyDataSetChanged();
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, NotificationBean item) {
        ImageView select = helper.getView(R.id.iv_select);
        if (isShow) {
            item.setmIsShow(true);
            select.setVisibility(View.VISIBLE);
        }else {
            item.setmIsShow(false);
            select.setVisibility(View.GONE);
        }
        // The checkbox image follows isChecked even while the box is hidden, so it is already
        // correct when the boxes are shown.
        if (item.isChecked()) {
            helper.setImageResource(R.id.iv_select, R.mipmap.any_checkbox_true);
        } else {
            helper.setImageResource(R.id.iv_select, R.mipmap.any_checkbox_false);
        }
        // An empty image URL sets the launcher icon directly instead of requesting a load. This
        // replaces any avatar a recycled view still holds from an earlier row.
        if (StringUtils.isNullOrEmpty(item.getImg())){
            RoundedImageView iv_item_bank_icon = helper.getView(R.id.riv_mine_header);
            iv_item_bank_icon.setImageResource(R.mipmap.ic_launcher);
        }else {
            ImageUtils.getPic(item.getImg(), (ImageView) helper.getView(R.id.riv_mine_header),getContext(),R.mipmap.ic_launcher);
        }
        TextView notification = helper.getView(R.id.tv_notification_name);
        TextView content = helper.getView(R.id.tv_content);
        TextView time = helper.getView(R.id.tv_notification_time);
        RoundedImageView img = helper.getView(R.id.riv_mine_header);

        notification.setText(""+item.getTitle());
        // With an empty create time, the time text is cleared for this row.
        if (!StringUtils.isEmpty(item.getCreate_time())) {
            time.setText(""+AppDate.timedate(item.getCreate_time()));
        } else {
            time.setText("");
        }
        content.setText(""+item.getContent());
    }
}
