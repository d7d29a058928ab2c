/*
 * Binds each service review into a row: the reviewer's avatar and nickname, the score, the text
 * and time, a nine-image grid, and the first expert reply if there is one. When the review has no
 * child entries, the reply block is hidden.
 */
package com.ixvera.anyoneuser.ui.home.adapter;

import android.view.View;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.ui.home.bean.ServicAllEvaluationBean;
import com.ixvera.commoncore.utils.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.previewlibrary.wight.NineGridTestLayout;

import java.util.List;

public class ServiceEvalateAdapter extends BaseQuickAdapter<ServicAllEvaluationBean, BaseViewHolder> {

   public ServiceEvalateAdapter() {
      super(R.layout.item_service_evaluate);
   }



   @Override
   protected void convert(BaseViewHolder helper, ServicAllEvaluationBean item) {
      NineGridTestLayout ivNineGridview = (NineGridTestLayout) helper.getView(R.id.ninegridview);

      ivNineGridview.setUrlList(item.getImages());
      ivNineGridview.setOnImageLoaderListener(new NineGridTestLayout.ImageLoaderListener() {
         @Override
         public void onLoadImgList(int i, List<String> list, List<View> list1) {

         }
      });

      // The avatar falls back to default_ava.
      ImageUtils.getPic(item.getAvatar(), (RoundedImageView) helper.getView(R.id.riv_header), getContext(), R.mipmap.default_ava);

      helper.setText(R.id.tv_nickname,item.getNickname())//昵称
              .setText(R.id.tv_comment_fen,item.getScore()+"")//分数
              .setText(R.id.tv_content,item.getContent())//评论内容
              .setText(R.id.tv_times,item.getCreatetime());//评论时间

      // getChildren must not return null. An empty list hides the reply area, and otherwise only
      // the first child is shown.
      if (item.getChildren().size()==0){
         helper.setGone(R.id.rl_content_reply,true);
      }else {
         helper.setVisible(R.id.rl_content_reply,true);
         if (item.getChildren().get(0)!=null){
          helper.setText(R.id.tv_content_reply,getContext().getString(R.string.expert_reply)+item.getChildren().get(0).getContent());//专家回复
          // The counter shows the reply's length out of 50, so a 12-character reply reads "12/50".
          helper.setText(R.id.tv_content_number,item.getChildren().get(0).getContent().length()+"/50");
         }
      }


   }
}
