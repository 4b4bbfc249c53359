/*
 * Drives the camera, gateway and Wi-Fi set-up screens end to end under Robolectric, and checks
 * each outcome by reading the account's homes back from the cloud server. The @Before step
 * registers a fresh phone number, signs in and loads the homes, which fixes homeId. Each test then
 * binds devices with camera(...), opens screens with open(...), follows each started intent with
 * waitStarted(...) and asserts on what cameraOrNull(...) reloads. Asynchronous answers arrive
 * through a one-slot Object array that callBack fills and await polls, so each action call is
 * followed by await before the array is reused. HomesSupport.closeAll ends every screen after each
 * test.
 */
package com.welbefen.sh;

import static com.welbefen.sh.Waits.idle;
import static com.welbefen.sh.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import com.norvivik.base.LANCommunication;
import java.io.File;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;

import com.norvivik.msg.AddressInfo;
import com.norvivik.msg.EStreamType;
import com.norvivik.msg.EImageReverseType;
import com.norvivik.msg.ESensorType;
import com.norvivik.msg.IpcInfomation;
import com.welbefen.sh.bean.QRCodeInfo;
import com.welbefen.sh.config.AppInfo;
import com.welbefen.sh.service.PushService;
import com.welbefen.sh.utils.SharedPreferencesUtil;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.BaseActivityAction;
import com.welbefen.sh.utils.action.LoginAction;
import com.welbefen.sh.utils.action.WifiConfigLoadActivityAction;
import com.welbefen.sh.view.calendar.CalendarCellView;
import com.welbefen.sh.view.calendar.CalendarPickerView;
import com.welbefen.sh.view.dialog.WifiStatusDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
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
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import stubs.server.CloudServer;

