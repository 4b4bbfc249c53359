/*
 * Drives the scene features through the app's own screens under Robolectric, then reads the server
 * back with SDK tasks to check what it holds. Each test opens the main screen with
 * HomesSupport.openApp, taps through menus and child screens, and uses await to poll until the
 * server or a view reaches the expected state. scene(name) looks a scene of the current home up by
 * name on the server, and openScenes brings up the scene screen once the home's three scenes are
 * in the app. Screens a test opens are passed to HomesSupport.closeAll after it.
 */
package com.welbefen.sh;

import static com.welbefen.sh.HomesSupport.app;
import static com.welbefen.sh.HomesSupport.await;
import static com.welbefen.sh.HomesSupport.click;
import static com.welbefen.sh.HomesSupport.next;
import static com.welbefen.sh.HomesSupport.sdk;
import static com.welbefen.sh.HomesSupport.openApp;
import static com.welbefen.sh.HomesSupport.start;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.GridView;

import com.norvivik.msg.DayOfWeek;
import com.norvivik.msgsmart.GetAllScence_01;
import com.norvivik.msgsmart.ScenceEntity;
import com.norvivik.msg.ScenceTask;
import com.norvivik.sdk_wrapper;
import com.welbefen.sh.view.TimePickerView.WheelView;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * Scenes: each job driven from the screen the user taps, against the stand-in
 * server, checking what the server then holds.
 */
@RunWith(RobolectricTestRunner.class)
public class ScenesTest {

    /**
     * Runs after every test, so that the activities one test opened are handed to
     * HomesSupport.closeAll before the next test builds its own.
     */
    @After
    public void closeScreens() {
        HomesSupport.closeAll();
    }

    /**
     * Asks the server, not the app's cache, for the current home's scenes and returns the first
     * whose scence_name equals name. It returns null when none matches; renameAndDeleteScene waits
     * on that null to see a delete land. The current home must already be set, since its
     * Address_id is read first.
     */
    private static ScenceEntity scene(String name) {
        String homeId = app().getCurrentHomeInfo().Address_id;
        GetAllScence_01 reply = sdk(cb -> sdk_wrapper.getInstance().new GetSceneByHomeTask(homeId, cb));
        for (ScenceEntity s : reply.allscence) {
            if (name.equals(s.scence_name)) {
                return s;
            }
        }
        return null;
    }

    /** Home tab > "edit scenes": the scene screen with its first scene chosen. */
    private static SceneControlActivity openScenes(MainActivity main) {
        // Waits until the app holds exactly three scenes, the count every test here expects for a
        // freshly opened home, before tapping "edit scenes". With any other count this wait can't
        // succeed.
        await("default scenes loaded", () -> app().getSceneList() != null && app().getSceneList().size() == 3);
        click(main.findViewById(R.id.id_edit_scene_tv));
        SceneControlActivity scenes = next(main, SceneControlActivity.class);
        com.welbefen.sh.view.SceneListLayout list = scenes.findViewById(R.id.id_scene_list_layout);
        // Waits until the scene list has a current scene that carries an id. Callers read
        // getCurrentScene().scence_id straight after this returns, and without the wait that read
        // could hit a null.
        await("scenes shown", () -> list.getCurrentScene() != null && list.getCurrentScene().scence_id != null);
        return scenes;
    }

    /** Home tab > tap a scene: the server runs it (it becomes the home's last scene). */
    @Test
    public void runScene() {
        // The scene strip on the Home tab is nested inside the scene control layout, so it is
        // found in two steps.
        MainActivity main = openApp(true);
        cn.iwgang.familiarrecyclerview.FamiliarRecyclerView strip =
                main.findViewById(R.id.id_scene_control_layout).findViewById(R.id.id_index_control_rv);
        // The tile is only tapped once the strip's adapter shows all three scenes; tapping earlier
        // could hit an empty list.
        await("scenes on the Home tab", () -> strip.getAdapter() != null && strip.getAdapter().getItemCount() == 3);
        android.view.View tile = HomesSupport.row(strip, 0);
        String name = ((android.widget.TextView) tile.findViewById(R.id.id_scence_name_tv)).getText().toString();
        // The scene's name is read off the tile before the tap, because the server's record is
        // later found by that name.
        click(tile);
        // Polls the home list until the first home records a last scene. The first entry of
        // my_address is taken to be the home the app shows.
        await("scene run", () -> {
            com.norvivik.msg.UserGetAddress homes = sdk(cb -> sdk_wrapper.getInstance().new UserGetAddressTask(cb));
            return homes.my_address.get(0).last_scence_id != null;
        });
        com.norvivik.msg.UserGetAddress homes = sdk(cb -> sdk_wrapper.getInstance().new UserGetAddressTask(cb));
        // The last scene the server stored must be the very scene whose name the tile showed. That
        // ties the tap to the scene it ran.
        assertEquals(scene(name).scence_id, homes.my_address.get(0).last_scence_id);
    }

