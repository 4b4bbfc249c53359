/*
 * Shows numbered channel badges for a one-, two-, three- or four-way light controller and colors
 * each badge by a per-link selection state. setNumVisibility picks which badge row is visible,
 * initSelectMap seeds mSelectMap from a device list, and setLedNumBlue binds a link id to a badge
 * in mTextViewHashMap and paints it from that state. updatedSelectMap and clearViewNum change
 * states in mSelectMap; clearViewNum also repaints, while updatedSelectMap leaves repainting to a
 * later setLedNumBlue. initSelectMap must run before setLedNumBlue, because painting looks up the
 * link id's state in mSelectMap.
 */
package com.welbefen.sh.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbefen.sh.R;
import com.norvivik.msg.ESensorType;
import com.norvivik.msg.SensorChildEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LampNumView extends FrameLayout {

    private Context mContext;
    /**
     * Containers for the four, three, two and one badge rows; only one of them is left visible by
     * setNumVisibility.
     */
    private RelativeLayout reLayoutFour;
    private RelativeLayout reLayoutThree;
    private RelativeLayout reLayoutTwo;
    private RelativeLayout reLayoutOne;

    //四路
    private TextView tvFourNum_1;
    private TextView tvFourNum_2;
    private TextView tvFourNum_3;
    private TextView tvFourNum_4;
    //三路
    private TextView tvThreeNum_1;
    private TextView tvThreeNum_2;
    private TextView tvThreeNum_3;
    //二路
    private TextView tvTwoNum_1;
    private TextView tvTwoNum_2;
    //一路
    private TextView tvOneNum_1;

    /**
     * Selection state per key: a link id, or a device id for entries that had no link id.
     */
    private HashMap<String, LampViewState> mSelectMap = new HashMap<>();
    /**
     * Badge view bound to each link id by setLedNumBlue; only keys present here can be repainted
     * by clearViewNum or the Blue case of setCommonCode.
     */
    private HashMap<String, TextView> mTextViewHashMap = new HashMap<>();

    public LampNumView(Context context) {
        super(context);
        init(context);
    }

    public LampNumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // Inflated with no parent and added by hand, so the layout's root layout_ attributes are
        // not applied; the FrameLayout gives it default params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_mulit_link_lamp, null);
        addView(view);
        reLayoutFour = (RelativeLayout) view.findViewById(R.id.id_relayout_four);
        reLayoutThree = (RelativeLayout) view.findViewById(R.id.id_relayout_three);
        reLayoutTwo = (RelativeLayout) view.findViewById(R.id.id_relayout_two);
        reLayoutOne = (RelativeLayout) view.findViewById(R.id.id_relayout_one);

        tvFourNum_1 = (TextView) view.findViewById(R.id.id_num_1);
        tvFourNum_2 = (TextView) view.findViewById(R.id.id_num_2);
        tvFourNum_3 = (TextView) view.findViewById(R.id.id_num_3);
        tvFourNum_4 = (TextView) view.findViewById(R.id.id_num_4);

        tvThreeNum_1 = (TextView) view.findViewById(R.id.id_num_three_1);
        tvThreeNum_2 = (TextView) view.findViewById(R.id.id_num_three_2);
        tvThreeNum_3 = (TextView) view.findViewById(R.id.id_num_three_3);

        tvTwoNum_1 = (TextView) view.findViewById(R.id.id_num_two_1);
        tvTwoNum_2 = (TextView) view.findViewById(R.id.id_num_two_2);

        tvOneNum_1 = (TextView) view.findViewById(R.id.id_num_one_1);

    }

    /**
     * Shows only the row whose badge count matches the channel count; any other sensor type
     * matches no case and leaves all four rows as they were.
     */
    public void setNumVisibility(ESensorType eSensorType) {
        switch (eSensorType){
            case E_LIGHT_CONTROL:
                reLayoutOne.setVisibility(View.VISIBLE);
                reLayoutTwo.setVisibility(View.GONE);
                reLayoutThree.setVisibility(View.GONE);
                reLayoutFour.setVisibility(View.GONE);
                break;
            case E_LIGHT_CONTROL_TWO:
                reLayoutOne.setVisibility(View.GONE);
                reLayoutTwo.setVisibility(View.VISIBLE);
                reLayoutThree.setVisibility(View.GONE);
                reLayoutFour.setVisibility(View.GONE);
                break;
            case E_LIGHT_CONTROL_THREE:
                reLayoutOne.setVisibility(View.GONE);
                reLayoutTwo.setVisibility(View.GONE);
                reLayoutThree.setVisibility(View.VISIBLE);
                reLayoutFour.setVisibility(View.GONE);
                break;
            case E_LIGHT_CONTROL_FOUR:
                reLayoutOne.setVisibility(View.GONE);
                reLayoutTwo.setVisibility(View.GONE);
                reLayoutThree.setVisibility(View.GONE);
                reLayoutFour.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Seeds states from the device list; entries are added or overwritten, never removed. Example:
     * deviceId "A" with link ids "A", "B" and one null link id on device "C" gives A=Blue, B=Gray,
     * C=White.
     */
    public void initSelectMap(List<SensorChildEntity> listLampDevices, String deviceId) {
        // A null list or entry throws inside the loop; the exception is only printed, and entries
        // put before it stay in the map.
        try {
            for (SensorChildEntity entity : listLampDevices) {
                if (entity.link_id != null) {
                    if (entity.link_id.equals(deviceId)) { //第一次进来需要判断，如果是选中的默认为蓝色，其它的灯为灰色
                        mSelectMap.put(entity.link_id, LampViewState.Blue);
                    } else { //没有被选中的
                        mSelectMap.put(entity.link_id, LampViewState.Gray);
                    }
                } else {
                    // Entries with no link id are keyed by their device id instead and start
                    // White.
                    mSelectMap.put(entity.device_id, LampViewState.White);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns every bound, non-Gray badge white and stores White for it; Gray badges and states are
     * left as they are.
     */
    public void clearViewNum() {
        for (Map.Entry<String, TextView> entry : mTextViewHashMap.entrySet()) {
            for (Map.Entry<String, LampViewState> entrySelect : mSelectMap.entrySet()) { //循环已经选择的
                if (!entrySelect.getValue().equals(LampViewState.Gray)) //灰色的不变
                    if (entry.getKey().equals(entrySelect.getKey())) { //其它的都变成白色
                        setTextBgAndTextColor(entry.getValue(), R.drawable.circle_white_line, R.color.text_color_66);
                        // Putting an existing key does not structurally change the HashMap, so the
                        // ongoing entrySet iteration is not broken.
                        mSelectMap.put(entry.getKey(), LampViewState.White);
                    }
            }

        }
    }

    /**
     * Toggles the given id between Blue and White and resets every other non-Gray entry to White.
     * Example: {A=Blue, B=Gray, C=White} with "C" becomes {A=White, B=Gray, C=Blue}; calling with
     * "C" again turns C back to White.
     */
    public void updatedSelectMap(String link_id) {
        try {
            for (Map.Entry<String, LampViewState> entry : mSelectMap.entrySet()) {
                // An id that is not a key toggles nothing, but the other non-Gray entries are
                // still reset to White.
                if (entry.getKey().equals(link_id)) {
                    if (mSelectMap.get(link_id).equals(LampViewState.Blue)) {
                        mSelectMap.put(link_id, LampViewState.White);
                    } else {
                        mSelectMap.put(link_id, LampViewState.Blue);
                    }
                } else {
                    if (!entry.getValue().equals(LampViewState.Gray)) //如果是已经绑定的，就跳过 ,其它的都变成白色
                        mSelectMap.put(entry.getKey(), LampViewState.White);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Paints the badge bound to link_id from its stored state; the id must be in mSelectMap, since
     * switching on a null state throws.
     */
    private void setCommonCode(String link_id) {
        switch (mSelectMap.get(link_id)) { //选择的link_id
            case Gray: //灰色
                setTextBgAndTextColor(mTextViewHashMap.get(link_id), R.drawable.circle_gray_line, R.color.text_color_33);
                break;
            case Blue: //蓝色
                // Blue repaints all bound badges: the chosen one blue with white text, every other
                // non-Gray one white, so only one badge shows blue after this pass.
                for (Map.Entry<String, TextView> entryTextView : mTextViewHashMap.entrySet()) {
                    for (Map.Entry<String, LampViewState> entrySelect : mSelectMap.entrySet()) { //循环已经选择的
                        if (entryTextView.getKey().equals(entrySelect.getKey())) { //都包含选择的灯
                            if (entryTextView.getKey().equals(link_id)) { //本次选择灯:变蓝色,字体变白色
                                setTextBgAndTextColor(entryTextView.getValue(), R.drawable.circle_blue_line, R.color.white);
                            } else { //其它字体变白色灯,如果是灰色，就不变
                                if (!entrySelect.getValue().equals(LampViewState.Gray)) //灰色
                                    setTextBgAndTextColor(entryTextView.getValue(), R.drawable.circle_white_line, R.color.text_color_66);
                            }
                        }
                    }
                }
                break;
            // White repaints only this badge and leaves other badges as they are.
            case White: //白色
                setTextBgAndTextColor(mTextViewHashMap.get(link_id), R.drawable.circle_white_line, R.color.text_color_66);
                break;
        }
    }


    /**
     * Binds link_id to the badge for groupId within the given channel count, then paints it; a
     * later call for the same id rebinds it to the new badge.
     */
    public void setLedNumBlue(ESensorType eSensorType, int groupId, String link_id) {
        switch (eSensorType) {
            // The single-channel layout has one badge, so groupId is not checked here.
            case E_LIGHT_CONTROL:
                mTextViewHashMap.put(link_id, tvOneNum_1);
                setCommonCode(link_id);
                break;
            case E_LIGHT_CONTROL_TWO:
                // A groupId outside 1 to the channel count binds and paints nothing.
                if (groupId == 1) {
                    mTextViewHashMap.put(link_id, tvTwoNum_1);
                    setCommonCode(link_id);
                } else if (groupId == 2) {
                    mTextViewHashMap.put(link_id, tvTwoNum_2);
                    setCommonCode(link_id);
                }
                break;
            case E_LIGHT_CONTROL_THREE:
                if (groupId == 1) {
                    mTextViewHashMap.put(link_id, tvThreeNum_1);
                    setCommonCode(link_id);
                } else if (groupId == 2) {
                    mTextViewHashMap.put(link_id, tvThreeNum_2);
                    setCommonCode(link_id);
                } else if (groupId == 3) {
                    mTextViewHashMap.put(link_id, tvThreeNum_3);
                    setCommonCode(link_id);
                }
                break;
            case E_LIGHT_CONTROL_FOUR:
                if (groupId == 1) {
                    mTextViewHashMap.put(link_id, tvFourNum_1);
                    setCommonCode(link_id);
                } else if (groupId == 2) {
                    mTextViewHashMap.put(link_id, tvFourNum_2);
                    setCommonCode(link_id);
                } else if (groupId == 3) {
                    mTextViewHashMap.put(link_id, tvFourNum_3);
                    setCommonCode(link_id);
                } else if (groupId == 4) {
                    mTextViewHashMap.put(link_id, tvFourNum_4);
                    setCommonCode(link_id);
                }
                break;
            default:
                break;
        }

    }

    /**
     * The color argument is a resource id, resolved to a color value against mContext before use.
     */
    private void setTextBgAndTextColor(final TextView textView, int bgRsId, int colorId) {
        textView.setBackgroundResource(bgRsId);
        textView.setTextColor(ContextCompat.getColor(mContext, colorId));
    }

    /**
     * Blue is the chosen link, Gray is a link kept unchanged by clears and resets, White is an
     * unselected badge.
     */
    private enum LampViewState {
        Blue, Gray, White,
    }

}