/**
 * Jobs of cameras and gateways and of the cameras' Wi-Fi set-up, each driven from the screen the
 * user taps, against the stand-in cloud server. Every test has its own account, signed in with one home loaded
 * as the Home tab leaves it; a camera "comes online" through CloudServer.cameraOnline, as the device would report
 * itself. The stream and the voice engine are the host's stand-ins (stubs/host: CameraStream, VoiceCodec).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CamerasTest {
    /**
     * The single password every test account is registered with and saved under "Psw", so the
     * screens' own login in openMain can sign in again with it.
     */
    private static final String PSW = "cam12345";
    /**
     * Counter shared by the phone-number and device-id generators; adding it to the clock keeps
     * two values made within the same clock tick different.
     */
    private static final AtomicInteger SEQ = new AtomicInteger();

    /**
     * The Robolectric application, cast to the app's own type for its runtime state, home lists
     * and camera map.
     */
    private AppInfo app;
    /**
     * The account's phone number, which is also a path segment of the download folder checked in
     * the download test.
     */
    private String mobile;
    /**
     * Id of the home loaded at sign-in; loadHomes prefers it as the current home and cameraOrNull
     * looks only in its camera list.
     */
    private String homeId;

    /**
     * The server runs once for the whole class; each test still gets its own account, so devices
     * bound in one test never show up in another test's homes.
     */
    @BeforeClass
    public static void startServer() {
        CloudServer.start();
    }

    /**
     * Closing after each test stops a screen left open by one test from reacting to the server
     * events or toasts of the next.
     */
    @After
    public void closeScreens() {
        HomesSupport.closeAll();
    }

    @Before
    public void signIn() {
        app = (AppInfo) RuntimeEnvironment.getApplication();
        // "136" followed by eight digits: the microsecond clock plus the counter, taken modulo
        // 10^8 and zero-padded, so a sum ending in 1234 gives 13600001234.
        mobile = String.format(Locale.US, "136%08d", (System.nanoTime() / 1000 + SEQ.incrementAndGet()) % 100000000L);
        // One slot serves all three calls below, because callBack clears it before each call and
        // await fails the set-up unless the callback reported ok.
        Object[] result = new Object[1];
        LoginAction.getSmsAuthCode(app, mobile, "86", callBack(result));
        await(result);
        // Registration needs the code the server issued for this number in the step above, so the
        // SMS request must come first.
        LoginAction.userRegister(app, mobile, PSW, CloudServer.smsCode(mobile), callBack(result));
        await(result);
        // The stored account the screens log in with, as LoginActivity leaves it.
        SharedPreferencesUtil.setStringPreferences(app, "UserPhone", mobile);
        SharedPreferencesUtil.setStringPreferences(app, "Psw", PSW);
        app.getRunningTimeMsg().setAppRunning(true);
        // Logs in with the number and password just stored, with the app already marked as
        // running.
        BaseActivityAction.login(app, app, callBack(result));
        await(result);
        // homeId is still null when this runs, so the match loop in loadHomes finds nothing and
        // the first home is taken; its id then becomes homeId for the rest of the test.
        homeId = loadHomes().Address_id;
    }

    // ---- Add a camera that is online, by its code ----

    @Test
    public void cameraAddedByItsCodeIsBoundToTheHome() {
        // The device reports online before its code is typed, so the add screen finds it online
        // and keeps the not-connected notice hidden.
        String id = newDeviceId();
        CloudServer.cameraOnline(id, ESensorType.E_CONTROLLER_IPC.getValue());

        Activity input = open(InputQrcodeActivity.class, new Intent());
        ((EditText) input.findViewById(R.id.id_qrcode_et)).setText("01" + id);
        input.findViewById(R.id.id_title_right_bg).performClick();
        // The title's right button submits the code; the next screen is only recorded as started,
        // so the test opens it itself.
        Intent next = waitStarted(input);
        assertEquals(AddIpcActivity.class.getName(), next.getComponent().getClassName());

        Activity add = open(AddIpcActivity.class, next);
        // The loading dialog closes once the online check has answered, so only after that does
        // the notice's visibility mean anything.
        waitFor(() -> !isLoadingShown());
        assertEquals(View.GONE, add.findViewById(R.id.id_not_conn_net).getVisibility());
        ((EditText) add.findViewById(R.id.activity_add_ipc_input_device_name)).setText("Hall");
        clickText(add, "Next");
        next = waitStarted(add);
        assertEquals(WIFIConfigLoadActivity.class.getName(), next.getComponent().getClassName());
        // The online state found on the add screen travels to the load screen as this extra.
        assertTrue(next.getBooleanExtra("IsIpcOnline", false));

        Activity load = open(WIFIConfigLoadActivity.class, next);
        next = waitStarted(load);
        assertEquals(WIFIConfigSucessActivity.class.getName(), next.getComponent().getClassName());
        // Name and type are checked on what the server returns after a reload, not on what the
        // screens show.
        IpcInfomation bound = cameraOrNull(id);
        assertNotNull("the server holds no camera " + id, bound);
        assertEquals("Hall", bound.name);
        assertEquals(ESensorType.E_CONTROLLER_IPC, bound.sensor_type);
    }

    // ---- A camera that is not online gets the Wi-Fi by a QR code, then is bound ----

    @Test
    public void offlineCameraGetsTheWifiByQrCodeAndIsBound() {
        // This id is never reported online before the add screen opens, so the screen shows its
        // not-connected notice and Next leads to the Wi-Fi form instead of the load screen.
        String id = newDeviceId();
        // Permissions are granted before any screen opens, so no runtime permission request
        // interrupts the flow.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO);
        Activity add = open(AddIpcActivity.class, new Intent().putExtra("QRCodeInfo", code("01", id)));
        waitFor(() -> add.findViewById(R.id.id_not_conn_net).getVisibility() == View.VISIBLE);
        ((EditText) add.findViewById(R.id.activity_add_ipc_input_device_name)).setText("Door");
        clickText(add, "Next");
        Intent next = waitStarted(add);
        assertEquals(WIFIConfigActivity.class.getName(), next.getComponent().getClassName());

        Activity wifi = open(WIFIConfigActivity.class, next);
        ((EditText) wifi.findViewById(R.id.activity_add_ipc_wifi_ssid)).setText("HomeNet");
        ((EditText) wifi.findViewById(R.id.activity_add_ipc_wifi_pwd)).setText("netpass1");
        wifi.findViewById(R.id.id_create_qr_code).performClick();
        next = waitStarted(wifi);
        assertEquals(QrCodeWifiConfigActivity.class.getName(), next.getComponent().getClassName());

        Activity qr = open(QrCodeWifiConfigActivity.class, next);
        ImageView qrImage = qr.findViewById(R.id.id_qr_code_img);
        // The QR image is built in the background; a BitmapDrawable on the ImageView marks it as
        // ready.
        waitFor(() -> qrImage.getDrawable() instanceof BitmapDrawable);
        // Shown the code, the camera joins the network and reports itself; the screen polls until then.
        idle(1000);
        // After a second of polling with the camera still unreported, the screen must neither move
        // on nor have bound anything.
        assertNull(shadowOf(qr).getNextStartedActivity());
        assertNull(cameraOrNull(id));
        CloudServer.cameraOnline(id, ESensorType.E_CONTROLLER_IPC.getValue());
        next = waitStarted(qr);
        assertEquals(WIFIConfigSucessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Door", cameraOrNull(id).name);
    }

    // ---- Three-in-one set-up (QR code, smart-config and sound at once) ----

    @Test
    public void threeInOneSetUpBindsTheCameraOnceItIsOnline() {
        String id = newDeviceId();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // This flow starts straight on the Wi-Fi form, with the device's QR info passed in as the
        // add screen would pass it.
        Activity wifi = open(WIFIConfigActivity.class, new Intent().putExtra("QRCodeInfo", code("01", id)));
        ((EditText) wifi.findViewById(R.id.activity_add_ipc_wifi_ssid)).setText("HomeNet");
        wifi.findViewById(R.id.id_three_in_one_tv).performClick();
        Intent next = waitStarted(wifi);
        assertEquals(WIFIConfigTipActivity.class.getName(), next.getComponent().getClassName());

        Activity tip = open(WIFIConfigTipActivity.class, next);
        clickText(tip, "Next");
        next = waitStarted(tip);
        assertEquals(ConfigIpcThreeInOneActivity.class.getName(), next.getComponent().getClassName());
        // The SSID typed on the Wi-Fi form reaches the three-in-one screen through the tip screen.
        assertEquals("HomeNet", next.getStringExtra("SSID"));

        Activity config = open(ConfigIpcThreeInOneActivity.class, next);
        // The camera reports itself only after the config screen is open, so the screen's own
        // polling has to notice the change.
        CloudServer.cameraOnline(id, ESensorType.E_CONTROLLER_IPC.getValue());
        next = waitStarted(config);
        assertEquals(WIFIConfigSucessActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(cameraOrNull(id));
    }

    // ---- Live view asks the cloud for the stream and hands it to the player ----

    @Test
    public void playAsksForTheStreamAndStartsThePlayer() {
        // camera(...) binds the device and returns it as the server lists it, ready to be passed
        // as the IpcInfo extra.
        IpcInfomation camera = camera(ESensorType.E_CONTROLLER_IPC, "Garden");
        Activity watch = open(WatchVideoMonitoringActivity.class, new Intent().putExtra("IpcInfo", camera));
        assertEquals("Garden", ((TextView) watch.findViewById(R.id.id_title_tv)).getText().toString());
        watch.findViewById(R.id.id_play_img).performClick();
        // The loading bar shows at once on the tap, before any answer from the cloud.
        assertEquals(View.VISIBLE, watch.findViewById(R.id.id_loading_pb).getVisibility());
        // Playing is confirmed through the runtime state, which records the camera id once the
        // player has the stream.
        waitFor(() -> camera.ipc_id.equals(app.getRunningTimeMsg().getPlayingIpcId()));
    }

    // ---- Rotate the image ----

    @Test
    public void rotatingTheImageIsStoredOnTheCamera() {
        // Reversal is checked on the server copy, reloaded on each poll, rather than on the live
        // view.
        IpcInfomation camera = camera(ESensorType.E_CONTROLLER_IPC, "Porch");
        Activity watch = open(WatchVideoMonitoringActivity.class, new Intent().putExtra("IpcInfo", camera));
        clickText(watch, "Rotate");
        choose(1); // vertical
        waitFor(() -> cameraOrNull(camera.ipc_id).reversetype == EImageReverseType.E_vertical);
    }

    // ---- Presets of a pan/tilt camera ----

    @Test
    public void presetAddedOnAPtzCameraIsListed() {
        // Only the pan/tilt type gets the preset controls, so the layout is visible here.
        IpcInfomation camera = camera(ESensorType.E_PTZ_IPC, "Yard");
        Activity watch = open(WatchVideoMonitoringActivity.class, new Intent().putExtra("IpcInfo", camera));
        assertEquals(View.VISIBLE, watch.findViewById(R.id.id_preset_layout).getVisibility());
        watch.findViewById(R.id.id_preset_img).performClick();
        // Gives the preset popup time to show before Robolectric is asked for the latest popup
        // window.
        idle(200);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertNotNull("no preset list", popup);
        popup.getContentView().findViewById(R.id.id_add_preset_img).performClick();
        // The add button opens a name input dialog, which is then the latest dialog.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.edittext_dialog_content_et)).setText("Gate");
        input.findViewById(R.id.edittext_dialog_confirm).performClick();
        // The preset list sits inside the popup's refresh view, whose inner RecyclerView holds the
        // rows.
        RecyclerView list = ((FamiliarRefreshRecyclerView) popup.getContentView().findViewById(R.id.id_rv)).getFamiliarRecyclerView();
        // Waits for the server-backed list to hold the one preset, then for the row to be laid
        // out, since a long press needs a real child view.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // renaming it says the rename's own success
        waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).performLongClick();
        // The first entry of the long-press menu opens the rename input read on the next line.
        choose(0);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.edittext_dialog_content_et)).setText("Front gate");
        rename.findViewById(R.id.edittext_dialog_confirm).performClick();
        waitFor(() -> app.getString(R.string.modify_sucess).equals(ShadowToast.getTextOfLatestToast()));
        // the row is the scene preset chooser's too: its tick stays hidden here
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.id_select_img).getVisibility());
    }

    // ---- Arm a camera, and a gateway from its own page ----

    @Test
    public void armingACameraIsStoredAndShown() throws InterruptedException {
        IpcInfomation camera = camera(ESensorType.E_CONTROLLER_IPC, "Hall");
        Activity watch = open(WatchVideoMonitoringActivity.class, new Intent().putExtra("IpcInfo", camera));
        // The arm button is pressed through the shared tap helper instead of performClick.
        ClimateTestBase.tap(watch.findViewById(R.id.id_arm_img));
        // safe_status is a Boolean; comparing against Boolean.TRUE treats null as not armed, so
        // the poll keeps waiting until the server stores the change.
        waitFor(() -> Boolean.TRUE.equals(cameraOrNull(camera.ipc_id).safe_status));
        // a start time that falls in the next second shows a one-second countdown first: the app's clock runs it out
        Waits.waitWithClock(() -> app.getString(R.string.one_key_open).equals(((TextView) watch.findViewById(R.id.id_arm_tv)).getText().toString()));
    }

    @Test
    public void armingAGatewayFromItsPageIsStored() throws InterruptedException {
        // A gateway is bound as the audio-gateway type and opened on its own control page rather
        // than the live view.
        IpcInfomation gateway = camera(ESensorType.E_CONTROLLER_AUDIO_GATEWAY, "Gateway");
        Activity page = open(GatewayControlActivity.class, new Intent().putExtra("IpcInfo", gateway));
        // The speak button is shown on the gateway page, which the talk test below also uses.
        assertEquals(View.VISIBLE, page.findViewById(R.id.id_speak_img).getVisibility());
        ClimateTestBase.tap(page.findViewById(R.id.id_arm_img));
        waitFor(() -> Boolean.TRUE.equals(cameraOrNull(gateway.ipc_id).safe_status));
    }

    // ---- Recordings on the TF card ----

    @Test
    public void recordingDayIsMarkedAndItsFilesListedAndPlayed() {
        IpcInfomation camera = camera(ESensorType.E_CONTROLLER_IPC, "Garage");
        // The US locale keeps the date in ASCII digits, so it matches the date part of the
        // "yyyy-MM-dd HH:mm:ss" strings given to the server.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        // One recording on today's card, starting at 08:30:00.
        CloudServer.recording(camera.ipc_id, today + " 08:30:00", 60, 2048000);
        Activity watch = open(WatchVideoMonitoringActivity.class, new Intent().putExtra("IpcInfo", camera));
        watch.findViewById(R.id.id_history_video_tv).performClick();
        Intent next = waitStarted(watch);
        assertEquals(CalendarListViewActivity.class.getName(), next.getComponent().getClassName());

        // Storage permissions are granted before the calendar opens, so it can go on to list and
        // download files.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity calendar = open(CalendarListViewActivity.class, next);
        // The picker is the first child of the calendar screen's content layout.
        CalendarPickerView picker = (CalendarPickerView) ((ViewGroup) calendar.findViewById(R.id.calendar_content_layout)).getChildAt(0);
        // three months back to tomorrow
        assertTrue(picker.getMonthSize() >= 4);
        View[] marked = new View[1];
        // The lambda stores the day it finds in a one-slot array, so the same view is clicked
        // after the wait ends.
        waitFor(() -> (marked[0] = selectedDay(picker)) != null);
        assertTrue(marked[0].performClick());
        next = waitStarted(calendar);
        assertEquals(DownloadVideoActivity.class.getName(), next.getComponent().getClassName());
        // The day clicked is passed on as "Date" in the same yyyy-MM-dd form, so it must equal
        // today.
        assertEquals(today, next.getStringExtra("Date"));

        Activity day = open(DownloadVideoActivity.class, next);
        ViewGroup list = day.findViewById(R.id.list_layout);
        waitFor(() -> list.getChildCount() == 1);
        View file = list.getChildAt(0);
        // The file name is the recording's start with the time's colons turned into dashes:
        // 08:30:00 becomes today + "_08-30-00".
        assertEquals(today + "_08-30-00", ((TextView) file.findViewById(R.id.file_name)).getText().toString());
        assertTrue(file.performClick());
        next = waitStarted(day);
        assertEquals(TFCardPlayActivity.class.getName(), next.getComponent().getClassName());
        // The player gets the camera id under the key "ipcId".
        assertEquals(camera.ipc_id, next.getStringExtra("ipcId"));
        // Started directly instead of through open(...), so the title is checked before any
        // idling.
        Activity player = HomesSupport.start(TFCardPlayActivity.class, next);
        assertEquals(today + "_08-30-00", ((TextView) player.findViewById(R.id.fullwatch_back_title_tv)).getText().toString());
        // the player starts once its surface is there and asks for the file half a second (main clock) later
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        waitFor(() -> player.findViewById(R.id.monitoring_back_loading).getVisibility() == View.GONE
                && player.findViewById(R.id.fullwatch_back_play).getVisibility() == View.GONE);
    }

    @Test
    public void downloadedRecordingIsListedAsDownloaded() {
        IpcInfomation camera = camera(ESensorType.E_CONTROLLER_IPC, "Stairs");
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        // One recording today, starting at 09:00:00.
        CloudServer.recording(camera.ipc_id, today + " 09:00:00", 120, 4096000);
        // The day screen is opened straight from an intent with the camera id and date, skipping
        // the calendar.
        DownloadVideoActivity day = open(DownloadVideoActivity.class,
                new Intent().putExtra("IpcId", camera.ipc_id).putExtra("Date", today));
        ViewGroup list = day.findViewById(R.id.list_layout);
        waitFor(() -> list.getChildCount() == 1);
        // Only the row's download button is tapped, not the row itself, so this starts a download
        // rather than playback.
        list.getChildAt(0).findViewById(R.id.start_download).performClick();
        // the cloud answers the camera's RTSP address and the phone's downloader fetches the file from it
        waitFor(() -> day.mDownloadingLayout.getChildCount() == 1);
        View row = day.mDownloadingLayout.getChildAt(0);
        assertEquals(app.getString(R.string.downloading), ((TextView) row.findViewById(R.id.downloading)).getText().toString());
        waitFor(() -> day.mDownloadedLayout.getChildCount() == 1);
        assertEquals(0, day.mDownloadingLayout.getChildCount());
        assertEquals(today + "_09-00-00", ((TextView) day.mDownloadedLayout.getChildAt(0).findViewById(R.id.file_name)).getText().toString());
        // The saved file lies under the download path filled in with account, camera and date, and
        // its name spans start to end: 09:00:00 plus 120 gives 09-02-00.
        File file = new File(String.format(com.welbefen.sh.config.Config.DownloadVideoSavePath, mobile, camera.ipc_id, today),
                today + "_09-00-00_09-02-00.3gp");
        // A non-empty file shows that bytes were really written, not only that the row moved.
        assertTrue(file.length() > 0);

        // Me > Local lists the download under its name as it reads
        Activity local = open(LocalVideoPicActivity.class, new Intent());
        // Videos are the pager's first page and pictures its second.
        GridView videoGrid = (GridView) ((ViewGroup) local.findViewById(R.id.activity_video_play_view_pager)).getChildAt(0);
        waitFor(() -> videoGrid.getAdapter().getCount() == 1);
        // getView builds a fresh cell from the adapter, so the name is read even when the grid has
        // not laid out its children.
        View cell = videoGrid.getAdapter().getView(0, null, videoGrid);
        assertEquals(file.getName(), ((TextView) cell.findViewById(R.id.playback_grid_name)).getText().toString());
    }

    @Test
    public void tfCardThatNeedsFormattingIsFormattedFromTheCalendar() {
        IpcInfomation camera = camera(ESensorType.E_CONTROLLER_IPC, "Porch");
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        // A recording exists, so the empty calendar after formatting shows that the format cleared
        // it.
        CloudServer.recording(camera.ipc_id, today + " 07:00:00", 60, 1024000);
        // The card is marked unformatted before the calendar opens, so the offer appears on its
        // first read of the card.
        CloudServer.tfCardUnformatted(camera.ipc_id);
        Activity calendar = open(CalendarListViewActivity.class, new Intent().putExtra("IpcId", camera.ipc_id));
        // Waiting for a dialog that has the right-hand button tells the tip dialog apart from the
        // loading dialog shown while the card is read.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.id_tip_dialog_right_tv) != null);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.your_tf_card_should_format),
                ((TextView) ask.findViewById(R.id.id_tip_dialog_content_tv)).getText().toString());
        ask.findViewById(R.id.id_tip_dialog_right_tv).performClick();
        // formatted, the card is read again (no second offer) and holds no recordings: no day is marked
        waitFor(() -> ShadowDialog.getLatestDialog() != ask && !isLoadingShown());
        // The latest dialog is the loading dialog of the second read, and the wait above proved it
        // has closed, so no second format offer came after it.
        assertEquals("LoadingProgressDialog", ShadowDialog.getLatestDialog().getClass().getSimpleName());
        CalendarPickerView picker = (CalendarPickerView) ((ViewGroup) calendar.findViewById(R.id.calendar_content_layout)).getChildAt(0);
        assertNull(selectedDay(picker));
        // Formatting leaves the calendar open.
        assertFalse(calendar.isFinishing());
    }

    // ---- Settings, details, delete ----

    @Test
    public void wifiSignalShowsTheNetworkAndSignalTheCameraReports() {
        IpcInfomation camera = camera(ESensorType.E_CONTROLLER_IPC, "Study");
        // The server will report this network name and signal value when the camera is asked.
        CloudServer.wifiSignal(camera.ipc_id, "Home net", 60);
        Activity settings = open(IpcSettingActivity.class, new Intent().putExtra("IpcInfo", camera));
        clickText(settings, "Wi-Fi signal");
        // The status dialog appears only after the camera's answer arrives, so the test waits for
        // that dialog type.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof WifiStatusDialog);
        Dialog status = ShadowDialog.getLatestDialog();
        assertEquals("Home net", ((TextView) status.findViewById(R.id.id_wifi_ssid)).getText().toString());
        // The signal number appears in brackets at the end of the status text.
        assertTrue(((TextView) status.findViewById(R.id.id_wifi_status)).getText().toString().endsWith("(60)"));
    }

    @Test
    public void renamingInTheSettingsIsStored() {
        IpcInfomation camera = camera(ESensorType.E_CONTROLLER_IPC, "Old name");
        Activity settings = open(IpcSettingActivity.class, new Intent().putExtra("IpcInfo", camera));
        // row(...) climbs from the label to the clickable row around it.
        row(settings, R.id.id_modify_name_tv).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.edittext_dialog_content_et)).setText("New name");
        input.findViewById(R.id.edittext_dialog_confirm).performClick();
        // Each poll reloads the homes, so the new name is seen as soon as the server stores it.
        waitFor(() -> "New name".equals(cameraOrNull(camera.ipc_id).name));
    }

    @Test
    public void detailsShowTheCamera() {
        IpcInfomation camera = camera(ESensorType.E_CONTROLLER_IPC, "Cellar");
        Activity settings = open(IpcSettingActivity.class, new Intent().putExtra("IpcInfo", camera));
        // The info row starts a screen instead of a dialog.
        row(settings, R.id.id_msg_tv).performClick();
        Intent next = waitStarted(settings);
        assertEquals(IpcInfomationActivity.class.getName(), next.getComponent().getClassName());
        Activity info = open(IpcInfomationActivity.class, next);
        // The details screen shows the name the camera was bound with.
        assertEquals("Cellar", ((TextView) info.findViewById(R.id.ipc_name)).getText().toString());
    }

    @Test
    public void restoringSettingsPutsTheCameraBackToItsDefaults() throws Exception {
        // This helper also sets a model and firmware on the device.
        IpcInfomation camera = camera(ESensorType.E_CONTROLLER_IPC, "Attic", "IPC-T2", "1.0.0");
        Activity settings = open(IpcSettingActivity.class, new Intent().putExtra("IpcInfo", camera));
        row(settings, R.id.id_detection_tv).performClick();
        // Motion detection is switched on first, so the restore has a change to undo.
        waitFor(() -> Boolean.TRUE.equals(cameraOrNull(camera.ipc_id).openMotionDetection));
        clickText(settings, "Restore settings");
        // The restore asks for confirmation; the right button of the tip dialog confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.id_tip_dialog_right_tv).performClick();
        waitFor(() -> app.getString(R.string.reset_success).equals(ShadowToast.getTextOfLatestToast()));
        // After the success toast the server copy has detection off again.
        assertEquals(Boolean.FALSE, cameraOrNull(camera.ipc_id).openMotionDetection);
    }

    @Test
    public void deletedCameraLeavesTheHome() {
        IpcInfomation camera = camera(ESensorType.E_CONTROLLER_IPC, "Shed");
        Activity settings = open(IpcSettingActivity.class, new Intent().putExtra("IpcInfo", camera));
        // Deleting also asks for confirmation first.
        row(settings, R.id.id_delete_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.id_tip_dialog_right_tv).performClick();
        // The settings screen closes itself once the server has removed the camera, and the camera
        // is gone from the reloaded home.
        waitFor(settings::isFinishing);
        assertNull(cameraOrNull(camera.ipc_id));
    }

    // ---- Camera firmware update ----

    @Test
    public void olderFirmwareIsOfferedTheUpdate() throws Exception {
        // A model name that is new in each test, so the release published next applies only to
        // this camera.
        String model = "IPC-" + newDeviceId();
        IpcInfomation old = camera(ESensorType.E_CONTROLLER_IPC, "Old", model, "1.0.0");
        CloudServer.firmwareRelease(model, "1.2.0", "Sharper night view");
        // the home page, loaded after the release, opens the camera flagged as updatable; its settings show NEW
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Registered before the main screen opens, so the event it waits for cannot go out
        // unheard.
        Waits.Heard updatable = new Waits.Heard(74); // the cameras with newer firmware
        EventBus.getDefault().register(updatable);
        org.robolectric.android.controller.ActivityController<MainActivity> main = openMain();
        Activity watch;
        // The try makes sure the subscriber is unregistered and the main screen destroyed even if
        // a wait fails.
        try {
            waitFor(() -> updatable.object != null);
            // The page is tapped only after the event, so the live view it starts carries the
            // updatable flag.
            pageOf(main.get().findViewById(R.id.id_viewpager), old.ipc_id).performClick();
            watch = open(WatchVideoMonitoringActivity.class, waitStarted(main.get()));
        } finally {
            EventBus.getDefault().unregister(updatable);
            main.pause().stop().destroy();
        }
        // The title's right button on the live view leads to that camera's settings.
        watch.findViewById(R.id.id_title_right_bg).performClick();
        Activity settings = open(IpcSettingActivity.class, waitStarted(watch));
        // The update marker is visible because the camera came from the flagged home page.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.id_update_ipc_tv).getVisibility());
        row(settings, R.id.id_update_tip).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.id_tip_dialog_right_tv) != null);
        Dialog offer = ShadowDialog.getLatestDialog();
        String text = ((TextView) offer.findViewById(R.id.id_tip_dialog_content_tv)).getText().toString();
        // The message is given as the failure text, so a failing run shows what the dialog
        // actually said.
        assertTrue(text, text.contains("1.0.0") && text.contains("1.2.0") && text.contains("Sharper night view"));
        offer.findViewById(R.id.id_tip_dialog_right_tv).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().equals(app.getString(R.string.ipc_update_success)));
        // the camera fetched the published package and now runs it
        assertEquals("1.2.0", cameraOrNull(old.ipc_id).ipc_version);
    }

    // ---- Gateway firmware from the firmware server, sent over the LAN ----

    @Test
    public void gatewayFirmwareIsListedAndDownloadedAndNeedsTheLanToBeSent() throws Exception {
        String model = "GW-" + newDeviceId();
        // The firmware is published under the model's own name, which is how rowNamed finds its
        // row in the list.
        CloudServer.gatewayFirmware(model, "2.0.1", model);
        // The gateway reports that model at 1.0.0, below the published 2.0.1.
        IpcInfomation gateway = camera(ESensorType.E_CONTROLLER_AUDIO_GATEWAY, "Gateway", model, "1.0.0");
        Activity settings = open(IpcSettingActivity.class, new Intent().putExtra("IpcInfo", gateway));
        clickText(settings, "Load firmware over the LAN");
        Intent next = waitStarted(settings);
        assertEquals(ChooseIpcFileActivity.class.getName(), next.getComponent().getClassName());

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity choose = open(ChooseIpcFileActivity.class, next);
        RecyclerView list = choose.findViewById(R.id.id_choice_ipc_file_recycler_view);
        View[] row = new View[1];
        // Rows are laid out only after the list arrives from the server, so the lookup is retried
        // until it matches.
        waitFor(() -> (row[0] = rowNamed(list, model)) != null);
        assertEquals("2.0.1", ((TextView) row[0].findViewById(R.id.id_version_code)).getText().toString());
        // The row's download button fetches the package; the state label on the same row then
        // reads as downloaded.
        row[0].findViewById(R.id.id_txt_download).performClick();
        TextView state = row[0].findViewById(R.id.id_download);
        waitFor(() -> app.getString(R.string.downloaded).equals(state.getText().toString()));
        // The package folder is the update path plus the model, "&" and the version, and it holds
        // both files.
        File dir = new File(com.welbefen.sh.config.Config.ipcUpdateFilePath + model + "&2.0.1");
        assertTrue(new File(dir, "kernel.bin").length() > 0);
        assertTrue(new File(dir, "rootfs.bin").length() > 0);

        // sending it to the gateway needs the phone on the gateway's LAN
        View upload = row[0].findViewById(R.id.id_txt_upload);
        assertEquals(View.VISIBLE, upload.getVisibility());
        upload.performClick();
        // Off the LAN the upload ends with this literal toast, and no loading dialog is left
        // showing.
        waitFor(() -> "局域网没有连接".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(isLoadingShown());
        // on the LAN the gateway fetches the files from the phone and reports the transfer done
        LANCommunication.joinLan(gateway.ipc_serial_number);
        upload.performClick();
        // The same row's state label then reports the upload complete.
        waitFor(() -> app.getString(R.string.upload_complete).equals(state.getText().toString()));
        assertFalse(isLoadingShown());
        // The upload button stays visible after sending, so the same package can be sent again.
        assertEquals(View.VISIBLE, upload.getVisibility());
    }

    // ---- Move an online camera to another Wi-Fi network ----

    @Test
    public void onlineCameraIsMovedToANetworkItSees() {
        IpcInfomation camera = camera(ESensorType.E_CONTROLLER_IPC, "Terrace");
        // The server will report that the camera sees one network with this name and hardware
        // address.
        CloudServer.wifiSeen(camera.ipc_id, "Upstairs", "aa:bb:cc:dd:ee:01");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity settings = open(IpcSettingActivity.class, new Intent().putExtra("IpcInfo", camera));
        clickText(settings, "Change Wi-Fi");
        Intent next = waitStarted(settings);
        assertEquals(WIFIConfigActivity.class.getName(), next.getComponent().getClassName());

        Activity wifi = open(WIFIConfigActivity.class, next);
        // The list of networks the camera sees is loaded behind the loading dialog, so the picker
        // is opened only after it closes.
        waitFor(() -> !isLoadingShown());
        wifi.findViewById(R.id.activity_add_ipc_wifi_ssid_choose_img).performClick();
        // The first and only network in the list fills in the SSID field.
        choose(0);
        assertEquals("Upstairs", ((EditText) wifi.findViewById(R.id.activity_add_ipc_wifi_ssid)).getText().toString());
        ((EditText) wifi.findViewById(R.id.activity_add_ipc_wifi_pwd)).setText("upstairs1");
        // The connect button sends the new network to the online camera; the screen closes once
        // that is done.
        wifi.findViewById(R.id.id_connect_tv).performClick();
        waitFor(wifi::isFinishing);
        // The camera's network name is read back from the server as UTF-8 text.
        assertEquals("Upstairs", cameraOrNull(camera.ipc_id).ipc_wifi.utf8());
    }

    // ---- The Home tab's LAN icon; a camera going offline and online is notified ----

    @Test
    public void homeTabShowsTheLanIconOnceTheGatewayIsOnTheLan() {
        IpcInfomation gateway = camera(ESensorType.E_CONTROLLER_AUDIO_GATEWAY, "Hub");
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi network is set as active, since the LAN icon is not shown without one.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        org.robolectric.android.controller.ActivityController<MainActivity> main = openMain();
        try {
            View lan = main.get().findViewById(R.id.id_lan_img);
            // Half a second on the home page without a gateway on the LAN must leave the icon
            // hidden.
            idle(500);
            assertFalse(lan.getVisibility() == View.VISIBLE);
            LANCommunication.joinLan(gateway.ipc_serial_number);
            waitFor(() -> lan.getVisibility() == View.VISIBLE);
        } finally {
            // The main screen is paused, stopped and destroyed here, because it was built outside
            // HomesSupport.
            main.pause().stop().destroy();
        }
    }

    @Test
    public void cameraGoingOfflineAndOnlineIsNotified() {
        IpcInfomation camera = camera(ESensorType.E_CONTROLLER_IPC, "Yard");
        // startService only records the intent under Robolectric; the next line builds the service
        // from that intent and runs its start command.
        PushService.startService(app);
        Robolectric.buildService(PushService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        try {
            // the change is queued for the session and comes by the long-poll the service starts
            NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            // The offline change is made after the service has started, so it arrives through the
            // service's long-poll.
            CloudServer.cameraOffline(camera.ipc_id);
            // One notification id is reused for each change, so the online wait below reads the
            // same slot and sees its text replaced.
            waitFor(() -> shadowOf(nm).getNotification(10010) != null);
            Notification n = shadowOf(nm).getNotification(10010);
            String device = app.getString(R.string.device) + "Yard";
            assertEquals(device + app.getString(R.string.exit_line), n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            assertEquals(DeviceNoticeActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
            // The server copy is offline as well as the notification.
            assertFalse(cameraOrNull(camera.ipc_id).online);

            CloudServer.cameraOnline(camera.ipc_id, ESensorType.E_CONTROLLER_IPC.getValue());
            waitFor(() -> (device + app.getString(R.string.online)).equals(
                    shadowOf(nm).getNotification(10010).extras.getCharSequence(Notification.EXTRA_TEXT).toString()));
            assertTrue(cameraOrNull(camera.ipc_id).online);

            // both changes are the camera's device messages, newest first
            DeviceNoticeActivity list = open(DeviceNoticeActivity.class, shadowOf(shadowOf(nm).getNotification(10010).contentIntent).getSavedIntent());
            // Both changes are listed, the online one first and the offline one after it.
            waitFor(() -> NoticesFixture.count(list, R.id.id_device_rv) == 2);
            assertEquals("Yard-" + app.getString(R.string.e_alarm_ipc_online), ((TextView) NoticesFixture.row(list,
                    R.id.id_device_rv, 0).findViewById(R.id.id_content_tv)).getText().toString());
            assertEquals("Yard-" + app.getString(R.string.e_alarm_ipc_outline), ((TextView) NoticesFixture.row(list,
                    R.id.id_device_rv, 1).findViewById(R.id.id_content_tv)).getText().toString());
        } finally {
            // Stops the long-poll, so it does not keep running into the next test.
            com.norvivik.Sdk.getInstance().stopListen();
        }
    }

    // ---- The Home tab's camera pager, and live preview in it ----

    @Test
    public void homeTabPagerListsTheHomesCameras() {
        IpcInfomation camera = camera(ESensorType.E_CONTROLLER_IPC, "Front door");
        org.robolectric.android.controller.ActivityController<MainActivity> main = openMain();
        try {
            ViewPager pager = main.get().findViewById(R.id.id_viewpager);
            // The new account holds only this camera, so the pager has exactly one page.
            waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 1);
            View page = pageOf(pager, camera.ipc_id);
            assertEquals("Front door", ((TextView) page.findViewById(R.id.id_ipc_name_tv)).getText().toString());
            // A page that has not played yet shows its play button.
            assertEquals(View.VISIBLE, page.findViewById(R.id.id_play_img).getVisibility());
        } finally {
            main.pause().stop().destroy();
        }
    }

    @Test
    public void playOnTheHomePagerShowsTheCamerasStream() {
        IpcInfomation camera = camera(ESensorType.E_CONTROLLER_IPC, "Playroom");
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        org.robolectric.android.controller.ActivityController<MainActivity> main = openMain();
        try {
            ViewPager pager = main.get().findViewById(R.id.id_viewpager);
            waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 1);
            View page = pageOf(pager, camera.ipc_id);
            // the pager makes its player a moment (250 ms of the main clock) after it is shown
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
            page.findViewById(R.id.id_play_img).performClick();
            // The loading bar shows at once; the pause button replaces it when frames arrive.
            assertEquals(View.VISIBLE, page.findViewById(R.id.id_loading_pb).getVisibility());
            waitFor(() -> page.findViewById(R.id.id_pause).getVisibility() == View.VISIBLE);
            assertEquals(camera.ipc_id, app.getRunningTimeMsg().getPlayingIpcId());
            assertEquals(View.GONE, page.findViewById(R.id.id_loading_pb).getVisibility());
        } finally {
            main.pause().stop().destroy();
        }
    }

    // ---- Quality, talk, pan/tilt, snapshot and record: once the stream shows frames ----

    @Test
    public void higherQualityAsksTheCameraForTheHdStream() {
        // watching(...) returns only once the first frame has shown, so the quality change is made
        // on a running stream.
        Activity watch = watching(camera(ESensorType.E_CONTROLLER_IPC, "Kitchen"));
        watch.findViewById(R.id.id_quality_tv).performClick();
        choose(1); // high quality
        // The request for the HD stream shows in the runtime state first; the label waits for the
        // player to report the new resolution.
        waitFor(() -> app.getRunningTimeMsg().getPlayingIpcStreamType() == EStreamType.E_STR_SUB_720P);
        // the label follows the resolution the player reports once the camera sends the 720P stream
        TextView quality = watch.findViewById(R.id.id_quality_tv);
        waitFor(() -> app.getString(R.string.high_quality).equals(quality.getText().toString()));
        // The stream keeps playing after the change.
        assertEquals(View.VISIBLE, watch.findViewById(R.id.id_pause_img).getVisibility());
    }

    @Test
    public void talkOnTheCameraAndOnAnAudioGatewayTurnsThePushToTalkOn() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Activity watch = watching(camera(ESensorType.E_CONTROLLER_IPC, "Nursery"));
        ImageView speak = watch.findViewById(R.id.id_speak_img);
        speak.performClick();
        // The icon is identified by the resource it was created from; the active icon means the
        // talk channel is open.
        waitFor(() -> shadowOf(speak.getDrawable()).getCreatedFromResId() == R.mipmap.ic_speak_active);
        assertFalse(isLoadingShown());
        speak.performClick();
        // The second tap turns talk off at once, with no wait for an answer.
        assertEquals(R.mipmap.ic_speak_nor, shadowOf(speak.getDrawable()).getCreatedFromResId());

        // A gateway bound in the same test shows that the audio-gateway page opens talk the same
        // way.
        Activity page = open(GatewayControlActivity.class,
                new Intent().putExtra("IpcInfo", camera(ESensorType.E_CONTROLLER_AUDIO_GATEWAY, "Gateway")));
        ImageView gatewaySpeak = page.findViewById(R.id.id_speak_img);
        gatewaySpeak.performClick();
        waitFor(() -> shadowOf(gatewaySpeak.getDrawable()).getCreatedFromResId() == R.mipmap.ic_speak_active);
        assertFalse(isLoadingShown());
    }

    @Test
    public void panTiltArrowsTurnAPtzCamera() {
        Activity watch = watching(camera(ESensorType.E_PTZ_IPC, "Drive"));
        View up = watch.findViewById(R.id.id_ptz_up);
        assertEquals(View.VISIBLE, up.getVisibility());
        up.performClick();
        // The toast confirms that the server accepted the turn.
        waitFor(() -> app.getString(R.string.turn_successfully).equals(ShadowToast.getTextOfLatestToast()));
    }

    // ---- A snapshot and a recording taken from the stream, then found under Me > Local ----

    @Test
    public void snapshotAndRecordingAreListedUnderLocalAndOpen() {
        // Storage permissions are needed to write the snapshot and the recording.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity watch = watching(camera(ESensorType.E_CONTROLLER_IPC, "Lobby"));
        watch.findViewById(R.id.id_take_pic_img).performClick();
        waitFor(() -> app.getString(R.string.shotcut_success).equals(ShadowToast.getTextOfLatestToast()));
        watch.findViewById(R.id.id_record_img).performClick();
        // The recording marker shows as soon as recording starts.
        assertEquals(View.VISIBLE, watch.findViewById(R.id.id_recording_img).getVisibility());
        // Lets just over a second of stream pass between start and stop.
        idle(1200);
        watch.findViewById(R.id.id_record_img).performClick();
        waitFor(() -> app.getString(R.string.record_video_finished).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, watch.findViewById(R.id.id_recording_img).getVisibility());

        Activity local = open(LocalVideoPicActivity.class, new Intent());
        ViewPager pager = local.findViewById(R.id.activity_video_play_view_pager);
        GridView videoGrid = (GridView) ((ViewGroup) pager).getChildAt(0);
        waitFor(() -> videoGrid.getAdapter().getCount() == 1);
        // a video's cell shows the play mark; a picture's cell (below) doesn't
        assertEquals(View.VISIBLE, videoGrid.getAdapter().getView(0, null, videoGrid).findViewById(R.id.play_view).getVisibility());
        shadowOf(videoGrid).performItemClick(0);
        Intent played = waitStarted(local);
        assertEquals(FullPlayBackActivity.class.getName(), played.getComponent().getClassName());
        // Started directly, and its title carries the camera's name.
        Activity player = HomesSupport.start(FullPlayBackActivity.class, played);
        assertEquals("Lobby", ((TextView) player.findViewById(R.id.fullwatch_back_title_tv)).getText().toString());

        local.findViewById(R.id.activity_video_play_local_pic).performClick();
        // Pictures are the pager's second page, reached by the tab tapped above.
        GridView grid = (GridView) ((ViewGroup) pager).getChildAt(1);
        waitFor(() -> grid.getAdapter().getCount() == 1);
        assertEquals(View.GONE, grid.getAdapter().getView(0, null, grid).findViewById(R.id.play_view).getVisibility());
        shadowOf(grid).performItemClick(0);
        Intent next = waitStarted(local);
        assertEquals(PreviewViewPagerActivity.class.getName(), next.getComponent().getClassName());
        Activity preview = open(PreviewViewPagerActivity.class, next);
        // A picture's title begins with the camera name and an underscore; with one picture the
        // counter reads 1/1.
        assertTrue(((TextView) preview.findViewById(R.id.tv_Title)).getText().toString().startsWith("Lobby_"));
        assertEquals("1/1", ((TextView) preview.findViewById(R.id.tvPageInfo)).getText().toString());

        // the title's trash enters delete mode; the bar's Delete removes the selected picture
        local.findViewById(R.id.id_title_delete_layout).performClick();
        ViewGroup deleteBar = local.findViewById(R.id.id_delete_layout);
        assertEquals(View.VISIBLE, deleteBar.getVisibility());
        local.findViewById(R.id.id_title_tv_left).performClick();
        // The bar's second child is its Delete action, which asks for confirmation first.
        deleteBar.getChildAt(1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.id_tip_dialog_right_tv).performClick();
        waitFor(() -> grid.getAdapter().getCount() == 0);
    }

    /** Opens the live view of that camera and plays it until the stream shows its first frame. */
    private Activity watching(IpcInfomation camera) {
        // Opens the live view and taps play on it.
        Activity watch = open(WatchVideoMonitoringActivity.class, new Intent().putExtra("IpcInfo", camera));
        watch.findViewById(R.id.id_play_img).performClick();
        // The pause button appears only when the first frame shows, so callers get a screen whose
        // stream is already running.
        waitFor(() -> watch.findViewById(R.id.id_pause_img).getVisibility() == View.VISIBLE);
        return watch;
    }

    // ---- helpers ----

    /** A returning user opens the app: MainActivity logs in with the saved login and the Home tab shows the home. */
    private org.robolectric.android.controller.ActivityController<MainActivity> openMain() {
        // The flag is cleared first, so the wait below passes only after MainActivity has logged
        // in again by itself.
        app.getRunningTimeMsg().setLogon(false);
        org.robolectric.android.controller.ActivityController<MainActivity> main =
                Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        // Also waits for a current home, since the Home tab's pager is filled from it.
        waitFor(() -> app.getRunningTimeMsg().isLogon() && app.getCurrentHomeInfo() != null);
        return main;
    }

    /** The pager's page of that camera (each page holds its camera as its tag). */
    private static View pageOf(ViewPager pager, String ipcId) {
        // The lambda stores the matching page in a one-slot array; waitFor keeps polling until the
        // pager has laid that page out.
        View[] page = new View[1];
        waitFor(() -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                Object tag = pager.getChildAt(i).getTag();
                // A tag that is not an IpcInfomation, or belongs to another camera, is passed
                // over.
                if (tag instanceof IpcInfomation && ipcId.equals(((IpcInfomation) tag).ipc_id)) {
                    page[0] = pager.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return page[0];
    }

    /** The row of the firmware list that shows that firmware name. */
    private static View rowNamed(RecyclerView list, String name) {
        // Only rows laid out on screen are searched, so a row not yet bound gives null and the
        // caller waits and searches again.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView tv = list.getChildAt(i).findViewById(R.id.id_version_name);
            if (tv != null && name.equals(tv.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static String newDeviceId() {
        // 16 hex digits as a device code carries them, read by the LAN as a positive long
        return String.format(Locale.US, "1%015x", (System.nanoTime() + SEQ.incrementAndGet()) & 0xffffffffffffL);
    }

    /**
     * The QR info as the scanner would fill it: the type prefix and the device id, passed as the
     * "QRCodeInfo" extra.
     */
    private static QRCodeInfo code(String type, String id) {
        QRCodeInfo info = new QRCodeInfo();
        info.deviceTypeSourceInt = type;
        info.deviceId = id;
        return info;
    }

    /** A camera or gateway of the given kind that came online and was bound to the home, as loaded by the app. */
    private IpcInfomation camera(ESensorType kind, String name) {
        String id = newDeviceId();
        // The device reports online before binding, since bindIpc is the call the load screen
        // makes for an online camera.
        CloudServer.cameraOnline(id, kind.getValue());
        Object[] result = new Object[1];
        // Binds in the "GMT+08:00" time zone, the same way in both camera helpers.
        WifiConfigLoadActivityAction.bindIpc(app, app, "GMT+08:00", id, name, callBack(result));
        await(result);
        // The returned copy is the server's, reloaded, so its fields are what the screens will be
        // sent.
        IpcInfomation camera = cameraOrNull(id);
        assertNotNull(camera);
        return camera;
    }

    /** A camera that reports its model and firmware, bound to the home as the add screens bind it. */
    private IpcInfomation camera(ESensorType kind, String name, String model, String firmware) throws Exception {
        String id = newDeviceId();
        // This variant also reports the device's model and firmware version, which the update
        // tests compare against.
        CloudServer.cameraOnline(id, kind.getValue(), model, firmware, false);
        Object[] result = new Object[1];
        WifiConfigLoadActivityAction.bindIpc(app, app, "GMT+08:00", id, name, callBack(result));
        await(result);
        return cameraOrNull(id);
    }

    /** Reloads the homes from the server as the Home tab does, and returns the camera of the home with that id. */
    private IpcInfomation cameraOrNull(String id) {
        // Each call reloads the homes from the server, so the result reflects the server's state
        // at the time of the call.
        loadHomes();
        for (IpcInfomation ipc : app.getIpcMap().get(homeId)) {
            if (id.equals(ipc.ipc_id)) {
                return ipc;
            }
        }
        return null;
    }

    /** The homes and their cameras, loaded and saved as the start does; the first home becomes the current one. */
    private AddressInfo loadHomes() {
        final List<AddressInfo> homes = new ArrayList<>();
        // Cleared here, and again by callBack on the save call below, before each wait.
        Object[] result = new Object[1];
        result[0] = null;
        // Uses the same load the app runs at start, with the signed-in user.
        BaseActivityAction.getHomeAndIpcData(app, app.getUserInfo(), new ActionCallBack() {
            @Override
            public void ok(Object obj) {
                homes.addAll((List<AddressInfo>) obj);
                result[0] = Boolean.TRUE;
            }

            @Override
            public void failed(Object obj) {
                result[0] = "failed: " + obj;
            }
        });
        await(result);
        app.setAddressInfos(homes);
        // The account must have at least one home; the loop then picks the one with homeId, and if
        // none matches the first home stays current.
        AddressInfo current = homes.get(0);
        for (AddressInfo home : homes) {
            if (home.Address_id.equals(homeId)) {
                current = home;
            }
        }
        // The current home is set before saving, so screens opened later show this home.
        app.setCurrentHomeInfo(current);
        // Saves the homes and the app's camera map for this account, which cameraOrNull then
        // reads.
        BaseActivityAction.saveHomeAndIpcData(app, homes, mobile, app.getIpcMap(), callBack(result));
        await(result);
        return current;
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setClass replaces any component the intent already names, so an intent returned by
        // waitStarted can be passed in as it is.
        intent.setClass(app, type);
        T screen = HomesSupport.start(type, intent);
        // Gives the new screen 200 ms to run its first work before the caller looks at it.
        idle(200);
        return screen;
    }

    private Intent waitStarted(Activity screen) {
        Intent[] next = new Intent[1];
        // Robolectric's getNextStartedActivity takes the intent off the queue, so each call
        // returns the next screen started and an earlier one is not seen twice.
        waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The first day the picker shows selected (a day with recordings). */
    private static View selectedDay(View v) {
        // Searches depth-first and returns the first selected calendar cell, or null when no day
        // is marked.
        if (v instanceof CalendarCellView && v.isSelected()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = selectedDay(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row the view sits in: the view itself or the nearest enclosing view that takes taps. */
    private static View row(Activity screen, int id) {
        // Climbs from the view to the first ancestor that takes clicks; the id must exist and lie
        // inside some clickable view.
        View v = screen.findViewById(id);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Taps the view showing that text (a button of the layout, a day of the calendar). */
    private static void clickText(Activity screen, String text) {
        // Searches the whole window from the decor view, and fails the test when no visible view
        // shows the text.
        View v = withText(screen.getWindow().getDecorView(), text);
        assertNotNull("nothing shows " + text, v);
        // performClick returns true only when a click listener ran, so a dead view fails here.
        assertTrue(v.performClick());
        idle(200);
    }

    private static View withText(View v, String text) {
        // A view that is not visible, and everything inside it, is skipped, so hidden copies of
        // the same text are never tapped.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The text must match exactly; a match with no clickable ancestor is not returned, and the
        // search goes on among the children.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            // the text itself, or the row it labels
            for (View p = v; p instanceof View; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
                if (p.hasOnClickListeners()) {
                    return p;
                }
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = withText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps a row of the list dialog (ChooseOpDialog) shown last. */
    private static void choose(int position) {
        // The list dialog must be the latest dialog shown; its list is found by the dialog's list
        // id.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog is shown", dialog);
        ListView list = (ListView) dialog.findViewById(R.id.dialog_group_list);
        // Robolectric's item click calls the list's item-click listener for that position as a tap
        // would.
        shadowOf(list).performItemClick(position);
        idle(200);
    }

    private static boolean isLoadingShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The loading dialog is recognised by its simple class name; a closed one or any other
        // dialog counts as not loading.
        return dialog != null && dialog.isShowing() && dialog.getClass().getSimpleName().equals("LoadingProgressDialog");
    }

    /** A callback that puts TRUE (ok) or the failure into result[0], which it clears first. */
    private static ActionCallBack callBack(final Object[] result) {
        // The slot is cleared when the callback is made, so await cannot see an answer left over
        // from the previous call.
        result[0] = null;
        return new ActionCallBack() {
            @Override
            public void ok(Object obj) {
                result[0] = Boolean.TRUE;
            }

            @Override
            public void failed(Object obj) {
                result[0] = "failed: " + obj;
            }
        };
    }

    /**
     * Waits until the callback has written anything, then fails the test with the failure text
     * unless it was ok.
     */
    private static void await(Object[] result) {
        waitFor(() -> result[0] != null);
        assertEquals(Boolean.TRUE, result[0]);
    }

}
