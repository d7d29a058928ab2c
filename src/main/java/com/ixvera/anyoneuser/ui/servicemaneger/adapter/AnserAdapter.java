/*
 * Binds one question-and-answer row of a pending order's answer list and picks how to show the
 * answer from the entry's type. Each bind first resets the views. Then one of four branches fills
 * the question label and a single answer view: checkradio, radioimg, images, or any other type.
 * Answers of the first two types are JSON strings mapped onto beans. Images answers are
 * comma-separated URLs, and any other type is shown as plain text.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.adapter;

import android.view.View;
import android.widget.ImageView;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.ui.servicemaneger.bean.AnswerDateBean;
import com.ixvera.anyoneuser.ui.servicemaneger.bean.NoPhoneFoDetailsOfPendingOrderBean;
import com.ixvera.anyoneuser.ui.servicemaneger.bean.OfferDetalBean;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.previewlibrary.wight.NineGridTestLayout;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class AnserAdapter extends BaseQuickAdapter<NoPhoneFoDetailsOfPendingOrderBean.OrderBean.AnswerBean, BaseViewHolder> {
    public AnserAdapter() {
        super(R.layout.item_answer_recv);

    }

    @Override
    protected void convert(BaseViewHolder helper, NoPhoneFoDetailsOfPendingOrderBean.OrderBean.AnswerBean model) {
        if (null != model) {
            // Rows are reused by the RecyclerView, so these three calls undo whatever the previous
            // item's branch left: the answer text is shown and the image and grid are hidden.
            helper.setGone(R.id.tv_answer, false);
            helper.setGone(R.id.ninegridview, true);
            helper.setGone(R.id.riv_img, true);
            if (model.getType().equals("checkradio")) {
                JSONObject dataObject = null;
                try {
                    // The answer is parsed as a JSON object and re-serialized before mapping to
                    // AnswerDateBean. On a JSONException only the stack trace is printed, and
                    // neither tv_ask nor tv_answer is set in that call.
                    dataObject = new JSONObject(model.getAnser());
                    AnswerDateBean answerDateBean = JSONUtils.jsonString2Bean(dataObject.toString(), AnswerDateBean.class);
                    // A present date selects the scheduled form, which shows date, time, the jorb
                    // label with the hour count and the hour label, separated by tabs. Otherwise
                    // only the bean's title is shown.
                    if (answerDateBean.getDate() != null) {
                        helper.setText(R.id.tv_ask, getContext().getString(R.string.ask) + model.getQuestion_name())
                                .setText(R.id.tv_answer, answerDateBean.getDate() + "\t" + answerDateBean.getTime()
                                        + "\t" + getContext().getString(R.string.jorb) + answerDateBean.getHour() + getContext().getString(R.string.hour));
                    }else {
                        helper.setText(R.id.tv_ask, getContext().getString(R.string.ask) + model.getQuestion_name())
                                .setText(R.id.tv_answer, answerDateBean.getTitle());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (model.getType().equals("radioimg")) {
                // When mapping yields null, no text is set and the row keeps only the reset
                // visibility.
                OfferDetalBean offerDetaBean = JSONUtils.jsonString2Bean(model.getAnser(), OfferDetalBean.class);
                if(null != offerDetaBean){
                    helper.setText(R.id.tv_ask, getContext().getString(R.string.ask) + model.getQuestion_name())
                            .setText(R.id.tv_answer, offerDetaBean.getName());
                    if (StringUtils.isEmpty(offerDetaBean.getImage())){
                        helper.setGone(R.id.riv_img,true);
                    }else {
                        helper.setVisible(R.id.riv_img,true);
                    }
                    ImageUtils.getPic(offerDetaBean.getImage(), (ImageView) helper.getView(R.id.riv_img), getContext(), R.mipmap.default_pic);
                    // This call fixes the final image visibility whatever the lines above set:
                    // hidden when the image string is empty, shown otherwise.
                    helper.setGone(R.id.riv_img, StringUtils.isEmpty(offerDetaBean.getImage()));
                    helper.setGone(R.id.ninegridview,true);
                }
            } else if(model.getType().equals("images")) {
                helper.setText(R.id.tv_ask,getContext().getString(R.string.ask) +  model.getQuestion_name() );
                helper.setGone(R.id.tv_answer,true);
                helper.setGone(R.id.riv_img,true);
                helper.setVisible(R.id.ninegridview,true);
                final String s = model.getAnser();
                // A null answer leaves split null, but the emptiness check below runs first, so
                // Arrays.asList never receives null. For example, a.jpg,b.jpg becomes a two-URL
                // list.
                final String[] split = s == null ? null : s.split(",");
                final NineGridTestLayout vlCommentImteImg = helper.getView(R.id.ninegridview);
                if (StringUtils.isNullOrEmpty( model.getAnser())){
                    vlCommentImteImg.setVisibility(View.GONE);
                }else {
                    vlCommentImteImg.setVisibility(View.VISIBLE);
                    vlCommentImteImg.setUrlList(Arrays.asList(split));
                }
            }else{
                // Any other type shows the raw answer string as the answer text.
                helper.setText(R.id.tv_ask, getContext().getString(R.string.ask) + model.getQuestion_name())
                        .setText(R.id.tv_answer, model.getAnser());
            }
        }

    }
}
