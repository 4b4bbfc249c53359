package com.welbefen.sh;

import static com.welbefen.sh.HomesSupport.app;
import static com.welbefen.sh.HomesSupport.await;
import static com.welbefen.sh.HomesSupport.click;
import static com.welbefen.sh.HomesSupport.latestDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvivik.msg.AddressInfo;
import com.norvivik.msgsmart.UserAddHome;
import com.norvivik.msg.UserGetAddress;
import com.norvivik.sdk_wrapper;
import com.welbefen.sh.service.DownloadService;
import com.welbefen.sh.utils.ApkInfoUtil;
import com.welbefen.sh.utils.PathUtil;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.BaseActivityAction;
import com.welbefen.sh.view.ToastUtil;
import com.welbefen.sh.view.dialog.TipDialog;

import java.io.File;
import java.io.InputStream;
import java.security.MessageDigest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.CloudServer;

/**
 * App updates, sharing the app and the authorization of a service point, each from the
 * screen the user taps, against the stand-in cloud and update servers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UpdatesTest {

    /** The name the app asks the update server under. */
    private static final String APP = "anjuxiaobao";

    @Before
    public void serverRuns() {
        CloudServer.start();
        ToastUtil.cancelToast();
        // Robolectric gives each test a new external storage folder, but the app's folders (Config) are fixed when
        // the sandbox first loads it: the phone's storage is put back where the app keeps its files.
        File root = new File(com.welbefen.sh.config.Config.APK_PATH).getParentFile().getParentFile();
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        File[] cached = new File(com.welbefen.sh.config.Config.APK_PATH).listFiles();
        for (File f : cached == null ? new File[0] : cached) {
            f.delete();
        }
    }

    @After
    public void withdrawRelease() {
        CloudServer.noAppRelease(APP);
        // The app keeps the started update in a static; the next test's phone has none.
        com.welbefen.sh.utils.action.CommonAction.stopUpdateApp();
        HomesSupport.closeAll();
    }

    // ---- helpers ----

    /** The main screen of a returning user, on its Me tab (once the offered rooms and scenes are added). */
    private static MainActivity meTab() {
        MainActivity main = HomesSupport.openApp(true);
        await("rooms and scenes added", () -> str(R.string.add_sucess).equals(ShadowToast.getTextOfLatestToast()));
        click(main.findViewById(R.id.id_tab_mine_tv));
        return main;
    }

    /** Plays Android's part when the app binds DownloadService: creates the service and hands over its binder. */
    private static void downloadServiceOnBind() {
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        Intent bind = new Intent(app(), DownloadService.class);
        shadowOf(app()).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app(), DownloadService.class), service.onBind(bind));
    }

    /** Waits for the package installer to be started and returns the file it was handed. */
    private static File awaitInstall() {
        Intent[] install = new Intent[1];
        await("install", () -> {
            for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
                if ("application/vnd.android.package-archive".equals(i.getType())) {
                    install[0] = i;
                }
            }
            return install[0] != null;
        });
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        String path = install[0].getData().getPath();
        File file = new File(android.os.Environment.getExternalStorageDirectory(),
                path.substring(path.indexOf('/', 1)));
        assertTrue(file + " downloaded", file.isFile());
        return file;
    }

    /** The MD5 of what the update server serves under url. */
    private static String md5Of(String url) throws Exception {
        MessageDigest md = MessageDigest.getInstance("MD5");
        try (InputStream in = new java.net.URL(url).openStream()) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                md.update(buf, 0, n);
            }
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : md.digest()) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    /** The current home as the server now holds it. */
    private static AddressInfo serverHome() {
        UserGetAddress reply = HomesSupport.sdk(cb -> sdk_wrapper.getInstance().new UserGetAddressTask(cb));
        String id = app().getCurrentHomeInfo().Address_id;
        for (AddressInfo a : reply.my_address) {
            if (a.Address_id.equals(id)) {
                return a;
            }
        }
        throw new AssertionError("home " + id + " not on the server");
    }

    private static String str(int id, Object... args) {
        return app().getString(id, args);
    }

    // ---- App updates and sharing ----

    /** Logging in while a forced update is out: the only way on is to download it; the installer gets it. */
    @Test
    public void forcedUpdateAtLogin() throws Exception {
        String mobile = HomesSupport.register();
        String url = CloudServer.appRelease(APP, ApkInfoUtil.getVersionCode(app()) + 1, 2, "Please update");
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LoginActivity login = HomesSupport.start(LoginActivity.class, new Intent(app(), LoginActivity.class));
        ((EditText) login.findViewById(R.id.id_login_tel_ac_tv)).setText(mobile);
        ((EditText) login.findViewById(R.id.id_psw_et)).setText("pw123456");
        click(login.findViewById(R.id.id_login_btn));
        await("update dialog", () -> latestDialog() instanceof TipDialog && latestDialog().isShowing());
        Dialog tip = latestDialog();
        assertEquals("Please update", ((TextView) tip.findViewById(R.id.id_tip_dialog_content_tv)).getText().toString());
        assertFalse("forced: no way to dismiss", shadowOf(tip).isCancelable());

        downloadServiceOnBind();
        click(tip.findViewById(R.id.id_tip_dialog_left_tv));
        File apk = awaitInstall();
        assertEquals(md5Of(url), PathUtil.getFileMD5(apk));
        assertFalse("the progress dialog is closed", latestDialog().isShowing());
        assertFalse(login.isFinishing());
    }

    /** Only a forced release stops the login; with an optional one out, the login goes on to the main screen. */
    @Test
    public void optionalReleaseDoesNotStopLogin() {
        String mobile = HomesSupport.register();
        CloudServer.appRelease(APP, ApkInfoUtil.getVersionCode(app()) + 1, 1, "Optional");
        LoginActivity login = HomesSupport.start(LoginActivity.class, new Intent(app(), LoginActivity.class));
        ((EditText) login.findViewById(R.id.id_login_tel_ac_tv)).setText(mobile);
        ((EditText) login.findViewById(R.id.id_psw_et)).setText("pw123456");
        click(login.findViewById(R.id.id_login_btn));
        await("logged in", login::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    /** On the Me tab, "check update" finds an optional release; confirming downloads it for the installer. */
    @Test
    public void optionalUpdateFromMeTab() throws Exception {
        MainActivity main = meTab();
        CloudServer.appRelease(APP, ApkInfoUtil.getVersionCode(app()), 1, "Installed one");
        click(main.findViewById(R.id.id_update_tv));
        await("answer", () -> str(R.string.already_new_version).equals(ShadowToast.getTextOfLatestToast()));

        String url = CloudServer.appRelease(APP, ApkInfoUtil.getVersionCode(app()) + 1, 1, "New scenes");
        click(main.findViewById(R.id.id_update_tv));
        await("update dialog", () -> latestDialog() instanceof TipDialog && latestDialog().isShowing()
                && "New scenes".equals(((TextView) latestDialog().findViewById(R.id.id_tip_dialog_content_tv)).getText().toString()));
        Dialog tip = latestDialog();
        assertTrue("optional: it may be dismissed", shadowOf(tip).isCancelable());

        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        downloadServiceOnBind();
        click(tip.findViewById(R.id.id_tip_dialog_left_tv));
        File apk = awaitInstall();
        assertEquals(md5Of(url), PathUtil.getFileMD5(apk));
    }

    /** "share" on the Me tab shows the app's download address as a QR code and hands it to the share sheet. */
    @Test
    public void shareAppShowsDownloadQrCode() {
        String url = CloudServer.appRelease(APP, ApkInfoUtil.getVersionCode(app()), 1, "");
        MainActivity main = meTab();
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(main.findViewById(R.id.id_share_tv));
        ShareActivity share = HomesSupport.next(main, ShareActivity.class);
        ImageView qr = share.findViewById(R.id.id_share_qrcode_img);
        await("qr code", () -> qr.getDrawable() instanceof BitmapDrawable);
        assertEquals(url, ((TextView) share.findViewById(R.id.id_share_url_tv)).getText().toString());
        Bitmap bitmap = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        assertEquals(url, cn.bingoogolapple.qrcode.zxing.QRCodeDecoder.syncDecodeQRCode(bitmap));

        share.clickShare(null);
        Intent chooser = shadowOf(share).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(url));
    }

    /** The tip dialog on screen: a loading dialog may come up after it, so the latest dialog is not always it. */
    private static Dialog shownTip() {
        await("a tip dialog on screen", () -> tipOnScreen() != null);
        return tipOnScreen();
    }

    private static Dialog tipOnScreen() {
        java.util.List<Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof TipDialog && shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    // ---- Service points ----

    /** The owner scans a service point's code to authorize it, then cancels the authorization. */
    @Test
    public void authorizeServicePointByScanThenCancel() {
        MainActivity main = meTab();
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        click(main.findViewById(R.id.id_grant_tv));
        ScanByZBarActivity scan = HomesSupport.next(main, ScanByZBarActivity.class);
        // The scanner view hands the decoded text to its Delegate.
        scan.onScanQRCodeSuccess("NORVIVIK%POINT%op778%Lobby");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog ask = shownTip();
        assertEquals(str(R.string.is_authorized_to_the_alarm_point, "lobby"),
                ((TextView) ask.findViewById(R.id.id_tip_dialog_content_tv)).getText().toString());
        click(ask.findViewById(R.id.id_tip_dialog_right_tv));
        await("granted", scan::isFinishing);
        assertEquals(str(R.string.grant_success), ShadowToast.getTextOfLatestToast());
        assertEquals("op778", serverHome().op_pointinfo.op_point_id);
        assertTrue(main.findViewById(R.id.id_av_grant_tv).isEnabled());

        click(main.findViewById(R.id.id_grant_tv));
        Dialog cancel = shownTip();
        assertEquals(str(R.string.if_cancel_grant),
                ((TextView) cancel.findViewById(R.id.id_tip_dialog_content_tv)).getText().toString());
        click(cancel.findViewById(R.id.id_tip_dialog_right_tv));
        await("cancelled", () -> str(R.string.cancel_grant_success).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(serverHome().op_pointinfo);
        assertFalse(main.findViewById(R.id.id_av_grant_tv).isEnabled());
    }

    /** With a service point authorized, the owner lets it see live and recorded video. */
    @Test
    public void letAuthorizedPointSeeVideo() {
        String mobile = HomesSupport.returningUser();
        String[] done = new String[1];
        BaseActivityAction.login(app(), app(), new ActionCallBack() {
            @Override
            public void ok(Object o) {
                done[0] = "ok";
            }

            @Override
            public void failed(Object o) {
                done[0] = "failed";
            }
        });
        await("login", () -> done[0] != null);
        UserAddHome added = HomesSupport.sdk(cb -> sdk_wrapper.getInstance().new UserAddHomeTask("Home", mobile, "", cb));
        HomesSupport.sdk(cb -> sdk_wrapper.getInstance().new AddressOpPointTask(added.address_id, "op779", cb));
        app().getRunningTimeMsg().setLogon(false);
        MainActivity main = HomesSupport.start(MainActivity.class, new Intent());
        await("home shown", () -> app().getCurrentHomeInfo() != null);
        click(main.findViewById(R.id.id_tab_mine_tv));
        assertTrue("the switch opens once a point is authorized", main.findViewById(R.id.id_av_grant_tv).isEnabled());

        click(main.findViewById(R.id.id_av_grant_tv));
        Dialog ask = shownTip();
        assertEquals(str(R.string.av_grant_tip), ((TextView) ask.findViewById(R.id.id_tip_dialog_content_tv)).getText().toString());
        click(ask.findViewById(R.id.id_tip_dialog_right_tv));
        await("switched", () -> str(R.string.grant_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Boolean.TRUE, serverHome().av_switch);
        assertEquals("op779", serverHome().op_pointinfo.op_point_id);

        ToastUtil.cancelToast();
        click(main.findViewById(R.id.id_av_grant_tv));
        await("switched off", () -> str(R.string.cancel_grant_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Boolean.FALSE, serverHome().av_switch);
    }
}
