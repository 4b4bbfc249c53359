/*
 * Defines the integer codes for alarm and event types carried in Wire protobuf messages, each
 * constant holding a fixed wire number. getValue supplies that number when a constant is encoded,
 * and fromValue maps a received number back to its constant through an explicit switch.
 * Device-side numbers run 0 to 47, 51 to 55 and 61 to 71, and the E_SVR constants use 1000 to
 * 1010; no other number has a constant.
 */
package com.norvivik.msg;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum EAlarmType implements WireEnum {
  /**
   * Constants are declared in ascending number order, and the switch in fromValue lists them in
   * the same order, which makes a missing case easy to spot.
   */
  E_ALARM_ALL(0),

  E_ALARM_CONTROLLER(1),

  E_ALARM_REPEATER(2),

  E_ALARM_INFRARED_DETECTOR(3),

  E_ALARM_EMERGENCY_BUTTON(4),

  E_ALARM_MAGNETIC_DOOR(5),

  E_ALARM_SMOKE_DETECTOR(6),

  E_ALARM_GAS_DETECTOR(7),

  E_ALARM_CURTAIN(8),

  E_ALARM_HELP_BUTTON(9),

  E_ALARM_DURESS_BUTTON(10),

  E_ALARM_CONTROLPANEL(11),

  E_ALARM_ALARM_RECORDER(12),

  E_ALARM_GLASS_BREAK_DETECTOR(13),

  E_ALARM_WARNING(14),

  E_ALARM_MOTION_DECTCH(15),

  E_ALARM_SHELTER(16),

  E_ALARM_VIDEO_LOST(17),

  E_ALARM_IPC_OUTLINE(18),

  E_ALARM_IPC_ONLINE(19),

  E_ALARM_IPC_UPDATE_FAIL(20),

  E_ALARM_PREVENT_DEMOLITION(21),

  E_ALARM_LOW_VOLTAGE(22),

  E_ALARM_LOST(23),

  E_ALARM_NORMAL(24),

  E_ALARM_SERSOR_HARDWARE_EXCEPTION(25),

  E_ALARM_SENSOR_OUTLINE(26),

  E_ALARM_SENSOR_ONLINE(27),

  E_ALARM_SENSOR_REMIND(28),

  E_ALARM_FINGERPRINT_OPEN(29),

  E_ALARM_PASS_OPEN(30),

  E_ALARM_RF_OPEN(31),

  E_ALARM_CONOPENLOCK_FAILED(32),

  E_ALARM_MACHINE_OPEN(33),

  E_ALARM_DURESS_OPENLOCK(34),

  E_ALARM_DOOR_PICKED(35),

  E_ALARM_DOOR_LOCKED(36),

  E_ALARM_IPC_UPDATE_SUCCEED(37),

  E_ALARM_LEAKING(38),

  E_ALARM_DOOR_STATUS(39),

  E_ALARM_LATCHBOLT_ABNORMAL(40),

  E_ALARM_HANDLEBAR_OPEN_DOOR(41),

  E_ALARM_REMOTE_OPEN_DOOR(42),

  E_PLUG_PAYLOAD_HIGH(43),

  E_PLUG_VOLTAGE_HIGH(44),

  E_PLUG_PAYLOAD_GROW(45),

  E_PLUG_PAYLOAD_DECREASE(46),

  E_ALARM_CO(47),

  /**
   * Up to E_ALARM_CO each constant's ordinal equals its number, but from here on they differ: this
   * constant has ordinal 48 but number 51. Code must therefore use getValue, not ordinal(),
   * whenever it needs the wire code.
   */
  E_ALARM_CONTROLLER_AUDIO_GATEWAY_ONLINE(51),

  E_ALARM_CONTROLLER_AUDIO_GATEWAY_OFFLINE(52),

  E_ALARM_CONTROLLER_NOAUDIO_GATEWAY_ONLINE(53),

  E_ALARM_CONTROLLER_NOAUDIO_GATEWAY_OFFLINE(54),

  E_ALARM_KEY_OPEN(55),

  /**
   * Numbers 56 to 60 are skipped, so this constant has ordinal 53 but number 61.
   */
  E_ALARM_DOOR_UNLATCHED(61),

  E_INFRARED_ENTER(62),

  E_INFRARED_LEAVE(63),

  E_RAIN(64),

  E_BRIGHT(65),

  E_ALARM_TEMPORARY_PASS_OPEN(66),

  E_ALARM_SENSOR_UPDATE_SUCCEED(67),

  E_ALARM_SENSOR_UPDATE_FAIL(68),

  E_ALARM_WIND_RAIN_LIGHT(69),

  E_ALARM_SHAKE(70),

  E_ALARM_IPC_TF_EXCEPT(71),

  /**
   * The E_SVR constants form a separate block starting at 1000; numbers 72 to 999 have no
   * constant.
   */
  E_SVR_DEFENSE_SUCCESS(1000),

  E_SVR_DEFENSE_FAILED(1001),

  E_SVR_REVOKE_DEFENSE_SUCCESS(1002),

  E_SVR_REVOKE_DEFENSE_FAILED(1003),

  E_SVR_ADD_ADDRESS(1004),

  E_SVR_DEL_ADDRESS(1005),

  E_SVR_ADD_IPC(1006),

  E_SVR_DEL_IPC(1007),

  E_SVR_UPGRADE_IPC(1008),

  E_SVR_CLOUD_SPACE_NOT_ENOUGH(1009),

  E_SVR_CLOUD_FULL_SOON(1010);

  /**
   * Wire adapter built once, at class initialisation, from the enum class itself; it writes each
   * constant as its getValue number.
   */
  public static final ProtoAdapter<EAlarmType> ADAPTER = ProtoAdapter.newEnumAdapter(EAlarmType.class);

  /**
   * Wire number of this constant. Each constant has a distinct number, and the one-to-one switch
   * in fromValue depends on that.
   */
  private final int value;

  private EAlarmType(int value) {
    this.value = value;
  }

  /**
   * Reverse of getValue, so fromValue(c.getValue()) == c for every constant c; for example,
   * fromValue(1004) returns E_SVR_ADD_ADDRESS. Because the numbers have gaps, the result cannot be
   * taken from values() by index. Any new constant needs its own case here.
   */
  public static EAlarmType fromValue(int value) {
    switch (value) {
      case 0: return E_ALARM_ALL;
      case 1: return E_ALARM_CONTROLLER;
      case 2: return E_ALARM_REPEATER;
      case 3: return E_ALARM_INFRARED_DETECTOR;
      case 4: return E_ALARM_EMERGENCY_BUTTON;
      case 5: return E_ALARM_MAGNETIC_DOOR;
      case 6: return E_ALARM_SMOKE_DETECTOR;
      case 7: return E_ALARM_GAS_DETECTOR;
      case 8: return E_ALARM_CURTAIN;
      case 9: return E_ALARM_HELP_BUTTON;
      case 10: return E_ALARM_DURESS_BUTTON;
      case 11: return E_ALARM_CONTROLPANEL;
      case 12: return E_ALARM_ALARM_RECORDER;
      case 13: return E_ALARM_GLASS_BREAK_DETECTOR;
      case 14: return E_ALARM_WARNING;
      case 15: return E_ALARM_MOTION_DECTCH;
      case 16: return E_ALARM_SHELTER;
      case 17: return E_ALARM_VIDEO_LOST;
      case 18: return E_ALARM_IPC_OUTLINE;
      case 19: return E_ALARM_IPC_ONLINE;
      case 20: return E_ALARM_IPC_UPDATE_FAIL;
      case 21: return E_ALARM_PREVENT_DEMOLITION;
      case 22: return E_ALARM_LOW_VOLTAGE;
      case 23: return E_ALARM_LOST;
      case 24: return E_ALARM_NORMAL;
      case 25: return E_ALARM_SERSOR_HARDWARE_EXCEPTION;
      case 26: return E_ALARM_SENSOR_OUTLINE;
      case 27: return E_ALARM_SENSOR_ONLINE;
      case 28: return E_ALARM_SENSOR_REMIND;
      case 29: return E_ALARM_FINGERPRINT_OPEN;
      case 30: return E_ALARM_PASS_OPEN;
      case 31: return E_ALARM_RF_OPEN;
      case 32: return E_ALARM_CONOPENLOCK_FAILED;
      case 33: return E_ALARM_MACHINE_OPEN;
      case 34: return E_ALARM_DURESS_OPENLOCK;
      case 35: return E_ALARM_DOOR_PICKED;
      case 36: return E_ALARM_DOOR_LOCKED;
      case 37: return E_ALARM_IPC_UPDATE_SUCCEED;
      case 38: return E_ALARM_LEAKING;
      case 39: return E_ALARM_DOOR_STATUS;
      case 40: return E_ALARM_LATCHBOLT_ABNORMAL;
      case 41: return E_ALARM_HANDLEBAR_OPEN_DOOR;
      case 42: return E_ALARM_REMOTE_OPEN_DOOR;
      case 43: return E_PLUG_PAYLOAD_HIGH;
      case 44: return E_PLUG_VOLTAGE_HIGH;
      case 45: return E_PLUG_PAYLOAD_GROW;
      case 46: return E_PLUG_PAYLOAD_DECREASE;
      case 47: return E_ALARM_CO;
      case 51: return E_ALARM_CONTROLLER_AUDIO_GATEWAY_ONLINE;
      case 52: return E_ALARM_CONTROLLER_AUDIO_GATEWAY_OFFLINE;
      case 53: return E_ALARM_CONTROLLER_NOAUDIO_GATEWAY_ONLINE;
      case 54: return E_ALARM_CONTROLLER_NOAUDIO_GATEWAY_OFFLINE;
      case 55: return E_ALARM_KEY_OPEN;
      case 61: return E_ALARM_DOOR_UNLATCHED;
      case 62: return E_INFRARED_ENTER;
      case 63: return E_INFRARED_LEAVE;
      case 64: return E_RAIN;
      case 65: return E_BRIGHT;
      case 66: return E_ALARM_TEMPORARY_PASS_OPEN;
      case 67: return E_ALARM_SENSOR_UPDATE_SUCCEED;
      case 68: return E_ALARM_SENSOR_UPDATE_FAIL;
      case 69: return E_ALARM_WIND_RAIN_LIGHT;
      case 70: return E_ALARM_SHAKE;
      case 71: return E_ALARM_IPC_TF_EXCEPT;
      case 1000: return E_SVR_DEFENSE_SUCCESS;
      case 1001: return E_SVR_DEFENSE_FAILED;
      case 1002: return E_SVR_REVOKE_DEFENSE_SUCCESS;
      case 1003: return E_SVR_REVOKE_DEFENSE_FAILED;
      case 1004: return E_SVR_ADD_ADDRESS;
      case 1005: return E_SVR_DEL_ADDRESS;
      case 1006: return E_SVR_ADD_IPC;
      case 1007: return E_SVR_DEL_IPC;
      case 1008: return E_SVR_UPGRADE_IPC;
      case 1009: return E_SVR_CLOUD_SPACE_NOT_ENOUGH;
      case 1010: return E_SVR_CLOUD_FULL_SOON;
      // Numbers in the gaps (48 to 50, 56 to 60, 72 to 999), negatives and anything above 1010
      // yield null, so callers must check the result before using it.
      default: return null;
    }
  }

  /**
   * Required by WireEnum; this is the number written on the wire, not the ordinal.
   */
  @Override
  public int getValue() {
    return value;
  }
}
