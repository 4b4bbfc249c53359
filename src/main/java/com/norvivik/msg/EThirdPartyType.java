/*
 * Enum with a single constant, number 1, carried in messages through ADAPTER; fromValue recognises
 * only that number.
 */
package com.norvivik.msg;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum EThirdPartyType implements WireEnum {
  E_Tuya(1);

  public static final ProtoAdapter<EThirdPartyType> ADAPTER = ProtoAdapter.newEnumAdapter(EThirdPartyType.class);

  private final int value;

  private EThirdPartyType(int value) {
    this.value = value;
  }

  public static EThirdPartyType fromValue(int value) {
    switch (value) {
      case 1: return E_Tuya;
      // Every number other than 1, including 0, yields null.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
