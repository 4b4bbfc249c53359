package com.norvivik.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.realtek.simpleconfiglib.SCLibrary;

class WiFiConfigByRealtek extends IWiFiConfig {

    private SCLibrary  SCLib	  = null;

    private static WiFiConfigByRealtek _instance;

    /**
     * Lazy, unsynchronized singleton, so only the first call's context reaches WifiInit.
     */
    public static WiFiConfigByRealtek getInstance(Context context) {

        if (_instance == null) _instance = new WiFiConfigByRealtek(context);

        return _instance;
    }

    /**
     * RealtekSimpleConfigHandler binds to the Looper of the constructing thread. The first
     * getInstance must therefore run on a thread with a Looper, or Handler creation throws.
     */
    private WiFiConfigByRealtek(Context context) {
        // These SCLibrary fields are static, so they apply to every SCLibrary. They are set before
        // the instance is created. 180000 ms is three minutes.
        SCLibrary.TotalConfigTimeMs = 180000;		//Total configure time in milliseconds.
        SCLibrary.OldModeConfigTimeMs = 0;
        SCLibrary.ProfileSendRounds = 1;
        SCLibrary.ProfileSendTimeIntervalMs = 1000;	//Profile send time interval in milliseconds.
        SCLibrary.PacketSendTimeIntervalMs = 0;		//Packet send time interval in milliseconds.
        SCLibrary.EachPacketSendCounts = 1;
        SCLib = new SCLibrary();
        //Simple Configure Init
        SCLib.rtk_sc_init();

        //Handler for simple configure notice
        SCLib.TreadMsgHandler = new RealtekSimpleConfigHandler();

        //Simple Configure Wi-Fi init
        SCLib.WifiInit(context);
    }

    @Override
    public boolean start(String SSID, String password, String pin) {

        //Set Simple Configure Packet Format
        SCLib.rtk_sc_set_packet_type(true);

        //Simple Configure reset before configuration
        SCLib.rtk_sc_reset();

        //Set PIN
        SCLib.rtk_sc_set_pin (pin);

        //Set SSID, only for hidden networks
        if (WiFiUtil.isSSIDHidden(SSID)) {
            // Only a hidden network gets its SSID; a visible one is sent as "".
            SCLib.rtk_sc_set_ssid(SSID);
            System.out.println("ssid " + SSID + " is hidden");
        } else {
            SCLib.rtk_sc_set_ssid ("");
            System.out.println("ssid " + SSID + " is not hidden");
        }

        //Set Password
        SCLib.rtk_sc_set_password (password);

        //Set BSSID
        SCLib.rtk_sc_set_bssid(WiFiUtil.getMAC(SSID));

        //Start sending packets; the result arrives in RealtekSimpleConfigHandler
        SCLib.rtk_sc_start("", "");

        // true only means sending started. Success or timeout arrives later in handleMessage.
        return true;
    }

    @Override
    public boolean stop() {
        //Stop sending packets
        SCLib.rtk_sc_stop();
        return true;
    }

    @Override
    protected void finalize() throws Throwable {

        //Release the simple configure library
        SCLib.rtk_sc_exit();
        SCLib = null;

        super.finalize();
    }

    @SuppressLint("HandlerLeak")
    private class RealtekSimpleConfigHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {

            //Check Msg ID
            switch (msg.what)
            {
                // Both outcomes stop sending, and the callback is optional.
                case -1:
                    //Configuration failed, reported as timeout
                    if (_callback != null) _callback.onResult(WiFiOneKeyConfig.ConfigResult.Timeout);

                    //Stop sending packets
                    SCLib.rtk_sc_stop();
                    break;
                case 0:
                    //Configuration success.
                    if (_callback != null) _callback.onResult(WiFiOneKeyConfig.ConfigResult.Succeed);

                    //Stop sending packets
                    SCLib.rtk_sc_stop();
                    break;
                default:
                    //Unknown Messages
                    break;
            }
        }
    };
}
