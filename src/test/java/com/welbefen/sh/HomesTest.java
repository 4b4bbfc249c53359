package com.welbefen.sh;

import static com.welbefen.sh.HomesSupport.app;
import static com.welbefen.sh.HomesSupport.await;
import static com.welbefen.sh.HomesSupport.click;
import static com.welbefen.sh.HomesSupport.latestDialog;
import static com.welbefen.sh.HomesSupport.latestPopup;
import static com.welbefen.sh.HomesSupport.next;
import static com.welbefen.sh.HomesSupport.returningUser;
import static com.welbefen.sh.HomesSupport.sdk;
import static com.welbefen.sh.HomesSupport.signIn;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Homes and rooms (issue 7, jobs B): each job driven from the screen the user taps, against the
 * stand-in server, checking what the server then holds.
 */
@RunWith(RobolectricTestRunner.class)
public class HomesTest {

    private static List<String> homeNames() {
        UserGetAddress reply = sdk(cb -> sdk_wrapper.getInstance().new UserGetAddressTask(cb));
        List<String> names = new ArrayList<>();
        for (AddressInfo a : reply.my_address) {
            names.add(a.name);
        }
        return names;
    }

    /** Opens "my homes" as a returning user whose first login made the home "SmartHome". */
    private static HomeManageActivity openHomeManage() {
        signIn();
        return start(HomeManageActivity.class, new Intent());
    }

    /** B7: "my homes" > add home > name > confirm: the server holds the new home. */
    @Test
    public void addHome() {
        HomeManageActivity homes = openHomeManage();
        click(homes.findViewById(R.id.id_add_home_layout));
        AddHomeActivity add = next(homes, AddHomeActivity.class);
        ((EditText) add.findViewById(R.id.id_home_name_et)).setText("Beach house");
        add.onClickConfirm(null);
        await("home added", add::isFinishing);
        assertTrue(homeNames().contains("Beach house"));
    }

    /** B6: "my homes" > edit > rename the checked home; the server holds the new name. */
    @Test
    public void renameHome() {
        HomeManageActivity homes = openHomeManage();
        click(homes.findViewById(R.id.id_title_right_bg));
        click(latestPopup().getContentView().findViewById(R.id.id_modify_remark_btn));
        Dialog input = latestDialog();
        ((EditText) input.findViewById(R.id.edittext_dialog_content_et)).setText("Town flat");
        click(input.findViewById(R.id.edittext_dialog_confirm));
        await("renamed", () -> homeNames().contains("Town flat"));
        assertFalse(homeNames().contains("SmartHome"));
    }

    /** B6: "my homes" > edit > delete > tick a home that is not shown > delete > yes. */
    @Test
    public void deleteHome() {
        signIn("Cabin", "Barn");
        assertEquals("Cabin", app().getCurrentHomeInfo().name);
        HomeManageActivity homes = start(HomeManageActivity.class, new Intent());
        click(homes.findViewById(R.id.id_title_right_bg));
        click(latestPopup().getContentView().findViewById(R.id.id_delete_btn));
        click(HomesSupport.row(homes.findViewById(R.id.id_home_manager_rv), "Barn").findViewById(R.id.id_cb_img));
        click(homes.findViewById(R.id.id_add_home_layout));
        click(latestDialog().findViewById(R.id.id_tip_dialog_right_tv));
        await("deleted", () -> !homeNames().contains("Barn"));
        assertTrue(homeNames().contains("Cabin"));
    }

    /** B10: Rooms "+" > name and type > confirm: the server holds the room with that type. */
    @Test
    public void addRoom() {
        signIn();
        AddRoomActivity add = start(AddRoomActivity.class, new Intent());
        ((EditText) add.findViewById(R.id.activity_add_room_name)).setText("Den");
        click(add.findViewById(R.id.add_room_re_show));
        click(latestPopup().getContentView().findViewById(R.id.id_kitchen_btn));
        click(add.findViewById(R.id.id_title_right_bg));
        await("room added", add::isFinishing);
        String homeId = app().getCurrentHomeInfo().Address_id;
        GetAllRoom_01 rooms = sdk(cb -> sdk_wrapper.getInstance().new GetRoomByHomeTask(homeId, cb));
        RoomEntity den = null;
        for (RoomEntity r : rooms.allrooms) {
            if ("Den".equals(r.roomname)) {
                den = r;
            }
        }
        assertEquals(Integer.valueOf(6), den.roomtype);
    }
}
