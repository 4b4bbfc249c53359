package com.welbefen.sh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.UserRegisterNew;
import com.norvivik.sdk_wrapper;
import com.welbefen.sh.config.AppInfo;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.BaseActivityAction;
import com.welbefen.sh.utils.SharedPreferencesUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import stubs.server.CloudServer;

/**
 * What the homes and scenes tests share: a fresh account on the stand-in server, the saved login
 * a returning user has, and waiting for the SDK's replies on the main looper.
 */
final class HomesSupport {

    private static final AtomicInteger SEQ = new AtomicInteger();

    private HomesSupport() {
    }

    static AppInfo app() {
        return (AppInfo) RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds; SDK replies arrive from pool threads. */
    static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Registers a new phone number with the server the way RegActivity does, and returns it. */
    static String register() {
        CloudServer.start();
        String mobile = "1390" + String.format("%07d", (System.nanoTime() / 1000 + SEQ.incrementAndGet()) % 10000000);
        AtomicReference<Object> sms = new AtomicReference<>();
        sdk_wrapper.getInstance().new GetSmsAuthCodeTask(mobile, "86", 2, new IDataAction() {
            @Override
            public Object actionExecute(Object o) {
                sms.set(o == null ? "null" : o);
                return null;
            }
        });
        await("sms code", () -> sms.get() != null);
        AtomicReference<Object> reg = new AtomicReference<>();
        sdk_wrapper.getInstance().new UserRegisterNewTask(mobile, "pw123456", CloudServer.smsCode(mobile), 2, new IDataAction() {
            @Override
            public Object actionExecute(Object o) {
                reg.set(o == null ? "null" : o);
                return null;
            }
        });
        await("register", () -> reg.get() != null);
        assertEquals(ErrorCode.ERR_OK, ((UserRegisterNew) reg.get()).res);
        return mobile;
    }

    /**
     * A returning user: the phone and password saved by the last login, the app started (what
     * WelcomeActivity sets), and not yet logged on, so the first screen logs in and loads the homes.
     */
    static String returningUser() {
        String mobile = register();
        SharedPreferencesUtil.setStringPreferences(app(), "UserPhone", mobile);
        SharedPreferencesUtil.setStringPreferences(app(), "Psw", "pw123456");
        app().getRunningTimeMsg().setAppRunning(true);
        app().getRunningTimeMsg().setLogon(false);
        return mobile;
    }

    /** Starts an SDK task the way the action classes do and waits for its reply. */
    @SuppressWarnings("unchecked")
    static <T> T sdk(java.util.function.Consumer<IDataAction> task) {
        AtomicReference<Object> reply = new AtomicReference<>();
        task.accept(new IDataAction() {
            @Override
            public Object actionExecute(Object o) {
                reply.set(o == null ? NONE : o);
                return null;
            }
        });
        await("server reply", () -> reply.get() != null);
        return reply.get() == NONE ? null : (T) reply.get();
    }

    private static final Object NONE = new Object();

    static android.widget.PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * A returning user opens the app: MainActivity logs in with the saved login, loads the homes
     * (the first login makes the home "SmartHome" and offers default rooms and scenes) and the Home
     * tab picks the shown home. The named homes are ones the account had before. The offer of
     * default rooms and scenes is answered with accept.
     */
    static MainActivity openApp(boolean accept, String... homes) {
        String mobile = returningUser();
        if (homes.length > 0) {
            AtomicReference<Object> done = new AtomicReference<>();
            BaseActivityAction.login(app(), app(), callback(done));
            await("login", () -> done.get() != null);
            assertEquals("logged in", OK, done.get());
            for (String home : homes) {
                sdk(cb -> sdk_wrapper.getInstance().new UserAddHomeTask(home, "", "", cb));
            }
            app().getRunningTimeMsg().setLogon(false);
        }
        MainActivity main = start(MainActivity.class, new Intent());
        await("home shown", () -> app().getCurrentHomeInfo() != null);
        if (homes.length == 0) {
            answerOffer(accept);
        }
        return main;
    }

    /**
     * Answers the offer of default rooms and scenes once the home's first (empty) scene list is in, as a user reads
     * the home first: the Home tab shows whichever scene reply comes back last.
     */
    static void answerOffer(boolean accept) {
        await("offer", () -> latestDialog() instanceof com.welbefen.sh.view.dialog.TipDialog && latestDialog().isShowing()
                && app().getSceneList() != null);
        click(latestDialog().findViewById(accept ? R.id.id_tip_dialog_right_tv : R.id.id_tip_dialog_left_tv));
    }

    private static final Object OK = "ok";

    private static ActionCallBack callback(AtomicReference<Object> done) {
        return new ActionCallBack() {
            @Override
            public void ok(Object o) {
                done.set(OK);
            }

            @Override
            public void failed(Object o) {
                done.set("failed: " + o);
            }
        };
    }

    private static final java.util.Deque<ActivityController<?>> OPEN = new java.util.ArrayDeque<>();

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        OPEN.push(c);
        return c.get();
    }

