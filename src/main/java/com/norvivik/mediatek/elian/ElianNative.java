/*
 * Loads a native library and declares its JNI entry points for smart-connection setup. Per the
 * Chinese notes, InitSmartConnection runs before StartSmartConnection. Until LoadLib has
 * succeeded, calling any native method throws UnsatisfiedLinkError.
 */
package com.norvivik.mediatek.elian;

public class ElianNative{
	 public static boolean LoadLib() { 
		 try{
		     System.loadLibrary("ajbelianjni"); 
	  	  } catch (UnsatisfiedLinkError e) 
		  { 
		     // A load failure is reported on stderr and returned as false rather than rethrown, so
		     // callers must check the result.
		     System.err.println ("WARNING: Could not load elianjni library!");
		     return false;
		  } 		 
		  return true;		  
	 } 
	// 获取版本号
	public native int GetLibVersion();
	// 获取协议版本号
	public native int GetProtoVersion();

	// 初始化 设置参数 在执行StartSmartConnection 前执行
	public native int InitSmartConnection(String pkey, int timeout, int ver);
	// 执行 配置 
	public native int StartSmartConnection(String ssid, String bssid, String psk);
	// 停止配置
	public native int StopSmartConnection();
}
