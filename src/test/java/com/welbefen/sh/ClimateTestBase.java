package com.welbefen.sh;

import static com.welbefen.sh.Waits.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.norvivik.msg.AddressInfo;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.ESensorType;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.IpcInfomation;
import com.norvivik.msg.LangType;
import com.norvivik.msg.SensorChildEntity;
import com.norvivik.msg.UserGetAddress;
import com.norvivik.msg.UserRegisterNew;
import com.norvivik.msgsmart.GetHomeAllSensor;
import com.norvivik.msgsmart.HomeBindSensors;
import com.norvivik.msgsmart.HomeUserLogin;
import com.norvivik.sdk_wrapper;
import com.welbefen.sh.bean.UserInfo;
import com.welbefen.sh.config.AppInfo;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.IndexFragmentAction;
import com.welbefen.sh.view.RoomDeviceListLayout;
import com.welbefen.sh.view.expandlayout.ExpandableLayout;

import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import okio.ByteString;
import stubs.server.CloudServer;

/**
 * What the climate and IR tests share: a user registered and signed in on the stand-in server the
 * way LoginModel keeps the session, a home with a gateway, and sub-devices bound to it as the add
 * screens bind them.
 */
abstract class ClimateTestBase {
    private static final AtomicInteger SEQ = new AtomicInteger();
    protected AppInfo app;
    protected String mobile;
    protected AddressInfo home;
    protected String gatewayId;
    /** The room the tests' devices are put in. */
    protected com.norvivik.msgsmart.RoomEntity livingRoom;

    @org.junit.After
    public void closeScreens() {
        HomesSupport.closeAll();
    }

