package com.welbefen.sh;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norvivik.common.thread.IDataAction;
import com.welbefen.sh.bean.AnyEventType;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.greenrobot.eventbus.Subscribe;
import org.robolectric.shadows.ShadowToast;

/** Waiting in tests: the main looper and real time run while server replies come back on other threads. */
final class Waits {

    private Waits() {
    }

    /** Lets the main looper and real time run for ms. */
    static void idle(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out; last toast: " + ShadowToast.getTextOfLatestToast(), System.currentTimeMillis() < end);
            idle(20);
        }
    }

    /** As waitFor, with the app's clock moving on 100 ms at each look, for the app's own delays and countdowns. */
    static void waitWithClock(BooleanSupplier condition) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Starts an SDK task on the main thread and returns what its callback receives there. */
    static Object run(Consumer<IDataAction> start) throws Exception {
        BlockingQueue<Object[]> results = new ArrayBlockingQueue<Object[]>(1);
        start.accept(o -> results.offer(new Object[]{o}));
        long end = System.currentTimeMillis() + 30000;
        Object[] result = null;
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            result = results.poll(20, TimeUnit.MILLISECONDS);
        }
        assertNotNull("the task delivered nothing", result);
        return result[0];
    }

    /** Hears the object of one event type that the app posts on its bus, where a screen that listens for it stands. */
    public static final class Heard {
        private final int type;
        volatile Object object;

        Heard(int type) {
            this.type = type;
        }

        @Subscribe
        public void onEvent(AnyEventType event) {
            if (event.getEventType() == type) {
                object = event.getObject();
            }
        }
    }
}
