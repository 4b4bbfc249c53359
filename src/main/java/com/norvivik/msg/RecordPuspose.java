/*
 * Maps the two record kinds to wire numbers 0 and 1 for Wire's enum adapter.
 */
package com.norvivik.msg;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum RecordPuspose implements WireEnum {
  Record_Alarm(0),

  Record_Timer(1);

  public static final ProtoAdapter<RecordPuspose> ADAPTER = ProtoAdapter.newEnumAdapter(RecordPuspose.class);

  private final int value;

  RecordPuspose(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Any number other than 0 or 1 yields null rather than throwing, so callers must check the
   * result.
   */
  public static RecordPuspose fromValue(int value) {
    switch (value) {
      case 0: return Record_Alarm;
      case 1: return Record_Timer;
      default: return null;
    }
  }
}
