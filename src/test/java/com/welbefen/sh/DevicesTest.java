/*
 * Drives the app's device screens end to end under Robolectric and checks each outcome on the
 * server that CloudServer runs. setUp registers a fresh number through sdk_wrapper tasks, stores
 * it as the saved login, logs in through BaseActivityAction, makes sure the account has a home,
 * adds a room, binds a gateway and saves the homes into AppInfo. Tests then bind devices with
 * bind, open screens with open, act on them with click, choose and clickHandler, and read results
 * back through deviceOf, sensors and sensorNamed. The fields homeId, roomId and gatewayId, set
 * once per test by setUp, tie the helpers to that account. Screens that list a room's devices need
 * loadRooms first.
 */
package com.welbefen.sh;

import static com.welbefen.sh.Waits.idle;
import static com.welbefen.sh.Waits.run;
import static com.welbefen.sh.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.ESensorType;
import com.norvivik.msg.IpcInfomation;
import com.norvivik.msg.LangType;
import com.norvivik.msg.SensorChildEntity;
import com.norvivik.msg.UserGetAddressIpcSensors;
import com.norvivik.msg.UserGetAddress;
import com.norvivik.msgsmart.AddRoom_01;
import com.norvivik.msgsmart.HomeBindSensors;
import com.norvivik.msgsmart.HomeDeviceStatus;
import com.norvivik.msgsmart.AppGetMultiLinkDeviceInfo;
import com.norvivik.msgsmart.ScenceEntity;
import com.norvivik.msgsmart.GetLockFingerPrint;
import com.norvivik.msgsmart.AppGetDeviceStatus;
import com.norvivik.msgsmart.DeviceEntity;
import com.norvivik.msgsmart.AppGetSensorTimeTask;
import com.norvivik.msgsmart.SensorTimeTask;
import com.norvivik.msg.DayOfWeek;
import com.norvivik.msg.Periodic;
import com.norvivik.sdk_wrapper;
import com.welbefen.sh.bean.QRCodeInfo;
import com.welbefen.sh.config.AppInfo;
import com.welbefen.sh.utils.SharedPreferencesUtil;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.BaseActivityAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okio.ByteString;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.CloudServer;

