/*
 * Shows the locally saved videos and pictures for the current user's mobile number on two
 * swipeable grid pages, with a tab indicator bar that slides between them. Files are listed on a
 * background thread through CustomRunnable, and the UI callback copies the results into the lists
 * the grid adapters hold, then shows either the grid or the empty-state view. Each video has an
 * entry in a separate list of last-frame picture paths, and that list must stay index-aligned with
 * the video list. Tapping an item either opens a player or preview screen or, in delete mode,
 * toggles its selection; a confirmed delete removes the files from disk and reloads the current
 * page.
 */
package com.welbefen.sh;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbefen.sh.adapter.CommonPagerAdapter;
import com.welbefen.sh.adapter.PlayBackPicGridAdapter;
import com.welbefen.sh.adapter.PlayBackVideoGridAdapter;
import com.welbefen.sh.config.Config;
import com.welbefen.sh.utils.StringHelper;
import com.welbefen.sh.view.ToastUtil;
import com.welbefen.sh.view.dialog.TipDialog;
import com.norvivik.common.thread.CustomRunnable;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.RecordInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements OnClickListener so the two tab labels, Select All and Cancel share one onClick
 * switch; leftClick, deleteClick and clickDeletePicAndVideo are public and take a View, the form
 * used by android:onClick layout attributes.
 */
