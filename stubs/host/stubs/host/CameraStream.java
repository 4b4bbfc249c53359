/* Host side (Robolectric shadow of com.norvivik.base.MediaSDK): a plain stand-in for the cameras' streams. */
package stubs.host;

import android.view.SurfaceView;

import com.norvivik.base.MediaSDK;
import com.norvivik.msg.EStreamType;

import java.awt.image.BufferedImage;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import stubs.server.CloudServer;

/**
 * Host side (Robolectric), not product code: a device that isn't here. On a phone the native player behind
 * MediaSDK opens a camera's RTSP stream, draws it and writes snapshots, recordings and downloads. There is no
 * camera or decoder here, so this shadow stands for them plainly: every stream it is asked to play shows its
 * first frame a moment after the call (reported from a thread of its own, as the native player does), a camera's
 * live stream reports the frame size of the stream type the cloud told the camera to send (and again on a switch), a
 * snapshot is a small one-colour JPEG, a recording or a downloaded recording is a small 3GP file (a file type
 * box and an empty media box), and a download reports its progress and its end. A frame shows in the window it
 * plays in as that one colour, through the surface stand-in (ShadowSurfaceShown).
 */
@Implements(MediaSDK.class)
public class CameraStream {
    /** How long a stream takes to show its first frame, and a download to move on by a quarter. */
    private static final long STEP_MS = 200;
    /** The one colour of every frame a camera sends. */
    private static final int FRAME_RGB = 0x3A6B8C;
    private static final AtomicInteger IDS = new AtomicInteger();
    /** The sessions (played or downloading streams) that were not stopped, by id. */
    private static final Map<Integer, Session> SESSIONS = new ConcurrentHashMap<>();

    private static final class Session {
        final MediaSDK.Callback callback;
        final Object window;
        volatile String recording;

        Session(MediaSDK.Callback callback, Object window) {
            this.callback = callback;
            this.window = window;
        }

        /** Shows the stream's frame in the window it plays in (none after the stream stops). */
        void show(boolean frame) {
            Object holder = window instanceof SurfaceView ? ((SurfaceView) window).getHolder() : window;
            if (holder instanceof ShadowSurfaceShown.Holder) {
                ((ShadowSurfaceShown.Holder) holder).showFrame(frame ? 0xFF000000 | FRAME_RGB : 0);
            }
        }
    }

    @Implementation
    protected int PlayJNI(String url, Object window, boolean sound, int audioChannel, int rtpPackNum, String username,
                          String password, boolean tcp, boolean onePack, boolean audioStream, MediaSDK.Callback callback) {
        int id = start(callback, window);
        run(id, s -> {
            s.show(true);
            s.callback.onStatusChanged(id, MediaSDK.StatusCode.MEDIASDK_PLAY_STATUS_START
                    | MediaSDK.StatusCode.MEDIASDK_PLAY_STATUS_START_DISPLAY);
            watchStreamType(id, s, url);
        });
        return id;
    }

    /**
     * A camera's live stream (rtsp://host/camera id/EStreamType name) reports the frame size of the stream type it
     * sends at its first frame, and again whenever the cloud tells the camera to send another type; other streams
     * (recordings) report none.
     */
    private static void watchStreamType(int id, Session s, String url) {
        String[] path = url.split("/");
        String type = path[path.length - 1];
        try {
            EStreamType.valueOf(type);
        } catch (IllegalArgumentException e) {
            return;
        }
        String played = "";
        while (SESSIONS.get(id) == s) {
            if (!type.isEmpty() && !type.equals(played)) {
                played = type;
                int[] size = frameSize(EStreamType.valueOf(type));
                s.callback.onResolutionChanged(id, size[0], size[1]);
            }
            sleep();
            try {
                type = CloudServer.streamType(path[path.length - 2]);
            } catch (IllegalStateException e) {
                return; // the cloud is gone
            }
        }
    }

    /** The frame size (width, height) a camera sends in a stream type; with no type asked, its standard (CIF) one. */
    private static int[] frameSize(EStreamType type) {
        switch (type) {
            case E_STR_MAIN_1080P:
                return new int[]{1920, 1080};
            case E_STR_SUB_720P:
            case E_STR_SUB_H265_720P:
            case E_STR_SUB_H264_AAC_720P:
                return new int[]{1280, 720};
            case E_STR_SUB_D1:
                return new int[]{704, 576};
            case E_STR_VGA:
                return new int[]{640, 480};
            default:
                return new int[]{352, 288};
        }
    }

