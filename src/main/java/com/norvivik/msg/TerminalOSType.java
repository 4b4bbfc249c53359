/*
 * Lists three terminal OS kinds with protobuf numbers 1 to 3, plus a Wire adapter for encoding
 * them.
 */
package com.norvivik.msg;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum TerminalOSType implements WireEnum {

  Android(1),

  Ios(2),

  Ios_hd(3);

  public static final ProtoAdapter<TerminalOSType> ADAPTER = ProtoAdapter.newEnumAdapter(TerminalOSType.class);

  private final int value;

  TerminalOSType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Numbers outside 1 to 3 return null rather than throwing, so callers must handle that case.
   */
  public static TerminalOSType fromValue(int value) {
    switch (value) {
      case 1: return Android;
      case 2: return Ios;
      case 3: return Ios_hd;
      default: return null;
    }
  }
}
