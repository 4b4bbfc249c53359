package stubs.host;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.CloudServer;

/**
 * Host side (Robolectric), not product code: the app's start, run with {@code mvn -B test -Dtest=AppStart}
 * (the name keeps it out of a plain {@code mvn test}).
 *
 * It starts the stand-in cloud server, then does what Android does when the user taps the app's icon: Robolectric
 * creates the manifest's Application, and the manifest's MAIN/LAUNCHER activity is started. It then follows every
 * screen the app opens by itself, letting the app's clock and real time pass for splash delays, timers and server
 * replies. For each screen it prints the class, the texts on screen (and of dialogs and toasts shown) and saves a PNG
 * of the window under the build folder's screens/ (target/screens/ by default). It stops at the first screen that
 * waits for the user.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    /** App-clock time a screen gets to open the next one (the splash waits 2 s, the ad 3 s). */
    private static final long WAIT_CLOCK_MS = 10000;
    /** Real time a screen gets, for server replies and java.util.Timer ticks. */
    private static final long WAIT_REAL_MS = 5000;
    private static final long STEP_MS = 100;
    private static final int MAX_SCREENS = 20;

    private final Application app = RuntimeEnvironment.getApplication();
    private int toastsSeen;

    @BeforeClass
    public static void startServer() {
        CloudServer.start();
    }

    @Test
    public void start() throws Exception {
        System.out.println("Application: " + app.getClass().getName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest declares no MAIN/LAUNCHER activity", intent);
        File screens = screensDir();
        ActivityController<? extends Activity> previous = null;
        for (int n = 1; intent != null && n <= MAX_SCREENS; n++) {
            Class<? extends Activity> activityClass = activityClassOf(intent);
            if (activityClass == null) {
                break;
            }
            if (previous != null) {
                previous.pause();
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass, intent).setup();
            if (previous != null) {
                previous.stop();
                if (previous.get().isFinishing()) {
                    previous.destroy();
                }
            }
            Intent next = waitForNextScreen();
            report(n, controller.get(), screens);
            previous = controller;
            intent = next;
        }
        System.out.println("Screens saved in " + screens.getAbsolutePath());
    }

    /** The app's activity an intent opens, or null (printed) when it leaves the app or is not in the build. */
    @SuppressWarnings("unchecked")
    private Class<? extends Activity> activityClassOf(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null || info.activityInfo == null) {
                System.out.println("Opens outside the app: " + intent);
                return null;
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        try {
            return (Class<? extends Activity>) Class.forName(component.getClassName());
        } catch (ClassNotFoundException e) {
            System.out.println("Opens " + component.getClassName() + ", which is not in the build");
            return null;
        }
    }

    /** Lets time pass until the app starts another activity; null when it only waits for the user. */
    private Intent waitForNextScreen() throws InterruptedException {
        ShadowApplication shadowApp = shadowOf(app);
        long realStart = System.nanoTime();
        long clockWaited = 0;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowApp.getNextStartedActivity();
            if (next != null) {
                return next;
            }
            long realWaited = (System.nanoTime() - realStart) / 1000000;
            if (clockWaited >= WAIT_CLOCK_MS && realWaited >= WAIT_REAL_MS) {
                return null;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
            clockWaited += STEP_MS;
            Thread.sleep(STEP_MS / 5);
        }
    }

    private void report(int n, Activity activity, File screens) throws Exception {
        String name = activity.getClass().getSimpleName();
        System.out.println();
        System.out.println("Screen " + n + ": " + activity.getClass().getName());
        View decor = activity.getWindow().getDecorView();
        printTexts("  ", decor);
        savePng(decor, new File(screens, String.format("%02d_%s.png", n, name)));
        int d = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                d++;
                System.out.println("  Dialog " + dialog.getClass().getName() + ":");
                View dialogDecor = dialog.getWindow().getDecorView();
                printTexts("    ", dialogDecor);
                savePng(dialogDecor, new File(screens, String.format("%02d_%s_dialog%d.png", n, name, d)));
            }
        }
        List<Toast> toasts = shadowOf(app).getShownToasts();
        for (int i = toastsSeen; i < toasts.size(); i++) {
            View view = toasts.get(i).getView();
            if (view != null) {
                System.out.println("  Toast:");
                printTexts("    ", view);
            } else if (i == toasts.size() - 1) {
                System.out.println("  Toast: " + ShadowToast.getTextOfLatestToast());
            }
        }
        toastsSeen = toasts.size();
    }

    private static void printTexts(String indent, View root) {
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts, root.getVisibility() == View.VISIBLE);
        for (String text : texts) {
            System.out.println(indent + "| " + text.replace("\n", " / "));
        }
    }

    /** Texts of the visible TextViews (buttons and fields too; an empty field shows its hint in brackets). */
    private static void collectTexts(View view, List<String> out, boolean parentVisible) {
        boolean visible = parentVisible && view.getVisibility() == View.VISIBLE;
        if (!visible) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            String text = textView.getText() == null ? "" : textView.getText().toString().trim();
            if (text.isEmpty() && textView.getHint() != null) {
                text = textView.getHint().toString().trim();
                text = text.isEmpty() ? "" : "[" + text + "]";
            }
            if (!text.isEmpty()) {
                out.add(text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out, true);
            }
        }
    }

    private static void savePng(View view, File file) throws Exception {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            int width = view.getResources().getDisplayMetrics().widthPixels;
            int height = view.getResources().getDisplayMetrics().heightPixels;
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  -> " + file.getPath());
    }

    /** screens/ in the build folder (target/screens by default): the one holding the resource apk Robolectric reads. */
    private static File screensDir() {
        try (InputStream in = AppStart.class.getClassLoader().getResourceAsStream("com/android/tools/test_config.properties")) {
            Properties config = new Properties();
            config.load(in);
            File apk = new File(config.getProperty("android_resource_apk"));
            return new File(apk.getParentFile().getParentFile(), "screens");
        } catch (Exception e) {
            return new File("target/screens");
        }
    }
}
