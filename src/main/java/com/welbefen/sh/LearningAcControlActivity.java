/*
 * Runs the learning screen for one appliance, with six mode slots and on/off buttons, eight items
 * in all, and tracks per item whether the device holds a learned key in isLearnedMap. initAction
 * binds the views, reads the two entities from the intent and resets every item to unlearned;
 * okAction then calls setViewStatus, which, in modify mode only, asks sdk_wrapper for the already
 * learned keys and marks those items. Tapping an unlearned item starts
 * LearningInstructionsActivity for a result, and onActivityResult marks the item learned. Tapping
 * a learned item opens a bottom popup to relearn, delete, rename (mode items only) or cancel,
 * while zhezhaoView is shown behind it. Items are numbered 1–8 on screen, but the device is
 * addressed by key numbers, so items 1–6 map to keys 3–8 and items 7 and 8 map to keys 1 and 2.
 */
package com.welbefen.sh;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.view.ToastUtil;
import com.welbefen.sh.view.dialog.SingleInputDialog;
import com.welbefen.sh.view.dialog.TipDialog;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.SensorChildEntity;
import com.norvivik.msgsmart.ApplianceScenceKeySceneInfo;
import com.norvivik.msgsmart.DelAlreadyStudyApplianceScence;
import com.norvivik.msgsmart.EditAlreadyStudyApplianceScence;
import com.norvivik.msgsmart.GetAlreadyStudyApplianceButton;
import com.norvivik.sdk_wrapper;

import java.util.HashMap;

/**
 * Item positions are used throughout as the shared index: 1–6 are the mode slots, 7 is on and 8 is
 * off, and every switch in the class relies on that numbering.
 */
