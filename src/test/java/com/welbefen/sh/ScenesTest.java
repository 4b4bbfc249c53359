package com.welbefen.sh;

import static com.welbefen.sh.HomesSupport.app;
import static com.welbefen.sh.HomesSupport.await;
import static com.welbefen.sh.HomesSupport.click;
import static com.welbefen.sh.HomesSupport.next;
import static com.welbefen.sh.HomesSupport.sdk;
import static com.welbefen.sh.HomesSupport.signIn;
import static com.welbefen.sh.HomesSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.GridView;

import com.norvivik.msg.DayOfWeek;
import com.norvivik.msgsmart.AddScence_01;
import com.norvivik.msgsmart.GetAllScence_01;
import com.norvivik.msgsmart.ScenceEntity;
import com.norvivik.msg.ScenceTask;
import com.norvivik.sdk_wrapper;
import com.welbefen.sh.view.TimePickerView.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * Scenes (issue 7, jobs C): each job driven from the screen the user taps, against the stand-in
 * server, checking what the server then holds.
 */
@RunWith(RobolectricTestRunner.class)
public class ScenesTest {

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

    /** A scene the home already has, made the way AddSceneActivity makes one. */
    private static ScenceEntity existingScene(String name) {
        ScenceEntity entity = new ScenceEntity.Builder().scence_name(name).scence_type(2)
                .scence_userid(app().getUserInfo().getUserId())
                .address_id(app().getCurrentHomeInfo().Address_id).build();
        AddScence_01 added = sdk(cb -> sdk_wrapper.getInstance().new AddScenceTask_01(entity, cb));
        assertNotNull(added);
        return scene(name);
    }

    /** C3: scenes "+" > pick the first preset > confirm: the home has a scene of type 1. */
    @Test
    public void createScene() {
        signIn();
        AddSceneActivity add = start(AddSceneActivity.class, new Intent());
        GridView grid = add.findViewById(R.id.activity_add_contextural_grid_view);
        grid.performItemClick(null, 0, 0);
        String name = ((android.widget.EditText) add.findViewById(R.id.activity_add_contextural_name)).getText().toString();
        click(add.findViewById(R.id.id_title_right_bg));
        await("scene added", add::isFinishing);
        assertEquals(Integer.valueOf(1), scene(name).scence_type);
    }

    /** C6: scene menu > timers > add > 07:30 on Mondays > confirm: the scene has that timer. */
    @Test
    public void addSceneTimer() {
        signIn();
        ScenceEntity party = existingScene("Party");
        Intent open = new Intent().putExtra("SceneInfo", party);
        SceneTimingActivity timers = start(SceneTimingActivity.class, open);
        click(timers.findViewById(R.id.id_add_timing_btn));
        AddSceneTimingActivity add = next(timers, AddSceneTimingActivity.class);
        ((WheelView) add.findViewById(R.id.hour)).setCurrentItem(7);
        ((WheelView) add.findViewById(R.id.min)).setCurrentItem(30);
        click(add.findViewById(R.id.id_day_1_tv));
        click(add.findViewById(R.id.id_title_right_bg));
        await("timer added", add::isFinishing);
        ScenceTask task = scene("Party").task.get(0);
        assertEquals("07:30:00", task.open_time);
        assertEquals(Collections.singletonList(DayOfWeek.MON), task.days);
    }
}