    /** Scenes > menu > rename, then menu > delete > yes: the server follows both. */
    @Test
    public void renameAndDeleteScene() {
        // The id is kept before the rename so the check below can prove the rename changed the
        // same scene rather than adding a new one.
        SceneControlActivity scenes = openScenes(openApp(true));
        com.welbefen.sh.view.SceneListLayout list = scenes.findViewById(R.id.id_scene_list_layout);
        String id = list.getCurrentScene().scence_id;
        click(scenes.findViewById(R.id.id_scene_setting_img));
        click(scenes.findViewById(R.id.menu_updatemenuscencename));
        // The rename menu item opens a text dialog, and the test takes it as the latest dialog
        // shown.
        android.app.Dialog input = HomesSupport.latestDialog();
        ((android.widget.EditText) input.findViewById(R.id.edittext_dialog_content_et)).setText("Movie night");
        click(input.findViewById(R.id.edittext_dialog_confirm));
        await("renamed", () -> scene("Movie night") != null);
        // Same id under the new name: the server renamed the scene in place.
        assertEquals(id, scene("Movie night").scence_id);

        click(scenes.findViewById(R.id.id_scene_setting_img));
        click(scenes.findViewById(R.id.menu_deletescene));
        // The right-hand button of the confirm dialog is the "yes" that sends the delete.
        click(HomesSupport.latestDialog().findViewById(R.id.id_tip_dialog_right_tv));
        await("deleted", () -> scene("Movie night") == null);
        // the screen moves on to a scene that is left and loads its devices, with no failure
        await("next scene shown", () -> !id.equals(list.getCurrentScene().scence_id)
                && scenes.findViewById(R.id.layout_bottom_save).getVisibility() == android.view.View.VISIBLE);
        // Extra idle time after the next scene shows, so that a failure dialog or toast from the
        // device load has time to appear before the checks below.
        Waits.idle(1500);
        android.app.Dialog last = HomesSupport.latestDialog();
        // The latest dialog may be any dialog. The check fails only if it is still showing and
        // carries the "failed, retry" text.
        org.junit.Assert.assertFalse(last.isShowing()
                && HomesSupport.hasText(last.getWindow().getDecorView(), scenes.getString(R.string.get_data_failed_retry)));
        org.junit.Assert.assertFalse(org.robolectric.shadows.ShadowToast.showedToast(scenes.getString(R.string.get_device_fail)));
    }

