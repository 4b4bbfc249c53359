/*
 * Chooses between TCP (number 1) and UDP (number 2) transport in messages, with getValue and
 * fromValue converting between constants and wire numbers.
 */
package com.norvivik.msg;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ETransMode implements WireEnum {
  E_TRANS_TCP(1),

  E_TRANS_UDP(2);

  public static final ProtoAdapter<ETransMode> ADAPTER = ProtoAdapter.newEnumAdapter(ETransMode.class);

  private final int value;

  private ETransMode(int value) {
    this.value = value;
  }

  public static ETransMode fromValue(int value) {
    switch (value) {
      case 1: return E_TRANS_TCP;
      case 2: return E_TRANS_UDP;
      // Numbers other than 1 and 2, zero included, give null.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
