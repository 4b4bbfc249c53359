/*
 * Part of the stand-in cloud server (see CloudServer): the state it keeps in memory (users, sessions, homes with
 * their cameras/gateways, rooms, devices and sensors, scenes, timers, linkage rules, IR appliances and keys, lock
 * fingerprints, plug settings, notices) and the request handlers, one per request type the SDK sends. Every reply
 * is the request's own class with `res` set; types without a handler are echoed with ERR_OK.
 */
package stubs.server;

import com.norvivik.msg.ESensorType;
import com.norvivik.msg.ErrorCode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import static stubs.server.Msgs.bool;
import static stubs.server.Msgs.first;
import static stubs.server.Msgs.get;
import static stubs.server.Msgs.list;
import static stubs.server.Msgs.make;
import static stubs.server.Msgs.merge;
import static stubs.server.Msgs.num;
import static stubs.server.Msgs.str;
import static stubs.server.Msgs.with;

final class Cloud {
    /** What a request handler gets: the decoded request and the user its session belongs to (null before login). */
    static final class Req {
        final Object m;
        final User u;

        Req(Object m, User u) {
            this.m = m;
            this.u = u;
        }

        String s(String f) {
            return str(m, f);
        }
    }

    interface Handler {
        Object on(Req r) throws Exception;
    }

    static final class User {
        String userid, mobile, pwd, name = "", pic = "", addr = "", mainId;
        boolean push = true;
        int rights;
        List<String> homes = new ArrayList<>();
    }

    /** The EAlarmType values PushService shows as safety (device) messages rather than alarms. */
    private static final Set<Integer> SAFETY = new HashSet<>(Arrays.asList(18, 19, 20, 22, 25, 26, 27, 28, 29, 30, 31,
            45, 46, 66, 71));

    /** Request types answered without a session. */
    private static final Set<String> OPEN = new HashSet<>(Arrays.asList("MobileExists", "GetSmsAuthCode",
            "UserRegisterNew", "UserRegister", "ForgetPwdNew", "ForgetPwd", "HomeUserLogin", "UserLogin", "UserLogout"));

    final Map<String, Handler> handlers = new HashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();       // userid -> user
    final Map<String, String> mobiles = new HashMap<>();         // mobile -> userid
    final Map<String, String> sms = new HashMap<>();             // mobile -> last SMS code sent
    final Map<String, String> sessions = new HashMap<>();        // clientid -> userid
    private final Map<String, String> sessionPhones = new HashMap<>(); // clientid -> device_id of the phone that logged in
    final Map<String, Object> homes = new LinkedHashMap<>();     // AddressInfo
    final Map<String, String> homeOwner = new HashMap<>();
    final Map<String, Object> ipcs = new LinkedHashMap<>();      // IpcInfomation by ipc_id
    final Map<String, String> ipcRoom = new HashMap<>();
    final Set<String> onlineIpcs = new HashSet<>();              // production ids that reported online
    final Map<String, Integer> ipcKinds = new HashMap<>();       // production id -> ESensorType value it reported
    final Map<String, List<Object>> recordings = new HashMap<>(); // camera id -> IpcFile on its TF card
    final Map<String, List<Object>> wifiSeen = new HashMap<>();   // camera id -> WiFiAPInfo its radio sees
    final Map<String, Object> ipcReports = new HashMap<>();      // production id -> IpcInfomation fields it reported online
    final Set<String> unformattedTf = new HashSet<>();           // camera ids whose TF card needs formatting
    final Map<String, Integer> wifiSignals = new HashMap<>();    // camera id -> signal (0-100) of the network it is on
    final Map<String, Object> rooms = new LinkedHashMap<>();     // RoomEntity
    final Map<String, Object> sensors = new LinkedHashMap<>();   // AppSensorInfo
    final Map<String, Object> scenes = new LinkedHashMap<>();    // ScenceEntity
    final Map<String, List<Object>> sceneDevices = new HashMap<>();
    final Map<String, Object> linkages = new LinkedHashMap<>();  // SensorLinkage by link_event_id
    final Map<String, List<Object>> sensorTasks = new HashMap<>();
    final Map<String, List<Object>> irKeys = new HashMap<>();    // appliance id -> learned keys
    final List<Object> fingerprints = new ArrayList<>();
    final Map<String, List<Object>> presets = new HashMap<>();
    final Map<String, Object> multiLinks = new LinkedHashMap<>();
    final Map<String, List<Object>> plugValues = new HashMap<>();
    final Map<String, Object[]> countdowns = new HashMap<>();    // sensor -> {start, duration}
    final Map<String, Long> onSince = new HashMap<>();           // switched-on sensor -> since (ms)
    final Map<String, Map<String, Long>> onSeconds = new HashMap<>(); // sensor -> day -> seconds switched on
    final List<Object> alarms = new ArrayList<>();               // AlarmEventinfo (alarm_addrid = home)
    final Map<String, Set<String>> alarmsRead = new HashMap<>(); // userid -> ids of the alarms the user fetched
    final List<Object> ads = new ArrayList<>();                  // AdvertisementInfo published (none by default)
    final Map<String, Object> readings = new LinkedHashMap<>();  // IpcSensorValue by sensor_id (last reading)
    final Map<String, List<Object>> upgrades = new HashMap<>();  // SensorUpgradeTask by camera id
    final List<Object> deviceEvents = new ArrayList<>();         // DeviceEventinfo
    final Map<String, String> deviceEventHome = new HashMap<>();
    final Map<String, List<Object>> serviceEvents = new HashMap<>();
    final Map<String, List<Object>> sensorLog = new HashMap<>();  // home -> IpcSensorLog of adds/deletes, newest first
    private final Random random = new Random();
    private int seq = 1000;
    private final CloudServer.Pusher pusher;

    Cloud(CloudServer.Pusher pusher) {
        this.pusher = pusher;
        account();
        homesAndCameras();
        roomsAndDevices();
        scenes();
        appliancesLocksAndLinks();
        notices();
    }

    /** Answers one decoded request. */
    synchronized Object handle(Object m) throws Exception {
        String type = m.getClass().getSimpleName();
        User u = null;
        boolean session = Msgs.has(m, "clientid") || Msgs.has(m, "client_id") || Msgs.has(m, "clientId");
        if (!OPEN.contains(type) && (session || handlers.containsKey(type))) {
            String cid = first(m, "clientid", "client_id", "clientId");
            u = cid == null ? null : users.get(sessions.get(cid));
            if (u == null) {
                return err(m, ErrorCode.ERR_USER_OFFLINE);
            }
        }
        Handler h = handlers.get(type);
        return h == null ? ok(m) : h.on(new Req(m, u));
    }

    // ---- replies and helpers ----

    static Object ok(Object m, Object... kv) {
        return reply(m, ErrorCode.ERR_OK, kv);
    }

    static Object err(Object m, ErrorCode code) {
        return reply(m, code);
    }

    private static Object reply(Object m, ErrorCode code, Object... kv) {
        Object[] all = Arrays.copyOf(kv, kv.length + 4);
        all[kv.length] = Msgs.has(m, "res") ? "res" : "err_resp";
        all[kv.length + 1] = code;
        all[kv.length + 2] = Msgs.has(m, "res") ? "ErrDesc" : "err_desc";
        all[kv.length + 3] = code == ErrorCode.ERR_OK ? null : code.name();
        return with(m, all);
    }

    private void on(String type, Handler h) {
        handlers.put(type, h);
    }

