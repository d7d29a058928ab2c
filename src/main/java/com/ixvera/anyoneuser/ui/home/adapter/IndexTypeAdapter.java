/*
 * Binds home-screen category entries into a paged grid through the GVPAdapter base, which calls
 * bind once per cell with its view, position and item. Each cell shows the category image and
 * title. Tapping the cell's root opens ServiceTheAreaActivity with the category id passed as the
 * "category_id" string extra. The context given to the constructor is used both to load the image
 * and to launch the activity.
 */
package com.ixvera.anyoneuser.ui.home.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.ui.home.activity.ServiceTheAreaActivity;
import com.ixvera.anyoneuser.ui.home.bean.HomeBean;
import com.ixvera.commoncore.utils.ImageUtils;
import com.yhy.gvp.adapter.GVPAdapter;

import java.util.List;

public class IndexTypeAdapter extends GVPAdapter<HomeBean.CategoryBean> {

    private Context context;

    public IndexTypeAdapter(Context context, int layoutResId, List<HomeBean.CategoryBean> list) {
        super(layoutResId, list);
        this.context = context;
    }

    @Override
    public void bind(View view, int i, final HomeBean.CategoryBean integer) {
        // A null item leaves the cell as it was inflated, with no image, title or click handler
        // set.
        if (integer == null) {
            return;
        }
        ImageView img = view.findViewById(R.id.iv_icon);
        TextView text = view.findViewById(R.id.tv_title_name);
        LinearLayout llRoot = view.findViewById(R.id.ll_root_view);
        ImageUtils.getPic(integer.getImage(),img,context,R.mipmap.default_pic);
        text.setText(integer.getTitle());

        llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("category_id",integer.getId() +"");
                App.openActivity(context, ServiceTheAreaActivity.class,bundle);
            }
        });
    }

}
