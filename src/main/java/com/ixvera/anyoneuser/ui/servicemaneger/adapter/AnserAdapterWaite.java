/*
 * Binds one question-and-answer row for an order awaiting a quote and picks the display from the
 * answer's type. Checkradio and radioimg answers are both decoded from JSON into AnswerDateBean
 * and shown either as a scheduled date line or as a title. Images answers fill a nine-grid from
 * comma-separated URLs, and anything else is shown as plain text.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.adapter;

import android.view.View;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.ui.servicemaneger.bean.AnswerDateBean;
import com.ixvera.anyoneuser.ui.servicemaneger.bean.DetailsOfOrderToBeQuotedBean;
import com.ixvera.commoncore.utils.JSONUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.previewlibrary.wight.NineGridTestLayout;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class AnserAdapterWaite extends BaseQuickAdapter<DetailsOfOrderToBeQuotedBean.AnswerBean, BaseViewHolder> {
    public AnserAdapterWaite() {
        super(R.layout.item_answer_recv);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailsOfOrderToBeQuotedBean.AnswerBean model) {
        if (null != model) {
            // Reused rows are reset here so the answer text shows and the grid is hidden; riv_img
            // is only hidden inside the images branch.
            helper.setGone(R.id.tv_answer, false);
            helper.setGone(R.id.ninegridview, true);


            if (model.getType().equals("checkradio") || model.getType().equals("radioimg")) {
                JSONObject dataObject = null;
                try {
                    // On a JSONException the stack trace is printed and no text is set for this
                    // row. The date line built below has no tab between the time and the jorb
                    // label.
                    dataObject = new JSONObject(model.getAnser());
                    AnswerDateBean answerDateBean = JSONUtils.jsonString2Bean(dataObject.toString(), AnswerDateBean.class);
                    if (answerDateBean.getDate() != null) {
                        helper.setText(R.id.tv_ask, getContext().getString(R.string.ask) + model.getQuestion_name())
                                .setText(R.id.tv_answer, answerDateBean.getDate() + "\t" + answerDateBean.getTime()
                                        + getContext().getString(R.string.jorb) + answerDateBean.getHour() + getContext().getString(R.string.hour));
                    }else {
                        helper.setText(R.id.tv_ask, getContext().getString(R.string.ask) + model.getQuestion_name())
                                .setText(R.id.tv_answer, answerDateBean.getTitle());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }else if(model.getType().equals("images")) {
                    helper.setText(R.id.tv_ask,getContext().getString(R.string.ask) +  model.getQuestion_name() );
                    helper.setGone(R.id.tv_answer,true);
                    helper.setGone(R.id.riv_img,true);
                    helper.setVisible(R.id.ninegridview,true);
                    final String s = model.getAnser();
                    // A null answer becomes an empty array, so the length test below
                    // short-circuits before s.isEmpty() could run on null. The isEmpty test still
                    // matters: an empty string splits into one empty element, while a lone comma
                    // splits into none.
                    final String[] split = s == null ? new String[0] : s.split(",");


                    final NineGridTestLayout vlCommentImteImg = helper.getView(R.id.ninegridview);
                    // The grid is hidden when the answer is empty or splitting yields no elements.
                    if (split.length ==0 || s.isEmpty()){
                        vlCommentImteImg.setVisibility(View.GONE);
                    }else {
                        vlCommentImteImg.setVisibility(View.VISIBLE);
                        vlCommentImteImg.setUrlList(Arrays.asList(split));
                    }
            }else {
                // Other types show the raw answer as text.
                helper.setText(R.id.tv_ask, getContext().getString(R.string.ask) + model.getQuestion_name())
                        .setText(R.id.tv_answer, model.getAnser());
            }
        }

    }
}