    private String newId(String prefix) {
        return prefix + (++seq);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    /** Homes the user may see: a main account's own, a sub-account's granted ones. */
    private List<String> homesOf(User u) {
        List<String> out = new ArrayList<>();
        for (String id : homes.keySet()) {
            if (u.mainId == null ? u.userid.equals(homeOwner.get(id)) : u.homes.contains(id)) {
                out.add(id);
            }
        }
        return out;
    }

    private boolean mayUse(User u, String homeId) {
        return homeId != null && homes.containsKey(homeId) && homesOf(u).contains(homeId);
    }

    private Object home(String id) {
        List<Object> list = new ArrayList<>();
        for (Object ipc : ipcs.values()) {
            if (id.equals(str(ipc, "address_id"))) {
                list.add(with(ipc, "address_name", str(homes.get(id), "name")));
            }
        }
        return with(homes.get(id), "ipcs", list);
    }

    private String homeOfSensor(Object s) {
        String h = str(s, "home_id");
        Object ipc = ipcs.get(str(s, "ipc_uuid"));
        return h != null ? h : ipc == null ? null : str(ipc, "address_id");
    }

    /** The device view of a sensor, as rooms, homes and scenes list it. */
    private Object device(Object s) {
        String sid = str(s, "sensor_id");
        Object ipc = ipcs.get(str(s, "ipc_uuid"));
        Object[] cd = countdowns.get(sid);
        List<Object> kids = new ArrayList<>(list(s, "sensor_child"));
        for (int n = 3; num(s, "type", 0) == 39 && n <= 5; n++) {
            // a plug's metering children: current (3), voltage (4) and power (5), zero while it meters no load; each
            // of the plug's type, with an id of its own
            if (childNum(s, n) == null) {
                kids.add(make("SensorChildEntity", "device_num", n, "device_value", 0, "device_name", str(s, "sensor_name"),
                        "sensor_mac", str(s, "serial_number"), "device_type", get(s, "type"), "device_id", sid + "-" + n));
            }
        }
        return make("DeviceEntity", "device_id", sid, "device_name", str(s, "sensor_name"),
                "device_type", get(s, "type"), "device_status", num(s, "device_status", 0), "isipc", false,
                "ipc_id", str(s, "ipc_uuid"), "device_status_type", num(s, "device_status_type", 0),
                "Device_child", kids, "sensor_mac", str(s, "serial_number"),
                "ipc_production_id", ipc == null ? null : str(ipc, "ipc_serial_number"),
                "device_cfg", get(s, "cfg_value"), "sensor_app_type", get(s, "sensor_app_type"),
                "countdown_start_time", cd == null ? null : cd[0], "countdown_duration", cd == null ? null : cd[1]);
    }

    private Object ipcDevice(Object ipc) {
        return make("DeviceEntity", "device_id", str(ipc, "ipc_id"), "device_name", str(ipc, "name"),
                "device_type", get(ipc, "sensor_type"), "device_status", bool(ipc, "online") ? 0 : 1, "isipc", true,
                "ipc_id", str(ipc, "ipc_id"), "ipc_production_id", str(ipc, "ipc_serial_number"),
                "sensor_app_type", get(ipc, "device_app_type"));
    }

    private List<Object> sensorsWhere(String field, String value) {
        List<Object> out = new ArrayList<>();
        for (Object s : sensors.values()) {
            if (value != null && value.equals(field.equals("home_id") ? homeOfSensor(s) : str(s, field))) {
                out.add(s);
            }
        }
        return out;
    }

    private Object sensorByMac(String mac) {
        for (Object s : sensors.values()) {
            if (mac != null && mac.equals(str(s, "serial_number"))) {
                return s;
            }
        }
        return null;
    }

    private List<String> usersOfHome(String homeId) {
        List<String> out = new ArrayList<>();
        for (User x : users.values()) {
            if (homesOf(x).contains(homeId)) {
                out.add(x.userid);
            }
        }
        return out;
    }

    /** Queues a push frame for every session of every user of the home. */
    void push(String homeId, Object msg) {
        for (String uid : usersOfHome(homeId)) {
            pushTo(uid, msg);
        }
    }

    private void pushTo(String uid, Object msg) {
        for (Map.Entry<String, String> e : sessions.entrySet()) {
            if (e.getValue().equals(uid)) {
                pusher.queue(e.getKey(), Msgs.frame(msg));
            }
        }
    }

    /**
     * A system notice: listed for the user (ReServiceEventlist) and pushed as a HomeNotice. Its EventType is "33",
     * the code the app shows as plain text (MatchUtil.getServiceNotice).
     */
    private void notice(String uid, String homeId, String content) {
        serviceEvents.computeIfAbsent(uid, k -> new ArrayList<>()).add(0, make("ServiceEventinfo", "event_time", now(),
                "EventType", "33", "isdeal", false, "eventid", newId("sv"), "event_content", content));
        pushTo(uid, make("HomeNotice", "user_id", uid, "title", "home", "content", content, "address_id", homeId, "type", 1));
    }

    /** Tells the home's sub-accounts that the home changed. */
    private void noticeSubAccounts(String homeId, String content) {
        for (User x : users.values()) {
            if (x.mainId != null && x.homes.contains(homeId)) {
                notice(x.userid, homeId, content);
            }
        }
    }

    /** Logs a sensor or camera/gateway added (mode 1) or deleted (mode -1) in the home, for AppGetIpcSensorLog. */
    private void logAddDel(User u, String homeId, String id, Object type, String mac, String name, int mode) {
        sensorLog.computeIfAbsent(homeId, k -> new ArrayList<>()).add(0, make("IpcSensorLog", "isl_id", newId("l"),
                "user_id", u.userid, "address_id", homeId, "ipc_or_sensor_id", id, "sensor_type", type,
                "production_mac_id", mac, "user_mobile", u.mobile, "operating_mode", mode, "operating_time", now(),
                "ipc_or_sensor_name", name));
    }

    /** The alarms of the user's homes that the user has not fetched with an alarm list. */
    synchronized int unreadAlarms(String clientid) {
        User u = users.get(sessions.get(clientid));
        int n = 0;
        if (u != null) {
            Set<String> read = alarmsRead.getOrDefault(u.userid, new HashSet<>());
            for (Object a : alarms) {
                if (homesOf(u).contains(str(a, "alarm_addrid")) && !bool(a, "isdeal") && !read.contains(str(a, "alarmid"))) {
                    n++;
                }
            }
        }
        return n;
    }

    private static <T> List<T> page(List<T> all, Object m) {
        int off = Math.max(0, num(m, "offset", 0));
        int lim = num(m, "limit", 0) > 0 ? num(m, "limit", 0) : all.size();
        return new ArrayList<>(all.subList(Math.min(off, all.size()), Math.min(all.size(), off + lim)));
    }

    /** Replaces (or, with add, appends) the entry of a list whose idField matches. */
    private static List<Object> upsert(List<Object> list, Object item, String idField, boolean add) {
        List<Object> out = new ArrayList<>();
        boolean found = false;
        for (Object o : list) {
            if (str(o, idField) != null && str(o, idField).equals(str(item, idField))) {
                out.add(merge(o, item));
                found = true;
            } else {
                out.add(o);
            }
        }
        if (!found && add) {
            out.add(item);
        }
        return out;
    }

    private static List<Object> remove(List<Object> list, String idField, java.util.Collection<String> ids) {
        List<Object> out = new ArrayList<>();
        for (Object o : list) {
            if (!ids.contains(str(o, idField))) {
                out.add(o);
            }
        }
        return out;
    }

    // ---- account and session ----

    private void account() {
        on("MobileExists", r -> ok(r.m, "isExists", mobiles.containsKey(r.s("mobile"))));
        on("GetSmsAuthCode", r -> {
            if (r.s("mobile") == null || !r.s("mobile").matches("\\d{5,20}")) {
                return ok(r.m, "sms_error", "102"); // not a phone number
            }
            String code = String.format("%06d", random.nextInt(1000000));
            sms.put(r.s("mobile"), code);
            // The code is only printed to the console and kept in sms, where smsCode reads it
            // back; unlike a real SMS service, no text message reaches the phone.
            System.out.println("[CloudServer] SMS code for " + r.s("mobile") + ": " + code);
            return ok(r.m, "sms_error", "100");
        });
        Handler register = r -> {
            String mobile = r.s("mobile");
            if (empty(mobile) || empty(r.s("pwd"))) {
                return err(r.m, ErrorCode.ERR_PARAMETER_UNVALID);
            }
            if (mobiles.containsKey(mobile)) {
                return err(r.m, ErrorCode.ERR_MOBILE_ALREADY_REGISTER);
            }
            if (Msgs.has(r.m, "authcode") && (r.s("authcode") == null || !r.s("authcode").equals(sms.get(mobile)))) {
                return err(r.m, ErrorCode.ERR_AUTHCODE_ERROR);
            }
            sms.remove(mobile);
            User u = new User();
            u.userid = newId("u");
            u.mobile = mobile;
            u.pwd = r.s("pwd");
            users.put(u.userid, u);
            mobiles.put(mobile, u.userid);
            return ok(r.m, "userid", u.userid);
        };
        on("UserRegisterNew", register);
        on("UserRegister", register);
        Handler forget = r -> {
            User u = users.get(mobiles.get(r.s("mobile")));
            if (u == null) {
                return err(r.m, ErrorCode.ERR_LOGIN_ACCOUNT_NOTEXIST);
            }
            if (r.s("code") == null || !r.s("code").equals(sms.get(u.mobile))) {
                return err(r.m, ErrorCode.ERR_AUTHCODE_ERROR);
            }
            if (empty(r.s("newpwd"))) {
                return err(r.m, ErrorCode.ERR_PARAMETER_UNVALID);
            }
            sms.remove(u.mobile);
            u.pwd = r.s("newpwd");
            return ok(r.m);
        };
        on("ForgetPwdNew", forget);
        on("ForgetPwd", forget);
        Handler login = r -> {
            User u = users.get(mobiles.get(r.s("mobile")));
            if (u == null) {
                return err(r.m, ErrorCode.ERR_LOGIN_ACCOUNT_NOTEXIST);
            }
            if (!u.pwd.equalsIgnoreCase(String.valueOf(r.s("pwd")))) {
                return err(r.m, ErrorCode.ERR_LOGIN_PWD_ERROR);
            }
            String cid = newId("c") + Long.toHexString(random.nextLong() & 0xffffffL);
            // One phone at a time: a login ends the account's sessions on other phones (they get ERR_USER_OFFLINE); the
            // same phone logging in again keeps its earlier session, whose requests may still be on their way.
            String phone = r.s("device_id");
            sessions.entrySet().removeIf(e -> e.getValue().equals(u.userid) && !Objects.equals(phone, sessionPhones.get(e.getKey())));
            sessions.put(cid, u.userid);
            sessionPhones.put(cid, phone);
            User main = u.mainId == null ? u : users.get(u.mainId);
            String base = CloudServer.BASE;
            return ok(r.m, "userid", u.userid, "clientid", cid, "mobile", u.mobile, "pwd", u.pwd,
                    "isChildAccount", u.mainId == null ? 2 : 1, "is_push", u.push, "username", u.name,
                    "user_picurl", u.pic, "user_addr", u.addr, "upload_picurl", CloudServer.UPLOAD_URL,
                    "main_userid", main.userid, "main_usermobile", main.mobile, "rights", u.rights,
                    "pull_url_safe", base + "/push/" + cid, "pull_url2", base + "/pushcount/" + cid,
                    "pull_url", base + "/push/" + cid);
        };
        on("HomeUserLogin", login);
        on("UserLogin", login);
        on("UserLogout", r -> {
            sessions.values().removeIf(v -> v.equals(r.s("userid")));
            return ok(r.m);
        });
        on("UserChangePwd", r -> {
            if (!r.u.pwd.equalsIgnoreCase(String.valueOf(r.s("old_pwd")))) {
                return err(r.m, ErrorCode.ERR_LOGIN_PWD_ERROR);
            }
            if (empty(r.s("new_pwd"))) {
                return err(r.m, ErrorCode.ERR_PARAMETER_UNVALID);
            }
            r.u.pwd = r.s("new_pwd");
            return ok(r.m);
        });
        on("ChangeMobile", r -> {
            String nm = r.s("new_mobile");
            if (!r.u.mobile.equals(r.s("old_mobile"))) {
                return err(r.m, ErrorCode.ERR_PERMISSION_DENIED);
            }
            if (empty(nm) || r.s("sms_code") == null || !r.s("sms_code").equals(sms.get(nm))) {
                return err(r.m, ErrorCode.ERR_AUTHCODE_ERROR);
            }
            if (mobiles.containsKey(nm)) {
                return err(r.m, ErrorCode.ERR_MOBILE_ALREADY_REGISTER);
            }
            sms.remove(nm);
            mobiles.remove(r.u.mobile);
            mobiles.put(nm, r.u.userid);
            r.u.mobile = nm;
            sessions.values().removeIf(v -> v.equals(r.u.userid));
            return ok(r.m);
        });
        on("EditHomeUserInfo", r -> {
            r.u.pic = r.s("user_picurl") != null ? r.s("user_picurl") : r.u.pic;
            r.u.name = r.s("user_name") != null ? r.s("user_name") : r.u.name;
            r.u.addr = r.s("user_addr") != null ? r.s("user_addr") : r.u.addr;
            return ok(r.m);
        });
        on("IsPush", r -> {
            r.u.push = bool(r.m, "ispush");
            return ok(r.m);
        });
        on("AppGetAdvertisementInfo", r -> {
            // the published ads not yet over, the first of them also in the reply's own fields
            List<Object> live = new ArrayList<>();
            for (Object a : ads) {
                if (now().compareTo(str(a, "stop_ad_time")) < 0) {
                    live.add(a);
                }
            }
            if (live.isEmpty()) {
                return err(r.m, ErrorCode.ERR_NO_ADVERTISEMENT);
            }
            Object first = live.get(0);
            return ok(r.m, "download_path", str(first, "download_path"), "play_ad_time", str(first, "play_ad_time"),
                    "stop_ad_time", str(first, "stop_ad_time"), "ad_array", live);
        });
        // sub-accounts
        on("AddUser", r -> {
            if (r.u.mainId != null) {
                return err(r.m, ErrorCode.ERR_PERMISSION_DENIED);
            }
            String mobile = r.s("usermobile");
            if (empty(mobile) || empty(r.s("userpass"))) {
                return err(r.m, ErrorCode.ERR_PARAMETER_UNVALID);
            }
            if (mobile.equals(r.u.mobile)) {
                return err(r.m, ErrorCode.ERR_UNABLE_ADD_MYSELF);
            }
            if (mobiles.containsKey(mobile)) {
                return err(r.m, ErrorCode.ERR_MOBILE_ALREADY_REGISTER);
            }
            User c = new User();
            c.userid = newId("u");
            c.mobile = mobile;
            c.pwd = r.s("userpass");
            c.name = r.s("username") == null ? "" : r.s("username");
            c.mainId = r.u.userid;
            c.rights = num(r.m, "rights", 0);
            c.homes.addAll(Msgs.<String>list(r.m, "addr_uuids"));
            if (r.s("addr_uuid") != null) {
                c.homes.add(r.s("addr_uuid"));
            }
            users.put(c.userid, c);
            mobiles.put(mobile, c.userid);
            for (String h : c.homes) {
                notice(c.userid, h, r.u.mobile + " shared the home " + str(homes.get(h), "name") + " with you");
            }
            return ok(r.m);
        });
        on("GetAllSubUser", r -> {
            List<Object> subs = new ArrayList<>();
            for (User c : users.values()) {
                if (r.u.userid.equals(c.mainId)) {
                    subs.add(make("AccountEntity", "usermobile", c.mobile, "userid", c.userid, "username", c.name,
                            "userpicurl", c.pic, "accounttype", 1, "password", c.pwd, "addr_uuids", c.homes,
                            "rights", c.rights));
                }
            }
            return ok(r.m, "subaccounts", subs);
        });
        Handler delSub = r -> {
            List<String> ids = new ArrayList<>(Msgs.<String>list(r.m, "accountid"));
            if (get(r.m, "accountid") instanceof String) {
                ids.add(r.s("accountid"));
            }
            for (String id : ids) {
                User c = users.get(id);
                if (c == null || !r.u.userid.equals(c.mainId)) {
                    return err(r.m, ErrorCode.ERR_USER_NOTEXIST);
                }
            }
            for (String id : ids) {
                mobiles.remove(users.remove(id).mobile);
                sessions.values().removeIf(v -> v.equals(id));
            }
            return ok(r.m);
        };
        on("MutiDelSubUser", delSub);
        on("DelSubUser", delSub);
        on("EditSubUser", r -> {
            User c = users.get(r.s("accountid"));
            if (c == null || !r.u.userid.equals(c.mainId)) {
                return err(r.m, ErrorCode.ERR_USER_NOTEXIST);
            }
            c.name = r.s("username") != null ? r.s("username") : c.name;
            if (get(r.m, "rights") != null) {
                c.rights = num(r.m, "rights", 0);
            }
            if (!Msgs.list(r.m, "addr_uuids").isEmpty()) {
                c.homes = new ArrayList<>(Msgs.<String>list(r.m, "addr_uuids"));
            }
            notice(c.userid, null, r.u.mobile + " changed your access to the homes");
            return ok(r.m);
        });
        on("ResetChildAccountPass", r -> {
            User c = users.get(r.s("child_userid"));
            if (c == null || !r.u.userid.equals(c.mainId)) {
                return err(r.m, ErrorCode.ERR_USER_NOTEXIST);
            }
            if (empty(r.s("child_pass"))) {
                return err(r.m, ErrorCode.ERR_PARAMETER_UNVALID);
            }
            c.pwd = r.s("child_pass");
            return ok(r.m);
        });
    }

    // ---- homes, cameras and gateways ----

    private void homesAndCameras() {
        on("UserGetAddress", r -> {
            List<Object> list = new ArrayList<>();
            for (String id : homesOf(r.u)) {
                list.add(home(id));
            }
            return r.u.mainId == null ? ok(r.m, "my_address", list) : ok(r.m, "invite_address", list);
        });
        Handler addHome = r -> {
            if (r.u.mainId != null) {
                return err(r.m, ErrorCode.ERR_PERMISSION_DENIED);
            }
            Object a = get(r.m, "address");
            String name = a != null && str(a, "name") != null ? str(a, "name") : r.s("name");
            if (empty(name)) {
                return err(r.m, ErrorCode.ERR_PARAMETER_UNVALID);
            }
            String id = newId("home");
            Object h = a == null ? make("AddressInfo") : a;
            h = with(h, "Address_id", id, "name", name, "ipcs", null, "address_register_time", now());
            homes.put(id, h);
            homeOwner.put(id, r.u.userid);
            return ok(r.m, "address_id", id, "address", h);
        };
        on("UserAddHome", addHome);
        on("UserAddAddress", addHome);
        Handler editHome = r -> {
            Object a = get(r.m, "address");
            String id = str(a, "Address_id");
            if (!mayUse(r.u, id)) {
                return err(r.m, ErrorCode.ERR_ADDRESS_NOTFOUND);
            }
            homes.put(id, with(merge(homes.get(id), a), "ipcs", null));
            noticeSubAccounts(id, "The home " + str(homes.get(id), "name") + " was changed");
            return ok(r.m);
        };
        on("EditHomeInfo", editHome);
        on("EditAddressInfo", editHome);
        // A service point the owner authorizes (its code scanned) to watch the home; av_switch lets it see video.
        on("AddressOpPoint", r -> {
            String id = r.s("address_id");
            if (!mayUse(r.u, id)) {
                return err(r.m, ErrorCode.ERR_ADDRESS_NOTFOUND);
            }
            if (r.u.mainId != null) {
                return err(r.m, ErrorCode.ERR_PERMISSION_DENIED);
            }
            if (empty(r.s("op_point_id"))) {
                return err(r.m, ErrorCode.ERR_PARAMETER_UNVALID);
            }
            Object point = make("Address_OpPointInfomation", "op_point_id", r.s("op_point_id"));
            homes.put(id, with(homes.get(id), "op_pointinfo", point));
            return ok(r.m, "op_pointinfo", point, "home_name", str(homes.get(id), "name"),
                    "video_authority", bool(homes.get(id), "av_switch"));
        });
        on("DelAddressOpPoint", r -> {
            String id = r.s("address_id");
            if (!mayUse(r.u, id)) {
                return err(r.m, ErrorCode.ERR_ADDRESS_NOTFOUND);
            }
            if (r.u.mainId != null) {
                return err(r.m, ErrorCode.ERR_PERMISSION_DENIED);
            }
            homes.put(id, with(homes.get(id), "op_pointinfo", null, "av_switch", false));
            return ok(r.m);
        });
        on("SetOpAVswitch", r -> {
            String id = r.s("home_id");
            if (!mayUse(r.u, id)) {
                return err(r.m, ErrorCode.ERR_ADDRESS_NOTFOUND);
            }
            if (r.u.mainId != null) {
                return err(r.m, ErrorCode.ERR_PERMISSION_DENIED);
            }
            homes.put(id, with(homes.get(id), "av_switch", bool(r.m, "av_switch")));
            return ok(r.m);
        });
        on("UserRemoveAddress", r -> {
            String id = r.s("address_id");
            if (!mayUse(r.u, id) || r.u.mainId != null) {
                return err(r.m, ErrorCode.ERR_ADDRESS_NOTFOUND);
            }
            noticeSubAccounts(id, "The home " + str(homes.get(id), "name") + " was removed");
            homes.remove(id);
            homeOwner.remove(id);
            ipcs.values().removeIf(i -> id.equals(str(i, "address_id")));
            rooms.values().removeIf(x -> id.equals(str(x, "address_id")));
            scenes.values().removeIf(x -> id.equals(str(x, "address_id")));
            sensors.values().removeIf(x -> id.equals(homeOfSensor(x)) || !ipcs.containsKey(str(x, "ipc_uuid")));
            return ok(r.m);
        });
        on("BatchAddHomeAndScence", r -> {
            String id = r.s("address_id");
            if (!mayUse(r.u, id)) {
                return err(r.m, ErrorCode.ERR_ADDRESS_NOTFOUND);
            }
            for (Object room : list(r.m, "allrooms")) {
                String rid = newId("room");
                rooms.put(rid, with(room, "roomid", rid, "address_id", id, "alldevice", null));
            }
            for (Object sc : list(r.m, "allscence")) {
                String sid = newId("scene");
                scenes.put(sid, with(sc, "scence_id", sid, "address_id", id, "scence_code", sceneCode(id)));
            }
            return ok(r.m);
        });
        on("refreshIpcIsOnline", r -> {
            // A camera is online once it has reported itself (cameraOnline), e.g. after Wi-Fi configuration
            // handed it the network; until then the app is told it is not.
            String pid = r.s("ipc_productionid");
            return pid != null && onlineIpcs.contains(pid.toLowerCase())
                    ? ok(r.m, "isOnline", true) : err(r.m, ErrorCode.ERR_IPC_UNLINE);
        });
        on("HomeBindIpc", r -> {
            Object ipc = get(r.m, "homeipc");
            String home = str(ipc, "address_id");
            if (!mayUse(r.u, home)) {
                return err(r.m, ErrorCode.ERR_ADDRESS_NOTFOUND);
            }
            String serial = str(ipc, "ipc_serial_number");
            String id = str(ipc, "ipc_id") != null ? str(ipc, "ipc_id") : serial;
            if (empty(id)) {
                return err(r.m, ErrorCode.ERR_PARAMETER_UNVALID);
            }
            if (ipcs.containsKey(id)) {
                return err(r.m, ErrorCode.ERR_IPC_ISBIND);
            }
            Object kind = get(ipc, "sensor_type") != null ? get(ipc, "sensor_type")
                    : ipcKinds.getOrDefault(id.toLowerCase(), ESensorType.E_CONTROLLER_IPC.getValue());
            // The settings a new camera reports (the app's own offline copy assumes the same ones), under what the app sent.
            Object reported = make("IpcInfomation", "openMotionDetection", false, "voice_prompt_active", false,
                    "ipc_seeflashing", false, "videoswitch_status", true, "tf_record_forever", false, "hasTF", false,
                    "level_up", true, "switchLevel", 1, "delay_defence_times", 0, "ipc_version", "1.0.0");
            reported = merge(reported, ipcReports.get(id.toLowerCase())); // its model, firmware, sensor upgrade
            ipcs.put(id, with(merge(reported, ipc), "ipc_id", id, "ipc_serial_number", serial != null ? serial : id,
                    "online", true, "safe_status", false, "register_time", now(), "sensor_type", kind));
            logAddDel(r.u, home, id, kind, serial != null ? serial : id, str(ipc, "name"), 1);
            if (r.s("roomid") != null) {
                ipcRoom.put(id, r.s("roomid"));
            }
            return ok(r.m);
        });
        on("AddressRemoveIpcs", r -> {
            if (!mayUse(r.u, r.s("address_id"))) {
                return err(r.m, ErrorCode.ERR_ADDRESS_NOTFOUND);
            }
            for (String id : Msgs.<String>list(r.m, "ipc_ids")) {
                Object ipc = ipcs.remove(id);
                if (ipc != null && !Boolean.FALSE.equals(get(r.m, "isDeleteSensor"))) {
                    for (Object s : sensorsWhere("ipc_uuid", id)) {
                        sensors.remove(str(s, "sensor_id"));
                        logAddDel(r.u, r.s("address_id"), str(s, "sensor_id"), get(s, "type"), str(s, "serial_number"),
                                str(s, "sensor_name"), -1);
                    }
                }
                if (ipc != null) {
                    logAddDel(r.u, r.s("address_id"), id, get(ipc, "sensor_type"), str(ipc, "ipc_serial_number"),
                            str(ipc, "name"), -1);
                }
            }
            return ok(r.m);
        });
        on("GetIpcImg", r -> {
            List<Object> out = new ArrayList<>();
            for (String id : Msgs.<String>list(r.m, "ipc_ids")) {
                if (ipcs.containsKey(id)) {
                    out.add(ipcs.get(id));
                }
            }
            return ok(r.m, "Ipcs", out);
        });
        on("UpdateIpcInfo", r -> {
            Object patch = get(r.m, "ipcinfo");
            String id = str(patch, "ipc_id");
            if (!ipcs.containsKey(id)) {
                return err(r.m, ErrorCode.ERR_IPC_NOTFOUND);
            }
            ipcs.put(id, merge(ipcs.get(id), with(patch, "address_id", null, "sensors", null)));
            return ok(r.m);
        });
        // Camera settings: request type, request field -> camera field (pairs).
        String[][] settings = {
                {"IpcSetAgainst", "safe_status", "safe_status"},
                {"IPCmotionSwitch", "isactive", "openMotionDetection"},
                {"IpcPromptSwitch", "voice_prompt_active", "voice_prompt_active"},
                {"AppIPCSeeFlashing", "ipc_seeflashing", "ipc_seeflashing"},
                {"AppIPCTimeZone", "TimeZoneName", "TimeZoneName", "TimeZoneOffset", "TimeZoneOffset"},
                {"AppIPCVideoSwitch", "videoswitch_status", "videoswitch_status"},
                {"AppmotionSwitchLevel", "switchLevel", "switchLevel"},
                {"AppSetIpcDelayDefenceTime", "delay_defence_times", "delay_defence_times"},
                {"AppSetIpcRecording", "forever", "tf_record_forever"},
                {"SetIpcOsd", "osd_string", "ipc_osd"},
                {"SetIpcImageReverse", "type", "reversetype"},
                {"updateIpcPackage", "updateUrl", "updateUrl"},
                {"UpdateIpcWifipwd"}, {"FormatIpcTF"}, {"AppResetNetWork"}, {"AppIPCRestoreSettings"},
                {"AppEliminateAlaram"}, {"GetIpcWifiInfo"}, {"AppControlPTZ"},
                {"stopDownloadFile"}, {"ReqStopWatchIpc"},
                {"ReqStopTalkIpc"}};
        for (String[] s : settings) {
            on(s[0], r -> {
                // IpcSetAgainst names its cameras in a list; the others name one camera.
                Object named = get(r.m, "ipc_id");
                List<String> ids = new ArrayList<>();
                if (named instanceof List) {
                    for (Object o : (List<?>) named) {
                        ids.add(String.valueOf(o));
                    }
                } else {
                    ids.add(first(r.m, "ipc_id", "ipc_uuid"));
                }
                Object n = null;
                for (String id : ids) {
                    Object ipc = ipcs.get(id);
                    if (ipc == null || !mayUse(r.u, str(ipc, "address_id"))) {
                        return err(r.m, ErrorCode.ERR_IPC_NOTFOUND);
                    }
                    if (!bool(ipc, "online")) {
                        return err(r.m, ErrorCode.ERR_IPC_UNLINE);
                    }
                    List<Object> kv = new ArrayList<>();
                    for (int i = 1; i + 1 < s.length; i += 2) {
                        kv.add(s[i + 1]);
                        kv.add(get(r.m, s[i]));
                    }
                    if (s[0].equals("IpcSetAgainst")) {
                        // Arming takes effect after the delay asked for; the app reads the time as UTC.
                        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        utc.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
                        kv.add("start_defence_time");
                        kv.add(utc.format(new Date(System.currentTimeMillis() + 1000L * num(r.m, "defense_delay", 0))));
                    }
                    if (s[0].equals("AppIPCRestoreSettings")) {
                        // back to the settings a new camera reports
                        kv.addAll(Arrays.asList("openMotionDetection", false, "voice_prompt_active", false, "ipc_seeflashing", false,
                                "videoswitch_status", true, "tf_record_forever", false, "switchLevel", 1, "delay_defence_times", 0));
                    }
                    if (s[0].equals("UpdateIpcWifipwd") && get(r.m, "ssid") != null) {
                        kv.addAll(Arrays.asList("ipc_wifi", get(r.m, "ssid")));
                    }
                    if (s[0].equals("updateIpcPackage")) {
                        // the camera fetches the package: one the update server publishes for its model it then runs
                        String v = CloudServer.releasedVersion(str(ipc, "device_type"), r.s("updateUrl"));
                        if (v == null) {
                            return err(r.m, ErrorCode.ERR_UPDATEERROR);
                        }
                        kv.addAll(Arrays.asList("ipc_version", v));
                    }
                    if (s[0].equals("FormatIpcTF")) {
                        // a formatted card can be read again and holds no recordings
                        unformattedTf.remove(id);
                        recordings.remove(id);
                    }
                    ipcs.put(id, with(ipc, kv.toArray()));
                    n = ipcs.get(id);
                }
                if (n == null) {
                    return err(r.m, ErrorCode.ERR_PARAMETER_UNVALID);
                }
                switch (s[0]) {
                    case "IpcSetAgainst":
                        return ok(r.m, "start_defence_time", str(n, "start_defence_time"));
                    case "GetIpcWifiInfo":
                        return ok(r.m, "wifi_ssid", str(n, "ipc_wifi"), "wifi_signal", wifiSignals.get(str(n, "ipc_id")),
                                "is_wifi", get(n, "ipc_wifi") != null);
                    default:
                        return ok(r.m);
                }
            });
        }
        // The Wi-Fi networks a camera's radio sees (WiFiAPInfo), as the camera reports them.
        on("AppWiFiAPScannig", r -> {
            Object ipc = ipcs.get(r.s("ipc_uuid"));
            if (ipc == null || !mayUse(r.u, str(ipc, "address_id"))) {
                return err(r.m, ErrorCode.ERR_IPC_NOTFOUND);
            }
            if (!bool(ipc, "online")) {
                return err(r.m, ErrorCode.ERR_IPC_UNLINE);
            }
            return ok(r.m, "APInfo", wifiSeen.getOrDefault(r.s("ipc_uuid"), new ArrayList<>()));
        });
        // Recordings on a camera's TF card (IpcFile), as the camera reports them.
        on("appGetIpcFileMonthInfo", r -> {
            Object ipc = ipcs.get(r.s("ipc_uuid"));
            if (ipc == null || !mayUse(r.u, str(ipc, "address_id"))) {
                return err(r.m, ErrorCode.ERR_IPC_NOTFOUND);
            }
            if (unformattedTf.contains(r.s("ipc_uuid"))) {
                return err(r.m, ErrorCode.ERR_TF_CARD_NEED_FORMAT);
            }
            List<String> months = Msgs.<String>list(r.m, "get_month");
            Set<String> days = new java.util.TreeSet<>();
            for (Object f : recordings.getOrDefault(r.s("ipc_uuid"), new ArrayList<>())) {
                String day = str(f, "file_name").substring(0, 10);
                if (months.contains(day.substring(0, 7))) {
                    days.add(day);
                }
            }
            return ok(r.m, "has_record_days", new ArrayList<>(days));
        });
        on("appGetIpcFileInfo", r -> {
            Object ipc = ipcs.get(r.s("ipc_uuid"));
            if (ipc == null || !mayUse(r.u, str(ipc, "address_id"))) {
                return err(r.m, ErrorCode.ERR_IPC_NOTFOUND);
            }
            if (unformattedTf.contains(r.s("ipc_uuid"))) {
                return err(r.m, ErrorCode.ERR_TF_CARD_NEED_FORMAT);
            }
            List<Object> day = new ArrayList<>();
            for (Object f : recordings.getOrDefault(r.s("ipc_uuid"), new ArrayList<>())) {
                if (str(f, "file_name").startsWith(String.valueOf(r.s("get_day")))) {
                    day.add(f);
                }
            }
            int offset = Math.min(num(r.m, "offset", 0), day.size());
            int limit = num(r.m, "limit", day.size());
            return ok(r.m, "ipcfiles", new ArrayList<>(day.subList(offset, Math.min(day.size(), offset + limit))),
                    "allnum", day.size());
        });
        on("ReqWatchIpc", r -> {
            Object ipc = ipcs.get(r.s("ipc_id"));
            if (ipc == null || !mayUse(r.u, str(ipc, "address_id"))) {
                return err(r.m, ErrorCode.ERR_IPC_NOTFOUND);
            }
            if (!bool(ipc, "online")) {
                return err(r.m, ErrorCode.ERR_IPC_UNLINE);
            }
            // the camera is told to send that stream type (a change switches the stream the app already plays)
            ipcs.put(r.s("ipc_id"), with(ipc, "ss_type", get(r.m, "ss_type")));
            return ok(r.m, "url_address_rtsp", "rtsp://127.0.0.1:8554/" + r.s("ipc_id") + "/" + r.s("ss_type"));
        });
        // The talk endpoint is fixed here: the loopback host and port "0" for both RTP and RTCP,
        // so no audio path is set up, unlike a real server, which hands out a host and ports the
        // phone can reach. Only app_ssrc changes from call to call, taken from the id counter seq
        // that newId also advances.
        on("ReqStartTalkIpc", r -> ipcs.containsKey(r.s("ipc_id"))
                ? ok(r.m, "server_host", "127.0.0.1", "rtp_port", "0", "rtcp_port", "0", "app_ssrc", ++seq, "start_upload", 1)
                : err(r.m, ErrorCode.ERR_IPC_NOTFOUND));
        on("appDownloadIpcFile", r -> ipcs.containsKey(r.s("ipc_uuid"))
                ? ok(r.m, "rtsp_url", "rtsp://127.0.0.1:8554/" + r.s("ipc_uuid") + "/file/" + r.s("file_id"))
                : err(r.m, ErrorCode.ERR_IPC_NOTFOUND));
        // PTZ presets, per camera
        on("AppGetPresetInfo", r -> ok(r.m, "preset_info", presets.getOrDefault(r.s("ipc_uuid"), new ArrayList<>())));
        on("AppAddPreset", r -> {
            if (!ipcs.containsKey(r.s("ipc_uuid"))) {
                return err(r.m, ErrorCode.ERR_IPC_NOTFOUND);
            }
            List<Object> list = presets.computeIfAbsent(r.s("ipc_uuid"), k -> new ArrayList<>());
            int n = 1;
            for (Object p : list) {
                n = Math.max(n, num(p, "preset_number", 0) + 1);
            }
            list.add(make("PresetInfo", "preset_number", n, "preset_name", r.s("preset_name")));
            return ok(r.m, "preset_number", n);
        });
        Handler presetById = r -> {
            List<Object> list = presets.getOrDefault(r.s("ipc_uuid"), new ArrayList<>());
            for (int i = 0; i < list.size(); i++) {
                if (num(list.get(i), "preset_number", -1) == num(r.m, "preset_number", -2)) {
                    String type = r.m.getClass().getSimpleName();
                    if (type.equals("AppDelPreset")) {
                        list.remove(i);
                    } else if (type.equals("AppEditPresetInfo")) {
                        list.set(i, with(list.get(i), "preset_name", r.s("preset_name")));
                    }
                    return ok(r.m);
                }
            }
            return err(r.m, ErrorCode.ERR_PRESET_NOT_EXIST);
        };
        on("AppDelPreset", presetById);
        on("AppEditPresetInfo", presetById);
        on("AppGotoPreset", presetById);
    }

    // ---- rooms, devices and sensors ----

    private void roomsAndDevices() {
        on("GetAllRoom_01", r -> {
            String home = r.s("address_id");
            if (!mayUse(r.u, home)) {
                return err(r.m, ErrorCode.ERR_ADDRESS_NOTFOUND);
            }
            List<Object> out = new ArrayList<>();
            for (Object room : rooms.values()) {
                if (home.equals(str(room, "address_id"))) {
                    String rid = str(room, "roomid");
                    List<Object> devs = new ArrayList<>();
                    for (Object s : sensorsWhere("home_id", home)) {
                        // Each child is filed in the room it names (else in the device's): each gang of a panel
                        // is a row of its own; the children of any other device that share a room are one row.
                        List<Object> kids = list(s, "sensor_child");
                        List<Object> mine = new ArrayList<>();
                        for (Object k : kids) {
                            if (rid.equals(rooms.containsKey(str(k, "roomid")) ? str(k, "roomid") : str(s, "roomid"))) {
                                if (gangs(s)) {
                                    devs.add(gang(s, k));
                                } else {
                                    mine.add(k);
                                }
                            }
                        }
                        if (!gangs(s) && (kids.isEmpty() ? rid.equals(str(s, "roomid")) : !mine.isEmpty())) {
                            devs.add(mine.size() == kids.size() ? device(s) : with(device(s), "Device_child", mine));
                        }
                    }
                    for (Object ipc : ipcs.values()) {
                        if (rid.equals(ipcRoom.get(str(ipc, "ipc_id")))) {
                            devs.add(ipcDevice(ipc));
                        }
                    }
                    out.add(with(room, "alldevice", devs));
                }
            }
            return ok(r.m, "allrooms", out);
        });
        on("AddRoom_01", r -> {
            String home = r.s("address_id") != null ? r.s("address_id") : str(get(r.m, "myroom"), "address_id");
            if (!mayUse(r.u, home)) {
                return err(r.m, ErrorCode.ERR_ADDRESS_NOTFOUND);
            }
            Object room = get(r.m, "myroom");
            if (room == null || empty(str(room, "roomname"))) {
                return err(r.m, ErrorCode.ERR_PARAMETER_UNVALID);
            }
            String rid = newId("room");
            rooms.put(rid, with(room, "roomid", rid, "address_id", home, "alldevice", null));
            return ok(r.m, "myroom", rooms.get(rid));
        });
        on("EditRoom", r -> {
            Object patch = get(r.m, "myroom");
            Object room = rooms.get(str(patch, "roomid"));
            if (room == null || !mayUse(r.u, str(room, "address_id"))) {
                return err(r.m, ErrorCode.ERR_PARAMETER_UNVALID);
            }
            rooms.put(str(room, "roomid"), merge(room, with(patch, "alldevice", null, "address_id", null)));
            return ok(r.m);
        });
        on("DelRoom", r -> {
            for (String id : Msgs.<String>list(r.m, "roomids")) {
                Object room = rooms.get(id);
                if (room == null || !mayUse(r.u, str(room, "address_id"))) {
                    return err(r.m, ErrorCode.ERR_PARAMETER_UNVALID);
                }
            }
            for (String id : Msgs.<String>list(r.m, "roomids")) {
                rooms.remove(id);
                for (Object s : sensorsWhere("roomid", id)) {
                    sensors.put(str(s, "sensor_id"), with(s, "roomid", null, "room_name", null));
                }
                ipcRoom.values().removeIf(id::equals);
            }
            return ok(r.m);
        });
        on("MoveDevice2Room", r -> {
            // home_id carries the target room's id (RoomFragmentAction passes entity.roomid).
            Object room = rooms.get(r.s("home_id"));
            if (room == null || !mayUse(r.u, str(room, "address_id"))) {
                return err(r.m, ErrorCode.ERR_PARAMETER_UNVALID);
            }
            for (String id : Msgs.<String>list(r.m, "sensors_uuid")) {
                if (sensors.containsKey(id)) {
                    sensors.put(id, with(sensors.get(id), "roomid", r.s("home_id"), "room_name", str(room, "roomname")));
                } else if (ipcs.containsKey(id)) {
                    ipcRoom.put(id, r.s("home_id"));
                }
            }
            return ok(r.m);
        });
        Handler bind = r -> {
            Object s = get(r.m, "sensor");
            String sid = str(s, "sensor_id");
            Object old = sid == null ? sensorByMac(str(s, "serial_number")) : sensors.get(sid);
            boolean reset = r.m.getClass().getSimpleName().equals("HomeReSetSensors");
            Object ipc = ipcs.get(r.s("ipc_id") != null ? r.s("ipc_id") : str(reset && old != null ? old : s, "ipc_uuid"));
            if (ipc == null || !mayUse(r.u, str(ipc, "address_id"))) {
                return err(r.m, ErrorCode.ERR_IPC_NOTFOUND);
            }
            if (reset && old == null) {
                return err(r.m, ErrorCode.ERR_FIND_SENSOR_FAIL);
            }
            if (!reset && old != null) {
                return err(r.m, ErrorCode.ERR_SERSOR_ISBIND);
            }
            // What a new device reports of itself, under what the app sent: its firmware version, as cameras do, and
            // its module (a central-AC gateway the AC protocol "0", an air box its full sensor set "1", others their type).
            Object reported = make("AppSensorInfo", "ver", "1.0.0", "module", num(s, "type", 0) == 44
                    || num(s, "sensor_app_type", 0) == 44 ? "0" : num(s, "type", 0) == 58 ? "1" : str(s, "type"));
            s = reset ? merge(old, s) : with(merge(reported, s), "sensor_id", newId("s"), "status", true);
            List<Object> kids = new ArrayList<>();
            String movedTo = null;
            for (Object k : list(s, "sensor_child")) {
                // A child sent again (rename, move from the Rooms tab) keeps what the server held for it; a child
                // that names another room of the home moves its sensor there.
                Object held = reset ? heldChild(old, k) : null;
                Object to = rooms.get(str(k, "roomid"));
                if (held != null && to != null && !str(k, "roomid").equals(str(held, "roomid"))
                        && str(ipc, "address_id").equals(str(to, "address_id"))) {
                    movedTo = str(k, "roomid");
                }
                k = held != null ? merge(held, k) : k;
                // A child sent without a type (lamp panels, scene panels) takes its panel's type.
                k = get(k, "device_type") == null ? with(k, "device_type", get(s, "type")) : k;
                k = get(k, "sensor_type") == null ? with(k, "sensor_type", get(s, "type")) : k;
                kids.add(str(k, "device_id") == null ? with(k, "device_id", newId("d")) : k);
            }
            // A room id the home doesn't hold (some screens send a fresh UUID) leaves the sensor where it was.
            String roomid = rooms.containsKey(r.s("roomid")) ? r.s("roomid") : movedTo != null ? movedTo
                    : old != null ? str(old, "roomid") : rooms.containsKey(str(s, "roomid")) ? str(s, "roomid") : null;
            Object room = roomid == null ? null : rooms.get(roomid);
            s = with(s, "sensor_child", kids, "ipc_uuid", str(ipc, "ipc_id"), "home_id", str(ipc, "address_id"),
                    "roomid", roomid, "room_name", room == null ? null : str(room, "roomname"));
            sensors.put(str(s, "sensor_id"), s);
            if (!reset) {
                logAddDel(r.u, str(ipc, "address_id"), str(s, "sensor_id"), get(s, "type"), str(s, "serial_number"),
                        str(s, "sensor_name"), 1);
            }
            return ok(r.m, "sensor", s, "roomid", roomid);
        };
        on("HomeBindSensors", bind);
        on("HomeReSetSensors", bind);
        on("IpcRemoveSensors", r -> {
            Object s = sensors.get(r.s("sensor_id"));
            if (s == null || !mayUse(r.u, homeOfSensor(s))) {
                return err(r.m, ErrorCode.ERR_FIND_SENSOR_FAIL);
            }
            sensors.remove(r.s("sensor_id"));
            logAddDel(r.u, homeOfSensor(s), str(s, "sensor_id"), get(s, "type"), str(s, "serial_number"),
                    str(s, "sensor_name"), -1);
            return ok(r.m);
        });
        on("EditDeviceName", r -> {
            String id = r.s("device_id");
            String name = r.s("device_name");
            if (sensors.containsKey(id)) {
                sensors.put(id, with(sensors.get(id), "sensor_name", name));
            } else if (ipcs.containsKey(id)) {
                ipcs.put(id, with(ipcs.get(id), "name", name));
            } else if (!editChild(id, "device_name", name)) {
                return err(r.m, ErrorCode.ERR_FIND_SENSOR_FAIL);
            }
            return ok(r.m);
        });
        on("EditSensorChildDeviceName", r -> editChild(r.s("device_id"), "device_name", r.s("device_name"))
                ? ok(r.m) : err(r.m, ErrorCode.ERR_FIND_SENSOR_FAIL));
        on("AppGetIpcSensorLog", r -> mayUse(r.u, r.s("address_id"))
                ? ok(r.m, "ipc_sensor_log", page(sensorLog.getOrDefault(r.s("address_id"), new ArrayList<>()), r.m))
                : err(r.m, ErrorCode.ERR_ADDRESS_NOTFOUND));
        on("GetHomeAllSensor", r -> mayUse(r.u, r.s("home_id"))
                ? ok(r.m, "sensors", sensorsWhere("home_id", r.s("home_id"))) : err(r.m, ErrorCode.ERR_ADDRESS_NOTFOUND));
        on("UserGetAddressIpcSensors", r -> ipcs.containsKey(r.s("ipcid"))
                ? ok(r.m, "sensors", sensorsWhere("ipc_uuid", r.s("ipcid"))) : err(r.m, ErrorCode.ERR_IPC_NOTFOUND));
        on("HomeDeviceStatus", r -> {
            if (!mayUse(r.u, r.s("home_id"))) {
                return err(r.m, ErrorCode.ERR_ADDRESS_NOTFOUND);
            }
            List<Object> out = new ArrayList<>();
            for (Object s : sensorsWhere("home_id", r.s("home_id"))) {
                int t = num(s, "type", 0);
                // a multi-gang lamp panel reports each gang's state, with the gang's number as device_status_type
                for (Object k : t == 11 || t == 15 || t == 48 ? list(s, "sensor_child") : Arrays.asList((Object) null)) {
                    out.add(k == null ? device(s) : gang(s, k));
                }
            }
            return ok(r.m, "device", out);
        });
        on("DeviceAction", r -> {
            List<Object> done = new ArrayList<>();
            List<Object> failed = new ArrayList<>();
            for (Object d : list(r.m, "device")) {
                Object s = sensors.get(str(d, "device_id"));
                if (s == null) {
                    s = sensorByMac(str(d, "sensor_mac"));
                }
                if (s == null || !mayUse(r.u, homeOfSensor(s))) {
                    if (editChild(str(d, "device_id"), "device_value", get(d, "device_status"))) {
                        done.add(d);
                    } else {
                        failed.add(d);
                    }
                    continue;
                }
                List<Object> kids = list(s, "sensor_child");
                // A command to one part of a panel (a gang; the dimmer's switch 2 or level 3), named by its
                // device_status_type, sets that part alone: the children it carries are the screen's copies.
                int type = num(s, "type", 0);
                Object part = gangs(s) || type == 34 ? childNum(s, num(d, "device_status_type", -1)) : null;
                if (part != null) {
                    kids = upsert(kids, make("SensorChildEntity", "device_num", get(part, "device_num"),
                            "device_value", get(d, "device_status")), "device_num", false);
                }
                for (Object k : list(d, "Device_child")) {
                    if (get(k, "device_value") != null && part == null) {
                        kids = upsert(kids, make("SensorChildEntity", "device_num", get(k, "device_num"),
                                "device_value", get(k, "device_value")), "device_num", false);
                    }
                    if (!list(k, "save_params").isEmpty()) {
                        kids = upsert(kids, make("SensorChildEntity", "device_num", get(k, "device_num"),
                                "save_params", list(k, "save_params")), "device_num", false);
                    }
                }
                if (transponder(s) && list(d, "Device_child").isEmpty() && get(d, "device_status") != null) {
                    // the act word addresses one child (its device_num in the low byte), which takes it as its value
                    int act = num(d, "device_status", 0);
                    kids = upsert(kids, make("SensorChildEntity", "device_num", act & 0xff, "device_value", act),
                            "device_num", false);
                }
                if ((type == 47 || type == 30) && get(d, "device_status_type") != null) {
                    // a music player or a clothes rack keeps what each of its functions (act type) was set to;
                    // a player switched on plays, switched off pauses, and plays on a channel change
                    List<Object> vals = upsert(plugValues.getOrDefault(str(s, "sensor_id"), new ArrayList<>()), make("AttributeValue",
                            "act_type", get(d, "device_status_type"), "act_value", get(d, "device_status")), "act_type", true);
                    int act = num(d, "device_status_type", 0);
                    if (type == 47 && (act == 2 || act == 4)) {
                        vals = upsert(vals, make("AttributeValue", "act_type", 6, "act_value", act == 4 ? 1 : get(d, "device_status")),
                                "act_type", true);
                    }
                    plugValues.put(str(s, "sensor_id"), vals);
                }
                if (type == 51 && get(d, "device_status_type") != null) {
                    // a curtain motor reports its position (act type 3): as set, 100 once opened, 0 once closed
                    int act = num(d, "device_status_type", 0);
                    int v = num(d, "device_status", 0);
                    if (act == 3 || act == 2 && v != 2) {
                        plugValues.put(str(s, "sensor_id"), Arrays.asList(make("AttributeValue", "act_type", 3,
                                "act_value", act == 3 ? v : v == 1 ? 100 : 0)));
                    }
                }
                // a dimmer keeps its on/off state when only its level changes
                Object status = type == 34 && part != null && num(part, "device_num", 0) == 3 ? get(s, "device_status")
                        : get(d, "device_status");
                track(str(s, "sensor_id"), (status != null ? ((Number) status).intValue() : num(s, "device_status", 0)) == 1);
                // the settings a device is sent (an infrared panel's brightness and off delay) are its cfg_value
                s = get(d, "device_cfg") == null ? s : with(s, "cfg_value", get(d, "device_cfg"));
                s = with(s, "device_status", status, "sensor_child", kids,
                        "device_status_type", get(d, "device_status_type") != null ? get(d, "device_status_type")
                                : get(s, "device_status_type"));
                sensors.put(str(s, "sensor_id"), s);
                done.add(device(s));
                logDeviceEvent(s, "device_status " + num(s, "device_status", 0));
                push(homeOfSensor(s), make("DeviceStatus", "sensor_mac", str(s, "serial_number"),
                        "status", num(s, "device_status", 0) == 0));
            }
            return failed.isEmpty() ? ok(r.m, "device", done)
                    : reply(r.m, ErrorCode.ERR_CONTROL_DEVICE_FAIL, "device", done, "failed_device", failed);
        });
        on("AppCheckDeviceStatus", r -> ok(r.m, "is_bind", sensorByMac(r.s("sensor_mac")) != null
                || (r.s("ipc_production_id") != null && ipcs.values().stream()
                        .anyMatch(i -> r.s("ipc_production_id").equalsIgnoreCase(str(i, "ipc_serial_number"))))));
        on("AppGetSensorEquipmentInfo", r -> {
            Object s = sensorByMac(r.s("sensor_mac"));
            return s == null ? err(r.m, ErrorCode.ERR_FIND_SENSOR_FAIL) : ok(r.m, "sensor_device_list", Arrays.asList(device(s)));
        });
        on("AppGetClotheslineStatus", r -> {
            Object s = sensorByMac(r.s("sensor_mac"));
            if (s == null) {
                return err(r.m, ErrorCode.ERR_FIND_SENSOR_FAIL);
            }
            // the rack's state from the commands it got: motion (1) and light (7) as set; drying (5), disinfection (3)
            // and air-dry (6) on or off, each followed by its minutes (9, 10, 8; 0 for no limit): 256 + minutes is on
            List<Object> vals = plugValues.getOrDefault(str(s, "sensor_id"), new ArrayList<>());
            List<Object> out = new ArrayList<>();
            for (int[] f : new int[][]{{1, 0}, {7, 0}, {5, 9}, {3, 10}, {6, 8}}) {
                int v = attr(vals, f[0]);
                out.add(make("ClotheslineStatusInfo", "production_mac", str(s, "serial_number"), "Type", get(s, "type"),
                        "act_type", f[0], "act_value", f[1] == 0 ? v : v == 0 ? 0 : 1));
                if (f[1] != 0) {
                    out.add(make("ClotheslineStatusInfo", "production_mac", str(s, "serial_number"), "Type", get(s, "type"),
                            "act_type", f[1], "act_value", v >= 256 ? v - 256 : 0));
                }
            }
            return ok(r.m, "StatusInfos", out);
        });
        on("GetSensorChildEntityInfo", r -> {
            List<Object> out = new ArrayList<>();
            for (Object want : list(r.m, "sensorChilds")) {
                for (Object s : sensors.values()) {
                    for (Object k : list(s, "sensor_child")) {
                        boolean byId = str(k, "device_id") != null && str(k, "device_id").equals(str(want, "device_id"));
                        boolean byNum = str(want, "device_id") == null && str(want, "sensor_mac") != null
                                && str(want, "sensor_mac").equals(str(s, "serial_number"))
                                && num(k, "device_num", -1) == num(want, "device_num", -2);
                        if (byId || byNum) {
                            out.add(k);
                        }
                    }
                }
            }
            return ok(r.m, "sensorChilds", out);
        });
        on("AppGetSensorChildStatus", r -> {
            Object s = sensorByMac(r.s("sensorMac"));
            if (s == null) {
                return err(r.m, ErrorCode.ERR_FIND_SENSOR_FAIL);
            }
            List<Object> out = new ArrayList<>();
            for (Object k : list(s, "sensor_child")) {
                if (bool(r.m, "isAll") || num(k, "device_num", -1) == num(r.m, "deviceNum", -2)) {
                    int v = num(k, "device_value", 0);
                    int t = num(k, "device_type", 0);
                    if (t == ESensorType.E_WARM_AIR_SUBPANEL.getValue() || t == ESensorType.E_RADIANT_FLOOR_HEATING1.getValue()) {
                        // a floor-heating zone holds the state its last command set (room 0-7, set temperature 8-13,
                        // switch 14, lock 15) and reports it in its status word: room 0-7, indoor temperature 8-13 (it
                        // senses no room: 0), set temperature 14-19, switch 20, lock 21, error 22 (none)
                        v = (v & 0xff) | ((v >> 8) & 0x3f) << 14 | ((v >> 14) & 1) << 20 | ((v >> 15) & 1) << 21;
                    }
                    out.add(make("SensorChildStatus", "device_mac", r.s("sensorMac"), "device_num", get(k, "device_num"),
                            "device_value", v));
                }
            }
            return ok(r.m, "childStatus", out);
        });
        on("AppGetCentralAirConditioningStatus", r -> {
            Object s = sensors.containsKey(r.s("sensor_id")) ? sensors.get(r.s("sensor_id")) : sensorByMac(r.s("sensor_mac"));
            if (s == null) {
                return err(r.m, ErrorCode.ERR_FIND_SENSOR_FAIL);
            }
            // each unit that has reported: its act word read back field by field (the layout the control screen packs)
            List<Object> out = new ArrayList<>();
            for (Object k : list(s, "sensor_child")) {
                if (get(k, "device_value") != null) {
                    int v = num(k, "device_value", 0);
                    out.add(make("ChildAirConditioning", "roomid", str(k, "roomid"), "device_name", str(k, "device_name"),
                            "device_mac", str(s, "serial_number"), "device_num", get(k, "device_num"),
                            "switch_", (v >> 15) & 1, "model", (v >> 12) & 7, "temperature", ((v >> 8) & 15) * 4 + ((v >> 22) & 3),
                            "wind_speed", (v >> 19) & 7, "wind_sweeper", (v >> 17) & 3,
                            "humidity", ((v >> 16) & 1) * 2 + ((v >>> 31) & 1)));
                }
            }
            return ok(r.m, "child", out);
        });
        // plugs: status, switch countdown, attribute values, timers
        on("AppGetDeviceStatus", r -> {
            Object s = sensors.get(r.s("sensor_id"));
            if (s == null) {
                return err(r.m, ErrorCode.ERR_FIND_SENSOR_FAIL);
            }
            Object[] cd = countdowns.get(r.s("sensor_id"));
            List<Object> values = plugValues.getOrDefault(r.s("sensor_id"), new ArrayList<>());
            if (num(s, "type", 0) == 47) {
                // a music player reports its power (2), loop mode (5), play state (6) and equalizer (7)
                List<Object> player = new ArrayList<>();
                for (int t : new int[]{2, 5, 6, 7}) {
                    player.add(make("AttributeValue", "act_type", t, "act_value", attr(values, t)));
                }
                values = player;
            }
            return ok(r.m, "values", values,
                    "status", num(s, "device_status", 0) == 0, "countdown_start_time", cd == null ? null : cd[0],
                    "countdown_duration", cd == null ? null : cd[1]);
        });
        on("AppSetPlugbaseSwitchCountdown", r -> {
            if (!sensors.containsKey(r.s("sensor_id"))) {
                return err(r.m, ErrorCode.ERR_FIND_SENSOR_FAIL);
            }
            if (bool(r.m, "enable")) {
                // The start time in the form FivePlugSocketActivity parses it.
                String start = new SimpleDateFormat("yyyy-MMM-dd HH:mm:ss", java.util.Locale.US).format(new Date());
                countdowns.put(r.s("sensor_id"), new Object[]{start, num(r.m, "times", 0)});
            } else {
                countdowns.remove(r.s("sensor_id"));
            }
            return ok(r.m);
        });
        on("AppSetPlugbaseAttributeValue", r -> {
            if (!sensors.containsKey(r.s("sensor_id"))) {
                return err(r.m, ErrorCode.ERR_FIND_SENSOR_FAIL);
            }
            Object v = get(r.m, "value");
            // a plug reports the power-on setting it is given (act type 4) in its status as act type 10
            v = num(sensors.get(r.s("sensor_id")), "type", 0) == 39 && num(v, "act_type", -1) == 4 ? with(v, "act_type", 10) : v;
            plugValues.put(r.s("sensor_id"), upsert(plugValues.getOrDefault(r.s("sensor_id"), new ArrayList<>()),
                    v, "act_type", true));
            return ok(r.m);
        });
        on("AppGetDailyElectricityConsum", r -> electricity(r, "day_consum", "DayElectricityConsum", "date", 10));
        on("AppGetWeeklyElectricityConsum", r -> electricity(r, "week_consum", "WeekElectricityConsum", "iweek", 10));
        on("AppGetMonthlyElectricityConsum", r -> electricity(r, "month_consum", "MonthElectricityConsum", "date", 7));
        on("AppGetSensorTimeTask", r -> ok(r.m, "tasks", sensorTasks.getOrDefault(r.s("sensor_id"), new ArrayList<>())));
        Handler sensorTask = r -> {
            String sid = r.s("sensor_id");
            if (!sensors.containsKey(sid)) {
                return err(r.m, ErrorCode.ERR_FIND_SENSOR_FAIL);
            }
            List<Object> list = sensorTasks.getOrDefault(sid, new ArrayList<>());
            Object t = get(r.m, "task");
            switch (r.m.getClass().getSimpleName()) {
                case "AppAddSensorTimeTask":
                    list.add(with(t, "task_id", newId("t")));
                    break;
                case "AppEditSensorTimeTask":
                    list = upsert(list, t, "task_id", false);
                    break;
                default:
                    list = remove(list, "task_id", Arrays.asList(str(t, "task_id")));
            }
            sensorTasks.put(sid, list);
            return ok(r.m);
        };
        on("AppAddSensorTimeTask", sensorTask);
        on("AppEditSensorTimeTask", sensorTask);
        on("AppDelSensorTimeTask", sensorTask);
    }

    /** The stored child of the sensor that a child sent for it stands for: by device_id, else by device_num. */
    private static Object heldChild(Object s, Object sent) {
        for (Object k : list(s, "sensor_child")) {
            if (str(sent, "device_id") != null ? str(sent, "device_id").equals(str(k, "device_id"))
                    : get(sent, "device_num") != null && get(sent, "device_num").equals(get(k, "device_num"))) {
                return k;
            }
        }
        return null;
    }

    /** The sensor's child with that device_num, or null. */
    private static Object childNum(Object s, int deviceNum) {
        for (Object k : list(s, "sensor_child")) {
            if (num(k, "device_num", -1) == deviceNum) {
                return k;
            }
        }
        return null;
    }

    /** A panel whose children are gangs (lamps, curtains, window pushers), each listed and switched on its own. */
    private static boolean gangs(Object s) {
        int t = num(s, "type", 0);
        return t == 7 || t == 11 || t == 15 || t == 32 || t == 48 || t == 31 || t == 60;
    }

    /** One gang of a panel as rooms, device status and scenes list it: its own state, its number as status type. */
    private Object gang(Object s, Object k) {
        return with(device(s), "Device_child", Arrays.asList(k), "device_status", num(k, "device_value", 0),
                "device_status_type", get(k, "device_num"));
    }

    /**
     * A pan/tilt camera's actions in a scene, as the app reads them: its arm state (the scene's type 2 entry) as child 2
     * and, when the scene turns it to a preset (type 4), that preset as child 4, under the camera's name for it.
     */
    private List<Object> ptzChildren(List<Object> stored, Object arm) {
        String id = str(arm, "device_id");
        List<Object> kids = new ArrayList<>(Arrays.asList(make("SensorChildEntity", "device_num", 2, "device_value", get(arm, "scence_status"))));
        for (Object d : stored) {
            if (id.equals(str(d, "device_id")) && num(d, "scence_status_type", 0) == 4) {
                Object name = null;
                for (Object p : presets.getOrDefault(id, new ArrayList<>())) {
                    name = num(p, "preset_number", -1) == num(d, "scence_status", -2) ? get(p, "preset_name") : name;
                }
                kids.add(make("SensorChildEntity", "device_num", 4, "device_name", name, "device_value", get(d, "scence_status")));
            }
        }
        return kids;
    }

    /** The last value a device's function (act type) was set to, 0 before any. */
    private static int attr(List<Object> values, int actType) {
        int v = 0;
        for (Object a : values) {
            v = num(a, "act_type", -1) == actType ? num(a, "act_value", 0) : v;
        }
        return v;
    }

    /** A transponder (central AC, fresh air, floor heating): its children are addressed by the low byte of the act word. */
    private static boolean transponder(Object s) {
        for (String f : new String[]{"type", "sensor_app_type"}) {
            int t = num(s, f, -1);
            if (t == ESensorType.E_CENTRAL_AIR_CONDITIONING.getValue() || t == ESensorType.E_VENTILATION.getValue()
                    || t == ESensorType.E_RADIANT_FLOOR_HEATING1.getValue()) {
                return true;
            }
        }
        return false;
    }

    /** Sets a field of the sensor child (sub-device, IR appliance) with that device_id. */
    private boolean editChild(String deviceId, String field, Object value) {
        for (Object s : new ArrayList<>(sensors.values())) {
            List<Object> kids = new ArrayList<>();
            boolean hit = false;
            for (Object k : list(s, "sensor_child")) {
                if (deviceId != null && deviceId.equals(str(k, "device_id"))) {
                    k = with(k, field, value);
                    hit = true;
                }
                kids.add(k);
            }
            if (hit) {
                sensors.put(str(s, "sensor_id"), with(s, "sensor_child", kids));
                return true;
            }
        }
        return false;
    }

    /** Keeps the time a device is switched on (device_status 1), per day, for the plug's statistics. */
    private void track(String sid, boolean on) {
        long now = System.currentTimeMillis();
        Long since = onSince.remove(sid);
        if (since != null) {
            Map<String, Long> days = onSeconds.computeIfAbsent(sid, k -> new java.util.TreeMap<>());
            days.merge(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), (now - since) / 1000, Long::sum);
        }
        if (on) {
            onSince.put(sid, now);
        }
    }