/**
 * Jobs of adding devices and of the lamp, curtain, socket, panel, music, rack and lock screens, each
 * driven from the screen the user taps, against the stand-in cloud server. Every test has its own
 * account with one home, one room and one gateway; the screens log in with the stored account as
 * they do after a restart.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DevicesTest {
    /**
     * One password serves both the registration in setUp and the stored "Psw" preference, so the
     * login from storage matches the account just made.
     */
    private static final String PSW = "secret88";
    /**
     * Shared by the phone number in setUp and by uniq; adding its next value to a nanoTime reading
     * keeps two values made in the same tick apart.
     */
    private static final AtomicInteger SEQ = new AtomicInteger();

    /**
     * The Robolectric application seen as AppInfo; setUp fills its user, homes, IPC map and
     * current home, and the screens and CommonAction calls read them from here.
     */
    private AppInfo app;
    /**
     * Id of the first home the server lists for this account; scenes, device status and room loads
     * are all asked for under it.
     */
    private String homeId;
    /**
     * Room made in setUp; bind places every sensor here, and the room choosers' first row is
     * expected to be it.
     */
    private String roomId;
    /**
     * Serial of the gateway bound in setUp, built from the phone number; it is the IpcId extra and
     * the gateway every sensor is bound under.
     */
    private String gatewayId;

    /**
     * Runs after every test; screens opened through open are started by HomesSupport.start, and
     * HomesSupport.closeAll is handed the job of ending them.
     */
    @After
    public void closeScreens() {
        HomesSupport.closeAll();
    }

    @Before
    public void setUp() throws Exception {
        // Must come before any sdk task, since every task below talks to this server.
        CloudServer.start();
        app = (AppInfo) RuntimeEnvironment.getApplication();
        // Eleven characters: "137" then eight zero-padded digits. For example, a nanoTime of
        // 123456789012000 gives 123456789012 µs; plus a sequence value of 1 and modulo 100000000
        // that is 56789013, so the number is "13756789013".
        String mobile = String.format("137%08d", (System.nanoTime() / 1000 + SEQ.incrementAndGet()) % 100000000L);
        // The code is requested first; the register call below then asks CloudServer for the code
        // it issued to this number, which only exists after this task finishes.
        run(a -> sdk().new GetSmsAuthCodeTask(mobile, "86", 2, a));
        run(a -> sdk().new UserRegisterNewTask(mobile, PSW, CloudServer.smsCode(mobile), 2, a));
        // A returning user: the account LoginActivity stored, the app started (WelcomeActivity).
        SharedPreferencesUtil.setStringPreferences(app, "UserPhone", mobile);
        SharedPreferencesUtil.setStringPreferences(app, "Psw", PSW);
        app.getRunningTimeMsg().setAppRunning(true);
        // The main screen logs in with it and loads the homes.
        BlockingQueue<Object> done = new ArrayBlockingQueue<Object>(1);
        // The application serves as both arguments; the shared callback puts "ok" or "failed: ..."
        // into done, and await idles the main looper until one arrives.
        BaseActivityAction.login(app, app, callback(done));
        // Comparing with "ok" makes a failed login show the server's reason in the assertion
        // message.
        assertEquals("ok", await(done));
        // A new account may have no home yet; one is added and the list fetched again, and homeId
        // is read from that second reply.
        UserGetAddress homes = (UserGetAddress) run(a -> sdk().new UserGetAddressTask(a));
        if (homes.my_address.isEmpty()) {
            run(a -> sdk().new UserAddHomeTask("Home", "", "", a));
            homes = (UserGetAddress) run(a -> sdk().new UserGetAddressTask(a));
        }
        homeId = homes.my_address.get(0).Address_id;
        // A room and a gateway in the home, as the Rooms tab and the camera set-up leave them.
        AddRoom_01 room = (AddRoom_01) run(a -> sdk().new AddRoom_01Task("Living room", 1, homeId, a));
        // The room id comes from the server's reply, not from the request.
        roomId = room.myroom.roomid;
        // Tied to the phone number so each account's gateway has its own serial on the server.
        gatewayId = "gw" + mobile;
        // The gateway is described with the home's id and the audio gateway type; the sub-device
        // add screens list it as the gateway to choose.
        IpcInfomation gateway = new IpcInfomation.Builder().ipc_serial_number(gatewayId).name("Gateway")
                .address_id(homeId).sensor_type(ESensorType.E_CONTROLLER_AUDIO_GATEWAY).build();
        // Binding it under roomId puts it in the one room, where the room loads later find it.
        run(a -> sdk().new HomeBindIpcTask(roomId, gateway, a));
        // Two steps share one queue: the home and IPC list is fetched, stored on the application,
        // then saved with the phone number and IPC map; either step's failure, or the save's
        // result, ends the wait below.
        BaseActivityAction.getHomeAndIpcData(app, app.getUserInfo(), new ActionCallBack() {
            @Override
            public void ok(Object o) {
                // The raw list is cast unchecked; saveHomeAndIpcData then reads it back through
                // getAddressInfos.
                app.setAddressInfos((List) o);
                BaseActivityAction.saveHomeAndIpcData(app, app.getAddressInfos(), mobile, app.getIpcMap(), callback(done));
            }

            @Override
            public void failed(Object o) {
                // Only a failure of the fetch is reported here; the save step reports through the
                // shared callback.
                done.offer("failed: " + o);
            }
        });
        // The queue is empty again because the login's await took its single value, so this waits
        // for the save step alone.
        assertEquals("ok", await(done));
        // The Home tab shows the first home.
        app.setCurrentHomeInfo(app.getAddressInfos().get(0));
    }

    // ---- Add a lamp panel ----

    @Test
    public void lampPanelIsBoundToTheChosenGatewayAndRoom() throws Exception {
        // Fields as a scanned code fills them: the two-digit type code (07, one-gang lamp panel)
        // and the device id the panel is bound with.
        QRCodeInfo code = new QRCodeInfo();
        code.deviceTypeSourceInt = "07";
        code.deviceId = uniq("lamp");
        // IsAdd true opens the screen in add mode rather than for editing an existing panel.
        Intent intent = new Intent().putExtra("QRCodeInfo", code).putExtra("IsAdd", true);
        AddModifyLedOneActivity screen = open(AddModifyLedOneActivity.class, intent);
        // Fills the application's room list before the room row is tapped, so the room dialog has
        // the room setUp made.
        loadRooms();

        // The gateway dialog lists the account's gateways; the only one is at position 0.
        click(screen, R.id.id_ipc_name_tv);
        choose(0);
        // The lamp's name is required.
        click(screen, R.id.id_title_right_bg);
        // Saving with no lamp name must stop at this toast; ShadowToast reports the most recent
        // toast shown.
        assertEquals(screen.getString(R.string.input_led_1_name), ShadowToast.getTextOfLatestToast());

        nameAndConfirm(screen, "Hall panel", "Ceiling");

        // Read back from the server, so the checks below see what was bound, not what the screen
        // holds.
        AppSensorInfo panel = sensorNamed("Hall panel");
        assertEquals(ESensorType.E_LIGHT_CONTROL, panel.type);
        assertEquals(code.deviceId, panel.serial_number);
        assertEquals("Ceiling", panel.sensor_child.get(0).device_name);
        // The room is carried on the lamp's child entry, not on the panel itself.
        assertEquals(roomId, panel.sensor_child.get(0).roomid);
    }

    // ---- A two-way (stairs) lamp panel, added by its code, shows no display key ----

    @Test
    public void twoWayLampPanelIsAddedWithoutDisplayKey() throws Exception {
        // The input screen is reached without extras, as from the scan screen's code entry.
        InputQrcodeActivity input = open(InputQrcodeActivity.class, new Intent());
        // "32" plus sixteen zero-padded hex digits of nanoTime: an 18-character code, the length
        // the input screen accepts, with a new id each run.
        this.<EditText>view(input, R.id.id_qrcode_et).setText(String.format("32%016x", System.nanoTime()));
        click(input, R.id.id_title_right_bg);
        // The screen the input started is opened with that same intent, so it gets the parsed
        // QRCodeInfo.
        AddModifyLedOneDoubleUnionActivity screen = open(AddModifyLedOneDoubleUnionActivity.class, nextStarted(input));
        // the key (clickDisPlay1, which only the one-gang screen has) and its word: their frame is gone
        assertEquals(View.GONE, ((View) view(screen, R.id.id_display_img).getParent()).getVisibility());
        // Here the rooms are loaded after the screen opened; the room dialog is only built on the
        // tap below.
        loadRooms();
        click(screen, R.id.id_ipc_name_tv);
        choose(0);
        nameAndConfirm(screen, "Landing panel", "Landing light");
        // The type follows from the typed code's first two characters, not from anything chosen on
        // the screen.
        assertEquals(ESensorType.E_LIGHT_CONTROL_STAIRS, sensorNamed("Landing panel").type);
    }

    // ---- Plug timers ----

    @Test
    public void plugTimerIsAddedFromTheTimerList() throws Exception {
        // bind returns the server's record; deviceOf turns it into the DeviceEntity form the timer
        // list expects under the "DeviceEntity" extra.
        DeviceEntity plug = deviceOf(bind(new AppSensorInfo.Builder().serial_number(uniq("plug"))
                .type(ESensorType.E_FIVE_PLUG).sensor_name(ByteString.encodeUtf8("Desk plug")).build()));
        FivePlugSocketTimingActivity list = open(FivePlugSocketTimingActivity.class, new Intent().putExtra("DeviceEntity", plug));
        // A freshly bound plug has no timers, so the empty notice must show at first.
        View noTimers = view(list, R.id.id_no_data_layout);
        assertEquals(View.VISIBLE, noTimers.getVisibility());
        // The add-timer view is found by its android:onClick handler name, as clickHandler does.
        clickHandler(list, "clickAddTiming");
        Intent next = nextStarted(list);
        // The list only starts the add screen; the test opens it itself with the started intent.
        assertEquals(AddFivePlugSocketTimingActivity.class.getName(), next.getComponent().getClassName());

        AddFivePlugSocketTimingActivity add = open(AddFivePlugSocketTimingActivity.class, next);
        // Wheel positions equal hours and minutes: item 7 and item 5 give the "07:05:00" checked
        // below.
        this.<com.welbefen.sh.view.TimePickerView.WheelView>view(add, R.id.hour).setCurrentItem(7);
        this.<com.welbefen.sh.view.TimePickerView.WheelView>view(add, R.id.min).setCurrentItem(5);
        // Toggled to on, which the server then stores as action 1.
        click(add, R.id.id_device_on_off_tv);
        // The first weekday key; the stored timer lists only MON and repeats weekly.
        click(add, R.id.id_day_1_tv);
        click(add, R.id.id_title_right_bg);
        // The add screen finishes after the server accepts the timer, so the query below sees it.
        waitFor(add::isFinishing);

        // Timers are asked for by the plug's device id, the same id the list screen uses.
        AppGetSensorTimeTask tasks = (AppGetSensorTimeTask) run(a -> sdk().new AppGetSensorTimeTaskTask(plug.device_id, a));
        assertEquals(1, tasks.tasks.size());
        SensorTimeTask task = tasks.tasks.get(0);
        assertEquals("07:05:00", task.open_time);
        assertEquals(Integer.valueOf(1), task.action);
        assertEquals(Periodic.Every_week, task.per);
        assertEquals(Arrays.asList(DayOfWeek.MON), task.days);
        // back on the timer list, "No timers" goes once the timer is listed
        shadowOf(list).receiveResult(next, Activity.RESULT_OK, null);
        // The result makes the list reload from the server; the notice hides only once the new
        // timer is listed.
        waitFor(() -> noTimers.getVisibility() == View.GONE);
    }

    // ---- A plug's electricity use ----

    @Test
    public void plugUseIsShownPerDayWeekAndMonth() throws Exception {
        // A second plug of its own, so its on-time starts from nothing.
        DeviceEntity plug = deviceOf(bind(new AppSensorInfo.Builder().serial_number(uniq("plug"))
                .type(ESensorType.E_FIVE_PLUG).sensor_name(ByteString.encodeUtf8("Heater plug")).build()));
        // Switched on, then on for two minutes: its on-time counts them.
        BlockingQueue<Object> done = new ArrayBlockingQueue<Object>(1);
        // 1 switches the plug on; the callback reports through done as in setUp.
        com.welbefen.sh.utils.action.FivePlugAction.controlFivePlugOnOff(app, plug, 1, callback(done));
        assertEquals("ok", await(done));
        // Advances the server's clock by 120 seconds, which the screen shows as "0h 2min".
        CloudServer.timePasses(120);
        PowerStatisticsActivity screen = open(PowerStatisticsActivity.class, new Intent().putExtra("DeviceEntity", plug));
        TextView total = view(screen, R.id.id_historical_consumption_tv);
        // The total ends in "kW/h" only once the screen has its figures, so this marks the load as
        // done.
        waitFor(() -> total.getText().toString().endsWith("kW/h"));
        assertEquals("0h 2min", this.<TextView>view(screen, R.id.id_historical_time_tv).getText().toString());
        assertEquals(View.VISIBLE, view(screen, R.id.id_chart).getVisibility());
        // Switching to the week view; it counts as loaded when the week hint shows and the screen
        // is still open.
        click(screen, R.id.id_week_tv);
        waitFor(() -> view(screen, R.id.id_weeik_tip).getVisibility() == View.VISIBLE && !screen.isFinishing());
        click(screen, R.id.id_month_tv);
        // No text marks the month load, so a fixed idle gives it time before the checks.
        idle(500);
        assertEquals(View.VISIBLE, view(screen, R.id.id_chart).getVisibility());
        // The week hint belongs to the week view only and hides again for the month.
        assertEquals(View.GONE, view(screen, R.id.id_weeik_tip).getVisibility());
    }

    // ---- Electric clothes rack ----

    @Test
    public void rackIsRaisedAndItsLightSwitchedOn() throws Exception {
        // The rack screen takes a list of racks, so a one-element ArrayList is passed as the
        // serializable extra.
        AppSensorInfo rack = bind(new AppSensorInfo.Builder().serial_number(uniq("rack"))
                .type(ESensorType.E_ELECTRI_LAUNDRYRACK).sensor_name(ByteString.encodeUtf8("Balcony rack")).build());
        ArrayList<AppSensorInfo> racks = new ArrayList<>(Arrays.asList(rack));
        ElctriLaundryrackActivity screen = open(ElctriLaundryrackActivity.class, new Intent().putExtra("AppSensorInfo", racks));
        // every button shows a picture from the start, the light named by its word
        for (int id : new int[] {R.id.img_rise, R.id.img_pause, R.id.img_decline, R.id.img_electri_laundryrack_lighting}) {
            // Each image must already hold a drawable before any status arrives.
            assertNotNull(this.<android.widget.ImageView>view(screen, id).getDrawable());
        }
        assertTrue(HomesSupport.hasText(view(screen, R.id.ly_03), screen.getString(R.string.laundry_rack_lighting)));
        // Raising gives status 1 of status type 1 on the server; the wait polls the home's device
        // list until both match.
        click(screen, R.id.img_rise);
        waitFor(() -> {
            DeviceEntity d = deviceOf(rack);
            return d.device_status != null && d.device_status == 1 && Integer.valueOf(1).equals(d.device_status_type);
        });
        // The light row's tap is recorded as status type 7.
        click(screen, R.id.ly_03);
        waitFor(() -> Integer.valueOf(7).equals(deviceOf(rack).device_status_type));

        // Drying is off, so it asks for its duration (the dialog's 180 minutes): 256 + 180, then shown.
        click(screen, R.id.ly_01);
        // The duration dialog is confirmed untouched, so its preset 180 minutes is sent.
        ShadowDialog.getLatestDialog().findViewById(R.id.edittext_dialog_confirm).performClick();
        // Drying and its minutes share one value: 256 marks drying on and the low byte holds the
        // minutes, so 180 minutes is 256 + 180 = 436.
        waitFor(() -> Integer.valueOf(256 + 180).equals(deviceOf(rack).device_status));
        TextView minutes = view(screen, R.id.activity_electri_laundryrack_drying_time);
        // The screen shows the remaining minutes only after it reads the new status back.
        waitFor(() -> minutes.getVisibility() == View.VISIBLE && minutes.getText().toString().startsWith("180"));
    }

    @Test
    public void rackChosenFromTheMenuIsSwitchedFromItsOwnState() throws Exception {
        // Two racks: the first is switched on below, the second stays off, so each must be shown
        // from its own state.
        AppSensorInfo lit = bind(new AppSensorInfo.Builder().serial_number(uniq("rack"))
                .type(ESensorType.E_ELECTRI_LAUNDRYRACK).sensor_name(ByteString.encodeUtf8("Porch rack")).build());
        AppSensorInfo dark = bind(new AppSensorInfo.Builder().serial_number(uniq("rack"))
                .type(ESensorType.E_ELECTRI_LAUNDRYRACK).sensor_name(ByteString.encodeUtf8("Bathroom rack")).build());
        // Both racks go in the list; the screen starts on the first and its side menu offers both.
        ElctriLaundryrackActivity screen = open(ElctriLaundryrackActivity.class,
                new Intent().putExtra("AppSensorInfo", new ArrayList<>(Arrays.asList(lit, dark))));
        android.widget.ImageView light = view(screen, R.id.img_electri_laundryrack_lighting);
        // The light key on the first rack; the blue art then marks its light as on.
        click(screen, R.id.ly_03);
        waitFor(() -> shadowOf(light.getDrawable()).getCreatedFromResId() == R.mipmap.airer_lighting_blue);
        // the menu picks the second rack: its own light (off) is shown, and the light key switches it on
        shadowOf(this.<ListView>view(screen, R.id.id_right_menu_content)).performItemClick(1);
        waitFor(() -> shadowOf(light.getDrawable()).getCreatedFromResId() == R.mipmap.airer_lighting);
        // The same key now acts on the second rack, whose off state makes the tap switch it on:
        // type 7, status 1.
        click(screen, R.id.ly_03);
        waitFor(() -> Integer.valueOf(7).equals(deviceOf(dark).device_status_type));
        assertEquals(1, (int) deviceOf(dark).device_status);
    }

    // ---- Add a two-curtain panel ----

    @Test
    public void twoCurtainPanelIsBoundWithBothCurtains() throws Exception {
        // Code "13" opens the two-curtain add screen with this id as the panel's serial.
        QRCodeInfo code = new QRCodeInfo();
        code.deviceTypeSourceInt = "13";
        code.deviceId = uniq("curtain");
        AddModifyCurtainTwoActivity screen = open(AddModifyCurtainTwoActivity.class,
                new Intent().putExtra("QRCodeInfo", code).putExtra("IsAdd", true));
        loadRooms();
        // Without a gateway the panel is refused.
        click(screen, R.id.id_title_right_bg);
        // Saving before a gateway is chosen must stop at this toast.
        assertEquals(screen.getString(R.string.choose_ipc_gateway), ShadowToast.getTextOfLatestToast());

        click(screen, R.id.id_ipc_name_tv);
        choose(0);
        // Panel and both curtains are named, and each curtain gets the one room.
        this.<EditText>view(screen, R.id.id_panel_name_et).setText("Bedroom curtains");
        this.<EditText>view(screen, R.id.id_curtain_1_name_et).setText("Left");
        this.<EditText>view(screen, R.id.id_curtain_2_name_et).setText("Right");
        click(screen, R.id.id_room_1_name_tv);
        choose(0);
        click(screen, R.id.id_room_2_name_tv);
        choose(0);
        click(screen, R.id.id_title_right_bg);
        // The screen closes once the server accepted the panel.
        waitFor(screen::isFinishing);

        AppSensorInfo panel = sensorNamed("Bedroom curtains");
        assertEquals(code.deviceId, panel.serial_number);
        // The children keep the screen's order: curtain one first, then curtain two.
        assertEquals(2, panel.sensor_child.size());
        assertEquals("Left", panel.sensor_child.get(0).device_name);
        assertEquals("Right", panel.sensor_child.get(1).device_name);
    }

    // ---- Open, stop and close the curtains of a room ----

    @Test
    public void curtainOfTheRoomOpensAndCloses() throws Exception {
        // Bound with roomId on the sensor, so the room's curtain list shows it as its first row.
        AppSensorInfo curtain = bind(new AppSensorInfo.Builder().serial_number(uniq("cur"))
                .type(ESensorType.E_ELECTRIC_CURTAIN).sensor_name(ByteString.encodeUtf8("Window curtain")).roomid(roomId).build());
        loadRooms();
        CurtainControlActivity screen = open(CurtainControlActivity.class, new Intent());
        // The row is found only after the list is laid out; row measures and lays it out until
        // enough rows exist.
        View row = row(screen, R.id.mRecyclerView, 0);
        row.findViewById(R.id.img_open).performClick();
        // Opening stores status 1 on the server; closing below stores 0.
        waitFor(() -> Integer.valueOf(1).equals(deviceOf(curtain).device_status));
        // The row is fetched again because the list may have rebuilt its rows after the status
        // changed.
        row(screen, R.id.mRecyclerView, 0).findViewById(R.id.img_close).performClick();
        waitFor(() -> Integer.valueOf(0).equals(deviceOf(curtain).device_status));

        // A two-curtain panel: the second curtain opens alone.
        secondGangOpensAlone(ESensorType.E_ELECTRIC_CURTAIN_TWO, "Bay curtains", CurtainControlActivity.class);
    }

    // ---- Window pushers and curtain push panels of a room ----

    @Test
    public void windowPusherOfTheRoomOpensAndStops() throws Exception {
        // A one-channel pusher in the room, listed first on its screen.
        AppSensorInfo pusher = bind(new AppSensorInfo.Builder().serial_number(uniq("push"))
                .type(ESensorType.E_WINDOW_PUSH_PANEL).sensor_name(ByteString.encodeUtf8("Skylight")).roomid(roomId).build());
        loadRooms();
        WindowPushPanelControlActivity screen = open(WindowPushPanelControlActivity.class, new Intent());
        row(screen, R.id.mRecyclerView, 0).findViewById(R.id.img_open).performClick();
        // Open gives status 1.
        waitFor(() -> Integer.valueOf(1).equals(deviceOf(pusher).device_status));
        row(screen, R.id.mRecyclerView, 0).findViewById(R.id.img_stop).performClick();
        // Stop gives status 2, not 0.
        waitFor(() -> Integer.valueOf(2).equals(deviceOf(pusher).device_status));

        // A two-channel pusher: the second channel opens alone.
        secondGangOpensAlone(ESensorType.E_WINDOW_PUSH_TWO_PANEL, "Roof windows", WindowPushPanelControlActivity.class);
    }

    // ---- Bind a sensor ----

    @Test
    public void doorSensorIsBoundWithGatewayRoomAndName() throws Exception {
        // Here the rooms are loaded before the screen opens, so its room dialog can list them.
        loadRooms();
        QRCodeInfo code = new QRCodeInfo();
        // Code "04" is bound as a magnetic door sensor, as the assertion below checks.
        code.deviceTypeSourceInt = "04";
        code.deviceId = uniq("door");
        AddSensorActivity screen = open(AddSensorActivity.class, new Intent().putExtra("QRCodeInfo", code).putExtra("IsAdd", true));
        // The gateway comes first.
        clickHandler(screen, "toBindSensor");
        // Binding without a gateway must stop at this toast.
        assertEquals(screen.getString(R.string.please_choose_ipc_gateway), ShadowToast.getTextOfLatestToast());

        click(screen, R.id.activity_add_sensor_choose_ipc);
        choose(0);
        click(screen, R.id.activity_add_sensor_choose_room);
        choose(0);
        this.<EditText>view(screen, R.id.activity_add_sensor_name).setText("Garden door");
        clickHandler(screen, "toBindSensor");
        // The screen closes once the bind succeeded.
        waitFor(screen::isFinishing);

        AppSensorInfo door = sensorNamed("Garden door");
        assertEquals(ESensorType.E_MAGNETIC_DOOR, door.type);
        assertEquals(code.deviceId, door.serial_number);
        // Unlike the lamp panels, this sensor carries the room on itself rather than on a child.
        assertEquals(roomId, door.roomid);
    }

    // ---- An infrared panel's brightness and off delay ----

    @Test
    public void infraredPanelGetsBrightnessAndDelay() throws Exception {
        // The panel is opened for editing (IsAdd false), with the gateway passed as IpcId.
        AppSensorInfo panel = bind(new AppSensorInfo.Builder().serial_number(uniq("ir"))
                .type(ESensorType.E_INFRARED_PANEL).sensor_name(ByteString.encodeUtf8("Stairs panel")).build());
        AddModifyInfraredPanel screen = open(AddModifyInfraredPanel.class, new Intent().putExtra("AppSensorInfo", panel)
                .putExtra("IpcId", gatewayId).putExtra("IsAdd", false));
        // The off delay must be chosen first.
        click(screen, R.id.id_title_right_bg);
        // Saving without a delay must stop at this toast.
        assertEquals(screen.getString(R.string.please_choose_departure_time_for_delay), ShadowToast.getTextOfLatestToast());

        click(screen, R.id.id_delay_time_value);
        Dialog delay = ShadowDialog.getLatestDialog();
        ((EditText) delay.findViewById(R.id.edittext_dialog_content_et)).setText("30");
        delay.findViewById(R.id.edittext_dialog_confirm).performClick();
        // Lets the dialog close and the screen show the new delay.
        idle(200);
        com.welbefen.sh.view.RangeSeekBar bar = view(screen, R.id.id_seek_bar_beam);
        // A down and up at half the bar's width moves its one thumb near the middle.
        drag(bar, bar.getWidth() / 2f);
        int brightness = (int) bar.getCurrentRange()[0];
        // Only a value strictly between 0 and 100 proves the drag moved the thumb.
        assertTrue(brightness > 0 && brightness < 100);
        click(screen, R.id.id_title_right_bg);
        // The status packs brightness in the low byte and the delay minutes from bit 8 up:
        // brightness 50 with 30 minutes is 50 | 7680 = 7730.
        waitFor(() -> Integer.valueOf(brightness | (30 << 8)).equals(deviceOf(panel).device_status));

        // Reopened from the gateway's device list, the panel's settings come back as set.
        AddModifyInfraredPanel again = open(AddModifyInfraredPanel.class, new Intent()
                .putExtra("AppSensorInfo", sensorNamed("Stairs panel")).putExtra("IpcId", gatewayId).putExtra("IsAdd", false));
        // The delay text uses the screen's minutes format with 30 filled in.
        assertEquals(again.getString(R.string.minimum, 30), this.<TextView>view(again, R.id.id_delay_time_value).getText().toString());
        assertEquals(brightness, (int) this.<com.welbefen.sh.view.RangeSeekBar>view(again, R.id.id_seek_bar_beam).getCurrentRange()[0]);
    }

    /** A panel whose status lists its brightness (act type 2) before another value shows that brightness. */
    @Test
    public void infraredPanelShowsItsBrightnessBeforeOtherValues() throws Exception {
        AppSensorInfo panel = bind(new AppSensorInfo.Builder().serial_number(uniq("ir"))
                .type(ESensorType.E_INFRARED_PANEL).sensor_name(ByteString.encodeUtf8("Hall panel")).build());
        // Two attribute values are set in order: type 2 with 60, then type 3 with 5; the
        // brightness label must show the type 2 value.
        for (int[] value : new int[][]{{2, 60}, {3, 5}}) {
            // Each value is sent to the gateway for this panel's sensor id; value is effectively
            // final per loop turn, so the lambda may read it.
            run(a -> sdk().new AppSetPlugbaseAttributeValueTask(gatewayId, panel.sensor_id,
                    new com.norvivik.msg.AttributeValue.Builder().act_type(value[0]).act_value(value[1]).build(), a));
        }
        AddModifyInfraredPanel screen = open(AddModifyInfraredPanel.class, new Intent().putExtra("AppSensorInfo", panel)
                .putExtra("IpcId", gatewayId).putExtra("IsAdd", false));
        TextView label = view(screen, R.id.id_brightness_value);
        // The label is filled from the server after the screen opens; it ends in "%" once loaded.
        waitFor(() -> label.getText().toString().endsWith("%"));
        assertEquals("60%", label.getText().toString());
    }

    // ---- Bind a wireless adapter ----

    @Test
    public void wirelessAdapterIsBoundWithItsChildDevice() throws Exception {
        QRCodeInfo code = new QRCodeInfo();
        // Code "23" opens the wireless adapter add screen.
        code.deviceTypeSourceInt = "23";
        code.deviceId = uniq("adp");
        AddWirelessRepeaterActivity screen = open(AddWirelessRepeaterActivity.class,
                new Intent().putExtra("QRCodeInfo", code).putExtra("IsAdd", true));
        clickHandler(screen, "toBindSensor");
        // As with other sensors, the gateway must be chosen first.
        assertEquals(screen.getString(R.string.please_choose_ipc_gateway), ShadowToast.getTextOfLatestToast());

        click(screen, R.id.activity_add_wireless_choose_ipc);
        choose(0);
        this.<EditText>view(screen, R.id.activity_add_wiress_name).setText("Hall adapter");
        // The device behind the adapter: a smoke detector (fifth entry, code 18).
        click(screen, R.id.activity_add_wireless_device_1);
        // Position 4 in the device type dialog, checked below to be stored as type 18.
        choose(4);
        this.<EditText>view(screen, R.id.id_sensor_name_1_et).setText("Smoke");
        clickHandler(screen, "toBindSensor");
        waitFor(screen::isFinishing);

        // The adapter is read back with its one child, the device entered on the screen.
        AppSensorInfo adapter = sensorNamed("Hall adapter");
        assertEquals(ESensorType.E_WIRALESS_ADAPTER, adapter.type);
        assertEquals(1, adapter.sensor_child.size());
        assertEquals("Smoke", adapter.sensor_child.get(0).device_name);
        assertEquals(Integer.valueOf(18), adapter.sensor_child.get(0).device_type);
    }

    // ---- Add a background-music switch ----

    @Test
    public void backgroundMusicSwitchIsBound() throws Exception {
        loadRooms();
        QRCodeInfo code = new QRCodeInfo();
        // Code "47" opens the background-music add screen.
        code.deviceTypeSourceInt = "47";
        code.deviceId = uniq("bgm");
        AddBgMusicSensorActivity screen = open(AddBgMusicSensorActivity.class,
                new Intent().putExtra("QRCodeInfo", code).putExtra("IsAdd", true));
        click(screen, R.id.activity_add_sensor_choose_ipc);
        choose(0);
        // Without a room it is refused.
        clickHandler(screen, "toBindSensor");
        // With a gateway chosen but no room, binding must stop at this toast.
        assertEquals(screen.getString(R.string.choose_room_name), ShadowToast.getTextOfLatestToast());

        click(screen, R.id.activity_add_sensor_choose_room);
        choose(0);
        // The type row may be hidden; when shown, its first entry is chosen so binding is not
        // refused for it.
        if (view(screen, R.id.activity_add_sensor_choose_type).isShown()) {
            click(screen, R.id.activity_add_sensor_choose_type);
            choose(0);
        }
        this.<EditText>view(screen, R.id.activity_add_sensor_name).setText("Kitchen music");
        clickHandler(screen, "toBindSensor");
        waitFor(screen::isFinishing);

        AppSensorInfo music = sensorNamed("Kitchen music");
        assertEquals(ESensorType.E_BACKGROUND_MUSIC, music.type);
        // The room is stored on the switch itself.
        assertEquals(roomId, music.roomid);
    }

    // ---- Add a device by typing its code ----

    @Test
    public void typedCodeOpensTheAddScreenOfItsType() throws Exception {
        // Opened without extras, as from the scan screen.
        InputQrcodeActivity screen = open(InputQrcodeActivity.class, new Intent());

        // A code of the wrong length is refused with a notice.
        this.<EditText>view(screen, R.id.id_qrcode_et).setText("0712345");
        click(screen, R.id.id_title_right_bg);
        // The rejection is a dialog, not a toast; assertDialogSays also dismisses it so the next
        // check sees a fresh state.
        assertDialogSays(R.string.qrcode_wrong_input);

        // Type 07 (one-gang lamp panel) with a 16-character id opens the lamp panel's add screen.
        this.<EditText>view(screen, R.id.id_qrcode_et).setText("07A1B2C3D4E5F60718");
        click(screen, R.id.id_title_right_bg);
        Intent next = nextStarted(screen);
        // A valid code makes the input screen start the add screen for its type.
        assertEquals(AddModifyLedOneActivity.class.getName(), next.getComponent().getClassName());
        QRCodeInfo code = (QRCodeInfo) next.getSerializableExtra("QRCodeInfo");
        assertEquals("07", code.deviceTypeSourceInt);
        // The id is the code after its first two characters, expected in lower case though typed
        // in upper case.
        assertEquals("a1b2c3d4e5f60718", code.deviceId);
        assertTrue(next.getBooleanExtra("IsAdd", false));
    }

    // ---- Manage the sub-devices of a gateway ----

    @Test
    public void subDeviceIsRenamedAndDeletedFromTheGatewayList() throws Exception {
        // One door sensor under the gateway, the only row the list must show.
        bind(new AppSensorInfo.Builder().serial_number(uniq("door")).type(ESensorType.E_MAGNETIC_DOOR)
                .sensor_name(ByteString.encodeUtf8("Front door")).build());
        // The gateway's sub-device list is chosen by IpcId.
        SensorListActivity screen = open(SensorListActivity.class, new Intent().putExtra("IpcId", gatewayId));
        ListView list = view(screen, R.id.activity_sensor_list_view);
        // The adapter is set once the server's list arrives, so this waits for exactly one row.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);

        // Rename: first menu entry, new name in the input dialog.
        list.performItemClick(list.getChildAt(0), 0, 0);
        // The item tap shows a menu dialog whose first entry renames.
        choose(0);
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.edittext_dialog_content_et)).setText("Back door");
        input.findViewById(R.id.edittext_dialog_confirm).performClick();
        // The rename is done when the server lists the sensor under its new name.
        waitFor(() -> sensorNamedOrNull("Back door") != null);

        // Delete: last menu entry, then confirm.
        list.performItemClick(list.getChildAt(0), 0, 0);
        // The item tap shows the menu again; its row count gives the last entry, the delete entry.
        Dialog menu = ShadowDialog.getLatestDialog();
        ListView items = (ListView) menu.findViewById(R.id.dialog_group_list);
        choose(items.getAdapter().getCount() - 1);
        // The confirm dialog's right-hand button carries out the delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.id_tip_dialog_right_tv).performClick();
        // Deleted on the server, the gateway holds no sensor any more.
        waitFor(() -> sensors().isEmpty());
    }

    // ---- The record of devices added and deleted ----

    @Test
    public void sensorAddedAndDeletedIsListedInTheRecord() throws Exception {
        // A sensor bound and then removed gives the record two entries.
        AppSensorInfo door = bind(new AppSensorInfo.Builder().serial_number(uniq("door")).type(ESensorType.E_MAGNETIC_DOOR)
                .sensor_name(ByteString.encodeUtf8("Porch door")).build());
        // Removed straight through the sdk, as the gateway list's delete does.
        run(a -> sdk().new IpcRemoveSensorsTask(gatewayId, door.sensor_id, a));
        // The Notices tab opens the record without extras; newest first.
        AddDelNoticeActivity screen = open(AddDelNoticeActivity.class, new Intent());
        // Row 0 is the newer entry, the deletion; row 1 the earlier addition.
        String deleted = ((TextView) listRow(screen, R.id.id_rv, 0).findViewById(R.id.id_content_tv)).getText().toString();
        String added = ((TextView) listRow(screen, R.id.id_rv, 1).findViewById(R.id.id_content_tv)).getText().toString();
        // Each entry reads as the action word, a space, then text ending in "_" and the sensor's
        // name.
        assertTrue(deleted, deleted.startsWith(screen.getString(R.string.delete) + " ") && deleted.endsWith("_Porch door"));
        assertTrue(added, added.startsWith(screen.getString(R.string.add) + " ") && added.endsWith("_Porch door"));
    }

    // ---- Switch the lamps of a room ----

    @Test
    public void lampOfTheRoomIsSwitchedOn() throws Exception {
        // Bound as the add screens bind them: the room only on each gang.
        AppSensorInfo lamp = bind(new AppSensorInfo.Builder().serial_number(uniq("led"))
                .type(ESensorType.E_LIGHT_CONTROL).sensor_name(ByteString.encodeUtf8("Hall lamp"))
                .sensor_child(Arrays.asList(new SensorChildEntity.Builder().device_num(1).device_type(7).device_name("Ceiling")
                        .roomid(roomId).build())).build());
        // A two-gang panel after the lamp: rows run lamp, then gang one, then gang two.
        bind(twoGangs(ESensorType.E_LIGHT_CONTROL_TWO, "Desk panel", "Desk", "Shelf"));
        loadRooms();
        LampControlActivity screen = open(LampControlActivity.class, new Intent());
        View row = row(screen, R.id.mRecyclerView, 0);
        // The first row names the lamp by its child's name, not the panel's.
        assertEquals("Ceiling", ((TextView) row.findViewById(R.id.id_tv_device_name)).getText().toString());
        // a plain lamp shows no dimming level
        assertTrue(!row.findViewById(R.id.id_tv_dimmer_value).isShown());
        // The row's switch turns the lamp on: status 1 on the server.
        row.findViewById(R.id.id_img_side_off_on).performClick();
        waitFor(() -> Integer.valueOf(1).equals(deviceOf(lamp).device_status));

        // One gang of the two-gang panel is switched on; the other stays off.
        row(screen, R.id.mRecyclerView, 2);
        // The gang is found by its row text rather than position, after the call above waited for
        // three rows.
        HomesSupport.row(view(screen, R.id.mRecyclerView), "Shelf").findViewById(R.id.id_img_side_off_on).performClick();
        // The switched gang is the panel's second child, index 1.
        waitFor(() -> Integer.valueOf(1).equals(sensorNamed("Desk panel").sensor_child.get(1).device_value));
        // The first gang must not have been switched with it.
        assertNotEquals(Integer.valueOf(1), sensorNamed("Desk panel").sensor_child.get(0).device_value);
    }

    // ---- Switch the plugs of a room ----

    @Test
    public void plugOfTheRoomIsSwitchedOn() throws Exception {
        // A one-gang socket, serial prefix "sock", on the room's plug list.
        firstRowIsSwitchedOn(ESensorType.E_SOCKET_ONE, "sock", "Lamp socket", FivePlugSocketControlListActivity.class);
    }

    // ---- Passive switches ----

    @Test
    public void passiveSwitchOfTheRoomIsToggled() throws Exception {
        // A passive switch, serial prefix "psw", on the room's passive switch list.
        firstRowIsSwitchedOn(ESensorType.E_PASSIVE_SWITCH, "psw", "Door key", PassiveSwitchControlActivity.class);
    }

    /** A switch with no keys bound yet, listed under "all": its name opens its key binding screen. */
    @Test
    public void passiveSwitchWithoutKeysOpensFromAllRooms() throws Exception {
        // Bound with no key children, only a room.
        bind(new AppSensorInfo.Builder().serial_number(uniq("psw")).type(ESensorType.E_PASSIVE_SWITCH)
                .sensor_name(ByteString.encodeUtf8("Hall key")).roomid(roomId).build());
        loadRooms();
        Activity screen = open(PassiveSwitchControlActivity.class, new Intent());
        // Tapping the name cell, not the switch, opens the binding screen.
        row(screen, R.id.mRecyclerView, 0).findViewById(R.id.re_device_name).performClick();
        assertEquals(BindPassiveSwitchActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
    }

    /** A device of the type in the room; its list screen's first row's switch turns it on on the server. */
    private void firstRowIsSwitchedOn(ESensorType type, String serial, String name, Class<? extends Activity> screenType)
            throws Exception {
        // Bound in the room with no children, so it is the list's first row.
        AppSensorInfo device = bind(new AppSensorInfo.Builder().serial_number(uniq(serial))
                .type(type).sensor_name(ByteString.encodeUtf8(name)).roomid(roomId).build());
        // The list screens show the room's devices from the loaded rooms, so the load comes first.
        loadRooms();
        Activity screen = open(screenType, new Intent());
        row(screen, R.id.mRecyclerView, 0).findViewById(R.id.id_img_side_off_on).performClick();
        // Switching on is read back as status 1 on the server.
        waitFor(() -> Integer.valueOf(1).equals(deviceOf(device).device_status));
    }

    // ---- One plug: on/off and count-down ----

    @Test
    public void plugIsSwitchedOnAndGivenACountDown() throws Exception {
        // A plug in the room; its metering children come back with the room load.
        AppSensorInfo sensor = bind(new AppSensorInfo.Builder().serial_number(uniq("fp"))
                .type(ESensorType.E_FIVE_PLUG).sensor_name(ByteString.encodeUtf8("Kettle")).roomid(roomId).build());
        // From the room's plug list: the plug's name opens it with its readings (current, voltage, power), none metered.
        loadRooms();
        // The room's devices are kept for offline use, the plug's metering children with them.
        waitFor(() -> com.welbefen.sh.dao.DBManager.getInstance(app).querySensorChildInfo(sensor.sensor_id).size() == 3);
        // The room's plug list, opened after its children were stored locally.
        FivePlugSocketControlListActivity plugs = open(FivePlugSocketControlListActivity.class, new Intent());
        // Gives the list time to show the plug and its readings.
        idle(1000);
        // The name cell opens the plug's own screen with its readings as extras.
        row(plugs, R.id.mRecyclerView, 0).findViewById(R.id.re_device_name).performClick();
        Intent opened = nextStarted(plugs);
        // Readings are passed as strings under "03", "04" and "05"; a plug never metered gives "0"
        // for each.
        assertEquals(Arrays.asList("0", "0", "0"), Arrays.asList(opened.getStringExtra("03"), opened.getStringExtra("04"),
                opened.getStringExtra("05")));
        FivePlugSocketActivity screen = open(FivePlugSocketActivity.class, opened);
        // The title is the plug's name from the server.
        assertEquals("Kettle", this.<TextView>view(screen, R.id.id_title_tv).getText().toString());

        // The on/off image switches the plug on: status 1.
        click(screen, R.id.id_on_off_img);
        waitFor(() -> Integer.valueOf(1).equals(deviceOf(sensor).device_status));
        // The screen reloads the plug's state after the switch.
        idle(1500);

        // Count-down: the first wheel entry (5 minutes), switching the plug off when it ends.
        click(screen, R.id.id_count_down_time_tv);
        // The count-down wheel is a PopupWindow on the application, found through its shadow.
        android.widget.PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertNotNull(popup);
        // Confirming untouched takes the wheel's first entry.
        popup.getContentView().findViewById(R.id.id_confirm_tv).performClick();
        // Polls the device status until the server holds a count-down; the lambda cannot throw
        // checked exceptions, so a failed call becomes an AssertionError.
        waitFor(() -> {
            try {
                AppGetDeviceStatus status = (AppGetDeviceStatus) run(a -> sdk().new AppGetDeviceStatusTask(sensor.sensor_id, a));
                return status.countdown_duration != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        AppGetDeviceStatus status = (AppGetDeviceStatus) run(a -> sdk().new AppGetDeviceStatusTask(sensor.sensor_id, a));
        // The duration is the minutes in seconds shifted left 8 bits: 5 × 60 = 300 s, × 256 =
        // 76800.
        assertEquals(Integer.valueOf(5 * 60 * 256), status.countdown_duration);

        // The power-on setting, the wheel's second entry: reopened, the plug shows it.
        click(screen, R.id.id_setting_status);
        // The power-on wheel opens in another popup; the latest one is it.
        android.view.View wheel = shadowOf(app).getLatestPopupWindow().getContentView();
        ((com.wx.wheelview.widget.WheelView<?>) wheel.findViewById(R.id.id_wheel_view)).setSelection(1);
        wheel.findViewById(R.id.id_confirm_tv).performClick();
        // The success toast marks the server's acceptance.
        waitFor(() -> screen.getString(R.string.setting_sucess).equals(ShadowToast.getTextOfLatestToast()));
        // The same intent reopens the plug, so the new screen must read the setting from the
        // server.
        FivePlugSocketActivity again = open(FivePlugSocketActivity.class, opened);
        // The expected text is the second entry of the setting names, as the wheel lists them.
        String onPower = again.getResources().getStringArray(R.array.five_plug_setting)[1];
        waitFor(() -> onPower.equals(this.<TextView>view(again, R.id.id_setting_status).getText().toString()));
    }

    // ---- Background music ----

    @Test
    public void musicIsSwitchedOnThenLouder() throws Exception {
        // Two players, both off; the second is reached through the side menu later.
        AppSensorInfo music = bind(new AppSensorInfo.Builder().serial_number(uniq("bg"))
                .type(ESensorType.E_BACKGROUND_MUSIC).sensor_name(ByteString.encodeUtf8("Lounge music")).build());
        AppSensorInfo patio = bind(new AppSensorInfo.Builder().serial_number(uniq("bg"))
                .type(ESensorType.E_BACKGROUND_MUSIC).sensor_name(ByteString.encodeUtf8("Patio music")).build());
        BgMusicControlActivity screen = open(BgMusicControlActivity.class,
                new Intent().putExtra("AppSensorInfo", new ArrayList<>(Arrays.asList(music, patio))));
        // Lets the screen read the first player's state.
        idle(500);
        // While the player is off its keys send nothing.
        click(screen, R.id.id_voice_plus_btn);
        // With the player off the louder key must not send a command, so its status type stays 0.
        idle(500);
        assertEquals(Integer.valueOf(0), deviceOf(music).device_status_type);

        // The power key sends status type 2 with status 1.
        click(screen, R.id.id_on_off_layout);
        waitFor(() -> Integer.valueOf(2).equals(deviceOf(music).device_status_type)
                && Integer.valueOf(1).equals(deviceOf(music).device_status));
        // Lets the screen take the on state in before the louder key.
        idle(300);
        // Now on, the louder key is recorded as status type 3.
        click(screen, R.id.id_voice_plus_btn);
        waitFor(() -> Integer.valueOf(3).equals(deviceOf(music).device_status_type)
                && Integer.valueOf(1).equals(deviceOf(music).device_status));

        // The other player, picked in the side menu, reads off: its power key switches it on.
        shadowOf(this.<ListView>view(screen, R.id.id_right_menu_content)).performItemClick(1);
        // Item 1 of the side menu picks the second player; the screen then reads its state.
        idle(1000);
        click(screen, R.id.id_on_off_layout);
        // The power key switches the second player on from its own off state.
        waitFor(() -> Integer.valueOf(2).equals(deviceOf(patio).device_status_type)
                && Integer.valueOf(1).equals(deviceOf(patio).device_status));
    }

    // ---- The lock screen and its fingerprints, passwords and cards ----

    @Test
    public void lockOpensItsListWhereAFingerprintIsAdded() throws Exception {
        // A code lock in the room, passed to the lock screen inside a list.
        AppSensorInfo lock = bind(new AppSensorInfo.Builder().serial_number(uniq("lock"))
                .type(ESensorType.E_SMART_CODELOCK).sensor_name(ByteString.encodeUtf8("Front lock")).roomid(roomId).build());
        loadRooms();
        // A scene in the home so the fingerprint screen's scene chooser has content.
        run(a -> sdk().new AddScenceTask(new ScenceEntity.Builder().scence_name("Welcome").scence_code(1).scence_type(1).scence_value(0).address_id(homeId).build(), a));
        BlockingQueue<Object> done = new ArrayBlockingQueue<Object>(1);
        // getScene needs an Activity; a bare one built by Robolectric serves, and the scenes land
        // on the application.
        com.welbefen.sh.utils.action.CommonAction.getScene(Robolectric.buildActivity(Activity.class).setup().get(), homeId, callback(done));
        assertEquals("ok", await(done));

        LockActivity lockScreen = open(LockActivity.class, new Intent().putExtra("AppSensorInfo", new ArrayList<>(Arrays.asList(lock))));
        // The lock screen's title button leads to the fingerprint list.
        click(lockScreen, R.id.id_title_right_bg);
        Intent toList = nextStarted(lockScreen);
        assertEquals(FingerprintListActivity.class.getName(), toList.getComponent().getClassName());
        FingerprintListActivity list = open(FingerprintListActivity.class, toList);
        // The list's title button starts the add screen.
        click(list, R.id.id_title_right_bg);
        AddFingerprintActivity add = open(AddFingerprintActivity.class, nextStarted(list));

        // A fingerprint needs its number.
        this.<EditText>view(add, R.id.activity_add_person_name).setText("Anna");
        // Name and fingerprint name are filled, but not the number.
        this.<EditText>view(add, R.id.activity_add_fingerprint_name).setText("Right thumb");
        click(add, R.id.activity_add_fingerprint_scence);
        // The first scene entry leaves the fingerprint bound to no scene.
        choose(0); // not bound to a scene now
        clickHandler(add, "toAddFingerprint");
        // Saving without the number must stop at this toast.
        assertEquals(add.getString(R.string.fingerprint_num), ShadowToast.getTextOfLatestToast());

        // The number the lock reports on an opening; the server stores it as the fingerprint id
        // "3".
        this.<EditText>view(add, R.id.activity_add_fingerprint_num).setText("3");
        clickHandler(add, "toAddFingerprint");
        waitFor(add::isFinishing);
        // Fingerprints are asked for by the lock's serial number, not its sensor id.
        GetLockFingerPrint prints = (GetLockFingerPrint) run(a -> sdk().new GetLockFingerPrintTask(lock.serial_number, a));
        assertEquals(1, prints.FPScences.size());
        assertEquals("Anna", prints.FPScences.get(0).FingerPrintName);
        assertEquals("3", prints.FPScences.get(0).FingerPrintID);

        // The lock reports its battery, then an opening by that fingerprint: the lock screen shows both.
        CloudServer.reading(lock.sensor_id, 2, 85);
        // An opening by fingerprint id "3"; the lock screen names the user by matching that id to
        // the stored fingerprint.
        CloudServer.lockOpened(lock.sensor_id, com.norvivik.msg.EAlarmType.E_ALARM_FINGERPRINT_OPEN.getValue(), "3");
        LockActivity again = open(LockActivity.class, new Intent().putExtra("AppSensorInfo", new ArrayList<>(Arrays.asList(lock))));
        // The newest record is row 0: the opening just reported.
        View opened = listRow(again, R.id.id_lock_activity_rv, 0);
        assertEquals("Anna", ((TextView) opened.findViewById(R.id.item_lock_user)).getText().toString());
        assertEquals(again.getString(R.string.fingerprint_open), ((TextView) opened.findViewById(R.id.item_lock_type)).getText().toString());
        // The lock's state text shows unlocked after the opening.
        assertEquals(again.getString(R.string.unlock), this.<TextView>view(again, R.id.id_smart_state).getText().toString());
        // The battery value 85 from the reading shows as plain text.
        assertEquals("85", this.<TextView>view(again, R.id.id_smart_value).getText().toString());

        // Bound to no scene, it is renamed plainly from the list.
        ListView fingerprints = view(list, R.id.activity_fingerprint_list_view);
        // The fingerprint list screen is still open; it lists the new print once it reloaded.
        waitFor(() -> fingerprints.getAdapter() != null && fingerprints.getAdapter().getCount() == 1);
        // Tapping the print opens the add screen again to edit it.
        shadowOf(fingerprints).performItemClick(0);
        AddFingerprintActivity edit = open(AddFingerprintActivity.class, nextStarted(list));
        this.<EditText>view(edit, R.id.activity_add_person_name).setText("Anne");
        // Only the person's name changes; the stored number stays "3".
        clickHandler(edit, "toAddFingerprint");
        waitFor(edit::isFinishing);
        prints = (GetLockFingerPrint) run(a -> sdk().new GetLockFingerPrintTask(lock.serial_number, a));
        // The edit updated the existing print, since it is still at index 0.
        assertEquals("Anne", prints.FPScences.get(0).FingerPrintName);
    }

    // ---- Add a device from a QR code picture in the album ----

    @Test
    public void qrCodePictureFromTheAlbumOpensTheAddScreen() throws Exception {
        // AddDevice true shows the album entry used below.
        ScanByZBarActivity screen = open(ScanByZBarActivity.class, new Intent().putExtra("AddDevice", true));

        // A picture without a QR code is refused.
        pickFromAlbum(screen, android.graphics.Bitmap.createBitmap(200, 200, android.graphics.Bitmap.Config.ARGB_8888));
        // A blank picture holds no code, so decoding fails with this toast.
        waitFor(() -> screen.getString(R.string.scan_qrcode_failed).equals(ShadowToast.getTextOfLatestToast()));

        // The code of a three-gang lamp panel opens its add screen.
        pickFromAlbum(screen, cn.bingoogolapple.qrcode.zxing.QRCodeEncoder.syncEncodeQRCode("15a1b2c3d4e5f60718", 400));
        // Decoding may finish after the picker's result, so this waits for the started screen.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = nextStarted(screen);
        // Code "15" leads to the three-gang lamp panel's add screen.
        assertEquals(AddModifyLedThreeActivity.class.getName(), next.getComponent().getClassName());
        // As with typed codes, the id is the code minus its first two characters.
        assertEquals("a1b2c3d4e5f60718", ((QRCodeInfo) next.getSerializableExtra("QRCodeInfo")).deviceId);
    }

    // ---- The scan screen's entries ----

    @Test
    public void scanScreenOffersCodeAndAlbumOnlyWhenAddingADevice() throws Exception {
        ScanByZBarActivity add = open(ScanByZBarActivity.class, new Intent().putExtra("AddDevice", true));
        // The scanner view has a real height at this screen size.
        assertTrue(view(add, R.id.id_zbar).getHeight() > 0);
        for (int id : new int[] {R.id.id_edit_code, R.id.id_album_code}) {
            TextView entry = view(add, id);
            // Both entries show, carry text and take up height.
            assertTrue(entry.isShown() && entry.getText().length() > 0 && entry.getHeight() > 0);
        }
        click(add, R.id.id_edit_code);
        // The code entry starts the typed-code screen.
        assertEquals(InputQrcodeActivity.class.getName(), nextStarted(add).getComponent().getClassName());

        ScanByZBarActivity grant = open(ScanByZBarActivity.class, new Intent().putExtra("Grant", true));
        // Opened with Grant instead of AddDevice, neither entry shows.
        assertTrue(!view(grant, R.id.id_edit_code).isShown() && !view(grant, R.id.id_album_code).isShown());
    }

    // ---- A curtain motor ----

    @Test
    public void curtainMotorOpensAndIsReversed() throws Exception {
        // A curtain motor passed to its screen inside a list.
        AppSensorInfo motor = bind(new AppSensorInfo.Builder().serial_number(uniq("mot"))
                .type(ESensorType.E_CURTAIN_MOTOR).sensor_name(ByteString.encodeUtf8("Study curtain")).build());
        CurtainMotorControlActivity screen = open(CurtainMotorControlActivity.class,
                new Intent().putExtra("AppSensorInfo", new ArrayList<>(Arrays.asList(motor))));
        // The title is the motor's name.
        assertEquals("Study curtain", this.<TextView>view(screen, R.id.id_title_tv).getText().toString());
        // every control shows its word: open, stop and close on their art, the other four on a plain square
        int[][] controls = {{R.id.id_curtain_open_img, R.string.open}, {R.id.id_curtain_stop_img, R.string.stop},
                {R.id.id_curtain_close_img, R.string.close},
                {R.id.id_curtain_change_img, R.string.curtain_motor_reverse}, {R.id.id_curtain_binding_img, R.string.curtain_motor_bind},
                {R.id.id_curtain_unBinding_img, R.string.curtain_motor_unbind}, {R.id.id_curtain_recovery_img, R.string.curtain_motor_restore}};
        // Each control has a drawable and, in its parent, its word.
        for (int[] c : controls) {
            assertNotNull(this.<android.widget.ImageView>view(screen, c[0]).getDrawable());
            assertTrue(HomesSupport.hasText((View) view(screen, c[0]).getParent(), screen.getString(c[1])));
        }
        // Opening sends status type 2, status 1.
        pressAndLoad(screen, R.id.id_curtain_open_img);
        waitFor(() -> Integer.valueOf(2).equals(deviceOf(motor).device_status_type)
                && Integer.valueOf(1).equals(deviceOf(motor).device_status));
        // The key pressed lights, and the status load after it keeps it: stop stays lit though the motor stands open.
        assertEquals(R.id.id_curtain_open_img, litKey(screen));
        // Each key stays lit after the status load that follows it, whatever position the motor
        // reports.
        for (int key : new int[] {R.id.id_curtain_stop_img, R.id.id_curtain_close_img}) {
            pressAndLoad(screen, key);
            assertEquals(key, litKey(screen));
        }
        // Reverse sends status type 4.
        click(screen, R.id.id_curtain_change_img);
        waitFor(() -> Integer.valueOf(4).equals(deviceOf(motor).device_status_type));

        // The bar let go at 39 %: reopened, the motor reports that position.
        android.widget.SeekBar bar = view(screen, R.id.id_seek_bar);
        // setProgress alone does not end a drag, so the listener's stop call is made by hand, as
        // letting go does.
        bar.setProgress(39);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        // Letting go sends the position as status type 3.
        waitFor(() -> Integer.valueOf(3).equals(deviceOf(motor).device_status_type));
        CurtainMotorControlActivity again = open(CurtainMotorControlActivity.class,
                new Intent().putExtra("AppSensorInfo", new ArrayList<>(Arrays.asList(motor))));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600)); // it asks for its status after 500 ms
        // The reopened screen shows the position the server holds, 39.
        waitFor(() -> this.<android.widget.SeekBar>view(again, R.id.id_seek_bar).getProgress() == 39);
        // The reopened screen lights by the position (open: the motor is not closed), no stop having been pressed on it.
        assertEquals(R.id.id_curtain_open_img, litKey(again));
    }

    /** Taps a curtain motor key and lets the status load that follows a command run (after 500 ms), up to its toast. */
    private void pressAndLoad(Activity screen, int key) {
        // Clearing toasts first keeps an earlier success toast from ending the wait at once.
        ShadowToast.reset();
        click(screen, key);
        // The success toast appears only after the delayed load, so it marks the end of the press.
        Waits.waitWithClock(() -> screen.getString(R.string.control_sucess).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The curtain motor key shown lit (its orange art): open, stop or close; 0 for none, -1 for more than one. */
    private int litKey(Activity screen) {
        // Pairs of key id and the orange art that marks it lit.
        int[][] keys = {{R.id.id_curtain_open_img, R.mipmap.curtain_motor_open_orange},
                {R.id.id_curtain_stop_img, R.mipmap.curtain_motor_stop_orange}, {R.id.id_curtain_close_img, R.mipmap.curtain_motor_close_orange}};
        int lit = 0;
        for (int[] k : keys) {
            if (shadowOf(this.<android.widget.ImageView>view(screen, k[0]).getDrawable()).getCreatedFromResId() == k[1]) {
                // The first lit key sets lit to its id; a second finds lit non-zero and sets -1,
                // and -1 then stays. Open alone lit gives the open id; open and stop both lit give
                // -1.
                lit = lit == 0 ? k[0] : -1;
            }
        }
        return lit;
    }

    // ---- Scenes on a passive switch's keys ----

    @Test
    public void passiveSwitchKeyIsBoundToAScene() throws Exception {
        AppSensorInfo key = bind(new AppSensorInfo.Builder().serial_number(uniq("pk"))
                .type(ESensorType.E_PASSIVE_SWITCH).sensor_name(ByteString.encodeUtf8("Bed key")).build());
        // The scene is made before the screen opens, so its chooser lists it.
        String sceneId = addScene("Sleep");
        // isRoomIn false opens the binding screen as from the add flow; the reopen below uses
        // true.
        BindPassiveSwitchActivity screen = open(BindPassiveSwitchActivity.class, new Intent().putExtra("AppSensorInfo", key)
                .putExtra("IpcId", gatewayId).putExtra("RoomId", roomId).putExtra("isRoomIn", false));

        // the ten bind/unbind keys show, each with its word; a key sends its command
        for (int id : new int[] {R.id.tv_binding, R.id.tv_unbinding, R.id.tv_binding_01, R.id.tv_unbinding_01, R.id.tv_binding_02,
                R.id.tv_unbinding_02, R.id.tv_binding_03, R.id.tv_unbinding_03, R.id.tv_binding_04, R.id.tv_unbinding_04}) {
            TextView k = view(screen, id);
            // Each key must show, have text and height, and a background.
            assertTrue(k.isShown() && k.getText().length() > 0 && k.getHeight() > 0 && k.getBackground() != null);
        }
        click(screen, R.id.tv_binding_01);
        // A bind key sends status type 4.
        waitFor(() -> Integer.valueOf(4).equals(deviceOf(key).device_status_type));

        // First key: pick the scene on the scene chooser.
        click(screen, R.id.tv_scene_01);
        // The scene key starts a scene chooser for a result; pickFirstRow picks its first scene
        // and hands the result back.
        pickFirstRow(screen, ChoiceSceneTypeActivity.class);
        assertEquals("Sleep", this.<TextView>view(screen, R.id.tv_scene_01).getText().toString());

        // Saving stores the key's scene on the server.
        click(screen, R.id.id_title_right_bg);
        waitFor(() -> {
            AppSensorInfo now = sensorNamed("Bed key");
            if (now.sensor_child == null) {
                return false;
            }
            for (SensorChildEntity child : now.sensor_child) {
                // The screen's first scene key is stored on the child numbered 2.
                if (Integer.valueOf(2).equals(child.device_num) && sceneId.equals(child.Scence_id)) {
                    return true;
                }
            }
            return false;
        });

        // Reopened from its room, it loads its keys from the server: the first shows the scene.
        BindPassiveSwitchActivity again = open(BindPassiveSwitchActivity.class, new Intent().putExtra("AppSensorInfo",
                sensorNamed("Bed key")).putExtra("IpcId", gatewayId).putExtra("RoomId", roomId).putExtra("isRoomIn", true));
        // Reopened from the room, the screen fills the first key from the server, so the name
        // appears once loaded.
        waitFor(() -> "Sleep".equals(this.<TextView>view(again, R.id.tv_scene_01).getText().toString()));
    }

    // ---- A scene panel's keys ----

    @Test
    public void scenePanelIsBoundWithAScenePerKey() throws Exception {
        String sceneId = addScene("Movie");
        QRCodeInfo code = new QRCodeInfo();
        // Code "28" opens the scene panel add screen.
        code.deviceTypeSourceInt = "28";
        code.deviceId = uniq("sp");
        AddScenceSensorActivity screen = open(AddScenceSensorActivity.class,
                new Intent().putExtra("QRCodeInfo", code).putExtra("IsAdd", true));
        click(screen, R.id.activity_add_wireless_choose_ipc);
        choose(0);
        this.<EditText>view(screen, R.id.activity_add_wiress_name).setText("Sofa panel");
        // Every key needs a scene.
        click(screen, R.id.activity_add_wireless_device_1);
        choose(0);
        clickHandler(screen, "toBindSensor");
        // With only the first key given a scene, binding must stop at this toast.
        assertEquals(screen.getString(R.string.scene_have_not_associate), ShadowToast.getTextOfLatestToast());

        // The other three keys get the first scene too.
        for (int key : new int[]{R.id.activity_add_wireless_device_2, R.id.activity_add_wireless_device_3, R.id.activity_add_wireless_device_4}) {
            click(screen, key);
            choose(0);
        }
        clickHandler(screen, "toBindSensor");
        waitFor(screen::isFinishing);
        AppSensorInfo panel = sensorNamed("Sofa panel");
        // Four keys, four children.
        assertEquals(4, panel.sensor_child.size());
        for (SensorChildEntity child : panel.sensor_child) {
            // The one scene in the home is on every key.
            assertEquals(sceneId, child.Scence_id);
        }
    }

    // ---- Link lamp panels (multi-link) ----

    @Test
    public void lampPanelsAreLinked() throws Exception {
        // Two one-gang panels under the gateway; the first becomes the main lamp, the second the
        // linked one.
        AppSensorInfo hall = bind(lampPanel("Hall panel", "Hall light"));
        AppSensorInfo stairs = bind(lampPanel("Stairs panel", "Stairs light"));
        // The gateway's device list offers a bound panel (it reports a firmware version) its multi-link setting.
        SensorListActivity gateway = open(SensorListActivity.class, new Intent().putExtra("IpcId", gatewayId));
        ListView list = view(gateway, R.id.activity_sensor_list_view);
        // Waits for both panels in the gateway list.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        list.performItemClick(list.getChildAt(0), 0, 0);
        // Entry 1 of the first row's menu is the multi-link setting.
        choose(1);
        Intent multiLink = nextStarted(gateway);
        assertEquals(MultiLinkLampActivity.class.getName(), multiLink.getComponent().getClassName());
        MultiLinkLampActivity lamps = open(MultiLinkLampActivity.class, multiLink);
        // Row 0 is the hall light; its add-link text opens the device chooser.
        listRow(lamps, R.id.id_multi_link_rv, 0).findViewById(R.id.item_txt_add_link).performClick();
        idle(200);
        MultiLinkDeviceActivity link = open(MultiLinkDeviceActivity.class, nextStarted(lamps));
        LinearLayout panels = view(link, R.id.id_linear_layout);
        waitFor(() -> panels.getChildCount() > 0);
        // The chooser shows panels in a LinearLayout; the first holds a RecyclerView of lamps to
        // tick.
        android.support.v7.widget.RecyclerView children = recycler(panels.getChildAt(0));
        // The nested list is measured and laid out by hand, with a height that may grow to 1920,
        // until it shows a row.
        waitFor(() -> {
            children.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            children.layout(0, 0, 1080, 1920);
            return children.getChildCount() > 0;
        });
        // The first tickable lamp is the stairs light, the one link checked below.
        children.getChildAt(0).findViewById(R.id.check_box).performClick();
        click(link, R.id.id_title_right_tv);
        waitFor(link::isFinishing);

        // The links are read per gateway: one link, hall as main, stairs as linked.
        AppGetMultiLinkDeviceInfo links = (AppGetMultiLinkDeviceInfo) run(a -> sdk().new GetMultiLinkDeviceInfoTask(gatewayId, a));
        assertEquals(1, links.device_link_info.size());
        assertEquals(hall.sensor_child.get(0).device_id, links.device_link_info.get(0).main_device.device_id);
        assertEquals(stairs.sensor_child.get(0).device_id, links.device_link_info.get(0).link_device.get(0).device_id);
        // the hall light's row shows it the main lamp of one, to edit
        java.util.function.Function<Integer, String> row = id -> ((TextView) listRow(lamps, R.id.id_multi_link_rv, 0).findViewById(id)).getText().toString();
        // The row's count reads "1" once the lamp list reloaded.
        waitFor(() -> "1".equals(row.apply(R.id.item_link_count)));
        // With a link, the row offers to edit rather than add.
        assertEquals(lamps.getString(R.string.edit), row.apply(R.id.item_txt_add_link));

        // edited to link no lamp (and confirmed): the row offers to add a linkage again
        listRow(lamps, R.id.id_multi_link_rv, 0).findViewById(R.id.item_txt_add_link).performClick();
        idle(200);
        MultiLinkDeviceActivity edit = open(MultiLinkDeviceActivity.class, nextStarted(lamps));
        // The edit chooser's first panel list, laid out by hand as before.
        android.support.v7.widget.RecyclerView linked = recycler(this.<LinearLayout>view(edit, R.id.id_linear_layout).getChildAt(0));
        linked.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        linked.layout(0, 0, 1080, 1920);
        // The stairs light starts ticked, since it is linked.
        assertTrue(((android.widget.CheckBox) linked.getChildAt(0).findViewById(R.id.check_box)).isChecked());
        // Unticking leaves the main lamp linked to nothing.
        linked.getChildAt(0).findViewById(R.id.check_box).performClick();
        click(edit, R.id.id_title_right_tv);
        // Saving with no lamp ticked asks for confirmation; the right-hand button confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.id_tip_dialog_right_tv).performClick();
        waitFor(edit::isFinishing);
        // With no link, the row offers to add a linkage again and its count is "0".
        waitFor(() -> lamps.getString(R.string.add_linkage).equals(row.apply(R.id.item_txt_add_link)));
        assertEquals("0", row.apply(R.id.item_link_count));
    }

    // ---- Program a four-scene panel ----

    @Test
    public void fourScenePanelGroupGetsAScene() throws Exception {
        // A four-scene panel with no groups yet.
        AppSensorInfo panel = bind(new AppSensorInfo.Builder().serial_number(uniq("fs")).type(ESensorType.E_MULTISET_SCENCE_PANEL)
                .sensor_name(ByteString.encodeUtf8("Entry panel")).build());
        String sceneId = addScene("Party");
        FourScenePanelActivity screen = open(FourScenePanelActivity.class, new Intent().putExtra("AppSensorInfo", panel)
                .putExtra("IpcId", gatewayId).putExtra("RoomId", roomId).putExtra("isRoomIn", false));

        // addDeviceOne starts the edit screen for the first group, for a result.
        clickHandler(screen, "addDeviceOne");
        org.robolectric.shadows.ShadowActivity.IntentForResult toEdit = shadowOf(screen).getNextStartedActivityForResult();
        FourScenePanelEditActivity edit = open(FourScenePanelEditActivity.class, toEdit.intent);
        // A group needs its scene.
        click(edit, R.id.id_title_right_bg);
        // Saving a group with no scene must stop at this toast.
        assertEquals(edit.getString(R.string.please_choice_bind_scene), ShadowToast.getTextOfLatestToast());

        click(edit, R.id.id_tv_scene_name);
        org.robolectric.shadows.ShadowActivity.IntentForResult toChoose = shadowOf(edit).getNextStartedActivityForResult();
        // The scene chooser started for a result; its first row is the only scene.
        FourSceneChooseActivity choose = open(FourSceneChooseActivity.class, toChoose.intent);
        listRow(choose, R.id.id_recycler_view, 0).performClick();
        // A row tap in this chooser finishes it at once, without a confirm.
        assertTrue(choose.isFinishing());
        // Robolectric does not route results between screens, so the chooser's result is handed
        // back by hand; the same follows for the edit screen.
        shadowOf(edit).receiveResult(toChoose.intent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        click(edit, R.id.id_title_right_bg);
        // With a scene chosen the edit screen finishes on save.
        assertTrue(edit.isFinishing());
        shadowOf(screen).receiveResult(toEdit.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        idle(200);

        // Saving the panel sends its groups to the server.
        click(screen, R.id.id_title_right_bg);
        waitFor(() -> {
            AppSensorInfo now = sensorNamed("Entry panel");
            if (now.sensor_child == null) {
                return false;
            }
            for (SensorChildEntity child : now.sensor_child) {
                // Group A is stored on the child numbered 1; its first node's task id must be the
                // scene.
                if (Integer.valueOf(1).equals(child.device_num) && child.node != null && !child.node.isEmpty()) {
                    return sceneId.equals(child.node.get(0).task_id);
                }
            }
            return false;
        });

        // Reopened, the panel loads its groups from the server: group A holds the scene.
        FourScenePanelActivity again = open(FourScenePanelActivity.class, new Intent().putExtra("AppSensorInfo",
                sensorNamed("Entry panel")).putExtra("IpcId", gatewayId).putExtra("RoomId", roomId).putExtra("isRoomIn", false));
        // Loaded from the server, group A has an entry, so its empty notice hides.
        waitFor(() -> view(again, R.id.id_tv_no_device_one).getVisibility() == View.GONE);
        // its row spans the list, so the scene's name reads in full
        assertEquals(1080, row(again, R.id.id_recycler_view_one, 0).findViewById(R.id.id_txt_scene_name).getWidth());
    }

    /** A group holds two scenes; the first is deleted, then the other is edited: the edit lands on it. */
    @Test
    public void fourScenePanelEntryIsEditedAfterAnotherIsDeleted() throws Exception {
        // A panel and two scenes, so a group can hold two different scenes.
        AppSensorInfo panel = bind(new AppSensorInfo.Builder().serial_number(uniq("fs")).type(ESensorType.E_MULTISET_SCENCE_PANEL)
                .sensor_name(ByteString.encodeUtf8("Hall panel")).build());
        addScene("Party");
        addScene("Dinner");
        FourScenePanelActivity screen = open(FourScenePanelActivity.class, new Intent().putExtra("AppSensorInfo", panel)
                .putExtra("IpcId", gatewayId).putExtra("RoomId", roomId).putExtra("isRoomIn", false));
        String[] names = new String[2];
        // Turns 0 and 1 each add an entry; turn 2 deletes the first and edits the one left.
        for (int n = 0; n < 3; n++) {
            if (n == 2) {
                // the first is deleted, and the other, now first, is edited to the first's scene
                row(screen, R.id.id_recycler_view_one, 0).findViewById(R.id.id_img_more).performClick();
                HomesSupport.latestPopup().getContentView().findViewById(R.id.id_re_delete_scene).performClick();
                idle(200);
                // After the delete the other entry is row 0, so its popup's edit entry edits it.
                row(screen, R.id.id_recycler_view_one, 0).findViewById(R.id.id_img_more).performClick();
                HomesSupport.latestPopup().getContentView().findViewById(R.id.id_re_edit_scene).performClick();
            } else {
                clickHandler(screen, "addDeviceOne");
            }
            org.robolectric.shadows.ShadowActivity.IntentForResult toEdit = shadowOf(screen).getNextStartedActivityForResult();
            FourScenePanelEditActivity edit = open(FourScenePanelEditActivity.class, toEdit.intent);
            click(edit, R.id.id_tv_scene_name);
            org.robolectric.shadows.ShadowActivity.IntentForResult toChoose = shadowOf(edit).getNextStartedActivityForResult();
            FourSceneChooseActivity choose = open(FourSceneChooseActivity.class, toChoose.intent);
            // n % 2 picks chooser row 0 on turns 0 and 2 and row 1 on turn 1, so the edit gives
            // the remaining entry the first entry's scene.
            listRow(choose, R.id.id_recycler_view, n % 2).performClick();
            shadowOf(edit).receiveResult(toChoose.intent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
            click(edit, R.id.id_title_right_bg);
            // The edit's result goes back to the panel screen by hand, as in the test above.
            shadowOf(screen).receiveResult(toEdit.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
            idle(200);
            if (n < 2) {
                // The names are kept for the two added entries only.
                names[n] = ((TextView) row(screen, R.id.id_recycler_view_one, n).findViewById(R.id.id_txt_scene_name)).getText().toString();
            }
        }
        // The two entries had different scenes.
        assertNotEquals(names[0], names[1]);
        // The edit changed the remaining entry, now row 0, to the first's scene name.
        assertEquals(names[0], ((TextView) row(screen, R.id.id_recycler_view_one, 0).findViewById(R.id.id_txt_scene_name)).getText().toString());
    }

    // ---- Scenes and alarm types on an indoor terminal ----

    @Test
    public void indoorTerminalKeyGetsAnAlarmType() throws Exception {
        AppSensorInfo terminal = bind(new AppSensorInfo.Builder().serial_number(uniq("it")).type(ESensorType.E_INDOOR_TERMINAL)
                .sensor_name(ByteString.encodeUtf8("Hall terminal")).build());
        BindIndoorTerminalActivity screen = open(BindIndoorTerminalActivity.class, new Intent().putExtra("AppSensorInfo", terminal)
                .putExtra("IpcId", gatewayId).putExtra("RoomId", roomId).putExtra("isRoomIn", false));

        // The first key's alarm row starts the alarm type chooser for a result.
        click(screen, R.id.re_alarm_01);
        pickFirstRow(screen, ChoiceAlarmTypeActivity.class);
        // The chosen type's text, which the server must hold as the key's name.
        String alarm = this.<TextView>view(screen, R.id.setting_alarm_txt_01).getText().toString();
        assertTrue(alarm.length() > 0);

        click(screen, R.id.id_title_right_bg);
        waitFor(() -> {
            AppSensorInfo now = sensorNamed("Hall terminal");
            if (now.sensor_child != null) {
                for (SensorChildEntity child : now.sensor_child) {
                    // The first key's alarm is stored on the child numbered 9, its name the chosen
                    // text.
                    if (Integer.valueOf(9).equals(child.device_num)) {
                        return alarm.equals(child.device_name);
                    }
                }
            }
            return false;
        });
    }

    // ---- helpers ----

    private static sdk_wrapper sdk() {
        // The sdk wrapper used for every direct server call.
        return sdk_wrapper.getInstance();
    }

    /** Binds a sensor to the gateway, in the room, as the add screens do. */
    private AppSensorInfo bind(AppSensorInfo sensor) throws Exception {
        // Runs the same bind task the add screens send, under roomId and gatewayId.
        HomeBindSensors out = (HomeBindSensors) run(a -> sdk().new HomeBindSensorsTask(roomId, gatewayId, sensor, a));
        // A refused bind fails here rather than later in a lookup.
        assertEquals(com.norvivik.msg.ErrorCode.ERR_OK, out.res);
        // The server's copy of the sensor, with its sensor id.
        return out.sensor;
    }

    /** The device as the server reports it in the home's device list (what the control screens get). */
    private DeviceEntity deviceOf(AppSensorInfo sensor) {
        try {
            // The home's device list, queried under homeId.
            HomeDeviceStatus out = (HomeDeviceStatus) run(a -> sdk().new HomeDeviceStatusTask(homeId, a));
            // The reply goes into the message so a failed status shows what came back.
            assertEquals(String.valueOf(out), com.norvivik.msg.ErrorCode.ERR_OK, out.res);
            for (DeviceEntity d : out.device) {
                // Matched by sensor id, which the device list gives as device_id.
                if (sensor.sensor_id.equals(d.device_id)) {
                    return d;
                }
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // Reached when the list has no such device.
        throw new AssertionError("the home has no device " + sensor.sensor_id);
    }

    /** A serial number no earlier run gave to the server. */
    private static String uniq(String prefix) {
        // The prefix, nanoTime in hex, then the counter: uniq("lamp") at nanoTime 1000 with
        // counter 5 gives "lamp3e85".
        return prefix + Long.toHexString(System.nanoTime()) + SEQ.incrementAndGet();
    }

    /** A two-gang panel (lamps, curtains, window pushers) as its add screen binds it: the room only on each gang. */
    private AppSensorInfo twoGangs(ESensorType type, String name, String first, String second) {
        // Children numbered 1 and 2, each in roomId, with no room on the panel itself.
        return new AppSensorInfo.Builder().serial_number(uniq("two")).type(type).sensor_name(ByteString.encodeUtf8(name))
                .sensor_child(Arrays.asList(new SensorChildEntity.Builder().device_num(1).device_name(first).roomid(roomId).build(),
                        new SensorChildEntity.Builder().device_num(2).device_name(second).roomid(roomId).build())).build();
    }

    /**
     * A two-gang panel of that type, bound after one single device of its kind: on the room's screen for it (rows:
     * the single device, then each gang) the second gang's open key opens that gang alone.
     */
    private void secondGangOpensAlone(ESensorType type, String name, Class<? extends Activity> screen) throws Exception {
        // Bound after the test's single device, so the list rows run single device, gang one, gang
        // two.
        bind(twoGangs(type, name, "One", "Two"));
        loadRooms();
        // Row 2 is gang two; its open key must act on it alone.
        row(open(screen, new Intent()), R.id.mRecyclerView, 2).findViewById(R.id.img_open).performClick();
        // The second gang, index 1, shows value 1.
        waitFor(() -> Integer.valueOf(1).equals(sensorNamed(name).sensor_child.get(1).device_value));
        // The first gang was never set, so it has no value.
        assertNull(sensorNamed(name).sensor_child.get(0).device_value);
    }

    /** A one-gang lamp panel as AddModifyLedOneActivity sends it (the child carries the panel's serial). */
    private static AppSensorInfo lampPanel(String name, String lamp) {
        // One serial for the panel and its child's sensor_mac.
        String serial = uniq("ml");
        return new AppSensorInfo.Builder().serial_number(serial).type(ESensorType.E_LIGHT_CONTROL)
                .sensor_name(ByteString.encodeUtf8(name)).sensor_child(Arrays.asList(new SensorChildEntity.Builder()
                        .sensor_mac(serial).device_num(1).device_type(7).device_name(lamp).build())).build();
    }

    /** On a one-lamp panel's screen: its names, the first room, confirm; the screen closes. */
    private void nameAndConfirm(Activity screen, String panel, String lamp) {
        // Fills panel and lamp names, picks the first room, saves, and waits for the screen to
        // close.
        this.<EditText>view(screen, R.id.id_panel_name_et).setText(panel);
        this.<EditText>view(screen, R.id.id_led_name_et).setText(lamp);
        click(screen, R.id.id_room_name_tv);
        choose(0);
        click(screen, R.id.id_title_right_bg);
        waitFor(screen::isFinishing);
    }

    /** Adds a scene to the home and loads the home's scenes into the app, as the Home tab does. */
    private String addScene(String name) throws Exception {
        // The scene is added to the home, then all scenes loaded into the application, where the
        // new one's id is looked up by name.
        run(a -> sdk().new AddScenceTask(new ScenceEntity.Builder().scence_name(name).scence_code(1).scence_type(1)
                .scence_value(0).address_id(homeId).build(), a));
        BlockingQueue<Object> done = new ArrayBlockingQueue<Object>(1);
        com.welbefen.sh.utils.action.CommonAction.getScene(Robolectric.buildActivity(Activity.class).setup().get(), homeId, callback(done));
        assertEquals("ok", await(done));
        // Scenes with the same name resolve to the first listed.
        for (ScenceEntity scene : app.getSceneList()) {
            if (name.equals(scene.scence_name)) {
                return scene.scence_id;
            }
        }
        throw new AssertionError("no scene " + name);
    }

    /** The row at the position of a list (a RecyclerView inside the view with that id). */
    private View listRow(Activity screen, int id, int position) {
        // The list may be the view itself or nested inside it; recycler finds it.
        android.support.v7.widget.RecyclerView list = recycler(view(screen, id));
        assertNotNull(list);
        // Measured and laid out by hand at 1080 by 1920 until the list has a row at position.
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() > position;
        });
        return list.getChildAt(position);
    }

    /**
     * Depth-first search; the first RecyclerView found wins, and null means the tree has none.
     */
    private static android.support.v7.widget.RecyclerView recycler(View v) {
        if (v instanceof android.support.v7.widget.RecyclerView) {
            return (android.support.v7.widget.RecyclerView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.support.v7.widget.RecyclerView r = recycler(g.getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /** Taps the album entry of the scanner and hands it the picture, as the gallery app would. */
    private void pickFromAlbum(Activity screen, android.graphics.Bitmap picture) throws Exception {
        // The album entry starts a picker for a result, checked to ask for content.
        click(screen, R.id.id_album_code);
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull(request);
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        // The picture is written as a PNG in the cache so the screen can read it from a file URI.
        java.io.File file = new java.io.File(app.getCacheDir(), uniq("qr") + ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            picture.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // The URI is handed back as the picker's result; the screen decodes it.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(file)));
        idle(300);
    }

    /** A finger put down on the view and lifted at x. */
    private static void drag(View v, float x) {
        // Down and up at one point; 50 ms apart, at half the view's height.
        long t = android.os.SystemClock.uptimeMillis();
        float y = v.getHeight() / 2f;
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        idle(100);
    }

    /** Clicks the view whose android:onClick is the given handler of the screen. */
    private void clickHandler(Activity screen, String handler) {
        // The view must carry the handler's name as its tag to be found here.
        View v = screen.getWindow().getDecorView().findViewWithTag(handler);
        assertNotNull("no view runs " + handler, v);
        // performClick is true only when a click listener ran.
        assertTrue(v.performClick());
        idle(200);
    }

    /** What the server holds under the gateway. */
    private List<AppSensorInfo> sensors() {
        try {
            // The server's list of sensors under the gateway.
            UserGetAddressIpcSensors out = (UserGetAddressIpcSensors) run(a -> sdk().new UserGetAddressIpcSensorsTask(gatewayId, a));
            // A reply with no list counts as empty.
            return out.sensors == null ? new ArrayList<AppSensorInfo>() : out.sensors;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private AppSensorInfo sensorNamedOrNull(String name) {
        for (AppSensorInfo s : sensors()) {
            // Names travel as UTF-8 bytes, so they are decoded before comparing.
            if (s.sensor_name != null && name.equals(s.sensor_name.utf8())) {
                return s;
            }
        }
        return null;
    }

    private AppSensorInfo sensorNamed(String name) {
        // Fails the test when no sensor has the name.
        AppSensorInfo s = sensorNamedOrNull(name);
        assertNotNull("the server holds no device named " + name, s);
        return s;
    }

    /** Loads the rooms of the current home, with their devices, into the app, as the Rooms tab does. */
    private void loadRooms() {
        // Cleared first so the wait sees the new load, not a list from before.
        app.setRoomList(null);
        // Loads the current home's rooms into the application without a callback; the wait below
        // watches the list instead.
        com.welbefen.sh.utils.action.CommonAction.getRoom(Robolectric.buildActivity(Activity.class).setup().get(), null);
        waitFor(() -> app.getRoomList() != null && !app.getRoomList().isEmpty());
    }

    /** The row at the position of a list screen, once the list has laid it out. */
    private View row(Activity screen, int listId, int position) {
        // The list must be a RecyclerView with this id.
        android.support.v7.widget.RecyclerView list = view(screen, listId);
        // Measured and laid out until a row at position exists.
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() > position;
        });
        return list.getChildAt(position);
    }

    /** The chooser the screen started for a result: its first row, confirm; the screen gets the result. */
    private void pickFirstRow(Activity screen, Class<? extends Activity> chooserType) {
        // The screen must have started the expected chooser for a result.
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(chooserType.getName(), request.intent.getComponent().getClassName());
        Activity chooser = open(chooserType, request.intent);
        // The chooser's first row, then its confirm, which finishes it.
        listRow(chooser, R.id.id_rv0, 0).performClick();
        click(chooser, R.id.id_title_right_bg);
        assertTrue(chooser.isFinishing());
        // The chooser's result goes back to the screen by hand.
        shadowOf(screen).receiveResult(request.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

    /** Starts a screen and waits until it has logged in and loaded the account's homes. */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // The intent's target is set to the screen's class before the start.
        intent.setClass(app, type);
        T screen = HomesSupport.start(type, intent);
        // Gives the screen's first calls time to run.
        idle(300);
        return screen;
    }

    @SuppressWarnings("unchecked")
    private <V extends View> V view(Activity screen, int id) {
        // The cast is unchecked; a wrong type fails where the view is used.
        V v = (V) screen.findViewById(id);
        assertNotNull(v);
        return v;
    }

    private void click(Activity screen, int id) {
        // The click must have had a listener.
        assertTrue(view(screen, id).performClick());
        idle(200);
    }

    /** Taps a row of the list dialog (ChooseOpDialog) shown last. */
    private void choose(int position) {
        // The latest dialog must be a list dialog with dialog_group_list.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog is shown", dialog);
        ListView list = (ListView) dialog.findViewById(R.id.dialog_group_list);
        // The item click goes through the list's shadow, which calls its listener.
        shadowOf(list).performItemClick(position);
        idle(200);
    }

    private void assertDialogSays(int text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // The notice's content text must equal the given string.
        TextView content = (TextView) dialog.findViewById(R.id.id_tip_dialog_content_tv);
        assertEquals(app.getString(text), content.getText().toString());
        // Dismissed so the next dialog check sees a new one.
        dialog.dismiss();
    }

    private Intent nextStarted(Activity screen) {
        // Takes the screen's next started intent; each one can be taken once.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        return next;
    }

    /**
     * Turns the callback into a queue value: "ok", or "failed: " with the reason.
     */
    private static ActionCallBack callback(BlockingQueue<Object> done) {
        return new ActionCallBack() {
            @Override
            public void ok(Object o) {
                done.offer("ok");
            }

            @Override
            public void failed(Object o) {
                // The queue holds one value; a second offer finds it full and is dropped.
                done.offer("failed: " + o);
            }
        };
    }

    private static Object await(BlockingQueue<Object> queue) throws InterruptedException {
        // Waits up to 30 seconds, idling the main looper and polling every 20 ms, so callbacks
        // posted there run.
        long end = System.currentTimeMillis() + 30000;
        Object value = null;
        while (value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            value = queue.poll(20, TimeUnit.MILLISECONDS);
        }
        // A timeout fails here instead of returning null.
        assertNotNull("nothing came back", value);
        return value;
    }

}
