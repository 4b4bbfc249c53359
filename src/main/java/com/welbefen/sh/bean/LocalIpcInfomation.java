/*
 * Describes one camera as shown in a home: its address name and id, serial number, display name,
 * security mode, online flag, device id, a sensor-type code and a record id. Values are stored as
 * given, and the no-argument constructor leaves every string null while sensorType keeps its
 * default.
 */
package com.welbefen.sh.bean;

/**
 * Unlike several neighbouring beans this class does not implement Serializable, so it cannot be
 * written with Java object serialization.
 */
public class LocalIpcInfomation {


    private String address_name;
    private String address_id;
    private String ipc_serial_number;// 摄像头IPC相关序列号
    private String name ;
    private String safe_status;
    /**
     * online and safe_status hold their codes as strings, so "1" and 1 are different; compare with
     * equals on the text form.
     */
    private String online;
    private String ipc_id;
    /**
     * Public as well as exposed through get_id and set_id, so it can be changed by direct
     * assignment from any class.
     */
    public String _id;
    /**
     * Starts at -1, which the full constructor overwrites with its argument; only an object made
     * with the no-argument constructor and never passed to setSensorType still holds -1.
     */
    private int sensorType= -1;
    public LocalIpcInfomation(){
    }

    /**
     * @param _id       唯一标识
     * @param address_name 家庭地址名
     * @param address_id 家庭Id
     * @param ipc_serial_number 摄像头IPC相关序列号
     * @param name  摄像头名
     * @param safe_status  安防模式设备组列表  0:撤防, 1:在家布防,2:外出布防
     * @param online   摄像头在线状态 0:不在线, 1:在线
     * @param ipc_id  设备id
     * @param sensorType 传感器制式
     */
    public LocalIpcInfomation( String _id,String address_name,String address_id,String ipc_serial_number, String name, String safe_status, String online, String ipc_id,int sensorType) {
        super();
        this._id=_id;
        this.address_name=address_name;
        this.address_id=address_id;
        this.ipc_serial_number = ipc_serial_number;
        this.name = name;
        this.safe_status = safe_status;
        this.online = online;
        this.ipc_id=ipc_id;
        this.sensorType=sensorType;

    }

    public int getSensorType() {
        return sensorType;
    }

    public void setSensorType(int sensorType) {
        this.sensorType = sensorType;
    }

    public String getIpc_id() {
        return ipc_id;
    }

    public void setIpc_id(String ipc_id) {
        this.ipc_id = ipc_id;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public String getSafe_status() {
        return safe_status;
    }

    public void setSafe_status(String safe_status) {
        this.safe_status = safe_status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIpc_serial_number() {
        return ipc_serial_number;
    }

    public void setIpc_serial_number(String ipc_serial_number) {
        this.ipc_serial_number = ipc_serial_number;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getAddress_name() {
        return address_name;
    }

    public void setAddress_name(String address_name) {
        this.address_name = address_name;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

}
