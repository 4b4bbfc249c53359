/*
 * Shows the current home's device add and delete records in a paged list with pull-to-refresh and
 * load-more. Each request fetches 20 records at an offset taken from a 1-based page counter. The
 * response replaces the list for page 1, appends later pages and turns load-more on or off.
 * Tapping a record opens a bottom popup. From there the app checks whether that device is already
 * bound and, if not, starts adding it by its number. A dimming overlay view is shown while the
 * popup is open and hidden again by the popup's dismiss listener.
 */
package com.welbefen.sh;

import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;
import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;
import cn.iwgang.familiarrecyclerview.baservadapter.FamiliarEasyAdapter;

import com.welbefen.sh.bean.QRCodeInfo;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.utils.NetUtil;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.AddIpcActivityAction;
import com.welbefen.sh.utils.action.ScanAction;
import com.welbefen.sh.view.ToastUtil;
import com.welbefen.sh.view.dialog.TipDialog;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.AppGetIpcSensorLog;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.IpcSensorLog;
import com.norvivik.sdk_wrapper;

import java.util.ArrayList;
import java.util.List;

public class AddDelNoticeActivity extends BaseActivity
{

    private FamiliarEasyAdapter mAdapter;
    private FamiliarRefreshRecyclerView mRecyclerView;
    /**
     * 1-based page to request next. It goes up only after a successful response and is reset to 1
     * on pull-refresh.
     */
    private int mServicePageIndex = 1;
    /**
     * Page size; it sets both the request offset and the check for whether more pages remain.
     */
    private final int PerPageSize=20;
    /**
     * A new PopupWindow is built each time a record is tapped; this field holds the latest one so
     * the overlay click and Back can dismiss it.
     */
    private PopupWindow mAddDevicePopupWindow;

    /**
     * Dimming overlay view, visible only while the add-device popup is showing.
     */
    private View mZheZhaoView;

    @Override
    public int activityLayoutRes()
    {
        return R.layout.activity_add_del_notice;
    }

    public void leftClick(View view)
    {
        closeActivity();
    }

