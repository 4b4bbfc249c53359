/*
 * Turns a list of ESensorType values into RecyclerView tiles, each an icon with a localized label.
 * When a nonzero itemWidth is passed, each tile body is resized to a quarter of that width less
 * two 10 dp margins, so four tiles share a row. Labels drop to 10 sp for languages other than
 * Chinese. A switch on the type picks the string and image resources for the tile.
 */
package com.welbefen.sh.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbefen.sh.R;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.utils.ScreenUtil;
import com.norvivik.msg.ESensorType;

import java.util.List;

public class ApplianceControlAdapter extends RecyclerView.Adapter<ApplianceControlAdapter.MyViewHolder> {

    private List<ESensorType> mESensorTypeList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Pixel width the four tiles share; 0 keeps the width given by the item layout.
     */
    private int itemWidth;

    public ApplianceControlAdapter(List<ESensorType> ESensorTypeList, Context context, int itemWidth) {

        mESensorTypeList = ESensorTypeList;
        mContext = context;
        this.itemWidth = itemWidth;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.index_recycler_view_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        if (itemWidth != 0) {
            // Worked example: with itemWidth 1080 and 10 dp converting to 30 px, each tile gets
            // (1080 - 60) / 4 = 255 px, and integer division drops any remainder.
            int dip10 = ScreenUtil.dip2px(mContext, 10f);
            // These params replace whatever params the layout file gave lyBody, and they fill the
            // parent's height.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams((itemWidth - dip10 * 2) / 4,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            holder.lyBody.setLayoutParams(layoutParams);
        }
        // position indexes the list directly, and each entry must be non-null because a switch on
        // a null enum value throws a NullPointerException.
        ESensorType eSensorType = mESensorTypeList.get(position);
        // Any language code not containing "zh" gets 10 sp text; a Chinese locale keeps the size
        // set in the layout.
        if (!MatchUtil.getCurrentLocale(mContext).getLanguage().toLowerCase().contains("zh")) {
            holder.mTxtName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f);

        }
        // A type with no case below leaves the tile's text and icon as inflated, or as a recycled
        // holder last showed them.
        switch (eSensorType) {
            case E_BACKGROUND_MUSIC:
                holder.mTxtName.setText(mContext.getResources().getString(R.string.bg_music));
                holder.mImageView.setImageResource(R.mipmap.home_music_system);
                break;
            case E_CENTRAL_AIR_CONDITIONING_PANEL:
                holder.mTxtName.setText(mContext.getResources().getString(R.string.control_panel));
                holder.mImageView.setImageResource(R.mipmap.control_panel_icon);
                break;
            case E_AC_CONTROL: // 空调控制
                holder.mTxtName.setText(mContext.getResources().getString(R.string.air_conditioner_controller));
                holder.mImageView.setImageResource(R.mipmap.ic_ac_small);
                break;

            case E_AC_FAN: // 空调风机
                holder.mTxtName.setText(mContext.getResources().getString(R.string.air_conditioner_fan));
                holder.mImageView.setImageResource(R.mipmap.ic_ac_fan_small);
                break;

            // E_TV_IR_REPEATER and E_INFRARED_REPEATER_LEARNING_TV set the same label and icon, so
            // their tiles look the same.
            case E_TV_IR_REPEATER: // 电视
                holder.mTxtName.setText(mContext.getResources().getString(R.string.control_tv));
                holder.mImageView.setImageResource(R.mipmap.ic_tv_small);
                break;

            case E_INFRARED_REPEATER_BATH_HEATER: // 浴霸
                holder.mTxtName.setText(mContext.getResources().getString(R.string.bath_heater));
                holder.mImageView.setImageResource(R.mipmap.icon_bath_heater_main);
                break;
            // Same label and icon as E_INFRARED_REPEATER_LEARNING_DVD further down.
            case E_DVD_IR_REPEATER: // DVD
                holder.mTxtName.setText(mContext.getResources().getString(R.string.dvd));
                holder.mImageView.setImageResource(R.mipmap.ic_dvd_small);
                break;
            case E_LIGHT_CONTROL:  // （LED调光、三路调光、四路调光、LED调色温）
                holder.mTxtName.setText(mContext.getResources().getString(R.string.led_control));
                holder.mImageView.setImageResource(R.mipmap.ic_led_small);
                break;

            case E_ELECTRIC_CURTAIN: // X线窗帘
                holder.mTxtName.setText(mContext.getResources().getString(R.string.curtain));
                holder.mImageView.setImageResource(R.mipmap.ic_curtains_small);
                break;

            // This case and several below take their label from a device_type_ string;
            // device_type_59 is also the title the window push panel activity sets.
            case E_CURTAIN_MOTOR: //    窗帘电机
                holder.mTxtName.setText(mContext.getResources().getString(R.string.device_type_51));
                holder.mImageView.setImageResource(R.mipmap.ic_curtain_motor);
                break;

            case E_WINDOW_PUSH_PANEL: // 窗帘推拉面板
                holder.mTxtName.setText(mContext.getResources().getString(R.string.device_type_59));
                holder.mImageView.setImageResource(R.mipmap.list_push_window);
                break;

            case E_WARM_AIR_SUBPANEL: // 风地暖
                holder.mTxtName.setText(mContext.getResources().getString(R.string.device_type_55));
                holder.mImageView.setImageResource(R.mipmap.ic_floor_heating);
                break;

            case E_VENTILATION_SUBPANEL: // 新风
                holder.mTxtName.setText(mContext.getResources().getString(R.string.device_type_46));
                holder.mImageView.setImageResource(R.mipmap.icon_list_ventilation_fresh);
                break;

            case E_SOCKET_ONE: // 智能插座
                holder.mTxtName.setText(mContext.getResources().getString(R.string.smart_power_plug));
                holder.mImageView.setImageResource(R.mipmap.ic_socket_small);
                break;

            case E_SMART_CODELOCK: // LOCK_SMART
                holder.mTxtName.setText(mContext.getResources().getString(R.string.device_type_29));
                holder.mImageView.setImageResource(R.mipmap.ic_smart_lock_small);
                break;

            case E_ELECTRI_LAUNDRYRACK: // 电动晾衣架
                holder.mTxtName.setText(mContext.getResources().getString(R.string.device_type_30));
                holder.mImageView.setImageResource(R.mipmap.ic_coathanger_small);
                break;

            case E_VENTILATION_SYSTEM: // 新风系统
                holder.mTxtName.setText(mContext.getResources().getString(R.string.device_type_37));
                holder.mImageView.setImageResource(R.mipmap.ic_ventilation_small);
                break;

            case E_INFRARED_REPEATER_LEARNING_TV: // 红外学习 电视
                holder.mTxtName.setText(mContext.getResources().getString(R.string.control_tv));
                holder.mImageView.setImageResource(R.mipmap.ic_tv_small);
                break;
            case E_INFRARED_REPEATER_LEARNING_STB:
                holder.mTxtName.setText(mContext.getResources().getString(R.string.tv_box));
                holder.mImageView.setImageResource(R.mipmap.ic_tv_box_small);
                break;
            case E_INFRARED_REPEATER_LEARNING_NETBOX: // 红外学习 网络盒子
                holder.mTxtName.setText(mContext.getResources().getString(R.string.network_box));
                holder.mImageView.setImageResource(R.mipmap.ic_network_box_small);
                break;
            // Shares ic_ac_small with E_AC_CONTROL but is labeled air_conditioner instead of
            // air_conditioner_controller.
            case E_INFRARED_REPEATER_LEARNING_AIRCONDITIONING: // 红外学习 空调
                holder.mTxtName.setText(mContext.getResources().getString(R.string.air_conditioner));
                holder.mImageView.setImageResource(R.mipmap.ic_ac_small);
                break;
            case E_INFRARED_REPEATER_LEARNING_PROJECTOR: // 红外学习投影
                holder.mTxtName.setText(mContext.getResources().getString(R.string.projector));
                holder.mImageView.setImageResource(R.mipmap.ic_projector_small);
                break;
            case E_INFRARED_REPEATER_LEARNING_AMPLIFIER: // 红外学习功放
                holder.mTxtName.setText(mContext.getResources().getString(R.string.amplifier));
                holder.mImageView.setImageResource(R.mipmap.ic_amplifier_small);
                break;
            case E_INFRARED_REPEATER_LEARNING_DVD: // 红外学习DVD
                holder.mTxtName.setText(mContext.getResources().getString(R.string.dvd));
                holder.mImageView.setImageResource(R.mipmap.ic_dvd_small);
                break;
            case E_PASSIVE_SWITCH:
                holder.mTxtName.setText(mContext.getResources().getString(R.string.device_type_57));
                holder.mImageView.setImageResource(R.mipmap.icon_passive_switch_list);
                break;


        }
    }

    @Override
    public int getItemCount() {
        // A null list yields no tiles.
        if (mESensorTypeList != null) {
            return mESensorTypeList.size();
        }
        return 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView mTxtName;
        ImageView mImageView;
        LinearLayout lyBody;

        public MyViewHolder(View itemView) {
            super(itemView);

            // lyBody is the view whose width onBindViewHolder overrides when itemWidth is nonzero.
            mTxtName = (TextView) itemView.findViewById(R.id.id_scence_name_tv);
            mImageView = (ImageView) itemView.findViewById(R.id.id_scence_img);
            lyBody = (LinearLayout) itemView.findViewById(R.id.id_item_layout);
        }
    }
}
