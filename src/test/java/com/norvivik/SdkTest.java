package com.norvivik;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.AddressInfo;
import com.norvivik.msg.EAlarmType;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.GetSmsAuthCode;
import com.norvivik.msg.IpcInfomation;
import com.norvivik.msg.IpcWarnInfo;
import com.norvivik.msg.LangType;
import com.norvivik.msg.MobileExists;
import com.norvivik.msg.UserGetAddress;
import com.norvivik.msg.UserRegisterNew;
import com.norvivik.msgsmart.HomeBindIpc;
import com.norvivik.msgsmart.HomeUserLogin;
import com.norvivik.msgsmart.UserAddHome;
import com.welbefen.sh.utils.ProtoConvertor;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.CloudServer;

/**
 * The SDK layer driven the way the app drives it: ProtoConvertor.init, Sdk.init and
 * setServiceInfo at start (as the app's Application does), then sdk_wrapper tasks whose results come back on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkTest {
	private static final String REQ_URL = "http://server.example:9105/service/app/req";
	private static final AtomicInteger SEQ = new AtomicInteger();

	@Before
	public void setUp() {
		ProtoConvertor.init(RuntimeEnvironment.getApplication());
		Sdk.getInstance().init(RuntimeEnvironment.getApplication());
		Sdk.getInstance().setServiceInfo(REQ_URL);
		// Logged out, as the app's logout leaves it.
		config.AppInfo.mUserInfo = null;
		config.AppInfo.mIsLogin = false;
		config.Config.msgID = "";
	}

	@After
	public void tearDown() {
		Sdk.getInstance().stopListen();
		config.AppInfo.mIsLogin = false;
	}

	@Test
	public void frameCarriesTheSimpleClassNameAndDecodesAfterInit() {
		HomeUserLogin login = new HomeUserLogin.Builder().mobile("13800000001").pwd("x").app_type(2).build();
		byte[] frame = utils.ProtoUtil.encode(login);

		// 4-byte big-endian length of "HomeUserLogin" + terminator, the name, 0, then the body.
		assertArrayEquals(new byte[]{0, 0, 0, 14}, Arrays.copyOf(frame, 4));
		assertEquals("HomeUserLogin", utils.ProtoUtil.getMessageTypeName(frame));
		assertEquals(0, frame[4 + 13]);
		assertArrayEquals(login.encode(), utils.ProtoUtil.getByte(frame));
		// Sdk.init filled the name map from the class list, so the frame decodes to its class.
		assertEquals(login, utils.ProtoUtil.decode(frame));

		IpcWarnInfo warn = new IpcWarnInfo.Builder().alarm_type(EAlarmType.E_ALARM_ALL).ipc_name("door").build();
		assertEquals(warn, utils.ProtoUtil.decode(utils.ProtoUtil.encode(warn)));

		// A name no message class has, and a frame cut short, give null.
		byte[] unknown = frame.clone();
		unknown[4] = 'X';
		assertNull(utils.ProtoUtil.decode(unknown));
		assertNull(utils.ProtoUtil.decode(Arrays.copyOf(frame, 5)));
	}

	@Test
	public void registerThenLogInThroughTheCloud() throws Exception {
		CloudServer.start();
		String mobile = newMobile();

		MobileExists exists = (MobileExists) run(a -> sdk().new MobileExistsTask(mobile, 2, a));
		assertEquals(ErrorCode.ERR_OK, exists.res);
		assertFalse(exists.isExists);

		GetSmsAuthCode sms = (GetSmsAuthCode) run(a -> sdk().new GetSmsAuthCodeTask(mobile, "86", 2, a));
		assertEquals(ErrorCode.ERR_OK, sms.res);
		assertEquals("100", sms.sms_error);

		UserRegisterNew reg = (UserRegisterNew) run(a -> sdk().new UserRegisterNewTask(mobile, "secret1", CloudServer.smsCode(mobile), 2, a));
		assertEquals(ErrorCode.ERR_OK, reg.res);

		HomeUserLogin login = logIn(mobile, "secret1");
		assertEquals(ErrorCode.ERR_OK, login.res);
		// The SDK keeps the session of the reply: ids for every request, push URLs, logged in.
		assertEquals(login.clientid, config.AppInfo.mUserInfo.getClientId());
		assertEquals(login.userid, config.AppInfo.mUserInfo.getUserId());
		assertEquals(mobile, config.AppInfo.mUserInfo.getMobile());
		assertEquals(login.pull_url_safe, config.AppInfo.mServiceInfo.getPushUrl());
		assertEquals(login.pull_url2, config.AppInfo.mServiceInfo.getPushUrl2());
		assertTrue(config.AppInfo.mIsLogin);

		// A request that needs the session is accepted with those ids.
		UserGetAddress homes = (UserGetAddress) run(a -> sdk().new UserGetAddressTask(a));
		assertEquals(ErrorCode.ERR_OK, homes.res);
	}

	@Test
	public void wrongPasswordIsRefusedAndLeavesNoSession() throws Exception {
		CloudServer.start();
		String mobile = register("secret2");

		HomeUserLogin login = logIn(mobile, "wrong");
		assertEquals(ErrorCode.ERR_LOGIN_PWD_ERROR, login.res);
		assertNull(config.AppInfo.mUserInfo);
		assertFalse(config.AppInfo.mIsLogin);
	}

	@Test
	public void unreachableServerGivesNullToTheCallback() throws Exception {
		// Nothing listens on this port of the server's host.
		int port;
		try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			port = free.getLocalPort();
		}
		Sdk.getInstance().setServiceInfo("http://server.example:" + port + "/service/app/req");

		assertNull(run(a -> sdk().new MobileExistsTask(newMobile(), 2, a)));
	}

	@Test
	public void interruptAbortsTheLoginInFlight() throws Exception {
		try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			Sdk.getInstance().setServiceInfo("http://server.example:" + silent.getLocalPort() + "/service/app/req");
			BlockingQueue<Object> results = new ArrayBlockingQueue<Object>(1);
			sdk_wrapper.CommonTask task = sdk().new HomeUserLoginTask(newMobile(), "pw", false, "GMT+08:00", 28800,
					LangType.Lang_chs, o -> results.offer(String.valueOf(o)));

			// The server takes the request and never answers; cancelling closes the connection at
			// once instead of after the 20 s timeout, and nothing is delivered.
			silent.setSoTimeout(10000);
			try (Socket conn = silent.accept()) {
				conn.setSoTimeout(10000);
				InputStream in = conn.getInputStream();
				in.read();
				long start = System.nanoTime();
				task.interrupt();
				while (in.read() != -1) {
				}
				assertTrue(System.nanoTime() - start < TimeUnit.SECONDS.toNanos(5));
			}
			Thread.sleep(500);
			shadowOf(Looper.getMainLooper()).idle();
			assertNull(results.poll());
		}
	}

	@Test
	public void pushLongPollDeliversACameraAlarm() throws Exception {
		CloudServer.start();
		String mobile = register("secret3");
		assertEquals(ErrorCode.ERR_OK, logIn(mobile, "secret3").res);

		UserAddHome home = (UserAddHome) run(a -> sdk().new UserAddHomeTask("Home", "", "", a));
		assertEquals(ErrorCode.ERR_OK, home.res);
		UserGetAddress homes = (UserGetAddress) run(a -> sdk().new UserGetAddressTask(a));
		AddressInfo address = homes.my_address.get(0);
		String serial = "c" + SEQ.incrementAndGet() + System.nanoTime() % 100000;
		IpcInfomation ipc = new IpcInfomation.Builder().ipc_serial_number(serial).name("Hall camera")
				.address_id(address.Address_id).ipc_factory("ajb-ipc").build();
		HomeBindIpc bind = (HomeBindIpc) run(a -> sdk().new HomeBindIpcTask("", ipc, a));
		assertEquals(ErrorCode.ERR_OK, bind.res);

		BlockingQueue<byte[]> pushed = new ArrayBlockingQueue<byte[]>(4);
		Sdk.getInstance().startListen(pushed::offer);
		CloudServer.alarm(serial, null, EAlarmType.E_ALARM_INFRARED_DETECTOR.getValue());

		byte[] frame = await(pushed);
		assertNotNull("no push arrived", frame);
		// PushService dispatches it with the app's ProtoConvertor, whose map the start filled too.
		assertEquals("IpcWarnInfo", ProtoConvertor.getMessageTypeName(frame));
		IpcWarnInfo warn = (IpcWarnInfo) ProtoConvertor.decode(frame);
		assertEquals("Hall camera", warn.ipc_name);
		assertEquals(EAlarmType.E_ALARM_INFRARED_DETECTOR, warn.alarm_type);
		// The reply's msgid is echoed on the next poll, which acknowledges the frame: the next
		// alarm comes next, not the first one again.
		assertFalse(config.Config.msgID == null || config.Config.msgID.isEmpty());
		CloudServer.alarm(serial, null, EAlarmType.E_ALARM_EMERGENCY_BUTTON.getValue());
		IpcWarnInfo next = (IpcWarnInfo) ProtoConvertor.decode(await(pushed));
		assertEquals(EAlarmType.E_ALARM_EMERGENCY_BUTTON, next.alarm_type);
	}

	private static sdk_wrapper sdk() {
		return sdk_wrapper.getInstance();
	}

	private static String newMobile() {
		return String.format("139%08d", (System.nanoTime() / 1000 + SEQ.incrementAndGet()) % 100000000L);
	}

	private static String register(String password) throws Exception {
		String mobile = newMobile();
		run(a -> sdk().new GetSmsAuthCodeTask(mobile, "86", 2, a));
		UserRegisterNew reg = (UserRegisterNew) run(a -> sdk().new UserRegisterNewTask(mobile, password, CloudServer.smsCode(mobile), 2, a));
		assertEquals(ErrorCode.ERR_OK, reg.res);
		return mobile;
	}

	private static HomeUserLogin logIn(String mobile, String password) throws Exception {
		// As LoginModel starts it.
		return (HomeUserLogin) run(a -> sdk().new HomeUserLoginTask(mobile, password, false, "GMT+08:00", 28800,
				LangType.Lang_chs, a));
	}

	/**
	 * Starts a task on the main thread and returns what its callback receives there (the task
	 * works on the pool, then posts to the main looper).
	 */
	private static Object run(Consumer<IDataAction> start) throws Exception {
		BlockingQueue<Object[]> results = new ArrayBlockingQueue<Object[]>(1);
		start.accept(o -> results.offer(new Object[]{o}));
		Object[] result = await(results);
		assertNotNull("the task delivered nothing", result);
		return result[0];
	}

	private static <T> T await(BlockingQueue<T> queue) throws InterruptedException {
		long end = System.currentTimeMillis() + 30000;
		T value = null;
		while (value == null && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			value = queue.poll(20, TimeUnit.MILLISECONDS);
		}
		return value;
	}
}
