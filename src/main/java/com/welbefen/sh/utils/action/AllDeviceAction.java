/*
 * Builds a fixed list of five TestModel entries in insertion order, each pairing a device label
 * with the same room label; a new list is created on every call.
 */
package com.welbefen.sh.utils.action;

import com.welbefen.sh.bean.TestModel;

import java.util.ArrayList;
import java.util.List;

public class AllDeviceAction {
    public static List<TestModel> getList(){
        List<TestModel> list = new ArrayList<TestModel>();
        TestModel s1 = new TestModel("四位灯控", "卧室");
        TestModel s2 = new TestModel("调光灯控", "卧室");
        TestModel s3 = new TestModel("一位灯控", "卧室");
        TestModel s4 = new TestModel("窗帘", "卧室");
        TestModel s5 = new TestModel("二位灯控", "卧室");
        list.add(s1);
        list.add(s2);
        list.add(s3);
        list.add(s4);
        list.add(s5);
        return list;
    }
}
