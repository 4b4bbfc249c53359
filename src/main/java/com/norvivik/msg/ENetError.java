/*
 * Two-state connectivity code for Wire messages: 0 means the network is broken and 1 means it is
 * working.
 */
package com.norvivik.msg;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 网络通断
 */
public enum ENetError implements WireEnum {
  /**
   * network break
   */
  Conn_NetworkBreak(0),

  /**
   * network ok
   */
  Conn_NetworkOk(1);

  public static final ProtoAdapter<ENetError> ADAPTER = ProtoAdapter.newEnumAdapter(ENetError.class);

  private final int value;

  private ENetError(int value) {
    this.value = value;
  }

  public static ENetError fromValue(int value) {
    switch (value) {
      case 0: return Conn_NetworkBreak;
      case 1: return Conn_NetworkOk;
      // Any number other than 0 or 1 gives null.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
