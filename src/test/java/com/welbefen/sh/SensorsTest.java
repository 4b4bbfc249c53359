/*
 * Drives the sensor screens under Robolectric. Each test signs in with the fixture, binds a camera
 * or gateway and its sensors, and feeds readings or firmware to CloudServer. It then starts a
 * screen with the Home tab's tile list as its "AppSensorInfo" extra and waits for its list rows.
 * Rule tests go from a readings screen to the rules list and then to the editor, fill each field
 * through pickers opened with forResult, and save with rightClick. They then read back what the
 * server holds through SDK tasks run by call, while waitFor polls wherever a screen loads
 * asynchronously.
 */
package com.welbefen.sh;

import static com.welbefen.sh.NoticesFixture.call;
import static com.welbefen.sh.NoticesFixture.count;
import static com.welbefen.sh.NoticesFixture.forResult;
import static com.welbefen.sh.NoticesFixture.row;
import static com.welbefen.sh.NoticesFixture.start;
import static com.welbefen.sh.NoticesFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.DayOfWeek;
import com.norvivik.msg.ESensorType;
import com.norvivik.msg.IpcInfomation;
import com.norvivik.msg.SensorLinkage;
import com.norvivik.msg.SensorUpgradeTask;
import com.norvivik.msg.QuerySensorUpgradeTasks;
import com.norvivik.msgsmart.AppGetSensorLinkage;
import com.welbefen.sh.utils.action.WifiConfigLoadActivityAction;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.CloudServer;

/**
 * Environment sensors and their linkage rules, from the screen the Home tab's environment tile or the
 * Messages tab opens, against the stand-in server: a sensor's reading reported to the server shows on the screen, and
 * a rule made on the screen is what the server then holds.
 */
@RunWith(RobolectricTestRunner.class)
public class SensorsTest {

    /**
     * JUnit builds a new instance of the class for each test method, so each test gets its own
     * fixture. f.app supplies the resources and intents used throughout.
     */
    private final NoticesFixture f = new NoticesFixture();

    /**
     * Reads a row's label as a String. The id must name a TextView inside the row layout: a null
     * lookup or a view of another type makes the read throw.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * The same read on an activity's own views, used for the editor's summary labels.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Picks a time in the picker the row opens, as a user sets hour and minute and presses OK. */
    private static void pickTime(Activity a, int id, int hour, int minute) {
        ((View) a.findViewById(id).getParent()).performClick();
        // Clicking the label's parent row opens the picker, so the newest dialog is taken to be
        // it, and the cast fails if the row opened anything else.
        TimePickerDialog d = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // updateTime takes an hour of day from 0 to 23. For example, 20 and 30 here become the
        // saved end_time "20:30:00" in the humiture rule test.
        d.updateTime(hour, minute);
        // Pressing OK fires the picker's time-set listener, which is what passes the chosen time
        // to the editor.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private List<SensorLinkage> linkagesOnServer(AppSensorInfo s) {
        // Asks the server directly with the sensor's ipc_uuid and sensor_id, so the asserts see
        // what was saved rather than what a screen shows. call returns the task's response, which
        // is cast to AppGetSensorLinkage.
        AppGetSensorLinkage got = (AppGetSensorLinkage) call(a -> NoticesFixture.sdk().new AppGetSensorLinkageTask(s.ipc_uuid, s.sensor_id, a));
        // The tests check the size of this list, so an empty list means no rule reached the
        // server.
        return got.linkage_entity;
    }

    /** Chooses the linked device on the device screen (the home's plugs, from the Home tab's cache). */
    private static void chooseDevice(Activity editor) {
        ((View) editor.findViewById(R.id.id_linkage_device_name).getParent()).performClick();
        // forResult runs the device screen and hands its result back to the editor. The list fills
        // asynchronously, so the wait keeps the click from landing on an empty list.
        forResult(editor, LinkageDeviceActivity.class, d -> {
            waitFor(() -> count(d, R.id.id_rv0) > 0);
            // The first row is taken, so every rule test binds exactly one plug to make the chosen
            // device certain.
            row(d, R.id.id_rv0, 0).performClick();
        });
    }