    /** The intent a tap started, checked to name the screen. */
    protected static Intent opens(Class<?> screen, Intent started) {
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    protected void signInWithHomeAndGateway() throws Exception {
        CloudServer.start();
        app = (AppInfo) org.robolectric.RuntimeEnvironment.getApplication();
        mobile = String.format("137%08d", (System.nanoTime() / 1000 + SEQ.incrementAndGet()) % 100000000L);
        run(a -> sdk().new GetSmsAuthCodeTask(mobile, "86", 2, a));
        UserRegisterNew reg = (UserRegisterNew) run(a -> sdk().new UserRegisterNewTask(mobile, "secret1",
                CloudServer.smsCode(mobile), 2, a));
        assertEquals(ErrorCode.ERR_OK, reg.res);
        HomeUserLogin login = (HomeUserLogin) run(a -> sdk().new HomeUserLoginTask(mobile, "secret1", false,
                "GMT+08:00", 28800, LangType.Lang_chs, a));
        assertEquals(ErrorCode.ERR_OK, login.res);
        // As LoginModel.dealLoginResult keeps the session, and WelcomeActivity marks the app started.
        UserInfo user = new UserInfo();
        user.set_id(login.userid);
        user.setClientId(login.clientid);
        user.setUserId(login.userid);
        user.setMobile(mobile);
        user.setPsw("secret1");
        app.getRunningTimeMsg().setLogon(true);
        app.setUserInfo(user);
        app.getRunningTimeMsg().setAppRunning(true);

        run(a -> sdk().new UserAddHomeTask("Home", "", "", a));
        home = ((UserGetAddress) run(a -> sdk().new UserGetAddressTask(a))).my_address.get(0);
        gatewayId = "g" + SEQ.incrementAndGet() + System.nanoTime() % 1000000;
        IpcInfomation ipc = new IpcInfomation.Builder().ipc_serial_number(gatewayId).name("Gateway")
                .address_id(home.Address_id).ipc_factory("ajb-ipc").build();
        run(a -> sdk().new HomeBindIpcTask("", ipc, a));
        livingRoom = addRoom("Living room");
    }

    /** A room of the home, and the home's rooms kept as the app keeps them (CommonAction.getRoom). */
    protected com.norvivik.msgsmart.RoomEntity addRoom(String name) throws Exception {
        app.setCurrentHomeInfo(home);
        run(a -> sdk().new AddRoom_01Task(name, 1, home.Address_id, a));
        com.norvivik.msgsmart.GetAllRoom_01 rooms = (com.norvivik.msgsmart.GetAllRoom_01)
                run(a -> sdk().new GetRoomByHomeTask(home.Address_id, a));
        app.setRoomList(rooms.allrooms);
        for (com.norvivik.msgsmart.RoomEntity room : rooms.allrooms) {
            if (name.equals(room.roomname)) {
                return room;
            }
        }
        throw new AssertionError("room not added");
    }

    /**
     * What the main screen has loaded by the time a user taps on: the home's rooms with their
     * devices (CommonAction.getRoom) and the Home tab's appliance cache (IndexFragmentAction.getAppliance).
     * Returns the living room as the server now reports it.
     */
    protected com.norvivik.msgsmart.RoomEntity homeLoaded(android.app.Activity host) throws Exception {
        com.norvivik.msgsmart.GetAllRoom_01 rooms = (com.norvivik.msgsmart.GetAllRoom_01)
                run(a -> sdk().new GetRoomByHomeTask(home.Address_id, a));
        app.setRoomList(rooms.allrooms);
        com.norvivik.msgsmart.RoomEntity room = null;
        for (com.norvivik.msgsmart.RoomEntity r : rooms.allrooms) {
            if (r.roomid.equals(livingRoom.roomid)) {
                room = r;
            }
        }
        BlockingQueue<Object> cached = new ArrayBlockingQueue<Object>(1);
        IndexFragmentAction.getAppliance(host, home.Address_id, new ActionCallBack() {
            @Override
            public void ok(Object data) {
                cached.offer(Boolean.TRUE);
            }

            @Override
            public void failed(Object data) {
                cached.offer(Boolean.FALSE);
            }
        });
        until(() -> !cached.isEmpty());
        assertEquals(Boolean.TRUE, cached.poll());
        return room;
    }

    /**
     * The Rooms tab's device list (RoomDeviceListLayout, as RoomFragment fills it with the room the
     * server reports): taps the row tagged rowTag and returns the screen it starts.
     */
    protected Intent tapInRoomsTab(String rowTag) throws Exception {
        return tapInRoomsTab(rowTag, 0);
    }

    /** As above, tapping the row's button buttonId (0: the row itself). */
    protected Intent tapInRoomsTab(String rowTag, int buttonId) throws Exception {
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        com.norvivik.msgsmart.RoomEntity room = homeLoaded(host);
        RoomDeviceListLayout list = new RoomDeviceListLayout(host, null);
        host.setContentView(list);
        list.sortDevices(room, false);
        android.view.View row = list.findViewWithTag(rowTag);
        assertNotNull("no row " + rowTag + " in the Rooms tab", row);
        if (buttonId == 0) {
            ExpandableLayout item = row.findViewById(R.id.id_ep_item);
            item.getChildAt(0).performClick();
        } else {
            row.findViewById(buttonId).performClick();
        }
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull("the row opened nothing", started);
        return started;
    }

    /**
     * The Home tab's appliance icons (IndexApplianceControlLayout, as IndexFragment fills it for
     * the current home): taps the first icon and returns the screen it starts.
     */
    protected Intent tapFirstApplianceOnHomeTab() throws Exception {
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        homeLoaded(host);
        com.welbefen.sh.view.IndexApplianceControlLayout icons = new com.welbefen.sh.view.IndexApplianceControlLayout(host);
        host.setContentView(icons);
        icons.showApplianceView(host, home.Address_id);
        cn.iwgang.familiarrecyclerview.FamiliarRecyclerView list = icons.findViewById(R.id.id_index_control_rv);
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        assertNotNull("no appliance icon on the Home tab", list.getChildAt(0));
        list.getChildAt(0).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull("the icon opened nothing", started);
        return started;
    }

    /** Picks a row of the room dialog (ChooseOpDialog) the screen shows. */
    protected static void pickInLatestDialog(int row) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.ListView list = dialog.findViewById(R.id.dialog_group_list);
        list.performItemClick(list.getChildCount() > row ? list.getChildAt(row) : null, row, row);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Binds a sub-device to the gateway as AddSensorActivity does; returns it as the server keeps it. */
    protected AppSensorInfo bind(ESensorType type, String name, SensorChildEntity... children) throws Exception {
        String serial = "m" + SEQ.incrementAndGet() + System.nanoTime() % 100000;
        // A transponder's children (panels, zones) carry its mac, as addPanel gives them.
        java.util.List<SensorChildEntity> kids = new java.util.ArrayList<SensorChildEntity>();
        for (SensorChildEntity child : children) {
            kids.add(child.newBuilder().sensor_mac(serial).build());
        }
        AppSensorInfo sensor = new AppSensorInfo.Builder().serial_number(serial)
                .type(type).sensor_app_type(type).sensor_name(ByteString.encodeUtf8(name))
                .ipc_uuid(gatewayId).sensor_child(kids).build();
        HomeBindSensors bound = (HomeBindSensors) run(a -> sdk().new HomeBindSensorsTask(livingRoom.roomid, gatewayId,
                sensor, a));
        assertEquals(ErrorCode.ERR_OK, bound.res);
        return bound.sensor;
    }

    /** The sub-device as the server now reports it. */
    protected AppSensorInfo onServer(AppSensorInfo sensor) throws Exception {
        GetHomeAllSensor all = (GetHomeAllSensor) run(a -> sdk().new GetHomeAllSensorTask(home.Address_id, a));
        for (AppSensorInfo s : all.sensors) {
            if (s.sensor_id.equals(sensor.sensor_id)) {
                return s;
            }
        }
        return null;
    }

    protected static sdk_wrapper sdk() {
        return sdk_wrapper.getInstance();
    }

    /**
     * Taps a control the screens debounce (DateTimeUtil.isFastClick drops a tap within a second of
     * the last one app-wide): a user's tap comes after that second, whatever the previous test tapped.
     */
    protected static void tap(android.view.View control) throws InterruptedException {
        Thread.sleep(1100);
        control.performClick();
    }

    /** Runs the main looper for a while, for replies a screen shows nothing for. */
    protected static void settle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Runs the main looper until the condition holds (the screens' replies arrive there). */
    protected static void until(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