    /** Time passes for the devices: each device switched on now has been on that many seconds longer. */
    synchronized void timePasses(long seconds) {
        onSince.replaceAll((sid, since) -> since - seconds * 1000);
    }

    /**
     * Electricity of a plug: the time it was switched on, per day, week day or month, and its consumption. The
     * stand-in plug meters no load, so consumption is 0 (in 0.01 kWh); durations are seconds.
     */
    private Object electricity(Req r, String listField, String itemType, String keyField, int keyLen) {
        String sid = r.s("sensor_id");
        if (!sensors.containsKey(sid)) {
            return err(r.m, ErrorCode.ERR_FIND_SENSOR_FAIL);
        }
        track(sid, onSince.containsKey(sid));
        Map<String, Long> by = new java.util.TreeMap<>();
        long total = 0;
        for (Map.Entry<String, Long> e : onSeconds.getOrDefault(sid, new HashMap<>()).entrySet()) {
            String key = e.getKey().substring(0, keyLen);
            if (keyField.equals("iweek")) {
                java.time.LocalDate d = java.time.LocalDate.parse(e.getKey());
                key = String.valueOf(d.get(java.time.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR));
            }
            by.merge(key, e.getValue(), Long::sum);
            total += e.getValue();
        }
        List<Object> items = new ArrayList<>();
        for (String k : by.keySet()) {
            items.add(make(itemType, keyField, k, "value", 0));
        }
        return ok(r.m, listField, items, "total_consum", 0, "total_duration", total, "last_consum", 0,
                "last_duration", by.isEmpty() ? 0 : by.get(((java.util.TreeMap<String, Long>) by).lastKey()));
    }

