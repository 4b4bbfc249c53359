/*
 * Enumerates six air quality levels, each bound to a wire number from 1 to 6. ADAPTER converts
 * between the constants and their numbers, and fromValue maps a number back to its constant.
 */
package com.norvivik.msg;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum AirQualityLevel implements WireEnum {
  AIR_QUALITY_LEVEL_EXCELLENT(1),
  AIR_QUALITY_LEVEL_FINE(2),
  AIR_QUALITY_LEVEL_LIGHT(3),
  AIR_QUALITY_LEVEL_MODERATE(4),
  AIR_QUALITY_LEVEL_HIGH(5),
  AIR_QUALITY_LEVEL_SERIOUS(6);

  public static final ProtoAdapter<AirQualityLevel> ADAPTER = ProtoAdapter.newEnumAdapter(AirQualityLevel.class);

  private final int value;

  AirQualityLevel(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static AirQualityLevel fromValue(int value) {
    // Any number outside 1 to 6, including 0, yields null rather than throwing.
    switch (value) {
      case 1: return AIR_QUALITY_LEVEL_EXCELLENT;
      case 2: return AIR_QUALITY_LEVEL_FINE;
      case 3: return AIR_QUALITY_LEVEL_LIGHT;
      case 4: return AIR_QUALITY_LEVEL_MODERATE;
      case 5: return AIR_QUALITY_LEVEL_HIGH;
      case 6: return AIR_QUALITY_LEVEL_SERIOUS;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
