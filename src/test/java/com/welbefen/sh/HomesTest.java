/*
 * Drives home, room and device jobs through the app's own screens under Robolectric, then reads
 * back what the server holds. Each test opens the app with openApp, either as a returning user
 * (false) or as a first login that accepts the default rooms and scenes (true). It taps views,
 * dialogs and popups in the order a user would. It then queries the server through sdk_wrapper
 * tasks run by sdk. homeNames, roomNames and devices build a fresh server query on each call, so a
 * lambda passed to await re-reads the server on every check. moveToAnotherRoom holds the picking
 * steps shared by the three move tests.
 */
package com.welbefen.sh;

import static com.welbefen.sh.HomesSupport.app;
import static com.welbefen.sh.HomesSupport.firstRoom;
import static com.welbefen.sh.HomesSupport.lampRow;
import static com.welbefen.sh.HomesSupport.await;
import static com.welbefen.sh.HomesSupport.click;
import static com.welbefen.sh.HomesSupport.latestDialog;
import static com.welbefen.sh.HomesSupport.latestPopup;
import static com.welbefen.sh.HomesSupport.next;
import static com.welbefen.sh.HomesSupport.returningUser;
import static com.welbefen.sh.HomesSupport.sdk;
import static com.welbefen.sh.HomesSupport.openApp;
import static com.welbefen.sh.HomesSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.norvivik.msg.AddressInfo;
import com.norvivik.msg.UserGetAddress;
import com.norvivik.msgsmart.GetAllRoom_01;
import com.norvivik.msgsmart.GetAllScence_01;
import com.norvivik.msgsmart.RoomEntity;
import com.norvivik.sdk_wrapper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Homes and rooms: each job driven from the screen the user taps, against the
 * stand-in server, checking what the server then holds.
 */
@RunWith(RobolectricTestRunner.class)
public class HomesTest {

    /**
     * JUnit runs this after every test, whether the test passed or failed, so the next test does
     * not begin on the screens the last one left open.
     */
    @After
    public void closeScreens() {
        HomesSupport.closeAll();
    }

    /**
     * Builds a new UserGetAddressTask on every call, so an await condition built on it sees each
     * server change rather than a snapshot; names keep the reply's order and any duplicates.
     */
    private static List<String> homeNames() {
        UserGetAddress reply = sdk(cb -> sdk_wrapper.getInstance().new UserGetAddressTask(cb));
        List<String> names = new ArrayList<>();
        for (AddressInfo a : reply.my_address) {
            names.add(a.name);
        }
        return names;
    }

    /** Home tab > home name > settings: "my homes". */
    private static HomeManageActivity openHomeManage(MainActivity main) {
        // The settings icon belongs to the dialog this tap opens, so latestDialog must be read
        // only after the click.
        click(main.findViewById(R.id.id_home_name_tv));
        click(latestDialog().findViewById(R.id.id_setting_img));
        // The home list screen is started by main and not by the dialog, so main is what next is
        // given.
        return next(main, HomeManageActivity.class);
    }

    /** Opens "my homes" as a returning user whose first login made the home "SmartHome". */
    private static HomeManageActivity openHomeManage() {
        // false is the returning-user path; the first-login tests below pass true instead.
        return openHomeManage(openApp(false));
    }

    /** "my homes" > add home > name > confirm: the server holds the new home. */
    @Test
    public void addHome() {
        HomeManageActivity homes = openHomeManage();
        click(homes.findViewById(R.id.id_add_home_layout));
        AddHomeActivity add = next(homes, AddHomeActivity.class);
        ((EditText) add.findViewById(R.id.id_home_name_et)).setText("Beach house");
        // The handler is called directly with a null View, so this path relies on onClickConfirm
        // never reading its argument.
        add.onClickConfirm(null);
        // Waiting for the add screen to finish puts the server read after the add request; reading
        // homeNames at once could race it.
        await("home added", add::isFinishing);
        assertTrue(homeNames().contains("Beach house"));
    }

    /** "my homes" > edit > rename the checked home; the server holds the new name. */
    @Test
    public void renameHome() {
        HomeManageActivity homes = openHomeManage();
        click(homes.findViewById(R.id.id_title_right_bg));
        // Rename acts on the checked home, and SmartHome is the only home here, so it is the one
        // renamed; the assertFalse below depends on that.
        click(latestPopup().getContentView().findViewById(R.id.id_modify_remark_btn));
        Dialog input = latestDialog();
        ((EditText) input.findViewById(R.id.edittext_dialog_content_et)).setText("Town flat");
        click(input.findViewById(R.id.edittext_dialog_confirm));
        // The rename goes through a dialog with no screen to finish, so the wait is on the server
        // list itself.
        await("renamed", () -> homeNames().contains("Town flat"));
        assertFalse(homeNames().contains("SmartHome"));
    }