    @After
    public void closeScreens() {
        // Runs after every test, whether it passes or fails, so screens left open by one test do
        // not carry into the next.
        HomesSupport.closeAll();
    }

    /** The humiture tile's screen shows each detector's last temperature (0.1 degrees) and humidity. */
    @Test
    public void humitureScreenShowsTheLastReadings() {
        f.signIn();
        IpcInfomation cam = f.bindCamera("Hall camera");
        AppSensorInfo s = f.bindSensor(cam, ESensorType.E_HUMITURE_DETECTOR, "Bedroom climate", "TH1", "1.0");
        // Temperature is kept in tenths of a degree, so 235 is expected to show as "23.5", while
        // the humidity value of 55 shows as it is.
        CloudServer.reading(s.sensor_id, 2, 235);
        CloudServer.reading(s.sensor_id, 3, 55);

        // The extra is the tile's whole list of humiture detectors, not one sensor, so the screen
        // gets a row for each listed detector. One is bound here, hence one row.
        Intent tile = new Intent(f.app, HumitureActivity.class).putExtra("AppSensorInfo", f.environmentTile(ESensorType.E_HUMITURE_DETECTOR));
        HumitureActivity screen = start(tile);
        // A row can appear before its reading does, so the wait also needs a non-empty time label;
        // otherwise the asserts could read blank values.
        waitFor(() -> count(screen, R.id.id_humidity_rv) == 1 && !text(row(screen, R.id.id_humidity_rv, 0), R.id.id_time_tv).isEmpty());
        View r = row(screen, R.id.id_humidity_rv, 0);
        assertEquals("Bedroom climate", text(r, R.id.id_sensor_name_tv));
        assertEquals("23.5", text(r, R.id.id_temp_tv));
        assertEquals("55", text(r, R.id.id_humi_tv));
    }

    /** From the detector a rule "temperature above 30 switches the plug on" is added, listed, and switched off. */
    @Test
    public void humitureRuleIsAddedListedAndSwitchedOff() {
        f.signIn();
        IpcInfomation cam = f.bindCamera("Hall camera");
        AppSensorInfo s = f.bindSensor(cam, ESensorType.E_HUMITURE_DETECTOR, "Bedroom climate", "TH1", "1.0");
        f.bindSensor(cam, ESensorType.E_SOCKET_ONE, "Heater plug", "SK1", "1.0");
        ArrayList<AppSensorInfo> tile = f.environmentTile(ESensorType.E_HUMITURE_DETECTOR);

        HumitureActivity readings = start(new Intent(f.app, HumitureActivity.class).putExtra("AppSensorInfo", tile));
        waitFor(() -> count(readings, R.id.id_humidity_rv) == 1);
        // The click goes to the humiture area inside the row, which opens that detector's rules
        // screen. f.next returns the intent that click fired.
        row(readings, R.id.id_humidity_rv, 0).findViewById(R.id.id_ly_humiture).performClick();
        HumitureLinkageActivity rules = start(f.next(HumitureLinkageActivity.class));
        // A new detector starts with no rules, so the later count of one is the saved rule alone.
        assertEquals(0, count(rules, R.id.id_rv0));

        rules.clickAddHumitureLinkage(null);
        AddModifyHumitureLinkageActivity editor = start(f.next(AddModifyHumitureLinkageActivity.class));
        ((View) editor.findViewById(R.id.id_linkage_tem).getParent()).performClick();
        // Picks the first entry of tem_hum_setting, and the next assert checks that the editor
        // shows that same entry.
        forResult(editor, LinkageTemperatureActivity.class, t -> row(t, R.id.id_rv0, 0).performClick());
        assertEquals(f.app.getResources().getStringArray(R.array.tem_hum_setting)[0], text(editor, R.id.id_linkage_tem));
        chooseDevice(editor);
        assertEquals("Heater plug", text(editor, R.id.id_linkage_device_name));
        // 08:00 to 20:30 gives an end after the start, which the editor needs before it will save
        // (see the last test).
        pickTime(editor, R.id.id_start_time_tv, 8, 0);
        pickTime(editor, R.id.id_end_time_tv, 20, 30);
        // Day toggles 1 and 3 are saved as MON and WED, in that order.
        editor.findViewById(R.id.id_day_1_tv).performClick();
        editor.findViewById(R.id.id_day_3_tv).performClick();
        // The editor is waited on until it finishes, which marks the save as done before the
        // server is read.
        editor.rightClick(null);
        waitFor(editor::isFinishing);

        List<SensorLinkage> held = linkagesOnServer(s);
        assertEquals(1, held.size());
        SensorLinkage rule = held.get(0);
        assertEquals(s.sensor_id, rule.trigger_sensor_id);
        // These numbers, with the grade below, are pinned to what the editor writes for the first
        // temperature choice and a plug switched on.
        assertEquals(Integer.valueOf(1), rule.trigger_cond.get(0).trigger_function_type);
        assertEquals(Integer.valueOf(2), rule.trigger_cond.get(0).trigger_value_type);
        assertEquals("Heater plug", rule.linkage_action.get(0).answer_sensor_name);
        assertEquals(Integer.valueOf(1), rule.linkage_action.get(0).action.get(0).grade);
        assertEquals("08:00:00", rule.begin_time);
        assertEquals("20:30:00", rule.end_time);
        assertEquals(java.util.Arrays.asList(DayOfWeek.MON, DayOfWeek.WED), rule.days);
        // A new rule is saved enabled, so the switch below has something to turn off.
        assertTrue(rule.enable);

        // The rules screen reloads after the save and lists the rule; its switch turns it off on the server.
        waitFor(() -> count(rules, R.id.id_rv0) == 1);
        View r = row(rules, R.id.id_rv0, 0);
        // ">" is the tag the list shows for this rule's above-a-value condition.
        assertEquals(">", text(r, R.id.id_temp_tag));
        assertEquals("Heater plug", text(r, R.id.id_device_tv));
        // The slide image is the rule's enable switch. Its click sends the change, and polling the
        // server waits until enable reads false.
        r.findViewById(R.id.id_slide_img).performClick();
        waitFor(() -> !linkagesOnServer(s).get(0).enable);
    }

