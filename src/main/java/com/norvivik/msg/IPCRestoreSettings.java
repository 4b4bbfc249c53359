/*
 * Defines a Wire protocol-buffer message that carries device setting values along with an error
 * code and description, and converts it to and from the binary wire format. There are three parts:
 * an immutable message class, a mutable Builder, and a private ProtoAdapter. Decoding flows from
 * the reader through the adapter's decode switch and the Builder setters, then through build()
 * into the full constructor. Encoding reads the public final fields back out in tag order.
 * Unrecognised tags and unknown enum numbers are kept as unknown fields, so they survive a decode
 * and re-encode round trip. newBuilder turns a message back into a Builder so a changed copy can
 * be made.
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
 * Immutable value type whose scalar fields may be null, meaning the field was absent on the wire.
 * The constructor and decoder leave absent fields as null and never substitute the DEFAULT_
 * constants, so readers of these fields must handle null themselves.
 */
public final class IPCRestoreSettings extends Message<IPCRestoreSettings, IPCRestoreSettings.Builder> {
  /**
   * Single shared adapter, passed to the superclass by every constructor call and used for encode,
   * decode, size and redact. It is declared before any other static that could build an instance,
   * so it is already set when the first message is created.
   */
  public static final ProtoAdapter<IPCRestoreSettings> ADAPTER = new ProtoAdapter_IPCRestoreSettings();

  private static final long serialVersionUID = 0L;

  /**
   * These DEFAULT_ values are the proto defaults for each field. Callers that want a non-null
   * value for an absent field must fall back to them explicitly.
   */
  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final Boolean DEFAULT_OPENMOTIONDETECTION = false;

  public static final Boolean DEFAULT_VOICEPROMPTACTIVE = false;

  public static final Boolean DEFAULT_AUTOUPDATE = false;

  public static final Boolean DEFAULT_IPCSEEFLASHING = false;

  public static final Boolean DEFAULT_VIDEOSWITCHSTATUS = false;

  public static final Integer DEFAULT_SWITCHLEVEL = 0;

  public static final EImageReverseType DEFAULT_REVERSETYPE = EImageReverseType.E_vertical;

  public static final ByteString DEFAULT_IPCOSD = ByteString.EMPTY;

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  public static final String DEFAULT_TIMEZONENAME = "";

  public static final Integer DEFAULT_TIMEZONEOFFSET = 0;

  public static final Integer DEFAULT_DELAY_DEFENCE_TIMES = 0;

  public static final Integer DEFAULT_IPC_TF_RECORD_FOREVER = 0;

  public static final String DEFAULT_START_DEFENCE_TIME = "";

  /**
   * Declared UINT32 but held in a Java Integer, so wire values above 2147483647 read back as
   * negative numbers. For example, 4294967295 appears here as -1. The same applies to every UINT32
   * field in this class.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer req_seq;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer production_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean openMotionDetection;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean voicePromptActive;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean autoUpdate;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ipcSeeflashing;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean videoSwitchStatus;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer switchLevel;

  /**
   * Enum field. If the wire carries a number that EImageReverseType does not define, this stays
   * null and the raw number goes into the unknown fields instead (see decode).
   */
  @WireField(
      tag = 9,
      adapter = "com.norvivik.msg.EImageReverseType#ADAPTER"
  )
  public final EImageReverseType reverseType;

