/*
 * Groups the app's helper classes as static nested classes. NetUtil sends requests through
 * HttpUtil or its own HttpURLConnection, and ProtoUtil frames wire Message objects as a
 * name-prefixed byte layout so replies can be decoded back to the right class. MediaSDKController
 * drives a MediaSDK playback session and calls VoiceController for audio focus and for voice
 * receive on RTSP streams. The remaining classes handle hex conversion, hashing, random ids and
 * device ids. Required order: ProtoUtil.init must fill the class map before decode can succeed,
 * and VoiceController.getInstance must store a Context before initEngine or muteMusic run.
 * config.Config.msgID and the config.AppInfo playing fields are shared global state.
 */
package com.norvivik;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import com.norvivik.base.HttpUtil;
import com.norvivik.base.MediaSDK;
import com.norvivik.base.VoiceControllerJni;
import com.norvivik.msg.AddressBindIpcs;
import com.norvivik.msg.EStreamType;
import com.norvivik.msg.IpcInfomation;
import com.squareup.wire.Message;

import dalvik.system.DexFile;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONObject;
import org.zenrelix.mediaengine.CodecInst;
import org.zenrelix.mediaengine.MediaEngine;
import org.zenrelix.mediaengine.NativeWebRtcContextRegistry;

/**
 * Holder with package-private access; every helper is a static nested class, so this type needs no
 * instance.
 */
class utils {
    utils() {
    }

    /**
     * Network entry point, used as a lazily created singleton through getInstance.
     */
    static final class NetUtil {
        private static NetUtil mNetUtil = null;
        private final int CONNECTION_TIME_OUT = 5000;
        private final int NORMAL_TIME_OUT = 16000;
        private final int PUSH_TIME_OUT = 30000;
        /**
         * Connections opened by pushByByteArray_2, keyed by the caller's hashKey; the entry is
         * removed in that method's finally block once the request ends.
         */
        private HashMap<String, HttpURLConnection> mHashMapPost = null;
        private HashMap<String, HttpURLConnection> mHashMapGet = null;

        NetUtil() {
        }

        /**
         * The first call creates the single instance. Both the static synchronized modifier and
         * the inner block lock on NetUtil.class.
         */
        public static synchronized NetUtil getInstance() {
            NetUtil netUtil;
            synchronized (NetUtil.class) {
                if (mNetUtil == null) {
                    mNetUtil = new NetUtil();
                }
                netUtil = mNetUtil;
            }
            return netUtil;
        }

