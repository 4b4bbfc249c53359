/*
 * Describes one IPC video file: a seek id, progress, the file's id, name and path, begin and end
 * time strings, a date, a size in bytes and a total length in seconds. Public fields are mirrored
 * by getters and setters.
 */
package com.welbefen.sh.bean;

public class IpcFileCusBean {
    /**
     * 查询序列号
     */
    public String mSeekId = "";
    /**
     * 文件名称
     */
    public String mVideoName = "";
    /**
     * 进度
     */
    public int mSeek = 0;

    /**
     * 文件Id
     */
    public String mFileId = "";

    /**
     * 文件名称
     */
    public String mFileName = "";
    /**
     * 文件Path
     */
    public String mFilePath = "";

    /**
     * 文件开始时间戳
     */
    public String mFileBegintime = "";
    /**
     * 文件结束时间戳
     */
    public String mFileEndtime = "";
    /**
     * 文件日期
     */
    public String mFileDate = "";
    /**
     * 文件大小（单位Byte）
     */
    public int mFileSize = 0;
    /**
     * 视频文件总时长
     */
    public int mTotalSec = 0;

    /**
     * Keeps the declared defaults: empty strings and zeros.
     */
    public IpcFileCusBean() {
        super();
    }

    /**
     * Eleven positional arguments, seven of them Strings in a row, so a mix-up in order compiles
     * silently. Each value is assigned as given, so a null argument replaces the empty-string
     * default.
     */
    public IpcFileCusBean(String pSeekId, String pVideoName, int pSeek,
                          String pFileId, String pFileName, String pFilePath,
                          String pFileBegintime, String pFileEndtime,
                          String pFileDate, int pFileSize, int pTotalSec) {
        super();
        this.mSeekId = pSeekId;
        this.mVideoName = pVideoName;
        this.mSeek = pSeek;
        this.mFileId = pFileId;
        this.mFileName = pFileName;
        this.mFilePath = pFilePath;
        // The begin, end and date values stay strings; nothing here parses or checks them.
        this.mFileBegintime = pFileBegintime;
        this.mFileEndtime = pFileEndtime;
        this.mFileDate = pFileDate;
        // As an int, the byte count tops out at 2147483647, just under 2 GiB.
        this.mFileSize = pFileSize;
        this.mTotalSec = pTotalSec;
    }

    /**
     * Accessor names keep the m prefix, such as getMTotalSec.
     */
    public int getMTotalSec() {
        return mTotalSec;
    }

    public void setMTotalSec(int pTotalSec) {
        this.mTotalSec = pTotalSec;
    }

    public int getMFileSize() {
        return mFileSize;
    }

    public void setMFileSize(int pFileSize) {
        this.mFileSize = pFileSize;
    }

    public String getMFileDate() {
        return mFileDate;
    }

    public void setMFileDate(String pFileDate) {
        this.mFileDate = pFileDate;
    }

    public String getMFileEndtime() {
        return mFileEndtime;
    }

    public void setMFileEndtime(String pFileEndtime) {
        this.mFileEndtime = pFileEndtime;
    }

    public String getMFileBegintime() {
        return mFileBegintime;
    }

    public void setMFileBegintime(String pFileBegintime) {
        this.mFileBegintime = pFileBegintime;
    }

    public String getMFilePath() {
        return mFilePath;
    }

    public void setMFilePath(String pFilePath) {
        this.mFilePath = pFilePath;
    }

    public String getMFileName() {
        return mFileName;
    }

    public void setMFileName(String pFileName) {
        this.mFileName = pFileName;
    }

    public String getMFileId() {
        return mFileId;
    }

    public void setMFileId(String pFileId) {
        this.mFileId = pFileId;
    }

    public int getMSeek() {
        return mSeek;
    }

    public void setMSeek(int pSeek) {
        this.mSeek = pSeek;
    }

    public String getMVideoName() {
        return mVideoName;
    }

    public void setMVideoName(String pVideoName) {
        this.mVideoName = pVideoName;
    }

    public String getMSeekId() {
        return mSeekId;
    }

    public void setMSeekId(String pSeekId) {
        this.mSeekId = pSeekId;
    }


}
