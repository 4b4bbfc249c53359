/*
 * Maps three language constants to the numbers 1, 2 and 3, which ADAPTER reads and writes on the
 * wire.
 */
package com.norvivik.msg;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum LangType implements WireEnum {
    Lang_chs(1),
    Lang_eng(2),
    Lang_tha(3);

    public static final ProtoAdapter<LangType> ADAPTER = ProtoAdapter.newEnumAdapter(LangType.class);

    private final int value;

    LangType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Any number other than 1, 2 or 3 yields null, so callers must check for it.
     */
    public static LangType fromValue(int value) {
        switch(value) {
            case 1:
                return Lang_chs;
            case 2:
                return Lang_eng;
            case 3:
                return Lang_tha;
            default:
                return null;
        }
    }
}
