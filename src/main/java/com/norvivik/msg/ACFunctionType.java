/*
 * A protobuf enum of seven function codes, numbered 1 through 7, for use in Wire messages. ADAPTER
 * encodes each constant by getValue() and decodes numbers back to constants through fromValue.
 */
package com.norvivik.msg;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ACFunctionType implements WireEnum {
  ONOFF(1),

  HEAT_UP(2),

  HEAT_DOWN(3),

  MODE(4),

  WIND_SPEED(5),

  WIND_DIRECTION(6),

  WIND_PAN(7);

  /**
   * Wire's enum adapter writes a constant as the varint of getValue() and decodes by calling
   * fromValue.
   */
  public static final ProtoAdapter<ACFunctionType> ADAPTER = ProtoAdapter.newEnumAdapter(ACFunctionType.class);

  private final int value;

  private ACFunctionType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static ACFunctionType fromValue(int value) {
    switch (value) {
      case 1: return ONOFF;
      case 2: return HEAT_UP;
      case 3: return HEAT_DOWN;
      case 4: return MODE;
      case 5: return WIND_SPEED;
      case 6: return WIND_DIRECTION;
      case 7: return WIND_PAN;
      // Any other number, such as 0 or 8, yields null, which the enum adapter reports as
      // EnumConstantNotFoundException.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