public class LocalVideoPicActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTxtLocalVideo, mTxtLocalPic;
    private View mViewIndicator;
    private ViewPager mViewPager;
    private GridView mGridVideo, mGridPic;
    private CommonPagerAdapter mMyPageAdapter;
    private TranslateAnimation mAnimation;
    private List<View> mViews;
    /**
     * mLocalVideosTemps is the buffer the recursive directory walk appends to; mLocalVideos is the
     * list given to the video adapter and is refilled in place rather than replaced.
     */
    private List<RecordInfo> mLocalVideosTemps, mLocalVideos, mLocalPics;//本地视频、图片列表
    /**
     * Public and static so the picture list can be read outside this instance; it is assigned the
     * same list object as mLocalPics, not a copy, so a later reload that clears mLocalPics also
     * empties it.
     */
    public static List<RecordInfo> mTempLocalPics;
    private RelativeLayout mRelativeLayout, reDelete, reLeftBg;//显示本地视频、视频无数据的提示图片
    /**
     * Rebuilt on each picture tap with one full disk path per entry of mLocalPics, in the same
     * order, and passed to the preview screen.
     */
    private ArrayList<String> mLocalPicPathList;//本地图片路径
    /**
     * Screen width in pixels; half of it is both the indicator's width and the distance the
     * indicator slides.
     */
    private int mWidth;
    private PlayBackPicGridAdapter mLocalPicAdapter;
    private PlayBackVideoGridAdapter mLocalVideoAdapter;
    /**
     * Entry i holds the last-modified time and thumbnail path for the video at index i of
     * mLocalVideos; both lists are sorted newest first by the same timestamp so the grid click
     * handler can use one index for both.
     */
    private List<HashMap<String, String>> mVideoLastViewList;//视频最后一帧截图路径
    /**
     * Current page: 0 for videos, 1 for pictures; set in onPageSelected and read by the select-all
     * and delete handlers.
     */
    private int indexVideoAndPic = 0;
    private TextView mTxtSelectAll, mTxtCancel, mTxtDeleteCount, mTxtTitle;
    /**
     * True while in selection mode; grid taps then toggle items instead of opening them.
     */
    private boolean mIsDeletePattern = false;
    /**
     * Set while a video listing runs, so a page switch does not start a second walk that would
     * append to the same shared lists.
     */
    private boolean mIsVideoLoading = false;
    /**
     * True means the next Select All press on that page selects everything; false means it clears
     * the selection.
     */
    private boolean isVideoCheck = true, isPicCheck = true;
    public static final String KEY_LAST_VIDEO_SHOTCUT_PATH = "KEY_LAST_VIDEO_SHOTCUT_PATH";
    public static final String KEY_LAST_VIDEO_SHOTCUT_TIME = "KEY_LAST_VIDEO_SHOTCUT_TIME";
    private ImageView mImgBackView;
    private LinearLayout mLayoutDeleteVideo;

    @Override
    public void initAction() {

        // All views are looked up first because initIndicator, initPager and setListener
        // dereference these fields, and initPager already starts a video load whose UI callback
        // toggles mRelativeLayout and reDelete.
        mTxtTitle = (TextView) findViewById(R.id.id_title_tv);
        mTxtTitle.setText(getString(R.string.local));

        mVideoLastViewList = new ArrayList<>();
        mLocalPicPathList = new ArrayList<>();
        mTxtLocalVideo = (TextView) findViewById(R.id.activity_video_play_local_video);
        mTxtLocalPic = (TextView) findViewById(R.id.activity_video_play_local_pic);
        mViewIndicator = findViewById(R.id.activity_video_play_tab_indicator);
        mViewPager = (ViewPager) findViewById(R.id.activity_video_play_view_pager);
        mRelativeLayout = (RelativeLayout) findViewById(R.id.no_data);
        mTxtSelectAll = (TextView) findViewById(R.id.id_title_tv_left);
        mTxtCancel = (TextView) findViewById(R.id.id_title_right_tv);
        mImgBackView = (ImageView) findViewById(R.id.id_title_img_left);
        reLeftBg = (RelativeLayout) findViewById(R.id.id_title_left_bg);
        reDelete = (RelativeLayout) findViewById(R.id.id_title_delete_layout);
        mLayoutDeleteVideo = (LinearLayout) findViewById(R.id.id_delete_layout);
        mTxtDeleteCount = (TextView) findViewById(R.id.id_delete_btn_count);

        initIndicator();
        initPager();
        setListener();
    }

    public void leftClick(View v) {
        closeActivity();
    }

    private void initIndicator() {
        //获取屏幕的宽度
        WindowManager man = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        man.getDefaultDisplay().getMetrics(dm);
        mWidth = dm.widthPixels;
        //设置滑动标志条的宽度
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mWidth / 2, 5);
        mViewIndicator.setX(0);
        mViewIndicator.setLayoutParams(layoutParams);
    }

    private void initPager() {
        mViews = new ArrayList<>();

        // Both pages are plain two-column GridViews built in code; their order in mViews makes
        // page 0 the videos and page 1 the pictures.
        mGridVideo = new GridView(this);
        mGridVideo.setVerticalSpacing(10);
        mGridVideo.setNumColumns(2);
        mGridVideo.setHorizontalSpacing(8);
        mGridVideo.setCacheColorHint(getResources().getColor(R.color.transparent));
        mLocalVideos = new ArrayList<RecordInfo>();
        mLocalVideosTemps = new ArrayList<RecordInfo>();
        // The adapter receives the same list objects that the loaders later fill in place.
        mLocalVideoAdapter = new PlayBackVideoGridAdapter(this, mLocalVideos, mVideoLastViewList);
        mGridVideo.setAdapter(mLocalVideoAdapter);

        mGridPic = new GridView(this);
        mGridPic.setVerticalSpacing(10);
        mGridPic.setNumColumns(2);
        mGridPic.setHorizontalSpacing(8);
        mGridPic.setCacheColorHint(getResources().getColor(R.color.transparent));
        mLocalPics = new ArrayList<RecordInfo>();
        mLocalPicAdapter = new PlayBackPicGridAdapter(this, getAppInfo(), mLocalPics);
        mGridPic.setAdapter(mLocalPicAdapter);

        mViews.add(mGridVideo);
        mViews.add(mGridPic);

        mMyPageAdapter = new CommonPagerAdapter(mViews);
        mViewPager.setAdapter(mMyPageAdapter);
        mViewPager.setCurrentItem(0);

        // Only videos are loaded at startup; pictures load when page 1 is selected.
        loadLocalVideoList();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_video_play_local_video:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.activity_video_play_local_pic:
                mViewPager.setCurrentItem(1);
                break;
            case R.id.id_title_tv_left:
                selectAllVideoAndPic();
                break;
            // Cancel leaves delete mode: it restores the title bar, drops the selections on both
            // pages and resets both select-all toggles, so the next Select All selects everything.
            case R.id.id_title_right_tv:
                setDeleteVisible(true);
                mIsDeletePattern = false;
                mLocalVideoAdapter.clearChooseDeleteItemData();
                mLocalPicAdapter.clearChooseDeleteItemData();
                isPicCheck = true;
                isVideoCheck = true;
                mTxtDeleteCount.setVisibility(View.GONE);
                break;

            default:
                break;
        }
    }

    private void selectAllVideoAndPic() {
        // Select All acts only on the visible page and clears the other page's selection, so a
        // delete never mixes selections from both pages.
        switch (indexVideoAndPic) {
            case 0:
                setAllVideo();
                mLocalPicAdapter.clearChooseDeleteItemData();
                break;
            case 1:
                mLocalVideoAdapter.clearChooseDeleteItemData();
                setAllPic();
                break;
            default:
                break;
        }
    }

    /**
     * 设置全选或取消视频
     */
    private void setAllVideo() {
        // Alternates between selecting every video and clearing the selection, and the label shows
        // the opposite action: the first press selects all and shows the cancel text, the second
        // clears and shows the select-all text again.
        if (isVideoCheck) {
            mTxtSelectAll.setText(getString(R.string.select_all_cancel));
            mLocalVideoAdapter.setAllVideoSelected();
            isVideoCheck = false;
            setTextDeleteVisibility(true);

        } else {
            mTxtSelectAll.setText(getString(R.string.select_all));
            mLocalVideoAdapter.clearChooseDeleteItemData();
            isVideoCheck = true;
            setTextDeleteVisibility(true);
        }
    }

    /**
     * 设置全选或取消图片
     */
    private void setAllPic() {
        if (isPicCheck) {
            mTxtSelectAll.setText(getString(R.string.select_all_cancel));
            mLocalPicAdapter.setAllVideoSelected();
            isPicCheck = false;
            // Passing false makes the count label read from the picture adapter.
            setTextDeleteVisibility(false);
        } else {
            mTxtSelectAll.setText(getString(R.string.select_all));
            mLocalPicAdapter.clearChooseDeleteItemData();
            setTextDeleteVisibility(false);
            isPicCheck = true;
        }
    }

    /**
     * 设置删除的选择数量
     *
     * @param flag true 视频
     *             false 图片
     */
    private void setTextDeleteVisibility(boolean flag) {
        // The count text is the adapter's selected total in parentheses, for example (3); both
        // branches make the label visible.
        if (flag) {
            mTxtDeleteCount.setVisibility(View.VISIBLE);
            mTxtDeleteCount.setText(String.format("(%s)", mLocalVideoAdapter.getDeleteCount()));
        } else {
            mTxtDeleteCount.setVisibility(View.VISIBLE);
            mTxtDeleteCount.setText(String.format("(%s)", mLocalPicAdapter.getDeleteCount()));
        }
    }

    /**
     * 删除图片、视频
     */
    public void clickDeletePicAndVideo(View v) {
        // Only map entries whose value is true are collected, so keys left in a map with false are
        // ignored.
        switch (indexVideoAndPic) {
            case 0:
                final List<String> file_video = new ArrayList<> ();
                HashMap<String, Boolean> mDeleteVideoMap = mLocalVideoAdapter.getCheckedDeleteMap();
                for (Map.Entry<String, Boolean> stringBooleanEntry : mDeleteVideoMap.entrySet()) {
                    if (stringBooleanEntry.getValue()) {
                        file_video.add(stringBooleanEntry.getKey());
                    }
                }

                // The video adapter tracks the last-frame pictures of the chosen videos in a
                // second map, so those thumbnails are deleted along with the videos.
                final List<String> file_lastPic = new ArrayList<> ();
                HashMap<String, Boolean> mDeleteLastPicMap = mLocalVideoAdapter.getCheckedDeletePicMap();
                for (Map.Entry<String, Boolean> stringBooleanEntry : mDeleteLastPicMap.entrySet()) {
                    if (stringBooleanEntry.getValue()) {
                        file_lastPic.add(stringBooleanEntry.getKey());
                    }
                }
                // With no video selected, a toast is shown and no dialog opens, even if thumbnail
                // entries were collected.
                if (file_video.size() == 0) {
                    ToastUtil.showCenterToast(getActivityContext(), getString(R.string.Please_select_the_video_to_delete));
                    return;
                }
                TipDialog tipDialog = new TipDialog(getActivityContext(), getString(R.string.delete_videos));
                tipDialog.show();
                tipDialog.setListener(new TipDialog.ITipDialogListener() {
                    @Override
                    public void clickLeft() {

                    }

                    @Override
                    public void clickRight() {
                        // Files are deleted only after the right button confirms; paths that no
                        // longer exist are skipped.
                        for (String s : file_video) {
                            File file = new File(s);
                            if (file.exists()) {
                                file.delete();
                            }
                        }

                        for (String s : file_lastPic) {
                            File file = new File(s);
                            if (file.exists()) {
                                file.delete();
                            }
                        }
                        ToastUtil.showCenterToast(LocalVideoPicActivity.this, getResources().getString(R.string.delete_sucess));

                        setDeleteVisible(true);
                        mIsDeletePattern = false;
                        mLocalVideoAdapter.clearChooseDeleteItemData();
                        isVideoCheck = true;
                        mTxtDeleteCount.setVisibility(View.GONE);
                        // The thumbnail list must be cleared before reloading because the
                        // directory walk appends to it; otherwise old entries would stay and shift
                        // indexes against the new video list.
                        mVideoLastViewList.clear();
                        loadLocalVideoList();
                    }
                });

                break;
            case 1:
                final List<String> file_names = new ArrayList<> ();
                HashMap<String, Boolean> mDeletePicMap = mLocalPicAdapter.getCheckedDeleteMap();
                for (Map.Entry<String, Boolean> stringBooleanEntry : mDeletePicMap.entrySet()) {
                    if (stringBooleanEntry.getValue()) {
                        file_names.add(stringBooleanEntry.getKey());
                    }
                }
                if (file_names.size() == 0) {
                    ToastUtil.showCenterToast(getActivityContext(), getString(R.string.Please_select_the_picture_to_delete));
                    return;
                }
                // tipDialog is the variable declared in case 0; it is visible here because all
                // cases of a switch share one block scope, and it gets a new dialog.
                tipDialog = new TipDialog(getActivityContext(), getString(R.string.delete_pics));
                tipDialog.show();
                tipDialog.setListener(new TipDialog.ITipDialogListener() {
                    @Override
                    public void clickLeft() {

                    }

                    @Override
                    public void clickRight() {
                        for (final String s : file_names) {
                            // 中间段转回十六进制得到磁盘上的文件名
                            String fileNamePic = s.substring(0, s.indexOf("_"));
                            String fileNamePic2 = s.substring(s.indexOf("_") + 1);
                            fileNamePic2 = fileNamePic2.substring(0, fileNamePic2.lastIndexOf("_"));
                            String fileNamePic3 = s.substring(s.lastIndexOf("_")+1);
                            fileNamePic2 = StringHelper.stringToHexString(fileNamePic2);
                            fileNamePic = fileNamePic + "_" + fileNamePic2 + "_" + fileNamePic3;
                            // PhotoSavePath is a format string filled with the user's mobile
                            // number, giving a per-user folder.
                            File file = new File(String.format(Config.PhotoSavePath, getAppInfo().getUserInfo().getMobile()) + fileNamePic);
                            if (file.exists()) {
                                file.delete();
                            }
                        }
                        mIsDeletePattern = false;
                        ToastUtil.showCenterToast(LocalVideoPicActivity.this, getResources().getString(R.string.delete_sucess));
                        setDeleteVisible(true);
                        mLocalPicAdapter.clearChooseDeleteItemData();
                        isPicCheck = true;
                        mTxtDeleteCount.setVisibility(View.GONE);
                        // A picture delete reloads only the picture list; the video list and its
                        // thumbnails are untouched.
                        loadLocalPicList();
                    }
                });

                break;
            default:
                break;
        }
    }

    public void deleteClick(View view) {
        // Enters selection mode; setDeleteVisible(false) swaps the title bar for the Select All
        // and Cancel controls and shows the bottom delete bar.
        mIsDeletePattern = true;
        mTxtSelectAll.setText(getString(R.string.select_all));
        setDeleteVisible(false);
    }

    private void setDeleteVisible(boolean isShow) {
        // true gives normal mode, with the title, back icon and delete button shown and the
        // selection controls hidden; false gives the reverse.
        reDelete.setVisibility(isShow ? View.VISIBLE : View.GONE);
        reLeftBg.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mImgBackView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mTxtCancel.setVisibility(isShow ? View.GONE : View.VISIBLE);
        mTxtSelectAll.setVisibility(isShow ? View.GONE : View.VISIBLE);
        mTxtTitle.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mLayoutDeleteVideo.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

    private void setListener() {

        mTxtLocalVideo.setOnClickListener(this);
        mTxtLocalPic.setOnClickListener(this);
        mTxtSelectAll.setOnClickListener(this);
        mTxtCancel.setOnClickListener(this);

        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        indexVideoAndPic = 0;
                        // The view's own x stays 0; only the animation's end state, kept by
                        // fillAfter, places the bar. Example: with a 1080-pixel screen it slides
                        // from 540 back to 0.
                        mAnimation = new TranslateAnimation(mWidth / 2, 0, 0, 0);
                        mAnimation.setFillAfter(true);// True:图片停在动画结束位置
                        mAnimation.setDuration(250);
                        mViewIndicator.startAnimation(mAnimation);
                        // Both lists are cleared before reloading because the walk appends
                        // thumbnail entries; while mIsVideoLoading is set this step is skipped, so
                        // lists that a running walk is filling are not emptied.
                        if (!mIsVideoLoading) {
                            if (mLocalVideos != null) {
                                mLocalVideos.clear();
                            }
                            if (mVideoLastViewList != null) {
                                mVideoLastViewList.clear();
                            }
                            // Each tab switch reloads from disk unless a video load is already
                            // running, and returns to normal mode.
                            loadLocalVideoList();
                        }
                        // Any page change returns to normal mode and hides the count label.
                        mIsDeletePattern = false;
                        setDeleteVisible(true);

                        mTxtDeleteCount.setVisibility(View.GONE);

                        break;
                    case 1:
                        indexVideoAndPic = 1;

                        mAnimation = new TranslateAnimation(0, mWidth / 2, 0, 0);
                        mAnimation.setFillAfter(true);// True:图片停在动画结束位置
                        mAnimation.setDuration(250);
                        mViewIndicator.startAnimation(mAnimation);

                        // Pictures have no loading guard and reload every time page 1 is selected.
                        loadLocalPicList();
                        mIsDeletePattern = false;
                        setDeleteVisible(true);
                        mTxtDeleteCount.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        mGridVideo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In selection mode a tap toggles both the video and the thumbnail path at the
                // same index, which relies on mVideoLastViewList being aligned with mLocalVideos.
                if (mIsDeletePattern) {
                    mLocalVideoAdapter.setVideoSelected(mLocalVideos.get(position), mVideoLastViewList.get(position).get(KEY_LAST_VIDEO_SHOTCUT_PATH));
                    setTextDeleteVisibility(true);
                } else {
                    // Otherwise the RecordInfo is passed as a Serializable extra, with the type
                    // LocalMedia, to the playback screen.
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("VideoData", mLocalVideos.get(position));
                    mBundle.putString("VideoType", "LocalMedia");
                    openActivity(FullPlayBackActivity.class, mBundle);
                }
            }
        });

        mGridPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The try block catches any exception raised while building paths, including a
                // name without underscores, where indexOf returns -1 and substring throws.
                try {
                    if (mIsDeletePattern) {
                        mLocalPicAdapter.setVideoSelected(mLocalPics.get(position));
                        setTextDeleteVisibility(false);
                    } else {
                        mLocalPicPathList.clear();

                        Intent intent = new Intent(getActivityContext(), PreviewViewPagerActivity.class);
                        intent.putExtra("position", position);
                        // Each display name is turned back into its on-disk form the same way as
                        // in the picture delete, so index i of the path list matches item i of
                        // mLocalPics and the preview can open at position.
                        for (RecordInfo recordInfo : mLocalPics) {
                            String fileName = recordInfo.file_name;
                            String fileName1 = fileName.substring(0, fileName.indexOf("_"));
                            String fileName2 = fileName.substring(fileName.indexOf("_") + 1);
                            fileName2 = fileName2.substring(0, fileName2.lastIndexOf("_"));
                            String fileName3 = fileName.substring(fileName.lastIndexOf("_")+1);
                            fileName2 = StringHelper.stringToHexString(fileName2);
                            fileName = fileName1 + "_" + fileName2 + "_" + fileName3;
                            mLocalPicPathList.add(String.format(Config.PhotoSavePath, getAppInfo().getUserInfo().getMobile()) + fileName);
                        }
                        intent.putExtra("LocalPicPathList", mLocalPicPathList);
                        mTempLocalPics = mLocalPics;

                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 加载本地视频列表
     */
    private void loadLocalVideoList() {
        // The flag is set before the task starts and cleared first thing in the UI callback, so it
        // is false again even when data is null.
        mIsVideoLoading = true;

        IDataAction actionOnBackground = new IDataAction() {

            @Override
            public Object actionExecute(Object data) {
                // FilePath, formatted with the mobile number, is the root folder walked
                // recursively for videos.
                return getLocalVideoFileList(String.format(Config.FilePath, getAppInfo().getUserInfo().getMobile()));
            }
        };

        IDataAction actionOnUI = new IDataAction() {

            @Override
            public Object actionExecute(Object data) {
                mIsVideoLoading = false;
                if (data != null) {
                    if (mLocalVideos != null) {
                        mLocalVideos.clear();
                    }
                    // data is the mLocalVideosTemps object itself, as returned by the walk.
                    List<RecordInfo> list = (List<RecordInfo>) data;
                    // Sorting by start_time in descending order puts the newest first; start_time
                    // holds lastModified milliseconds as text, which compares in numeric order as
                    // long as the values have the same number of digits.
                    Collections.sort(list, new Comparator<RecordInfo>() {
                        @Override
                        public int compare(RecordInfo o1, RecordInfo o2) {
                            return o2.start_time.compareTo(o1.start_time);
                        }
                    });
                    // The thumbnail list is sorted by the same timestamp in the same direction, so
                    // index i still matches the video at index i.
                    Collections.sort(mVideoLastViewList, new Comparator<HashMap<String, String>>() {
                        @Override
                        public int compare(HashMap<String, String> o1, HashMap<String, String> o2) {
                            return o2.get(KEY_LAST_VIDEO_SHOTCUT_TIME).compareTo(o1.get(KEY_LAST_VIDEO_SHOTCUT_TIME));
                        }
                    });
                    // Items are copied before mLocalVideosTemps is cleared below; because list and
                    // mLocalVideosTemps are the same object, reversing these steps would copy
                    // nothing.
                    mLocalVideos.addAll(list);

                    mLocalVideoAdapter.init(mLocalVideos);

                    // An empty result shows the no-data view and hides the grid and the delete
                    // button.
                    if (mLocalVideos.size() == 0) {
                        mRelativeLayout.setVisibility(View.VISIBLE);
                        mGridVideo.setVisibility(View.GONE);
                        reDelete.setVisibility(View.GONE);
                    } else {
                        mRelativeLayout.setVisibility(View.GONE);
                        mGridVideo.setVisibility(View.VISIBLE);
                        reDelete.setVisibility(View.VISIBLE);
                    }
                    // Clearing the buffer lets the next walk start from an empty list, since
                    // getLocalVideoFileList only appends to it.
                    mLocalVideosTemps.clear();
                    mLocalVideoAdapter.notifyDataSetChanged();
                }
                return null;
            }
        };
        CustomRunnable asyncTask = new CustomRunnable(actionOnBackground, actionOnUI);
        asyncTask.startAction();
    }

    /**
     * 遍历获取本地视频，排序
     */
    private List<RecordInfo> getLocalVideoFileList(String strPath) {
        // Results go into the fields mLocalVideosTemps and mVideoLastViewList, not a local list,
        // so the recursive call for a subfolder can ignore its return value; any exception is
        // printed and the entries gathered so far are returned.
        try {
            File dir = new File(strPath);
            if (dir.isDirectory()) {
                File[] files = dir.listFiles();
                // Orders files newest first, because the comparator returns 1 when rhs is newer.
                // Example: lhs at 100 and rhs at 200 give diff 100, so rhs sorts before lhs.
                Arrays.sort(files, new Comparator<File>() {
                    @Override
                    public int compare(File lhs, File rhs) {
                        long diff = rhs.lastModified() - lhs.lastModified();
                        if (diff > 0)
                            return 1;
                        else if (diff == 0)
                            return 0;
                        else
                            return -1;
                    }
                });
                // An empty folder returns the shared buffer unchanged.
                if (files == null || files.length == 0) {
                    return mLocalVideosTemps;
                }
                int len = files.length;
                for (int i = 0; i < len; i++) {
                    File f = files[i];
                    if (f.isDirectory()) {
                        String strPath1 = f.getPath();
                        getLocalVideoFileList(strPath1);
                    } else {
                        String fileName = f.getName();
                        // Only .3gp files count, and names starting with temp are skipped.
                        if (fileName.endsWith(".3gp") && !fileName.startsWith("temp")) {
                            // start_time is lastModified in milliseconds as a string; the same
                            // value goes into the thumbnail map so both lists sort alike.
                            RecordInfo recordInfo = new RecordInfo.Builder().file_name(fileName).url_address(f.getPath()).start_time(f.lastModified() + "").build();
                            HashMap<String, String> hashmap = new HashMap<>();
                            hashmap.put(KEY_LAST_VIDEO_SHOTCUT_TIME, f.lastModified() + "");
                            String thumbnail = f.getParent() + "/";
                            // Videos directly in the VideoSavePath folder take their last frame
                            // from VideoLastViewSavePath; videos anywhere else look in a
                            // .thumbnail subfolder next to them. In both cases the picture has the
                            // video's base name, so clip.3gp looks for clip.jpg.
                            if (thumbnail.equals(String.format(Config.VideoSavePath, getAppInfo().getUserInfo().getMobile()))) {
                                hashmap.put(KEY_LAST_VIDEO_SHOTCUT_PATH, getVideoPicPath(String.format(Config.VideoLastViewSavePath, getAppInfo().getUserInfo().getMobile()), fileName.replace(".3gp", ".jpg")));
                            } else {
                                hashmap.put(KEY_LAST_VIDEO_SHOTCUT_PATH, getVideoPicPath(f.getParent() + "/.thumbnail/", fileName.replace(".3gp", ".jpg")));
                            }
                            mVideoLastViewList.add(hashmap);
                            // The adapter is handed the growing list after each video is added.
                            mLocalVideoAdapter.initLastPic(mVideoLastViewList);
                            mLocalVideosTemps.add(recordInfo);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mLocalVideosTemps;
    }

    /**
     * 遍历本地文件，获取视频最后一帧截图路径
     */
    private String getVideoPicPath(String strPath, String destfileName) {
        // Scans a single folder, without recursion, for a .jpg whose name equals destfileName and
        // returns its full path; if the folder is missing or has no match, the result stays the
        // empty initial value.
        String strReturnPath = "";
        try {
            File dir = new File(strPath);
            if (dir.isDirectory()) {
                File[] files = dir.listFiles();
                if (files == null) {
                    return strReturnPath;
                }
                int len = files.length;
                for (int i = 0; i < len; i++) {
                    File f = files[i];
                    String fileName = f.getName();
                    if (fileName.endsWith(".jpg")) {
                        if (fileName.equals(destfileName)) {
                            strReturnPath = f.getPath();
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strReturnPath;
    }

    /**
     * 加载本地图片列表
     */
    private void loadLocalPicList() {

        // Unlike the video loader, this one builds a new list on each call and has no in-progress
        // flag.
        IDataAction actionOnBackground = new IDataAction() {

            @Override
            public Object actionExecute(Object data) {
                return getLocalPicFileList(String.format(Config.PhotoSavePath, getAppInfo().getUserInfo().getMobile()));
            }
        };

        IDataAction actionOnUI = new IDataAction() {

            @Override
            public Object actionExecute(Object data) {
                if (data != null) {
                    if (mLocalPics != null) {
                        mLocalPics.clear();
                        // The cached preview paths are dropped along with the items, since they
                        // are rebuilt from mLocalPics on each tap.
                        mLocalPicPathList.clear();
                    }
                    List<RecordInfo> list = (List<RecordInfo>) data;
                    mLocalPics.addAll(list);
                    mLocalPicAdapter.init(mLocalPics);
                    mLocalPicAdapter.notifyDataSetChanged();

                    if (mLocalPics.size() == 0) {
                        mRelativeLayout.setVisibility(View.VISIBLE);
                        mGridPic.setVisibility(View.GONE);
                        reDelete.setVisibility(View.GONE);
                    } else {
                        mRelativeLayout.setVisibility(View.GONE);
                        mGridPic.setVisibility(View.VISIBLE);
                        reDelete.setVisibility(View.VISIBLE);
                    }
                }
                return null;
            }
        };
        CustomRunnable asyncTask = new CustomRunnable(actionOnBackground, actionOnUI);
        asyncTask.startAction();
    }

    /**
     * 遍历获取本地图片，排序
     */
    private List<RecordInfo> getLocalPicFileList(String strPath) {
        // Reads only the top level of the photo folder.
        List<RecordInfo> localPicList = new ArrayList<>();
        File dir = new File(strPath);
        if (dir.isDirectory()) {
            File files[] = dir.listFiles();
            if ((files == null) || (files.length == 0)) {
                return localPicList;
            }
            // Sorted oldest first here; the loop below walks from the end, so the result is newest
            // first.
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File lhs, File rhs) {
                    long diff = lhs.lastModified() - rhs.lastModified();
                    if (diff > 0) {
                        return 1;
                    } else if (diff == 0) {
                        return 0;
                    } else {
                        return -1;
                    }
                }
            });

            int len = files.length;
            for (int i = len - 1; i >= 0; i--) {
                File f = files[i];
                String fileName = f.getName();
                // Each file name must have at least three underscore-separated parts; otherwise
                // split()[2] throws and nothing in this method catches it. Only the middle part is
                // passed through hexStringToString for display, and the delete and preview code
                // convert it back.
                String fileName1 = fileName.split("_")[0];
                String fileName2 = fileName.split("_")[1];
                fileName2 = StringHelper.hexStringToString(fileName2);
                String fileName3 = fileName.split("_")[2];
                fileName = fileName1 + "_" + fileName2 + "_" + fileName3;
                // Picture records carry only the display name; the path is rebuilt from it when
                // needed.
                RecordInfo recordInfo = new RecordInfo.Builder().file_name(fileName).build();
                localPicList.add(recordInfo);
            }
        }
        return localPicList;
    }

    @Override
    public void okAction() {

    }

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_local_video_pic;
    }


    /**
     * Any message, whatever its content, rebuilds both grids, their adapters and listeners, and
     * through initPager starts a new video load.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            initPager();
            setListener();
        }
    };
}
