/*
 * Names what an update replaces, using protobuf numbers 1 to 4. E_FS_KERNAL is a separate constant
 * with number 3, and fromValue maps each number back to its constant.
 */
package com.norvivik.msg;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum EUpdateType implements WireEnum {
  E_FS(1),

  E_KERNAL(2),

  E_FS_KERNAL(3),

  E_APP(4);

  public static final ProtoAdapter<EUpdateType> ADAPTER = ProtoAdapter.newEnumAdapter(EUpdateType.class);

  private final int value;

  private EUpdateType(int value) {
    this.value = value;
  }

  public static EUpdateType fromValue(int value) {
    switch (value) {
      case 1: return E_FS;
      case 2: return E_KERNAL;
      case 3: return E_FS_KERNAL;
      case 4: return E_APP;
      // 0 and any number past 4 give null.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
