/*
 * Maps three encryption type names to the protobuf enum numbers 0, 1 and 2, with ADAPTER as the
 * Wire codec.
 */
package com.norvivik.msg;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum IpcEncryptType implements WireEnum {
  E_NONE(0),

  E_WEP(1),

  E_WPA(2);

  public static final ProtoAdapter<IpcEncryptType> ADAPTER = ProtoAdapter.newEnumAdapter(IpcEncryptType.class);

  private final int value;

  IpcEncryptType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static IpcEncryptType fromValue(int value) {
    switch (value) {
      case 0: return E_NONE;
      case 1: return E_WEP;
      case 2: return E_WPA;
      // Any number outside 0 to 2 yields null rather than an exception.
      default: return null;
    }
  }
}
