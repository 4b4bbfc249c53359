/*
 * Serializable holder for one advertisement, saved to and read back from a file by Java
 * serialization, with a list of the message-level AdvertisementInfo entries.
 */
package com.welbefen.sh.bean;

import com.norvivik.msg.AdvertisementInfo;

import java.io.Serializable;
import java.util.List;

/**
 * The advertisement the server offers, saved to a file with SerializeManager.
 */
public class AdInfo implements Serializable {

    /**
     * The fixed version id lets a file written earlier still load after compatible field changes;
     * fields it lacks come back with default values.
     */
    private static final long serialVersionUID = 1L;

    private String adId; // 随机生成的id
    private String adImgUrl; // 广告图片地址
    /**
     * Both times are epoch milliseconds. Nothing here checks that the start comes before the end.
     */
    private long adStartTime; // 开始显示时间(毫秒)
    private long adEndTime; // 结束显示时间(毫秒)
    /**
     * Serializing needs every list element to be Serializable; otherwise writing throws
     * NotSerializableException.
     */
    private List<AdvertisementInfo> advertisementInfoList;

    public AdInfo() {
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getAdImgUrl() {
        return adImgUrl;
    }

    public void setAdImgUrl(String adImgUrl) {
        this.adImgUrl = adImgUrl;
    }

    public long getAdStartTime() {
        return adStartTime;
    }

    public void setAdStartTime(long adStartTime) {
        this.adStartTime = adStartTime;
    }

    public long getAdEndTime() {
        return adEndTime;
    }

    public void setAdEndTime(long adEndTime) {
        this.adEndTime = adEndTime;
    }

    public List<AdvertisementInfo> getAdvertisementInfoList() {
        return advertisementInfoList;
    }

    public void setAdvertisementInfoList(List<AdvertisementInfo> advertisementInfoList) {
        this.advertisementInfoList = advertisementInfoList;
    }
}
