package com.welbefen.sh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.AddressInfo;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.ESensorType;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.IpcInfomation;
import com.norvivik.msg.SensorChildEntity;
import com.norvivik.msgsmart.HomeBindIpc;
import com.norvivik.msgsmart.HomeBindSensors;
import com.norvivik.sdk_wrapper;
import com.welbefen.sh.config.AppInfo;
import com.welbefen.sh.utils.SharedPreferencesUtil;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.BaseActivityAction;
import com.welbefen.sh.utils.action.IndexFragmentAction;
import com.welbefen.sh.utils.action.LoginAction;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;
import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;
import okio.ByteString;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.server.CloudServer;

/**
 * What the sensor and notice screens stand on, reached the way the app reaches it: an account registered and
 * signed in through the app's own calls (LoginAction, BaseActivityAction.login), the homes and cameras loaded as
 * BaseActivity does after a login, the current home picked as the Home tab picks it, and the sensors cached as the
 * Home tab caches them. Cameras and sensors are put on the stand-in server with the SDK calls their own add screens use.
 */
final class NoticesFixture {
    private static final AtomicInteger SEQ = new AtomicInteger();

    final AppInfo app = (AppInfo) RuntimeEnvironment.getApplication();
    String mobile;
    String password = "pw1234";

    NoticesFixture() {
        CloudServer.start();
    }

