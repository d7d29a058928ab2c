/*
 * Shows a bottom popup for filtering and sorting. Its four option groups (sort, service location,
 * area and expert type) are parsed from a JSON string built from string resources and rendered by
 * ScreeningAndSortingPopupAdapter. Taps come back through the adapter's child-click callback,
 * which toggles checked flags and stores the chosen items in one field per group. initTopTab then
 * mirrors those fields as labels in the LabelsView. Apply turns the selections into a CateryBean,
 * posts it on the event bus under HandlerCode.CATERY_INFO and closes the popup, while Reset
 * unchecks everything. showAtLocation dims the host activity's window and dismiss restores it.
 */
package com.ixvera.anyoneuser.pop.bean;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.pop.SelectLocationPopu;
import com.ixvera.anyoneuser.ui.home.adapter.ScreeningAndSortingPopupAdapter;
import com.ixvera.anyoneuser.ui.home.bean.ScreeningNetAndSortingBean;
import com.ixvera.commoncore.constanse.HandlerCode;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.ixvera.commoncore.utils.DensityUtil;
import com.ixvera.commoncore.utils.JSONUtils;
import com.donkingliang.labels.LabelsView;
import com.hyphenate.easeui.utils.EventBusUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScreeningAndSortingPopup extends PopupWindow {

    @BindView(R.id.labels)
    LabelsView labelsView;




    @BindView(R.id.rlv_sorting_list)
    RecyclerView rlvSortingList;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    private Activity mContext;
    /**
     * Sort choices in tap order. Several can be held at once, but money and money_desc exclude
     * each other.
     */
    private List<ScreeningNetAndSortingBean.ItemsBean> firstChildBean=new ArrayList<>();

    /**
     * Chosen service-location item (group index 1), or null when none is chosen.
     */
    private ScreeningNetAndSortingBean.ItemsBean secondChildBean;

    /**
     * Chosen expert-type item (group index 3), or null. Apply reads its aid as expert_type.
     */
    private ScreeningNetAndSortingBean.ItemsBean thirdChildBean;

    /**
     * Picked regions. Each is a new item whose title is the rid string that SelectLocationPopu
     * reported.
     */
    private List<ScreeningNetAndSortingBean.ItemsBean> foureChildBean=new ArrayList<>();
    private ScreeningAndSortingPopupAdapter popupAdapter;

    Map<String,String> maps=new HashMap<>();

    private  String sortjson;

    /**
     * Always-empty list that Reset passes to the LabelsView to clear it.
     */
    private List<String> strings=new ArrayList<>();

    /**
     * Rebuilt on every Apply. It stays "" when no expert type is chosen.
     */
    private String expert_type="";

    /**
     * Rebuilt on every Apply. It stays null when no service location is chosen.
     */
    private String service_location ;

    private String sort ;

    private String area ;

    /**
     * Scratch lists that Apply refills from the selection fields before building the CateryBean.
     */
    private List<String> sorts=new ArrayList<>();

    private List<String> areas=new ArrayList<>();


    public ScreeningAndSortingPopup(Activity mContext) {
        this.mContext = mContext;
        initViews();
    }

    private void initViews() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.screening_and_sorting_popu_item, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        setAnimationStyle(R.style.popwindow_anim_style);

        setFocusable(true);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // Fixed height of 700dp, converted to pixels for the device density.
        setHeight(DensityUtil.dip2px(mContext, 700.0f));
        setOutsideTouchable(false);
        // initdatats uses the bound views, so it must run after ButterKnife.bind.
        initdatats();
    }

    private void initdatats() {

       // Each group's memo names the request field it feeds, each aid is the value sent and each
       // title is the localized text shown. The group order (0 sort, 1 service_location, 2 area, 3
       // expert_type) is the mposition the click callback switches on.
       sortjson = "[{\"title\":\"" + mContext.getString(R.string.sort_classify) + "\",\"items\":"
                + "[{\"aid\":\"hot\",\"title\":\"" + mContext.getString(R.string.hot_classify) + "\"},"
                + "{\"aid\":\"money\",\"title\":\"" + mContext.getString(R.string.price_high_to_low) + "\"},"
                + "{\"aid\":\"money_desc\",\"title\":\"" + mContext.getString(R.string.price_low_to_high) + "\"},"
                + "{\"aid\":\"score\",\"title\":\"" + mContext.getString(R.string.rating_high_to_low) + "\"},"
                + "{\"aid\":\"star\",\"title\":\"" + mContext.getString(R.string.star_expert_classify) + "\"}],"
                + "\"memo\":\"sort\"},"
                + "{\"title\":\"" + mContext.getString(R.string.service_point_classify) + "\",\"items\":"
                + "[{\"aid\":\"1\",\"title\":\"" + mContext.getString(R.string.door_to_door_classify) + "\"},"
                + "{\"aid\":\"2\",\"title\":\"" + mContext.getString(R.string.expert_location) + "\"},"
                + "{\"aid\":\"3\",\"title\":\"" + mContext.getString(R.string.online_classify) + "\"}],"
                + "\"memo\":\"service_location\"},"
                + "{\"title\":\"" + mContext.getString(R.string.service_area_classify) + "\",\"items\":"
                + "[{\"aid\":\"area\",\"title\":\"" + mContext.getString(R.string.area_classify) + "\"}],"
                + "\"memo\":\"area\"},"
                + "{\"title\":\"" + mContext.getString(R.string.service_expert_classify) + "\",\"items\":"
                + "[{\"aid\":\"1\",\"title\":\"" + mContext.getString(R.string.personal_classify) + "\"},"
                + "{\"aid\":\"2\",\"title\":\"" + mContext.getString(R.string.company_classify) + "\"}],"
                + "\"memo\":\"expert_type\"}]";



        // This parsed list is shared with the adapter, and Reset later mutates it in place.
        List<ScreeningNetAndSortingBean> screeningNetAndSortingBeans=JSONUtils.jsonString2Beans(sortjson,ScreeningNetAndSortingBean.class);

        rlvSortingList.setLayoutManager(new LinearLayoutManager(mContext));
        popupAdapter=new ScreeningAndSortingPopupAdapter(mContext);
        rlvSortingList.setAdapter(popupAdapter);
        rlvSortingList.setHasFixedSize(true);

        popupAdapter.refreshList(screeningNetAndSortingBeans);
        popupAdapter.setOnItemMyChildClickListener(new ScreeningAndSortingPopupAdapter.OnItemMyChildClickListener() {
            @Override
            public void onChildOnclik(List<ScreeningNetAndSortingBean.ItemsBean> childdBeans, int position, ScreeningNetAndSortingBean itemsBean, int mposition) {
               // Makes every group except sort (mposition 0) single-choice, and also skips the
               // area entry. For example, tapping item 2 in service location unchecks items 0 and
               // 1 before the tapped item is handled.
               for (int i=0;i<childdBeans.size();i++){//实现单选效果
                   if (i!=position&&!"area".equals(childdBeans.get(position).getAid())&&mposition!=0){
                        childdBeans.get(i).setChecked(false);
                   }
               }

               // Tapping an already checked item deselects it and drops it from the field for its
               // group.
               if (childdBeans.get(position).isChecked()){//判断点击的是否被选中
                    childdBeans.get(position).setChecked(false);

                   switch (mposition){
                       case 0:
                           // Drops the stored sort entry whose aid matches the tapped item.
                           for (int i=0;i<firstChildBean.size();i++){
                               if (firstChildBean.get(i).getAid().equals(childdBeans.get(position).getAid())){
                                   firstChildBean.remove(i);
                               }

                           }
                           break;
                       case 1:
                           secondChildBean=null;
                           break;
                       case 2:
                           // The area group has a single option, so deselecting it clears every
                           // picked region at once.
                           foureChildBean.clear();
                           break;
                       case 3:
                           thirdChildBean=null;
                           break;
                       case 4:
                           break;
                   }
                   initTopTab();
               }else {//未选中
                   switch (mposition){
                       case 0:
                           // The two price orders exclude each other. Picking either one unchecks
                           // both and removes both from firstChildBean before the tapped one is
                           // added below.
                           if ("money_desc".equals(childdBeans.get(position).getAid())||"money".equals(childdBeans.get(position).getAid())){
                               for (int i=0;i<childdBeans.size();i++){//实现单选效果
                                   if ("money_desc".equals(childdBeans.get(i).getAid())){
                                       childdBeans.get(i).setChecked(false);
                                   }                               }
                               for (int i=0;i<childdBeans.size();i++){//实现单选效果
                                   if ("money".equals(childdBeans.get(i).getAid())){
                                       childdBeans.get(i).setChecked(false);
                                   }                               }
                               for (int i=0;i<firstChildBean.size();i++){//避免点了两次
                                   if ("money".equals(firstChildBean.get(i).getAid())){
                                       firstChildBean.remove(i);
                                   }
                               }
                               for (int i=0;i<firstChildBean.size();i++){//避免点了两次
                                   if ("money_desc".equals(firstChildBean.get(i).getAid())){
                                       firstChildBean.remove(i);
                                   }
                               }

                           }
                           // Other sort options stack. For example, tapping hot and then score
                           // leaves firstChildBean as [hot, score].
                           childdBeans.get(position).setChecked(true);
                           firstChildBean.add(childdBeans.get(position));//添加所点的数据
                           break;
                       case 1:
                           childdBeans.get(position).setChecked(true);
                           secondChildBean=childdBeans.get(position);
                           break;
                       case 2:
                           //弹出地区选择
                           SelectLocationPopu popu = new SelectLocationPopu(mContext);
                           popu.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM,0,0);
                           popu.setOnSelectLisrner(new SelectLocationPopu.onSelectLisrner() {
                               @Override
                               public void select(String rid, int position1, int position2, int position3) {
                                   childdBeans.get(position).setChecked(true);
                                   ScreeningNetAndSortingBean.ItemsBean itemsBean=new ScreeningNetAndSortingBean.ItemsBean();
                                   itemsBean.setAid(childdBeans.get(position).getAid());
                                   if (position1==0&&position1==1&&position1==2){
                                       itemsBean.setCurent(3);
                                   }
                                   itemsBean.setTitle(rid);
                                   // Each pick appends, so regions build up until the area item is
                                   // deselected or Reset clears them.
                                   foureChildBean.add(itemsBean);
                                   // select runs after the outer notifyDataSetChanged has already
                                   // fired, so it refreshes both the labels and the list itself.
                                   initTopTab();
                                   popupAdapter.notifyDataSetChanged();
                               }
                           });
                           break;
                       case 3:

                           childdBeans.get(position).setChecked(true);
                           thirdChildBean=childdBeans.get(position);
                           break;
                       case 4:

                           childdBeans.get(position).setChecked(true);
                           thirdChildBean=childdBeans.get(position);
                           break;
                   }
                    initTopTab();
                }
                // Redraws the list so the changed checked flags show.
                popupAdapter.notifyDataSetChanged();
            }
        });

        labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
            }
        });
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        tvApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Apply rebuilds everything from the current selection fields, so pressing it
                // again does not build up old values.
                sorts.clear();
                areas.clear();
                service_location=null;
                expert_type="";
                CateryBean cateryBean=new CateryBean();
                if (firstChildBean!=null){
                    for (int i=0;i< firstChildBean.size();i++){
                        sorts.add(firstChildBean.get(i).getAid());
                    }
                }
                if (secondChildBean!=null){
                  service_location=secondChildBean.getAid();
                }
                if (thirdChildBean!=null){
                    expert_type=thirdChildBean.getAid();
                }

                if (foureChildBean!=null){
                    for (int i=0;i<foureChildBean.size();i++){
                        areas.add(foureChildBean.get(i).getTitle());
                    }
                }
                // When any region is picked, "area" is added to the sort list. For example, sorts
                // [hot] with one region R gives sort "hot,area" and area "R".
                if (areas.size()>0){
                    sorts.add("area");
                }
                cateryBean.setArea(TextUtils.join(",", areas));
                // If the joined area text contains 全港, the sort is sent empty, which drops the
                // chosen sort options too. Otherwise the sort values are joined with commas.
                if (-1==TextUtils.join(",", areas).indexOf("全港")){
                    cateryBean.setSort( TextUtils.join(",", sorts));
                }else {
                    cateryBean.setSort( "");
                }

                cateryBean.setExpert_type(expert_type);
                cateryBean.setService_location(service_location);
                // The selections leave the popup only through this event. Whatever handles
                // CATERY_INFO receives the CateryBean.
                EventBusUtils.post(new MessageEvent<>(HandlerCode.CATERY_INFO,cateryBean));
                dismiss();
            }
        });

        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unchecks every item in the shared parsed list, which is the same list the
                // adapter displays.
                for (int i=0;i<screeningNetAndSortingBeans.size();i++){
                    for (int j=0;j<screeningNetAndSortingBeans.get(i).getItems().size();j++){
                        screeningNetAndSortingBeans.get(i).getItems().get(j).setChecked(false);
                    }
                }
                popupAdapter.refreshList(screeningNetAndSortingBeans);
                strings.clear();
                sorts.clear();
                areas.clear();
                firstChildBean.clear();
                foureChildBean.clear();
                secondChildBean = null;
                thirdChildBean = null;
                // Passing the emptied list clears every label at the top.
                labelsView.setLabels(strings, new LabelsView.LabelTextProvider<String>() {
                    @Override
                    public CharSequence getLabelText(TextView label, int position, String data) {
                        return data;
                    }
                });
            }
        });
    }

    /**
     * Rebuilds the label list from scratch in a fixed order: sort titles, then service location,
     * then expert type, then region titles. The result does not follow the tap order across
     * groups.
     */
    private void initTopTab() {
        List<String> list=new ArrayList<>();
        if (firstChildBean!=null){
            for (int j=0;j<firstChildBean.size();j++){
                list.add(firstChildBean.get(j).getTitle());
            }
        }

      if (secondChildBean!=null){
          list.add(secondChildBean.getTitle());
        }
        if (thirdChildBean!=null){
            list.add(thirdChildBean.getTitle());
        }
        if (foureChildBean!=null){
            for (int j=0;j<foureChildBean.size();j++){
                list.add(foureChildBean.get(j).getTitle());
            }
        }
        //填充每个标签的内容
        labelsView.setLabels(list, new LabelsView.LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                return data;
            }
        });
    }


    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Sets the host activity's window alpha to 0.7 behind the popup. dismiss puts it back to
        // 1.0.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 0.7f;
        mContext.getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        // The close icon and Apply both end here, so either path restores the activity window to
        // full opacity.
        super.dismiss();
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 1.0f;
        mContext.getWindow().setAttributes(lp);
    }
}
