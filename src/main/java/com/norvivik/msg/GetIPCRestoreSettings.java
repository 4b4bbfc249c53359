/*
 * An immutable protocol buffer message built on the Wire runtime, with 19 fields: strings,
 * booleans, integers, two enum fields, a byte string, a repeated string list, a result code and an
 * error text. Callers fill a Builder and call build, which hands every value plus any collected
 * unknown fields to the full constructor. ADAPTER turns an instance into bytes by sizing it with
 * encodedSize and then writing it with encode. decode reads bytes back through a fresh Builder.
 * newBuilder copies an instance into a Builder so it can be changed and rebuilt, and redact uses
 * that same path to drop unknown fields.
 */
package com.norvivik.msg;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * Every field is final and the list is stored as an immutable copy, so a built instance never
 * changes. Change a value through newBuilder and build, not by editing fields.
 */
public final class GetIPCRestoreSettings
  extends Message<GetIPCRestoreSettings, GetIPCRestoreSettings.Builder>
{
  /**
   * Shared by every instance: the constructor passes it to Message, and the nested adapter does
   * the wire-format work for encode, decode, sizing and redaction.
   */
  public static final ProtoAdapter<GetIPCRestoreSettings> ADAPTER = new ProtoAdapter_GetIPCRestoreSettings();
  private static final long serialVersionUID = 0L;
  /**
   * The constructor and build do not apply these DEFAULT_ constants. A field the caller never set
   * stays null, and a null field is left out of the encoded bytes entirely.
   */
  public static final String DEFAULT_USER_ID = "";
  public static final String DEFAULT_CLIENTID = "";
  public static final String DEFAULT_IPC_ID = "";
  public static final String DEFAULT_IPCDEVICEMODEL = "";
  public static final Boolean DEFAULT_OPENMOTIONDETECTION = Boolean.valueOf(false);
  public static final Boolean DEFAULT_VOICEPROMPTACTIVE = Boolean.valueOf(false);
  public static final Boolean DEFAULT_AUTOUPDATE = Boolean.valueOf(false);
  public static final Boolean DEFAULT_IPCSEEFLASHING = Boolean.valueOf(false);
  public static final Boolean DEFAULT_VIDEOSWITCHSTATUS = Boolean.valueOf(false);
  public static final Integer DEFAULT_SWITCHLEVEL = Integer.valueOf(0);
  /**
   * This is the only enum default shown for the image flag; tag 13 carries the value through
   * EImageReverseType.ADAPTER.
   */
  public static final EImageReverseType DEFAULT_REVERSETYPE = EImageReverseType.E_vertical;
  public static final ByteString DEFAULT_IPCOSD = ByteString.EMPTY;
  public static final String DEFAULT_TIMEZONENAME = "";
  public static final Integer DEFAULT_TIMEZONEOFFSET = Integer.valueOf(0);
  public static final Integer DEFAULT_DELAYDEFENCETIMES = Integer.valueOf(0);
  public static final Integer DEFAULT_IPCTFRECORDFOREVER = Integer.valueOf(0);
  /**
   * Unlike the other defaults, this one is not a zero or empty value; it is the ERR_UNKNOWN
   * constant of ErrorCode.
   */
  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;
  public static final String DEFAULT_ERRDESC = "";
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=1)
  public final String user_id;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=2)
  public final String clientid;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=3)
  public final String ipc_id;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=4)
  public final String ipcDeviceModel;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#BOOL", tag=5)
  public final Boolean openMotionDetection;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#BOOL", tag=6)
  public final Boolean voicePromptActive;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#BOOL", tag=7)
  public final Boolean autoUpdate;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#BOOL", tag=8)
  public final Boolean ipcSeeflashing;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#BOOL", tag=9)
  public final Boolean videoSwitchStatus;
  /**
   * UINT32 treats the Java int as unsigned. A negative value such as -1 is written as 4294967295
   * and decodes back to -1.
   */
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT32", tag=10)
  public final Integer switchLevel;
  /**
   * No field uses tags 11 or 12, so a field with either tag lands in decode's default branch and
   * is kept as an unknown field.
   */
  @WireField(adapter="com.norvivik.msg.EImageReverseType#ADAPTER", tag=13)
  public final EImageReverseType reverseType;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#BYTES", tag=14)
  public final ByteString ipcOsd;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=15)
  public final String TimeZoneName;
  /**
   * INT32 varints sign-extend negative numbers, so any negative offset costs ten value bytes on
   * the wire.
   */
  @WireField(adapter="com.squareup.wire.ProtoAdapter#INT32", tag=16)
  public final Integer TimeZoneOffset;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT32", tag=17)
  public final Integer delayDefenceTimes;
  /**
   * REPEATED means each element goes out as its own tag-18 entry. equals, hashCode and toString
   * call methods on this list directly, so it must never be null.
   */
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", label=WireField.Label.REPEATED, tag=18)
  public final List<String> ipcFunctions;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#INT32", tag=19)
  public final Integer ipcTfRecordForever;
  /**
   * Tag 20 is an enum. A number that ErrorCode does not know leaves this null, and decode keeps
   * the raw number among the unknown fields.
   */
  @WireField(adapter="com.norvivik.msg.ErrorCode#ADAPTER", tag=20)
  public final ErrorCode res;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=21)
  public final String ErrDesc;
  
  /**
   * Convenience form for building by hand. It delegates with ByteString.EMPTY, so the message
   * carries no unknown fields.
   */
  public GetIPCRestoreSettings(String user_id, String clientid, String ipc_id, String ipcDeviceModel, Boolean openMotionDetection, Boolean voicePromptActive, Boolean autoUpdate, Boolean ipcSeeflashing, Boolean videoSwitchStatus, Integer switchLevel, EImageReverseType reverseType, ByteString ipcOsd, String timeZoneName, Integer timeZoneOffset, Integer delayDefenceTimes, List<String> ipcFunctions, Integer ipcTfRecordForever, ErrorCode res, String errDesc)
  {
    this(user_id, clientid, ipc_id, ipcDeviceModel, openMotionDetection, voicePromptActive, autoUpdate, ipcSeeflashing, videoSwitchStatus, switchLevel, reverseType, ipcOsd, timeZoneName, timeZoneOffset, delayDefenceTimes, ipcFunctions, ipcTfRecordForever, res, errDesc, ByteString.EMPTY);
  }
  
  public GetIPCRestoreSettings(String user_id, String clientid, String ipc_id, String ipcDeviceModel, Boolean openMotionDetection, Boolean voicePromptActive, Boolean autoUpdate, Boolean ipcSeeflashing, Boolean videoSwitchStatus, Integer switchLevel, EImageReverseType reverseType, ByteString ipcOsd, String timeZoneName, Integer timeZoneOffset, Integer delayDefenceTimes, List<String> ipcFunctions, Integer ipcTfRecordForever, ErrorCode res, String errDesc, ByteString unknownFields)
  {
    // Message keeps unknownFields for re-encoding and for equals and hashCode, and keeps ADAPTER
    // for serialization.
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.clientid = clientid;
    this.ipc_id = ipc_id;
    this.ipcDeviceModel = ipcDeviceModel;
    this.openMotionDetection = openMotionDetection;
    this.voicePromptActive = voicePromptActive;
    this.autoUpdate = autoUpdate;
    this.ipcSeeflashing = ipcSeeflashing;
    this.videoSwitchStatus = videoSwitchStatus;
    this.switchLevel = switchLevel;
    this.reverseType = reverseType;
    this.ipcOsd = ipcOsd;
    this.TimeZoneName = timeZoneName;
    this.TimeZoneOffset = timeZoneOffset;
    this.delayDefenceTimes = delayDefenceTimes;
    // The copy means later edits to the Builder's list, or to the caller's list, cannot change
    // this message.
    this.ipcFunctions = Internal.immutableCopyOf("ipcFunctions", ipcFunctions);
    this.ipcTfRecordForever = ipcTfRecordForever;
    this.res = res;
    this.ErrDesc = errDesc;
  }
  
  /**
   * Produces a Builder holding the same values. Scalar and enum values are shared as-is because
   * they are immutable; only the list is copied.
   */
  public Builder newBuilder()
  {
    Builder builder = new Builder();
    builder.user_id = this.user_id;
    builder.clientid = this.clientid;
    builder.ipc_id = this.ipc_id;
    builder.ipcDeviceModel = this.ipcDeviceModel;
    builder.openMotionDetection = this.openMotionDetection;
    builder.voicePromptActive = this.voicePromptActive;
    builder.autoUpdate = this.autoUpdate;
    builder.ipcSeeflashing = this.ipcSeeflashing;
    builder.videoSwitchStatus = this.videoSwitchStatus;
    builder.switchLevel = this.switchLevel;
    builder.reverseType = this.reverseType;
    builder.ipcOsd = this.ipcOsd;
    builder.TimeZoneName = this.TimeZoneName;
    builder.TimeZoneOffset = this.TimeZoneOffset;
    builder.delayDefenceTimes = this.delayDefenceTimes;
    // A mutable copy, so add or remove calls on the Builder's list do not hit the immutable list
    // inside this message.
    builder.ipcFunctions = Internal.copyOf("ipcFunctions", this.ipcFunctions);
    builder.ipcTfRecordForever = this.ipcTfRecordForever;
    builder.res = this.res;
    builder.ErrDesc = this.ErrDesc;
    // Carrying unknown fields across means a message rebuilt from this Builder still re-encodes
    // the tags this class does not model.
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  /**
   * Two messages are equal only when all 19 fields match and their unknown-field bytes are
   * identical, so the same values decoded from differently padded input can compare unequal.
   */
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof GetIPCRestoreSettings)) {
      return false;
    }
    GetIPCRestoreSettings settings = (GetIPCRestoreSettings)other;
    // Internal.equals treats two nulls as equal, so a field that is null on both sides matches.
    // The list is compared with List.equals, which checks order.
    return (unknownFields().equals(settings.unknownFields())) && (Internal.equals(this.user_id, settings.user_id)) && (Internal.equals(this.clientid, settings.clientid)) && (Internal.equals(this.ipc_id, settings.ipc_id)) && (Internal.equals(this.ipcDeviceModel, settings.ipcDeviceModel)) && (Internal.equals(this.openMotionDetection, settings.openMotionDetection)) && (Internal.equals(this.voicePromptActive, settings.voicePromptActive)) && (Internal.equals(this.autoUpdate, settings.autoUpdate)) && (Internal.equals(this.ipcSeeflashing, settings.ipcSeeflashing)) && (Internal.equals(this.videoSwitchStatus, settings.videoSwitchStatus)) && (Internal.equals(this.switchLevel, settings.switchLevel)) && (Internal.equals(this.reverseType, settings.reverseType)) && (Internal.equals(this.ipcOsd, settings.ipcOsd)) && (Internal.equals(this.TimeZoneName, settings.TimeZoneName)) && (Internal.equals(this.TimeZoneOffset, settings.TimeZoneOffset)) && (Internal.equals(this.delayDefenceTimes, settings.delayDefenceTimes)) && (this.ipcFunctions.equals(settings.ipcFunctions)) && (Internal.equals(this.ipcTfRecordForever, settings.ipcTfRecordForever)) && (Internal.equals(this.res, settings.res)) && (Internal.equals(this.ErrDesc, settings.ErrDesc));
  }
  
  /**
   * Combines the unknown fields and every field in declaration order, multiplying by 37 at each
   * step.
   */
  public int hashCode()
  {
    // The result is cached in the inherited hashCode field, and 0 means "not yet computed". A
    // message whose real hash is 0 is therefore recomputed on every call, which is harmless
    // because the fields never change.
    int result = this.hashCode;
    if (result == 0)
    {
      result = unknownFields().hashCode();
      // A null field adds 0, so with only user_id set, every later step just multiplies by 37;
      // that is 18 more multiplications after user_id's own step.
      result = result * 37 + (this.user_id != null ? this.user_id.hashCode() : 0);
      result = result * 37 + (this.clientid != null ? this.clientid.hashCode() : 0);
      result = result * 37 + (this.ipc_id != null ? this.ipc_id.hashCode() : 0);
      result = result * 37 + (this.ipcDeviceModel != null ? this.ipcDeviceModel.hashCode() : 0);
      result = result * 37 + (this.openMotionDetection != null ? this.openMotionDetection.hashCode() : 0);
      result = result * 37 + (this.voicePromptActive != null ? this.voicePromptActive.hashCode() : 0);
      result = result * 37 + (this.autoUpdate != null ? this.autoUpdate.hashCode() : 0);
      result = result * 37 + (this.ipcSeeflashing != null ? this.ipcSeeflashing.hashCode() : 0);
      result = result * 37 + (this.videoSwitchStatus != null ? this.videoSwitchStatus.hashCode() : 0);
      result = result * 37 + (this.switchLevel != null ? this.switchLevel.hashCode() : 0);
      result = result * 37 + (this.reverseType != null ? this.reverseType.hashCode() : 0);
      result = result * 37 + (this.ipcOsd != null ? this.ipcOsd.hashCode() : 0);
      result = result * 37 + (this.TimeZoneName != null ? this.TimeZoneName.hashCode() : 0);
      result = result * 37 + (this.TimeZoneOffset != null ? this.TimeZoneOffset.hashCode() : 0);
      result = result * 37 + (this.delayDefenceTimes != null ? this.delayDefenceTimes.hashCode() : 0);
      // No null check is needed here because the constructor always stores a non-null list.
      result = result * 37 + this.ipcFunctions.hashCode();
      result = result * 37 + (this.ipcTfRecordForever != null ? this.ipcTfRecordForever.hashCode() : 0);
      result = result * 37 + (this.res != null ? this.res.hashCode() : 0);
      result = result * 37 + (this.ErrDesc != null ? this.ErrDesc.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }
  
  /**
   * Each present field is appended with a leading ", ", and the first two characters are swapped
   * for the class name afterwards. Null fields and an empty list are skipped.
   */
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    if (this.user_id != null)
    {
      builder.append(", user_id=");
      builder.append(this.user_id);
    }
    if (this.clientid != null)
    {
      builder.append(", clientid=");
      builder.append(this.clientid);
    }
    if (this.ipc_id != null)
    {
      builder.append(", ipc_id=");
      builder.append(this.ipc_id);
    }
    if (this.ipcDeviceModel != null)
    {
      builder.append(", ipcDeviceModel=");
      builder.append(this.ipcDeviceModel);
    }
    if (this.openMotionDetection != null)
    {
      builder.append(", openMotionDetection=");
      builder.append(this.openMotionDetection);
    }
    if (this.voicePromptActive != null)
    {
      builder.append(", voicePromptActive=");
      builder.append(this.voicePromptActive);
    }
    if (this.autoUpdate != null)
    {
      builder.append(", autoUpdate=");
      builder.append(this.autoUpdate);
    }
    if (this.ipcSeeflashing != null)
    {
      builder.append(", ipcSeeflashing=");
      builder.append(this.ipcSeeflashing);
    }
    if (this.videoSwitchStatus != null)
    {
      builder.append(", videoSwitchStatus=");
      builder.append(this.videoSwitchStatus);
    }
    if (this.switchLevel != null)
    {
      builder.append(", switchLevel=");
      builder.append(this.switchLevel);
    }
    if (this.reverseType != null)
    {
      builder.append(", reverseType=");
      builder.append(this.reverseType);
    }
    if (this.ipcOsd != null)
    {
      builder.append(", ipcOsd=");
      // ByteString renders itself, so this shows Okio's text form of the bytes, not a decoded
      // string.
      builder.append(this.ipcOsd);
    }
    if (this.TimeZoneName != null)
    {
      builder.append(", TimeZoneName=");
      builder.append(this.TimeZoneName);
    }
    if (this.TimeZoneOffset != null)
    {
      builder.append(", TimeZoneOffset=");
      builder.append(this.TimeZoneOffset);
    }
    if (this.delayDefenceTimes != null)
    {
      builder.append(", delayDefenceTimes=");
      builder.append(this.delayDefenceTimes);
    }
    // The list is tested for emptiness rather than null because it is never null; an empty list
    // prints nothing, just like an unset field.
    if (!this.ipcFunctions.isEmpty())
    {
      builder.append(", ipcFunctions=");
      builder.append(this.ipcFunctions);
    }
    if (this.ipcTfRecordForever != null)
    {
      builder.append(", ipcTfRecordForever=");
      builder.append(this.ipcTfRecordForever);
    }
    if (this.res != null)
    {
      builder.append(", res=");
      builder.append(this.res);
    }
    if (this.ErrDesc != null)
    {
      builder.append(", ErrDesc=");
      builder.append(this.ErrDesc);
    }
    // With only user_id="u" set, the buffer ", user_id=u" becomes
    // "GetIPCRestoreSettings{user_id=u}". With nothing set, the buffer is empty;
    // StringBuilder.replace accepts an end beyond the length, so the result is
    // "GetIPCRestoreSettings{}".
    builder.replace(0, 2, "GetIPCRestoreSettings{");
    builder.append('}');
    return builder.toString();
  }
  
  /**
   * The adapter's field order and tags must match across encodedSize, encode and decode, or the
   * length prefix written for nested use will disagree with the bytes actually written.
   */
  private static final class ProtoAdapter_GetIPCRestoreSettings
    extends ProtoAdapter<GetIPCRestoreSettings>
  {
    ProtoAdapter_GetIPCRestoreSettings()
    {
      // LENGTH_DELIMITED is how the message is framed when it is nested inside another message or
      // a repeated field.
      super(FieldEncoding.LENGTH_DELIMITED, GetIPCRestoreSettings.class);
    }
    
    /**
     * Returns the exact byte count that encode will write. A field adds its tag key plus its value
     * only when it is non-null, so a field set to false, "" or 0 still counts.
     */
    public int encodedSize(GetIPCRestoreSettings value)
    {
      int userIdSize;
      if (value.user_id != null) {
        // For user_id "abc": key 10 (tag 1, wire type 2) takes one byte, the length takes one, and
        // the text takes three, for 5 bytes.
        userIdSize = ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id);
      } else {
        userIdSize = 0;
      }
      int clientidSize;
      if (value.clientid != null) {
        clientidSize = ProtoAdapter.STRING.encodedSizeWithTag(2, value.clientid);
      } else {
        clientidSize = 0;
      }
      int ipcIdSize;
      if (value.ipc_id != null) {
        ipcIdSize = ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_id);
      } else {
        ipcIdSize = 0;
      }
      int deviceModelSize;
      if (value.ipcDeviceModel != null) {
        deviceModelSize = ProtoAdapter.STRING.encodedSizeWithTag(4, value.ipcDeviceModel);
      } else {
        deviceModelSize = 0;
      }
      int motionDetectionSize;
      if (value.openMotionDetection != null) {
        // A non-null boolean always costs 2 bytes here: one key byte (tag 5 gives 40) and one
        // value byte, even when the value is false.
        motionDetectionSize = ProtoAdapter.BOOL.encodedSizeWithTag(5, value.openMotionDetection);
      } else {
        motionDetectionSize = 0;
      }
      int voicePromptSize;
      if (value.voicePromptActive != null) {
        voicePromptSize = ProtoAdapter.BOOL.encodedSizeWithTag(6, value.voicePromptActive);
      } else {
        voicePromptSize = 0;
      }
      int autoUpdateSize;
      if (value.autoUpdate != null) {
        autoUpdateSize = ProtoAdapter.BOOL.encodedSizeWithTag(7, value.autoUpdate);
      } else {
        autoUpdateSize = 0;
      }
      int seeflashingSize;
      if (value.ipcSeeflashing != null) {
        seeflashingSize = ProtoAdapter.BOOL.encodedSizeWithTag(8, value.ipcSeeflashing);
      } else {
        seeflashingSize = 0;
      }
      int videoSwitchSize;
      if (value.videoSwitchStatus != null) {
        videoSwitchSize = ProtoAdapter.BOOL.encodedSizeWithTag(9, value.videoSwitchStatus);
      } else {
        videoSwitchSize = 0;
      }
      int switchLevelSize;
      if (value.switchLevel != null) {
        // A key of 80 takes one byte. A switchLevel of -1 becomes 4294967295, a 5-byte varint, so
        // the field costs 6 bytes.
        switchLevelSize = ProtoAdapter.UINT32.encodedSizeWithTag(10, value.switchLevel);
      } else {
        switchLevelSize = 0;
      }
      int reverseTypeSize;
      if (value.reverseType != null) {
        reverseTypeSize = EImageReverseType.ADAPTER.encodedSizeWithTag(13, value.reverseType);
      } else {
        reverseTypeSize = 0;
      }
      int osdSize;
      if (value.ipcOsd != null) {
        osdSize = ProtoAdapter.BYTES.encodedSizeWithTag(14, value.ipcOsd);
      } else {
        osdSize = 0;
      }
      int timeZoneNameSize;
      if (value.TimeZoneName != null) {
        timeZoneNameSize = ProtoAdapter.STRING.encodedSizeWithTag(15, value.TimeZoneName);
      } else {
        timeZoneNameSize = 0;
      }
      int timeZoneOffsetSize;
      if (value.TimeZoneOffset != null) {
        // Tag 16 gives key 128, which needs two varint bytes. An offset of 480 costs 4 bytes,
        // while -480 costs 12 because of sign extension.
        timeZoneOffsetSize = ProtoAdapter.INT32.encodedSizeWithTag(16, value.TimeZoneOffset);
      } else {
        timeZoneOffsetSize = 0;
      }
      int delayDefenceSize;
      if (value.delayDefenceTimes != null) {
        delayDefenceSize = ProtoAdapter.UINT32.encodedSizeWithTag(17, value.delayDefenceTimes);
      } else {
        delayDefenceSize = 0;
      }
      // Sums one key, one length and the text for each element, and gives 0 for an empty list. Tag
      // 18 gives key 146, which takes two bytes, so ["a","bc"] costs 4 + 5 = 9 bytes.
      int functionsSize = ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(18, value.ipcFunctions);
      int tfRecordSize;
      if (value.ipcTfRecordForever != null) {
        tfRecordSize = ProtoAdapter.INT32.encodedSizeWithTag(19, value.ipcTfRecordForever);
      } else {
        tfRecordSize = 0;
      }
      int resSize;
      if (value.res != null) {
        resSize = ErrorCode.ADAPTER.encodedSizeWithTag(20, value.res);
      } else {
        resSize = 0;
      }
      int errDescSize = 0;
      if (value.ErrDesc != null) {
        errDescSize = ProtoAdapter.STRING.encodedSizeWithTag(21, value.ErrDesc);
      }
      // Unknown fields are added at their raw size, because encode copies their bytes through
      // unchanged at the end.
      return userIdSize + clientidSize + ipcIdSize + deviceModelSize + motionDetectionSize + voicePromptSize + autoUpdateSize + seeflashingSize + videoSwitchSize + switchLevelSize + reverseTypeSize + osdSize + timeZoneNameSize + timeZoneOffsetSize + delayDefenceSize + functionsSize + tfRecordSize + resSize + errDescSize + value.unknownFields().size();
    }
    
    /**
     * Writes the fields in ascending tag order, skipping nulls, then appends the unknown bytes.
     * The total must equal encodedSize.
     */
    public void encode(ProtoWriter writer, GetIPCRestoreSettings value)
      throws IOException
    {
      if (value.user_id != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      }
      if (value.clientid != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientid);
      }
      if (value.ipc_id != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_id);
      }
      if (value.ipcDeviceModel != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ipcDeviceModel);
      }
      if (value.openMotionDetection != null) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.openMotionDetection);
      }
      if (value.voicePromptActive != null) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.voicePromptActive);
      }
      if (value.autoUpdate != null) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.autoUpdate);
      }
      if (value.ipcSeeflashing != null) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.ipcSeeflashing);
      }
      if (value.videoSwitchStatus != null) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.videoSwitchStatus);
      }
      if (value.switchLevel != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.switchLevel);
      }
      if (value.reverseType != null) {
        EImageReverseType.ADAPTER.encodeWithTag(writer, 13, value.reverseType);
      }
      if (value.ipcOsd != null) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 14, value.ipcOsd);
      }
      if (value.TimeZoneName != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.TimeZoneName);
      }
      if (value.TimeZoneOffset != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 16, value.TimeZoneOffset);
      }
      if (value.delayDefenceTimes != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 17, value.delayDefenceTimes);
      }
      // An empty list writes nothing, and each element becomes its own tag-18 entry rather than
      // one packed block.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 18, value.ipcFunctions);
      if (value.ipcTfRecordForever != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 19, value.ipcTfRecordForever);
      }
      if (value.res != null) {
        ErrorCode.ADAPTER.encodeWithTag(writer, 20, value.res);
      }
      if (value.ErrDesc != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 21, value.ErrDesc);
      }
      // Unknown fields are written last, so re-encoding a decoded message keeps tags this class
      // does not model, although they move after the known fields.
      writer.writeBytes(value.unknownFields());
    }
    
    /**
     * Reads tags until the message ends and routes each one into a new Builder. A scalar tag seen
     * twice keeps its last value, while each tag-18 entry appends to the list.
     */
    public GetIPCRestoreSettings decode(ProtoReader reader)
      throws IOException
    {
      GetIPCRestoreSettings.Builder builder = new GetIPCRestoreSettings.Builder();
      // The token marks where this message ends, so nested or length-limited input stops at the
      // right point. It must be passed back to endMessage.
      long token = reader.beginMessage();
      for (;;)
      {
        int tag = reader.nextTag();
        // -1 means the reader has reached the end of this message. Closing the token before build
        // leaves the reader positioned after it.
        if (tag == -1)
        {
          reader.endMessage(token);
          return builder.build();
        }
        switch (tag)
        {
        default: 
          // Any tag not listed below, including 11 and 12, is decoded raw by its wire type and
          // kept so that encode can write it back.
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          break;
        case 21: 
          builder.ErrDesc(ProtoAdapter.STRING.decode(reader));
          break;
        case 20: 
          // A number ErrorCode does not define throws EnumConstantNotFoundException. The catch
          // saves that number under tag 20 as a varint, so res stays null but the value survives a
          // round trip.
          try
          {
            builder.res(ErrorCode.ADAPTER.decode(reader));
          }
          catch (ProtoAdapter.EnumConstantNotFoundException e)
          {
            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        case 19: 
          builder.ipcTfRecordForever(ProtoAdapter.INT32.decode(reader));
          break;
        case 18: 
          // Appends to the Builder's mutable list, so repeated tag-18 entries gather in the order
          // they arrive.
          builder.ipcFunctions.add(ProtoAdapter.STRING.decode(reader));
          break;
        case 17: 
          builder.delayDefenceTimes(ProtoAdapter.UINT32.decode(reader));
          break;
        case 16: 
          builder.TimeZoneOffset(ProtoAdapter.INT32.decode(reader));
          break;
        case 15: 
          builder.TimeZoneName(ProtoAdapter.STRING.decode(reader));
          break;
        case 14: 
          builder.ipcOsd(ProtoAdapter.BYTES.decode(reader));
          break;
        case 13: 
          try
          {
            // The same fallback as tag 20: an undefined image flag number leaves reverseType null
            // and is kept as an unknown varint.
            builder.reverseType(EImageReverseType.ADAPTER.decode(reader));
          }
          catch (ProtoAdapter.EnumConstantNotFoundException e)
          {
            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        case 10: 
          // Reads the varint back into a signed int, so 4294967295 on the wire becomes -1,
          // mirroring how encode wrote it.
          builder.switchLevel(ProtoAdapter.UINT32.decode(reader));
          break;
        case 9: 
          builder.videoSwitchStatus(ProtoAdapter.BOOL.decode(reader));
          break;
        case 8: 
          builder.ipcSeeflashing(ProtoAdapter.BOOL.decode(reader));
          break;
        case 7: 
          builder.autoUpdate(ProtoAdapter.BOOL.decode(reader));
          break;
        case 6: 
          builder.voicePromptActive(ProtoAdapter.BOOL.decode(reader));
          break;
        case 5: 
          builder.openMotionDetection(ProtoAdapter.BOOL.decode(reader));
          break;
        case 4: 
          builder.ipcDeviceModel(ProtoAdapter.STRING.decode(reader));
          break;
        case 3: 
          builder.ipc_id(ProtoAdapter.STRING.decode(reader));
          break;
        case 2: 
          builder.clientid(ProtoAdapter.STRING.decode(reader));
          break;
        case 1: 
          // As the last case, falling out of the switch without a break simply returns to the loop
          // for the next tag.
          builder.user_id(ProtoAdapter.STRING.decode(reader));
        }
      }
    }
    
    /**
     * Declares no field as redacted, so every value stays and only the unknown fields are dropped.
     * Going through newBuilder leaves the input message unchanged.
     */
    public GetIPCRestoreSettings redact(GetIPCRestoreSettings value)
    {
      GetIPCRestoreSettings.Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
  
  /**
   * Mutable and not thread-safe. Public fields may be set directly or through the chained setters,
   * each of which returns this, and build may be called more than once.
   */
  public static final class Builder
    extends Message.Builder<GetIPCRestoreSettings, Builder>
  {
    public String ErrDesc;
    public String TimeZoneName;
    public Integer TimeZoneOffset;
    public Boolean autoUpdate;
    public String clientid;
    public Integer delayDefenceTimes;
    public String ipcDeviceModel;
    public ByteString ipcOsd;
    public Boolean ipcSeeflashing;
    public Integer ipcTfRecordForever;
    /**
     * Starts as an empty mutable list so that decode can add to it straight away without a null
     * check.
     */
    public List<String> ipcFunctions = Internal.newMutableList();
    public String ipc_id;
    public Boolean openMotionDetection;
    public ErrorCode res;
    public EImageReverseType reverseType;
    public Integer switchLevel;
    public String user_id;
    public Boolean videoSwitchStatus;
    public Boolean voicePromptActive;
    
    public Builder ErrDesc(String errDesc)
    {
      this.ErrDesc = errDesc;
      return this;
    }
    
    public Builder TimeZoneName(String timeZoneName)
    {
      this.TimeZoneName = timeZoneName;
      return this;
    }
    
    public Builder TimeZoneOffset(Integer timeZoneOffset)
    {
      this.TimeZoneOffset = timeZoneOffset;
      return this;
    }
    
    public Builder autoUpdate(Boolean autoUpdate)
    {
      this.autoUpdate = autoUpdate;
      return this;
    }
    
    /**
     * Hands every field to the full constructor, which copies the list. Later changes to this
     * Builder therefore do not affect messages it has already built.
     */
    public GetIPCRestoreSettings build()
    {
      return new GetIPCRestoreSettings(this.user_id, this.clientid, this.ipc_id, this.ipcDeviceModel, this.openMotionDetection, this.voicePromptActive, this.autoUpdate, this.ipcSeeflashing, this.videoSwitchStatus, this.switchLevel, this.reverseType, this.ipcOsd, this.TimeZoneName, this.TimeZoneOffset, this.delayDefenceTimes, this.ipcFunctions, this.ipcTfRecordForever, this.res, this.ErrDesc, super.buildUnknownFields());
    }
    
    public Builder clientid(String clientid)
    {
      this.clientid = clientid;
      return this;
    }
    
    public Builder delayDefenceTimes(Integer delayDefenceTimes)
    {
      this.delayDefenceTimes = delayDefenceTimes;
      return this;
    }
    
    public Builder ipcDeviceModel(String ipcDeviceModel)
    {
      this.ipcDeviceModel = ipcDeviceModel;
      return this;
    }
    
    /**
     * Checks the elements for null, then stores the caller's list itself, not a copy. Edits the
     * caller makes before build still show up, and decode will add to this list if it is mutable.
     */
    public Builder ipcFunctions(List<String> ipcFunctions)
    {
      Internal.checkElementsNotNull(ipcFunctions);
      this.ipcFunctions = ipcFunctions;
      return this;
    }
    
    public Builder ipcOsd(ByteString ipcOsd)
    {
      this.ipcOsd = ipcOsd;
      return this;
    }
    
    public Builder ipcSeeflashing(Boolean ipcSeeflashing)
    {
      this.ipcSeeflashing = ipcSeeflashing;
      return this;
    }
    
    public Builder ipcTfRecordForever(Integer ipcTfRecordForever)
    {
      this.ipcTfRecordForever = ipcTfRecordForever;
      return this;
    }
    
    public Builder ipc_id(String ipc_id)
    {
      this.ipc_id = ipc_id;
      return this;
    }
    
    public Builder openMotionDetection(Boolean openMotionDetection)
    {
      this.openMotionDetection = openMotionDetection;
      return this;
    }
    
    public Builder res(ErrorCode res)
    {
      this.res = res;
      return this;
    }
    
    public Builder reverseType(EImageReverseType reverseType)
    {
      this.reverseType = reverseType;
      return this;
    }
    
    public Builder switchLevel(Integer switchLevel)
    {
      this.switchLevel = switchLevel;
      return this;
    }
    
    public Builder user_id(String user_id)
    {
      this.user_id = user_id;
      return this;
    }
    
    public Builder videoSwitchStatus(Boolean videoSwitchStatus)
    {
      this.videoSwitchStatus = videoSwitchStatus;
      return this;
    }
    
    public Builder voicePromptActive(Boolean voicePromptActive)
    {
      this.voicePromptActive = voicePromptActive;
      return this;
    }
  }
}