    /** The PM2.5 tile's screen shows the last value and its air-quality band. */
    @Test
    public void pmScreenShowsTheValueAndItsBand() {
        f.signIn();
        IpcInfomation cam = f.bindCamera("Hall camera");
        AppSensorInfo s = f.bindSensor(cam, ESensorType.E_PM_CONCERTRATION, "Living PM", "PM1", "1.0");
        // A PM value of 80 is expected to map to the band at index 2 of aq_arr, so editing that
        // array changes the expected label.
        CloudServer.reading(s.sensor_id, 4, 80);

        PMActivity screen = start(new Intent(f.app, PMActivity.class).putExtra("AppSensorInfo", f.environmentTile(ESensorType.E_PM_CONCERTRATION)));
        // The mean value reads "--" until a reading arrives, so the wait is for that text to go
        // away.
        waitFor(() -> count(screen, R.id.id_pm_rv) == 1 && !text(row(screen, R.id.id_pm_rv, 0), R.id.id_mean_value_tv).equals("--"));
        View r = row(screen, R.id.id_pm_rv, 0);
        assertEquals("80", text(r, R.id.id_mean_value_tv));
        assertEquals(f.app.getResources().getStringArray(R.array.aq_arr)[2], text(r, R.id.id_aq_tv));
    }