    /**
     * Closes the screens a test opened, newest first, so that their event bus subscriptions (the
     * bus is one for the whole JVM) don't answer the next test's events.
     */
    static void closeAll() {
        while (!OPEN.isEmpty()) {
            ActivityController<?> c = OPEN.pop();
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished by the app
                try {
                    c.destroy();
                } catch (RuntimeException ignored) {
                }
            }
        }
        // MainActivity leaves its callback with the SDK when it closes.
        com.norvivik.Sdk.getInstance().setUserOfflineCallback(null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the screen the previous one asked for and returns it. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(cls, intent);
    }

    /** The row of a list that shows the given text somewhere in it (lists are laid out first). */
    static View row(View list, String text) {
        android.view.ViewGroup group = laidOut(list);
        for (int i = 0; i < group.getChildCount(); i++) {
            if (hasText(group.getChildAt(i), text)) {
                return group.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The row at the position of a list, laid out first. */
    static View row(View list, int position) {
        return laidOut(list).getChildAt(position);
    }

    private static android.view.ViewGroup laidOut(View list) {
        if (list instanceof cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView) {
            list = ((cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView) list).getFamiliarRecyclerView();
        }
        android.view.ViewGroup group = (android.view.ViewGroup) list;
        group.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        group.layout(0, 0, 1080, 4000);
        return group;
    }

    static boolean hasText(View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) {
            return true;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (hasText(((android.view.ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The Rooms tab with the default rooms, the first one chosen; returns its name. */
    static String firstRoom(MainActivity main) {
        com.welbefen.sh.view.RoomListLayout rooms = main.findViewById(R.id.id_room_list_layout);
        await("rooms shown", () -> rooms.getCurrentRoom() != null);
        return rooms.getCurrentRoom().roomname;
    }

    private static int deviceSeq;

    /**
     * A gateway and a one-gang lamp "Ceiling" the home already had in its first room (bound on the
     * server the way the add-device screens bind them); the Rooms tab's refresh then shows it.
     * Returns the lamp row.
     */
    static View lampRow(MainActivity main) {
        return lampRow(main, 1);
    }

    /** The same with a two-gang panel (gangs "Ceiling" and "Wall", both in the first room). */
    static View lampRow(MainActivity main, int gangs) {
        firstRoom(main);
        String homeId = app().getCurrentHomeInfo().Address_id;
        String roomId = ((com.welbefen.sh.view.RoomListLayout) main.findViewById(R.id.id_room_list_layout)).getCurrentRoom().roomid;
        String gw = "a1b2c3" + (System.nanoTime() % 100000) + (deviceSeq++);
        com.norvivik.msg.IpcInfomation gateway = new com.norvivik.msg.IpcInfomation.Builder().ipc_id(gw)
                .ipc_serial_number(gw).name("Gateway").address_id(homeId)
                .sensor_type(com.norvivik.msg.ESensorType.E_CONTROLLER_NOAUDIO_GATEWAY).build();
        sdk(cb -> sdk_wrapper.getInstance().new HomeBindIpcTask(roomId, gateway, cb));
        com.norvivik.msg.ESensorType type = gangs == 1 ? com.norvivik.msg.ESensorType.E_LIGHT_CONTROL
                : com.norvivik.msg.ESensorType.E_LIGHT_CONTROL_TWO;
        String serial = String.format("%02d00", type.getValue()) + gw;
        List<com.norvivik.msg.SensorChildEntity> children = new java.util.ArrayList<>();
        for (int n = 1; n <= gangs; n++) {
            children.add(new com.norvivik.msg.SensorChildEntity.Builder().device_num(n).device_name(n == 1 ? "Ceiling" : "Wall")
                    .device_type(type.getValue()).roomid(roomId).sensor_mac(serial).build());
        }
        com.norvivik.msg.AppSensorInfo lamp = new com.norvivik.msg.AppSensorInfo.Builder()
                .serial_number(serial).type(type)
                .sensor_name(okio.ByteString.encodeUtf8("Ceiling")).ipc_uuid(gw).roomid(roomId)
                .sensor_child(children)
                .build();
        sdk(cb -> sdk_wrapper.getInstance().new HomeBindSensorsTask(roomId, gw, lamp, cb));
        click(main.findViewById(R.id.id_room_refresh_img));
        View leds = main.findViewById(R.id.id_led_layout);
        await("lamp shown", () -> hasText(leds, gangs == 1 ? "Ceiling" : "Wall"));
        return row(leds, "Ceiling");
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    static void click(View v) {
        assertNotNull(v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
