/*
 * Shows scenes as tiles, MAX_ITEMS of them across the given width, each with a name, a type icon
 * and a background that marks one scene as current. The constructor takes the current scene from
 * the address list's last_scence_id, and setOrderBy moves that scene to the front of the list.
 * setLastSceneId repeats the reordering and rebinds. Binding highlights the scene whose id
 * matches, or the first tile when no current scene is known.
 */
package com.welbefen.sh.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbefen.sh.R;
import com.welbefen.sh.utils.ScreenUtil;
import com.norvivik.msg.AddressInfo;
import com.norvivik.msgsmart.ScenceEntity;

import java.util.List;

public class SceneControlAdapter extends RecyclerView.Adapter<SceneControlAdapter.MyViewHolder> {

    /**
     * Number of tiles that share itemWidth once the padding is taken off.
     */
    private int MAX_ITEMS = 4;
    private Context mContext;
    private int itemWidth;
    private List<ScenceEntity> mSceneList;
    private List<AddressInfo> mAddressInfoList;
    /**
     * scence_type 1 to 9 maps to index type - 1. Other types show the layout's default image.
     */
    private int[] mSceneImgResArr = {R.mipmap.ic_go_home_small, R.mipmap.ic_leave_home_small, R.mipmap.ic_sleep_small,
            R.mipmap.ic_eat_small, R.mipmap.ic_study_small, R.mipmap.ic_game_small, R.mipmap.ic_receive_small, R.mipmap.ic_get_up_small, R.mipmap.ic_movie_small};

    private LayoutInflater mLayoutInflater;
    /**
     * Empty means no current scene. It must never be null, since it is compared with equals.
     */
    private String lastSceneId="";

    public SceneControlAdapter(Context context, int itemWidth, List<ScenceEntity> sceneEntities, List<AddressInfo> addressInfoList) {
        mContext = context;
        this.itemWidth = itemWidth;
        mSceneList = sceneEntities;
        mAddressInfoList = addressInfoList;
        mLayoutInflater = LayoutInflater.from(mContext);
        // Both lists must be non-null. The break leaves only the inner loop, so when several
        // addresses match, the last matching address in list order sets the id.
        if (mSceneList.size() > 0 && mAddressInfoList.size() > 0) {
            for (AddressInfo info : mAddressInfoList) {
                for (ScenceEntity mSceneEntity : mSceneList) {
                    if (mSceneEntity.scence_id.equals(info.last_scence_id)) {
                        lastSceneId= info.last_scence_id;
                        break;
                    }
                }
            }
        }
        setOrderBy();

    }

    /**
     * Moves the matching scene to index 0 of the caller's own list, which is changed in place.
     * With no match the order is left as it is.
     */
    private void setOrderBy(){
        for (int i = 0; i < mSceneList.size(); i++) {
            if (lastSceneId.equals(mSceneList.get(i).scence_id)) {
                ScenceEntity entity = mSceneList.get(i);
                mSceneList.remove(i);
                mSceneList.add(0, entity);
                break;
            }
        }
    }


    public void setLastSceneId(String lastSceneId) {
        // The id must not be null. The list is reordered before notifyDataSetChanged so the rebind
        // sees the new order.
        this.lastSceneId = lastSceneId;
        setOrderBy();
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.index_recycler_view_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        int pad = 0;
        if (itemWidth != 0) {
            pad = ScreenUtil.dip2px(mContext, 10);
            // Example: itemWidth 1080 with a 30px pad gives (1080 - 60) / 4 = 255px per tile. With
            // itemWidth 0, the tile keeps the layout's own size.
            ViewGroup.LayoutParams linLp = new ViewGroup.LayoutParams((itemWidth - pad * 2) / MAX_ITEMS, ViewGroup.LayoutParams.MATCH_PARENT);
            holder.lyBody.setLayoutParams(linLp);
        }

        ScenceEntity mScenceEntity = mSceneList.get(position);
        holder.tvSceneName.setText(mScenceEntity.scence_name + "");

        if (mScenceEntity.scence_type > 0 && mScenceEntity.scence_type <= mSceneImgResArr.length) {
            holder.imgType.setImageResource(mSceneImgResArr[mScenceEntity.scence_type - 1]);
        } else {
            // The saved drawable must be restored because a recycled holder may still show another
            // scene's icon.
            holder.imgType.setImageDrawable(holder.defaultImg);
        }

        // With no current scene, the first tile is highlighted.
        if (lastSceneId.equals("")) {
            holder.lyBody.setBackgroundResource(position == 0 ? R.mipmap.icon_scene_bg : R.mipmap.icon_scene_bg_white);
        } else {
            if (mScenceEntity.scence_id.equals(lastSceneId)) {
                holder.lyBody.setBackgroundResource(R.mipmap.icon_scene_bg);
            } else {
                holder.lyBody.setBackgroundResource(R.mipmap.icon_scene_bg_white);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mSceneList != null ? mSceneList.size() : 0;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout lyBody;
        TextView tvSceneName;
        ImageView imgType;
        Drawable defaultImg;

        public MyViewHolder(View itemView) {
            super(itemView);
            lyBody = (LinearLayout) itemView.findViewById(R.id.id_item_layout);
            imgType = (ImageView) itemView.findViewById(R.id.id_scence_img);
            // Captured before any bind changes the image, so it keeps the layout's default icon
            // for use as the fallback.
            defaultImg = imgType.getDrawable();
            tvSceneName = (TextView) itemView.findViewById(R.id.id_scence_name_tv);
        }
    }
}
