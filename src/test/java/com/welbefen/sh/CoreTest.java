package com.welbefen.sh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.norvivik.msg.AdvertisementInfo;
import com.welbefen.sh.bean.RoomInfo;
import com.welbefen.sh.bean.ScenceInfo;
import com.welbefen.sh.bean.UserInfo;
import com.welbefen.sh.bean.UserLogined;
import com.welbefen.sh.config.AppInfo;
import com.welbefen.sh.config.Constants;
import com.welbefen.sh.dao.DBManager;
import com.welbefen.sh.utils.DateTimeUtil;
import com.welbefen.sh.utils.ProtoConvertor;
import com.welbefen.sh.utils.SharedPreferencesUtil;
import com.welbefen.sh.utils.StringHelper;
import com.welbefen.sh.utils.TimeZoneUtil;

import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app core the jobs rest on: local storage of the signed-in user and of a home's rooms and
 * scenes, the saved login that MainService restores, the time rules of the defence countdown and
 * of login, and the frame codec of the server messages.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreTest {

    private Context context() {
        return RuntimeEnvironment.getApplication();
    }

    private static UserInfo user(String id, String mobile, String nick) {
        UserInfo info = new UserInfo();
        info.set_id(id);
        info.setUserId(id);
        info.setClientId("client-" + id);
        info.setMobile(mobile);
        info.setPsw("pw");
        info.setUserNickName(nick);
        return info;
    }

    /** The login (LoginModel) keeps one signed-in user row and remembers each number once. */
    @Test
    public void signedInUserIsStoredOnceAndForgottenOnLogout() {
        AppInfo app = (AppInfo) context();
        app.setUserInfo(null); // DBManager is a singleton: an earlier test's login may still stand
        app.setUserInfo(user("u1", "13899990001", "first"));
        app.setUserInfo(user("u1", "13899990001", "again"));

        DBManager db = DBManager.getInstance(context());
        UserInfo stored = db.queryLogonUserInfo();
        assertEquals("again", stored.getUserNickName());
        assertEquals(1, db.queryLogonUserInfos().size());

        UserLogined logined = new UserLogined();
        logined.set_id("u1");
        logined.setUserId("u1");
        logined.setTel("13899990001");
        db.insertUserLogined(logined);
        assertEquals("u1", db.queryUserLoginedByTel("13899990001").getUserId());
        assertNull(db.queryUserLoginedByTel("13899990002"));

        app.setUserInfo(null);
        assertNull(db.queryLogonUserInfo());
    }

    /**
     * The offline fallback (CommonAction) reads a home's rooms back by home id; the special rooms
     * (-1000 all devices) carry the same id in every home. Scenes are read by home and status.
     */
    @Test
    public void roomsAndScenesAreReadBackPerHome() {
        DBManager db = DBManager.getInstance(context());
        db.insertRoomInfoList(Arrays.asList(
                new RoomInfo("-1000", "All", "", 100, "138", "homeA"),
                new RoomInfo("r1", "Living room", "", 0, "138", "homeA")));
        db.insertRoomInfoList(Arrays.asList(new RoomInfo("-1000", "All", "", 100, "138", "homeB")));

        assertEquals(2, db.queryRoomInfoList("homeA").size());
        assertEquals(1, db.queryRoomInfoList("homeB").size());
        db.deleteRoomInfoList("homeA");
        assertEquals(0, db.queryRoomInfoList("homeA").size());
        assertEquals(1, db.queryRoomInfoList("homeB").size());

        db.insertSceneInfoList(Arrays.asList(
                new ScenceInfo("s1", "Go home", 0, 1, "", "u1", 1, "138", 1, "", "homeA"),
                new ScenceInfo("s2", "Sleep", 0, 1, "", "u1", 3, "138", 0, "", "homeA")));
        List<ScenceInfo> selected = db.querySceneInfoList("homeA", 1);
        assertEquals(1, selected.size());
        assertEquals("s1", selected.get(0).getScenceId());
        assertEquals(2, db.querySceneInfoList("homeA").size());
    }

    /** MainService restores the login from the "userInfo" text that AppInfo saved. */
    @Test
    public void savedLoginIsReadBackFromPreferences() {
        ((AppInfo) context()).setUserInfo(user("u7", "13800000007", "seven"));

        String saved = SharedPreferencesUtil.getStringPreferences(context(), Constants.TAG_UserInfo, "");
        UserInfo restored = (UserInfo) StringHelper.getObj(saved);
        assertEquals("13800000007", restored.getMobile());
        assertEquals("client-u7", restored.getClientId());
        assertNull(StringHelper.getObj("not hex"));
    }

    /**
     * The defence countdown compares the server's UTC start time with now; server times are UTC
     * and time zone offsets go to the cameras in seconds.
     */
    @Test
    public void defenceDelayAndServerTimes() {
        long ahead = DateTimeUtil.comparativeTime(DateTimeUtil.getUTCTimeStr(), DateTimeUtil.getUTCTimeStr(30));
        assertTrue("30 s ahead gave " + ahead, ahead >= 29000 && ahead <= 31000);

        assertEquals(1577836800000L, DateTimeUtil.getDayTimeToLongToSecondByStr("2020-01-01 00:00:00"));
        assertEquals(0L, DateTimeUtil.getDayTimeToLongToSecondByStr("garbage"));
        assertEquals(-19800, DateTimeUtil.getDayTimeToLongToSecondByStr2("05:30", 1));
        assertEquals(28800, DateTimeUtil.getDayTimeToLongToSecondByStr2("08:00", 0));
        // an end date earlier in the year than the start lies in the next year
        assertTrue(DateTimeUtil.ComparativeTime_M("12-20", "01-10") > 0);
        assertTrue(DateTimeUtil.ComparativeTime_M("01-10", "12-20") < 0);
    }

    /** Login sends the phone's zone as "GMT+hh:mm" together with its offset in seconds. */
    @Test
    public void loginTimeZoneTextAndSeconds() {
        TimeZone saved = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
            String zone = TimeZoneUtil.getCurrentTimeZone(false, true);
            assertEquals("GMT+05:30", zone);
            assertEquals(19800, TimeZoneUtil.convertTimezoneSecond(zone));
            TimeZone.setDefault(TimeZone.getTimeZone("America/Caracas"));
            assertEquals(-4 * 3600, TimeZoneUtil.convertTimezoneSecond(TimeZoneUtil.getCurrentTimeZone(false, true)));
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    /** Server replies are framed by type name; the app's start fills the name map. */
    @Test
    public void framedMessageDecodesAfterStart() {
        AdvertisementInfo ad = new AdvertisementInfo.Builder().download_path("http://api.example/ad.png")
                .play_ad_time("2020-01-01 00:00:00").stop_ad_time("2030-01-01 00:00:00").build();
        byte[] frame = ProtoConvertor.encode(ad);
        assertNotNull(frame);
        assertEquals(ad, ProtoConvertor.decode(frame));
        assertNull(ProtoConvertor.decode(new byte[]{0, 0, 0, 9, 'N', 'o', 'S', 'u', 'c', 'h', 0}));
    }
}