  /**
   * Opaque bytes that pass through unchanged. An empty ByteString is still written when non-null,
   * because encode only tests for null.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString ipcOsd;

  @WireField(
      tag = 11,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode err_resp;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_desc;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String TimeZoneName;

  /**
   * Plain INT32 rather than SINT32. Under standard protobuf varint rules a negative offset such as
   * -1 costs 10 value bytes plus 1 tag byte on the wire.
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer TimeZoneOffset;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer delay_defence_times;

  /**
   * Repeated field. Unlike the scalar fields, equals, hashCode, toString and encodedSize use this
   * list without a null check, so it is expected to be non-null. An empty list writes nothing.
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> ipc_functions;

  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ipc_tf_record_forever;

  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String start_defence_time;

  /**
   * Convenience constructor for callers with no unknown fields; it delegates with
   * ByteString.EMPTY.
   */
  public IPCRestoreSettings(Integer req_seq, Integer production_id, Boolean openMotionDetection,
      Boolean voicePromptActive, Boolean autoUpdate, Boolean ipcSeeflashing,
      Boolean videoSwitchStatus, Integer switchLevel, EImageReverseType reverseType, ByteString ipcOsd,
      ErrorCode err_resp, String err_desc, String TimeZoneName, Integer TimeZoneOffset,
      Integer delay_defence_times, List<String> ipc_functions, Integer ipc_tf_record_forever,
      String start_defence_time) {
    this(req_seq, production_id, openMotionDetection, voicePromptActive, autoUpdate, ipcSeeflashing, videoSwitchStatus, switchLevel, reverseType, ipcOsd, err_resp, err_desc, TimeZoneName, TimeZoneOffset, delay_defence_times, ipc_functions, ipc_tf_record_forever, start_defence_time, ByteString.EMPTY);
  }

  /**
   * Full constructor, used by build() and therefore by decode. The superclass keeps the adapter
   * and the unknown field bytes, which equals, hashCode, encode and newBuilder read back.
   */
  public IPCRestoreSettings(Integer req_seq, Integer production_id, Boolean openMotionDetection,
      Boolean voicePromptActive, Boolean autoUpdate, Boolean ipcSeeflashing,
      Boolean videoSwitchStatus, Integer switchLevel, EImageReverseType reverseType, ByteString ipcOsd,
      ErrorCode err_resp, String err_desc, String TimeZoneName, Integer TimeZoneOffset,
      Integer delay_defence_times, List<String> ipc_functions, Integer ipc_tf_record_forever,
      String start_defence_time, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.openMotionDetection = openMotionDetection;
    this.voicePromptActive = voicePromptActive;
    this.autoUpdate = autoUpdate;
    this.ipcSeeflashing = ipcSeeflashing;
    this.videoSwitchStatus = videoSwitchStatus;
    this.switchLevel = switchLevel;
    this.reverseType = reverseType;
    this.ipcOsd = ipcOsd;
    this.err_resp = err_resp;
    this.err_desc = err_desc;
    this.TimeZoneName = TimeZoneName;
    this.TimeZoneOffset = TimeZoneOffset;
    this.delay_defence_times = delay_defence_times;
    // The repeated field goes through Internal.immutableCopyOf instead of being assigned directly
    // like the other fields.
    this.ipc_functions = Internal.immutableCopyOf("ipc_functions", ipc_functions);
    this.ipc_tf_record_forever = ipc_tf_record_forever;
    this.start_defence_time = start_defence_time;
  }