public class LearningAcControlActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Tappable containers for mode items 1 to 6; onClick tells them apart by identity, not by view
     * id.
     */
    private LinearLayout btnModel1, btnModel2,
            btnModel3, btnModel4,
            btnModel5, btnModel6;
    /**
     * Mode labels; their current text is the scene name sent to the device, and it is replaced by
     * names loaded in setViewStatus or confirmed in modifyName, or reset to defaults after a
     * delete.
     */
    private TextView tvModel1, tvModel2,
            tvModel3, tvModel4,
            tvModel5, tvModel6;
    /**
     * Icons that switch between the disabled image and the learned image; imgOn and imgOff belong
     * to items 7 and 8.
     */
    private ImageView imgModel1, imgModel2,
            imgModel3, imgModel4,
            imgModel5, imgModel6,
            imgOn, imgOff;
    /**
     * Containers for the on and off items, positions 7 and 8 in onClick.
     */
    private RelativeLayout btnOn, btnOff;
    private TextView tvOn, tvOff;
    /**
     * Read from the intent in initAction; its ipc_uuid, together with the child entity's
     * device_id, addresses every sdk_wrapper task, and both objects are forwarded to the learning
     * screen.
     */
    private AppSensorInfo currentSensorInfo;
    private SensorChildEntity sensorChildEntity;
    /**
     * Made visible when a popup is shown and hidden by the popup's dismiss listener; a tap on it
     * dismisses the popup.
     */
    private View zhezhaoView;

    /**
     * Keyed by item position 1–8, not by device key number; clickModel unboxes the value, so all
     * eight keys must be present before any tap, which initIsLearnedStatus ensures.
     */
    private HashMap<Integer, Boolean> isLearnedMap = new HashMap<>();
    /**
     * Set by enterLearning to the item position times 100 just before the learning screen starts,
     * so onActivityResult can tell which item finished, for example 300 for item 3.
     */
    private int reqCodeLearningInstructions;
    /**
     * Loaded from the "IsModify" extra each time setViewStatus runs; it defaults to false when the
     * extra is absent.
     */
    private boolean isModify;
    /**
     * Holds only the most recently created popup; each tap on a learned item replaces it, and the
     * mask, the back key and the popup buttons all dismiss it through this field.
     */
    private PopupWindow popupWindow;

    /**
     * Device key numbers for mode items 1–6, two higher than the item position, so item 4 is sent
     * as key 6.
     */
    private final int model1KeyNum = 3;
    private final int model2KeyNum = 4;
    private final int model3KeyNum = 5;
    private final int model4KeyNum = 6;
    private final int model5KeyNum = 7;
    private final int model6KeyNum = 8;
    /**
     * The on and off items, positions 7 and 8, are sent to the device as keys 1 and 2.
     */
    private final int onKeyNum = 1;
    private final int offKeyNum = 2;


    @Override
    public int activityLayoutRes() {
        return R.layout.activity_learning_ac_control;
    }

    /**
     * Binds every view, routes all eight item containers and the mask to this activity's onClick,
     * takes both entities from the intent, and resets the learned state to all false before any
     * server data arrives.
     */
    @Override
    public void initAction() {
        TextView tvTitle = (TextView) findViewById(R.id.id_title_tv);
        tvTitle.setText(getString(R.string.start_learning));

        imgModel1 = (ImageView) findViewById(R.id.id_model_1_img);
        imgModel2 = (ImageView) findViewById(R.id.id_model_2_img);
        imgModel3 = (ImageView) findViewById(R.id.id_model_3_img);
        imgModel4 = (ImageView) findViewById(R.id.id_model_4_img);
        imgModel5 = (ImageView) findViewById(R.id.id_model_5_img);
        imgModel6 = (ImageView) findViewById(R.id.id_model_6_img);

        tvModel1 = (TextView) findViewById(R.id.id_model_1_tv);
        tvModel2 = (TextView) findViewById(R.id.id_model_2_tv);
        tvModel3 = (TextView) findViewById(R.id.id_model_3_tv);
        tvModel4 = (TextView) findViewById(R.id.id_model_4_tv);
        tvModel5 = (TextView) findViewById(R.id.id_model_5_tv);
        tvModel6 = (TextView) findViewById(R.id.id_model_6_tv);

        btnModel1 = (LinearLayout) findViewById(R.id.id_model_1_layout);
        btnModel2 = (LinearLayout) findViewById(R.id.id_model_2_layout);
        btnModel3 = (LinearLayout) findViewById(R.id.id_model_3_layout);
        btnModel4 = (LinearLayout) findViewById(R.id.id_model_4_layout);
        btnModel5 = (LinearLayout) findViewById(R.id.id_model_5_layout);
        btnModel6 = (LinearLayout) findViewById(R.id.id_model_6_layout);

        btnOn = (RelativeLayout) findViewById(R.id.id_on_layout);
        tvOn = (TextView) findViewById(R.id.id_on_tv);

        btnOff = (RelativeLayout) findViewById(R.id.id_off_layout);
        tvOff = (TextView) findViewById(R.id.id_off_tv);

        imgOn = (ImageView) findViewById(R.id.id_on_img);
        imgOff = (ImageView) findViewById(R.id.id_off_img);

        zhezhaoView = findViewById(R.id.id_zhezhao_view);
        zhezhaoView.setOnClickListener(this);

        btnModel1.setOnClickListener(this);
        btnModel2.setOnClickListener(this);
        btnModel3.setOnClickListener(this);
        btnModel4.setOnClickListener(this);
        btnModel5.setOnClickListener(this);
        btnModel6.setOnClickListener(this);
        btnOn.setOnClickListener(this);
        btnOff.setOnClickListener(this);

        // Both extras are cast from Serializable; later calls read ipc_uuid and device_id from
        // them, so the caller must supply both.
        sensorChildEntity = (SensorChildEntity) getIntent().getSerializableExtra("SensorChildEntity");
        currentSensorInfo = (AppSensorInfo) getIntent().getSerializableExtra("AppSensorInfo");

        // Starts every item as unlearned, so a tap made before the modify-mode load finishes goes
        // straight to learning.
        initIsLearnedStatus();

        checkWillReconnect();
    }

    /**
     * Loads learned status from the device through setViewStatus.
     */
    @Override
    public void okAction() {
        setViewStatus();
    }

    /**
     * Writes false for all eight positions, overwriting any earlier value; the null guard
     * recreates the map if the field has been cleared.
     */
    private void initIsLearnedStatus() {
        if (null == isLearnedMap) {
            isLearnedMap = new HashMap<>();
        }
        isLearnedMap.put(1, false);
        isLearnedMap.put(2, false);
        isLearnedMap.put(3, false);
        isLearnedMap.put(4, false);
        isLearnedMap.put(5, false);
        isLearnedMap.put(6, false);
        isLearnedMap.put(7, false);
        isLearnedMap.put(8, false);
    }

    /**
     * Does nothing unless the intent asked for modify mode; otherwise shows a loading dialog and
     * fetches the learned keys, and the callback hides the dialog before it handles success, an
     * error code or a missing result.
     */
    private void setViewStatus() {
        isModify = getIntent().getBooleanExtra("IsModify", false);
        if (isModify) {
            showLoadingDialog("", false, null);
            // The callback receives a GetAlreadyStudyApplianceButton or null; a non-null result
            // whose res is not ERR_OK shows the mapped error and changes nothing.
            sdk_wrapper.getInstance().new GetAlreadyStudyApplianceScenceTask
                            (currentSensorInfo.ipc_uuid, sensorChildEntity.device_id, new IDataAction() {
                                @Override
                                public Object actionExecute(Object res) {
                                    hideLoadingDialog();
                                    if (null != res) {
                                        GetAlreadyStudyApplianceButton getAlreadyStudyApplianceButton =
                                                (GetAlreadyStudyApplianceButton) res;
                                        if (getAlreadyStudyApplianceButton.res == ErrorCode.ERR_OK) {
                                            // Key numbers 1 and 2 are on/off (items 7 and 8), 3 to 8 are the six modes (items 1 to 6)
                                            for (ApplianceScenceKeySceneInfo applianceScenceKeySceneInfo :
                                                    getAlreadyStudyApplianceButton.key_scences) {
                                                // Key numbers outside 1–8 fall through the switch
                                                // and are ignored, and items the device does not
                                                // return stay false. Example: key_number 5 marks
                                                // item 3, sets imgModel3 to the learned icon and
                                                // puts the device's scene name into tvModel3.
                                                switch (applianceScenceKeySceneInfo.key_number) {
                                                    case 1:
                                                        // On and off keep their fixed labels, so only the
                                                        // icon and the text color change, and no scene name
                                                        // is copied.
                                                        imgOn.setImageResource(R.mipmap.on_green);
                                                        tvOn.setTextColor(getResources().getColor(R.color.font_dark_gray));
                                                        isLearnedMap.put(7, true);
                                                        break;
                                                    case 2:
                                                        imgOff.setImageResource(R.mipmap.ic_on_off_red);
                                                        tvOff.setTextColor(getResources().getColor(R.color.font_dark_gray));
                                                        isLearnedMap.put(8, true);
                                                        break;
                                                    case 3:
                                                        imgModel1.setImageResource(R.mipmap.ac_model);
                                                        tvModel1.setTextColor(getResources().getColor(R.color.font_dark_gray));
                                                        tvModel1.setText(applianceScenceKeySceneInfo.key_scence_name);
                                                        isLearnedMap.put(1, true);
                                                        break;
                                                    case 4:
                                                        imgModel2.setImageResource(R.mipmap.ac_model);
                                                        tvModel2.setTextColor(getResources().getColor(R.color.font_dark_gray));
                                                        tvModel2.setText(applianceScenceKeySceneInfo.key_scence_name);
                                                        isLearnedMap.put(2, true);
                                                        break;
                                                    case 5:
                                                        imgModel3.setImageResource(R.mipmap.ac_model);
                                                        tvModel3.setTextColor(getResources().getColor(R.color.font_dark_gray));
                                                        tvModel3.setText(applianceScenceKeySceneInfo.key_scence_name);
                                                        isLearnedMap.put(3, true);
                                                        break;
                                                    case 6:
                                                        imgModel4.setImageResource(R.mipmap.ac_model);
                                                        tvModel4.setTextColor(getResources().getColor(R.color.font_dark_gray));
                                                        tvModel4.setText(applianceScenceKeySceneInfo.key_scence_name);
                                                        isLearnedMap.put(4, true);
                                                        break;
                                                    case 7:
                                                        imgModel5.setImageResource(R.mipmap.ac_model);
                                                        tvModel5.setTextColor(getResources().getColor(R.color.font_dark_gray));
                                                        tvModel5.setText(applianceScenceKeySceneInfo.key_scence_name);
                                                        isLearnedMap.put(5, true);
                                                        break;
                                                    case 8:
                                                        imgModel6.setImageResource(R.mipmap.ac_model);
                                                        tvModel6.setTextColor(getResources().getColor(R.color.font_dark_gray));
                                                        tvModel6.setText(applianceScenceKeySceneInfo.key_scence_name);
                                                        isLearnedMap.put(6, true);
                                                        break;
                                                }
                                            }
                                        } else {
                                            // MatchUtil turns the numeric result code into a
                                            // message for the toast.
                                            ToastUtil.showCenterToast(LearningAcControlActivity.this, MatchUtil.getErrorCode(getAlreadyStudyApplianceButton.res, LearningAcControlActivity.this));
                                        }
                                    } else {
                                        // A null result is treated as a failed load: the left
                                        // button retries by calling setViewStatus again, which
                                        // rereads the intent and shows a new loading dialog, and
                                        // the right button closes the screen.
                                        TipDialog tipDialog = new TipDialog(LearningAcControlActivity.this, getString(R.string.load_appliance_data_fail));
                                        tipDialog.show();
                                        tipDialog.setLeftText(getString(R.string.wifi_connecting_again));
                                        tipDialog.setRightText(getString(R.string.cancel));
                                        tipDialog.setListener(new TipDialog.ITipDialogListener() {
                                            @Override
                                            public void clickRight() {
                                                closeActivity();
                                            }

                                            @Override
                                            public void clickLeft() {
                                                setViewStatus();
                                            }
                                        });
                                    }
                                    return null;
                                }
                            });
        }
   }

    @Override
    public void onClick(View v) {
        if (v == btnModel1) {
            clickModel(1);
            return;
        }
        if (v == btnModel2) {
            clickModel(2);
            return;
        }
        if (v == btnModel3) {
            clickModel(3);
            return;
        }
        if (v == btnModel4) {
            clickModel(4);
            return;
        }
        if (v == btnModel5) {
            clickModel(5);
            return;
        }
        if (v == btnModel6) {
            clickModel(6);
            return;
        }
        if (v == btnOn) {
            clickModel(7);
            return;
        }
        if (v == btnOff) {
            clickModel(8);
            return;
        }

        // The popup exists only after a learned item has been tapped, so the null check covers
        // taps on the mask before any popup was built.
        if (v == zhezhaoView) {
            if (null != popupWindow && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    }

    public void leftClick(View v) {
        closeActivity();
    }

    /**
     * Unlearned items go straight to learning; learned items get a bottom popup whose buttons act
     * on the same itemPosition through the final parameter captured by each listener.
     */
    private void clickModel(final int itemPosition) {
        boolean isLearned = isLearnedMap.get(itemPosition);
        if (!isLearned) {
            enterLearning(itemPosition);
        } else {
            try {
                final View contentView;
                // Items 7 and 8 inflate the single-button layout, which is why the rename button
                // is looked up only for mode items.
                if (itemPosition == 7 || itemPosition == 8) {
                    contentView = LayoutInflater.from(this).inflate(R.layout.layout_popup_window_learning_single_btn, null, false);
                } else {
                    contentView = LayoutInflater.from(this).inflate(R.layout.layout_popup_window_learning_ac, null, false);
                }
                // -1 is MATCH_PARENT for the content, and -2 is WRAP_CONTENT for the popup width
                // and height; the false argument makes the popup non-focusable.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
                contentView.setLayoutParams(layoutParams);
                popupWindow = new PopupWindow(contentView, -2, -2, false);

                // Each option dismisses the popup before acting; the dismiss listener then hides
                // the mask, so the screen is clear before learning starts or a dialog opens.
                View btnReLearning = contentView.findViewById(R.id.id_relearning_btn);
                btnReLearning.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        enterLearning(itemPosition);
                    }
                });
                View btnDelLearning = contentView.findViewById(R.id.id_del_learning_btn);
                btnDelLearning.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        delLearning(itemPosition);
                    }
                });
                // Renaming is offered only for mode slots, because the on and off labels are fixed
                // strings.
                if (itemPosition != 7 && itemPosition != 8) {
                    View btnModifyName = contentView.findViewById(R.id.id_modify_name_btn);
                    btnModifyName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popupWindow.dismiss();
                            modifyName(itemPosition);
                        }
                    });
                }

                View btnCancel = contentView.findViewById(R.id.id_cancel_btn);
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });

                // Registered once, so every dismissal path (option buttons, cancel, the mask tap
                // and the back key) hides the mask.
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        zhezhaoView.setVisibility(View.GONE);
                    }
                });
                // Anchored to the activity's root layout at the bottom edge; the mask is shown
                // only after the show call returns without throwing.
                popupWindow.showAtLocation((View) findViewById(R.id.activity_learning_sensor_list), Gravity.BOTTOM, 0, 0);
                zhezhaoView.setVisibility(View.VISIBLE);

            } catch (Exception e) {
                // Any failure while inflating or wiring the popup is printed and swallowed, so the
                // activity keeps running.
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the learning intent from the item: a type flag ("Ac", "On" or "Off"), the device
     * KeyNum, a SceneName and both entities, then starts it with request code item times 100.
     * Example: item 2 sends KeyNum 4 and the current tvModel2 text, with request code 200.
     */
    private void enterLearning(int itemPosition) {
        Intent intent = new Intent(LearningAcControlActivity.this, LearningInstructionsActivity.class);
        switch (itemPosition) {
            case 1:
                intent.putExtra("Ac", true);
                intent.putExtra("KeyNum", model1KeyNum);
                // The scene name is whatever the label shows at this moment, which is the default
                // text, a name loaded from the device or a name confirmed by a rename.
                intent.putExtra("SceneName", tvModel1.getText().toString());
                reqCodeLearningInstructions = 100;
                break;
            case 2:
                intent.putExtra("Ac", true);
                intent.putExtra("KeyNum", model2KeyNum);
                intent.putExtra("SceneName", tvModel2.getText().toString());
                reqCodeLearningInstructions = 200;
                break;
            case 3:
                intent.putExtra("Ac", true);
                intent.putExtra("KeyNum", model3KeyNum);
                intent.putExtra("SceneName", tvModel3.getText().toString());
                reqCodeLearningInstructions = 300;
                break;
            case 4:
                intent.putExtra("Ac", true);
                intent.putExtra("KeyNum", model4KeyNum);
                intent.putExtra("SceneName", tvModel4.getText().toString());
                reqCodeLearningInstructions = 400;
                break;
            case 5:
                intent.putExtra("Ac", true);
                intent.putExtra("KeyNum", model5KeyNum);
                intent.putExtra("SceneName", tvModel5.getText().toString());
                reqCodeLearningInstructions = 500;
                break;
            case 6:
                intent.putExtra("Ac", true);
                intent.putExtra("KeyNum", model6KeyNum);
                intent.putExtra("SceneName", tvModel6.getText().toString());
                reqCodeLearningInstructions = 600;
                break;
            case 7:
                intent.putExtra("On", true);
                intent.putExtra("KeyNum", onKeyNum);
                // On and off use fixed string resources rather than a label.
                intent.putExtra("SceneName", getString(R.string.to_open));
                reqCodeLearningInstructions = 700;
                break;
            case 8:
                intent.putExtra("Off", true);
                intent.putExtra("KeyNum", offKeyNum);
                intent.putExtra("SceneName", getString(R.string.to_shut));
                reqCodeLearningInstructions = 800;
                break;
        }
        // The learning screen gets the same device identity that this screen uses for its own
        // tasks.
        intent.putExtra("SensorChildEntity", sensorChildEntity);
        intent.putExtra("AppSensorInfo", currentSensorInfo);
        startActivityForResult(intent, reqCodeLearningInstructions);
    }

    /**
     * Looks up the item's key, scene name and views before the async call, so the callback updates
     * the views that were captured at tap time; on ERR_OK it marks the item unlearned and restores
     * its disabled look.
     */
    private void delLearning(final int itemPosition) {
        final HashMap<String, Object> hashMap = getItemData(itemPosition);
        showLoadingDialog("", false, null);
        // The delete request carries both the key number and the label text that was read in
        // getItemData.
        sdk_wrapper.getInstance().new DelAlreadyStudyApplianceScenceTask
                        (currentSensorInfo.ipc_uuid, sensorChildEntity.device_id, (int) hashMap.get("KeyNum"),
                                (String) hashMap.get("SceneName"), new IDataAction() {
                            @Override
                            public Object actionExecute(Object res) {
                                hideLoadingDialog();
                                if (null != res) {
                                    DelAlreadyStudyApplianceScence delAlreadyStudyApplianceScence =
                                            (DelAlreadyStudyApplianceScence) res;
                                    if (delAlreadyStudyApplianceScence.res == ErrorCode.ERR_OK) {
                                        ToastUtil.showCenterToast(LearningAcControlActivity.this, getString(R.string.delete_sucess));
                                        // Marking the item unlearned makes the next tap on it go
                                        // straight to enterLearning instead of the popup.
                                        isLearnedMap.put(itemPosition, false);
                                        TextView contextualTextview = (TextView) hashMap.get("TextView");
                                        ImageView contextualImageview = (ImageView) hashMap.get("ImageView");
                                        switch (itemPosition) {
                                            // Mode labels fall back to their default model_N text,
                                            // so a later relearn sends that default as SceneName.
                                            case 1:
                                                contextualImageview.setImageResource(R.mipmap.ac_model_disable);
                                                contextualTextview.setText(getString(R.string.model_1));
                                                contextualTextview.setTextColor(getResources().getColor(R.color.gray0));
                                                break;
                                            case 2:
                                                contextualImageview.setImageResource(R.mipmap.ac_model_disable);
                                                contextualTextview.setText(getString(R.string.model_2));
                                                contextualTextview.setTextColor(getResources().getColor(R.color.gray0));
                                                break;
                                            case 3:
                                                contextualImageview.setImageResource(R.mipmap.ac_model_disable);
                                                contextualTextview.setText(getString(R.string.model_3));
                                                contextualTextview.setTextColor(getResources().getColor(R.color.gray0));
                                                break;
                                            case 4:
                                                contextualImageview.setImageResource(R.mipmap.ac_model_disable);
                                                contextualTextview.setText(getString(R.string.model_4));
                                                contextualTextview.setTextColor(getResources().getColor(R.color.gray0));
                                                break;
                                            case 5:
                                                contextualImageview.setImageResource(R.mipmap.ac_model_disable);
                                                contextualTextview.setText(getString(R.string.model_5));
                                                contextualTextview.setTextColor(getResources().getColor(R.color.gray0));
                                                break;
                                            case 6:
                                                contextualImageview.setImageResource(R.mipmap.ac_model_disable);
                                                contextualTextview.setText(getString(R.string.model_6));
                                                contextualTextview.setTextColor(getResources().getColor(R.color.gray0));
                                                break;
                                            // On and off share the gray icon and keep their fixed
                                            // label text; only the icon and the color reset.
                                            case 7:
                                            case 8:
                                                contextualImageview.setImageResource(R.mipmap.ic_on_off_gray);
                                                contextualTextview.setTextColor(getResources().getColor(R.color.gray0));
                                                break;
                                        }
                                    } else {
                                        ToastUtil.showCenterToast(LearningAcControlActivity.this, MatchUtil.getErrorCode(delAlreadyStudyApplianceScence.res, LearningAcControlActivity.this));
                                    }
                                } else {
                                    // A null result leaves the learned state and views unchanged
                                    // and only shows a failure toast.
                                    ToastUtil.showCenterToast(LearningAcControlActivity.this, getString(R.string.delete_fail));
                                }
                                return null;
                            }
                        });
    }

    /**
     * Opens a single-line input prefilled with the current label; on confirm it sends the new name
     * with the item's key, and updates the label only when the device answers ERR_OK. The learned
     * flag is not touched.
     */
    private void modifyName(final int itemPosition) {
        final HashMap<String, Object> hashMap = getItemData(itemPosition);
        final SingleInputDialog inputDialog = new SingleInputDialog(this);
        inputDialog.show();
        inputDialog.setEtHint(getString(R.string.input_contextural_name));
        inputDialog.setTitle(getString(R.string.modify_name));
        inputDialog.setInputName((String) hashMap.get("SceneName"));
        // Names are limited to 8 characters in the input.
        inputDialog.setEtMaxLength(8);
        inputDialog.setListener(new SingleInputDialog.ISingleInputDialogListener() {
            @Override
            public void clickConfirm(final String content) {
                showLoadingDialog("", false, null);
                // The typed content goes to the device unchanged; no trimming is done before
                // sending.
                sdk_wrapper.getInstance().new EditAlreadyStudyApplianceScenceTask
                                (currentSensorInfo.ipc_uuid, sensorChildEntity.device_id, (int) hashMap.get("KeyNum"), content,
                                        new IDataAction() {
                                            @Override
                                            public Object actionExecute(Object res) {
                                                hideLoadingDialog();
                                                if (null != res) {
                                                    EditAlreadyStudyApplianceScence editAlreadyStudyApplianceScence =
                                                            (EditAlreadyStudyApplianceScence) res;
                                                    if (editAlreadyStudyApplianceScence.res == ErrorCode.ERR_OK) {
                                                        ToastUtil.showCenterToast(LearningAcControlActivity.this, getString(R.string.modify_sucess));
                                                        TextView contextualTextview = (TextView) hashMap.get("TextView");
                                                        // The label is the source of SceneName for later
                                                        // relearn and delete calls, so the confirmed name
                                                        // takes effect there as well.
                                                        contextualTextview.setText(content);
                                                    } else {
                                                        // A non-OK code leaves the old label in place and
                                                        // shows the mapped error.
                                                        ToastUtil.showCenterToast(LearningAcControlActivity.this, MatchUtil.getErrorCode(editAlreadyStudyApplianceScence.res, LearningAcControlActivity.this));
                                                    }
                                                } else {
                                                    ToastUtil.showCenterToast(LearningAcControlActivity.this, getString(R.string.modify_fail));
                                                }
                                                return null;
                                            }
                                        });
            }
        });
    }

    /**
     * Collects what delete and rename need for one item: its device KeyNum, its current label text
     * as SceneName, and its label and icon views. Example: item 5 gives KeyNum 7, the tvModel5
     * text, tvModel5 and imgModel5. Callers unbox "KeyNum", so itemPosition must be 1–8.
     */
    private HashMap<String, Object> getItemData(int itemPosition) {
        HashMap<String, Object> hashMap = new HashMap<>();
        switch (itemPosition) {
            case 1:
                hashMap.put("KeyNum", model1KeyNum);
                hashMap.put("SceneName", tvModel1.getText().toString());
                hashMap.put("TextView", tvModel1);
                hashMap.put("ImageView", imgModel1);
                break;
            case 2:
                hashMap.put("KeyNum", model2KeyNum);
                hashMap.put("SceneName", tvModel2.getText().toString());
                hashMap.put("TextView", tvModel2);
                hashMap.put("ImageView", imgModel2);
                break;
            case 3:
                hashMap.put("KeyNum", model3KeyNum);
                hashMap.put("SceneName", tvModel3.getText().toString());
                hashMap.put("TextView", tvModel3);
                hashMap.put("ImageView", imgModel3);
                break;
            case 4:
                hashMap.put("KeyNum", model4KeyNum);
                hashMap.put("SceneName", tvModel4.getText().toString());
                hashMap.put("TextView", tvModel4);
                hashMap.put("ImageView", imgModel4);
                break;
            case 5:
                hashMap.put("KeyNum", model5KeyNum);
                hashMap.put("SceneName", tvModel5.getText().toString());
                hashMap.put("TextView", tvModel5);
                hashMap.put("ImageView", imgModel5);
                break;
            case 6:
                hashMap.put("KeyNum", model6KeyNum);
                hashMap.put("SceneName", tvModel6.getText().toString());
                hashMap.put("TextView", tvModel6);
                hashMap.put("ImageView", imgModel6);
                break;
            case 7:
                hashMap.put("KeyNum", onKeyNum);
                // On and off carry fixed labels, so no label text is read for them.
                hashMap.put("SceneName", "");
                hashMap.put("TextView", tvOn);
                hashMap.put("ImageView", imgOn);
                break;
            case 8:
                hashMap.put("KeyNum", offKeyNum);
                hashMap.put("SceneName", "");
                hashMap.put("TextView", tvOff);
                hashMap.put("ImageView", imgOff);
                break;
        }
        return hashMap;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed learning run leaves the item's state and look unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    imgModel1.setImageResource(R.mipmap.ac_model);
                    tvModel1.setTextColor(getResources().getColor(R.color.font_dark_gray));
                    isLearnedMap.put(1, true);
                    break;
                case 200:
                    imgModel2.setImageResource(R.mipmap.ac_model);
                    tvModel2.setTextColor(getResources().getColor(R.color.font_dark_gray));
                    isLearnedMap.put(2, true);
                    break;
                case 300:
                    imgModel3.setImageResource(R.mipmap.ac_model);
                    tvModel3.setTextColor(getResources().getColor(R.color.font_dark_gray));
                    isLearnedMap.put(3, true);
                    break;
                case 400:
                    imgModel4.setImageResource(R.mipmap.ac_model);
                    tvModel4.setTextColor(getResources().getColor(R.color.font_dark_gray));
                    isLearnedMap.put(4, true);
                    break;
                case 500:
                    imgModel5.setImageResource(R.mipmap.ac_model);
                    tvModel5.setTextColor(getResources().getColor(R.color.font_dark_gray));
                    isLearnedMap.put(5, true);
                    break;
                case 600:
                    imgModel6.setImageResource(R.mipmap.ac_model);
                    tvModel6.setTextColor(getResources().getColor(R.color.font_dark_gray));
                    isLearnedMap.put(6, true);
                    break;
                case 700:
                    imgOn.setImageResource(R.mipmap.on_green);
                    tvOn.setTextColor(getResources().getColor(R.color.font_dark_gray));
                    isLearnedMap.put(7, true);
                    break;
                case 800:
                    imgOff.setImageResource(R.mipmap.ic_on_off_red);
                    tvOff.setTextColor(getResources().getColor(R.color.font_dark_gray));
                    isLearnedMap.put(8, true);
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            super.onBackPressed();
        }
    }
}