    /**
     * Scenes > menu > add devices > tick the room with the lamp > done: the scene's device list
     * shows the lamp, and after save the scene on the server holds it.
     */
    @Test
    public void addDeviceToScene() {
        MainActivity main = openApp(true);
        // The later steps rely on this room holding the two gangs named "Ceiling" and "Wall".
        HomesSupport.lampRow(main, 2);
        SceneControlActivity scenes = openScenes(main);
        String id = ((com.welbefen.sh.view.SceneListLayout) scenes.findViewById(R.id.id_scene_list_layout)).getCurrentScene().scence_id;
        click(scenes.findViewById(R.id.id_scene_setting_img));
        click(scenes.findViewById(R.id.menu_addmenudevice));
        SceneAddDeviceActivity add = next(scenes, SceneAddDeviceActivity.class);
        android.view.ViewGroup rooms = add.findViewById(R.id.list_layout);
        android.view.View lampRoom = null;
        // Keeps the last room row whose text includes "Ceiling". If no row matches, lampRoom stays
        // null.
        for (int i = 0; i < rooms.getChildCount(); i++) {
            if (HomesSupport.hasText(rooms.getChildAt(i), "Ceiling")) {
                lampRoom = rooms.getChildAt(i);
            }
        }
        // the room lists its second gang too
        org.junit.Assert.assertTrue(HomesSupport.hasText(lampRoom, "Wall"));
        // One tick on the room's box selects the whole room, so both gangs come over together.
        click(lampRoom.findViewById(R.id.check_box));
        click(add.findViewById(R.id.id_title_right_bg));
        com.welbefen.sh.view.SceneDeviceListLayout devices = scenes.findViewById(R.id.id_scene_device_layout);
        // Two entries, one for each gang, are in the scene's device list before anything is saved.
        assertEquals(2, devices.getDeviceList().size());
        org.junit.Assert.assertTrue(HomesSupport.hasText(devices, "Ceiling"));
        org.junit.Assert.assertTrue(HomesSupport.hasText(devices, "Wall"));
        // clickSave is the button's click handler, called directly with a null view.
        scenes.clickSave(null);
        // The save reaches the server asynchronously, so the test polls the scene's record until
        // two devices are there.
        await("scene saved", () -> {
            com.norvivik.msgsmart.GetScenceInfo info = sdk(cb -> sdk_wrapper.getInstance().new GetScenceInfoTask(id, cb));
            return info.scence_device != null && info.scence_device.size() == 2;
        });
        // the scene lists each gang as itself, under its own name
        com.norvivik.msgsmart.GetScenceInfo info = sdk(cb -> sdk_wrapper.getInstance().new GetScenceInfoTask(id, cb));
        java.util.Set<String> names = new java.util.HashSet<>();
        for (com.norvivik.msgsmart.DeviceEntity d : info.scence_device) {
            // Each saved device is named by its first child. The names go into a set, so the order
            // the server returns doesn't matter.
            names.add(d.Device_child.get(0).device_name);
        }
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("Ceiling", "Wall")), names);
    }

    /**
     * Add devices > tick the room with the lamp and a plug > done > save, the plug's switch untouched (the
     * scene's state map holds none for it): the list to save can't be built, so the save is told as failed and
     * the scene on the server stays as it was, not saved without the devices the list left out.
     */
    @Test
    public void sceneSaveThatCannotBeBuiltIsToldAsFailed() {
        MainActivity main = openApp(true);
        // Sets up the lamp room. The plug bound below joins that room, behind the same gateway as
        // the lamp.
        HomesSupport.lampRow(main);
        com.welbefen.sh.view.RoomListLayout roomList = main.findViewById(R.id.id_room_list_layout);
        String roomId = roomList.getCurrentRoom().roomid;
        String gw = roomList.getCurrentRoom().alldevice.get(0).ipc_id;
        // The plug's serial is built from a fixed prefix and the gateway id, so it is unique to
        // this gateway.
        com.norvivik.msg.AppSensorInfo plug = new com.norvivik.msg.AppSensorInfo.Builder()
                .serial_number("3900" + gw).type(com.norvivik.msg.ESensorType.E_FIVE_PLUG)
                .sensor_name(okio.ByteString.encodeUtf8("Kettle")).ipc_uuid(gw).roomid(roomId).build();
        sdk(cb -> sdk_wrapper.getInstance().new HomeBindSensorsTask(roomId, gw, plug, cb));
        // Refreshing the room list makes the Home tab load the plug the SDK call has just bound.
        click(main.findViewById(R.id.id_room_refresh_img));
        await("plug shown", () -> HomesSupport.hasText(main.findViewById(R.id.id_room_device_layout), "Kettle"));
        SceneControlActivity scenes = openScenes(main);
        String id = ((com.welbefen.sh.view.SceneListLayout) scenes.findViewById(R.id.id_scene_list_layout)).getCurrentScene().scence_id;
        click(scenes.findViewById(R.id.id_scene_setting_img));
        click(scenes.findViewById(R.id.menu_addmenudevice));
        SceneAddDeviceActivity add = next(scenes, SceneAddDeviceActivity.class);
        android.view.ViewGroup rooms = add.findViewById(R.id.list_layout);
        // Ticks every room row that shows "Kettle". The room also holds the lamp, which is why two
        // devices are listed after "done".
        for (int i = 0; i < rooms.getChildCount(); i++) {
            if (HomesSupport.hasText(rooms.getChildAt(i), "Kettle")) {
                click(rooms.getChildAt(i).findViewById(R.id.check_box));
            }
        }
        click(add.findViewById(R.id.id_title_right_bg));
        com.welbefen.sh.view.SceneDeviceListLayout devices = scenes.findViewById(R.id.id_scene_device_layout);
        assertEquals(2, devices.getDeviceList().size());
        // The toast count is taken before the save, so the wait below returns only on a toast
        // shown after this save.
        int toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
        scenes.clickSave(null);
        await("save answered", () -> org.robolectric.shadows.ShadowToast.shownToastCount() > toasts);
        // The save must be reported as failed with the app's own message, not shown as a success.
        assertEquals(scenes.getString(R.string.save_fail), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        com.norvivik.msgsmart.GetScenceInfo info = sdk(cb -> sdk_wrapper.getInstance().new GetScenceInfoTask(id, cb));
        // The scene on the server still has no devices. A partial save that dropped the plug would
        // leave some here.
        assertEquals(0, info.scence_device.size());
    }

    /**
     * A scene that holds the lamp (off) > the lamp's switch in the scene's device list > save:
     * the scene on the server turns the lamp on.
     */
    @Test
    public void setDeviceActionInScene() {
        MainActivity main = openApp(true);
        HomesSupport.lampRow(main);
        await("default scenes loaded", () -> app().getSceneList() != null && app().getSceneList().size() == 3);
        // Searches every room for the device named "Ceiling". The last match wins, and lamp stays
        // null if none is found.
        com.norvivik.msgsmart.DeviceEntity lamp = null;
        for (com.norvivik.msgsmart.RoomEntity room : app().getRoomList()) {
            for (com.norvivik.msgsmart.DeviceEntity d : room.alldevice) {
                if ("Ceiling".equals(d.device_name)) {
                    lamp = d;
                }
            }
        }
        // Writes the lamp, with status 0, into every scene of the home, so whichever scene
        // openScenes picks first already holds the lamp off.
        for (ScenceEntity sc : app().getSceneList()) {
            com.norvivik.msgsmart.ScenceDeviceEntity off = new com.norvivik.msgsmart.ScenceDeviceEntity.Builder()
                    .scence_id(sc.scence_id).device_id(lamp.device_id).ipc_id(lamp.ipc_id).isipc(false)
                    .scence_status_type(1).scence_status(0).build();
            sdk(cb -> sdk_wrapper.getInstance().new EditScenceTask(sc, Collections.singletonList(off), cb));
        }
        SceneControlActivity scenes = openScenes(main);
        String id = ((com.welbefen.sh.view.SceneListLayout) scenes.findViewById(R.id.id_scene_list_layout)).getCurrentScene().scence_id;
        android.view.View list = scenes.findViewById(R.id.id_scene_device_layout);
        await("lamp in the scene", () -> HomesSupport.hasText(list, "Ceiling"));
        // Taps the switch image in the lamp's row of the scene's device list; the saved status
        // below is expected to be 1.
        click(HomesSupport.row(list.findViewById(R.id.activity_contextural_edit_list_view), "Ceiling").findViewById(R.id.item_room_details_img));
        scenes.clickSave(null);
        // Polls the scene on the server until its first device reports status 1. The scene holds
        // only the lamp, so that first device is the lamp.
        await("lamp on in the scene", () -> {
            com.norvivik.msgsmart.GetScenceInfo info = sdk(cb -> sdk_wrapper.getInstance().new GetScenceInfoTask(id, cb));
            return Integer.valueOf(1).equals(info.scence_device.get(0).device_status);
        });
        // reopened, the scene shows the gang on, as it holds it
        scenes.finish();
        android.view.View again = openScenes(main).findViewById(R.id.id_scene_device_layout);
        await("lamp in the reopened scene", () -> HomesSupport.hasText(again, "Ceiling"));
        android.widget.ImageView state = HomesSupport.row(again.findViewById(R.id.activity_contextural_edit_list_view), "Ceiling")
                .findViewById(R.id.item_room_details_img);
        // The switch image must come from the "on" drawable, checked by the resource id it was
        // created from.
        assertEquals(R.mipmap.ic_slide_on, org.robolectric.Shadows.shadowOf(state.getDrawable()).getCreatedFromResId());
    }

    /**
     * A scene with a pan/tilt camera: add devices > tick the camera > done > arm it > its preset > a preset >
     * save; reopened (another scene, then this one), the scene lists the camera once, armed, with that preset ticked.
     */
    @Test
    public void ptzCameraPresetInScene() {
        MainActivity main = openApp(true);
        // A fixed prefix plus the current nanoTime mod 100000 gives a camera id unlikely to clash
        // with one left from an earlier run.
        String cam = "c0ffee" + System.nanoTime() % 100000;
        com.norvivik.msg.IpcInfomation ptz = new com.norvivik.msg.IpcInfomation.Builder().ipc_id(cam).ipc_serial_number(cam)
                .name("Yard").address_id(app().getCurrentHomeInfo().Address_id).sensor_type(com.norvivik.msg.ESensorType.E_PTZ_IPC).build();
        // The camera is bound to the current home and given two presets, "Gate" first and then
        // "Drive".
        sdk(cb -> sdk_wrapper.getInstance().new HomeBindIpcTask("", ptz, cb));
        sdk(cb -> sdk_wrapper.getInstance().new AppAddPresetTask(cam, "Gate", cb));
        sdk(cb -> sdk_wrapper.getInstance().new AppAddPresetTask(cam, "Drive", cb));
        // The refresh makes the app reload the home, and the wait holds until the home lists
        // exactly this one camera.
        click(main.findViewById(R.id.id_refresh_img));
        await("camera loaded", () -> app().getCurrentHomeInfo().ipcs.size() == 1);
        SceneControlActivity scenes = openScenes(main);
        String id = ((com.welbefen.sh.view.SceneListLayout) scenes.findViewById(R.id.id_scene_list_layout)).getCurrentScene().scence_id;
        android.view.View bar = scenes.findViewById(R.id.layout_bottom_save);
        // A scene counts as loaded when its save bar is visible and no dialog is showing. The same
        // test is reused after every scene switch below.
        BooleanSupplier loaded = () -> bar.getVisibility() == android.view.View.VISIBLE && !HomesSupport.latestDialog().isShowing();
        await("scene loaded", loaded);
        click(scenes.findViewById(R.id.id_scene_setting_img));
        click(scenes.findViewById(R.id.menu_addmenudevice));
        SceneAddDeviceActivity add = next(scenes, SceneAddDeviceActivity.class);
        click(HomesSupport.row(add.findViewById(R.id.activity_contextural_edit_list_view), "Yard").findViewById(R.id.check_box));
        click(add.findViewById(R.id.id_title_right_bg));
        android.view.View devices = scenes.findViewById(R.id.id_scene_device_layout);
        java.util.function.Supplier<android.view.View> row = () -> HomesSupport.row(devices.findViewById(R.id.activity_contextural_edit_list_view), "Yard");
        // A newly added camera row shows the "no" text in place of a preset name.
        assertEquals(scenes.getString(R.string.no), ((android.widget.TextView) row.get().findViewById(R.id.id_preset_name)).getText().toString());
        click(row.get().findViewById(R.id.item_room_details_img));
        // The preset row only does something once the camera is armed by the switch tap above, and
        // then it opens the preset chooser.
        click(row.get().findViewById(R.id.id_re_preset_layout));
        ChoicePresetInfoActivity chooser = next(scenes, ChoicePresetInfoActivity.class);
        // Waits until the chooser lists the presets, "Gate" in its first row, before any tap.
        await("presets listed", () -> HomesSupport.hasText(HomesSupport.row(chooser.findViewById(R.id.id_rv0), 0), "Gate"));
        click(HomesSupport.row(chooser.findViewById(R.id.id_rv0), "Drive"));
        // Once "Drive" is tapped, the camera's row in the scene reads "Drive" without any further
        // step by the test.
        assertEquals("Drive", ((android.widget.TextView) row.get().findViewById(R.id.id_preset_name)).getText().toString());
        scenes.clickSave(null);
        // Waits both for the screen to settle after the save and for the server to hold a device
        // in the scene.
        await("saved and reloaded", () -> loaded.getAsBoolean() && !((com.norvivik.msgsmart.GetScenceInfo)
                sdk(cb -> sdk_wrapper.getInstance().new GetScenceInfoTask(id, cb))).scence_device.isEmpty());
        android.view.View strip = scenes.findViewById(R.id.id_scene_list_layout).findViewById(R.id.id_scene_lv);
        // Taps scene row 1 and then row 0, so the screen loads another scene and then reloads this
        // one from the server. This relies on the opened scene being row 0.
        for (int i : new int[]{1, 0}) {
            click(HomesSupport.row(strip, i));
            await("scene " + i + " loaded", loaded);
        }
        android.widget.ListView cams = devices.findViewById(R.id.activity_contextural_edit_list_view);
        // The camera must be listed once: the reload must not add a second row for the same
        // camera.
        assertEquals(1, cams.getAdapter().getCount());
        android.widget.ImageView armed = row.get().findViewById(R.id.item_room_details_img);
        assertEquals(R.mipmap.ic_slide_on, org.robolectric.Shadows.shadowOf(armed.getDrawable()).getCreatedFromResId());
        assertEquals("Drive", ((android.widget.TextView) row.get().findViewById(R.id.id_preset_name)).getText().toString());
        click(row.get().findViewById(R.id.id_re_preset_layout));
        ChoicePresetInfoActivity again = next(scenes, ChoicePresetInfoActivity.class);
        await("presets listed again", () -> HomesSupport.hasText(HomesSupport.row(again.findViewById(R.id.id_rv0), 0), "Gate"));
        // In the chooser only "Drive" shows its tick; "Gate" has its tick image hidden.
        for (String name : new String[]{"Gate", "Drive"}) {
            assertEquals(name.equals("Drive") ? android.view.View.VISIBLE : android.view.View.GONE,
                    HomesSupport.row(again.findViewById(R.id.id_rv0), name).findViewById(R.id.id_select_img).getVisibility());
        }
    }

    /**
     * Scene menu > linkage (its rules page opens) > add > the door sensor > an alarm type >
     * OK > save: the scene on the server is started by that sensor.
     */
    @Test
    public void addSceneLinkage() {
        MainActivity main = openApp(true);
        HomesSupport.lampRow(main);
        com.welbefen.sh.view.RoomListLayout roomList = main.findViewById(R.id.id_room_list_layout);
        String roomId = roomList.getCurrentRoom().roomid;
        String gw = roomList.getCurrentRoom().alldevice.get(0).ipc_id;
        // The door sensor's serial is a fixed prefix plus the gateway id. The linkage on the
        // server is later expected to name this same value.
        com.norvivik.msg.AppSensorInfo door = new com.norvivik.msg.AppSensorInfo.Builder()
                .serial_number("0300" + gw).type(com.norvivik.msg.ESensorType.E_MAGNETIC_DOOR)
                .sensor_name(okio.ByteString.encodeUtf8("Front door")).ipc_uuid(gw).roomid(roomId).build();
        sdk(cb -> sdk_wrapper.getInstance().new HomeBindSensorsTask(roomId, gw, door, cb));
        // The door counts as known once the app's sensor list, filtered as the linkage screens
        // filter it, is no longer empty.
        BooleanSupplier doorKnown = () -> !com.welbefen.sh.utils.action.LinkageAction.sortAppSensorInfo(
                com.welbefen.sh.utils.action.RoomFragmentAction.getAllSensorInfo(main)).isEmpty();
        // A reload still running from the start may answer with the rooms as they were: refresh until it shows.
        for (int i = 0; i < 3 && !doorKnown.getAsBoolean(); i++) {
            click(main.findViewById(R.id.id_refresh_img));
            long end = System.currentTimeMillis() + 5000;
            while (!doorKnown.getAsBoolean() && System.currentTimeMillis() < end) {
                Waits.idle(50);
            }
        }
        await("door sensor known", doorKnown);
        SceneControlActivity scenes = openScenes(main);
        String id = ((com.welbefen.sh.view.SceneListLayout) scenes.findViewById(R.id.id_scene_list_layout)).getCurrentScene().scence_id;
        click(scenes.findViewById(R.id.id_scene_setting_img));
        click(scenes.findViewById(R.id.menu_tomenusetlinkage));
        LinkageBakActivity linkage = next(scenes, LinkageBakActivity.class);
        click(linkage.findViewById(R.id.id_linkage_rules));
        // Opening the rules page is checked only by its start; the test then goes on from the
        // linkage screen.
        next(linkage, LinkageRulesActivity.class);
        linkage.clickAddLinkageTiming(null);
        AddModifyLinkageActionActivity add = next(linkage, AddModifyLinkageActionActivity.class);
        click(add.findViewById(R.id.id_linkage_type));
        // The type field asks for a result. The test starts the requested chooser itself from the
        // saved intent.
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = org.robolectric.Shadows.shadowOf(add).getNextStartedActivityForResult();
        LinkageSceneDeviceActivity devices = start(LinkageSceneDeviceActivity.class, asked.intent);
        click(HomesSupport.row(devices.findViewById(R.id.id_rv0), "Front door"));
        // The chooser's result code and data are handed back to the add screen by hand, as
        // Robolectric does not pass them between the two screens.
        org.robolectric.Shadows.shadowOf(add).receiveResult(asked.intent, org.robolectric.Shadows.shadowOf(devices).getResultCode(),
                org.robolectric.Shadows.shadowOf(devices).getResultIntent());
        // Ticks the first alarm type in the list the door sensor brought up.
        click(HomesSupport.row(add.findViewById(R.id.id_linkage_recycler_view), 0).findViewById(R.id.check_box));
        // The add screen's confirm is tapped first and the linkage screen's save second; only the
        // save sends the linkage to the server.
        click(add.findViewById(R.id.id_title_right_bg));
        click(linkage.findViewById(R.id.id_title_right_bg));
        await("linkage saved", () -> {
            com.norvivik.msgsmart.GetLinkageScenceAlarm links = sdk(cb -> sdk_wrapper.getInstance().new GetLinkageScenceAlarmTask(id, cb));
            return links.ipc_linkagescences.size() == 1;
        });
        com.norvivik.msgsmart.GetLinkageScenceAlarm links = sdk(cb -> sdk_wrapper.getInstance().new GetLinkageScenceAlarmTask(id, cb));
        // The stored linkage names the sensor by the serial the test bound it with.
        assertEquals("0300" + gw, links.ipc_linkagescences.get(0).sensor_id);
    }

    /** Scenes "+" > pick the first preset > confirm: the home has a scene of type 1. */
    @Test
    public void createScene() {
        SceneControlActivity scenes = openScenes(openApp(true));
        click(scenes.findViewById(R.id.id_add_scene_img));
        AddSceneActivity add = next(scenes, AddSceneActivity.class);
        GridView grid = add.findViewById(R.id.activity_add_contextural_grid_view);
        // Picking the first grid item chooses a preset scene and fills in the name field, which is
        // read next.
        grid.performItemClick(null, 0, 0);
        String name = ((android.widget.EditText) add.findViewById(R.id.activity_add_contextural_name)).getText().toString();
        click(add.findViewById(R.id.id_title_right_bg));
        // The add screen finishes once the server has answered the add, so its finishing marks the
        // scene as made.
        await("scene added", add::isFinishing);
        // The new scene must be on the server under the name the preset gave, with scence_type 1.
        assertEquals(Integer.valueOf(1), scene(name).scence_type);
    }

    /** Scene menu > timers > add > 07:30 on Mondays > confirm: the scene has that timer. */
    @Test
    public void addSceneTimer() {
        SceneControlActivity scenes = openScenes(openApp(true));
        String name = ((com.welbefen.sh.view.SceneListLayout) scenes.findViewById(R.id.id_scene_list_layout)).getCurrentScene().scence_name;
        click(scenes.findViewById(R.id.id_scene_setting_img));
        click(scenes.findViewById(R.id.menu_tomenusettime));
        SceneTimingActivity timers = next(scenes, SceneTimingActivity.class);
        // A new scene has no timers, so the "no timers" view shows before one is added.
        android.view.View noTimers = timers.findViewById(R.id.id_no_data_layout);
        assertEquals(android.view.View.VISIBLE, noTimers.getVisibility());
        click(timers.findViewById(R.id.id_add_timing_btn));
        AddSceneTimingActivity add = next(timers, AddSceneTimingActivity.class);
        ((WheelView) add.findViewById(R.id.hour)).setCurrentItem(7);
        ((WheelView) add.findViewById(R.id.min)).setCurrentItem(30);
        // The first day button stands for Monday, as the task's days are checked to be only MON.
        click(add.findViewById(R.id.id_day_1_tv));
        click(add.findViewById(R.id.id_title_right_bg));
        await("timer added", add::isFinishing);
        // The timer is read from the scene's first task on the server, found by the name taken
        // before the menus were opened.
        ScenceTask task = scene(name).task.get(0);
        assertEquals("07:30:00", task.open_time);
        assertEquals(Collections.singletonList(DayOfWeek.MON), task.days);
        // back on the timer list, "No timers" goes once the timer is listed
        org.robolectric.Shadows.shadowOf(timers).receiveResult(add.getIntent(), android.app.Activity.RESULT_OK, null);
        await("timer listed", () -> noTimers.getVisibility() == android.view.View.GONE);
    }
}
