/*
 * Lists the four image orientation modes with wire numbers 1 to 4; getValue encodes a mode and
 * fromValue decodes it.
 */
package com.norvivik.msg;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 图像反转
 */
public enum EImageReverseType implements WireEnum {
  /**
   * 上下翻转
   */
  E_vertical(1),

  /**
   * 左右翻转
   */
  E_level(2),

  /**
   * 上下左右翻转
   */
  E_vertical_and_level(3),

  /**
   *  正常方向显示
   */
  E_normal(4);

  public static final ProtoAdapter<EImageReverseType> ADAPTER = ProtoAdapter.newEnumAdapter(EImageReverseType.class);

  private final int value;

  private EImageReverseType(int value) {
    this.value = value;
  }

  public static EImageReverseType fromValue(int value) {
    switch (value) {
      case 1: return E_vertical;
      case 2: return E_level;
      case 3: return E_vertical_and_level;
      case 4: return E_normal;
      // No constant uses 0, so fromValue(0) returns null, as does any value outside 1 to 4.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
