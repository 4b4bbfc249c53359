package com.norvivik.base;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's HTTP transport for cloud requests. Each request is kept under the caller's key while
 * it runs, so that stopRequest(key) can abort it from another thread. Every failure gives null.
 */
public class HttpUtil {
	private static final Map<String, HttpURLConnection> _mapRequest = new HashMap<String, HttpURLConnection>();

	/**
	 * Posts body as application/octet-stream and returns the reply body of a 200 reply, or null.
	 */
	public static byte[] post(String url, byte[] body, int timeoutSec, String key) {
		return request("POST", url, body, timeoutSec, key);
	}

	/**
	 * Gets url and returns the reply body of a 200 reply, or null.
	 */
	public static byte[] get(String url, int timeoutSec, String key) {
		return request("GET", url, null, timeoutSec, key);
	}

	/**
	 * Aborts the request running under key. An unknown or finished key does nothing.
	 */
	public static void stopRequest(String key) {
		HttpURLConnection http;
		synchronized (_mapRequest) {
			http = _mapRequest.remove(key);
		}
		if (http != null) {
			http.disconnect();
		}
	}

	private static byte[] request(String method, String urlString, byte[] body, int timeoutSec, String key) {
		HttpURLConnection http = null;
		try {
			http = (HttpURLConnection) new URL(urlString).openConnection();
			synchronized (_mapRequest) {
				_mapRequest.put(key, http);
			}
			http.setRequestMethod(method);
			http.setConnectTimeout(timeoutSec * 1000);
			http.setReadTimeout(timeoutSec * 1000);
			http.setUseCaches(false);
			http.setDoInput(true);
			http.setRequestProperty("Accept", "*/*");
			if (body != null) {
				http.setDoOutput(true);
				http.setRequestProperty("Content-Type", "application/octet-stream");
				http.setFixedLengthStreamingMode(body.length);
				OutputStream os = http.getOutputStream();
				os.write(body);
				os.flush();
				os.close();
			}
			if (http.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			InputStream in = http.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			int count;
			while ((count = in.read(buf)) != -1) {
				out.write(buf, 0, count);
			}
			in.close();
			return out.toByteArray();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			synchronized (_mapRequest) {
				if (_mapRequest.get(key) == http) {
					_mapRequest.remove(key);
				}
			}
			if (http != null) {
				http.disconnect();
			}
		}
	}
}
