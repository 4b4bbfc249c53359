/*
 * Lists firmware packages for the device passed in the "mIpcInfo" extra, downloads a package's
 * files into a local folder and transfers them to the device over the LAN. okAction calls
 * getIpcFile, which fills the list from the server or, on failure, from the local database.
 * Binding each row runs checkFileIsExists to choose which labels show, and the Download and Upload
 * labels both go through requestPermissionWriteStorage, which calls downLoad or upload once
 * storage access is granted. downLoad keeps its progress in mHttpHandlers and mDownloadedCount,
 * shared by every row, so only one package downloads at a time; onDestroy cancels any download
 * still running. The right title button asks the device's update state.
 */
package com.welbefen.sh;

import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;
import cn.iwgang.familiarrecyclerview.baservadapter.FamiliarEasyAdapter;

import com.welbefen.sh.bean.LocalIpcFileBean;
import com.welbefen.sh.bean.ResponseIpcInfo;
import com.welbefen.sh.config.Config;
import com.welbefen.sh.dao.DBManager;
import com.welbefen.sh.utils.FileUtils;
import com.welbefen.sh.utils.RuntimeRationale;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.IpcSettingAction;
import com.welbefen.sh.view.ToastUtil;
import com.norvivik.base.LANCommunication;
import com.norvivik.msg.IpcInfomation;
import com.norvivik.msg.UpdateSystem;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ChooseIpcFileActivity extends BaseActivity {
    private FamiliarRecyclerView mRecyclerView;
    private FamiliarEasyAdapter mAdapter;
    /**
     * Device being updated; read once in initAction and used by upload and getIpcUpdateState.
     */
    private IpcInfomation mIpcInfomation;
    /**
     * List handed to the adapter; onBindViewHolder reads each row from it by position.
     */
    private List<LocalIpcFileBean> mResponseIpcInfos = new ArrayList<>();

    /**
     * One handler per file of the running download; a non-empty list means a download is in
     * progress, and it is cleared when all files finish or one fails.
     */
    public List<HttpHandler<File>> mHttpHandlers = new ArrayList<>();
    /**
     * Number of files of the current download that have finished; compared with the package's URL
     * count to detect completion.
     */
    private int mDownloadedCount = 0;

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_choose_ipc_file;
    }

    @Override
    public void initAction() {
        TextView titleTv = (TextView) findViewById(R.id.id_title_tv);
        titleTv.setText(getString(R.string.update_firmware));

        TextView rightTv = (TextView) findViewById(R.id.id_title_tv_right);
        rightTv.setText(getString(R.string.update_result));
        findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);


        mRecyclerView = (FamiliarRecyclerView) findViewById(R.id.id_choice_ipc_file_recycler_view);
        mIpcInfomation = (IpcInfomation) getIntent().getSerializableExtra("mIpcInfo");
        mAdapter = new FamiliarEasyAdapter<LocalIpcFileBean>(ChooseIpcFileActivity.this, R.layout.item_choose_ipc_file, mResponseIpcInfos) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                final LocalIpcFileBean firmwareBean = mResponseIpcInfos.get(position);
                TextView tvVersionName = (TextView) holder.findView(R.id.id_version_name);
                TextView tvVersionCode = (TextView) holder.findView(R.id.id_version_code);
                TextView tvDownLoad = (TextView) holder.findView(R.id.id_txt_download);
                TextView upLoad = (TextView) holder.findView(R.id.id_txt_upload);
                TextView tvCompleted = (TextView) holder.findView(R.id.id_download);


                tvVersionName.setText(firmwareBean.getSoft_name());
                tvVersionCode.setText(firmwareBean.getSoft_version());

                // Sets the downloaded, download and upload labels from the files on disk before
                // the click handlers are attached.
                checkFileIsExists(tvCompleted, tvDownLoad,upLoad, firmwareBean);

                tvDownLoad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Code 1 asks for download once storage permission is granted; code 2
                        // below asks for upload.
                        requestPermissionWriteStorage(tvCompleted,tvDownLoad,upLoad, firmwareBean, 1, Permission.Group.STORAGE);

                    }
                });

                upLoad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestPermissionWriteStorage(tvCompleted,tvDownLoad,upLoad, firmwareBean, 2, Permission.Group.STORAGE);
                    }
                });
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        checkWillReconnect();
    }

    // 请求权限
    private void requestPermissionWriteStorage(final TextView tvDownloaded, final TextView tvDownLoad, final TextView upLoad, final LocalIpcFileBean firmwareBean, final int code, String... permissions) {

        // Once granted, the switch runs downLoad for code 1 and upload for code 2; any other code
        // does nothing.
        AndPermission.with(this).runtime().permission(permissions).rationale(new RuntimeRationale()).onGranted(new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                switch (code){
                    case 1:
                        downLoad(firmwareBean, tvDownloaded,tvDownLoad,upLoad);
                        break;
                    case 2:

                        upload(firmwareBean,tvDownloaded,tvDownLoad,upLoad);
                        break;
                    default:
                        break;
                }


            }
        }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(@NonNull List<String> permissions) {
                // 判断用户是否勾选了不再提示并且拒绝了权限，如果是，提示用户去设置中授权。
                if (AndPermission.hasAlwaysDeniedPermission(ChooseIpcFileActivity.this, permissions)) {
                    showSettingDialog(ChooseIpcFileActivity.this, permissions);
                }
            }
        }).start();
    }

    private void downLoad(LocalIpcFileBean firmwareBean, final TextView tvCompleted, TextView tvDownload,final TextView tvUpload) {
        try {
            // Refuses while any handler is kept, because the handler list and counter are shared
            // by every row.
            if (mHttpHandlers.size() > 0) {
                ToastUtil.showCenterToast(getActivityContext(), "当前固件正在下载中");
                return;
            }
            ToastUtil.showCenterToast(getActivityContext(), "一共下载" + firmwareBean.getSoft_dowload_url_array().size() + "个文件");
            tvDownload.setVisibility(View.GONE);
            tvCompleted.setText((getString(R.string.downloading)));
            tvCompleted.setVisibility(View.VISIBLE);
            final String ipcUpdateFilePath = Config.ipcUpdateFilePath;
            File ipcUpdateFiles = new File(ipcUpdateFilePath);
            if (!ipcUpdateFiles.exists()) {
                ipcUpdateFiles.mkdirs();
            }

            // One folder per package: base path plus name, "&", version and "/". Example: name
            // "fw" and version "1.2" give base + "fw&1.2/"; checkFileIsExists and upload build the
            // same shape.
            final String updatePath = ipcUpdateFilePath + firmwareBean.getSoft_name() + "&" + firmwareBean.getSoft_version() + "/";
            File file = new File(updatePath);
            if (!file.exists()) {
                file.mkdirs();
            }

            /**删除文件夹下的文件**/
            for (int i = 0; i < firmwareBean.getSoft_dowload_url_array().size(); i++) {
                String[] splits = firmwareBean.getSoft_dowload_url_array().get(i).split("/");
                File files = new File(updatePath + splits[5]);
                // Old copies of this package's files are deleted before the loop below starts the
                // new downloads.
                if (files.exists()) {
                    files.delete();
                }
            }
            HttpUtils httpUtils = new HttpUtils();
            for (int i = 0; i < firmwareBean.getSoft_dowload_url_array().size(); i++) {
                String[] splits = firmwareBean.getSoft_dowload_url_array().get(i).split("/");
                // Each file downloads asynchronously into the package folder; its handler is
                // stored so toCancelDown can stop it.
                final HttpHandler<File> fileHttpHandler = httpUtils.download(firmwareBean.getSoft_dowload_url_array().get(i), updatePath + splits[5], true, true, new RequestCallBack<File>() {
                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {

                    }

                    @Override
                    public void onSuccess(ResponseInfo<File> responseInfo) {
                        mDownloadedCount++;
                        // Only the success that brings the count up to the number of URLs updates
                        // the labels. Example: with three URLs this happens on the third
                        // onSuccess, after which the counter and handler list are reset so another
                        // download may start.
                        if ((mDownloadedCount == firmwareBean.getSoft_dowload_url_array().size())) {
                            tvCompleted.setVisibility(View.VISIBLE);
                            tvUpload.setVisibility(View.VISIBLE);
                            tvCompleted.setText(getString(R.string.downloaded));
                            ToastUtil.showCenterToast(getActivityContext(), "已下载到" + updatePath);
                            mDownloadedCount = 0;
                            mHttpHandlers.clear();
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // One failed file cancels all other downloads of the package, resets the
                        // shared state and shows the Download label again.
                        tvCompleted.setText((getString(R.string.download_fail)));
                        ToastUtil.showCenterToast(getActivityContext(), getString(R.string.download_fail));
                        tvDownload.setVisibility(View.VISIBLE);
                        toCancelDown();
                        mHttpHandlers.clear();
                        mDownloadedCount = 0;
                    }
                });
                mHttpHandlers.add(fileHttpHandler);

            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void upload(final LocalIpcFileBean firmwareBean, final TextView tvCompleted, final TextView tvDownLoad, TextView upLoad) {
        // 路由网关版本一致，代表已最新。
        if (firmwareBean.getSoft_version().equals(mIpcInfomation.ipc_version)) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.already_new_version));
            return;
        }
        showLoadingDialog("", false, null);
        // 升级固件结果接口回调
        LANCommunication.getInstance().setUpgradeFirmwareCallback(new LANCommunication.UpgradeFirmwareCallback() {
            @Override
            public void onUpgradeProgress(String serialNumber, int percentage) {

            }

            @Override
            public void onUpgradeResult(String serialNumber, int code) {
                try {
                    Log.e("MainActivity", "code=======" + code);
                    // Code 0 means the transfer finished and any other code means failure; view
                    // changes are posted with runOnUiThread so they run on the main thread
                    // whichever thread delivers the result.
                    if (code == 0) {
                        ToastUtil.showCenterToast(getActivityContext(), "固件传输完毕");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                upLoad.setVisibility(View.VISIBLE);
                                tvCompleted.setText(getString(R.string.upload_complete));
                            }
                        });
                    } else {
                        ToastUtil.showCenterToast(getActivityContext(), "固件传输失败");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                upLoad.setVisibility(View.VISIBLE);
                                tvCompleted.setText(getString(R.string.upload_fail));
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        /**文件路径**/
        String ipcFileName = String.format(Config.ipcUpdateFilePath, getAppInfo().getUserInfo().getMobile()) + firmwareBean.getSoft_name() + "&" + firmwareBean.getSoft_version() + "/";

        // 传输固件给网关
        int local_result = LANCommunication.getInstance().upgradeFirmware(mIpcInfomation.ipc_serial_number, ipcFileName);
        if (local_result == 0) {
            upLoad.setVisibility(View.GONE);
            tvCompleted.setVisibility(View.VISIBLE);
            tvCompleted.setText(getString(R.string.upload_loading));
            // The listening port LANCommunication opened for this device is packed into the update
            // message with source type 2, the package's OS version as product type and its
            // version.
            int local_port = LANCommunication.getInstance().getUpgradeListeningPort(mIpcInfomation.ipc_serial_number);
            final int port = local_port;
            UpdateSystem upgradeSystem = new UpdateSystem.Builder().update_local_port(port).update_source_type(2).pruduct_type(firmwareBean.getSoft_os_version()).soft_version(firmwareBean.getSoft_version()).build();
            // The loading dialog is hidden when this message is answered; the transfer's own
            // outcome arrives later through the upgrade callback.
            IpcSettingAction.setMessageToIpcUpdate(getAppInfo(), mIpcInfomation, upgradeSystem, new ActionCallBack() {
                @Override
                public void ok(Object object) {
                    hideLoadingDialog();
                }

                @Override
                public void failed(Object object) {
                    hideLoadingDialog();
                    ToastUtil.showCenterToast(getActivityContext(), getString(R.string.upload_fail));
                }
            });

        } else if (local_result == -1) {
            ToastUtil.showCenterToast(getActivityContext(), "局域网没有连接");
            hideLoadingDialog();
        } else if (local_result == -2) {
            ToastUtil.showCenterToast(getActivityContext(), "当前网关已经在升级");
            hideLoadingDialog();
        }
    }

    @Override
    public void okAction() {
        getIpcFile();
    }

    /**检测文件是否存在**/
    private void checkFileIsExists(TextView tvCompleted, TextView tvDownLoad,TextView tvUpload, LocalIpcFileBean firmwareBean) {
        try {
            // Builds the same folder path as downLoad, takes the part after "&" in the folder name
            // and deletes the folder when that part differs from the package version.
            String ipcUpdateFilePath=Config.ipcUpdateFilePath + firmwareBean.getSoft_name() + "&" + firmwareBean.getSoft_version() + "/";
            String fileName=new File(ipcUpdateFilePath).getName();
            String version[]=fileName.split("&");
            if(!firmwareBean.getSoft_version().equals(version[1])){
                FileUtils.deleteDirectory(ipcUpdateFilePath);
            }
            // The package counts as downloaded only when every file named by its URLs exists; one
            // missing file shows the Download label instead, and an empty URL list counts as
            // downloaded.
            boolean isExists = true;
            for (int i = 0; i < firmwareBean.getSoft_dowload_url_array().size(); i++) {
                String[] splits = firmwareBean.getSoft_dowload_url_array().get(i).split("/");
                File files = new File(ipcUpdateFilePath + splits[5]);
                if (!files.exists()) {
                    isExists = false;
                    break;
                }
            }
            if (isExists) {
                tvCompleted.setText(getText(R.string.downloaded));
                tvCompleted.setVisibility(View.VISIBLE);
                tvDownLoad.setVisibility(View.GONE);
                tvUpload.setVisibility(View.VISIBLE);
            } else {
                tvCompleted.setVisibility(View.GONE);
                tvDownLoad.setVisibility(View.VISIBLE);
                tvUpload.setVisibility(View.GONE);
            }
        } catch (IndexOutOfBoundsException e ){
            e.printStackTrace();
        }
    }

    /**
     * Fetches the firmware list from the server and keeps a copy in the local database for offline
     * use.
     */
    private void getIpcFile() {
        showLoadingDialog("", false, null);
        IpcSettingAction.checkIpcUpdateUrl(getActivityContext(), new ActionCallBack() {
            @Override
            public void ok(Object object) {
                hideLoadingDialog();
                ResponseIpcInfo obj = (ResponseIpcInfo) object;
                // The server's list is shown first, then copied field by field into new beans for
                // storage.
                mAdapter.replaceAll(obj.getFirmware());

                // 保存到本地数据库
                List<LocalIpcFileBean> fileList = new ArrayList<>();
                for (LocalIpcFileBean s : obj.getFirmware()) {
                    LocalIpcFileBean l = new LocalIpcFileBean();
                    l.setGateway_type(s.getGateway_type());
                    // Each stored row gets a random homeId.
                    l.setHomeId(new Random().nextLong());
                    l.setSoft_dowload_url(s.getSoft_dowload_url());
                    l.setSoft_dowload_url_array(s.getSoft_dowload_url_array());
                    l.setSoft_name(s.getSoft_name());
                    l.setSoft_file_md5(s.getSoft_file_md5());
                    l.setSoft_note(s.getSoft_note());
                    l.setSoft_os_type(s.getSoft_os_type());
                    l.setSoft_os_version(s.getSoft_os_version());
                    l.setSoft_version(s.getSoft_version());
                    l.setSoft_upgrade_type(s.getSoft_upgrade_type());
                    fileList.add(l);
                }

                // The old stored list is deleted before inserting, so the database holds only the
                // latest server list.
                DBManager.getInstance(getActivityContext()).deleteIpcFileList();
                DBManager.getInstance(getActivityContext()).insertIpcFileList(fileList);
            }

            @Override
            public void failed(Object object) {
                hideLoadingDialog();
                // 读取本地的
                List<LocalIpcFileBean> localIpcInfos = DBManager.getInstance(getActivityContext()).queryIpcFileList();
                mAdapter.replaceAll(localIpcInfos);

            }
        });
    }


    /**
     * Asks for the update state of the current device by its id and shows the returned message as
     * a toast on success and on failure.
     */
    private void getIpcUpdateState() {
        showLoadingDialog("", false, null);
        IpcSettingAction.getLanIpcInfoUpdateState(getActivityContext(), getAppInfo(), mIpcInfomation.ipc_id, new ActionCallBack() {
            @Override
            public void ok(Object object) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), object.toString());
            }

            @Override
            public void failed(Object object) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), object.toString());
            }
        });
    }

    /**
     * Cancels every stored download handler; it does not clear the list, so callers clear it
     * themselves.
     */
    private void toCancelDown() {
        try {
            if (mHttpHandlers != null) {
                for (HttpHandler<File> mHttpHandler : mHttpHandlers) {
                    mHttpHandler.cancel();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void leftClick(View view) {
        closeActivity();
    }

    public void rightClick(View view) {
        // The right title button, labelled with the update-result string, shows the device's
        // update state.
        getIpcUpdateState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any downloads still running when the screen is destroyed.
        toCancelDown();
    }
}
