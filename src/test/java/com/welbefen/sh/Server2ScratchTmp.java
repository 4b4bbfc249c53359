package com.welbefen.sh;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.ESensorType;
import com.norvivik.msg.IpcInfomation;
import com.norvivik.msgsmart.HomeBindSensors;
import com.norvivik.sdk_wrapper;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.CloudServer;

import static com.welbefen.sh.HomesSupport.*;
import static org.robolectric.Shadows.shadowOf;

/** Scratch (server2): deleted after use. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Server2ScratchTmp {
    @After
    public void close() {
        closeAll();
    }

    static void shot(android.app.Activity a, String name) throws Exception {
        View v = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new android.graphics.Canvas(b));
        try (FileOutputStream out = new FileOutputStream(new File("/tmp/s2shots", name + ".png"))) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void ad() throws Exception {
        CloudServer.start();
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long now = System.currentTimeMillis();
        CloudServer.advertisement(f.format(new java.util.Date(now - 60000)), f.format(new java.util.Date(now + 600000)));
        java.io.File cache = new java.io.File(com.welbefen.sh.config.Config.Serialize_AdInfo);
        try {
            openApp(true);
            await("cached", cache::exists);
            closeAll();
            while (shadowOf(app()).getNextStartedActivity() != null) { }
            com.welbefen.sh.utils.SharedPreferencesUtil.setBooleanPreferences(app(), "Agree", true);
            com.welbefen.sh.utils.SharedPreferencesUtil.setBooleanPreferences(app(), "first_name", false);
            start(WelcomeActivity.class, app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2000));
            AdActivity ad = start(AdActivity.class, shadowOf(app()).getNextStartedActivity());
            long end = System.currentTimeMillis() + 1200;
            while (System.currentTimeMillis() < end) {
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            }
            shot(ad, "ad");
        } finally {
            CloudServer.noAdvertisement();
            cache.delete();
        }
    }

    @Test
    public void lockAndDeviceMessagesFromMain() throws Exception {
        MainActivity main = openApp(true);
        firstRoom(main);
        String homeId = app().getCurrentHomeInfo().Address_id;
        String roomId = ((com.welbefen.sh.view.RoomListLayout) main.findViewById(R.id.id_room_list_layout)).getCurrentRoom().roomid;
        String gw = "a1b2c3" + (System.nanoTime() % 100000);
        IpcInfomation gateway = new IpcInfomation.Builder().ipc_id(gw).ipc_serial_number(gw).name("Gateway").address_id(homeId)
                .sensor_type(ESensorType.E_CONTROLLER_NOAUDIO_GATEWAY).build();
        sdk(cb -> sdk_wrapper.getInstance().new HomeBindIpcTask(roomId, gateway, cb));
        AppSensorInfo lock = new AppSensorInfo.Builder().serial_number("2900" + gw).type(ESensorType.E_SMART_CODELOCK)
                .sensor_name(okio.ByteString.encodeUtf8("Front lock")).ipc_uuid(gw).roomid(roomId).build();
        HomeBindSensors bound = sdk(cb -> sdk_wrapper.getInstance().new HomeBindSensorsTask(roomId, gw, lock, cb));
        CloudServer.reading(bound.sensor.sensor_id, 2, 85);
        CloudServer.lockOpened(bound.sensor.sensor_id, 29, "3");
        CloudServer.alarm(gw, bound.sensor.sensor_id, 22);
        click(main.findViewById(R.id.id_refresh_img));
        cn.iwgang.familiarrecyclerview.FamiliarRecyclerView icons =
                main.findViewById(R.id.id_appliance_control_layout).findViewById(R.id.id_index_control_rv);
        await("icon", () -> icons.getAdapter() != null && icons.getAdapter().getItemCount() > 0);
        click(HomesSupport.row(icons, 0));
        Intent opened = shadowOf(main).getNextStartedActivity();
        System.out.println("OPENED " + opened);
        LockActivity lockScreen = start(LockActivity.class, opened);
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        shot(lockScreen, "lock");

        click(main.findViewById(R.id.id_tab_msg_tv));
        click(main.findViewById(R.id.id_device_layout));
        Intent dev = shadowOf(main).getNextStartedActivity();
        DeviceNoticeActivity devs = start(DeviceNoticeActivity.class, dev);
        end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        shot(devs, "devices");
    }
}