    /** A PM2.5 rule for the "moderate" band is added from the PM screen and listed. */
    @Test
    public void pmRuleIsAddedForABand() {
        f.signIn();
        IpcInfomation cam = f.bindCamera("Hall camera");
        AppSensorInfo s = f.bindSensor(cam, ESensorType.E_PM_CONCERTRATION, "Living PM", "PM1", "1.0");
        f.bindSensor(cam, ESensorType.E_SOCKET_ONE, "Purifier plug", "SK1", "1.0");

        PMActivity readings = start(new Intent(f.app, PMActivity.class).putExtra("AppSensorInfo", f.environmentTile(ESensorType.E_PM_CONCERTRATION)));
        waitFor(() -> count(readings, R.id.id_pm_rv) == 1);
        // Unlike the humiture row, the whole PM row is clicked to open its rules screen.
        row(readings, R.id.id_pm_rv, 0).performClick();
        PmLinkDevice rules = start(f.next(PmLinkDevice.class));
        rules.clickAddHumitureLinkage(null);
        AddModifyPmLinkageActivity editor = start(f.next(AddModifyPmLinkageActivity.class));
        // The moderate button sets a range rather than a single threshold. It is saved as 115 to
        // 150 with function type 3.
        editor.findViewById(R.id.id_txt_moderate).performClick();
        chooseDevice(editor);
        pickTime(editor, R.id.id_start_time_tv, 0, 0);
        pickTime(editor, R.id.id_end_time_tv, 23, 0);
        // All seven day toggles are switched on, and the rule is saved as per Every_day, as the
        // assert on per shows.
        for (int d : new int[]{R.id.id_day_0_tv, R.id.id_day_1_tv, R.id.id_day_2_tv, R.id.id_day_3_tv,
                R.id.id_day_4_tv, R.id.id_day_5_tv, R.id.id_day_6_tv}) {
            editor.findViewById(d).performClick();
        }
        editor.rightClick(null);
        waitFor(editor::isFinishing);

        List<SensorLinkage> held = linkagesOnServer(s);
        assertEquals(1, held.size());
        assertEquals(Integer.valueOf(3), held.get(0).trigger_cond.get(0).trigger_function_type);
        assertEquals("115", held.get(0).trigger_cond.get(0).range_left_value);
        assertEquals("150", held.get(0).trigger_cond.get(0).range_right_value);
        assertEquals(com.norvivik.msg.Periodic.Every_day, held.get(0).per);
        waitFor(() -> count(rules, R.id.id_rv0) == 1);
        assertEquals("Purifier plug", text(row(rules, R.id.id_rv0, 0), R.id.id_device_tv));
    }

    /** The air-box tile's screen shows every value the box reported. */
    @Test
    public void airBoxScreenShowsItsValues() {
        f.signIn();
        IpcInfomation cam = f.bindCamera("Hall camera");
        // bound as the add screen binds it, with no module: the box reports its own
        AppSensorInfo s = f.bindSensor(cam, ESensorType.E_AIR_BOX, "Air box", null, null);
        // 218 is on the same tenths scale as the detector's temperature and shows as "21.8". The
        // value 5 is fed, but no label is checked for it.
        CloudServer.reading(s.sensor_id, 2, 218);
        CloudServer.reading(s.sensor_id, 3, 40);
        CloudServer.reading(s.sensor_id, 4, 30);
        CloudServer.reading(s.sensor_id, 6, 5);
        CloudServer.reading(s.sensor_id, 7, 650);

        AirBoxActivity screen = start(new Intent(f.app, AirBoxActivity.class).putExtra("AppSensorInfo", f.environmentTile(ESensorType.E_AIR_BOX)));
        // Waits until the CO2 label no longer reads "--", meaning the readings have reached the
        // row.
        waitFor(() -> count(screen, R.id.id_air_box_rv) == 1 && !text(row(screen, R.id.id_air_box_rv, 0), R.id.ari_box_co2_value).equals("--"));
        View r = row(screen, R.id.id_air_box_rv, 0);
        assertEquals("21.8", text(r, R.id.ari_box_tem_value));
        assertEquals("40", text(r, R.id.ari_box_hum_value));
        assertEquals("30", text(r, R.id.ari_box_pm_value));
        assertEquals("650", text(r, R.id.ari_box_co2_value));
        // A PM value of 30 gives the weather_value_lever_1 tag, and the next assert checks that
        // the tag is shown, not hidden.
        assertEquals(f.app.getString(R.string.weather_value_lever_1), text(r, R.id.air_box_pm_tag));
        assertEquals(View.VISIBLE, r.findViewById(R.id.air_box_pm_tag).getVisibility());
    }