    /** "my homes" > edit > delete > tick a home that is not shown > delete > yes. */
    @Test
    public void deleteHome() {
        // With two homes named, Cabin becomes the current home, as the next line checks, so Barn
        // is the home not shown.
        MainActivity main = openApp(false, "Cabin", "Barn");
        assertEquals("Cabin", app().getCurrentHomeInfo().name);
        HomeManageActivity homes = openHomeManage(main);
        click(homes.findViewById(R.id.id_title_right_bg));
        click(latestPopup().getContentView().findViewById(R.id.id_delete_btn));
        // Only Barn's checkbox is ticked, so only Barn may be deleted.
        click(HomesSupport.row(homes.findViewById(R.id.id_home_manager_rv), "Barn").findViewById(R.id.id_cb_img));
        // In delete mode this bottom bar acts as the delete button; the tip dialog's right button
        // then answers yes.
        click(homes.findViewById(R.id.id_add_home_layout));
        click(latestDialog().findViewById(R.id.id_tip_dialog_right_tv));
        await("deleted", () -> !homeNames().contains("Barn"));
        // Cabin surviving shows that the delete removed only the ticked home.
        assertTrue(homeNames().contains("Cabin"));
    }

    /** Home tab > home name > another home: the Home tab shows that home. */
    @Test
    public void switchHome() {
        MainActivity main = openApp(false, "Cabin", "Barn");
        click(main.findViewById(R.id.id_home_name_tv));
        android.widget.ListView homes = latestDialog().findViewById(R.id.dialog_list);
        // Position and id 1 pick the second entry, which is Barn when the list follows the order
        // Cabin, Barn.
        homes.performItemClick(null, 1, 1);
        // The label is read only after the current home has changed, so the assertion does not see
        // the old name.
        HomesSupport.await("switched", () -> "Barn".equals(app().getCurrentHomeInfo().name));
        assertEquals("Barn", ((android.widget.TextView) main.findViewById(R.id.id_home_name_tv)).getText().toString());
    }

    /** First login > "create default rooms and scenes?" > yes: the home has them. */
    @Test
    public void firstLoginCreatesRoomsAndScenes() {
        MainActivity main = openApp(true);
        // Read once and captured by the lambdas below, so every poll asks about the same home.
        String homeId = app().getCurrentHomeInfo().Address_id;
        // Rooms appear some time after first login, so this polls until the server holds at least
        // one; the scene count is then read once and must be exactly 3.
        await("rooms created", () -> {
            GetAllRoom_01 rooms = sdk(cb -> sdk_wrapper.getInstance().new GetRoomByHomeTask(homeId, cb));
            return rooms.allrooms.size() > 0;
        });
        GetAllScence_01 scenes = sdk(cb -> sdk_wrapper.getInstance().new GetSceneByHomeTask(homeId, cb));
        assertEquals(3, scenes.allscence.size());
        // No LAN and no device on it, so no LAN icon
        assertEquals(View.INVISIBLE, main.findViewById(R.id.id_lan_img).getVisibility());
        // The Home tab shows them side by side in one strip
        cn.iwgang.familiarrecyclerview.FamiliarRecyclerView strip =
                main.findViewById(R.id.id_scene_control_layout).findViewById(R.id.id_index_control_rv);
        // The adapter stays null until data arrives, so both the null check and a count of 3 tiles
        // are needed before any child is touched.
        await("scene tiles", () -> strip.getAdapter() != null && strip.getAdapter().getItemCount() == 3);
        View tab = main.getWindow().getDecorView();
        // An explicit 720 by 1280 measure and layout pass gives the strip's children real
        // positions for the geometry checks.
        tab.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        tab.layout(0, 0, 720, 1280);
        // Equal tops for tiles 0 and 2, and tile 2 starting at or right of tile 1's right edge,
        // mean all three sit in one left-to-right row, not wrapped onto a second line.
        assertEquals(strip.getChildAt(0).getTop(), strip.getChildAt(2).getTop());
        assertTrue(strip.getChildAt(2).getLeft() >= strip.getChildAt(1).getRight());
    }