    @Override
    public void initAction()
    {
        TextView tvTitle = (TextView) findViewById(R.id.id_title_tv);
        tvTitle.setText(getString(R.string.add_del_record));


        mRecyclerView = (FamiliarRefreshRecyclerView) findViewById(R.id.id_rv);
        mZheZhaoView = findViewById(R.id.id_zhezhao_view);

        mRecyclerView.setColorSchemeColors(ContextCompat.getColor(getActivityContext(), R.color.colorPrimary), ContextCompat.getColor(getActivityContext(), R.color.colorAccent));
        mRecyclerView.setLoadMoreEnabled(true);

        mAdapter = new FamiliarEasyAdapter<IpcSensorLog>(getActivityContext(), R.layout.layout_sys_notice_item, new ArrayList<IpcSensorLog>())
        {

            @Override
            public void onBindViewHolder(ViewHolder holder, int position)
            {
                // Only the first record of page 1 has its user_id rewritten to "-1" in loadData,
                // so the header view appears above that row only.
                IpcSensorLog msgNotice = (IpcSensorLog) mAdapter.getData().get(position);
                View headView = holder.findView(R.id.id_head_view);
                headView.setVisibility(msgNotice.user_id.equals("-1") ? View.VISIBLE : View.GONE);

                TextView tvTime = (TextView) holder.findView(R.id.id_time_tv);
                tvTime.setText(msgNotice.operating_time + "");

                ImageView imgIc = (ImageView) holder.findView(R.id.id_ic_img);
                MatchUtil.setImgResourceIntType(imgIc, msgNotice.sensor_type,true);

                // A name with an underscore that does not start with one is passed as-is. Any
                // other name gets the device type prefixed with an underscore, if a type can be
                // found.
                if(msgNotice.ipc_or_sensor_name!=null&&!msgNotice.ipc_or_sensor_name.startsWith("_")&&msgNotice.ipc_or_sensor_name.contains("_"))
                {
                    TextView tvContent = (TextView) holder.findView(R.id.id_content_tv);
                    tvContent.setText(MatchUtil.getAddDelNotice(getActivityContext(), msgNotice.ipc_or_sensor_name, msgNotice.operating_mode+""));
                }else
                {
                    // The sensor type is padded to two digits before lookup, e.g. 7 becomes "07",
                    // while 35 stays "35".
                    String source = String.valueOf(msgNotice.sensor_type);
                    if (source != null && source.length() == 1)
                    {
                        source = "0" + source;
                    }

                    source = MatchUtil.getDeviceType(source, getActivityContext());

                    // If no device type is found for the code, the raw name is used without a
                    // prefix.
                    if (TextUtils.isEmpty(source))
                    {
                        TextView tvContent = (TextView) holder.findView(R.id.id_content_tv);
                        tvContent.setText(MatchUtil.getAddDelNotice(getActivityContext(), msgNotice.ipc_or_sensor_name, msgNotice.operating_mode+""));
                    } else
                    {
                        TextView tvContent = (TextView) holder.findView(R.id.id_content_tv);
                        tvContent.setText(MatchUtil.getAddDelNotice(getActivityContext(), source + "_" + msgNotice.ipc_or_sensor_name, msgNotice.operating_mode+""));
                    }

                }
            }
        };

        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setOnPullRefreshListener(new FamiliarRefreshRecyclerView.OnPullRefreshListener()
        {
            @Override
            public void onPullRefresh()
            {
                // The reload runs after a 1-second delay, and the page counter is reset inside the
                // delayed task, so loadData then requests offset 0.
                new Handler().postDelayed(new Runnable()
                {
                    public void run()
                    {

                        mServicePageIndex = 1;
                        loadData();
                    }
                }, 1000);
            }
        });

        // Load-more starts off and is turned on by loadData only after a full page of 20 arrives.
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setOnLoadMoreListener(new FamiliarRefreshRecyclerView.OnLoadMoreListener()
        {
            @Override
            public void onLoadMore()
            {
                // Load-more uses the current page counter, which already points to the next page
                // after the last successful response.
                new Handler().postDelayed(new Runnable()
                {
                    public void run()
                    {
                       loadData();
                    }
                }, 1000);
            }
        });

        checkWillReconnect();

        mRecyclerView.setOnItemClickListener(new FamiliarRecyclerView.OnItemClickListener()
        {
            @Override
            public void onItemClick(FamiliarRecyclerView parent, View view, int position)
            {
                IpcSensorLog bean = (IpcSensorLog) mAdapter.getData().get(position);

                showAddDeviceWindow(bean);

            }
        });
        
    }