    /** A device switched: logged as its plain device event (E_ALARM_NORMAL). */
    private void logDeviceEvent(Object s, String msg) {
        logDeviceEvent(str(s, "ipc_uuid"), s, 24, msg, null);
    }

    /**
     * Logs a device event (EAlarmType value) of the camera and the sensor behind it (or null) for ReDeviceEventlist;
     * who is the name of the lock user who opened.
     */
    private void logDeviceEvent(String ipcId, Object s, int type, String msg, String who) {
        Object ipc = ipcs.get(ipcId);
        String id = newId("ev");
        deviceEvents.add(0, make("DeviceEventinfo", "SensorType", s == null ? get(ipc, "sensor_type") : get(s, "type"),
                "ipc_id", ipcId, "ipc_name", ipc == null ? null : str(ipc, "name"), "event_time", now(), "EventType", type,
                "isdeal", false, "eventid", id, "fingerprint_name", who, "sensor_name", s == null ? null : str(s, "sensor_name"),
                "sensor_id", s == null ? null : str(s, "sensor_id"), "event_msg", msg));
        deviceEventHome.put(id, s == null ? str(ipc, "address_id") : homeOfSensor(s));
    }

    // ---- scenes, their devices and timers ----

    /** The number the server gives a new scene of the home: one more than the highest it has. */
    private int sceneCode(String home) {
        int code = 0;
        for (Object sc : scenes.values()) {
            if (home.equals(str(sc, "address_id"))) {
                code = Math.max(code, num(sc, "scence_code", 0));
            }
        }
        return code + 1;
    }

