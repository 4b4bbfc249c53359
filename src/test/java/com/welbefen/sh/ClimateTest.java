package com.welbefen.sh;

import static com.welbefen.sh.Waits.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.ESensorType;
import com.norvivik.msg.SensorChildEntity;
import com.welbefen.sh.utils.BigDataHolder;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Climate jobs (H): each screen opened from its row in the Rooms tab, a control tapped, then the
 * device's status on the stand-in server and what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ClimateTest extends ClimateTestBase {

    @Before
    public void setUp() throws Exception {
        signInWithHomeAndGateway();
    }

    /** The IR air conditioner is switched on; the packed status word reaches the device. */
    @Test
    public void airConditionerSwitchesOnThroughTheRepeater() throws Exception {
        AppSensorInfo ac = bind(ESensorType.E_AC_CONTROL, "Bedroom AC");
        AcControlActivityBak screen = HomesSupport.start(AcControlActivityBak.class,
                opens(AcControlActivityBak.class, tapInRoomsTab(ac.sensor_id)));
        View status = screen.findViewById(R.id.id_device_status_layout);
        assertEquals(View.GONE, status.getVisibility());

        tap(screen.findViewById(R.id.id_on_off_btn));
        until(() -> status.getVisibility() == View.VISIBLE);
        assertEquals("toast: " + ShadowToast.getTextOfLatestToast(), View.VISIBLE, status.getVisibility());

        // switch bit 7 on, mode, temperature (16 + 0), timer and wind all at their start values
        assertEquals(128, (int) onServer(ac).device_status);
        assertEquals(View.VISIBLE, status.getVisibility());
        assertEquals("16", ((android.widget.TextView) screen.findViewById(R.id.id_temp_value_tv)).getText().toString());

        // the temperature slider dragged to 60 % of its travel: 16 + 8 = 24, in the low bits only
        android.widget.SeekBar slider = screen.findViewById(R.id.id_seek_bar);
        int toasts = ShadowToast.shownToastCount();
        slider.setProgress(slider.getMax() * 6 / 10);
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        until(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("24", ((android.widget.TextView) screen.findViewById(R.id.id_temp_value_tv)).getText().toString());
        assertEquals(128 + 8, onServer(ac).device_status & 0xff);
    }

    /** A fan key is sent as the device's status type. */
    @Test
    public void fanKeyReachesTheFan() throws Exception {
        AppSensorInfo fan = bind(ESensorType.E_AC_FAN, "Fan");
        AcFanControlActivity screen = HomesSupport.start(AcFanControlActivity.class,
                opens(AcFanControlActivity.class, tapInRoomsTab(fan.sensor_id)));

        screen.findViewById(R.id.activity_ac_control_swing).performClick();
        until(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals(7, (int) onServer(fan).device_status_type);
        assertEquals(screen.getString(R.string.control_sucess), ShadowToast.getTextOfLatestToast());
    }

    /** The bath heater is switched on (mode 14); its mode buttons become usable. */
    @Test
    public void bathHeaterSwitchesOn() throws Exception {
        AppSensorInfo heater = bind(ESensorType.E_INFRARED_REPEATER_BATH_HEATER, "Bath heater");
        BathHeaterControlActivity screen = HomesSupport.start(BathHeaterControlActivity.class,
                opens(BathHeaterControlActivity.class, tapInRoomsTab(heater.sensor_id)));
        View air = screen.findViewById(R.id.img_bath_heater_air);

        screen.findViewById(R.id.img_bath_heater_on_off).performClick();
        until(air::isEnabled);

        assertEquals(14, (int) onServer(heater).device_status);
        assertTrue(air.isEnabled());
    }

    /** A central air-conditioner indoor unit is switched on from the screen's defaults; reopened, it shows it on. */
    @Test
    public void centralAirConditionerUnitSwitchesOn() throws Exception {
        SensorChildEntity unit = new SensorChildEntity.Builder().device_name("Study AC").device_num(3)
                .device_type(520).build();
        AppSensorInfo transponder = bind(ESensorType.E_CENTRAL_AIR_CONDITIONING, "Central AC", unit);
        // the Rooms tab hands the child on through BigDataHolder
        CenterAirConditionControlActivity screen = HomesSupport.start(CenterAirConditionControlActivity.class,
                opens(CenterAirConditionControlActivity.class, tapInRoomsTab(transponder.sensor_child.get(0).device_id)));
        assertEquals(transponder.sensor_child.get(0).device_id, BigDataHolder.sensorChildEntities.get(0).device_id);
        View mode = screen.findViewById(R.id.id_clod_img);
        settle(1500);

        tap(screen.findViewById(R.id.id_on_off_btn));
        until(mode::isEnabled);

        int status = onServer(transponder).device_status;
        assertEquals(3, status & 0xff);
        assertEquals(1, (status >> 15) & 1);
        assertTrue(mode.isEnabled());

        // reopened, the screen loads the unit's state from the server (switched on), not its defaults
        CenterAirConditionControlActivity again = HomesSupport.start(CenterAirConditionControlActivity.class,
                tapInRoomsTab(transponder.sensor_child.get(0).device_id));
        android.widget.TextView modeLabel = again.findViewById(R.id.id_cold_tv);
        until(() -> modeLabel.length() > 0);
        assertTrue(again.findViewById(R.id.id_clod_img).isEnabled());
    }

    /**
     * A unit of a module-0 transponder shows, once its state is loaded, the mode and speed controls its popups
     * serve; its sweeper and humidity controls, for which the screen offers no choices, are hidden.
     */
    @Test
    public void centralAirConditionerUnitShowsOnlyItsModulesControls() throws Exception {
        AppSensorInfo transponder = bind(ESensorType.E_CENTRAL_AIR_CONDITIONING, "Central AC",
                new SensorChildEntity.Builder().device_name("Den AC").device_num(5).device_type(520).build());
        CenterAirConditionControlActivity screen = HomesSupport.start(CenterAirConditionControlActivity.class,
                opens(CenterAirConditionControlActivity.class, tapInRoomsTab(transponder.sensor_child.get(0).device_id)));
        assertEquals("0", BigDataHolder.appSensorInfos.get(0).module);
        // loaded: the speed label names the unit's speed ("Speed/...")
        android.widget.TextView speed = screen.findViewById(R.id.id_wind_speed_tv);
        until(() -> speed.getText().toString().contains("/"));

        assertTrue(screen.findViewById(R.id.id_clod_img).isShown());
        assertTrue(screen.findViewById(R.id.id_wind_speed_img).isShown());
        assertFalse(screen.findViewById(R.id.id_wind_img).isShown());
        assertFalse(screen.findViewById(R.id.id_humidity_img).isShown());
    }

    /** A panel is added to a central-AC transponder from its panel list and listed. */
    @Test
    public void panelIsAddedToTheTransponder() throws Exception {
        AppSensorInfo transponder = bind(ESensorType.E_CENTRAL_AIR_CONDITIONING, "Central AC");
        // the transponder's "panels" button in the Rooms tab
        CenterAirConditionPanelListActivity list = HomesSupport.start(CenterAirConditionPanelListActivity.class,
                opens(CenterAirConditionPanelListActivity.class, tapInRoomsTab(transponder.sensor_id, R.id.id_center_panel_tv)));
        settle(1000);

        list.getWindow().getDecorView().findViewWithTag("clickAddPanel").performClick();
        Intent add = shadowOf(list).getNextStartedActivityForResult().intent;
        AddCenterAirConditionPanelActivity form = HomesSupport.start(AddCenterAirConditionPanelActivity.class, add);
        ((EditText) form.findViewById(R.id.id_name_et)).setText("Study panel");
        ((EditText) form.findViewById(R.id.id_number_et)).setText("4");
        form.findViewById(R.id.id_room_tv).performClick();
        pickInLatestDialog(0);
        form.getWindow().getDecorView().findViewWithTag("clickConfirm").performClick();
        until(form::isFinishing);

        com.norvivik.msgsmart.GetHomeAppliance held = (com.norvivik.msgsmart.GetHomeAppliance) run(a -> sdk()
                .new GetHomeApplianceTask(gatewayId, transponder.serial_number, transponder.sensor_id, a));
        assertEquals(1, held.home_appliances.size());
        assertEquals("Study panel", held.home_appliances.get(0).device_name);
        assertEquals(4, (int) held.home_appliances.get(0).device_num);
        assertEquals(520, (int) held.home_appliances.get(0).device_type);
        // back on the list, which reloads what the server holds
        shadowOf(list).receiveResult(add, android.app.Activity.RESULT_OK, null);
        cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView rows = list.findViewById(R.id.id_rv);
        until(() -> rows.getFamiliarRecyclerView().getAdapter().getItemCount() > 0);
        assertTrue(rows.getFamiliarRecyclerView().getAdapter().getItemCount() > 0);
    }

    /** A floor-heating zone's state is read from the transponder, then the zone is switched on. */
    @Test
    public void floorHeatingZoneSwitchesOn() throws Exception {
        SensorChildEntity zone = new SensorChildEntity.Builder().device_name("Living floor").device_num(1)
                .device_value(0).device_type(521).build();
        AppSensorInfo transponder = bind(ESensorType.E_CENTRAL_AIR_CONDITIONING, "Floor heating", zone);
        // the Rooms tab hands the child on through BigDataHolder
        RadiantFloorHeatingActivity screen = HomesSupport.start(RadiantFloorHeatingActivity.class,
                opens(RadiantFloorHeatingActivity.class, tapInRoomsTab(transponder.sensor_child.get(0).device_id)));
        assertEquals(transponder.sensor_child.get(0).device_id, BigDataHolder.sensorChildEntities.get(0).device_id);
        View lock = screen.findViewById(R.id.id_child_lock_img);
        // the zone's state as the transponder reports it (AppGetSensorChildStatus)
        settle(2000);

        tap(screen.findViewById(R.id.id_on_off_btn));
        until(() -> lock.isEnabled());

        // room 1, the set temperature the screen assumes for a zone reporting 0 (5), switch bit 14
        assertEquals(1 | (5 << 8) | (1 << 14), (int) onServer(transponder).device_status);
        assertTrue(lock.isEnabled());

        // the bar at its right end: its label and the command carry the same temperature, the top of 5-35
        android.widget.SeekBar bar = screen.findViewById(R.id.id_seek_bar);
        android.widget.TextView label = screen.findViewById(R.id.id_temp_setting_value_tv);
        bar.setProgress(bar.getMax());
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, bar.getMax(), true);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        until(() -> {
            try {
                return ((onServer(transponder).device_status >> 8) & 0x3F) != 5;
            } catch (Exception e) {
                return false;
            }
        });
        assertEquals("35", label.getText().toString());
        assertEquals(35, (onServer(transponder).device_status >> 8) & 0x3F);

        // locked and set to 25 degrees, left and opened again: the screen shows the zone as it was left
        tap(lock);
        android.widget.TextView lockText = screen.findViewById(R.id.id_child_lock_tv);
        until(() -> screen.getString(R.string.child_lock_open).equals(lockText.getText().toString()));
        bar.setProgress(25 - 5);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        until(() -> "25".equals(label.getText().toString()));
        screen.leftClick(null);
        RadiantFloorHeatingActivity again = HomesSupport.start(RadiantFloorHeatingActivity.class,
                opens(RadiantFloorHeatingActivity.class, tapInRoomsTab(transponder.sensor_child.get(0).device_id)));
        android.widget.TextView setText = again.findViewById(R.id.id_temp_setting_value_tv);
        until(() -> "25".equals(setText.getText().toString()));
        assertEquals("25", setText.getText().toString());
        assertEquals(again.getString(R.string.child_lock_open), ((android.widget.TextView) again.findViewById(R.id.id_child_lock_tv)).getText().toString());
        assertEquals(R.mipmap.air_switch_02, shadowOf(again.findViewById(R.id.id_on_off_btn).getBackground()).getCreatedFromResId());
    }

    /** A fresh-air sub-panel is switched on; its speed buttons become usable. */
    @Test
    public void freshAirSubPanelSwitchesOn() throws Exception {
        SensorChildEntity panel = new SensorChildEntity.Builder().device_name("Hall fresh air").device_num(2)
                .device_value(0).device_type(522).build();
        AppSensorInfo transponder = bind(ESensorType.E_VENTILATION, "Fresh air", panel);
        // the Rooms tab hands the child on through BigDataHolder
        VentilationControlSubPanelActivity screen = HomesSupport.start(VentilationControlSubPanelActivity.class,
                opens(VentilationControlSubPanelActivity.class, tapInRoomsTab(transponder.sensor_child.get(0).device_id)));
        assertEquals(transponder.sensor_child.get(0).device_id, BigDataHolder.sensorChildEntities.get(0).device_id);
        View low = screen.findViewById(R.id.img_ventilation_low);
        settle(1500);

        tap(screen.findViewById(R.id.id_on_off_btn));
        until(low::isEnabled);

        // room 2 in the low byte, switch in the next
        assertEquals(2 | (1 << 8), (int) onServer(transponder).device_status);
        assertTrue(low.isEnabled());
    }

    /** The fresh-air sub-panel's screen, recreated as a rotation does, shows the same panel again. */
    @Test
    public void freshAirSubPanelOutlivesARotation() throws Exception {
        SensorChildEntity panel = new SensorChildEntity.Builder().device_name("Hall fresh air").device_num(2)
                .device_value(0).device_type(522).build();
        AppSensorInfo transponder = bind(ESensorType.E_VENTILATION, "Fresh air", panel);
        org.robolectric.android.controller.ActivityController<VentilationControlSubPanelActivity> controller =
                org.robolectric.Robolectric.buildActivity(VentilationControlSubPanelActivity.class,
                        opens(VentilationControlSubPanelActivity.class, tapInRoomsTab(transponder.sensor_child.get(0).device_id))).setup();
        try {
            settle(1000);
            controller.recreate();
            settle(1000);
            assertEquals("Hall fresh air", ((android.widget.TextView) controller.get().findViewById(R.id.id_title_tv)).getText().toString());
        } finally {
            controller.pause().stop().destroy();
        }
    }

    /** The fresh-air units of a room are set to "middle" from the Home tab's fresh-air icon. */
    @Test
    public void freshAirUnitIsSetToMiddle() throws Exception {
        AppSensorInfo unit = bind(ESensorType.E_VENTILATION_SYSTEM, "Hall fresh air unit");
        VentilationControlActivity screen = HomesSupport.start(VentilationControlActivity.class,
                opens(VentilationControlActivity.class, tapFirstApplianceOnHomeTab()));
        cn.iwgang.familiarrecyclerview.FamiliarRecyclerView rows = screen.findViewById(R.id.mRecyclerView);
        until(() -> rows.getAdapter().getItemCount() == 1);
        settle(500);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());

        rows.getChildAt(0).findViewById(R.id.img_middle).performClick();
        until(() -> {
            try {
                return Integer.valueOf(2).equals(onServer(unit).device_status);
            } catch (Exception e) {
                return false;
            }
        });

        assertEquals(2, (int) onServer(unit).device_status);
        // the row shows the unit at "middle"
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        android.widget.ImageView middle = rows.getChildAt(0).findViewById(R.id.img_middle);
        assertEquals(R.mipmap.icon_ventilation_control_middle_blue, shadowOf(middle.getDrawable()).getCreatedFromResId());
    }

    /** A timer is added to a floor-heating zone from its screen; the zone holds it and the timer list shows it. */
    @Test
    public void floorHeatingTimerIsAdded() throws Exception {
        SensorChildEntity zone = new SensorChildEntity.Builder().device_name("Living floor").device_num(1)
                .device_value(0).device_type(521).build();
        AppSensorInfo transponder = bind(ESensorType.E_CENTRAL_AIR_CONDITIONING, "Floor heating", zone);
        addTimerFrom(transponder, RadiantFloorHeatingActivity.class, RadiantFloorHeatingTimingActivity.class,
                RadiantFloorHeatingAddTimingActivity.class);
    }

    /** A timer is added to a fresh-air sub-panel; the panel holds it and the timer list shows it. */
    @Test
    public void freshAirTimerIsAdded() throws Exception {
        SensorChildEntity panel = new SensorChildEntity.Builder().device_name("Hall fresh air").device_num(2)
                .device_value(0).device_type(522).build();
        AppSensorInfo transponder = bind(ESensorType.E_VENTILATION, "Fresh air", panel);
        addTimerFrom(transponder, VentilationControlSubPanelActivity.class, VentilationSubPanelTimeActivity.class,
                VentilationSubPanelAddTimeActivity.class);
    }

    /** The device's screen > timers > add > Monday > save: the device holds the timer and the timer list shows it. */
    private void addTimerFrom(AppSensorInfo transponder, Class<? extends android.app.Activity> screenType,
            Class<? extends android.app.Activity> timersType, Class<? extends android.app.Activity> formType) throws Exception {
        android.app.Activity screen = HomesSupport.start(screenType,
                opens(screenType, tapInRoomsTab(transponder.sensor_child.get(0).device_id)));
        settle(1000);
        screen.getWindow().getDecorView().findViewWithTag("toAddTiming").performClick();
        android.app.Activity timers = HomesSupport.start(timersType, opens(timersType, shadowOf(screen).getNextStartedActivity()));
        settle(1000);
        assertEquals(View.VISIBLE, timers.findViewById(R.id.id_no_data_layout).getVisibility());

        timers.getWindow().getDecorView().findViewWithTag("clickAddRadiantFloorTiming").performClick();
        Intent add = shadowOf(timers).getNextStartedActivityForResult().intent;
        android.app.Activity form = HomesSupport.start(formType, add);
        settle(1000);
        form.findViewById(R.id.id_day_1_tv).performClick();
        form.findViewById(R.id.id_title_right_bg).performClick();
        until(form::isFinishing);

        assertTimerHeld(transponder);
        shadowOf(timers).receiveResult(add, android.app.Activity.RESULT_OK, null);
        cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView rows = timers.findViewById(R.id.id_rv0);
        until(() -> rows.getFamiliarRecyclerView().getAdapter().getItemCount() == 1);
        assertEquals(1, rows.getFamiliarRecyclerView().getAdapter().getItemCount());
        assertEquals(View.GONE, timers.findViewById(R.id.id_no_data_layout).getVisibility());
        // the row lists the timer's day, Monday
        android.widget.TextView days = HomesSupport.row(rows, 0).findViewById(R.id.id_weekday_tv);
        assertEquals(timers.getResources().getStringArray(R.array.day_of_week)[1] + " ", days.getText().toString());
    }

    /** The transponder's child now holds one timer (save_params), as GetSensorChildEntityInfo reports it. */
    private void assertTimerHeld(AppSensorInfo transponder) throws Exception {
        com.norvivik.msgsmart.GetSensorChildEntityInfo held = (com.norvivik.msgsmart.GetSensorChildEntityInfo) run(a -> sdk()
                .new GetSensorChildEntityInfoTask(transponder.sensor_child, a));
        assertEquals(1, held.sensorChilds.get(0).save_params.size());
    }
}