    /**
     * Inflates the add/cancel popup and shows it at the bottom of the screen with the overlay.
     * Choosing add dismisses the popup and then runs the bind check for the tapped record.
     */
    private void showAddDeviceWindow(IpcSensorLog ipcSensorLog)
    {

            LayoutInflater layoutInflater = LayoutInflater.from(this);
            final View popupWindow = layoutInflater.inflate(R.layout.layout_popup_window_choose_device, null, false);

            (popupWindow.findViewById(R.id.id_add_device_btn)).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {

                    mAddDevicePopupWindow.dismiss();

                    getIpcAndSensorIsBind(ipcSensorLog);

                }
            });

            (popupWindow.findViewById(R.id.id_cancel_btn)).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    mAddDevicePopupWindow.dismiss();
                }
            });
            popupWindow.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            mAddDevicePopupWindow = new PopupWindow(popupWindow, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
            mAddDevicePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
            {
                @Override
                public void onDismiss()
                {
                    mZheZhaoView.setVisibility(View.GONE);
                }
            });

            mAddDevicePopupWindow.showAtLocation((View) findViewById(R.id.id_rv), Gravity.BOTTOM, 0, 0);

            mZheZhaoView.setVisibility(View.VISIBLE);
    }

    /**
     * Checks whether the record's device is already bound before adding it. A loading dialog is
     * shown first and hidden in both the ok and failed callbacks. If the device is bound, a
     * one-button tip appears; if not, AddIpcActivityAction.addDeviceByNum is called with the
     * record.
     */
    private void getIpcAndSensorIsBind(IpcSensorLog ipcSensorLog)
    {
        QRCodeInfo ipcInfo = new QRCodeInfo();
        String source = null;
        // Types 1 to 9 get a leading zero, so type 1 becomes "01"; other values are used as their
        // decimal string.
        if (ipcSensorLog.sensor_type == 1 || ipcSensorLog.sensor_type == 2 || ipcSensorLog.sensor_type == 3 || ipcSensorLog.sensor_type == 4 || ipcSensorLog.sensor_type == 5 ||
                ipcSensorLog.sensor_type == 6 || ipcSensorLog.sensor_type == 7 || ipcSensorLog.sensor_type == 8 || ipcSensorLog.sensor_type == 9)
        {
            source = "0" + ipcSensorLog.sensor_type;
        } else
        {
            source = String.valueOf(ipcSensorLog.sensor_type);
        }
        ipcInfo.deviceTypeSourceInt = source;
        ipcInfo.deviceId = ipcSensorLog.production_mac_id;
        final String type = ipcInfo.deviceTypeSourceInt;

        showLoadingDialog("", false, null);

        // For these five type codes the device id is sent as the second argument of the bind
        // check; for all other types it is sent as the third.
        if (type.equals("01") || type.equals("35") || type.equals("36") || type.equals("50") || type.equals("62"))
        {
            ScanAction.getIpcAndSensorIsBind(getActivityContext(), ipcInfo.deviceId, null, new ActionCallBack()
            {
                @Override
                public void ok(Object o)
                {
                    hideLoadingDialog();
                    // The callback's object is cast straight to boolean, where true means the
                    // device is already bound.
                    if ((boolean) o)
                    {
                        TipDialog tip = new TipDialog(getActivityContext(), getString(R.string.already_add_this_device));
                        tip.show();
                        tip.setRightButtonVisible(false);
                        tip.setLeftText(getString(R.string.confirm));

                    } else
                    {
                        AddIpcActivityAction.addDeviceByNum(ipcSensorLog, AddDelNoticeActivity.this);
                    }

                }

                @Override
                public void failed(Object o)
                {

                    // On failure, the callback object's text is shown as a toast.
                    hideLoadingDialog();
                    ToastUtil.showCenterToast(getActivityContext(), o.toString());
                }
            });

        } else
        {

            ScanAction.getIpcAndSensorIsBind(getActivityContext(), null, ipcInfo.deviceId, new ActionCallBack()
            {
                @Override
                public void ok(Object o)
                {
                    hideLoadingDialog();
                    if ((boolean) o)
                    {
                        TipDialog tip = new TipDialog(getActivityContext(), getString(R.string.already_add_this_device));
                        tip.show();
                        tip.setRightButtonVisible(false);
                        tip.setLeftText(getString(R.string.confirm));

                    } else
                    {
                        AddIpcActivityAction.addDeviceByNum(ipcSensorLog, AddDelNoticeActivity.this);
                    }

                }

                @Override
                public void failed(Object o)
                {

                    hideLoadingDialog();
                    ToastUtil.showCenterToast(getActivityContext(), o.toString());
                }
            });
        }
    }

    public void clickZheZhao(View view)
    {
        if (mAddDevicePopupWindow != null && mAddDevicePopupWindow.isShowing())
        {
            mAddDevicePopupWindow.dismiss();
        } 
    }

    /**
     * Back closes an open popup first and leaves the activity only when no popup is showing.
     */
    @Override
    public void onBackPressed()
    {

        if (mAddDevicePopupWindow != null && mAddDevicePopupWindow.isShowing())
        {
            mAddDevicePopupWindow.dismiss();
        } else
        {
            super.onBackPressed();
        }
    }

    /**
     * Shows the refresh spinner and loads with the current page counter, which is 1 on first use.
     */
    @Override
    public void okAction()
    {
        mRecyclerView.setRefreshing(true);

        loadData();
    }

    /**
     * Loads one page for the current home. On any early exit it stops whichever spinner matches
     * the page, so the list never stays stuck refreshing.
     */
    private void loadData()
    {
        if(!NetUtil.checkNet(getActivityContext()))
        {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.please_check_your_net));

            if (mServicePageIndex == 1)
            {
                mRecyclerView.pullRefreshComplete();
            } else
            {
                mRecyclerView.loadMoreComplete();
            }
            return;
        }

        // With no current home selected, the load stops silently without a toast.
        if(getAppInfo().getCurrentHomeInfo()==null)
        {
            if (mServicePageIndex == 1)
            {
                mRecyclerView.pullRefreshComplete();
            } else
            {
                mRecyclerView.loadMoreComplete();
            }
            return;
        }

        // The requested page is captured so the response can finish the matching spinner and
        // detect that a pull-refresh reset the counter in the meantime.
        final int requestPage = mServicePageIndex;
        // The offset is (page − 1) × 20, e.g. page 3 asks for 20 records starting at 40.
        sdk_wrapper.getInstance().new AppGetIpcSensorLogTask(PerPageSize, (mServicePageIndex-1)*PerPageSize,getAppInfo().getCurrentHomeInfo().Address_id, new IDataAction()
        {
            @Override
            public Object actionExecute(Object o)
            {
                if (requestPage == 1)
                {
                    mRecyclerView.pullRefreshComplete();

                } else
                {
                    mRecyclerView.loadMoreComplete();
                }

                // A response for a page that is no longer the current one is ignored.
                if (requestPage != mServicePageIndex)
                {
                    return null;
                }

                if(o!=null)
                {
                    AppGetIpcSensorLog data = (AppGetIpcSensorLog) o;

                    if (data.res == ErrorCode.ERR_OK)
                    {
                        /**
                         * 刷新
                         */
                        if (data.ipc_sensor_log != null)
                        {

                            if (mServicePageIndex == 1)
                            {
                                if(data.ipc_sensor_log.size()!=0)
                                {
                                    List<IpcSensorLog> dataList = new ArrayList<IpcSensorLog>();
                                    dataList.addAll(data.ipc_sensor_log);

                                    // The first record of a fresh first page is rebuilt with
                                    // user_id "-1", which the adapter uses to show the header.
                                    IpcSensorLog temp = dataList.get(0).newBuilder().user_id("-1").build();
                                    dataList.set(0,temp);

                                    mAdapter.replaceAll(dataList);
                                }else
                                {
                                    mAdapter.replaceAll(new ArrayList<IpcSensorLog>());
                                }
                            } else if (mServicePageIndex > 1)
                            {

                                // Later pages are appended only when non-empty, so an empty page
                                // leaves the list unchanged.
                                if (data.ipc_sensor_log != null && data.ipc_sensor_log.size() > 0)
                                    mAdapter.addAll(data.ipc_sensor_log);
                            }
                        }

                        // Fewer than 20 records means the last page, e.g. 13 records turn
                        // load-more off. A null list changes nothing here and turns load-more on.
                        if((data.ipc_sensor_log != null && data.ipc_sensor_log.size() < PerPageSize))
                        {
                            mRecyclerView.setLoadMoreEnabled(false);

                        }else
                        {
                            mRecyclerView.setLoadMoreEnabled(true);
                        }

                        // The counter is advanced even when the page came back empty, so later
                        // requests continue from the next offset.
                        mServicePageIndex++;
                    }
                }else
                {
                    // With no response object, load-more is turned off only if the list is still
                    // empty; the page counter is left unchanged.
                    if(mAdapter.getDataSize()==0)
                        mRecyclerView.setLoadMoreEnabled(false);
                }

                return null;
            }
        });

    }
}
