/*
 * Serializable area record with public fields, each defaulting to an empty string rather than
 * null. serialVersionUID is fixed at 1.
 */
package com.welbefen.sh.bean;

import java.io.Serializable;

public class AreaInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    public String mId = "";//id
    public String mNameCn = "";//名称
    public String mNameEn = "";//英文名称
    public String mAreaCode = "";//区域编号
    public String mIndexCn = "";//首字拼音
    public String mIndexEn = "";//首字母英文
}