        /**
         * Creates the map on first use; a second put with the same key replaces the earlier
         * connection.
         */
        private void addHttpPost(String key, HttpURLConnection http) {
            try {
                if (this.mHashMapPost == null) {
                    this.mHashMapPost = new HashMap<>();
                }
                this.mHashMapPost.put(key, http);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Cancellation goes through HttpUtil by key, so hashKey must match the one given to
         * HttpUtil.post for the request.
         */
        public void stopHttpPost(String hashKey) {
            HttpUtil.stopRequest(hashKey);
        }

        private void addHttpGet(String key, HttpURLConnection http) {
            try {
                if (this.mHashMapGet == null) {
                    this.mHashMapGet = new HashMap<>();
                }
                this.mHashMapGet.put(key, http);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Uses the same HttpUtil.stopRequest path as stopHttpPost; the key passed to HttpUtil.get
         * or pushByByteArray_2 selects the request.
         */
        public void stopHttpGet(String hashKey) {
            HttpUtil.stopRequest(hashKey);
        }

        /**
         * Reads at most size bytes and stops early when read returns -1 or 0, so the result can be
         * shorter than size. For size 20000 the reads request 8192, 8192 and then 3616 bytes.
         */
        private static byte[] readUpTo(InputStream in, int size) throws IOException {
            // The initial capacity is capped at 8192, so a large declared length does not allocate
            // a large buffer before any data arrives.
            ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(size, 8192));
            byte[] buf = new byte[8192];
            int remaining = size;
            while (remaining > 0) {
                int count = in.read(buf, 0, Math.min(buf.length, remaining));
                if (count <= 0) {
                    break;
                }
                out.write(buf, 0, count);
                remaining -= count;
            }
            return out.toByteArray();
        }

        /**
         * The body is sent as-is through HttpUtil.post, with hashKey as the cancellation key; the
         * reply bytes are returned unchanged.
         */
        public byte[] postUrlByByteArray(byte[] bytes, String urlString, String hashKey, int timeout) {
            return HttpUtil.post(urlString, bytes, 20, hashKey);
        }

        /**
         * Round trip: ProtoUtil.encode adds the name header, and ProtoUtil.decode rebuilds the
         * reply. The result is null if the reply is null, shorter than 6 bytes, badly framed, or
         * names a class missing from the ProtoUtil map.
         */
        public Message postReq(Message msg, String urlString, String hashKey, int timeout) {
            return ProtoUtil.decode(postUrlByByteArray(ProtoUtil.encode(msg), urlString, hashKey, timeout));
        }

        /**
         * Same as the four-argument overload, but the target is the request URL held in
         * config.AppInfo.mServiceInfo.
         */
        public Message postReq(Message msg, String hashKey, int timeout) {
            String urlString = config.AppInfo.mServiceInfo.getRequestUrl();
            return postReq(msg, urlString, hashKey, timeout);
        }

        /**
         * Because the method is synchronized, it shares the instance monitor with
         * pushByByteArray_2, so only one push request per NetUtil runs at a time.
         */
        public synchronized byte[] pushByByteArray(String urlString, String hashKey) {
            return HttpUtil.get(urlString, 30, hashKey);
        }

        /**
         * Long-poll push over a raw connection. The current config.Config.msgID is posted as JSON,
         * and the msgid header of a 200 reply replaces it, so each call continues from where the
         * previous one stopped. The body is returned only when the whole Content-Length was read.
         * Otherwise the result is null, or a one-byte marker if an exception is thrown.
         */
        public synchronized byte[] pushByByteArray_2(String urlString, String hashKey) {
            byte[] data = null;
            HttpURLConnection http = null;
            try {
                URL url = new URL(urlString);
                http = (HttpURLConnection) url.openConnection();
                http.setRequestMethod("POST");
                // Registered before connecting so the connection is tracked under hashKey while
                // the request is in progress.
                addHttpPost(hashKey, http);
                http.setConnectTimeout(5000);
                http.setReadTimeout(30000);
                http.setDoInput(true);
                http.setDoOutput(true);
                http.setRequestProperty("Accept", "*/*");
                http.setRequestProperty("User_Agent", "ajb-beast");
                http.setRequestProperty("Content-Type", "application/octet-stream");
                JSONObject json = new JSONObject();
                json.put("msgid", config.Config.msgID);
                // Content-Length is the character count of the JSON text, which is the byte count
                // that getBytes writes only when every character is single-byte.
                http.setRequestProperty("Content-Length", String.valueOf(json.toString().length()));
                // The close header is added only for SDK versions 14 through 18.
                if (Build.VERSION.SDK_INT > 13 && Build.VERSION.SDK_INT < 19) {
                    http.setRequestProperty("Connection", "close");
                }
                OutputStream os = new DataOutputStream(http.getOutputStream());
                os.write(json.toString().getBytes());
                os.flush();
                os.close();
                http.connect();
                if (200 == http.getResponseCode()) {
                    int size = http.getHeaderFieldInt("Content-Length", 0);
                    // Stored before the body is read, so the next push uses the server's msgid
                    // even if this body is later discarded for being short.
                    config.Config.msgID = http.getHeaderField("msgid");
                    // A missing Content-Length header defaults to 0, which skips the read and
                    // leaves data null.
                    if (size > 0) {
                        System.out.println("pushByByteArray " + size);
                        InputStream in = http.getInputStream();
                        byte[] data2 = readUpTo(in, size);
                        int offset = data2.length;
                        // A short read (for example 1000 bytes declared, 600 received) is logged
                        // and leaves data null, so callers never receive a partial body.
                        if (offset != size) {
                            System.out.println("pushByByteArray " + size + " != " + offset);
                        } else {
                            data = data2;
                        }
                        in.close();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                config.Config.msgID = "";
                // Error markers: -2 timeout, -3 socket error, -1 anything else
                if (e.getClass().getName().equals("java.net.SocketTimeoutException")) {
                    data = new byte[]{-2};
                } else if (e.getClass().getName().equals("java.net.SocketException")) {
                    data = new byte[]{-3};
                    config.Config.msgID = "";
                } else {
                    config.Config.msgID = "";
                    data = new byte[]{-1};
                }
            } finally {
                // Cancels any HttpUtil request registered under the same key before closing this
                // connection and dropping it from the map.
                stopHttpGet(hashKey);
                if (http != null) {
                    http.disconnect();
                }
                if (this.mHashMapPost != null) {
                    this.mHashMapPost.remove(hashKey);
                }
            }
            return data;
        }

        /**
         * Fetches a URL with GET and returns the body text. It returns "" on any exception, on a
         * non-200 status, on a missing or zero Content-Length, or when fewer bytes arrive than
         * declared.
         */
        public static String getHtmlBody(String urlString) {
            String s = "";
            HttpURLConnection http = null;
            try {
                URL url = new URL(urlString);
                http = (HttpURLConnection) url.openConnection();
                http.setChunkedStreamingMode(0);
                http.setDoInput(true);
                http.setConnectTimeout(10000);
                http.setRequestMethod("GET");
                http.setRequestProperty("accept", "*/*");
                http.setRequestProperty("connection", "close");
                // The status is read before connect; getResponseCode already opens the connection,
                // so the later connect call has no further effect.
                int result = http.getResponseCode();
                http.connect();
                if (result == 200) {
                    int size = http.getHeaderFieldInt("Content-Length", 0);
                    if (size > 0) {
                        System.out.println("pushByByteArray " + size);
                        InputStream in = http.getInputStream();
                        byte[] data = readUpTo(in, size);
                        int offset = data.length;
                        if (offset != size) {
                            System.out.println("data " + size + " != " + offset);
                        } else {
                            // Decoded with the platform default charset.
                            s = new String(data, 0, size);
                        }
                        in.close();
                    }
                }
                http.disconnect();
                return s;
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            } finally {
                if (http != null) {
                    http.disconnect();
                }
            }
        }
    }

    /**
     * Encodes and decodes the wire format used by NetUtil: a 4-byte length, the message class's
     * simple name, a zero terminator, then the encoded protobuf body. decode finds the class from
     * the simple name through a map that init fills, so init must run first.
     */
    static final class ProtoUtil {
        private static final int HeaderLen = 4;
        /**
         * Maps simple class name to fully qualified name; it is filled only by init through
         * updateMap and read by decode.
         */
        private static final Map<String, String> _mapClassName = new HashMap();
        /**
         * Package prefixes that decide which classes init registers; the static block sets them.
         */
        private static final Set<String> _setPackageName = new HashSet();

        ProtoUtil() {
        }

        /**
         * Registers one class under its simple name. If two scanned classes share a simple name,
         * the one enumerated later replaces the earlier entry.
         */
        private static void updateMap(String fullClassName) {
            try {
                Class<?> c = Class.forName(fullClassName);
                if (c != null) {
                    _mapClassName.put(c.getSimpleName(), c.getName());
                }
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        /**
         * Names containing '$' (nested or anonymous classes) are excluded. Otherwise the name is
         * accepted if it contains either package string, so "com.norvivik.msg" also matches every
         * class under "com.norvivik.msgsmart".
         */
        private static boolean check(String name) {
            if (name.contains("$")) {
                return false;
            }
            for (String pack : _setPackageName) {
                if (name.contains(pack)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Scans every class name in the installed APK's dex file and registers the ones that check
         * accepts. Every failure is only logged, which leaves the map partly or fully empty, so
         * later decode calls return null.
         */
        public static void init(Context context) {
            DexFile df = null;
            try {
                PackageManager pm = context.getPackageManager();
                if (pm == null) {
                    System.out.println("null == pm");
                    return;
                }
                String packageName = context.getPackageName();
                ApplicationInfo ai = pm.getApplicationInfo(packageName, 0);
                if (ai == null) {
                    System.out.println("null == ai");
                    return;
                }
                String source = ai.sourceDir;
                System.out.println(source);
                // The DexFile is closed in the finally block on every path after it opens,
                // including the early returns below.
                df = new DexFile(source);
                Enumeration<String> en = df.entries();
                if (en == null) {
                    System.out.println("null == entries");
                    return;
                }
                while (en.hasMoreElements()) {
                    String cname = en.nextElement();
                    if (check(cname)) {
                        updateMap(cname);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (df != null) {
                        df.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        static {
            _setPackageName.add("com.norvivik.msg");
            _setPackageName.add("com.norvivik.msgsmart");
        }

        // Layout: 4-byte big-endian name length (incl. terminator), class simple name, 0, message body
        public static byte[] encode(Message msg) {
            String cname = msg.getClass().getSimpleName();
            int lname = cname.length() + 1;
            byte[] body = msg.encode();
            byte[] ret = new byte[lname + HeaderLen + body.length];
            ret[0] = (byte) (lname >> 24);
            ret[1] = (byte) ((16711680 & lname) >> 16);
            ret[2] = (byte) ((65280 & lname) >> 8);
            ret[3] = (byte) (lname & 255);
            byte[] cbuff = cname.getBytes();
            System.arraycopy(cbuff, 0, ret, 4, lname - 1);
            ret[(lname + 4) - 1] = 0;
            System.arraycopy(body, 0, ret, lname + 4, body.length);
            return ret;
        }

        /**
         * Checks the header, looks up the class name in the map, gets the class's public static
         * ADAPTER field by reflection, and calls its decode(byte[]) on the bytes after the name.
         * Every failure returns null; none throws to the caller.
         */
        public static Message decode(byte[] buff) {
            if (buff == null) {
                return null;
            }
            int len = buff.length;
            // Six bytes is the smallest valid frame: the 4-byte length, one name character and the
            // terminator.
            if (len < 6) {
                return null;
            }
            int lname = asInt32(buff);
            // lname below 2 would mean an empty name. lname above len - 4 would run the name past
            // the end of the buffer. A frame whose body is empty still passes and decodes zero
            // bytes.
            if (lname < 2 || lname > (len - HeaderLen)) {
                return null;
            }
            String cname = new String(buff, HeaderLen, lname - 1);
            String fullName = _mapClassName.get(cname);
            if (fullName == null || fullName.equals("")) {
                System.out.println("ProtoUtil.decode cannot find class full name!");
                return null;
            }
            try {
                Class<?> c = Class.forName(_mapClassName.get(cname));
                if (c == null) {
                    System.out.println("ProtoUtil.decode cannot find Class " + cname + "!");
                    return null;
                }
                Field f = c.getField("ADAPTER");
                if (f == null) {
                    System.out.println("ProtoUtil.decode cannot find Field ADAPTER!");
                    return null;
                }
                Object a = f.get(null);
                if (a == null) {
                    System.out.println("ProtoUtil.decode cannot get Object ADAPTER!");
                    return null;
                }
                Method m = a.getClass().getMethod("decode", byte[].class);
                if (m == null) {
                    System.out.println("ProtoUtil.decode cannot find Method decode(byte[])!");
                    return null;
                }
                // Body length is len - 4 - lname. For a 20-byte frame with lname 6 the body is
                // bytes 10 to 19, which is 10 bytes.
                byte[] tmp = new byte[((len - HeaderLen) - lname)];
                System.arraycopy(buff, lname + HeaderLen, tmp, 0, tmp.length);
                return (Message) m.invoke(a, tmp);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        /**
         * Reads the first four bytes as a big-endian int; each byte is masked with 0xFF so a
         * negative byte does not fill the high bits with sign bits.
         */
        static int asInt32(byte[] bytes) {
            return ((bytes[0] & 0xFF) << 24) | ((bytes[1] & 0xFF) << 16) | ((bytes[2] & 0xFF) << 8) | (bytes[3] & 0xFF);
        }

        /**
         * Returns only the class name from a frame, or "" for a short or badly framed buffer; a
         * null buffer throws NullPointerException.
         */
        public static String getMessageTypeName(byte[] buff) {
            int len = buff.length;
            if (len < 6) {
                return "";
            }
            int lname = asInt32(buff);
            if (lname < 2 || lname > len - HeaderLen) {
                return "";
            }
            return new String(buff, HeaderLen, lname - 1);
        }

        /**
         * Returns the body bytes after the name, using the same checks as decode, or null when the
         * header is invalid.
         */
        public static byte[] getByte(byte[] buff) {
            int len = buff.length;
            if (len < 6) {
                return null;
            }
            int lname = asInt32(buff);
            if (lname < 2 || lname > (len - HeaderLen)) {
                return null;
            }
            byte[] tmp = new byte[((len - HeaderLen) - lname)];
            System.arraycopy(buff, lname + HeaderLen, tmp, 0, tmp.length);
            return tmp;
        }
    }

    static final class ProtoDataManager {
        ProtoDataManager() {
        }

        /**
         * Builds an AddressBindIpcs request with one IpcInfomation per serial number, paired by
         * index with list_name, so list_name must be at least as long as list_ipc_serial_number.
         * If address_id is non-null, each entry carries address_id; otherwise each carries
         * address_name. The request is returned already framed by ProtoUtil.encode.
         */
        public static byte[] set_ShopBindIpcsmsg(String userid, String clientid, String address_name, String address_id, List<String> list_ipc_serial_number, List<String> list_name) {
            List<IpcInfomation> list_ipc = new ArrayList<>();
            if (address_id != null) {
                for (int i = 0; i < list_ipc_serial_number.size(); i++) {
                    list_ipc.add(new IpcInfomation.Builder().address_id(address_id).name(list_name.get(i)).ipc_serial_number(list_ipc_serial_number.get(i)).build());
                }
            } else {
                for (int i2 = 0; i2 < list_ipc_serial_number.size(); i2++) {
                    list_ipc.add(new IpcInfomation.Builder().address_name(address_name).name(list_name.get(i2)).ipc_serial_number(list_ipc_serial_number.get(i2)).build());
                }
            }
            return ProtoUtil.encode(new AddressBindIpcs.Builder().clientid(clientid).userid(userid).ipcs(list_ipc).build());
        }
    }

    /**
     * Each instance draws one random UUID at construction, and getUID returns that same value
     * every time.
     */
    static final class UIDFactory {
        private String mUid = UUID.randomUUID().toString();

        public UIDFactory() {
        }

        public String getUID() {
            return this.mUid;
        }
    }

    static final class CommonUtil {
        CommonUtil() {
        }

        public static void userLoginOtherPhone(Context context) {
        }

        /**
         * Each byte becomes hex without zero padding: "A" (0x41) gives "41", but a newline (0x0A)
         * gives just "a". The bytes come from the platform default charset.
         */
        public static String stringToHexString(String strPart) {
            String hexString = "";
            for (byte b : strPart.getBytes()) {
                hexString = hexString + Integer.toHexString(b & 255);
            }
            return hexString;
        }

        /**
         * Reads two hex digits per byte and decodes the result as UTF-8, so "4142" gives "AB". An
         * odd-length input throws StringIndexOutOfBoundsException on the last pair, and a non-hex
         * digit throws NumberFormatException.
         */
        public static String hexStringToString(String hexString) {
            int max = hexString.length() / 2;
            byte[] bytes = new byte[max];
            int n = 0;
            for (int i = 0; i < hexString.length(); i += 2) {
                bytes[n] = (byte) (Integer.parseInt(hexString.substring(i, i + 2), 16) & 255);
                n++;
            }
            try {
                return new String(bytes, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return "";
            }
        }

        /**
         * The "languageSet" preference selects the locale: 1 gives simplified Chinese, 2 gives
         * English, and 0, a missing value or any other value gives the device default.
         */
        public static Locale getCurrentLocale(Context context) {
            SharedPreferences sp = context.getSharedPreferences("norvivik", 0);
            int result = sp.getInt("languageSet", 0);
            switch (result) {
                case 0:
                    return Locale.getDefault();
                case 1:
                    return Locale.SIMPLIFIED_CHINESE;
                case 2:
                    return Locale.ENGLISH;
                default:
                    return Locale.getDefault();
            }
        }
    }

    /**
     * Wraps one MediaSDK playback session, identified by the handle that Play returns (mPlayNum,
     * -1 when idle). Every later control call passes this handle to the SDK. Flags mirror the
     * session state, and SDK callbacks are forwarded to the current listener.
     */
    static final class MediaSDKController {
        private IMediaSDKListener mListener;
        private MediaSDK mMediaSdk;
        private Context mContext = null;
        private int mPlayNum = -1;
        private String mRecordFilePath = "";
        private String mPlayingIpcId = "";
        private boolean mIsSoundOpenning = true;
        private boolean mIsRecording = false;
        private boolean mIsPlaying = false;
        private boolean mIsPaused = false;
        private boolean mIsDisplayFrame = false;
        private boolean mIsRtsp = false;
        private boolean setedRootPath = false;

        public interface IMediaSDKListener {
            void canFaster(boolean z);

            void canSlower(boolean z);

            void onBitrateChanged(int i);

            void onNetStatus(int i);

            void onPosChanged(int i);

            void onResult(int i);

            void onStatusChanged(int i);

            void onStopVideo();
        }

        /**
         * If the MediaSDK constructor throws, the exception is only logged and mMediaSdk stays
         * null, so later calls on this controller throw NullPointerException.
         */
        public MediaSDKController(Context context) {
            try {
                this.mContext = context;
                this.mMediaSdk = new MediaSDK(context);
                this.setedRootPath = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Sets the recording root path on the first call only, records the IPC id in this object
         * and in config.AppInfo, takes audio focus, and starts playback. Every callback compares
         * its serviceId with mPlayNum, so events from an older or different session are dropped.
         * RTSP urls also start voice receive. A negative handle is reported to the listener as
         * onResult(-1).
         */
        public void playVideo(String ipcId, String url, SurfaceHolder sfChat, String imgPath, IMediaSDKListener listener, boolean isTcp) {
            try {
                if (!this.setedRootPath) {
                    // The root path is built by formatting config.Config.VideoSavePath with the
                    // user's mobile number. setedRootPath becomes true only if SetRootPath returns
                    // without throwing, so a failure is retried on the next play.
                    this.mMediaSdk.SetRootPath(String.format(config.Config.VideoSavePath, config.AppInfo.mUserInfo.getMobile()));
                    this.setedRootPath = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                this.mPlayingIpcId = ipcId;
                config.AppInfo.mPlayingIpcId = ipcId;
                this.mListener = listener;
                VoiceController.getVoiceController().muteMusic(true);
                this.mPlayNum = this.mMediaSdk.Play(url, sfChat, false, 1, 200, imgPath, ipcId, isTcp, new MediaSDK.Callback() {
                    @Override
                    public void onStatusChanged(int serviceId, int status) {
                        if (MediaSDKController.this.mPlayNum == serviceId) {
                            // Bit 0 of status marks playback started, and bit 1 marks a frame
                            // shown; bit 1 is checked only when bit 0 is set. Status 3 sets both
                            // flags, while status 2 alone sets neither.
                            if ((status & 1) == 1) {
                                MediaSDKController.this.mIsPlaying = true;
                                config.AppInfo.mIsPlaying = true;
                                if ((status & 2) == 2) {
                                    MediaSDKController.this.mIsDisplayFrame = true;
                                }
                            }
                            if (MediaSDKController.this.mListener != null) {
                                MediaSDKController.this.mListener.onStatusChanged(status);
                            }
                        }
                    }

                    @Override
                    public void onResult(int serviceId, int result) {
                        if (MediaSDKController.this.mPlayNum == serviceId) {
                            if (MediaSDKController.this.mListener != null) {
                                MediaSDKController.this.mListener.onResult(result);
                            }
                            // Any non-zero result clears mIsDisplayFrame but leaves mIsPlaying as
                            // it is.
                            if (result != 0) {
                                MediaSDKController.this.mIsDisplayFrame = false;
                            }
                        }
                    }

                    @Override
                    public void onPosChanged(int serviceId, int pos) {
                        if (MediaSDKController.this.mPlayNum == serviceId && MediaSDKController.this.mListener != null) {
                            MediaSDKController.this.mListener.onPosChanged(pos);
                        }
                    }

                    @Override
                    public void onNetStatus(int serviceId, int status) {
                        if (MediaSDKController.this.mPlayNum == serviceId && MediaSDKController.this.mListener != null) {
                            MediaSDKController.this.mListener.onNetStatus(status);
                        }
                    }

                    @Override
                    public void onBitrateChanged(int serviceId, int bitrate) {
                        if (MediaSDKController.this.mPlayNum == serviceId && MediaSDKController.this.mListener != null) {
                            MediaSDKController.this.mListener.onBitrateChanged(bitrate);
                        }
                    }

                    @Override
                    public void onResolutionChanged(int serviceId, int width, int height) {
                    }

                    @Override
                    public void onDownloadPlayPosChanged(int serviceId, int pos) {
                    }
                });
                // RTSP playback also starts the voice engine's receive side; stopVideo uses
                // mIsRtsp to stop it again.
                if (url.startsWith("rtsp://")) {
                    this.mIsRtsp = true;
                    VoiceController.getVoiceController().startVoiceTalkForPlay(this.mContext);
                } else {
                    this.mIsRtsp = false;
                }
                if (listener != null && this.mPlayNum < 0 && this.mListener != null) {
                    this.mListener.onResult(-1);
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }

        /**
         * Releases audio focus, stops the session, stops RTSP voice receive, and resets every flag
         * and the global playing state. Passing true keeps the recorded IPC id so the caller can
         * restart the same camera. The listener gets onStopVideo last.
         */
        public void stopVideo(boolean containsIpcId) {
            VoiceController.getVoiceController().muteMusic(false);
            this.mMediaSdk.Stop(this.mPlayNum);
            if (this.mIsRtsp) {
                VoiceController.getVoiceController().stopVoiceTalkForPlay(this.mContext);
            }
            this.mPlayNum = -1;
            this.mIsPlaying = false;
            config.AppInfo.mIsPlaying = false;
            config.AppInfo.mStreamtype = EStreamType.E_STR_NOTYPE;
            this.mIsSoundOpenning = true;
            this.mIsDisplayFrame = false;
            this.mIsRecording = false;
            this.mIsPlaying = false;
            this.mIsPaused = false;
            if (!containsIpcId) {
                setPlayingIpcEmpty();
            }
            if (this.mListener != null) {
                this.mListener.onStopVideo();
            }
        }

        /**
         * Draws the still image given by imgPath onto the surface; this call does not use the
         * session handle.
         */
        public void setBackgroundImage(SurfaceHolder sfChat, boolean sync, String imgPath) {
            this.mMediaSdk.SetBackgroundImage(imgPath, sfChat, sync, true);
        }

        public void setPlayingIpcId(String ipcId) {
            this.mPlayingIpcId = ipcId;
            config.AppInfo.mPlayingIpcId = ipcId;
        }

        public void setPlayingIpcEmpty() {
            this.mPlayingIpcId = "";
            config.AppInfo.mPlayingIpcId = "";
        }

        /**
         * Moves the current session to a new surface; with no session the handle is -1.
         */
        public void setPlayWindow(SurfaceHolder sfChat, boolean bFullScreen) {
            this.mMediaSdk.SetPlayWindow(this.mPlayNum, sfChat, bFullScreen);
        }

        public boolean isDisplayingFrame() {
            return this.mIsDisplayFrame;
        }

        public boolean isPlaying() {
            return this.mIsPlaying;
        }

        public String getPlayingIpcId() {
            return this.mPlayingIpcId;
        }

        public void openSound() {
            this.mMediaSdk.OpenSound(this.mPlayNum);
            this.mIsSoundOpenning = true;
        }

        public void closeSound() {
            this.mMediaSdk.CloseSound(this.mPlayNum);
            this.mIsSoundOpenning = false;
        }

        public boolean hasSound() {
            return this.mIsSoundOpenning;
        }

        /**
         * The recording flag is set whatever RecordStart returns, so isRecording reflects only
         * that a start was requested.
         */
        public void startRecordVideo(String filePath) {
            this.mRecordFilePath = filePath;
            this.mMediaSdk.RecordStart(this.mPlayNum, this.mRecordFilePath);
            this.mIsRecording = true;
        }

        public void stopRecordVideo() {
            this.mMediaSdk.RecordStop(this.mPlayNum);
            this.mIsRecording = false;
        }

        public boolean isRecording() {
            return this.mIsRecording;
        }

        /**
         * Returns filePath when Snapshot does not throw and "" when it does; a failure code
         * returned by the SDK is not checked.
         */
        public String screenShot(String filePath) {
            try {
                this.mMediaSdk.Snapshot(this.mPlayNum, filePath);
                return filePath;
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        /**
         * Control codes passed to mediaControl: 0 pauses, 1 resumes, 2 speeds up, 3 slows down.
         */
        public void pause() {
            this.mIsPaused = true;
            mediaControl(0, 0);
        }

        public void resume() {
            this.mIsPaused = false;
            mediaControl(1, 0);
        }

        /**
         * A result of 0 means the SDK accepted the slowdown, so slowing further stays allowed.
         * Speeding up is always re-enabled. The listener must be set, or this throws
         * NullPointerException.
         */
        public void slower() {
            int result = mediaControl(3, 0);
            this.mListener.canSlower(result == 0);
            this.mListener.canFaster(true);
        }

        /**
         * Mirror of slower: a result of 0 keeps faster enabled, and slower is always re-enabled.
         * The listener must be set.
         */
        public void faster() {
            int result = mediaControl(2, 0);
            this.mListener.canFaster(result == 0);
            this.mListener.canSlower(true);
        }

        public boolean isPaused() {
            return this.mIsPaused;
        }

        public int mediaControl(int controlType, int param) {
            return this.mMediaSdk.MediaControl(this.mPlayNum, controlType, param);
        }

        public String getErrorMsg(int errCode) {
            return this.mMediaSdk.GetErrorMsg(errCode);
        }
    }

    /**
     * Process-wide controller around MediaEngine for two-way voice. Call order:
     * getInstance(context) stores the Context, initEngine creates the engine, then the start and
     * stop calls for send and receive. Every start and stop does nothing unless initEngine
     * succeeded. dispose releases the engine and drops the singleton.
     */
    static final class VoiceController {
        static VoiceController mVoiceController = null;
        private static Context mContext = null;
        private static NativeWebRtcContextRegistry contextRegistry = null;
        private AudioManager mAudioManager = null;
        private boolean isInited = false;
        private boolean voeRunning = false;
        private boolean voeRecvRunning = false;
        private MediaEngine mediaEngine = null;
        VoiceControllerJni voiceControllerJni = null;
        private int mSsrc = 0;

        /**
         * Despite the name, this only stores the Context used by initEngine and muteMusic; it
         * returns nothing.
         */
        public static void getInstance(Context context) {
            mContext = context;
        }

        /**
         * Lazily creates the shared instance; after dispose sets it to null, the next call builds
         * a fresh one with isInited false.
         */
        public static VoiceController getVoiceController() {
            if (mVoiceController == null) {
                mVoiceController = new VoiceController();
            }
            return mVoiceController;
        }

        /**
         * Registers the Context with the native registry and then builds the engine. If the engine
         * constructor throws, the registry is unregistered before the exception goes to the outer
         * catch. It returns "" on success, the engine's message for a VoiceEngineException, and ""
         * for any other failure, which leaves isInited false. Once initialised, later calls do
         * nothing.
         */
        public String initEngine() {
            String result = "";
            try {
                if (!this.isInited) {
                    contextRegistry = new NativeWebRtcContextRegistry();
                    contextRegistry.register(mContext);
                    try {
                        this.mediaEngine = new MediaEngine(mContext);
                    } catch (Exception e) {
                        contextRegistry.unRegister();
                        throw e;
                    }
                    this.isInited = true;
                }
            } catch (MediaEngine.VoiceEngineException e) {
                this.isInited = false;
                result = e.getMessage();
            } catch (Exception e2) {
                this.isInited = false;
            }
            return result;
        }

        public void disposeEngine() {
            if (this.mediaEngine != null) {
                this.mediaEngine.unregisterReceiver();
            }
        }

        /**
         * Configures the remote address and port, turns on audio with gain control, noise
         * suppression and echo cancellation, then starts sending under the given ssrc. It returns
         * "" on success and also when the engine is not initialised. Otherwise it returns the
         * engine's message or a fixed failure text.
         */
        public String startVoiceTalk(Context context, String address, int port, int ssrc) {
            String result = "";
            try {
                if (this.isInited) {
                    this.mSsrc = ssrc;
                    this.mediaEngine.setRemoteIp(address);
                    this.mediaEngine.setAudioTxPort(port);
                    this.mediaEngine.setAudio(true);
                    this.mediaEngine.setAgc(true);
                    this.mediaEngine.setNs(true);
                    this.mediaEngine.setEc(true);
                    this.mediaEngine.startVoEForSend(address, port, -1, ssrc);
                    this.voeRunning = true;
                }
            } catch (MediaEngine.VoiceEngineException e) {
                result = e.getMessage();
            } catch (Exception e2) {
                e2.printStackTrace();
                result = "对讲引擎开启失败";
            }
            return result;
        }

        /**
         * Stops sending only if a send is running, so calling it twice is harmless.
         */
        public String stopVoiceTalk(Context context) {
            String result = "";
            try {
                if (this.isInited && this.voeRunning) {
                    this.mediaEngine.stopVoEForSend();
                    this.voeRunning = false;
                }
            } catch (MediaEngine.VoiceEngineException e) {
                result = e.getMessage();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            return result;
        }

        /**
         * Receive-side counterpart of startVoiceTalk, started by MediaSDKController for RTSP
         * playback; it uses the same audio processing settings and the same return convention.
         */
        public String startVoiceTalkForPlay(Context context) {
            String result = "";
            try {
                if (this.isInited) {
                    this.mediaEngine.setAudio(true);
                    this.mediaEngine.setAgc(true);
                    this.mediaEngine.setNs(true);
                    this.mediaEngine.setEc(true);
                    this.mediaEngine.startVoEForRecv();
                    this.voeRecvRunning = true;
                }
            } catch (MediaEngine.VoiceEngineException e) {
                result = e.getMessage();
            } catch (Exception e2) {
                e2.printStackTrace();
                result = "对讲引擎开启失败";
            }
            return result;
        }

        public String stopVoiceTalkForPlay(Context context) {
            String result = "";
            try {
                if (this.isInited && this.voeRecvRunning) {
                    this.mediaEngine.stopVoEForRecv();
                    this.voeRecvRunning = false;
                }
            } catch (MediaEngine.VoiceEngineException e) {
                result = e.getMessage();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            return result;
        }

        /**
         * Disposes the engine, unregisters the Context, and clears the singleton, so
         * getVoiceController returns a new uninitialised instance afterward.
         */
        public void dispose() {
            try {
                if (this.isInited && mVoiceController != null) {
                    this.mediaEngine.dispose();
                    contextRegistry.unRegister();
                    this.voeRunning = false;
                    mVoiceController = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Throws NullPointerException if initEngine has not created the engine.
         */
        public CodecInst[] getCodecInst() {
            return this.mediaEngine.defaultAudioCodecs();
        }

        public int getSsrc() {
            return this.mSsrc;
        }

        public boolean isRunning() {
            return this.voeRunning;
        }

        /**
         * Uses the Android constants STREAM_MUSIC (3) and AUDIOFOCUS_GAIN_TRANSIENT (2) to pause
         * other music during playback, and abandons focus to resume it. The AudioManager is
         * fetched once from the stored Context. Any exception, including one from a Context that
         * was never set, is silently ignored.
         */
        public void muteMusic(boolean mute) {
            try {
                if (this.mAudioManager == null) {
                    this.mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
                }
                if (mute) {
                    this.mAudioManager.requestAudioFocus(null, 3, 2);
                } else {
                    this.mAudioManager.abandonAudioFocus(null);
                }
            } catch (Exception e) {
            }
        }

        VoiceController() {
        }
    }

    static final class MD5Util {
        MD5Util() {
        }

        /**
         * Returns the full 32-character lowercase hex MD5 of the default-charset bytes. Each byte
         * below 16 gets a leading zero, so 0x0F becomes "0f". If MD5 is unavailable it returns "".
         */
        public static String toMD5(String text) {
            MessageDigest digest;
            try {
                digest = MessageDigest.getInstance("MD5");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
            byte[] digestArray = digest.digest(text.getBytes());
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < digestArray.length; i++) {
                int n = digestArray[i] & 255;
                if (n < 16) {
                    hexString.append("0");
                }
                hexString.append(Integer.toHexString(n));
            }
            return hexString.toString();
        }
    }

    static final class PhoneInfo {
        PhoneInfo() {
        }

        /**
         * Uses the telephony device id when it is non-empty; otherwise it returns a new random
         * UUID, which differs on every call.
         */
        public static String getPhoneIMEI(Context context) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
            String uniqueId = new UIDFactory().getUID();
            if (!TextUtils.isEmpty(telephonyManager.getDeviceId())) {
                return telephonyManager.getDeviceId();
            }
            return uniqueId;
        }

        /**
         * Reads "android_id" through Settings.System, while getUniqueId reads the same key through
         * Settings.Secure.
         */
        public static String getAndroidId(Context context) {
            return Settings.System.getString(context.getContentResolver(), "android_id");
        }

        /**
         * Joins the Secure android id and Build.SERIAL and hashes them to 16 hex characters. A
         * null android id joins as the text "null". If MD5 is unavailable, the unhashed string is
         * returned.
         */
        public static String getUniqueId(Context context) {
            String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
            String serialId = Build.SERIAL;
            String footPrint = androidId + serialId;
            try {
                return toMD5(footPrint);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                return footPrint;
            }
        }

        // Returns the middle 16 hex characters of the MD5 digest
        public static String toMD5(String text) throws NoSuchAlgorithmException {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] digestArray = digest.digest(text.getBytes());
            StringBuilder hexString = new StringBuilder();
            for (byte byteId : digestArray) {
                String hexStr = Integer.toHexString(byteId & 255);
                if (hexStr.length() < 2) {
                    hexString.append(0);
                }
                hexString.append(hexStr);
            }
            return hexString.toString().substring(8, 24);
        }
    }
}