    /** An air-box rule on humidity below a value is added from the air-box screen. */
    @Test
    public void airBoxRuleIsAddedOnHumidity() {
        f.signIn();
        IpcInfomation cam = f.bindCamera("Hall camera");
        AppSensorInfo s = f.bindSensor(cam, ESensorType.E_AIR_BOX, "Air box", null, null);
        f.bindSensor(cam, ESensorType.E_SOCKET_ONE, "Humidifier plug", null, null);

        AirBoxActivity readings = start(new Intent(f.app, AirBoxActivity.class).putExtra("AppSensorInfo", f.environmentTile(ESensorType.E_AIR_BOX)));
        waitFor(() -> count(readings, R.id.id_air_box_rv) == 1);
        row(readings, R.id.id_air_box_rv, 0).findViewById(R.id.id_ly_humiture).performClick();
        AirBoxLinkDevice rules = start(f.next(AirBoxLinkDevice.class));
        rules.clickAddHumitureLinkage(null);
        AddModifyAirBoxLinkageActivity editor = start(f.next(AddModifyAirBoxLinkageActivity.class));
        // The wanted choice is index 3 of air_box_linkage_setting. It is found below by label
        // text, so the picker's row order does not matter.
        String humidityBelow = f.app.getResources().getStringArray(R.array.air_box_linkage_setting)[3];
        ((View) editor.findViewById(R.id.id_linkage_tem).getParent()).performClick();
        forResult(editor, LinkageTemperatureActivity.class, t -> {
            // Clicks each row whose label matches, so only one matching label is assumed.
            for (int i = 0; i < count(t, R.id.id_rv0); i++) {
                View r = row(t, R.id.id_rv0, i);
                if (text(r, R.id.id_item_ipc_name).equals(humidityBelow)) {
                    r.performClick();
                }
            }
        });
        assertEquals(humidityBelow, text(editor, R.id.id_linkage_tem));
        chooseDevice(editor);
        pickTime(editor, R.id.id_start_time_tv, 7, 0);
        pickTime(editor, R.id.id_end_time_tv, 22, 0);
        // Day toggle 6 alone is saved as a single SAT.
        editor.findViewById(R.id.id_day_6_tv).performClick();
        editor.rightClick(null);
        waitFor(editor::isFinishing);

        List<SensorLinkage> held = linkagesOnServer(s);
        assertEquals(1, held.size());
        assertEquals(Integer.valueOf(2), held.get(0).trigger_cond.get(0).trigger_function_type);
        assertEquals(Integer.valueOf(1), held.get(0).trigger_cond.get(0).trigger_value_type);
        assertEquals(java.util.Collections.singletonList(DayOfWeek.SAT), held.get(0).days);
        waitFor(() -> count(rules, R.id.id_rv0) == 1);
        // "<" is the tag for a below-a-value condition, matching the chosen humidity-below
        // setting.
        assertEquals("<", text(row(rules, R.id.id_rv0, 0), R.id.id_temp_tag));
    }

