package com.welbefen.sh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norvivik.sdk_wrapper;
import com.welbefen.sh.config.AppInfo;
import com.welbefen.sh.service.GuardService;
import com.welbefen.sh.utils.SharedPreferencesUtil;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.BaseActivityAction;
import com.welbefen.sh.view.ToastUtil;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.CloudServer;

/**
 * Account, profile, child-account and settings jobs, each from the screen
 * the user taps, against the stand-in cloud server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountTest {

    private static final AtomicInteger SEQ = new AtomicInteger();
    private final AppInfo app = (AppInfo) RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() {
        CloudServer.start();
    }

    @After
    public void closeScreens() {
        HomesSupport.closeAll();
    }

    @Before
    public void appIsRunning() {
        // What WelcomeActivity sets when the app starts from its icon.
        app.getRunningTimeMsg().setAppRunning(true);
        ToastUtil.cancelToast();
    }

    // ---- helpers ----

    /** A phone number no other test of this JVM uses. */
    private static String newMobile() {
        return String.format("137%04d%04d", (int) (System.currentTimeMillis() % 10000), SEQ.incrementAndGet());
    }

    /** Runs the app's main thread until cond holds, giving the stand-in server real time to answer. */
    private static void waitFor(String what, BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 20000;
        while (!cond.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T screen = HomesSupport.start(type, intent);
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The next screen the app opened, or null. */
    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** Registers an account the way RegActivity does (SMS code from the stand-in, then UserRegisterNew). */
    private void register(String mobile, String psw) {
        final Object[] box = new Object[1];
        sdk_wrapper.getInstance().new GetSmsAuthCodeTask(mobile, "86", 2, r -> box[0] = r == null ? "" : r);
        waitFor("sms code", () -> box[0] != null);
        box[0] = null;
        sdk_wrapper.getInstance().new UserRegisterNewTask(mobile, psw, CloudServer.smsCode(mobile), 2, r -> box[0] = r == null ? "" : r);
        waitFor("register", () -> box[0] != null);
    }

    /** A new registered account, signed in the way the app does at start with a stored login. */
    private String signInNewUser(String psw) {
        String mobile = newMobile();
        register(mobile, psw);
        signIn(mobile, psw);
        return mobile;
    }

    /** Stored login, then the app's automatic login (BaseActivityAction.login); true when the server took it. */
    private boolean signIn(String mobile, String psw) {
        SharedPreferencesUtil.setStringPreferences(app, "UserPhone", mobile);
        SharedPreferencesUtil.setStringPreferences(app, "Psw", psw);
        app.getRunningTimeMsg().setLogon(false);
        final Boolean[] ok = new Boolean[1];
        BaseActivityAction.login(app, app, new ActionCallBack() {
            @Override
            public void ok(Object obj) {
                ok[0] = true;
            }

            @Override
            public void failed(Object obj) {
                ok[0] = false;
            }
        });
        waitFor("login", () -> ok[0] != null);
        return ok[0];
    }

    // ---- A. account and start ----

    /**
     * A login caches the ad the server publishes; the next start shows it after the splash, with its picture and
     * countdown, and Skip goes on to the main screen (the login is stored).
     */
    @Test
    public void loginCachesTheAdTheNextStartShows() {
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long now = System.currentTimeMillis();
        String url = CloudServer.advertisement(f.format(new java.util.Date(now - 60000)), f.format(new java.util.Date(now + 600000)));
        java.io.File cache = new java.io.File(com.welbefen.sh.config.Config.Serialize_AdInfo);
        try {
            cache.delete();
            HomesSupport.openApp(true);
            waitFor("ad cached", cache::exists);
            HomesSupport.closeAll();
            while (nextStarted() != null) {
                // screens the main screen asked for
            }

            SharedPreferencesUtil.setBooleanPreferences(app, "Agree", true);
            SharedPreferencesUtil.setBooleanPreferences(app, "first_name", false);
            WelcomeActivity welcome = start(WelcomeActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
            Intent toAd = nextStarted();
            assertEquals(AdActivity.class.getName(), toAd.getComponent().getClassName());
            assertEquals(url, toAd.getStringExtra("AdUrl"));
            assertTrue(welcome.isFinishing());

            AdActivity ad = start(AdActivity.class, toAd);
            // The picture the server serves replaces the placeholder (cross-faded).
            waitFor("picture", () -> adPicture(ad) != null);
            waitFor("countdown", () -> text(ad, R.id.id_count_tv).matches("[12]s"));
            ((View) ad.findViewById(R.id.id_count_tv).getParent()).performClick();
            assertTrue(ad.isFinishing());
            assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        } finally {
            CloudServer.noAdvertisement();
            cache.delete();
        }
    }

    /** Back during the ad's countdown leaves the app: when the countdown would have ended, no screen opens. */
    @Test
    public void backDuringTheAdOpensNothingLater() {
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long now = System.currentTimeMillis();
        String url = CloudServer.advertisement(f.format(new java.util.Date(now - 60000)), f.format(new java.util.Date(now + 600000)));
        while (nextStarted() != null) {
            // screens earlier tests opened
        }
        try {
            // what WelcomeActivity opens for the cached ad
            Intent toAd = new Intent(app, AdActivity.class).putExtra("AdUrl", url);
            // A first ad screen, closed at once, takes the first start's loading (seconds on a new JVM) out of the
            // 3 s countdown below.
            org.robolectric.Robolectric.buildActivity(AdActivity.class, toAd).setup().pause().stop().destroy();
            org.robolectric.android.controller.ActivityController<AdActivity> controller =
                    org.robolectric.Robolectric.buildActivity(AdActivity.class, toAd).setup();
            AdActivity ad = controller.get();
            waitFor("countdown", () -> text(ad, R.id.id_count_tv).matches("[23]s"));
            ad.onBackPressed();
            assertTrue(ad.isFinishing());
            // Android destroys the finished screen
            controller.pause().stop().destroy();

            Waits.idle(5000);
            assertNull(nextStarted());
        } finally {
            CloudServer.noAdvertisement();
        }
    }

    /** The picture Glide loaded into the ad screen, or null while it shows the placeholder. */
    private static com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable adPicture(AdActivity ad) {
        android.graphics.drawable.Drawable d = ((android.widget.ImageView) ad.findViewById(R.id.id_ad_img)).getDrawable();
        d = d instanceof android.graphics.drawable.TransitionDrawable ? ((android.graphics.drawable.TransitionDrawable) d).getDrawable(1) : d;
        return d instanceof com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable
                ? (com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable) d : null;
    }

    /** Register with the SMS code; the phone goes back to the login screen. */
    @Test
    public void registerWithSmsCode() {
        String mobile = newMobile();
        RegActivity reg = start(RegActivity.class);
        type(reg, R.id.id_tel_et, mobile);
        click(reg, R.id.id_send_sms_code_btn);
        waitFor("sms code", () -> CloudServer.smsCode(mobile) != null);
        waitFor("countdown", () -> !reg.findViewById(R.id.id_send_sms_code_btn).isClickable());
        type(reg, R.id.id_sms_code_et, CloudServer.smsCode(mobile));
        type(reg, R.id.id_first_psw_et, "abc12345");
        type(reg, R.id.id_psw_again_et, "abc12345");
        click(reg, R.id.id_cb);
        click(reg, R.id.id_btn_register);
        waitFor("registered", reg::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(reg).getResultCode());
        assertEquals(mobile, shadowOf(reg).getResultIntent().getStringExtra("Tel"));
        assertTrue("the server now knows the account", signIn(mobile, "abc12345"));
    }

    /** A wrong SMS code is refused by the server and the screen stays. */
    @Test
    public void registerWithWrongSmsCodeFails() {
        String mobile = newMobile();
        RegActivity reg = start(RegActivity.class);
        type(reg, R.id.id_tel_et, mobile);
        click(reg, R.id.id_send_sms_code_btn);
        waitFor("sms code", () -> CloudServer.smsCode(mobile) != null);
        type(reg, R.id.id_sms_code_et, "000000".equals(CloudServer.smsCode(mobile)) ? "111111" : "000000");
        type(reg, R.id.id_first_psw_et, "abc12345");
        type(reg, R.id.id_psw_again_et, "abc12345");
        click(reg, R.id.id_cb);
        click(reg, R.id.id_btn_register);
        waitFor("answer", () -> lastToast() != null && !lastToast().isEmpty());
        assertFalse(reg.isFinishing());
        assertFalse(signIn(mobile, "abc12345"));
    }

    /** Reset a forgotten password with the SMS code; the new password signs in. */
    @Test
    public void resetForgottenPassword() {
        String mobile = newMobile();
        register(mobile, "old12345");
        ForgetPswActivity forget = start(ForgetPswActivity.class);
        type(forget, R.id.id_tel_et, mobile);
        click(forget, R.id.id_send_sms_code_btn);
        waitFor("countdown", () -> !forget.findViewById(R.id.id_send_sms_code_btn).isClickable());
        type(forget, R.id.id_sms_code_et, CloudServer.smsCode(mobile));
        type(forget, R.id.id_first_psw_et, "new12345");
        type(forget, R.id.id_psw_again_et, "new12345");
        click(forget, R.id.id_sure_btn);
        waitFor("reset", forget::isFinishing);
        assertEquals(mobile, shadowOf(forget).getResultIntent().getStringExtra("Tel"));
        assertTrue(signIn(mobile, "new12345"));
        assertFalse(signIn(mobile, "old12345"));
    }

    /** A number that has no account gets no SMS. */
    @Test
    public void resetPasswordOfUnknownNumberIsRefused() {
        String mobile = newMobile();
        ForgetPswActivity forget = start(ForgetPswActivity.class);
        type(forget, R.id.id_tel_et, mobile);
        click(forget, R.id.id_send_sms_code_btn);
        waitFor("answer", () -> str(R.string.your_phone_hasnot_reg).equals(lastToast()));
        assertNull(CloudServer.smsCode(mobile));
    }

    /** The calling code picked in the area list comes back to the password-reset screen that asked for it. */
    @Test
    public void pickCallingCodeFromAreaList() {
        ForgetPswActivity forget = start(ForgetPswActivity.class);
        click(forget, R.id.id_area_code_tv);
        org.robolectric.shadows.ShadowActivity.IntentForResult ask = shadowOf(forget).getNextStartedActivityForResult();
        AreaSelectionActivity area = start(AreaSelectionActivity.class, ask.intent);
        android.widget.ListView list = area.findViewById(R.id.pd_listview);
        waitFor("area list", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        int uk = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if ("44".equals(((com.welbefen.sh.bean.AreaInfo) list.getAdapter().getItem(i)).mAreaCode)) {
                uk = i;
            }
        }
        assertTrue(uk >= 0);
        list.performItemClick(null, uk, uk);
        assertTrue(area.isFinishing());
        shadowOf(forget).receiveResult(ask.intent, shadowOf(area).getResultCode(), shadowOf(area).getResultIntent());
        assertEquals("+44", text(forget, R.id.id_area_code_tv));
    }

    /** The user agreement opens from the registration screen and shows its text. */
    @Test
    public void readAgreementFromRegistration() {
        RegActivity reg = start(RegActivity.class);
        reg.toAgreement(null);
        Intent next = nextStarted();
        assertEquals(AgreementActivity.class.getName(), next.getComponent().getClassName());
        AgreementActivity agreement = start(AgreementActivity.class, next);
        waitFor("agreement text", () -> text(agreement, R.id.id_agreement_tv).length() > 100);
    }

    // ---- P. profile and child accounts ----

    /** A new nickname is saved on the server and returned to the profile. */
    @Test
    public void changeNickname() {
        String mobile = signInNewUser("abc12345");
        ModifyNickActivity nick = start(ModifyNickActivity.class);
        type(nick, R.id.id_nick_tv, "Grandma");
        click(nick, R.id.id_title_right_bg);
        waitFor("saved", nick::isFinishing);
        assertEquals("Grandma", shadowOf(nick).getResultIntent().getStringExtra("Nick"));
        assertTrue(signIn(mobile, "abc12345"));
        assertEquals("Grandma", app.getUserInfo().getUserNickName());
    }

    /** An empty nickname is not sent. */
    @Test
    public void emptyNicknameIsRefused() {
        signInNewUser("abc12345");
        ModifyNickActivity nick = start(ModifyNickActivity.class);
        type(nick, R.id.id_nick_tv, "  ");
        click(nick, R.id.id_title_right_bg);
        assertEquals(str(R.string.nickname_cannot_be_empty), ((EditText) nick.findViewById(R.id.id_nick_tv)).getError().toString());
        assertFalse(nick.isFinishing());
    }

    /** A new address is saved on the server. */
    @Test
    public void changeAddress() {
        String mobile = signInNewUser("abc12345");
        ModifyAddressActivity address = start(ModifyAddressActivity.class);
        type(address, R.id.id_address_tv, "12 Garden Road");
        click(address, R.id.id_title_right_bg);
        waitFor("saved", address::isFinishing);
        assertEquals("12 Garden Road", shadowOf(address).getResultIntent().getStringExtra("Address"));
        assertTrue(signIn(mobile, "abc12345"));
        assertEquals("12 Garden Road", app.getUserInfo().getUserAddress());
    }

    private Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return dialog;
    }

    /** Waits for the server's answer to a sdk_wrapper task made in the test. */
    private Object await(java.util.function.Consumer<com.norvivik.common.thread.IDataAction> task) {
        final Object[] box = new Object[1];
        task.accept(r -> box[0] = r == null ? "" : r);
        waitFor("server answer", () -> box[0] != null);
        return box[0];
    }

    /** A home on the server for the signed-in account. */
    private void addHome(String name, String mobile) {
        await(a -> sdk_wrapper.getInstance().new UserAddHomeTask(name, mobile, "", a));
    }

    /** The child accounts the server lists for the signed-in account. */
    @SuppressWarnings("unchecked")
    private java.util.List<com.norvivik.msgsmart.AccountEntity> children() {
        final Object[] box = new Object[1];
        com.welbefen.sh.utils.action.ChildAccountManageAction.getChildAccountList(app, new ActionCallBack() {
            @Override
            public void ok(Object obj) {
                box[0] = obj;
            }

            @Override
            public void failed(Object obj) {
                box[0] = new java.util.ArrayList<>();
            }
        });
        waitFor("child list", () -> box[0] != null);
        return (java.util.List<com.norvivik.msgsmart.AccountEntity>) box[0];
    }

    /** The visible view showing exactly this text, or null. */
    private static View findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lays the window out so lists bind their rows. */
    private static void layout(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The password of a new child account is checked before the homes are chosen. */
    @Test
    public void childAccountWithShortPasswordIsRefused() {
        String mobile = signInNewUser("abc12345");
        Intent intent = new Intent(app, AddChildAccountOneStepActivity.class).putExtra("AccountName", mobile + "@1");
        AddChildAccountOneStepActivity step = start(AddChildAccountOneStepActivity.class, intent);
        type(step, R.id.id_name_et, "Kid");
        type(step, R.id.id_psw_et, "kid1");
        step.onClickNextStep(null);
        assertEquals(str(R.string.pass_word_min_six), lastToast());
        assertNull(nextStarted());
    }

    /** Reset a child account's password from the list, then delete the account. */
    @Test
    public void resetChildPasswordThenDeleteChild() {
        String mobile = signInNewUser("abc12345");
        await(a -> sdk_wrapper.getInstance().new AddUserTask(mobile + "@1", "Kid", "kid12345", new java.util.ArrayList<String>(), 0, a));
        ChildAccountManageActivity manage = start(ChildAccountManageActivity.class);
        layout(manage);
        waitFor("child row", () -> findText(manage.getWindow().getDecorView(), "Kid") != null);
        View row = findText(manage.getWindow().getDecorView(), "Kid");
        while (row.getId() != R.id.id_content_layout) {
            row = (View) row.getParent();
        }
        row.performClick();
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.id_modify_psw_btn).performClick();
        Dialog dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.edittext_dialog_psw_et)).setText("new98765");
        dialog.findViewById(R.id.edittext_dialog_confirm).performClick();
        waitFor("reset", () -> !dialog.isShowing());
        assertEquals(str(R.string.reset_password_sucess), lastToast());

        row.performClick();
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.id_delete_btn).performClick();
        waitFor("deleted", () -> str(R.string.delete_sucess).equals(lastToast()));
        assertEquals(0, children().size());
        assertFalse(signIn(mobile + "@1", "new98765"));
    }

    /** Take away a child account's right to delete devices. */
    @Test
    public void changeChildAccountRights() {
        String mobile = signInNewUser("abc12345");
        await(a -> sdk_wrapper.getInstance().new AddUserTask(mobile + "@1", "Kid", "kid12345", new java.util.ArrayList<String>(), 1, a));
        com.norvivik.msgsmart.AccountEntity kid = children().get(0);
        assertEquals(1, kid.rights.intValue());
        Intent intent = new Intent(app, ModifyAccountPermissionActivity.class).putExtra("AccountEntity", kid);
        ModifyAccountPermissionActivity rights = start(ModifyAccountPermissionActivity.class, intent);
        click(rights, R.id.id_modify_tv);
        click(rights, R.id.id_title_right_bg);
        waitFor("saved", rights::isFinishing);
        assertEquals(0, children().get(0).rights.intValue());
    }

    /** Pick a child account for the voice assistant, enter the Wi-Fi, and get the QR code the robot reads. */
    @Test
    public void robotQrCodeForChildAccount() {
        String mobile = signInNewUser("abc12345");
        await(a -> sdk_wrapper.getInstance().new AddUserTask(mobile + "@1", "Kid", "kid12345", new java.util.ArrayList<String>(), 0, a));
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        ChooseChildAccountActivity choose = start(ChooseChildAccountActivity.class);
        layout(choose);
        waitFor("child row", () -> findText(choose.getWindow().getDecorView(), "Kid") != null);
        View row = findText(choose.getWindow().getDecorView(), "Kid");
        while (row.getId() != R.id.id_content_layout) {
            row = (View) row.getParent();
        }
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent createIntent = shadowOf(choose).getNextStartedActivityForResult().intent;
        RobotQrcodeCreateActivity create = start(RobotQrcodeCreateActivity.class, createIntent);
        type(create, R.id.id_wifi_et, "HomeWifi");
        type(create, R.id.id_psw_et, "wifi-pass");
        create.onClickCreateQrcode(null);
        Intent next = shadowOf(create).getNextStartedActivityForResult().intent;
        assertEquals("HomeWifi", next.getStringExtra("ssid"));
        assertEquals("wifi-pass", next.getStringExtra("psw"));
        assertEquals(mobile + "@1", next.getStringExtra("userTel"));
        assertEquals(children().get(0).password, next.getStringExtra("userPsw"));
        RobotQrCodeActivity qr = start(RobotQrCodeActivity.class, next);
        waitFor("qr code", () -> ((android.widget.ImageView) qr.findViewById(R.id.id_qr_code_img)).getDrawable() != null);
    }

    /** A permission the user always refuses: the dialog names it and leads to the app's system settings. */
    @Test
    public void permissionSettingsDialog() {
        StatementActivity screen = start(StatementActivity.class);
        screen.showSettingDialog(screen, java.util.Arrays.asList(android.Manifest.permission.CAMERA));
        Dialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(findText(dialog.getWindow().getDecorView(),
                str(R.string.permission_message_permission_always_failed).replace("%1$s", "Camera")));
        findText(dialog.getWindow().getDecorView(), str(R.string.setting)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = nextStarted();
        // AndPermission opens the app's details page in the system settings through its own bridge screen.
        assertEquals("com.yanzhenjie.permission.PermissionActivity", next.getComponent().getClassName());
    }

    /**
     * Each language choice (Chinese, follow the system, English) is stored, reopens the main screen, and the
     * screens then show that language, the one opened next by a tap too (the system here is English, then turns
     * Chinese, and following it again shows Chinese).
     */
    @Test
    public void chooseLanguage() {
        addHome("Lake house", signInNewUser("abc12345"));
        int[] rows = {R.id.activity_language_set_simple_zh, R.id.activity_language_set_system_default,
                R.id.activity_language_set_english, R.id.activity_language_set_system_default};
        int[] stored = {1, 0, 2, 0};
        String[] meTab = {"我的", "Me", "Me", "我的"};
        String[] about = {"关于我们", "About us", "About us", "关于我们"};
        for (int i = 0; i < rows.length; i++) {
            if (i == 3) {
                RuntimeEnvironment.setQualifiers("zh-rCN");
            }
            LanguageSetActivity language = start(LanguageSetActivity.class);
            click(language, rows[i]);
            language.leftClick(null);
            assertEquals(stored[i], app.getSharedPreferences("ajb_sh", 0).getInt("languageSet", 0));
            Intent restart = nextStarted();
            assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
            MainActivity main = start(MainActivity.class, restart);
            waitFor("homes", () -> app.getCurrentHomeInfo() != null);
            assertNotNull(meTab[i], findText(main.getWindow().getDecorView(), meTab[i]));
            click(main, R.id.id_tab_mine_tv);
            click(main, R.id.id_about_tv);
            assertEquals(about[i], text(start(AboutActivity.class, nextStarted()), R.id.id_title_tv));
        }
    }

    /** Help opens the download page in the browser. */
    @Test
    public void helpOpensDownloadPage() {
        signInNewUser("abc12345");
        HelpActivity help = start(HelpActivity.class);
        click(help, R.id.id_title_right_bg);
        Intent next = nextStarted();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertTrue(next.getDataString().contains("datadownload"));
    }

    /** The statement screen opens the licence in the browser. */
    @Test
    public void statementOpensLicence() {
        StatementActivity statement = start(StatementActivity.class);
        statement.userAgree(null);
        Intent next = nextStarted();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertTrue(next.getDataString().contains("license"));
    }

    /** A picked time zone is handed on as "name_offset" (event 13) and the list closes. */
    @Test
    public void pickTimeZone() {
        Waits.Heard subscriber = new Waits.Heard(13); // where IpcSettingActivity and AddIpcActivity listen
        org.greenrobot.eventbus.EventBus.getDefault().register(subscriber);
        try {
            TimeZoneActivity zones = start(TimeZoneActivity.class);
            android.widget.ListView list = zones.findViewById(R.id.timezone_list_view);
            int beijing = -1;
            String[] items = zones.getResources().getStringArray(R.array.timezone);
            for (int i = 0; i < items.length; i++) {
                if (items[i].endsWith("_+08:00")) {
                    beijing = i;
                }
            }
            list.performItemClick(null, beijing, beijing);
            assertTrue(zones.isFinishing());
            assertEquals("+08:00", subscriber.object.toString().split("_")[1]);
        } finally {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(subscriber);
        }
    }

    /** The profile shows the signed-in account. */
    @Test
    public void profileShowsSignedInAccount() {
        String mobile = signInNewUser("abc12345");
        MyMsgActivity msg = start(MyMsgActivity.class);
        assertEquals(mobile, text(msg, R.id.id_tel_tv));
        assertEquals(View.VISIBLE, msg.findViewById(R.id.id_move_account_to_layout).getVisibility());
    }

    /** Change the password in the profile; the login screen opens and the new password signs in. */
    @Test
    public void changePassword() {
        String mobile = signInNewUser("abc12345");
        MyMsgActivity msg = start(MyMsgActivity.class);
        msg.clickModifyPsw(null);
        Dialog dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.id_old_psw_et)).setText("abc12345");
        ((EditText) dialog.findViewById(R.id.id_new_psw_et)).setText("xyz98765");
        ((EditText) dialog.findViewById(R.id.id_new_psw_again_et)).setText("xyz98765");
        dialog.findViewById(R.id.id_confirm_tv).performClick();
        waitFor("changed", () -> !dialog.isShowing());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(signIn(mobile, "xyz98765"));
    }

    /** A wrong old password is caught before anything is sent. */
    @Test
    public void changePasswordWithWrongOldPasswordIsRefused() {
        signInNewUser("abc12345");
        MyMsgActivity msg = start(MyMsgActivity.class);
        msg.clickModifyPsw(null);
        Dialog dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.id_old_psw_et)).setText("wrong999");
        ((EditText) dialog.findViewById(R.id.id_new_psw_et)).setText("xyz98765");
        ((EditText) dialog.findViewById(R.id.id_new_psw_again_et)).setText("xyz98765");
        dialog.findViewById(R.id.id_confirm_tv).performClick();
        assertEquals(str(R.string.old_psw_wrong), ((EditText) dialog.findViewById(R.id.id_old_psw_et)).getError().toString());
        assertTrue(dialog.isShowing());
    }

    /** Move the account to another number: old password, then the SMS code of the new number. */
    @Test
    public void moveAccountToNewNumber() {
        String mobile = signInNewUser("abc12345");
        String newMobile = newMobile();
        MoveAccountToActivity move = start(MoveAccountToActivity.class);
        type(move, R.id.id_input_old_psw_et, "abc12345");
        move.toNextStep(null);
        assertEquals(View.VISIBLE, move.findViewById(R.id.id_validate_tel_layout).getVisibility());
        type(move, R.id.id_new_tel_et, newMobile);
        move.toSendSmsCode(null);
        waitFor("sms code", () -> CloudServer.smsCode(newMobile) != null);
        type(move, R.id.id_sms_code_et, CloudServer.smsCode(newMobile));
        move.toMove(null);
        waitFor("login screen", () -> {
            Intent next = nextStarted();
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertTrue(signIn(newMobile, "abc12345"));
        assertFalse(signIn(mobile, "abc12345"));
    }

    /** A picture from the album becomes the avatar: uploaded, then saved in the profile on the server. */
    @Test
    public void changeAvatarFromAlbum() throws Exception {
        String mobile = signInNewUser("abc12345");
        MyMsgActivity msg = start(MyMsgActivity.class);
        msg.clickAvatar(null);
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.id_from_album_btn).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(msg).getNextStartedActivityForResult();
        assertEquals(ToTakePhotoActivity.class.getName(), pick.intent.getComponent().getClassName());

        ToTakePhotoActivity photo = start(ToTakePhotoActivity.class, pick.intent);
        org.robolectric.shadows.ShadowActivity.IntentForResult album = shadowOf(photo).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        java.io.File picture = java.io.File.createTempFile("photo", ".png");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(800, 600, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (java.io.OutputStream out = new java.io.FileOutputStream(picture)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(photo).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
        assertTrue(photo.isFinishing());
        Intent chosen = shadowOf(photo).getResultIntent();
        assertTrue(new java.io.File(chosen.getStringExtra("ImgLocalPath")).length() > 0);

        shadowOf(msg).receiveResult(pick.intent, Activity.RESULT_OK, chosen);
        waitFor("uploaded", () -> str(R.string.modify_sucess).equals(lastToast()));
        String url = app.getUserInfo().getUserPicurl();
        assertTrue(url, url.startsWith("http://"));
        assertTrue(signIn(mobile, "abc12345"));
        assertEquals(url, app.getUserInfo().getUserPicurl());
    }

    /** Log out from the profile; the login screen opens and the stored password is gone. */
    @Test
    public void logOut() {
        signInNewUser("abc12345");
        MyMsgActivity msg = start(MyMsgActivity.class);
        msg.clickExitAccount(null);
        Dialog dialog = latestDialog();
        findText(dialog.getWindow().getDecorView(), str(R.string.confirm)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("IsFromExit", false));
        assertEquals("", SharedPreferencesUtil.getStringPreferences(app, "Psw", ""));
    }

    /** Logging out also stops the guard service, which would otherwise start the main service again. */
    @Test
    public void logOutStopsGuardService() {
        signInNewUser("abc12345");
        MyMsgActivity msg = start(MyMsgActivity.class);
        msg.clickExitAccount(null);
        findText(latestDialog().getWindow().getDecorView(), str(R.string.confirm)).performClick();
        StringBuilder stopped = new StringBuilder();
        for (Intent i; (i = shadowOf(app).getNextStoppedService()) != null; ) {
            stopped.append(i.getComponent().getClassName()).append(' ');
        }
        assertTrue(stopped.toString(), stopped.toString().contains(GuardService.class.getName() + " "));
    }

    // ---- Q. settings and extras ----

    /** About and the login screen show the app's version from the manifest. */
    @Test
    public void aboutShowsVersion() {
        signInNewUser("abc12345");
        AboutActivity about = start(AboutActivity.class);
        assertEquals("Version:1.0_Ali", text(about, R.id.about_version));
        LoginActivity login = start(LoginActivity.class);
        assertEquals("ver 1.0", text(login, R.id.id_version_tv));
    }

    /** Add a child account with access to a chosen home; the server lists it under the main account. */
    @Test
    public void addChildAccountForAHome() {
        String mobile = signInNewUser("abc12345");
        addHome("Lake house", mobile);
        // The main screen, as after login, loads the homes and makes one current.
        start(MainActivity.class, new Intent(app, MainActivity.class).putExtra("IsFromLoginActivity", true));
        waitFor("homes", () -> app.getCurrentHomeInfo() != null);
        ChildAccountManageActivity manage = start(ChildAccountManageActivity.class);
        waitFor("homes and list", () -> manage.findViewById(R.id.id_add_account_layout).getVisibility() == View.VISIBLE);
        click(manage, R.id.id_add_account_layout);
        Intent next = nextStarted();
        assertEquals(mobile + "@1", next.getStringExtra("AccountName"));
        AddChildAccountOneStepActivity step = start(AddChildAccountOneStepActivity.class, next);
        type(step, R.id.id_name_et, "Kid");
        type(step, R.id.id_psw_et, "kid12345");
        step.onClickNextStep(null);
        ChooseHomeActivity choose = start(ChooseHomeActivity.class, nextStarted());
        layout(choose);
        waitFor("home row", () -> findText(choose.getWindow().getDecorView(), "Lake house") != null);
        ((View) findText(choose.getWindow().getDecorView(), "Lake house").getParent()).performClick();
        click(choose, R.id.id_title_right_bg);
        waitFor("added", choose::isFinishing);
        java.util.List<com.norvivik.msgsmart.AccountEntity> kids = children();
        assertEquals(1, kids.size());
        assertEquals(mobile + "@1", kids.get(0).usermobile);
        assertEquals("Kid", kids.get(0).username);
        assertEquals(1, kids.get(0).addr_uuids.size());
        assertTrue(signIn(mobile + "@1", "kid12345"));
    }


    /** The main screen after login, on its Me tab (the account has one home). */
    private MainActivity meTab(String mobile) {
        addHome("Home", mobile);
        MainActivity main = start(MainActivity.class, new Intent(app, MainActivity.class).putExtra("IsFromLoginActivity", true));
        waitFor("homes", () -> app.getCurrentHomeInfo() != null);
        click(main, R.id.id_tab_mine_tv);
        return main;
    }

    /** Turn push notifications off on the Me tab; the server keeps the choice for the next login. */
    @Test
    public void turnPushOff() {
        String mobile = signInNewUser("abc12345");
        MainActivity main = meTab(mobile);
        assertTrue(com.welbefen.sh.utils.action.CommonAction.getPushStatus(app, mobile));
        click(main, R.id.id_push_tv);
        waitFor("push set", () -> str(R.string.setting_sucess).equals(lastToast()));
        assertFalse(com.welbefen.sh.utils.action.CommonAction.getPushStatus(app, mobile));
        com.welbefen.sh.utils.action.CommonAction.setPushStatus(app, true, mobile);
        assertTrue(signIn(mobile, "abc12345"));
        assertFalse(com.welbefen.sh.utils.action.CommonAction.getPushStatus(app, mobile));
    }

    /** The device-upgrade reminder switch on the Me tab is kept on the phone, per account. */
    @Test
    public void deviceUpgradeReminderSwitch() {
        String mobile = signInNewUser("abc12345");
        MainActivity main = meTab(mobile);
        assertFalse(com.welbefen.sh.utils.action.CommonAction.getDeviceUpgradeTip(app, mobile));
        click(main, R.id.id_device_upgrade_tv);
        assertTrue(com.welbefen.sh.utils.action.CommonAction.getDeviceUpgradeTip(app, mobile));
        assertFalse(com.welbefen.sh.utils.action.CommonAction.getDeviceUpgradeTip(app, newMobile()));
        // a restarted app's Me tab shows the stored state
        MainActivity again = start(MainActivity.class, new Intent(app, MainActivity.class).putExtra("IsFromLoginActivity", true));
        click(again, R.id.id_tab_mine_tv);
        TextView row = again.findViewById(R.id.id_device_upgrade_tv);
        assertEquals(R.mipmap.ic_slide_on, shadowOf(row.getCompoundDrawables()[2]).getCreatedFromResId());
    }

    /** A wrong old password keeps the first step; after ten, even the right one is refused for a while. */
    @Test
    public void moveAccountLocksAfterTenWrongPasswords() {
        signInNewUser("abc12345");
        MoveAccountToActivity move = start(MoveAccountToActivity.class);
        for (int i = 0; i < 10; i++) {
            type(move, R.id.id_input_old_psw_et, "nope0000");
            move.toNextStep(null);
            assertEquals(str(R.string.old_psw_wrong), ((EditText) move.findViewById(R.id.id_input_old_psw_et)).getError().toString());
        }
        type(move, R.id.id_input_old_psw_et, "abc12345");
        move.toNextStep(null);
        assertEquals(str(R.string.input_wrong_osw_too_much), lastToast());
        assertEquals(View.GONE, move.findViewById(R.id.id_validate_tel_layout).getVisibility());
    }
}