  /**
   * Copies all eighteen fields and the unknown field bytes into a fresh Builder. Calling setters
   * on that Builder and then build() yields a modified message, and this message stays untouched.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    builder.openMotionDetection = openMotionDetection;
    builder.voicePromptActive = voicePromptActive;
    builder.autoUpdate = autoUpdate;
    builder.ipcSeeflashing = ipcSeeflashing;
    builder.videoSwitchStatus = videoSwitchStatus;
    builder.switchLevel = switchLevel;
    builder.reverseType = reverseType;
    builder.ipcOsd = ipcOsd;
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    builder.TimeZoneName = TimeZoneName;
    builder.TimeZoneOffset = TimeZoneOffset;
    builder.delay_defence_times = delay_defence_times;
    // The list is handed over through Internal.copyOf rather than as the field itself, so the
    // Builder gets a list of its own to edit.
    builder.ipc_functions = Internal.copyOf("ipc_functions", ipc_functions);
    builder.ipc_tf_record_forever = ipc_tf_record_forever;
    builder.start_defence_time = start_defence_time;
    // Carries the unknown fields over so that building from this Builder re-emits them when
    // encoded.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields are compared first. Two messages with identical known fields but different
   * unknown bytes are therefore unequal. Scalar fields use null-tolerant Internal.equals, and the
   * repeated list uses List.equals, which is order-sensitive: ["a","b"] does not equal ["b","a"].
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IPCRestoreSettings)) return false;
    IPCRestoreSettings o = (IPCRestoreSettings) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(openMotionDetection, o.openMotionDetection)
        && Internal.equals(voicePromptActive, o.voicePromptActive)
        && Internal.equals(autoUpdate, o.autoUpdate)
        && Internal.equals(ipcSeeflashing, o.ipcSeeflashing)
        && Internal.equals(videoSwitchStatus, o.videoSwitchStatus)
        && Internal.equals(switchLevel, o.switchLevel)
        && Internal.equals(reverseType, o.reverseType)
        && Internal.equals(ipcOsd, o.ipcOsd)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc)
        && Internal.equals(TimeZoneName, o.TimeZoneName)
        && Internal.equals(TimeZoneOffset, o.TimeZoneOffset)
        && Internal.equals(delay_defence_times, o.delay_defence_times)
        && ipc_functions.equals(o.ipc_functions)
        && Internal.equals(ipc_tf_record_forever, o.ipc_tf_record_forever)
        && Internal.equals(start_defence_time, o.start_defence_time);
  }

  /**
   * Lazily caches the hash in the inherited hashCode field, which holds 0 until first computed. A
   * message whose hash truly comes out as 0 is recomputed on every call, with the same result.
   * Each field folds in as result * 37 + fieldHash, and a null field contributes 0.
   */
  @Override
  public int hashCode() {
    // Reading the cached value into a local once means concurrent callers at worst compute the
    // same number twice.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + (openMotionDetection != null ? openMotionDetection.hashCode() : 0);
      result = result * 37 + (voicePromptActive != null ? voicePromptActive.hashCode() : 0);
      result = result * 37 + (autoUpdate != null ? autoUpdate.hashCode() : 0);
      result = result * 37 + (ipcSeeflashing != null ? ipcSeeflashing.hashCode() : 0);
      result = result * 37 + (videoSwitchStatus != null ? videoSwitchStatus.hashCode() : 0);
      result = result * 37 + (switchLevel != null ? switchLevel.hashCode() : 0);
      result = result * 37 + (reverseType != null ? reverseType.hashCode() : 0);
      result = result * 37 + (ipcOsd != null ? ipcOsd.hashCode() : 0);
      result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      result = result * 37 + (TimeZoneName != null ? TimeZoneName.hashCode() : 0);
      result = result * 37 + (TimeZoneOffset != null ? TimeZoneOffset.hashCode() : 0);
      result = result * 37 + (delay_defence_times != null ? delay_defence_times.hashCode() : 0);
      result = result * 37 + ipc_functions.hashCode();
      result = result * 37 + (ipc_tf_record_forever != null ? ipc_tf_record_forever.hashCode() : 0);
      result = result * 37 + (start_defence_time != null ? start_defence_time.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Lists only non-null fields, plus ipc_functions when it is non-empty. Each entry starts with ",
   * ", and the replace at the end swaps the first two characters for the class name and brace.
   * With only req_seq=5 set, ", req_seq=5" becomes "IPCRestoreSettings{req_seq=5}". With nothing
   * set, replace on the empty buffer clamps its end to 0 and yields "IPCRestoreSettings{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (req_seq != null) builder.append(", req_seq=").append(req_seq);
    if (production_id != null) builder.append(", production_id=").append(production_id);
    if (openMotionDetection != null) builder.append(", openMotionDetection=").append(openMotionDetection);
    if (voicePromptActive != null) builder.append(", voicePromptActive=").append(voicePromptActive);
    if (autoUpdate != null) builder.append(", autoUpdate=").append(autoUpdate);
    if (ipcSeeflashing != null) builder.append(", ipcSeeflashing=").append(ipcSeeflashing);
    if (videoSwitchStatus != null) builder.append(", videoSwitchStatus=").append(videoSwitchStatus);
    if (switchLevel != null) builder.append(", switchLevel=").append(switchLevel);
    if (reverseType != null) builder.append(", reverseType=").append(reverseType);
    if (ipcOsd != null) builder.append(", ipcOsd=").append(ipcOsd);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    if (TimeZoneName != null) builder.append(", TimeZoneName=").append(TimeZoneName);
    if (TimeZoneOffset != null) builder.append(", TimeZoneOffset=").append(TimeZoneOffset);
    if (delay_defence_times != null) builder.append(", delay_defence_times=").append(delay_defence_times);
    if (!ipc_functions.isEmpty()) builder.append(", ipc_functions=").append(ipc_functions);
    if (ipc_tf_record_forever != null) builder.append(", ipc_tf_record_forever=").append(ipc_tf_record_forever);
    if (start_defence_time != null) builder.append(", start_defence_time=").append(start_defence_time);
    return builder.replace(0, 2, "IPCRestoreSettings{").append('}').toString();
  }

  /**
   * Mutable accumulator with public fields and chaining setters that return this. Every field
   * starts null except ipc_functions, and build() can be called more than once, making a new
   * message each time.
   */
  public static final class Builder extends Message.Builder<IPCRestoreSettings, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public Boolean openMotionDetection;

    public Boolean voicePromptActive;

    public Boolean autoUpdate;

    public Boolean ipcSeeflashing;

    public Boolean videoSwitchStatus;

    public Integer switchLevel;

    public EImageReverseType reverseType;

    public ByteString ipcOsd;

    public ErrorCode err_resp;

    public String err_desc;

    public String TimeZoneName;

    public Integer TimeZoneOffset;

    public Integer delay_defence_times;

    public List<String> ipc_functions;

    public Integer ipc_tf_record_forever;

    public String start_defence_time;

    public Builder() {
      // Starts with a mutable list because decode appends repeated entries straight onto this
      // field (case 16) instead of going through a setter.
      ipc_functions = Internal.newMutableList();
    }

    public Builder req_seq(Integer req_seq) {
      this.req_seq = req_seq;
      return this;
    }

    public Builder production_id(Integer production_id) {
      this.production_id = production_id;
      return this;
    }

    public Builder openMotionDetection(Boolean openMotionDetection) {
      this.openMotionDetection = openMotionDetection;
      return this;
    }

    public Builder voicePromptActive(Boolean voicePromptActive) {
      this.voicePromptActive = voicePromptActive;
      return this;
    }

    public Builder autoUpdate(Boolean autoUpdate) {
      this.autoUpdate = autoUpdate;
      return this;
    }

    public Builder ipcSeeflashing(Boolean ipcSeeflashing) {
      this.ipcSeeflashing = ipcSeeflashing;
      return this;
    }

    public Builder videoSwitchStatus(Boolean videoSwitchStatus) {
      this.videoSwitchStatus = videoSwitchStatus;
      return this;
    }

    public Builder switchLevel(Integer switchLevel) {
      this.switchLevel = switchLevel;
      return this;
    }

    public Builder reverseType(EImageReverseType reverseType) {
      this.reverseType = reverseType;
      return this;
    }

    public Builder ipcOsd(ByteString ipcOsd) {
      this.ipcOsd = ipcOsd;
      return this;
    }

    public Builder err_resp(ErrorCode err_resp) {
      this.err_resp = err_resp;
      return this;
    }

    public Builder err_desc(String err_desc) {
      this.err_desc = err_desc;
      return this;
    }

    public Builder TimeZoneName(String TimeZoneName) {
      this.TimeZoneName = TimeZoneName;
      return this;
    }

    public Builder TimeZoneOffset(Integer TimeZoneOffset) {
      this.TimeZoneOffset = TimeZoneOffset;
      return this;
    }

    public Builder delay_defence_times(Integer delay_defence_times) {
      this.delay_defence_times = delay_defence_times;
      return this;
    }

    /**
     * Rejects a list with null elements through Internal.checkElementsNotNull. The list object
     * itself is stored as given, so edits the caller makes to it before build() show up in the
     * built message.
     */
    public Builder ipc_functions(List<String> ipc_functions) {
      Internal.checkElementsNotNull(ipc_functions);
      this.ipc_functions = ipc_functions;
      return this;
    }

    public Builder ipc_tf_record_forever(Integer ipc_tf_record_forever) {
      this.ipc_tf_record_forever = ipc_tf_record_forever;
      return this;
    }

    public Builder start_defence_time(String start_defence_time) {
      this.start_defence_time = start_defence_time;
      return this;
    }

    @Override
    public IPCRestoreSettings build() {
      // Passes the unknown fields collected through addUnknownField, or copied in by newBuilder,
      // into the full constructor.
      return new IPCRestoreSettings(req_seq, production_id, openMotionDetection, voicePromptActive, autoUpdate, ipcSeeflashing, videoSwitchStatus, switchLevel, reverseType, ipcOsd, err_resp, err_desc, TimeZoneName, TimeZoneOffset, delay_defence_times, ipc_functions, ipc_tf_record_forever, start_defence_time, super.buildUnknownFields());
    }
  }

