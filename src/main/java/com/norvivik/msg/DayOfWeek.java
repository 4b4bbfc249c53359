package com.norvivik.msg;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Days of a weekly repeat, Sunday first. Numbers are the wire values; fromValue returns null for
 * any other number.
 */
public enum DayOfWeek implements WireEnum {

  SUN(0),

  MON(1),

  TUE(2),

  WED(3),

  THU(4),

  FRI(5),

  SAT(6);

  public static final ProtoAdapter<DayOfWeek> ADAPTER = ProtoAdapter.newEnumAdapter(DayOfWeek.class);

  private final int value;

  DayOfWeek(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static DayOfWeek fromValue(int value) {
    switch (value) {
      case 0: return SUN;
      case 1: return MON;
      case 2: return TUE;
      case 3: return WED;
      case 4: return THU;
      case 5: return FRI;
      case 6: return SAT;
      default: return null;
    }
  }
}
