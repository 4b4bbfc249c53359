/*
 * Describes one room of a home: id, name, picture URL, room type, phone number and owning home id.
 * The string fields start as "" and the no-argument constructor keeps that, while roomType starts
 * at 0, the first type in the constructor's list.
 */
package com.welbefen.sh.bean;

public class RoomInfo {
    /**
     * Ids are strings, so special values such as -2000 must be matched as the text "-2000"; a room
     * built with the no-argument constructor has "" here.
     */
    private String roomId ="";//所有的IPC，roomId 均为-2000
    private String roomName ="";
    private String picurl = "";
    private int roomType ;
    private String tel = "";
    private String homeId ="";
    public RoomInfo(){

    }
    /**
     * @param roomId      房间Id,  所有设备，RoomId=-1000,所有IPC，RoomId=-2000  未分类，RoomId=-3000
     * @param roomName    房间名称
     * @param picurl      房间图片URL
     * @param roomType    房间类别, 0:起居室,1:餐厅,2:书房,3:主卧室, 4:客卧室,	5:儿童房,6:老年房,7:门口, 8:院子,	9:花园,10:楼梯,11:车库,	100:其它
     * @param tel         发布摄像头的手机号
     * @param homeId      房间所属家庭的Id
     */
    public RoomInfo(String roomId,String roomName, String picurl,int roomType,String tel,String homeId) {
        super();
        this.roomId = roomId;
        this.roomName = roomName;
        this.picurl = picurl;
        this.roomType = roomType;
        this.tel=tel;
        this.homeId=homeId;
    }

    public String getHomeId() {
        return homeId;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }


}
