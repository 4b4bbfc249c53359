/*
 * Lists the stream kinds carried in messages, each bound to a protobuf number from 1 to 8.
 * fromValue maps a decoded number back to its constant, and ADAPTER handles the wire form.
 */
package com.norvivik.msg;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum EStreamType implements WireEnum {
  E_STR_MAIN_1080P(1),

  E_STR_SUB_720P(2),

  E_STR_SUB_D1(3),

  E_STR_SUB_CIF(4),

  E_STR_NOTYPE(5),

  E_STR_VGA(6),

  E_STR_SUB_H265_720P(7),

  E_STR_SUB_H264_AAC_720P(8);

  public static final ProtoAdapter<EStreamType> ADAPTER = ProtoAdapter.newEnumAdapter(EStreamType.class);

  private final int value;

  private EStreamType(int value) {
    this.value = value;
  }

  public static EStreamType fromValue(int value) {
    switch (value) {
      case 1: return E_STR_MAIN_1080P;
      case 2: return E_STR_SUB_720P;
      case 3: return E_STR_SUB_D1;
      case 4: return E_STR_SUB_CIF;
      case 5: return E_STR_NOTYPE;
      case 6: return E_STR_VGA;
      case 7: return E_STR_SUB_H265_720P;
      case 8: return E_STR_SUB_H264_AAC_720P;
      // No constant uses 0, so zero, like any number outside 1 to 8, yields null.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