    /**
     * From the Messages tab a gateway that said, coming online, that it upgrades its sensors is chosen; its sensor
     * older than the firmware the update server publishes is listed and an upgrade is started.
     */
    @Test
    public void sensorUpgradeIsStartedFromTheRecordScreen() {
        f.signIn();
        // A unique serial keeps this gateway from clashing with gateways bound by other tests on
        // the same server.
        String serial = NoticesFixture.unique("gw");
        // The final true is the gateway's report, on coming online, that it upgrades its sensors;
        // that is why the choose screen lists it.
        CloudServer.cameraOnline(serial, ESensorType.E_CONTROLLER_AUDIO_GATEWAY.getValue(), "GW1", "1.0.0", true);
        // Binds the gateway through the same action the Wi-Fi setup screen uses, and await waits
        // for its callback.
        NoticesFixture.await(cb -> WifiConfigLoadActivityAction.bindIpc(f.app, f.app, "GMT+08:00", serial, "Hall gateway", cb));
        // Reloads the homes so the IPC map holds the newly bound gateway.
        f.loadHomes();
        // Finds the gateway by serial in the home's map; get fails the test if binding did not add
        // it.
        IpcInfomation cam = f.app.getIpcMap().get(f.home().Address_id).stream().filter(i -> serial.equals(i.ipc_id)).findFirst().get();
        // Both door sensors share one module, so a single firmware release applies to both.
        String module = NoticesFixture.unique("MD");
        AppSensorInfo old = f.bindSensor(cam, ESensorType.E_MAGNETIC_DOOR, "Front door", module, "1.0");
        f.bindSensor(cam, ESensorType.E_MAGNETIC_DOOR, "Back door", module, "1.2");
        // Publishes 1.2 for the module. Front door at 1.0 is older and is listed, but Back door is
        // already at 1.2 and is not, so the record screen shows one row.
        CloudServer.firmwareRelease(module, "1.2", "");

        ChooseIpcForSensorActivity choose = start(ChooseIpcForSensorActivity.class);
        waitFor(() -> count(choose, R.id.id_rv0) == 1);
        assertEquals("Hall gateway", text(row(choose, R.id.id_rv0, 0), R.id.item_ipc_name));
        row(choose, R.id.id_rv0, 0).performClick();
        SensorUpdateNoticeActivity record = start(f.next(SensorUpdateNoticeActivity.class));
        waitFor(() -> count(record, R.id.id_rv0) == 1);
        View r = row(record, R.id.id_rv0, 0);
        assertEquals("Front door", text(r, R.id.item_sensor_name));
        assertEquals("1.0", text(r, R.id.item_sensor_current_ver_value));
        assertEquals("1.2", text(r, R.id.item_sensor_new_ver_value));

        // Clicking the status button starts the upgrade, and the wait watches for the label to
        // change to updating_sensor.
        r.findViewById(R.id.item_sensor_update_status).performClick();
        waitFor(() -> text(row(record, R.id.id_rv0, 0), R.id.item_sensor_update_status).equals(f.app.getString(R.string.updating_sensor)));
        // Reads the gateway's upgrade tasks from the server, so the check covers the server side
        // and not just the label.
        QuerySensorUpgradeTasks tasks = (QuerySensorUpgradeTasks) call(a -> NoticesFixture.sdk().new QuerySensorUpgradeTasks(cam.ipc_id, a));
        assertEquals(1, tasks.tasks.size());
        SensorUpgradeTask t = tasks.tasks.get(0);
        // production_mac holds the sensor's serial_number, which shows the older of the two
        // sensors is the one being upgraded.
        assertEquals(old.serial_number, t.production_mac);
        assertEquals("1.2", t.ver);
        assertTrue(t.url.contains(module)); // the package the update server publishes
    }

    /** A rule whose end time is not after its start time (the form's untouched 00:00:00 to 00:00:00) is refused and nothing reaches the server. */
    @Test
    public void ruleWithoutATimeWindowIsRefused() {
        f.signIn();
        IpcInfomation cam = f.bindCamera("Hall camera");
        AppSensorInfo s = f.bindSensor(cam, ESensorType.E_HUMITURE_DETECTOR, "Bedroom climate", "TH1", "1.0");
        f.bindSensor(cam, ESensorType.E_SOCKET_ONE, "Heater plug", "SK1", "1.0");
        // The editor is started directly here instead of through the rules screen, so the
        // appliances are loaded first for the device screen to list.
        f.loadAppliances();

        // IsAdd set to true opens the editor in add mode for sensor s alone.
        Intent add = new Intent(f.app, AddModifyHumitureLinkageActivity.class).putExtra("IsAdd", true).putExtra("AppSensorInfo", s);
        AddModifyHumitureLinkageActivity editor = start(add);
        ((View) editor.findViewById(R.id.id_linkage_tem).getParent()).performClick();
        forResult(editor, LinkageTemperatureActivity.class, t -> row(t, R.id.id_rv0, 0).performClick());
        chooseDevice(editor);
        // A condition, a device and a day are all set, which leaves the untouched time window as
        // the field in question.
        editor.findViewById(R.id.id_day_2_tv).performClick();
        editor.rightClick(null);
        // idle runs the pending work, so the toast and any server call have happened before the
        // asserts run.
        NoticesFixture.idle();

        assertEquals(f.app.getString(R.string.end_time_and_start_time), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        // The refused save sent no rule, so the server's list for the sensor is still empty.
        assertTrue(linkagesOnServer(s).isEmpty());
    }
}