    /**
     * Like homeNames, this queries the server anew on each call; duplicate room names are kept,
     * which the count check in deleteRoom relies on.
     */
    private static List<String> roomNames(String homeId) {
        GetAllRoom_01 rooms = sdk(cb -> sdk_wrapper.getInstance().new GetRoomByHomeTask(homeId, cb));
        List<String> names = new ArrayList<>();
        for (RoomEntity r : rooms.allrooms) {
            names.add(r.roomname);
        }
        return names;
    }

    /** Rooms tab > settings > rename room: the server holds the new name. */
    @Test
    public void renameRoom() {
        MainActivity main = openApp(true);
        // The name before the rename, kept so the test can check that the old name is gone from
        // the server.
        String old = firstRoom(main);
        click(main.findViewById(R.id.id_room_setting_img));
        click(latestPopup().getContentView().findViewById(R.id.id_modify_room_name_tv));
        Dialog input = latestDialog();
        ((EditText) input.findViewById(R.id.edittext_dialog_content_et)).setText("Nursery");
        click(input.findViewById(R.id.edittext_dialog_confirm));
        String homeId = app().getCurrentHomeInfo().Address_id;
        await("renamed", () -> roomNames(homeId).contains("Nursery"));
        assertFalse(roomNames(homeId).contains(old));
    }

    /** Rooms tab > settings > delete room > yes: the server no longer has it. */
    @Test
    public void deleteRoom() {
        MainActivity main = openApp(true);
        String old = firstRoom(main);
        String homeId = app().getCurrentHomeInfo().Address_id;
        // Counting first proves exactly one room went: with 4 rooms before, exactly 3 must remain.
        int before = roomNames(homeId).size();
        click(main.findViewById(R.id.id_room_setting_img));
        click(latestPopup().getContentView().findViewById(R.id.id_delete_room_tv));
        click(latestDialog().findViewById(R.id.id_tip_dialog_right_tv));
        await("deleted", () -> !roomNames(homeId).contains(old));
        assertEquals(before - 1, roomNames(homeId).size());
    }

    /** The devices of the home's rooms as the server holds them, by room name. */
    private static java.util.Map<String, List<com.norvivik.msgsmart.DeviceEntity>> devices() {
        // The current home is read on each call, so this follows the app's home rather than a
        // fixed id.
        String homeId = app().getCurrentHomeInfo().Address_id;
        GetAllRoom_01 rooms = sdk(cb -> sdk_wrapper.getInstance().new GetRoomByHomeTask(homeId, cb));
        java.util.Map<String, List<com.norvivik.msgsmart.DeviceEntity>> out = new java.util.HashMap<>();
        for (RoomEntity r : rooms.allrooms) {
            List<com.norvivik.msgsmart.DeviceEntity> list = new ArrayList<>();
            for (com.norvivik.msgsmart.DeviceEntity d : r.alldevice) {
                // Entries whose isipc is TRUE are left out; a null isipc keeps the entry, since
                // Boolean.TRUE.equals(null) is false. Index 0 in the tests below is therefore the
                // first device without that flag.
                if (!Boolean.TRUE.equals(d.isipc)) {
                    list.add(d);
                }
            }
            // Keyed by room name, so two rooms with one name collapse into one entry, the later
            // room in allrooms winning; a name not on the server makes get return null.
            out.put(r.roomname, list);
        }
        return out;
    }