    private void scenes() {
        on("GetAllScence_01", r -> {
            if (!mayUse(r.u, r.s("address_id"))) {
                return err(r.m, ErrorCode.ERR_ADDRESS_NOTFOUND);
            }
            List<Object> out = new ArrayList<>();
            for (Object sc : scenes.values()) {
                if (r.s("address_id").equals(str(sc, "address_id"))) {
                    out.add(with(sc, "scence_device_num", sceneDevices.getOrDefault(str(sc, "scence_id"), new ArrayList<>()).size()));
                }
            }
            return ok(r.m, "allscence", out);
        });
        Handler add = r -> {
            Object sc = get(r.m, "myscence");
            String home = r.s("address_id") != null ? r.s("address_id") : str(sc, "address_id");
            if (!mayUse(r.u, home)) {
                return err(r.m, ErrorCode.ERR_ADDRESS_NOTFOUND);
            }
            if (sc == null || empty(str(sc, "scence_name"))) {
                return err(r.m, ErrorCode.ERR_ADD_SCENCE_FAIL);
            }
            String id = newId("scene");
            scenes.put(id, with(sc, "scence_id", id, "address_id", home, "scence_userid", r.u.userid, "scence_code", sceneCode(home)));
            List<Object> devs = new ArrayList<>();
            for (Object d : list(r.m, "scence_device")) {
                devs.add(with(d, "scence_id", id));
            }
            sceneDevices.put(id, devs);
            return ok(r.m, "myscence", scenes.get(id));
        };
        on("AddScence_01", add);
        on("AddScence", add);
        on("EditScence", r -> {
            Object patch = get(r.m, "myscence");
            String id = str(patch, "scence_id");
            if (!scenes.containsKey(id) || !mayUse(r.u, str(scenes.get(id), "address_id"))) {
                return err(r.m, ErrorCode.ERR_EDIT_SCENCE_FAIL);
            }
            scenes.put(id, merge(scenes.get(id), with(patch, "address_id", null)));
            List<Object> devs = new ArrayList<>();
            for (Object d : list(r.m, "scence_device")) {
                devs.add(with(d, "scence_id", id));
            }
            sceneDevices.put(id, devs);
            return ok(r.m);
        });
        on("EditScenceBaseInfo", r -> {
            Object sc = scenes.get(r.s("scence_id"));
            if (sc == null || !mayUse(r.u, str(sc, "address_id")) || empty(r.s("scence_name"))) {
                return err(r.m, ErrorCode.ERR_EDIT_SCENCE_FAIL);
            }
            scenes.put(r.s("scence_id"), with(sc, "scence_name", r.s("scence_name")));
            return ok(r.m);
        });
        on("DelScence", r -> {
            for (String id : Msgs.<String>list(r.m, "scenceids")) {
                if (!scenes.containsKey(id) || !mayUse(r.u, str(scenes.get(id), "address_id"))) {
                    return err(r.m, ErrorCode.ERR_DEL_SCENCE_FAIL);
                }
            }
            for (String id : Msgs.<String>list(r.m, "scenceids")) {
                scenes.remove(id);
                sceneDevices.remove(id);
            }
            return ok(r.m);
        });
        on("OpenScence", r -> {
            Object sc = scenes.get(r.s("scence_id"));
            if (sc == null || !mayUse(r.u, str(sc, "address_id"))) {
                return err(r.m, ErrorCode.ERR_OPEN_SCENCE_FAIL);
            }
            for (Object d : sceneDevices.getOrDefault(r.s("scence_id"), new ArrayList<>())) {
                Object s = sensors.get(str(d, "device_id"));
                if (s != null) {
                    track(str(s, "sensor_id"), num(d, "scence_status", 0) == 1);
                    s = with(s, "device_status", get(d, "scence_status"), "device_status_type",
                            get(d, "scence_status_type") != null ? get(d, "scence_status_type") : get(s, "device_status_type"));
                    sensors.put(str(s, "sensor_id"), s);
                    Object k = gangs(s) ? childNum(s, num(d, "scence_status_type", -1)) : null;
                    if (k != null) {
                        // the gang the scene names by its number takes the scene's state
                        editChild(str(k, "device_id"), "device_value", get(d, "scence_status"));
                    }
                    push(homeOfSensor(s), make("DeviceStatus", "sensor_mac", str(s, "serial_number"),
                            "status", num(s, "device_status", 0) == 0));
                } else {
                    editChild(str(d, "device_id"), "device_value", get(d, "scence_status"));
                }
            }
            String home = str(sc, "address_id");
            homes.put(home, with(homes.get(home), "last_scence_id", r.s("scence_id")));
            return ok(r.m);
        });
        on("GetScenceInfo", r -> {
            Object sc = scenes.get(r.s("scence_id"));
            if (sc == null || !mayUse(r.u, str(sc, "address_id"))) {
                return err(r.m, ErrorCode.ERR_PARAMETER_UNVALID);
            }
            List<Object> out = new ArrayList<>();
            List<Object> stored = sceneDevices.getOrDefault(r.s("scence_id"), new ArrayList<>());
            for (Object d : stored) {
                Object s = sensors.get(str(d, "device_id"));
                Object ipc = ipcs.get(str(d, "device_id"));
                boolean ptz = ipc != null && num(ipc, "sensor_type", 0) == ESensorType.E_PTZ_IPC.getValue();
                if (ptz && num(d, "scence_status_type", 0) != 2) {
                    continue; // a pan/tilt camera is listed once, by its arm state (type 2), with its preset as a child
                }
                // one gang of a panel, named by its number, is listed as that gang with the scene's state for it
                Object k = s != null && gangs(s) ? childNum(s, num(d, "scence_status_type", -1)) : null;
                Object dev = k != null ? gang(s, with(k, "device_value", get(d, "scence_status"))) : s != null ? device(s)
                        : ptz ? with(ipcDevice(ipc), "Device_child", ptzChildren(stored, d)) : ipc != null ? ipcDevice(ipc)
                        : make("DeviceEntity", "device_id", str(d, "device_id"), "ipc_id", str(d, "ipc_id"), "isipc", get(d, "isipc"));
                out.add(with(dev, "device_status", get(d, "scence_status"), "device_status_type", get(d, "scence_status_type")));
            }
            return ok(r.m, "scence_device", out);
        });
        Handler timer = r -> {
            Object sc = scenes.get(r.s("scence_id"));
            if (sc == null || !mayUse(r.u, str(sc, "address_id"))) {
                return err(r.m, ErrorCode.ERR_PARAMETER_UNVALID);
            }
            List<Object> tasks = list(sc, "task");
            Object t = get(r.m, "task");
            switch (r.m.getClass().getSimpleName()) {
                case "MultiAddTimeScence":
                    if (tasks.size() >= 32) {
                        return err(r.m, ErrorCode.ERR_SCHEDULE_TASK_COUNT_LIMIT);
                    }
                    tasks = new ArrayList<>(tasks);
                    tasks.add(with(t, "task_id", newId("t")));
                    break;
                case "MultiEditTimeScence":
                    tasks = upsert(tasks, t, "task_id", false);
                    break;
                case "MultiDelTimeScence":
                    tasks = remove(tasks, "task_id", Arrays.asList(str(t, "task_id")));
                    break;
                default: // SetTimeScence: the scene's single timer
                    scenes.put(r.s("scence_id"), with(sc, "is_open_time", get(r.m, "is_open"), "open_time", r.s("open_time")));
                    return ok(r.m);
            }
            scenes.put(r.s("scence_id"), with(sc, "task", tasks, "is_open_time", !tasks.isEmpty()));
            return ok(r.m);
        };
        for (String t : new String[]{"MultiAddTimeScence", "MultiEditTimeScence", "MultiDelTimeScence", "SetTimeScence"}) {
            on(t, timer);
        }
        // camera alarms that start a scene
        on("GetLinkageScenceAlarm", r -> scenes.containsKey(r.s("scence_id"))
                ? ok(r.m, "ipc_linkagescences", list(scenes.get(r.s("scence_id")), "ipc_linkagescences"))
                : err(r.m, ErrorCode.ERR_PARAMETER_UNVALID));
        on("AppMutiLinkageScenceAlarm", r -> {
            Object sc = scenes.get(r.s("scence_id"));
            if (sc == null || !mayUse(r.u, str(sc, "address_id"))) {
                return err(r.m, ErrorCode.ERR_ADD_SCENCELINK_FAIL);
            }
            List<Object> links = new ArrayList<>();
            for (Object l : list(r.m, "ipc_linkagescences")) {
                links.add(with(l, "scence_uuid", r.s("scence_id")));
            }
            scenes.put(r.s("scence_id"), with(sc, "ipc_linkagescences", links));
            return ok(r.m, "ipc_linkagescences", links);
        });
    }

