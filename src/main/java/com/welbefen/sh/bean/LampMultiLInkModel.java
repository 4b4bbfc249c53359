/*
 * Serializable model of a lamp device in a multi-link setup. It holds a group id, link id and ipc
 * id, a main MultiLinkEntity with a list of linked entities, the device's name, id, number, type
 * and value, its sensor mac and ESensorType, plus two flags. One flag records whether the device
 * takes part in a link; the other marks whether it is selected.
 */
package com.welbefen.sh.bean;

import com.norvivik.msg.ESensorType;
import com.norvivik.msg.MultiLinkEntity;

import java.io.Serializable;
import java.util.List;

public class LampMultiLInkModel implements Serializable {
    /**
     * The boxed Integer fields (groupId, device_num, device_type, device_value) may be null.
     */
    private Integer groupId;

    private String linkId;

    private String ipcId;

    private MultiLinkEntity main_device;

    /**
     * Stored and returned by reference, not copied.
     */
    private List<MultiLinkEntity> link_device;

    private String device_name;

    private String device_id;
    /**
     * 是否参与了联工
     */
    private boolean multilink_flag;
    /**
     * 是否选中
     */
    private boolean status;
    /**
     * 传感器mac
     */
    private String sensor_mac;

    private Integer device_num;

    private Integer device_type;

    private Integer device_value;

    private ESensorType sensor_type;

    /**
     * Leaves every reference null and both flags false.
     */
    public LampMultiLInkModel() {
    }

    /**
     * Sets everything except status, which starts false and changes only through setStatus. The
     * order sensor_mac, device_type, device_num, device_value differs from the field order, and
     * the last three are all Integer, so swapped arguments compile without error.
     */
    public LampMultiLInkModel(Integer groupId,String linkId, String ipcId, MultiLinkEntity main_device, List<MultiLinkEntity> link_device,
                              String device_name, String device_id, boolean multilink_flag, String sensor_mac, Integer device_type,
                              Integer device_num, Integer device_value,ESensorType sensorType) {
        this.groupId=groupId;
        this.linkId = linkId;
        this.ipcId = ipcId;
        this.main_device = main_device;
        this.link_device = link_device;
        this.device_name = device_name;
        this.device_id = device_id;
        this.multilink_flag = multilink_flag;
        this.sensor_mac = sensor_mac;
        this.device_type = device_type;
        this.device_num = device_num;
        this.device_value = device_value;
        this.sensor_type = sensorType;
    }

    /**
     * The selection flag is separate from multilink_flag; either can be true without the other.
     */
    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public String getLinkId() {
        return linkId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public String getIpcId() {
        return ipcId;
    }

    public void setIpcId(String ipcId) {
        this.ipcId = ipcId;
    }

    public MultiLinkEntity getMain_device() {
        return main_device;
    }

    public void setMain_device(MultiLinkEntity main_device) {
        this.main_device = main_device;
    }

    public List<MultiLinkEntity> getLink_device() {
        return link_device;
    }

    public void setLink_device(List<MultiLinkEntity> link_device) {
        this.link_device = link_device;
    }

    public String getDevice_name() {
        return device_name;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public boolean isMultilink_flag() {
        return multilink_flag;
    }

    public void setMultilink_flag(boolean multilink_flag) {
        this.multilink_flag = multilink_flag;
    }

    public String getSensor_mac() {
        return sensor_mac;
    }

    public void setSensor_mac(String sensor_mac) {
        this.sensor_mac = sensor_mac;
    }

    public Integer getDevice_num() {
        return device_num;
    }

    public void setDevice_num(Integer device_num) {
        this.device_num = device_num;
    }

    public Integer getDevice_type() {
        return device_type;
    }

    public void setDevice_type(Integer device_type) {
        this.device_type = device_type;
    }

    public Integer getDevice_value() {
        return device_value;
    }

    public void setDevice_value(Integer device_value) {
        this.device_value = device_value;
    }

    public ESensorType getSensor_type() {
        return sensor_type;
    }

    public void setSensor_type(ESensorType sensor_type) {
        this.sensor_type = sensor_type;
    }
}
