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
import android.widget.EditText;

import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.LoginAction;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.CloudServer;

/**
 * The start (A1 terms, A2 guide, A3 splash and routing, A5 log in, A7 stay signed in): from the manifest's launcher
 * through WelcomeActivity to LoginActivity, and a log-in with an account the stand-in server holds leading to
 * MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() {
        CloudServer.start();
    }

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

    /** Registers an account on the stand-in server through the app's own register calls. */
    private void register(String mobile, String psw) {
        final Object[] result = new Object[1];
        LoginAction.getSmsAuthCode(app, mobile, "86", callBack(result));
        waitFor(() -> result[0] != null);
        assertEquals("sms", Boolean.TRUE, result[0]);
        result[0] = null;
        LoginAction.userRegister(app, mobile, psw, CloudServer.smsCode(mobile), callBack(result));
        waitFor(() -> result[0] != null);
        assertEquals("register", Boolean.TRUE, result[0]);
    }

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
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void firstRunAcceptsTermsPagesGuideAndLogsIn() throws Exception {
        String mobile = "13800000001";
        register(mobile, "pass123");

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher activity in the manifest", launch);
        assertEquals(WelcomeActivity.class.getName(), launch.getComponent().getClassName());

        // First start: the terms come first.
        Activity welcome = start(launch);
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
        waitFor(() -> (main[0] = nextStarted()) != null);
        assertEquals(MainActivity.class.getName(), main[0].getComponent().getClassName());
        assertTrue(main[0].getBooleanExtra("IsFromLoginActivity", false));
        assertEquals(mobile, prefs().getString("UserPhone", ""));
        assertTrue(login.isFinishing());
    }

    @Test
    public void laterStartShowsSplashThenOpensMainForAStoredAccount() throws Exception {
        String mobile = "13800000003";
        register(mobile, "pass123");
        prefs().edit().putBoolean("Agree", true).putBoolean("first_name", false)
                .putString("UserPhone", mobile).putString("Psw", "pass123").commit();

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity welcome = start(launch);
        assertEquals(View.VISIBLE, welcome.findViewById(R.id.id_blink_img).getVisibility());
        assertEquals(null, nextStarted());
        // The splash stays for 2 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void wrongPasswordStaysOnLogin() throws Exception {
        String mobile = "13800000002";
        register(mobile, "right1");
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.id_login_tel_ac_tv)).setText(mobile);
        ((EditText) login.findViewById(R.id.id_psw_et)).setText("wrong1");
        login.findViewById(R.id.id_login_btn).performClick();
        waitFor(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        assertEquals(null, nextStarted());
        assertTrue(!login.isFinishing());
        assertEquals("", prefs().getString("UserPhone", ""));
    }
}
