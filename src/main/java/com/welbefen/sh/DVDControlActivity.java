/*
 * Sends one of three commands to a device picked from a sensor list passed in the launching
 * intent, with a right-hand drawer for switching sensors when the list holds more than one. Each
 * button click sets mActType and calls toControl. That method builds a DeviceEntity and hands it
 * to RadiantFloorHeatingAction.controlRadiantFloorHeating, whose callback hides the loading dialog
 * and toasts the text of whatever object it receives. No device status is read, so the screen
 * shows no state apart from the title.
 */
package com.welbefen.sh;

import android.annotation.SuppressLint;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.RadiantFloorHeatingAction;
import com.welbefen.sh.view.ToastUtil;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msgsmart.DeviceEntity;

import java.util.List;

/**
 * DVD控制器
 * 
 */
@SuppressLint("HandlerLeak")
public class DVDControlActivity extends BaseActivity implements View.OnClickListener
{
	private List<AppSensorInfo> mAppSensorInfoList;
	private AppSensorInfo mCurrentSensorInfo;
	private ImageView mImageOpen;
	private ImageView mImagePlay;
	private ImageView mImagePause;
	private TextView mTvTitle;
	private DrawerLayout mDrawerLayout;
	private RelativeLayout mDrawerRightLayout;
	private ListView mRightMenuListView;
	/**
	 * Command type for the next toControl call, set by onClick: 2 for open, 3 for play, 4 for
	 * pause. It persists between clicks, so an unmatched view id resends the previous type, or 0
	 * before any match.
	 */
	private int mActType;

	/**
	 * 右侧菜单按钮点击事件
	 * @param view
	 */
	public void rightClick(View view)
	{
		drawableAction();
	}

	/**
	 * 返回按钮点击事件
	 * @param view
	 */
	public void leftClick(View view)
	{
		closeActivity();
	}

	@Override
	public int activityLayoutRes()
	{
		return R.layout.activity_dvd_control;
	}

	@Override
	public void initAction()
	{
		mTvTitle = (TextView) findViewById(R.id.id_title_tv);
		mImageOpen = (ImageView) findViewById(R.id.activity_dvd_control_open);
		mImagePlay = (ImageView) findViewById(R.id.activity_dvd_control_play);
		mImagePause = (ImageView) findViewById(R.id.activity_dvd_control_pause);
		mDrawerRightLayout = (RelativeLayout) findViewById(R.id.id_right_drawer_layout);
		mRightMenuListView = (ListView) findViewById(R.id.id_right_menu_content);
		mDrawerLayout = (DrawerLayout) findViewById(R.id.id_drawer_layout);
		// With a single sensor the drawer is locked closed; with more it is filled and the menu
		// icon is shown.
		mAppSensorInfoList = (List<AppSensorInfo>) getIntent().getSerializableExtra("AppSensorInfo");
		if (mAppSensorInfoList != null)
		{
			mCurrentSensorInfo = mAppSensorInfoList.get(0);
			mTvTitle.setText(mCurrentSensorInfo.sensor_name.utf8());
			if (mAppSensorInfoList.size() > 1)
			{
				findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.id_title_img_right)).setImageResource(R.mipmap.btn_menu);
				initRightDrawer();
			} else
			{
				mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
			}
		}
		setLinstener();
		checkWillReconnect();
	}

	/**
	 * 初始化右侧Drawer
	 */
	private void initRightDrawer()
	{
		// Names are added in list order, so a clicked position indexes straight back into
		// mAppSensorInfoList.
		String[] items = new String[mAppSensorInfoList.size()];
		for (int i = 0; i < mAppSensorInfoList.size(); i++)
		{
			items[i] = mAppSensorInfoList.get(i).sensor_name.utf8();
		}


		ArrayAdapter<String> listADapter = new ArrayAdapter<String>(this, R.layout.drawerlayout_menu_item, items);
		mRightMenuListView.setAdapter(listADapter);
		mRightMenuListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> parent, final View view, final int position, long id)
			{
				// Picking a sensor only switches the target and closes the drawer; nothing is sent
				// or reloaded.
				mCurrentSensorInfo = mAppSensorInfoList.get(position);
				mTvTitle.setText(mCurrentSensorInfo.sensor_name.utf8());

				drawableAction();

			}


		});
	}

	/** drawable展开与关闭 **/
	private void drawableAction()
	{
		if (mDrawerLayout.isDrawerOpen(mDrawerRightLayout))
		{
			mDrawerLayout.closeDrawer(mDrawerRightLayout);
		} else
		{
			mDrawerLayout.openDrawer(mDrawerRightLayout);
		}
	}

	@Override
	public void onBackPressed()
	{
		// Back first closes an open drawer and only leaves the screen when the drawer is already
		// closed.
		if (mDrawerLayout.isDrawerOpen(mDrawerRightLayout))
		{
			mDrawerLayout.closeDrawer(mDrawerRightLayout);
			return;
		}
		super.onBackPressed();
	}

	/**
	 * 设置监听
	 */
	private void setLinstener()
	{
		mImageOpen.setOnClickListener(this);
		mImagePlay.setOnClickListener(this);
		mImagePause.setOnClickListener(this);
	}

	@Override
	public void onClick(View v)
	{
		// Buttons are matched by view id, and toControl runs after the switch even for an id that
		// matches no case.
		switch (v.getId())
		{
		case R.id.activity_dvd_control_open:
			mActType = 2;
			break;
		case R.id.activity_dvd_control_pause:
			mActType = 4;
			break;
		case R.id.activity_dvd_control_play:
			mActType = 3;
			break;
		default:
			break;
		}
		toControl();
	}
	
	@Override
	public void okAction()
	{
		
	}

	private void toControl()
	{
		// Without a sensor from the intent nothing is sent and no dialog is shown.
		if (mCurrentSensorInfo == null)
		{
			return;
		}
		showLoadingDialog("", false, null);
		// device_status is always 0, so the command travels only in device_status_type.
		DeviceEntity deviceEntity = new DeviceEntity.Builder().device_id(mCurrentSensorInfo.sensor_id)
				.sensor_mac(mCurrentSensorInfo.serial_number).device_status(0)
				.device_type(25)
				.device_status_type(mActType).isipc(false).ipc_id(mCurrentSensorInfo.ipc_uuid).build();
		RadiantFloorHeatingAction.controlRadiantFloorHeating(getAppInfo(), getActivityContext(), deviceEntity, new ActionCallBack()
		{

			// Both outcomes hide the dialog and toast obj.toString(), so the message text comes
			// from the action, not from this screen.
			@Override
			public void ok(Object obj)
			{
				hideLoadingDialog();
				ToastUtil.showCenterToast(getActivityContext(), obj.toString());
				
			}

			@Override
			public void failed(Object obj)
			{
				hideLoadingDialog();
				ToastUtil.showCenterToast(getActivityContext(), obj.toString());
			}
		});
	}
}
