package com.welbefen.sh;

import static com.welbefen.sh.NoticesFixture.call;
import static com.welbefen.sh.NoticesFixture.count;
import static com.welbefen.sh.NoticesFixture.row;
import static com.welbefen.sh.NoticesFixture.start;
import static com.welbefen.sh.NoticesFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.norvivik.Sdk;
import com.norvivik.msg.AddressInfo;
import com.norvivik.msg.AlarmEventinfo;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.EAlarmType;
import com.norvivik.msg.ESensorType;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.IpcInfomation;
import com.norvivik.msgsmart.DeviceEntity;
import com.norvivik.msgsmart.ReAlarmEventList_02;
import com.welbefen.sh.dao.DBManager;
import com.welbefen.sh.service.PushService;
import com.welbefen.sh.utils.action.BaseActivityAction;
import com.welbefen.sh.utils.action.CommonAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.CloudServer;

/**
 * Notices, alarms and messages, from the screen the Messages or Me tab opens, against the
 * stand-in server: what a camera reports reaches the app by the push and the lists, and what the user deletes or
 * switches off is what the server then holds.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticesTest {

    private final NoticesFixture f = new NoticesFixture();

    @After
    public void stopPush() {
        Sdk.getInstance().stopListen();
        HomesSupport.closeAll();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private List<AlarmEventinfo> alarmsOnServer(String homeId) {
        ReAlarmEventList_02 got = (ReAlarmEventList_02) call(a -> NoticesFixture.sdk().new ReAlarmEventListTask(20, 0, 0, "", "", homeId, a));
        return got.AlarmEvents;
    }

    /** With the push service running (as MainService starts it) a camera's alarm shows as a notification that opens the alarm list. */
    @Test
    public void pushedAlarmIsNotifiedAndOpensTheAlarmList() {
        f.signIn();
        IpcInfomation cam = f.bindCamera("Hall camera");
        PushService.startService(f.app);
        Intent started = shadowOf(f.app).getNextStartedService();
        assertEquals(PushService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(PushService.class, started).create().startCommand(0, 1);
        // The service reads the unread count (none yet) and then long-polls; the alarm comes after.
        Waits.idle(1500);

        // The alarm is queued for the session and comes by the long-poll once the service has read the unread count.
        CloudServer.alarm(cam.ipc_id, null, EAlarmType.E_ALARM_INFRARED_DETECTOR.getValue());
        NotificationManager nm = (NotificationManager) f.app.getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor(() -> shadowOf(nm).getNotification(2005) != null);
        Notification n = shadowOf(nm).getNotification(2005);
        assertNotNull("no alarm notification", n);
        assertTrue(f.app.getRunningTimeMsg().getAlarmCount() >= 1);

        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(AlarmNoticeCurrentHomeActivity.class.getName(), open.getComponent().getClassName());
        AlarmNoticeCurrentHomeActivity list = start(open);
        waitFor(() -> count(list, R.id.alarm_notice_recycle_view) > 1);
        assertEquals("Hall camera", text(row(list, R.id.alarm_notice_recycle_view, 1), R.id.item_msg_name));
        // Opening the list clears the unread count.
        assertEquals(0, f.app.getRunningTimeMsg().getAlarmCount());
    }

    /** The current home's alarms are listed, filtered by type, and a chosen one is deleted on the server. */
    @Test
    public void alarmListIsFilteredByTypeAndAnAlarmDeleted() {
        f.signIn();
        IpcInfomation cam = f.bindCamera("Hall camera");
        CloudServer.alarm(cam.ipc_id, null, EAlarmType.E_ALARM_INFRARED_DETECTOR.getValue());
        CloudServer.alarm(cam.ipc_id, null, EAlarmType.E_ALARM_MAGNETIC_DOOR.getValue());

        AlarmNoticeCurrentHomeActivity list = start(AlarmNoticeCurrentHomeActivity.class);
        int rv = R.id.alarm_notice_recycle_view;
        waitFor(() -> count(list, rv) == 3); // the other-homes header and two alarms

        // Filter: type "door sensor" (row 3 of the type list), all times, then confirm.
        list.filtrateClick(null);
        ListView types = list.findViewById(R.id.activity_msg_alert_type_choose);
        types.performItemClick(null, 3, 3);
        list.onSure(null);
        waitFor(() -> count(list, rv) == 2);
        String doorType = text(row(list, rv, 1), R.id.item_msg_type);
        assertFalse(doorType.isEmpty());

        // Delete it: select mode, tick the row, confirm.
        list.deleteClick(null);
        CheckBox tick = row(list, rv, 1).findViewById(R.id.cb_choice_body);
        tick.performClick();
        list.findViewById(R.id.id_title_right_tv).performClick();
        waitFor(() -> alarmsOnServer(f.home().Address_id).size() == 1);
        assertEquals(EAlarmType.E_ALARM_INFRARED_DETECTOR, alarmsOnServer(f.home().Address_id).get(0).Alarmtype);
    }

    /**
     * A camera's alarm lights the Messages tab's dots when the user comes back to the app; once the alarm list
     * has shown it, it is read and the dots stay off when the user comes back from the list.
     */
    @Test
    public void alarmsTheListShowedAreRead() {
        f.mobile = HomesSupport.returningUser();
        org.robolectric.android.controller.ActivityController<MainActivity> app =
                Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        try {
            MainActivity main = app.get();
            HomesSupport.await("home shown", () -> f.app.getCurrentHomeInfo() != null);
            HomesSupport.answerOffer(true);
            IpcInfomation cam = f.bindCamera("Hall camera");
            CloudServer.alarm(cam.ipc_id, null, EAlarmType.E_ALARM_INFRARED_DETECTOR.getValue());
            View tabDot = main.findViewById(R.id.id_tab_msg_dot);
            View alarmDot = main.findViewById(R.id.id_alarm_count_tv);
            app.pause().resume();
            waitFor(() -> tabDot.getVisibility() == View.VISIBLE && alarmDot.getVisibility() == View.VISIBLE);

            main.findViewById(R.id.id_tab_msg_tv).performClick();
            main.findViewById(R.id.id_alarm_layout).performClick();
            AlarmNoticeCurrentHomeActivity list = start(f.next(AlarmNoticeCurrentHomeActivity.class));
            waitFor(() -> count(list, R.id.alarm_notice_recycle_view) == 2);
            assertEquals(View.GONE, alarmDot.getVisibility());

            // Back on the Messages tab the app asks the server for unread alarms again.
            list.finish();
            f.app.getRunningTimeMsg().setAlarmCount(-1);
            app.pause().resume();
            waitFor(() -> f.app.getRunningTimeMsg().getAlarmCount() == 0);
            NoticesFixture.idle();
            assertEquals(View.GONE, alarmDot.getVisibility());
            assertEquals(View.GONE, tabDot.getVisibility());
        } finally {
            app.pause().stop().destroy();
        }
    }

    /** Tapping an alarm whose clip the camera finished plays the clip in the full-screen player. */
    @Test
    public void recordedAlarmOpensItsClip() {
        f.signIn();
        IpcInfomation cam = f.bindCamera("Hall camera");
        CloudServer.alarm(cam.ipc_id, null, EAlarmType.E_ALARM_MOTION_DECTCH.getValue());
        CloudServer.recorded(cam.ipc_id, "clips/motion.3gp");

        AlarmNoticeCurrentHomeActivity list = start(AlarmNoticeCurrentHomeActivity.class);
        waitFor(() -> count(list, R.id.alarm_notice_recycle_view) == 2);
        row(list, R.id.alarm_notice_recycle_view, 1).findViewById(R.id.item_ly_body).performClick();
        Intent play = f.next(FullPlayBackActivity.class);
        assertEquals("EventMedia", play.getStringExtra("VideoType"));
        AlarmEventinfo clip = (AlarmEventinfo) play.getSerializableExtra("VideoData");
        assertEquals("clips/motion.3gp", clip.VideoUrl);
        assertEquals(cam.ipc_id, clip.ipc_id);
        // the player starts once its surface is there, and the clip's first frame takes the spinner away
        FullPlayBackActivity player = start(play);
        waitFor(() -> player.findViewById(R.id.monitoring_back_loading).getVisibility() == View.GONE
                && player.findViewById(R.id.fullwatch_back_play).getVisibility() == View.GONE);
    }

    /** From the alarm list the user opens another home and sees that home's alarms. */
    @Test
    public void anotherHomesAlarmsAreListed() {
        f.signIn();
        f.bindCamera("Hall camera");
        NoticesFixture.await(cb -> BaseActivityAction.addHome(f.app, f.app.getUserInfo(), "Cottage", cb));
        f.loadHomes();
        AddressInfo cottage = null;
        for (AddressInfo h : f.app.getAddressInfos()) {
            if (h.name.equals("Cottage")) {
                cottage = h;
            }
        }
        assertNotNull(cottage);
        IpcInfomation garden = f.bindCamera(cottage.Address_id, "Garden camera");
        CloudServer.alarm(garden.ipc_id, null, EAlarmType.E_ALARM_SMOKE_DETECTOR.getValue());

        AlarmNoticeCurrentHomeActivity list = start(AlarmNoticeCurrentHomeActivity.class);
        waitFor(() -> count(list, R.id.alarm_notice_recycle_view) == 1); // only the header: no alarms at home
        row(list, R.id.alarm_notice_recycle_view, 0).findViewById(R.id.re_head_view).performClick();
        AlarmNoticeHomeListActivity homes = start(f.next(AlarmNoticeHomeListActivity.class));
        waitFor(() -> count(homes, R.id.id_alarm_notice_home_rv) == 2);
        for (int i = 0; i < 2; i++) {
            View r = row(homes, R.id.id_alarm_notice_home_rv, i);
            if (text(r, R.id.alarm_user_name).equals("Cottage")) {
                r.findViewById(R.id.re_head).performClick();
            }
        }
        AlarmNoticeOhterHomeActivity other = start(f.next(AlarmNoticeOhterHomeActivity.class));
        assertEquals("Cottage", ((TextView) other.findViewById(R.id.id_title_tv)).getText().toString());
        waitFor(() -> count(other, R.id.id_alarm_notice_other_rv) == 1);
        assertEquals("Garden camera", text(row(other, R.id.id_alarm_notice_other_rv, 0), R.id.item_msg_name));
    }

    /**
     * Switching a plug is logged by the server as the plug's device message, and a safety message (low voltage)
     * is listed there too, not as an alarm; both under the camera's name.
     */
    @Test
    public void deviceMessagesAreListed() {
        f.signIn();
        IpcInfomation cam = f.bindCamera("Hall camera");
        AppSensorInfo plug = f.bindSensor(cam, ESensorType.E_SOCKET_ONE, "Lamp plug", "SK1", "1.0");
        DeviceEntity on = new DeviceEntity.Builder().device_id(plug.sensor_id).device_type(ESensorType.E_SOCKET_ONE.getValue())
                .device_status(0).ipc_id(cam.ipc_id).sensor_mac(plug.serial_number).build();
        call(a -> NoticesFixture.sdk().new DeviceActionTask(Collections.singletonList(on), a));
        CloudServer.alarm(cam.ipc_id, plug.sensor_id, EAlarmType.E_ALARM_LOW_VOLTAGE.getValue());

        DeviceNoticeActivity list = start(DeviceNoticeActivity.class);
        waitFor(() -> count(list, R.id.id_device_rv) == 2);
        View low = row(list, R.id.id_device_rv, 0);
        assertEquals("Hall camera-Lamp plug-" + list.getString(R.string.alarm_low_voltage), text(low, R.id.id_content_tv));
        assertEquals(View.VISIBLE, low.findViewById(R.id.id_head_view).getVisibility());
        assertEquals("Hall camera-Lamp plug-" + list.getString(R.string.e_alarm_normal),
                text(row(list, R.id.id_device_rv, 1), R.id.id_content_tv));
        assertTrue(alarmsOnServer(f.home().Address_id).isEmpty());
    }

    /** A home shared with a child account reaches that account's system messages. */
    @Test
    public void systemMessagesOfAChildAccountAreListed() {
        f.signIn();
        String child = NoticesFixture.newMobile();
        List<String> homes = new ArrayList<>(Collections.singletonList(f.home().Address_id));
        Object added = call(a -> NoticesFixture.sdk().new AddUserTask(child, "Kid", "kid123", homes, 1, a));
        assertEquals(ErrorCode.ERR_OK, ((com.norvivik.msgsmart.AddUser) added).res);

        new NoticesFixture().signInAs(child, "kid123");
        SysNoticeActivity list = start(SysNoticeActivity.class);
        waitFor(() -> count(list, R.id.id_sys_rv) == 1);
        assertTrue(text(row(list, R.id.id_sys_rv, 0), R.id.id_content_tv).contains("shared the home"));
    }

    /** The alarm ring screen lists the built-in rings, the bundled one first chosen, and stores the user's choice. */
    @Test
    public void alarmRingIsChosenAndStored() {
        f.signIn();
        PushRingActivity rings = start(PushRingActivity.class);
        assertEquals(3, count(rings, R.id.id_recycler));
        assertEquals("-1", DBManager.getInstance(f.app).queryPushRingInfo(f.mobile).getId());

        TextView system = row(rings, R.id.id_recycler, 1).findViewById(R.id.id_ring_name_tv);
        assertEquals(f.app.getString(R.string.follow_auto), system.getText().toString());
        system.performClick();
        assertEquals("-2", DBManager.getInstance(f.app).queryPushRingInfo(f.mobile).getId());
        assertEquals("System", DBManager.getInstance(f.app).queryPushRingInfo(f.mobile).getPath());
    }

    /** The Me tab's push switch turns pushes off on the server and in the app's setting. */
    @Test
    public void pushSwitchTurnsPushesOff() {
        f.signIn();
        assertTrue(CommonAction.getPushStatus(f.app, f.mobile));
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.id_tab_mine_tv).performClick();
        NoticesFixture.idle();
        main.findViewById(R.id.id_push_tv).performClick();
        waitFor(() -> !CommonAction.getPushStatus(f.app, f.mobile));

        // A new sign-in reads the server's setting back.
        NoticesFixture again = new NoticesFixture().signInAs(f.mobile, f.password);
        assertFalse(CommonAction.getPushStatus(again.app, f.mobile));
    }

    /** Confirming a delete with no alarm ticked sends nothing: the alarm stays on the server. */
    @Test
    public void deleteWithNothingTickedKeepsTheAlarms() {
        f.signIn();
        IpcInfomation cam = f.bindCamera("Hall camera");
        CloudServer.alarm(cam.ipc_id, null, EAlarmType.E_ALARM_EMERGENCY_BUTTON.getValue());

        AlarmNoticeCurrentHomeActivity list = start(AlarmNoticeCurrentHomeActivity.class);
        waitFor(() -> count(list, R.id.alarm_notice_recycle_view) == 2);
        list.deleteClick(null);
        list.findViewById(R.id.id_title_right_tv).performClick();
        NoticesFixture.idle();

        assertEquals(f.app.getString(R.string.choice_delete_video), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(1, alarmsOnServer(f.home().Address_id).size());
        assertEquals(2, count(list, R.id.alarm_notice_recycle_view));
    }
}