  /**
   * Adapter for the message as a whole. LENGTH_DELIMITED is the encoding used when this message is
   * nested inside another message or a repeated field.
   */
  private static final class ProtoAdapter_IPCRestoreSettings extends ProtoAdapter<IPCRestoreSettings> {
    ProtoAdapter_IPCRestoreSettings() {
      super(FieldEncoding.LENGTH_DELIMITED, IPCRestoreSettings.class);
    }

    /**
     * Must match exactly the bytes that encode writes, because Wire uses this number for length
     * prefixes. Each non-null field counts its tag key plus value, and unknown bytes count raw.
     * For example, req_seq=5 costs 2 bytes. One ipc_functions entry "ab" costs 5 bytes: tag 16
     * gives key 130, a 2-byte varint, plus 1 length byte and 2 data bytes.
     */
    @Override
    public int encodedSize(IPCRestoreSettings value) {
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + (value.openMotionDetection != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.openMotionDetection) : 0)
          + (value.voicePromptActive != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.voicePromptActive) : 0)
          + (value.autoUpdate != null ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.autoUpdate) : 0)
          + (value.ipcSeeflashing != null ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.ipcSeeflashing) : 0)
          + (value.videoSwitchStatus != null ? ProtoAdapter.BOOL.encodedSizeWithTag(7, value.videoSwitchStatus) : 0)
          + (value.switchLevel != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.switchLevel) : 0)
          + (value.reverseType != null ? EImageReverseType.ADAPTER.encodedSizeWithTag(9, value.reverseType) : 0)
          + (value.ipcOsd != null ? ProtoAdapter.BYTES.encodedSizeWithTag(10, value.ipcOsd) : 0)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(11, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.err_desc) : 0)
          + (value.TimeZoneName != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.TimeZoneName) : 0)
          + (value.TimeZoneOffset != null ? ProtoAdapter.INT32.encodedSizeWithTag(14, value.TimeZoneOffset) : 0)
          + (value.delay_defence_times != null ? ProtoAdapter.UINT32.encodedSizeWithTag(15, value.delay_defence_times) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(16, value.ipc_functions)
          + (value.ipc_tf_record_forever != null ? ProtoAdapter.INT32.encodedSizeWithTag(17, value.ipc_tf_record_forever) : 0)
          + (value.start_defence_time != null ? ProtoAdapter.STRING.encodedSizeWithTag(18, value.start_defence_time) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes fields in ascending tag order, skipping null scalars; an empty ipc_functions list
     * writes nothing. Unknown field bytes are appended last, unchanged. Any field added here must
     * also be added to encodedSize, or length prefixes will be wrong.
     */
    @Override
    public void encode(ProtoWriter writer, IPCRestoreSettings value) throws IOException {
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      if (value.openMotionDetection != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.openMotionDetection);
      if (value.voicePromptActive != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.voicePromptActive);
      if (value.autoUpdate != null) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.autoUpdate);
      if (value.ipcSeeflashing != null) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.ipcSeeflashing);
      if (value.videoSwitchStatus != null) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.videoSwitchStatus);
      if (value.switchLevel != null) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.switchLevel);
      if (value.reverseType != null) EImageReverseType.ADAPTER.encodeWithTag(writer, 9, value.reverseType);
      if (value.ipcOsd != null) ProtoAdapter.BYTES.encodeWithTag(writer, 10, value.ipcOsd);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 11, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.err_desc);
      if (value.TimeZoneName != null) ProtoAdapter.STRING.encodeWithTag(writer, 13, value.TimeZoneName);
      if (value.TimeZoneOffset != null) ProtoAdapter.INT32.encodeWithTag(writer, 14, value.TimeZoneOffset);
      if (value.delay_defence_times != null) ProtoAdapter.UINT32.encodeWithTag(writer, 15, value.delay_defence_times);
      // Each list element becomes its own tag-16 record, so the decoder sees them as separate
      // occurrences and appends them in order.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 16, value.ipc_functions);
      if (value.ipc_tf_record_forever != null) ProtoAdapter.INT32.encodeWithTag(writer, 17, value.ipc_tf_record_forever);
      if (value.start_defence_time != null) ProtoAdapter.STRING.encodeWithTag(writer, 18, value.start_defence_time);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Fills a new Builder from the wire and builds it. Tags may arrive in any order. For a
     * non-repeated field that appears twice, the later value wins, because each setter simply
     * overwrites.
     */
    @Override
    public IPCRestoreSettings decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage must bracket the loop. The token marks where this message's
      // bytes end, so nested reading stops at the right place.
      long token = reader.beginMessage();
      // nextTag returns -1 once the current message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.openMotionDetection(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.voicePromptActive(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.autoUpdate(ProtoAdapter.BOOL.decode(reader)); break;
          case 6: builder.ipcSeeflashing(ProtoAdapter.BOOL.decode(reader)); break;
          case 7: builder.videoSwitchStatus(ProtoAdapter.BOOL.decode(reader)); break;
          case 8: builder.switchLevel(ProtoAdapter.UINT32.decode(reader)); break;
          // An enum number that EImageReverseType does not define throws
          // EnumConstantNotFoundException. The number is then kept as a VARINT unknown field under
          // the same tag, so it is re-encoded unchanged, while reverseType keeps any earlier value
          // or stays null. Example: tag 9 carrying 99 leaves reverseType null and stores 9 => 99
          // in the unknown fields.
          case 9: {
            try {
              builder.reverseType(EImageReverseType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.ipcOsd(ProtoAdapter.BYTES.decode(reader)); break;
          // Same handling as tag 9: an unrecognised ErrorCode number is kept as a raw VARINT
          // unknown field under tag 11, and err_resp keeps any earlier value or stays null.
          case 11: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 12: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.TimeZoneName(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.TimeZoneOffset(ProtoAdapter.INT32.decode(reader)); break;
          case 15: builder.delay_defence_times(ProtoAdapter.UINT32.decode(reader)); break;
          // Repeated field: each occurrence is appended to the Builder's list, so wire order is
          // kept.
          case 16: builder.ipc_functions.add(ProtoAdapter.STRING.decode(reader)); break;
          case 17: builder.ipc_tf_record_forever(ProtoAdapter.INT32.decode(reader)); break;
          case 18: builder.start_defence_time(ProtoAdapter.STRING.decode(reader)); break;
          // Tags not listed above are read using the encoding the reader reports for them and
          // stored as unknown fields, so data from a newer schema survives a re-encode.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Finishes this message's bytes using the token from beginMessage before the result is
      // built.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Keeps every known field, since none is marked as redacted, and drops only the unknown
     * fields.
     */
    @Override
    public IPCRestoreSettings redact(IPCRestoreSettings value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
