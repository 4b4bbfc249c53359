package com.welbefen.sh.bean;

/**
 * A device name with the name of its room, as the all-devices list shows them.
 */
public class TestModel {

    private String name;
    private String roomName;

    public TestModel(String name, String roomName) {
        this.name = name;
        this.roomName = roomName;
    }

    public String getName() {
        return name;
    }

    public String getRoomName() {
        return roomName;
    }
}
