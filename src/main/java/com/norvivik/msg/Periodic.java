/*
 * Enum of three constants, each bound to the integer written on the wire. fromValue maps 1, 2 and
 * 3 back to constants and returns null for any other number.
 */
package com.norvivik.msg;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Periodic implements WireEnum {
    Only_one(1),
    Every_day(2),
    Every_week(3);

    public static final ProtoAdapter<Periodic> ADAPTER = ProtoAdapter.newEnumAdapter(Periodic.class);

    private final int value;

    Periodic(int value) {
        this.value = value;
    }

    public static Periodic fromValue(int value) {
        switch (value) {
            case 1:
                return Only_one;
            case 2:
                return Every_day;
            case 3:
                return Every_week;
            default:
                return null;
        }
    }

    public int getValue() {
        return value;
    }
}