    // ---- IR appliances, lock fingerprints, sensor linkage, multi-link groups ----

    private void appliancesLocksAndLinks() {
        on("AddHomeAppliance", r -> {
            Object s = sensors.get(r.s("sensor_id"));
            if (s == null) {
                return err(r.m, ErrorCode.ERR_FIND_SENSOR_FAIL);
            }
            Object a = get(r.m, "home_appliance");
            for (Object k : list(s, "sensor_child")) {
                if (str(a, "device_name") != null && str(a, "device_name").equals(str(k, "device_name"))) {
                    return err(r.m, ErrorCode.ERR_HOME_APPLIANCE_EXIST);
                }
            }
            String id = newId("ir");
            // an appliance sent without a number (a learned one) gets the next free number within its transponder
            int free = 1;
            while (get(a, "device_num") == null && childNum(s, free) != null) {
                free++;
            }
            a = with(a == null ? make("SensorChildEntity") : a, "device_id", id, "sensor_mac", str(s, "serial_number"),
                    "roomid", str(a, "roomid") != null ? str(a, "roomid") : str(s, "roomid"),
                    "device_num", get(a, "device_num") != null ? get(a, "device_num") : free);
            List<Object> kids = new ArrayList<>(list(s, "sensor_child"));
            kids.add(a);
            sensors.put(str(s, "sensor_id"), with(s, "sensor_child", kids));
            return ok(r.m, "home_appliance_id", id, "home_appliance", a);
        });
        on("GetHomeAppliance", r -> {
            Object s = sensors.get(r.s("sensor_id"));
            return s == null ? err(r.m, ErrorCode.ERR_FIND_SENSOR_FAIL) : ok(r.m, "home_appliances", list(s, "sensor_child"));
        });
        on("EditHomeAppliance", r -> {
            String id = r.s("home_appliance_id");
            boolean hit = r.s("home_appliance_name") == null || editChild(id, "device_name", r.s("home_appliance_name"));
            hit = hit && (r.s("room_id") == null || editChild(id, "roomid", r.s("room_id")));
            return hit ? ok(r.m) : err(r.m, ErrorCode.ERR_IR_NOTEXIST);
        });
        on("DelHomeAppliance", r -> {
            Object s = sensors.get(r.s("sensor_id"));
            List<Object> kids = s == null ? new ArrayList<>() : list(s, "sensor_child");
            List<Object> left = remove(kids, "device_id", Arrays.asList(r.s("home_appliance_id")));
            if (left.size() == kids.size()) {
                return err(r.m, ErrorCode.ERR_IR_NOTEXIST);
            }
            sensors.put(str(s, "sensor_id"), with(s, "sensor_child", left));
            irKeys.remove(r.s("home_appliance_id"));
            return ok(r.m);
        });
        on("StartStudyApplianceButton", r -> sensors.containsKey(r.s("sensor_id"))
                ? ok(r.m) : err(r.m, ErrorCode.ERR_INFRARED_REPEATER_LEARNING_UNLINE));
        on("StopStudyApplianceButton", r -> {
            Object k = get(r.m, "key_scence");
            if (!bool(r.m, "is_give_up") && k != null) {
                String app = r.s("home_appliance_id");
                irKeys.put(app, upsert(irKeys.getOrDefault(app, new ArrayList<>()), k, "key_number", true));
            }
            return ok(r.m);
        });
        on("ControlApplianceKeyButton", r -> {
            for (Object k : irKeys.getOrDefault(r.s("home_appliance_id"), new ArrayList<>())) {
                if (num(k, "key_number", -1) == num(r.m, "key_number", -2)) {
                    return ok(r.m);
                }
            }
            return err(r.m, ErrorCode.ERR_INFRARED_REPEATER_LEARNING_CONTROL_KEY_NOTEXIST);
        });
        on("GetAlreadyStudyApplianceButton", r -> ok(r.m, "key_scences",
                irKeys.getOrDefault(r.s("home_appliance_id"), new ArrayList<>())));
        on("EditAlreadyStudyApplianceScence", r -> {
            String app = r.s("home_appliance_id");
            List<Object> keys = irKeys.getOrDefault(app, new ArrayList<>());
            for (Object k : list(r.m, "key_scences")) {
                keys = upsert(keys, k, "key_number", false);
            }
            irKeys.put(app, keys);
            return ok(r.m);
        });
        on("DelAlreadyStudyApplianceScence", r -> {
            String app = r.s("home_appliance_id");
            List<String> nums = new ArrayList<>();
            for (Object k : list(r.m, "key_scences")) {
                nums.add(str(k, "key_number"));
            }
            irKeys.put(app, remove(irKeys.getOrDefault(app, new ArrayList<>()), "key_number", nums));
            return ok(r.m, "key_scences", irKeys.get(app));
        });
        // lock fingerprints, keyed by lock (sensor_mac) and FingerPrintID
        on("GetLockFingerPrint", r -> {
            List<Object> out = new ArrayList<>();
            for (Object f : fingerprints) {
                if (r.s("sensor_mac") != null && r.s("sensor_mac").equals(str(f, "sensor_mac"))) {
                    // scenes are kept by id: an entry names the scene its id points to, none for an empty id
                    out.add(with(f, "scence_name", str(scenes.get(str(f, "scence_id")), "scence_name")));
                }
            }
            return ok(r.m, "FPScences", out);
        });
        Handler fp = r -> {
            Object f = get(r.m, "FPScence");
            int at = -1;
            for (int i = 0; i < fingerprints.size(); i++) {
                Object o = fingerprints.get(i);
                if (String.valueOf(str(f, "sensor_mac")).equals(str(o, "sensor_mac"))
                        && String.valueOf(str(f, "FingerPrintID")).equals(str(o, "FingerPrintID"))) {
                    at = i;
                }
            }
            switch (r.m.getClass().getSimpleName()) {
                case "AddLockFingerPrint":
                    if (at >= 0) {
                        return err(r.m, ErrorCode.ERR_ALREADY_EXIST_FPSCENCE);
                    }
                    if (sensorByMac(str(f, "sensor_mac")) == null) {
                        return err(r.m, ErrorCode.ERR_ADD_FPSCENCE_FAIL);
                    }
                    fingerprints.add(f);
                    return ok(r.m);
                case "EditLockFingerPrint":
                    if (at < 0) {
                        return err(r.m, ErrorCode.ERR_PARAMETER_UNVALID);
                    }
                    fingerprints.set(at, merge(fingerprints.get(at), f));
                    return ok(r.m);
                default:
                    if (at < 0) {
                        return err(r.m, ErrorCode.ERR_PARAMETER_UNVALID);
                    }
                    fingerprints.remove(at);
                    return ok(r.m);
            }
        };
        on("AddLockFingerPrint", fp);
        on("EditLockFingerPrint", fp);
        on("DelLockFingerPrint", fp);
        // sensor linkage rules
        on("AppGetSensorLinkage", r -> {
            List<Object> out = new ArrayList<>();
            for (Object l : linkages.values()) {
                if ((r.s("sensor_id") == null || r.s("sensor_id").equals(str(l, "trigger_sensor_id")))
                        && (r.s("ipc_id") == null || r.s("ipc_id").equals(str(l, "ipc_id")))) {
                    out.add(l);
                }
            }
            return ok(r.m, "linkage_entity", out);
        });
        Handler link = r -> {
            List<Object> items = new ArrayList<>();
            Object v = get(r.m, "linkage_entity");
            if (v instanceof List) {
                items.addAll((List<?>) v);
            } else if (v != null) {
                items.add(v);
            }
            String type = r.m.getClass().getSimpleName();
            for (Object l : items) {
                String id = str(l, "link_event_id");
                if (type.equals("AppAddSensorLinkage")) {
                    if (!sensors.containsKey(str(l, "trigger_sensor_id")) && sensorByMac(str(l, "trigger_sensor_mac")) == null) {
                        return err(r.m, ErrorCode.ERR_FIND_SENSOR_FAIL);
                    }
                    id = newId("link");
                    linkages.put(id, with(l, "link_event_id", id));
                } else if (!linkages.containsKey(id)) {
                    return err(r.m, ErrorCode.ERR_PARAMETER_UNVALID);
                } else if (type.equals("AppEditSensorLinkage")) {
                    linkages.put(id, merge(linkages.get(id), l));
                } else {
                    linkages.remove(id);
                }
            }
            return ok(r.m);
        };
        on("AppAddSensorLinkage", link);
        on("AppEditSensorLinkage", link);
        on("AppDelSensorLinkage", link);
        // multi-link groups (one device switching others), by link_id
        on("AppAddMultiLinkDevice", r -> {
            // the app edits a main lamp's group, or takes a lamp out of it, by sending the whole group again; a
            // group left with no linked lamp is gone
            Object main = get(r.m, "main_device");
            Object g = null;
            for (Object o : multiLinks.values()) {
                g = str(main, "device_id") != null && str(main, "device_id").equals(str(get(o, "main_device"), "device_id")) ? o : g;
            }
            if (g != null) {
                markLink(g, null);
            }
            String id = g != null ? str(g, "link_id") : newId("ml");
            g = g != null ? with(g, "link_device", list(r.m, "link_device"))
                    : make("MultiLinkDeviceInfo", "link_id", id, "group_id", multiLinks.size() + 1,
                    "ipc_id", r.s("ipc_id"), "main_device", main, "link_device", get(r.m, "link_device"));
            if (list(g, "link_device").isEmpty()) {
                multiLinks.remove(id);
            } else {
                multiLinks.put(id, g);
                markLink(g, id);
            }
            return ok(r.m);
        });
        on("UpdateMultiLinkDevice", r -> {
            Object g = multiLinks.get(r.s("link_id"));
            if (g == null) {
                return err(r.m, ErrorCode.ERR_MULTILINK_FAILED);
            }
            multiLinks.put(r.s("link_id"), with(g, "main_device", get(r.m, "main_device") != null ? get(r.m, "main_device")
                    : get(g, "main_device"), "link_device", list(r.m, "link_device")));
            return ok(r.m);
        });
        on("AppDelMultiLinkDevice", r -> {
            Object g = multiLinks.remove(r.s("link_id"));
            if (g == null) {
                return err(r.m, ErrorCode.ERR_MULTILINK_FAILED);
            }
            markLink(g, null);
            return ok(r.m);
        });
        on("AppGetMultiLinkDeviceInfo", r -> {
            List<Object> out = new ArrayList<>();
            for (Object g : multiLinks.values()) {
                if (r.s("ipc_id") == null || r.s("ipc_id").equals(str(g, "ipc_id"))) {
                    out.add(g);
                }
            }
            return ok(r.m, "device_link_info", out);
        });
        on("AppGetSingleMultiLinkDeviceInfo", r -> multiLinks.containsKey(r.s("link_id"))
                ? ok(r.m, "device_link_info", multiLinks.get(r.s("link_id"))) : err(r.m, ErrorCode.ERR_MULTILINK_FAILED));
    }

