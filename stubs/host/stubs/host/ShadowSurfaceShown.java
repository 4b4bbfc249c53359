/* Host side (Robolectric shadow of android.view.SurfaceView): the surface is made when the view's window shows. */
package stubs.host;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Host side (Robolectric), not product code. On a phone a SurfaceView's surface is made once its window is shown:
 * the holder's callbacks hear surfaceCreated and surfaceChanged, and the players start from there. Robolectric's
 * SurfaceView never makes one, and its holder's lockCanvas gives null. This shadow tells the callbacks, a moment
 * after the view is attached, that the surface is made (at the view's size), and locks a canvas on a bitmap of that
 * size. A player stand-in (CameraStream) shows a frame with {@link Holder#showFrame}: the view's foreground takes the
 * frame's one colour, as pixels drawn on a real surface would show through the window.
 */
@Implements(SurfaceView.class)
public class ShadowSurfaceShown extends ShadowSurfaceView {
    @RealObject
    private SurfaceView view;
    private Holder holder;

    /** The holder of a shown surface: it knows its view, so a player can show its frames there. */
    public static class Holder extends FakeSurfaceHolder {
        private final SurfaceView view;

        Holder(SurfaceView view) {
            this.view = view;
        }

        @Override
        public Canvas lockCanvas() {
            return new Canvas(Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                    Bitmap.Config.ARGB_8888));
        }

        @Override
        public Canvas lockCanvas(Rect dirty) {
            return lockCanvas();
        }

        @Override
        public Rect getSurfaceFrame() {
            return new Rect(0, 0, view.getWidth(), view.getHeight());
        }

        /** Shows a frame of that colour on the view (from any thread), or no frame with 0. */
        public void showFrame(int color) {
            view.post(() -> view.setForeground(color == 0 ? null : new ColorDrawable(color)));
        }
    }

    @Implementation
    @Override
    protected SurfaceHolder getHolder() {
        if (holder == null) {
            holder = new Holder(view);
        }
        return holder;
    }

    @Implementation
    @Override
    protected void onAttachedToWindow() {
        Holder h = (Holder) getHolder();
        view.post(() -> {
            for (SurfaceHolder.Callback callback : new ArrayList<>(h.getCallbacks())) {
                callback.surfaceCreated(h);
            }
            for (SurfaceHolder.Callback callback : new ArrayList<>(h.getCallbacks())) {
                callback.surfaceChanged(h, PixelFormat.RGBA_8888, view.getWidth(), view.getHeight());
            }
        });
    }
}
