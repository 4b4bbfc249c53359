/*
 * Lets the user pick the alert used for push notifications. The choices are vibration, the system
 * notification sound, a bundled sound, and, below SDK 26, media-store audio of 30 seconds or less.
 * scanAllAudioFiles builds the rows as maps; the adapter shows a check on the row whose id maps to
 * true in mSelectedMap. Tapping a row previews it through startPlay and stores it through
 * setSelectedItem. The choice is kept in DBManager under the user's mobile number. initMap loads
 * it, or stores the bundled sound with id "-1" when no record exists yet.
 */
package com.welbefen.sh;

import android.app.Service;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.provider.MediaStore.Audio.Media;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;
import cn.iwgang.familiarrecyclerview.baservadapter.FamiliarEasyAdapter;

import com.welbefen.sh.bean.PushRingInfo;
import com.welbefen.sh.dao.DBManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PushRingActivity extends BaseActivity {

    /**
     * Maps each row's musicId, as a string, to whether it is the selected one. Binding unboxes the
     * value, so every row's id needs an entry before rows are bound, or the missing key throws.
     */
    private HashMap<String, Boolean> mSelectedMap;
    private FamiliarRecyclerView mRecyclerView;
    private FamiliarEasyAdapter mAdapter;
    
    public PushRingActivity() {
        mSelectedMap = new HashMap<>();
    }
    
    public void initAction() {
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.alarm_ring));
        mRecyclerView = findViewById(R.id.id_recycler);

        mYesDrawable = ContextCompat.getDrawable(this, R.mipmap.ic_yes_checked);
        // setCompoundDrawables draws with the bounds already set on the drawable, so both
        // drawables are given their intrinsic minimum size here.
        mYesDrawable.setBounds(0, 0, mYesDrawable.getMinimumWidth(), mYesDrawable.getMinimumHeight());

        // Unselected rows get this drawable in the same slot where the selected row shows its
        // check.
        mTranDrawable = ContextCompat.getDrawable(this, R.mipmap.ic_tran);
        mTranDrawable.setBounds(0, 0, mTranDrawable.getMinimumWidth(), mTranDrawable.getMinimumHeight());

        List<HashMap<String, Object>> list = scanAllAudioFiles();//获取系统中所有的音频文件

        mAdapter = new FamiliarEasyAdapter<HashMap<String, Object>>(this, R.layout.layout_ring_item, list) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                final HashMap<String, Object> item = (HashMap<String, Object>) mAdapter.getData(position);

                final TextView tv = (TextView) holder.findView(R.id.id_ring_name_tv);

                tv.setText(item.get("music_file_name") + "");
                // Fixed rows use String ids and media rows use Integer ids; appending "" turns
                // both into the string keys used by mSelectedMap.
                boolean isSelected = mSelectedMap.get(item.get("musicId") + "");
                tv.setCompoundDrawables(null, null, isSelected ? mYesDrawable : mTranDrawable, null);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startPlay(item.get("music_url") + "");
                        setSelectedItem(list, item.get("musicId") + "");
                    }
                });
            }
        };
        
        mRecyclerView.setAdapter(mAdapter);
        initMap(list);
    }
    
    /**
     * Marks every row as unselected, then sets the stored choice to true. If the stored id matches
     * no current row, for example a media file that is no longer listed, the extra key is added
     * and no row shows a check.
     */
    private void initMap(List<HashMap<String, Object>> list){
        try {
            mSelectedMap.clear();
            for(HashMap<String, Object> item : list){
                mSelectedMap.put(item.get("musicId")+"" , false);
            }
            PushRingInfo info = DBManager.getInstance(getActivityContext()).queryPushRingInfo(getAppInfo().getUserInfo().getMobile());
            if(info == null){
                // With no stored record, the bundled sound (id "-1", url "Custom1") is saved as
                // the default for this user.
                info = new PushRingInfo("-1", "Custom1", getAppInfo().getUserInfo().getMobile());
                DBManager.getInstance(getActivityContext()).insertPushRingInfo(info);
            }

            mSelectedMap.put(info.getId() , true);
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rewrites every flag so that only the row with this id is true. It then replaces the stored
     * record by deleting the user's records by mobile number before inserting the new one, so one
     * record per user remains.
     */
    private void setSelectedItem(List<HashMap<String, Object>> list, String id){
        PushRingInfo info = null;
        for(HashMap<String, Object> item : list){
            if(id.equals(item.get("musicId")+"")){
                info = new PushRingInfo(item.get("musicId")+"", item.get("music_url")+"", getAppInfo().getUserInfo().getMobile());
                mSelectedMap.put(id , true);
            }else{
                mSelectedMap.put(item.get("musicId")+"" , false);
            }
        }
        DBManager.getInstance(getActivityContext()).deletePushRingInfoByTel(getAppInfo().getUserInfo().getMobile());
        DBManager.getInstance(getActivityContext()).insertPushRingInfo(info);
        mAdapter.notifyDataSetChanged();
    }

    public void leftClick(View view) {
        finish();
    }

    /**
     * Stops and releases any earlier player before choosing a mode from url. "Custom1" plays the
     * bundled raw sound and "System" plays the default notification sound. "Shock" vibrates, and
     * any other value is treated as a file path.
     */
    private void startPlay(String url) {
        try {
            stopPlay();
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
            if ("Custom1".equals(url)) {
                // MediaPlayer.create returns an already prepared player, so start can be called at
                // once.
                mMediaPlayer = MediaPlayer.create(getActivityContext(), R.raw.alarm);
                mMediaPlayer.start();
            } else if("System".equals(url)){//系统默认
                mMediaPlayer = new MediaPlayer();
                Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);//默认通知铃声
                mMediaPlayer.setDataSource(getActivityContext(), notification);
                AudioManager audioManager = (AudioManager) getActivityContext().getSystemService(Context.AUDIO_SERVICE);
                // The system sound is only prepared and played when the notification stream volume
                // is not zero; otherwise the player is created but stays silent.
                if (audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION) != 0) {
                    mMediaPlayer.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
                    mMediaPlayer.setLooping(false);
                    mMediaPlayer.prepare();
                    mMediaPlayer.start();
                }
            }else if("Shock".equals(url)){
                Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
                // The pattern alternates off and on times in milliseconds: wait 100, vibrate 400,
                // wait 100, vibrate 400.
                long[] pattern = {100, 400, 100, 400}; // 停止 开启 停止 开启
                
                // A repeat index of -1 plays the pattern once. In this branch no player is
                // created, so the completion listener below is skipped.
                vibrator.vibrate(pattern, -1);
            }else{
                mMediaPlayer = new MediaPlayer();
                mMediaPlayer.setDataSource(url);
                mMediaPlayer.prepare();
                mMediaPlayer.start();
            }
            if (mMediaPlayer != null) {
                // Each player releases itself when playback ends.
                mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only stops a player that reports it is playing. Any exception, such as calling isPlaying on
     * a player that has already been released, is caught and logged.
     */
    private void stopPlay() {
        try {
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the three fixed rows first, with ids "-3", "-2" and "-1", and then any media rows.
     * Every row carries musicId, music_file_name and music_url, which are the keys the rest of
     * this class reads.
     */
    public ArrayList<HashMap<String, Object>> scanAllAudioFiles() {
        ArrayList<HashMap<String, Object>> list = new ArrayList<>();

        HashMap<String, Object> shakemap = new HashMap<>();
        shakemap.put("musicId", "-3");
        shakemap.put("music_file_name", getString(R.string.shake));
        shakemap.put("music_url", "Shock");
        list.add(shakemap);
        
        HashMap<String, Object> systemmap = new HashMap<>();
        systemmap.put("musicId", "-2");
        systemmap.put("music_file_name", getString(R.string.follow_auto));
        systemmap.put("music_url", "System");
        list.add(systemmap);
        
        HashMap<String, Object> map = new HashMap<>();
        map.put("musicId", "-1");
        map.put("music_file_name", getString(R.string.custom_1));
        map.put("music_url", "Custom1");
        list.add(map);

        // The media store is queried only on SDK versions below 26; from 26 up, the list holds
        // just the three fixed rows.
        if(Build.VERSION.SDK_INT < 26) {
            Cursor cursor = getContentResolver().query(Media.EXTERNAL_CONTENT_URI, null, null, null, Media.DEFAULT_SORT_ORDER);
            if(cursor != null) {
                if (cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        int id = cursor.getInt(cursor.getColumnIndexOrThrow(Media._ID)); //音乐id
                        String song_name = cursor.getString(cursor.getColumnIndexOrThrow(Media.TITLE));//歌曲名字
                        String album_name = cursor.getString(cursor.getColumnIndexOrThrow(Media.ALBUM));//专辑
                        String artist = cursor.getString(cursor.getColumnIndexOrThrow(Media.ARTIST));//作者
                        String file = cursor.getString(cursor.getColumnIndexOrThrow(Media.DATA));//音乐url
                        int time = cursor.getInt(cursor.getColumnIndexOrThrow(Media.DURATION));//时长
                        Long size = cursor.getLong(cursor.getColumnIndexOrThrow(Media.SIZE));
                        // Only clips of 30000 ms or less are listed, so a 45000 ms file is
                        // skipped.
                        if (time <= 30000) {//<= 30 秒的
                            HashMap<String, Object> maps = new HashMap<>();
                            maps.put("musicId", id);
                            maps.put("musicTitle", song_name);
                            maps.put("musicFileUrl", file);
                            maps.put("music_file_name", song_name);
                            maps.put("music_author", artist);
                            maps.put("music_url", file);
                            maps.put("music_duration", time);
                            list.add(maps);
                        }
                        cursor.moveToNext();
                    }
                }
                cursor.close();
            }
        }
        return list;
    }


    /**
     * Stops and releases the preview player so playback does not continue after the screen is
     * gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopPlay();
        if(mMediaPlayer != null){
            mMediaPlayer.release();
        }
    }

    @Override
    public void okAction() {

    }

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_audio_browser;
    }

    private MediaPlayer mMediaPlayer ;
    private Drawable mYesDrawable, mTranDrawable;
}
