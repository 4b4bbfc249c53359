/*
 * Robolectric tests of the app's start flow, driven as a user would, against CloudServer, which is
 * started once for the whole class. Helpers register accounts through the app's own LoginAction
 * calls and seed the "ajb_sh" preferences so a test can begin as a first-time or a returning user.
 * Each test starts an activity, reads the intent that activity launched from the application's
 * started-activity queue, and starts that intent in turn. Waiting is done by advancing the main
 * looper in 20 ms steps until a condition holds, failing after 15 s of real time. Activities
 * opened through HomesSupport are closed after every test.
 */
package com.welbefen.sh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.welbefen.sh.config.AppInfo;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.LoginAction;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.CloudServer;

/**
 * The start (terms, guide, splash and routing, log in, stay signed in): from the manifest's launcher
 * through WelcomeActivity to LoginActivity, a log-in with an account the stand-in server holds leading to
 * MainActivity, whose tabs then show the account's home, rooms and scenes from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * JUnit creates a new instance for each test method, so this field holds the application of
     * the test that is running.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() {
        // Runs once before any test, so accounts registered in one test can still be on the server
        // in another; the tests use distinct numbers, 13700005101 to 13700005105.
        CloudServer.start();
    }

    /**
     * Polls cond, letting 20 ms of looper time pass between checks so that posted and delayed
     * work, including network replies handed back to the main thread, can run; a condition that
     * already holds returns at once.
     */
    private static void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 15000;
        while (!cond.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
        }
    }

    private SharedPreferences prefs() {
        // SharedPreferencesUtil's file
        return app.getSharedPreferences("ajb_sh", Context.MODE_PRIVATE);
    }

    /** An account that agreed to the terms, saw the guide and logged in on an earlier run. */
    private void returningUser(String mobile) {
        // Agree=true skips the terms screen, first_name=false skips the guide, and UserPhone/Psw
        // are the stored credentials that a later start logs in with.
        register(mobile, "pass123");
        prefs().edit().putBoolean("Agree", true).putBoolean("first_name", false)
                .putString("UserPhone", mobile).putString("Psw", "pass123").commit();
    }

    /** Registers an account on the stand-in server through the app's own register calls. */
    private void register(String mobile, String psw) {
        // A one-element array, because the lambda and the anonymous callback cannot assign a
        // local; null means no reply yet.
        final Object[] result = new Object[1];
        LoginAction.getSmsAuthCode(app, mobile, "86", callBack(result));
        waitFor(() -> result[0] != null);
        assertEquals("sms", Boolean.TRUE, result[0]);
        // Cleared so that the next wait waits for the register reply and not for the SMS reply
        // that is already stored.
        result[0] = null;
        // CloudServer.smsCode returns the code the server issued to this number in the request
        // above.
        LoginAction.userRegister(app, mobile, psw, CloudServer.smsCode(mobile), callBack(result));
        waitFor(() -> result[0] != null);
        assertEquals("register", Boolean.TRUE, result[0]);
    }

    /**
     * Only Boolean.TRUE counts as success; a failure stores a string carrying the reason, so a
     * failing assertEquals shows why the call failed.
     */
    private static ActionCallBack callBack(final Object[] result) {
        return new ActionCallBack() {
            @Override
            public void ok(Object obj) {
                result[0] = Boolean.TRUE;
            }

            @Override
            public void failed(Object obj) {
                result[0] = "failed: " + obj;
            }
        };
    }

    /** Starts the activity the intent names, as Android would, and returns it resumed. */
    private Activity start(Intent intent) throws Exception {
        // Resolves the activity class from the intent's component name; asSubclass throws if the
        // named class is not an Activity.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return HomesSupport.start(cls, intent);
    }

    @After
    public void closeScreens() {
        // Closes the screens opened through start, so the next test begins with none of them open.
        HomesSupport.closeAll();
    }

    /**
     * Depth-first walk: a view that is not VISIBLE is skipped along with its whole subtree, and
     * Buttons and EditTexts are collected too, since they are TextViews.
     */
    private static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        texts(view, out);
        return out;
    }

    /**
     * Unlike waitFor, this lays the view out at 720x1280 on every round, because views such as
     * pagers and lists create their children during layout; without it the texts of new pages or
     * rows would never be seen.
     */
    private void waitForTexts(View view, String... wanted) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 720, 1280);
            List<String> shown = texts(view);
            // containsAll ignores order and extra texts, so "SmartHome" and "Go home" only need to
            // appear somewhere on the visible tabs.
            if (shown.containsAll(java.util.Arrays.asList(wanted))) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // The failure message lists everything that was on screen, to show what appeared
                // instead.
                fail("shown: " + shown);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /**
     * A new account has no home: MainActivity creates "SmartHome", offers the usual rooms and scenes, and once
     * accepted the Home tab shows the home and its scenes and the Rooms tab its rooms.
     */
    private void checkFirstHome(Activity main) {
        HomesSupport.answerOffer(true);
        AppInfo appInfo = (AppInfo) app;

        View tabs = main.findViewById(R.id.id_main_content);
        waitForTexts(tabs, "SmartHome", "Go home");
        List<String> scenes = new ArrayList<>();
        // The scene and room lists are read from AppInfo and compared in order, so the order in
        // which the server returns them matters.
        for (com.norvivik.msgsmart.ScenceEntity scene : appInfo.getSceneList()) {
            scenes.add(scene.scence_name);
        }
        assertEquals(java.util.Arrays.asList("Go home", "Leave home", "Sleep"), scenes);

        main.findViewById(R.id.id_tab_room_tv).performClick();
        waitForTexts(tabs, "Bedroom");
        List<String> rooms = new ArrayList<>();
        for (com.norvivik.msgsmart.RoomEntity room : appInfo.getRoomList()) {
            rooms.add(room.roomname);
        }
        assertEquals(java.util.Arrays.asList("Bedroom", "Drawing room", "Shower room"), rooms);

        // The message and Me tabs are checked only for one label each, alarm_notice and about_us.
        main.findViewById(R.id.id_tab_msg_tv).performClick();
        waitForTexts(tabs, main.getString(R.string.alarm_notice));
        main.findViewById(R.id.id_tab_mine_tv).performClick();
        waitForTexts(tabs, main.getString(R.string.about_us));
    }

    private Intent nextStarted() {
        // Each call removes the intent it returns from the queue; once the queue is empty it
        // returns null.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void firstRunAcceptsTermsPagesGuideAndLogsIn() throws Exception {
        String mobile = "13700005101";
        register(mobile, "pass123");

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher activity in the manifest", launch);
        assertEquals(WelcomeActivity.class.getName(), launch.getComponent().getClassName());

        // First start: the terms come first.
        Activity welcome = start(launch);
        // On a first start, WelcomeActivity sends the user straight to the terms and finishes.
        Intent next = nextStarted();
        assertEquals(PermissionAboutActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        Activity terms = start(next);
        terms.findViewById(R.id.id_agree_btn).performClick();
        assertTrue(prefs().getBoolean("Agree", false));
        next = nextStarted();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());

        // Agreed, first start: the guide, three pictures and a last page whose button leads to the login.
        welcome = start(next);
        ViewPager pager = welcome.findViewById(R.id.id_viewpager);
        assertEquals(View.VISIBLE, pager.getVisibility());
        // Three picture pages plus the last page, so setCurrentItem(3) selects the last page
        // (0-based). The idle lets the page change settle before its button is looked up inside
        // the pager.
        assertEquals(4, pager.getAdapter().getCount());
        pager.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        pager.findViewById(R.id.layout_loading_txt).performClick();
        assertTrue(!prefs().getBoolean("first_name", true));
        next = nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        // Log in with the account the server holds.
        Activity login = start(next);
        ((EditText) login.findViewById(R.id.id_login_tel_ac_tv)).setText(mobile);
        ((EditText) login.findViewById(R.id.id_psw_et)).setText("pass123");
        login.findViewById(R.id.id_login_btn).performClick();
        final Intent[] main = new Intent[1];
        // The assignment inside the lambda keeps the intent that was taken from the queue, since a
        // second nextStarted call would return null.
        waitFor(() -> (main[0] = nextStarted()) != null);
        assertEquals(MainActivity.class.getName(), main[0].getComponent().getClassName());
        assertTrue(main[0].getBooleanExtra("IsFromLoginActivity", false));
        assertEquals(mobile, prefs().getString("UserPhone", ""));
        assertTrue(login.isFinishing());

        checkFirstHome(start(main[0]));
    }

    @Test
    public void laterStartShowsSplashThenSignsInAgainOnMain() throws Exception {
        String mobile = "13700005103";
        returningUser(mobile);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity welcome = start(launch);
        assertEquals(View.VISIBLE, welcome.findViewById(R.id.id_blink_img).getVisibility());
        // The splash shows, and no activity is started before its delay has passed.
        assertEquals(null, nextStarted());
        // The splash stays for 2 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        // Not logged on in this run: MainActivity logs in again with the stored account.
        AppInfo appInfo = (AppInfo) app;
        // Nothing has logged in during this run, because returningUser only wrote the preferences.
        assertTrue(!appInfo.getRunningTimeMsg().isLogon());
        Activity mainScreen = start(main);
        waitFor(() -> appInfo.getRunningTimeMsg().isLogon());
        assertEquals(mobile, appInfo.getUserInfo().getMobile());
        checkFirstHome(mainScreen);
    }

    /** The user leaves the splash before its 2 s end; nothing opens until the app is back on screen. */
    @Test
    public void leavingTheSplashOpensNothingUntilItIsBack() throws Exception {
        returningUser("13700005105");
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        org.robolectric.android.controller.ActivityController<WelcomeActivity> splash =
                org.robolectric.Robolectric.buildActivity(WelcomeActivity.class, launch).setup();
        splash.pause().stop();
        // 3 s is longer than the 2 s splash, and still nothing opens while the activity is
        // stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(null, nextStarted());

        splash.restart().start().resume();
        // After resuming, another 2 s is enough to start MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Torn down here, since it was built directly and not through start.
        splash.pause().stop().destroy();
    }

    /**
     * The account logs in on another device; the app's next request (the Home tab's refresh) gets
     * ERR_USER_OFFLINE, MainActivity closes and LoginActivity tells the user, and "Login again" then logs in.
     */
    @Test
    public void loginOnAnotherDeviceSendsTheAppToLogin() throws Exception {
        String mobile = "13700005104";
        returningUser(mobile);
        AppInfo appInfo = (AppInfo) app;
        // What WelcomeActivity sets when the app starts from its icon.
        appInfo.getRunningTimeMsg().setAppRunning(true);
        Activity main = start(new Intent(app, MainActivity.class));
        // Waits until the login has finished, a home is current and a dialog is showing, so the
        // later refresh runs against a settled main screen.
        waitFor(() -> appInfo.getRunningTimeMsg().isLogon() && appInfo.getCurrentHomeInfo() != null
                && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        // Another phone logs in with the same account (its own SDK, so this app's session stays as it was).
        byte[] md5 = java.security.MessageDigest.getInstance("MD5").digest("pass123".getBytes("UTF-8"));
        com.norvivik.msgsmart.HomeUserLogin other = (com.norvivik.msgsmart.HomeUserLogin) com.norvivik.Sdk.getInstance()
                .commonRequest(new com.norvivik.msgsmart.HomeUserLogin.Builder().mobile(mobile)
                        .pwd(String.format("%032x", new java.math.BigInteger(1, md5))).app_type(2)
                        .ostype(com.norvivik.msg.TerminalOSType.Android).build(), 0);
        // The other login must have succeeded, or the refresh would not meet ERR_USER_OFFLINE.
        assertEquals(com.norvivik.msg.ErrorCode.ERR_OK, other.res);

        main.findViewById(R.id.id_refresh_img).performClick();
        final Intent[] next = new Intent[1];
        // Intents for other activities are taken from the queue and dropped until LoginActivity's
        // intent arrives.
        waitFor(() -> (next[0] = nextStarted()) != null && LoginActivity.class.getName().equals(next[0].getComponent().getClassName()));
        assertTrue(next[0].getBooleanExtra("IsOffSiteLogin", false));
        assertTrue(main.isFinishing());
        assertTrue(!appInfo.getRunningTimeMsg().isLogon());

        Activity login = start(next[0]);
        android.app.Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertTrue(texts(notice.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
                login.getString(R.string.your_account_login_other_device), login.getString(R.string.exit),
                login.getString(R.string.login_again))));
        // After the right-hand button the notice closes and the phone field is already filled with
        // the account's number, so the login can go ahead without typing it.
        notice.findViewById(R.id.id_tip_dialog_right_tv).performClick();
        assertTrue(!notice.isShowing());
        assertEquals(mobile, ((EditText) login.findViewById(R.id.id_login_tel_ac_tv)).getText().toString());
        login.findViewById(R.id.id_login_btn).performClick();
        waitFor(() -> (next[0] = nextStarted()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(appInfo.getRunningTimeMsg().isLogon());
    }

    @Test
    public void wrongPasswordStaysOnLogin() throws Exception {
        String mobile = "13700005102";
        register(mobile, "right1");
        Activity login = start(new Intent(app, LoginActivity.class));
        ((EditText) login.findViewById(R.id.id_login_tel_ac_tv)).setText(mobile);
        ((EditText) login.findViewById(R.id.id_psw_et)).setText("wrong1");
        login.findViewById(R.id.id_login_btn).performClick();
        // The toast is the only sign that the reply came back; after it, no activity was started,
        // the login screen is still open, and no phone number was saved.
        waitFor(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        assertEquals(null, nextStarted());
        assertTrue(!login.isFinishing());
        assertEquals("", prefs().getString("UserPhone", ""));
    }
}