    @Implementation
    protected int StopJNI(int id) {
        stop(id);
        return MediaSDK.ErrorCode.MediaSDK_NoError;
    }

    @Implementation
    protected int SnapshotJNI(int id, String file) {
        if (!SESSIONS.containsKey(id)) {
            return MediaSDK.ErrorCode.MediaSDK_InvalidHandle;
        }
        BufferedImage frame = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < frame.getHeight(); y++) {
            for (int x = 0; x < frame.getWidth(); x++) {
                frame.setRGB(x, y, FRAME_RGB);
            }
        }
        try {
            new File(file).getParentFile().mkdirs();
            return ImageIO.write(frame, "jpg", new File(file)) ? MediaSDK.ErrorCode.MediaSDK_NoError
                    : MediaSDK.ErrorCode.MediaSDK_Exception;
        } catch (IOException e) {
            return MediaSDK.ErrorCode.MediaSDK_Exception;
        }
    }

    @Implementation
    protected int RecordStartJNI(int id, String file) {
        Session session = SESSIONS.get(id);
        if (session == null || !clip(file, 0)) {
            return MediaSDK.ErrorCode.MediaSDK_InvalidHandle;
        }
        session.recording = file;
        return MediaSDK.ErrorCode.MediaSDK_NoError;
    }

    @Implementation
    protected int RecordStopJNI(int id) {
        Session session = SESSIONS.get(id);
        if (session == null || session.recording == null) {
            return MediaSDK.ErrorCode.MediaSDK_InvalidHandle;
        }
        String file = session.recording;
        session.recording = null;
        return clip(file, 1024) ? MediaSDK.ErrorCode.MediaSDK_NoError : MediaSDK.ErrorCode.MediaSDK_Exception;
    }

    /**
     * Downloads a recording into file, reporting the download position (0..1000) by quarters and then its end;
     * with a window it also plays it as it comes, showing its first frame at position 0.
     */
    @Implementation
    protected int DownloadStartJNI(String url, float seconds, int maxFileSize, String file, Object window,
                                   boolean sound, boolean audioStream, MediaSDK.Callback callback) {
        int id = start(callback, window);
        if (!clip(file, 0)) {
            stop(id);
            return MediaSDK.ErrorCode.MediaSDK_InvalidParameter;
        }
        run(id, s -> {
            if (window != null) {
                s.show(true);
                s.callback.onDownloadPlayPosChanged(id, 0);
            }
            for (int quarter = 1; quarter <= 4; quarter++) {
                sleep();
                if (SESSIONS.get(id) != s) {
                    return;
                }
                clip(file, quarter * 1024);
                s.callback.onPosChanged(id, quarter * 250);
            }
            s.callback.onStatusChanged(id, MediaSDK.StatusCode.MEDIASDK_DOWNLOAD_COMPLETE);
        });
        return id;
    }

    @Implementation
    protected int DownloadStopJNI(int id, boolean save) {
        stop(id);
        return MediaSDK.ErrorCode.MediaSDK_NoError;
    }

    private static int start(MediaSDK.Callback callback, Object window) {
        int id = IDS.incrementAndGet();
        SESSIONS.put(id, new Session(callback, window));
        return id;
    }

    private static void stop(int id) {
        Session session = SESSIONS.remove(id);
        if (session != null) {
            session.show(false);
        }
    }

    /** Runs what the stream does on a thread of its own, a moment after the call, unless it was stopped by then. */
    private static void run(int id, java.util.function.Consumer<Session> work) {
        Session session = SESSIONS.get(id);
        Thread thread = new Thread(() -> {
            sleep();
            if (SESSIONS.get(id) == session) {
                work.accept(session);
            }
        }, "CameraStream-" + id);
        thread.setDaemon(true);
        thread.start();
    }

    private static void sleep() {
        try {
            Thread.sleep(STEP_MS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Writes a 3GP file: its file type box, then a media box holding mediaBytes zero bytes. */
    private static boolean clip(String file, int mediaBytes) {
        File f = new File(file);
        f.getParentFile().mkdirs();
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(f))) {
            out.writeInt(20);
            out.writeBytes("ftyp3gp4");
            out.writeInt(0x200);
            out.writeBytes("3gp4");
            out.writeInt(8 + mediaBytes);
            out.writeBytes("mdat");
            out.write(new byte[mediaBytes]);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