    static void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 20000;
        while (!cond.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    static String unique(String prefix) {
        return prefix + (System.nanoTime() / 1000 % 1000000) + SEQ.incrementAndGet();
    }

    /** Waits for an ActionCallBack and returns what ok received; a failed callback fails the test. */
    static Object await(Consumer<ActionCallBack> start) {
        final Object[] result = new Object[1];
        final boolean[] done = new boolean[1];
        start.accept(new ActionCallBack() {
            @Override
            public void ok(Object obj) {
                result[0] = obj;
                done[0] = true;
            }

            @Override
            public void failed(Object obj) {
                result[0] = "failed: " + obj;
                done[0] = true;
            }
        });
        waitFor(() -> done[0]);
        if (String.valueOf(result[0]).startsWith("failed: ")) {
            fail(String.valueOf(result[0]));
        }
        return result[0];
    }

    /** Runs an SDK task and returns its reply. */
    static Object call(Consumer<IDataAction> start) {
        final Object[] result = new Object[1];
        final boolean[] done = new boolean[1];
        start.accept(o -> {
            result[0] = o;
            done[0] = true;
            return null;
        });
        waitFor(() -> done[0]);
        assertNotNull("no reply", result[0]);
        return result[0];
    }

    static sdk_wrapper sdk() {
        return sdk_wrapper.getInstance();
    }

    static String newMobile() {
        return String.format("137%08d", (System.nanoTime() / 1000 + SEQ.incrementAndGet()) % 100000000L);
    }

    /** Registers a new account, signs in as a returning user is signed in, and loads the homes (one is made for a new user). */
    NoticesFixture signIn() {
        mobile = newMobile();
        await(cb -> LoginAction.getSmsAuthCode(app, mobile, "86", cb));
        await(cb -> LoginAction.userRegister(app, mobile, password, CloudServer.smsCode(mobile), cb));
        return signInAs(mobile, password);
    }

    /** Signs in with an account the server already holds (as the app does for a returning user). */
    NoticesFixture signInAs(String mobile, String password) {
        this.mobile = mobile;
        this.password = password;
        SharedPreferencesUtil.setStringPreferences(app, "UserPhone", mobile);
        SharedPreferencesUtil.setStringPreferences(app, "Psw", password);
        app.getRunningTimeMsg().setAppRunning(true);
        await(cb -> BaseActivityAction.login(app, app, cb));
        loadHomes();
        return this;
    }

    /** As BaseActivity after a login: homes and their cameras into AppInfo; the Home tab then shows the first home. */
    @SuppressWarnings("unchecked")
    void loadHomes() {
        String current = app.getCurrentHomeInfo() == null ? null : app.getCurrentHomeInfo().Address_id;
        List<AddressInfo> homes = (List<AddressInfo>) await(cb -> BaseActivityAction.getHomeAndIpcData(app, app.getUserInfo(), cb));
        app.setAddressInfos(homes);
        await(cb -> BaseActivityAction.saveHomeAndIpcData(app, app.getAddressInfos(), mobile, app.getIpcMap(), cb));
        AddressInfo show = homes.get(0);
        for (AddressInfo h : homes) {
            if (h.Address_id.equals(current)) {
                show = h;
            }
        }
        app.setCurrentHomeInfo(show);
    }

    AddressInfo home() {
        return app.getCurrentHomeInfo();
    }

    /** A camera put into the current home (as the add-camera screens do); the homes are reloaded. */
    IpcInfomation bindCamera(String name) {
        return bindCamera(home().Address_id, name);
    }

    IpcInfomation bindCamera(String homeId, String name) {
        String serial = unique("cam");
        IpcInfomation ipc = new IpcInfomation.Builder().ipc_serial_number(serial).name(name)
                .address_id(homeId).ipc_factory("ajb-ipc").sensor_type(ESensorType.E_CONTROLLER_IPC)
                .support_sensor_upgrade(true).build();
        HomeBindIpc bind = (HomeBindIpc) call(a -> sdk().new HomeBindIpcTask("", ipc, a));
        assertEquals(ErrorCode.ERR_OK, bind.res);
        loadHomes();
        for (IpcInfomation i : app.getIpcMap().get(homeId)) {
            if (serial.equals(i.ipc_id)) {
                return i;
            }
        }
        throw new AssertionError("camera not listed");
    }

    /** A sensor put behind a camera (as the add-sensor screens do); returns the server's record. */
    AppSensorInfo bindSensor(IpcInfomation ipc, ESensorType type, String name, String module, String ver,
                             SensorChildEntity... children) {
        AppSensorInfo sensor = new AppSensorInfo.Builder().serial_number(unique("mac")).type(type)
                .sensor_name(ByteString.encodeUtf8(name)).module(module).ver(ver).ipc_uuid(ipc.ipc_id)
                .sensor_child(java.util.Arrays.asList(children)).build();
        HomeBindSensors bind = (HomeBindSensors) call(a -> sdk().new HomeBindSensorsTask("", ipc.ipc_id, sensor, a));
        assertEquals(ErrorCode.ERR_OK, bind.res);
        return bind.sensor;
    }

    /** The Home tab's appliance load: it caches the home's sensors and gives the tiles their lists. */
    @SuppressWarnings("unchecked")
    HashMap<ESensorType, Object> loadAppliances() {
        Activity host = Robolectric.buildActivity(Activity.class).create().get();
        return (HashMap<ESensorType, Object>) await(cb -> IndexFragmentAction.getAppliance(host, home().Address_id, cb));
    }

    /** The list the Home tab's environment tile hands to its screen under "AppSensorInfo". */
    @SuppressWarnings("unchecked")
    ArrayList<AppSensorInfo> environmentTile(ESensorType type) {
        HashMap<ESensorType, Object> env = (HashMap<ESensorType, Object>) loadAppliances().get(ESensorType.E_HUMITURE_DETECTOR);
        return new ArrayList<>((List<AppSensorInfo>) env.get(type));
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return (T) HomesSupport.start(cls, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static <T extends Activity> T start(Class<T> cls) {
        return start(new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** The next screen the app started, checked to be of the expected class. */
    Intent next(Class<?> expected) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing was started, expected " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Starts the screen the activity asked a result from, lets the test act on it, and hands its result back. */
    static <T extends Activity> T forResult(Activity parent, Class<T> expected, Consumer<T> act) {
        org.robolectric.shadows.ShadowActivity.IntentForResult req = shadowOf(parent).getNextStartedActivityForResult();
        assertNotNull("no screen was started for a result", req);
        assertEquals(expected.getName(), req.intent.getComponent().getClassName());
        T child = start(req.intent);
        act.accept(child);
        idle();
        org.robolectric.shadows.ShadowActivity sc = shadowOf(child);
        shadowOf(parent).receiveResult(req.intent, sc.getResultCode(), sc.getResultIntent());
        idle();
        return child;
    }

    static FamiliarRecyclerView list(Activity a, int id) {
        View v = a.findViewById(id);
        FamiliarRecyclerView rv = v instanceof FamiliarRefreshRecyclerView
                ? ((FamiliarRefreshRecyclerView) v).getFamiliarRecyclerView() : (FamiliarRecyclerView) v;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    /** The row view at an adapter position (header rows counted), laid out. */
    static View row(Activity a, int listId, int position) {
        FamiliarRecyclerView rv = list(a, listId);
        android.support.v7.widget.RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, h);
        return h.itemView;
    }

    static int count(Activity a, int listId) {
        return list(a, listId).getAdapter().getItemCount();
    }
}