    /**
     * Marks the lamps of a multi-link group as the app reads them back: the main lamp with the group's link_id and
     * multilink_flag, each linked lamp with the link_id alone; a null id unmarks them.
     */
    private void markLink(Object g, String id) {
        editChild(str(get(g, "main_device"), "device_id"), "link_id", id);
        editChild(str(get(g, "main_device"), "device_id"), "multilink_flag", id == null ? null : true);
        for (Object d : list(g, "link_device")) {
            editChild(str(d, "device_id"), "link_id", id);
            editChild(str(d, "device_id"), "multilink_flag", id == null ? null : false);
        }
    }

    // ---- alarm, device and system notices ----

    private void notices() {
        Handler alarmList = r -> {
            List<Object> out = new ArrayList<>();
            List<String> mine = homesOf(r.u);
            String home = r.s("address_id");
            for (Object a : alarms) {
                String h = str(a, "alarm_addrid");
                String t = str(a, "alarm_time");
                int type = num(r.m, "selAlarmtype", 0);
                if (mine.contains(h) && (home == null || home.equals(h)) && (type == 0 || num(a, "Alarmtype", -1) == type)
                        && (empty(r.s("begintime")) || t.compareTo(r.s("begintime")) >= 0)
                        && (empty(r.s("endtime")) || t.compareTo(r.s("endtime")) <= 0)) {
                    out.add(a);
                }
            }
            List<Object> shown = page(out, r.m);
            for (Object a : shown) {
                alarmsRead.computeIfAbsent(r.u.userid, k -> new HashSet<>()).add(str(a, "alarmid"));
            }
            return ok(r.m, "AlarmEvents", shown);
        };
        on("ReAlarmEventList", alarmList);
        on("ReAlarmEventList_01", alarmList);
        on("ReAlarmEventList_02", alarmList);
        on("DelAlarm", r -> {
            List<String> ids = list(r.m, "alarm_ids");
            List<String> mine = homesOf(r.u);
            alarms.removeIf(a -> ids.contains(str(a, "alarmid")) && mine.contains(str(a, "alarm_addrid")));
            return ok(r.m);
        });
        Handler devList = r -> {
            List<Object> out = new ArrayList<>();
            List<String> mine = homesOf(r.u);
            for (Object e : deviceEvents) {
                String h = deviceEventHome.get(str(e, "eventid"));
                if (mine.contains(h) && (r.s("address_id") == null || r.s("address_id").equals(h))
                        && (r.s("sensor_id") == null || r.s("sensor_id").equals(str(e, "sensor_id")))) {
                    out.add(e);
                }
            }
            return ok(r.m, "DeviceEvents", page(out, r.m));
        };
        on("ReDeviceEventlist", devList);
        on("ReDeviceEventlist_02", devList);
        on("ReServiceEventlist", r -> ok(r.m, "ServiceEvents",
                page(serviceEvents.getOrDefault(r.u.userid, new ArrayList<>()), r.m)));
        // last readings of a home's sensors, by sensor type or by one sensor
        on("GetHomeSensorLastValue", r -> {
            if (!mayUse(r.u, r.s("home_id"))) {
                return err(r.m, ErrorCode.ERR_ADDRESS_NOTFOUND);
            }
            List<Object> out = new ArrayList<>();
            for (Object s : sensorsWhere("home_id", r.s("home_id"))) {
                Object v = readings.get(str(s, "sensor_id"));
                if (v != null && (r.s("sensor_id") == null || r.s("sensor_id").equals(str(s, "sensor_id")))
                        && (get(r.m, "sensor_type") == null || num(r.m, "sensor_type", -1) == num(s, "type", -2))) {
                    out.add(v);
                }
            }
            return ok(r.m, "sensor_value", out);
        });
        // sensor firmware upgrades, kept per camera; a new task is under way (status 1)
        on("AddSensorUpgradeTask", r -> {
            Object t = get(r.m, "task");
            Object s = sensorByMac(str(t, "production_mac"));
            if (s == null || !mayUse(r.u, homeOfSensor(s))) {
                return err(r.m, ErrorCode.ERR_FIND_SENSOR_FAIL);
            }
            List<Object> tasks = upgrades.computeIfAbsent(str(s, "ipc_uuid"), k -> new ArrayList<>());
            tasks.removeIf(x -> str(x, "production_mac").equals(str(t, "production_mac")));
            tasks.add(with(t, "status", 1, "begintime", now()));
            return ok(r.m);
        });
        on("QuerySensorUpgradeTasks", r -> {
            Object ipc = ipcs.get(r.s("ipc_id"));
            if (ipc == null || !mayUse(r.u, str(ipc, "address_id"))) {
                return err(r.m, ErrorCode.ERR_IPC_NOTFOUND);
            }
            return ok(r.m, "tasks", new ArrayList<>(upgrades.getOrDefault(r.s("ipc_id"), new ArrayList<>())));
        });
    }