    /** Rooms tab > the room's lamp > rename: the server holds the new name. */
    @Test
    public void renameDevice() {
        MainActivity main = openApp(true);
        View row = lampRow(main);
        String room = firstRoom(main);
        click(row.findViewById(R.id.id_rename_tv));
        Dialog input = latestDialog();
        ((EditText) input.findViewById(R.id.edittext_dialog_content_et)).setText("Reading");
        // The count is taken before the confirm, so a toast shown by an earlier step cannot
        // satisfy the wait below.
        int toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
        click(input.findViewById(R.id.edittext_dialog_confirm));
        // The lamp is the room's first device, and its name lives on its first child, not on the
        // device itself.
        await("renamed", () -> "Reading".equals(devices().get(room).get(0).Device_child.get(0).device_name));
        // The child's device_type must still read 7 after the rename, so the rename left fields
        // other than the name alone.
        assertEquals(Integer.valueOf(7), devices().get(room).get(0).Device_child.get(0).device_type);
        await("rename told", () -> org.robolectric.shadows.ShadowToast.shownToastCount() > toasts);
        assertEquals(main.getString(R.string.modify_sucess), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /**
     * Rooms tab > the lamp > move > another room > confirm: the server files the lamp under
     * that room, its child still the lamp it was.
     */
    @Test
    public void moveDevice() {
        MainActivity main = openApp(true);
        View row = lampRow(main);
        String room = firstRoom(main);
        String to = moveToAnotherRoom(row, room);
        // The source room ends empty because the lamp was its only listed device.
        assertTrue(devices().get(room).isEmpty());
        assertEquals(Integer.valueOf(7), devices().get(to).get(0).Device_child.get(0).device_type);
    }

    /** Moving one gang of a two-gang panel: that gang moves, the other stays in its room. */
    @Test
    public void moveOneGangOfAPanel() {
        MainActivity main = openApp(true);
        View ceiling = lampRow(main, 2);
        String room = firstRoom(main);
        // The Wall gang's row is looked up in the same list that holds the Ceiling row, its parent
        // view.
        String to = moveToAnotherRoom(HomesSupport.row((View) ceiling.getParent(), "Wall"), room);
        assertEquals("Wall", devices().get(to).get(0).Device_child.get(0).device_name);
        // Exactly one device left in the old room shows that only the picked gang moved.
        assertEquals(1, devices().get(room).size());
        assertEquals("Ceiling", devices().get(room).get(0).Device_child.get(0).device_name);
    }

    /** A passive switch with no keys bound yet > move > another room > confirm: the server files it there. */
    @Test
    public void movePassiveSwitchWithoutKeys() {
        MainActivity main = openApp(true);
        lampRow(main);
        String room = firstRoom(main);
        String roomId = ((com.welbefen.sh.view.RoomListLayout) main.findViewById(R.id.id_room_list_layout)).getCurrentRoom().roomid;
        // The passive switch is bound to the same gateway as the lamp, found from the lamp's
        // ipc_id.
        String gw = devices().get(room).get(0).ipc_id;
        // No sensor_child is set, so the switch has no keys; that is the case this test covers.
        com.norvivik.msg.AppSensorInfo passive = new com.norvivik.msg.AppSensorInfo.Builder()
                .serial_number("5700" + gw).type(com.norvivik.msg.ESensorType.E_PASSIVE_SWITCH)
                .sensor_name(okio.ByteString.encodeUtf8("Hall key")).ipc_uuid(gw).roomid(roomId).build();
        // Binding goes straight through the SDK and skips the screens, so the Rooms tab has to be
        // refreshed before it shows the switch.
        sdk(cb -> sdk_wrapper.getInstance().new HomeBindSensorsTask(roomId, gw, passive, cb));
        click(main.findViewById(R.id.id_room_refresh_img));
        View appliances = main.findViewById(R.id.id_appliance_layout);
        await("switch shown", () -> HomesSupport.hasText(appliances, "Hall key"));
        String to = moveToAnotherRoom(HomesSupport.row(appliances, "Hall key"), room);
        // A switch without keys has no children, so its name is read from the device itself and
        // not from Device_child.
        assertEquals("Hall key", devices().get(to).get(0).device_name);
    }

    /** The row's move > the first room that isn't the row's > confirm; returns that room once the server files a device there. */
    private static String moveToAnotherRoom(View row, String room) {
        click(row.findViewById(R.id.id_transfer_tv));
        Dialog pick = latestDialog();
        // The dialog position is taken from app().getRoomList(), so the picker must list rooms in
        // that same order, and there must be at least two rooms.
        List<RoomEntity> rooms = app().getRoomList();
        // Example: with rooms [Living, Kitchen], moving from Living picks 1 (Kitchen) and moving
        // from Kitchen picks 0 (Living).
        int target = room.equals(rooms.get(0).roomname) ? 1 : 0;
        ((android.widget.ListView) pick.findViewById(R.id.id_lv)).performItemClick(null, target, target);
        click(pick.findViewById(R.id.edittext_dialog_confirm));
        String to = rooms.get(target).roomname;
        // A count of exactly 1 assumes the target room held no device before the move.
        await("moved", () -> devices().get(to).size() == 1);
        return to;
    }

    /** Home tab > the environment tile of a humiture detector: its screen opens. The Rooms tab's rows' switches. */
    @Test
    public void environmentTileOpensItsScreen() {
        MainActivity main = openApp(true);
        lampRow(main);
        String roomId = ((com.welbefen.sh.view.RoomListLayout) main.findViewById(R.id.id_room_list_layout)).getCurrentRoom().roomid;
        String gw = devices().get(firstRoom(main)).get(0).ipc_id;
        com.norvivik.msg.AppSensorInfo humiture = new com.norvivik.msg.AppSensorInfo.Builder()
                .serial_number("0800" + gw).type(com.norvivik.msg.ESensorType.E_HUMITURE_DETECTOR)
                .sensor_name(okio.ByteString.encodeUtf8("Hall climate")).ipc_uuid(gw).roomid(roomId).build();
        sdk(cb -> sdk_wrapper.getInstance().new HomeBindSensorsTask(roomId, gw, humiture, cb));
        // This is the Home tab's refresh, not the Rooms tab's, because the tile sits on the Home
        // tab.
        click(main.findViewById(R.id.id_refresh_img));
        cn.iwgang.familiarrecyclerview.FamiliarRecyclerView tiles =
                main.findViewById(R.id.id_environment_control_layout).findViewById(R.id.id_index_control_rv);
        await("humiture tile", () -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() > 0);
        click(HomesSupport.row(tiles, 0));
        // Reading the next started intent checks which screen the tile asked for, without starting
        // it.
        Intent opened = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(HumitureActivity.class.getName(), opened.getComponent().getClassName());
        // On the Rooms tab the detector's row shows no switch; a plug's and the lamp's rows show theirs
        com.norvivik.msg.AppSensorInfo plug = humiture.newBuilder().serial_number("1600" + gw)
                .type(com.norvivik.msg.ESensorType.E_SOCKET_ONE).sensor_name(okio.ByteString.encodeUtf8("Kettle")).build();
        sdk(cb -> sdk_wrapper.getInstance().new HomeBindSensorsTask(roomId, gw, plug, cb));
        click(main.findViewById(R.id.id_room_refresh_img));
        View sensors = main.findViewById(R.id.id_sensor_layout), plugs = main.findViewById(R.id.id_socket_layout);
        await("rows shown", () -> HomesSupport.hasText(sensors, "Hall climate") && HomesSupport.hasText(plugs, "Kettle"));
        assertEquals(View.GONE, HomesSupport.row(sensors, "Hall climate").findViewById(R.id.id_check_img).getVisibility());
        assertEquals(View.VISIBLE, HomesSupport.row(plugs, "Kettle").findViewById(R.id.id_check_img).getVisibility());
        // The lamp row is checked as well, so a switch missing from every row cannot pass.
        assertEquals(View.VISIBLE, HomesSupport.row(main.findViewById(R.id.id_led_layout), "Ceiling").findViewById(R.id.id_check_img).getVisibility());
    }

    /** Rooms tab > the lamp's switch: the server switches the lamp. */
    @Test
    public void switchDevice() {
        MainActivity main = openApp(true);
        View row = lampRow(main);
        String room = firstRoom(main);
        // Status 0 before the tap and 1 after it show that the tap itself switched the lamp.
        assertEquals(Integer.valueOf(0), devices().get(room).get(0).device_status);
        click(row.findViewById(R.id.id_check_img));
        await("switched", () -> Integer.valueOf(1).equals(devices().get(room).get(0).device_status));
    }

    /** A dimmer: switched on from its row, then dimmed to 60 %: it stays on, at 60. */
    @Test
    public void dimDevice() {
        MainActivity main = openApp(true);
        lampRow(main);
        String room = firstRoom(main);
        String roomId = ((com.welbefen.sh.view.RoomListLayout) main.findViewById(R.id.id_room_list_layout)).getCurrentRoom().roomid;
        String gw = devices().get(room).get(0).ipc_id;
        List<com.norvivik.msg.SensorChildEntity> parts = new ArrayList<>();
        // Two children are built, numbered 2 and 3, both named Sofa and pointing back at the
        // dimmer's serial.
        for (int n = 2; n <= 3; n++) {
            parts.add(new com.norvivik.msg.SensorChildEntity.Builder().device_num(n).device_value(0).device_name("Sofa")
                    .roomid(roomId).sensor_mac("2200" + gw).build());
        }
        com.norvivik.msg.AppSensorInfo dimmer = new com.norvivik.msg.AppSensorInfo.Builder().serial_number("2200" + gw)
                .type(com.norvivik.msg.ESensorType.E_LIGHT_DIMMER_CONTROL).sensor_name(okio.ByteString.encodeUtf8("Sofa"))
                .ipc_uuid(gw).roomid(roomId).sensor_child(parts).build();
        sdk(cb -> sdk_wrapper.getInstance().new HomeBindSensorsTask(roomId, gw, dimmer, cb));
        click(main.findViewById(R.id.id_room_refresh_img));
        View leds = main.findViewById(R.id.id_led_layout);
        await("dimmer shown", () -> HomesSupport.hasText(leds, "Sofa"));
        View row = HomesSupport.row(leds, "Sofa");
        click(row.findViewById(R.id.id_check_img));
        // Index 1 is the dimmer, listed after the lamp at index 0.
        await("on", () -> Integer.valueOf(1).equals(devices().get(room).get(1).device_status));
        android.widget.SeekBar bar = row.findViewById(R.id.id_seekbar);
        bar.setProgress(60);
        // setProgress alone does not call onStopTrackingTouch, so the listener is called by hand
        // to act as the user letting go of the thumb.
        org.robolectric.Shadows.shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        // Device_child.get(1) is the child built second, device_num 3, which carries the level.
        await("dimmed", () -> Integer.valueOf(60).equals(devices().get(room).get(1).Device_child.get(1).device_value));
        // Dimming to 60 must leave device_status at 1, so a level change does not switch the
        // dimmer off.
        assertEquals(Integer.valueOf(1), devices().get(room).get(1).device_status);
    }

    /** Home tab > the lamps icon: the lamp control screen opens. */
    @Test
    public void applianceIconOpensItsScreen() {
        MainActivity main = openApp(true);
        lampRow(main);
        click(main.findViewById(R.id.id_refresh_img));
        cn.iwgang.familiarrecyclerview.FamiliarRecyclerView icons =
                main.findViewById(R.id.id_appliance_control_layout).findViewById(R.id.id_index_control_rv);
        await("lamp icon", () -> icons.getAdapter() != null && icons.getAdapter().getItemCount() > 0);
        click(HomesSupport.row(icons, 0));
        Intent opened = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(LampControlActivity.class.getName(), opened.getComponent().getClassName());
    }

    /** A home added elsewhere (another phone) shows after the Home tab's refresh. */
    @Test
    public void refreshHomeData() {
        MainActivity main = openApp(false);
        // The home is added through the SDK, as another phone would add it, so the app has no
        // reason to reload on its own.
        sdk(cb -> sdk_wrapper.getInstance().new UserAddHomeTask("Cottage", "", "", cb));
        // The app's cached list still holds only the first home, which proves that the refresh
        // below does the reload.
        assertEquals(1, app().getAddressInfos().size());
        click(main.findViewById(R.id.id_refresh_img));
        await("reloaded", () -> app().getAddressInfos().size() == 2);
        // The new home comes back after the existing one, at index 1.
        assertEquals("Cottage", app().getAddressInfos().get(1).name);
    }

    /** Rooms tab > the lamp > delete > yes: the server no longer has it. */
    @Test
    public void deleteDevice() {
        MainActivity main = openApp(true);
        View row = lampRow(main);
        String room = firstRoom(main);
        click(row.findViewById(R.id.id_delete_tv));
        click(latestDialog().findViewById(R.id.id_tip_dialog_right_tv));
        await("deleted", () -> devices().get(room).isEmpty());
    }

    /** Rooms "+" > name and type > confirm: the server holds the room with that type. */
    @Test
    public void addRoom() {
        MainActivity main = openApp(false);
        click(main.findViewById(R.id.id_add_room_img));
        AddRoomActivity add = next(main, AddRoomActivity.class);
        ((EditText) add.findViewById(R.id.activity_add_room_name)).setText("Den");
        click(add.findViewById(R.id.add_room_re_show));
        // Picking from this popup sets the room type that is checked as 6 below.
        click(latestPopup().getContentView().findViewById(R.id.id_kitchen_btn));
        click(add.findViewById(R.id.id_title_right_bg));
        await("room added", add::isFinishing);
        String homeId = app().getCurrentHomeInfo().Address_id;
        GetAllRoom_01 rooms = sdk(cb -> sdk_wrapper.getInstance().new GetRoomByHomeTask(homeId, cb));
        RoomEntity den = null;
        // If two rooms are named Den the last one wins; if none is, den stays null and the final
        // line fails with a NullPointerException rather than an assertion message.
        for (RoomEntity r : rooms.allrooms) {
            if ("Den".equals(r.roomname)) {
                den = r;
            }
        }
        assertEquals(Integer.valueOf(6), den.roomtype);
    }
}
