package com.ixvera.anyoneuser.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.commoncore.utils.ImageUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the pictures picked (at most the maximum set), each with a delete mark. A tap on the
 * mark goes to the {@link onSeletClickListener} with the picture's position and the list, which
 * the screen then changes itself.
 */
public class GridImageAdapter01 extends RecyclerView.Adapter<GridImageAdapter01.ViewHolder> {

    private final Context mContext;
    private final LayoutInflater mInflater;
    private final onSeletClickListener mOnSeletClickListener;
    private List<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;

    public GridImageAdapter01(Context context, onSeletClickListener listener) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mOnSeletClickListener = listener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /** Shows this list itself, so the screen's changes show once it notifies. */
    public void setList(List<LocalMedia> list) {
        this.list = list == null ? new ArrayList<LocalMedia>() : list;
    }

    @Override
    public int getItemCount() {
        return Math.min(list.size(), selectMax);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ImageUtils.getPic(App.selectPhotoShow(mContext, list.get(position)), holder.ivPic, mContext,
                R.mipmap.ic_default_wide);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivPic;

        ViewHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_pic);
            itemView.findViewById(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnSeletClickListener != null) {
                        // -1 (no position) while the row is being removed.
                        mOnSeletClickListener.onSeletClick(getAdapterPosition(), list);
                    }
                }
            });
        }
    }

    /** Told that the picture at position was marked for deletion (-1: none). */
    public interface onSeletClickListener {
        void onSeletClick(int position, List<LocalMedia> list);
    }
}