    /**
     * A sensor reports a reading (PropertyValue property_type: 2 temperature in 0.1 degrees, 3 humidity, PM2.5 ...):
     * it becomes the sensor's last value for that property.
     */
    synchronized void reading(String sensorId, int propertyType, int value) {
        Object s = sensors.get(sensorId);
        if (s == null) {
            throw new IllegalArgumentException("no sensor " + sensorId);
        }
        Object ipc = ipcs.get(str(s, "ipc_uuid"));
        Object old = readings.get(sensorId);
        List<Object> values = new ArrayList<>();
        for (Object v : old == null ? new ArrayList<>() : list(old, "values")) {
            if (num(v, "property_type", -1) != propertyType) {
                values.add(v);
            }
        }
        values.add(make("PropertyValue", "property_type", propertyType, "property_value", value));
        readings.put(sensorId, make("IpcSensorValue", "ipc_id", str(s, "ipc_uuid"), "ipc_name", ipc == null ? null : str(ipc, "name"),
                "sensor_type", num(s, "type", 0), "sensor_name", str(s, "sensor_name"), "sensor_id", sensorId,
                "timestamp", now(), "values", values, "sensor_mac", str(s, "serial_number")));
    }

    /** A camera (or the sensor behind it) reports an alarm: it is listed and pushed to the home's users. */
    synchronized void alarm(String ipcId, String sensorId, int alarmType) {
        if (!ipcs.containsKey(ipcId)) {
            throw new IllegalArgumentException("no camera " + ipcId);
        }
        report(ipcId, sensorId == null ? null : sensors.get(sensorId), alarmType, null, new ArrayList<>());
    }

    /**
     * A lock (its sensor id) is opened (EAlarmType 29 fingerprint, 30 password, 31 card) with the fingerprint,
     * password or card of that number: the lock then reads unlocked (property 3, 1), and the opening is its device
     * event under the person's name the user gave that number (the number itself when none was given).
     */
    synchronized void lockOpened(String sensorId, int alarmType, String number) {
        reading(sensorId, 3, 1);
        Object s = sensors.get(sensorId);
        Object fp = null;
        for (Object f : fingerprints) {
            if (str(s, "serial_number").equals(str(f, "sensor_mac")) && number.equals(str(f, "FingerPrintID"))) {
                fp = f;
            }
        }
        String who = fp == null ? number : str(fp, "FingerPrintName");
        report(str(s, "ipc_uuid"), s, alarmType, who, Arrays.asList(who, fp == null ? "" : str(fp, "FingerPrintName1"), number));
    }

    /**
     * What a camera or a sensor behind it (or null) reports, pushed to the home's users: the safety messages
     * (SAFETY) are the device's typed events, the rest alarms.
     */
    private void report(String ipcId, Object s, int alarmType, String who, List<String> msgs) {
        Object ipc = ipcs.get(ipcId);
        String home = s == null ? str(ipc, "address_id") : homeOfSensor(s);
        if (SAFETY.contains(alarmType)) {
            logDeviceEvent(ipcId, s, alarmType, null, who);
        } else {
            alarms.add(0, make("AlarmEventinfo", "Alarmtype", alarmType, "ipc_id", ipcId, "ipc_name", str(ipc, "name"),
                    "alarm_time", now(), "isdeal", false, "alarmid", newId("al"), "alarm_addrid", home,
                    "alarm_type", alarmType, "hasrecord", 0, "sensor_type", s == null ? null : get(s, "type"),
                    "sensor_name", s == null ? null : str(s, "sensor_name")));
        }
        push(home, make("IpcWarnInfo", "alarm_type", alarmType, "ipc_id", ipcId, "ipc_name", str(ipc, "name"),
                "sensor_id", str(s, "sensor_id"), "sensor_name", s == null ? null : str(s, "sensor_name"), "address_id", home,
                "address_name", str(homes.get(home), "name"), "warn_msg_muti", msgs));
    }

    /**
     * A camera or gateway (ESensorType value) comes online and reports itself to the cloud under its production id,
     * with its model, firmware version and whether it can upgrade its sensors (null/false: not reported).
     */
    synchronized void cameraOnline(String productionId, int sensorType, String model, String firmware, boolean sensorUpgrade) {
        onlineIpcs.add(productionId.toLowerCase());
        ipcKinds.put(productionId.toLowerCase(), sensorType);
        Object report = make("IpcInfomation", "device_type", model, "ipc_version", firmware,
                "support_sensor_upgrade", sensorUpgrade ? true : null);
        ipcReports.put(productionId.toLowerCase(), report);
        setOnline(productionId, true, report);
    }

    /** A camera or gateway goes offline. */
    synchronized void cameraOffline(String productionId) {
        onlineIpcs.remove(productionId.toLowerCase());
        setOnline(productionId, false, null);
    }

    /**
     * A bound camera whose state changes takes what it reported, its home's users are pushed the change, and the
     * change is the camera's device event (E_ALARM_IPC_ONLINE 19 / E_ALARM_IPC_OUTLINE 18).
     */
    private void setOnline(String productionId, boolean online, Object report) {
        for (Object ipc : new ArrayList<>(ipcs.values())) {
            if (productionId.equalsIgnoreCase(str(ipc, "ipc_serial_number"))) {
                String id = str(ipc, "ipc_id");
                ipcs.put(id, with(merge(ipc, report), "online", online));
                if (bool(ipc, "online") != online) {
                    logDeviceEvent(id, null, online ? 19 : 18, null, null);
                    push(str(ipc, "address_id"), make("IpcOnlineStatus", "ipc_uuid", id, "ipc_name", str(ipc, "name"),
                            "isOnline", online, "production_id", str(ipc, "ipc_serial_number")));
                }
            }
        }
    }

    /** The stream type (EStreamType name) the camera was last told to send, or "" if none. */
    synchronized String streamType(String ipcId) {
        Object ss = get(ipcs.get(ipcId), "ss_type");
        return ss == null ? "" : ss.toString();
    }

    /** The camera's TF card needs formatting (FormatIpcTF formats it). */
    synchronized void tfCardUnformatted(String ipcId) {
        if (!ipcs.containsKey(ipcId)) {
            throw new IllegalArgumentException("no camera " + ipcId);
        }
        unformattedTf.add(ipcId);
    }

    /** The camera is on the Wi-Fi network ssid with that signal (0-100). */
    synchronized void wifiSignal(String ipcId, String ssid, int signal) {
        if (!ipcs.containsKey(ipcId)) {
            throw new IllegalArgumentException("no camera " + ipcId);
        }
        ipcs.put(ipcId, with(ipcs.get(ipcId), "ipc_wifi", ssid));
        wifiSignals.put(ipcId, signal);
    }

    /** The camera finished the clip of its latest alarm: the alarm is listed as recorded (hasrecord 3) with the clip's address. */
    synchronized void recorded(String ipcId, String url) {
        for (int i = 0; i < alarms.size(); i++) {
            if (ipcId.equals(str(alarms.get(i), "ipc_id"))) {
                alarms.set(i, with(alarms.get(i), "hasrecord", 3, "VideoUrl", url, "video_download_url", url));
                return;
            }
        }
        throw new IllegalArgumentException("no alarm of camera " + ipcId);
    }

    /** A camera's radio sees a Wi-Fi network (its name and BSSID). */
    synchronized void wifiSeen(String ipcId, String ssid, String bssid) {
        if (!ipcs.containsKey(ipcId)) {
            throw new IllegalArgumentException("no camera " + ipcId);
        }
        wifiSeen.computeIfAbsent(ipcId, k -> new ArrayList<>()).add(make("WiFiAPInfo",
                "ssid", okio.ByteString.encodeUtf8(ssid), "bssid", bssid));
    }

    /** A camera records a file on its TF card: begin "yyyy-MM-dd HH:mm:ss", length in seconds, size in bytes. */
    synchronized void recording(String ipcId, String begin, int seconds, int size) throws java.text.ParseException {
        if (!ipcs.containsKey(ipcId)) {
            throw new IllegalArgumentException("no camera " + ipcId);
        }
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // the file is named by its day, "_" and its start (day_HH-mm-ss: the player reads the day before the "_", the
        // Local screen shows a download's name as it is when the part after it holds a "-"); its times are times of
        // day (the app prefixes the day)
        String end = new SimpleDateFormat("HH:mm:ss").format(new Date(f.parse(begin).getTime() + 1000L * seconds));
        List<Object> files = recordings.computeIfAbsent(ipcId, k -> new ArrayList<>());
        files.add(make("IpcFile", "file_id", String.valueOf(files.size() + 1), "file_name",
                begin.replace(" ", "_").replace(":", "-"), "file_begintime", begin.substring(11), "file_I_begintime", begin.substring(11),
                "file_endtime", end, "file_path", "/tf/" + begin.substring(0, 10) + "/", "file_size", size, "file_type", 0));
    }

    /** The server publishes an ad: its picture's address, played from play until stop ("yyyy-MM-dd HH:mm:ss"). */
    synchronized void advertise(String url, String play, String stop) {
        ads.add(make("AdvertisementInfo", "download_path", url, "play_ad_time", play, "stop_ad_time", stop));
    }

    /** The server withdraws its ads. */
    synchronized void noAds() {
        ads.clear();
    }

    synchronized boolean hasSession(String clientid) {
        return sessions.containsKey(clientid);
    }

    /** The version a camera (by id or model) or a sensor module runs, or null for a name the homes don't hold. */
    synchronized String installedVersion(String name) {
        if (ipcs.containsKey(name)) {
            return str(ipcs.get(name), "ipc_version");
        }
        String best = null;
        for (Object ipc : ipcs.values()) {
            if (name.equals(str(ipc, "device_type")) && str(ipc, "ipc_version") != null) {
                best = str(ipc, "ipc_version");
            }
        }
        for (Object s : sensors.values()) {
            if (name.equals(str(s, "module")) && str(s, "ver") != null && (best == null || str(s, "ver").compareTo(best) > 0)) {
                best = str(s, "ver");
            }
        }
        return best;
    }

    synchronized String smsCode(String mobile) {
        return sms.get(mobile);
    }
}
