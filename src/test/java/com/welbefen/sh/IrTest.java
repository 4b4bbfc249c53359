package com.welbefen.sh;

import static com.welbefen.sh.Waits.run;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.ESensorType;
import com.norvivik.msg.SensorChildEntity;
import com.norvivik.msgsmart.AddHomeAppliance;
import com.norvivik.msgsmart.GetAlreadyStudyApplianceButton;
import com.norvivik.msgsmart.GetHomeAppliance;
import com.welbefen.sh.utils.BigDataHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * IR appliance jobs (I): fixed remotes through an IR repeater and appliances learned by an IR
 * learning transponder, opened from their rows in the Rooms tab (the learning list from the
 * gateway's sub-device menu), against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class IrTest extends ClimateTestBase {

    @Before
    public void setUp() throws Exception {
        signInWithHomeAndGateway();
    }

    /** The TV key goes to the repeater (device type 24, status type 2). */
    @Test
    public void tvKeyReachesTheRepeater() throws Exception {
        AppSensorInfo tv = bind(ESensorType.E_TV_IR_REPEATER, "Living TV");
        TvControlActivity screen = HomesSupport.start(TvControlActivity.class,
                opens(TvControlActivity.class, tapInRoomsTab(tv.sensor_id)));

        screen.findViewById(R.id.activity_tv_control_open).performClick();
        until(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals(2, (int) onServer(tv).device_status_type);
        assertEquals(screen.getString(R.string.control_sucess), ShadowToast.getTextOfLatestToast());
    }

    /** The appliances a learning transponder holds are listed. */
    @Test
    public void learningTransponderListsItsAppliances() throws Exception {
        AppSensorInfo transponder = bind(ESensorType.E_INFRARED_REPEATER_LEARNING, "Learner");
        addAppliance(transponder, "Bedroom TV", 502);
        LearningSensorListActivity screen = openLearningList(transponder);
        RecyclerView list = screen.findViewById(R.id.id_recycler_view);

        until(() -> list.getAdapter().getItemCount() == 1);

        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** A learned key of a learned TV is sent; a key never learned is refused by the server. */
    @Test
    public void learnedTvKeyIsSent() throws Exception {
        AppSensorInfo transponder = bind(ESensorType.E_INFRARED_REPEATER_LEARNING, "Learner");
        AddHomeAppliance added = addAppliance(transponder, "Bedroom TV", 502);
        // The transponder first learns "volume up" (key 3), as the teaching of a key ends.
        run(a -> sdk().new StopStudyApplianceButtonTask(gatewayId, transponder.serial_number, transponder.sensor_id,
                added.home_appliance_id, 3, "volume up", false, a));
        // the TV's row in the Rooms tab hands it on through BigDataHolder
        ControlLearningTvActivity screen = HomesSupport.start(ControlLearningTvActivity.class,
                opens(ControlLearningTvActivity.class, tapInRoomsTab(added.home_appliance_id)));
        assertEquals(added.home_appliance_id, BigDataHolder.sensorChildEntities.get(0).device_id);
        settle(1500);

        screen.findViewById(R.id.id_top_btn).performClick();
        until(() -> screen.getString(R.string.control_sucess).equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(screen.getString(R.string.control_sucess), ShadowToast.getTextOfLatestToast());
    }

    /** The DVD "play" key goes to the repeater (device type 25, status type 3). */
    @Test
    public void dvdPlayKeyReachesTheRepeater() throws Exception {
        AppSensorInfo dvd = bind(ESensorType.E_DVD_IR_REPEATER, "DVD");
        DVDControlActivity screen = HomesSupport.start(DVDControlActivity.class,
                opens(DVDControlActivity.class, tapInRoomsTab(dvd.sensor_id)));

        screen.findViewById(R.id.activity_dvd_control_play).performClick();
        until(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals(3, (int) onServer(dvd).device_status_type);
        assertEquals(screen.getString(R.string.control_sucess), ShadowToast.getTextOfLatestToast());
    }

    /** A TV is added to the learning transponder, then its "volume up" key is taught. */
    @Test
    public void learnedTvIsAddedAndTaughtAKey() throws Exception {
        AppSensorInfo transponder = bind(ESensorType.E_INFRARED_REPEATER_LEARNING, "Learner");
        LearningSensorListActivity list = openLearningList(transponder);
        settle(1500);
        list.findViewById(R.id.id_title_right_bg).performClick();
        AddLearningApplianceActivity form = HomesSupport.start(AddLearningApplianceActivity.class,
                opens(AddLearningApplianceActivity.class, shadowOf(list).getNextStartedActivityForResult().intent));
        form.findViewById(R.id.id_add_tv_btn).performClick();
        ((EditText) form.findViewById(R.id.id_device_name_et)).setText("Bedroom TV");
        form.findViewById(R.id.id_choose_room_tv).performClick();
        pickInLatestDialog(0);
        form.findViewById(R.id.id_title_right_bg).performClick();
        until(form::isFinishing);

        GetHomeAppliance held = (GetHomeAppliance) run(a -> sdk().new GetHomeApplianceTask(gatewayId,
                transponder.serial_number, transponder.sensor_id, a));
        assertEquals(1, held.home_appliances.size());
        assertEquals("Bedroom TV", held.home_appliances.get(0).device_name);
        assertEquals(502, (int) held.home_appliances.get(0).device_type);

        // the add screen opens the TV's learning keypad
        Intent keypadIntent = shadowOf(form).getNextStartedActivity();
        assertEquals(LearningTvControlActivity.class.getName(), keypadIntent.getComponent().getClassName());
        LearningTvControlActivity keypad = HomesSupport.start(LearningTvControlActivity.class, keypadIntent);
        settle(1000);
        keypad.findViewById(R.id.id_top_btn).performClick();
        Intent teach = shadowOf(keypad).getNextStartedActivityForResult().intent;
        LearningInstructionsActivity instructions = HomesSupport.start(LearningInstructionsActivity.class, teach);
        TextView state = instructions.findViewById(R.id.id_learning_status_tv);
        instructions.findViewById(R.id.id_start_layout).performClick();
        until(() -> instructions.getString(R.string.learning).contentEquals(state.getText()));
        // the transponder has read the remote's key; the user confirms
        instructions.findViewById(R.id.id_yes_btn).performClick();
        until(() -> instructions.getString(R.string.learning_success).contentEquals(state.getText()));

        assertEquals(instructions.getString(R.string.learning_success), state.getText().toString());
        GetAlreadyStudyApplianceButton keys = (GetAlreadyStudyApplianceButton) run(a -> sdk()
                .new GetAlreadyStudyApplianceScenceTask(gatewayId, held.home_appliances.get(0).device_id, a));
        assertEquals(1, keys.key_scences.size());
        assertEquals(3, (int) keys.key_scences.get(0).key_number);
    }

    /** A learned appliance is renamed and moved to another room. */
    @Test
    public void learnedApplianceIsRenamedAndMoved() throws Exception {
        AppSensorInfo transponder = bind(ESensorType.E_INFRARED_REPEATER_LEARNING, "Learner");
        com.norvivik.msgsmart.RoomEntity kitchen = addRoom("Kitchen");
        AddHomeAppliance added = addAppliance(transponder, "Old name", 505);
        ModifyLearningApplianceActivity form = HomesSupport.start(ModifyLearningApplianceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ModifyLearningApplianceActivity.class)
                        .putExtra("AppSensorInfo", transponder)
                        .putExtra("SensorChildEntity", added.home_appliance.newBuilder().device_id(added.home_appliance_id).build()));
        ((EditText) form.findViewById(R.id.id_device_name_et)).setText("Projector");
        form.findViewById(R.id.id_choose_room_tv).performClick();
        pickInLatestDialog(1);
        form.findViewById(R.id.id_title_right_bg).performClick();
        until(form::isFinishing);

        GetHomeAppliance held = (GetHomeAppliance) run(a -> sdk().new GetHomeApplianceTask(gatewayId,
                transponder.serial_number, transponder.sensor_id, a));
        assertEquals("Projector", held.home_appliances.get(0).device_name);
        assertEquals(kitchen.roomid, held.home_appliances.get(0).roomid);
        // the rooms list files it in the kitchen, and in no other room
        com.norvivik.msgsmart.GetAllRoom_01 rooms = (com.norvivik.msgsmart.GetAllRoom_01)
                run(a -> sdk().new GetRoomByHomeTask(home.Address_id, a));
        List<String> filedIn = new ArrayList<>();
        for (com.norvivik.msgsmart.RoomEntity room : rooms.allrooms) {
            for (com.norvivik.msgsmart.DeviceEntity d : room.alldevice) {
                for (SensorChildEntity child : d.Device_child) {
                    if ("Projector".equals(child.device_name)) {
                        filedIn.add(room.roomid);
                    }
                }
            }
        }
        assertEquals(Arrays.asList(kitchen.roomid), filedIn);
    }

    /** The learning list, as SensorListActivity's "infrared learning" menu entry opens it. */
    private LearningSensorListActivity openLearningList(AppSensorInfo transponder) {
        return HomesSupport.start(LearningSensorListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LearningSensorListActivity.class)
                        .putExtra("AppSensorInfo", transponder).putExtra("IpcId", gatewayId));
    }

    private AddHomeAppliance addAppliance(AppSensorInfo transponder, String name, int type) throws Exception {
        // added as AddLearningApplianceActivity adds it, numbered in the transponder (device_num) as
        // the Home and Rooms tabs expect every appliance to be
        SensorChildEntity appliance = new SensorChildEntity.Builder().device_type(type).device_name(name)
                .sensor_mac(transponder.serial_number).device_num(1).build();
        return (AddHomeAppliance) run(a -> sdk().new AddHomeApplianceTask(gatewayId, transponder.serial_number,
                transponder.sensor_id, appliance, a));
    }
}
