package com.ixvera.anyoneuser.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.utils.EventBusUtils;
import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.ixvera.commoncore.utils.ImageUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the pictures picked, each with a delete mark, followed by an "add" cell while fewer
 * than the maximum are picked. A delete takes the picture off the list given to
 * {@link #setList} (the screen's own) and posts event 55 so the screen recounts.
 */
public class GridImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Event posted after a picture was deleted. */
    private static final int EVENT_PICTURES_CHANGED = 55;

    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private final Context mContext;
    private final LayoutInflater mInflater;
    private final onAddPicClickListener mOnAddPicClickListener;
    private List<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;

    public GridImageAdapter(Context context, onAddPicClickListener listener) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = listener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /** Shows this list itself: deletes change it, and the screen's later changes show on notify. */
    public void setList(List<LocalMedia> list) {
        this.list = list == null ? new ArrayList<LocalMedia>() : list;
    }

    public List<LocalMedia> getData() {
        return list;
    }

    @Override
    public int getItemCount() {
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADD) {
            return new AddHolder(mInflater.inflate(R.layout.item_grid_image_add, parent, false));
        }
        return new PictureHolder(mInflater.inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PictureHolder) {
            PictureHolder pictureHolder = (PictureHolder) holder;
            ImageUtils.getPic(App.selectPhotoShow(mContext, list.get(position)), pictureHolder.ivPic, mContext,
                    R.mipmap.ic_default_wide);
        }
    }

    private class AddHolder extends RecyclerView.ViewHolder {
        AddHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAddPicClickListener != null) {
                        mOnAddPicClickListener.onAddPicClick();
                    }
                }
            });
        }
    }

    private class PictureHolder extends RecyclerView.ViewHolder {
        final ImageView ivPic;

        PictureHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_pic);
            itemView.findViewById(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = getAdapterPosition();
                    // A tap during the removal animation has no position any more.
                    if (index == RecyclerView.NO_POSITION || index >= list.size()) {
                        return;
                    }
                    boolean wasFull = list.size() >= selectMax;
                    list.remove(index);
                    notifyItemRemoved(index);
                    if (wasFull) {
                        // Below the maximum again: the "add" cell comes back at the end.
                        notifyItemInserted(list.size());
                    }
                    notifyItemRangeChanged(index, list.size() - index);
                    EventBusUtils.post(new MessageEvent<>(EVENT_PICTURES_CHANGED));
                }
            });
        }
    }

    /** Told when the "add" cell is tapped: the screen opens the picture picker. */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }
}
