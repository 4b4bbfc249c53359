/*
 * Defines an immutable Wire protobuf message of ten optional fields, in which a null field means
 * the field is absent. A caller fills a Builder and calls build(), or decodes bytes through
 * ADAPTER. ADAPTER writes each non-null field under its tag and reads tags back into a fresh
 * Builder. Tags the class does not declare, and tag 8 numbers that ErrorCode cannot map, are kept
 * as raw unknown fields. Those fields are written back on encode, count in equals and hashCode,
 * and are dropped only by redact.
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

import okio.ByteString;

public final class HomeIpcReportStatus extends Message<HomeIpcReportStatus, HomeIpcReportStatus.Builder> {
  /**
   * A single shared adapter instance; each constructor hands it to Message, so the inherited
   * encode and toByteArray calls on an instance route through it.
   */
  public static final ProtoAdapter<HomeIpcReportStatus> ADAPTER = new ProtoAdapter_HomeIpcReportStatus();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not read by the constructor, the Builder or decode, so a field
   * missing from the input stays null instead of taking these values; callers must apply them if
   * wanted.
   */
  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final String DEFAULT_IPC_FACTORY = "";

  public static final Boolean DEFAULT_ISDEFENCE = false;

  public static final Boolean DEFAULT_ISOPENMOTIONDETECTION = false;

  public static final Boolean DEFAULT_VOICE_PROMPT_ACTIVE = false;

  public static final Boolean DEFAULT_AUDIO_VIDEO_SWITCH = false;

  /**
   * Default reported for err_resp when callers choose to fall back; decode never substitutes it.
   */
  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  public static final String DEFAULT_START_DEFENCE_TIME = "";

  /**
   * UINT32 values are held in a signed Integer, so wire values above 2147483647 come back
   * negative: 4294967295 decodes as -1 and encodes back to the same bytes.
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
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_factory;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isDefence;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isOpenMotionDetection;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean voice_prompt_active;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean audio_video_switch;

  /**
   * Only numbers that ErrorCode.ADAPTER recognises reach this field; an unrecognised number on tag
   * 8 lands in the unknown fields instead (see decode).
   */
  @WireField(
      tag = 8,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode err_resp;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_desc;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String start_defence_time;

  /**
   * Convenience form for messages built in code, with no unknown fields (ByteString.EMPTY).
   */
  public HomeIpcReportStatus(Integer req_seq, Integer production_id, String ipc_factory,
      Boolean isDefence, Boolean isOpenMotionDetection, Boolean voice_prompt_active,
      Boolean audio_video_switch, ErrorCode err_resp, String err_desc, String start_defence_time) {
    this(req_seq, production_id, ipc_factory, isDefence, isOpenMotionDetection, voice_prompt_active, audio_video_switch, err_resp, err_desc, start_defence_time, ByteString.EMPTY);
  }

  public HomeIpcReportStatus(Integer req_seq, Integer production_id, String ipc_factory,
      Boolean isDefence, Boolean isOpenMotionDetection, Boolean voice_prompt_active,
      Boolean audio_video_switch, ErrorCode err_resp, String err_desc, String start_defence_time,
      ByteString unknownFields) {
    // Values are stored as given with no null or range checks, so any combination of absent fields
    // is a valid message.
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.ipc_factory = ipc_factory;
    this.isDefence = isDefence;
    this.isOpenMotionDetection = isOpenMotionDetection;
    this.voice_prompt_active = voice_prompt_active;
    this.audio_video_switch = audio_video_switch;
    this.err_resp = err_resp;
    this.err_desc = err_desc;
    this.start_defence_time = start_defence_time;
  }

  /**
   * Copies every field and the unknown-field bytes, so newBuilder().build() yields a message equal
   * to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    builder.ipc_factory = ipc_factory;
    builder.isDefence = isDefence;
    builder.isOpenMotionDetection = isOpenMotionDetection;
    builder.voice_prompt_active = voice_prompt_active;
    builder.audio_video_switch = audio_video_switch;
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    builder.start_defence_time = start_defence_time;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Two messages are equal only if their unknown-field bytes also match, so the same declared
    // values decoded from inputs with different extra tags compare unequal.
    if (other == this) return true;
    if (!(other instanceof HomeIpcReportStatus)) return false;
    HomeIpcReportStatus o = (HomeIpcReportStatus) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(ipc_factory, o.ipc_factory)
        && Internal.equals(isDefence, o.isDefence)
        && Internal.equals(isOpenMotionDetection, o.isOpenMotionDetection)
        && Internal.equals(voice_prompt_active, o.voice_prompt_active)
        && Internal.equals(audio_video_switch, o.audio_video_switch)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc)
        && Internal.equals(start_defence_time, o.start_defence_time);
  }

  @Override
  public int hashCode() {
    // Caches the result in the inherited hashCode field, with 0 meaning not yet computed; a hash
    // that really is 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      // Starts from the unknown fields and folds in each field as result*37+fieldHash, null
      // counting as 0; e.g. empty unknowns (hash 0) with only req_seq=2 gives 0*37+2=2, then
      // multiplies by 37 nine more times.
      result = unknownFields().hashCode();
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + (ipc_factory != null ? ipc_factory.hashCode() : 0);
      result = result * 37 + (isDefence != null ? isDefence.hashCode() : 0);
      result = result * 37 + (isOpenMotionDetection != null ? isOpenMotionDetection.hashCode() : 0);
      result = result * 37 + (voice_prompt_active != null ? voice_prompt_active.hashCode() : 0);
      result = result * 37 + (audio_video_switch != null ? audio_video_switch.hashCode() : 0);
      result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      result = result * 37 + (start_defence_time != null ? start_defence_time.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (req_seq != null) builder.append(", req_seq=").append(req_seq);
    if (production_id != null) builder.append(", production_id=").append(production_id);
    if (ipc_factory != null) builder.append(", ipc_factory=").append(ipc_factory);
    if (isDefence != null) builder.append(", isDefence=").append(isDefence);
    if (isOpenMotionDetection != null) builder.append(", isOpenMotionDetection=").append(isOpenMotionDetection);
    if (voice_prompt_active != null) builder.append(", voice_prompt_active=").append(voice_prompt_active);
    if (audio_video_switch != null) builder.append(", audio_video_switch=").append(audio_video_switch);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    if (start_defence_time != null) builder.append(", start_defence_time=").append(start_defence_time);
    // Each present field was appended with a leading ", ", so replacing the first two characters
    // swaps that separator for the class name: only req_seq=5 gives
    // "HomeIpcReportStatus{req_seq=5}", and with every field null the empty buffer becomes
    // "HomeIpcReportStatus{}". Unknown fields are not shown.
    return builder.replace(0, 2, "HomeIpcReportStatus{").append('}').toString();
  }

  /**
   * Mutable and not synchronised; fields may be assigned directly or through the chained setters,
   * and a null leaves the field absent.
   */
  public static final class Builder extends Message.Builder<HomeIpcReportStatus, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public String ipc_factory;

    public Boolean isDefence;

    public Boolean isOpenMotionDetection;

    public Boolean voice_prompt_active;

    public Boolean audio_video_switch;

    public ErrorCode err_resp;

    public String err_desc;

    public String start_defence_time;

    public Builder() {
    }

    public Builder req_seq(Integer req_seq) {
      this.req_seq = req_seq;
      return this;
    }

    public Builder production_id(Integer production_id) {
      this.production_id = production_id;
      return this;
    }

    public Builder ipc_factory(String ipc_factory) {
      this.ipc_factory = ipc_factory;
      return this;
    }

    public Builder isDefence(Boolean isDefence) {
      this.isDefence = isDefence;
      return this;
    }

    public Builder isOpenMotionDetection(Boolean isOpenMotionDetection) {
      this.isOpenMotionDetection = isOpenMotionDetection;
      return this;
    }

    public Builder voice_prompt_active(Boolean voice_prompt_active) {
      this.voice_prompt_active = voice_prompt_active;
      return this;
    }

    public Builder audio_video_switch(Boolean audio_video_switch) {
      this.audio_video_switch = audio_video_switch;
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

    public Builder start_defence_time(String start_defence_time) {
      this.start_defence_time = start_defence_time;
      return this;
    }

    @Override
    public HomeIpcReportStatus build() {
      // No field is required, so build never fails for missing values; buildUnknownFields gathers
      // whatever addUnknownField or addUnknownFields collected.
      return new HomeIpcReportStatus(req_seq, production_id, ipc_factory, isDefence, isOpenMotionDetection, voice_prompt_active, audio_video_switch, err_resp, err_desc, start_defence_time, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_HomeIpcReportStatus extends ProtoAdapter<HomeIpcReportStatus> {
    ProtoAdapter_HomeIpcReportStatus() {
      // LENGTH_DELIMITED is how this message is framed when nested as a field of another message:
      // a length prefix followed by the encoded fields.
      super(FieldEncoding.LENGTH_DELIMITED, HomeIpcReportStatus.class);
    }

    @Override
    public int encodedSize(HomeIpcReportStatus value) {
      // Must agree byte for byte with encode, because writers size nested messages from it; each
      // present field costs its tag plus value, e.g. req_seq=1 adds one tag byte and one varint
      // byte, and unknown fields add their raw length.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + (value.ipc_factory != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_factory) : 0)
          + (value.isDefence != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.isDefence) : 0)
          + (value.isOpenMotionDetection != null ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.isOpenMotionDetection) : 0)
          + (value.voice_prompt_active != null ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.voice_prompt_active) : 0)
          + (value.audio_video_switch != null ? ProtoAdapter.BOOL.encodedSizeWithTag(7, value.audio_video_switch) : 0)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(8, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.err_desc) : 0)
          + (value.start_defence_time != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.start_defence_time) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, HomeIpcReportStatus value) throws IOException {
      // Fields are written in ascending tag order, and the preserved unknown bytes are appended
      // after them, so re-encoding moves unknown tags to the end whatever their position in the
      // input.
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      if (value.ipc_factory != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_factory);
      if (value.isDefence != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.isDefence);
      if (value.isOpenMotionDetection != null) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.isOpenMotionDetection);
      if (value.voice_prompt_active != null) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.voice_prompt_active);
      if (value.audio_video_switch != null) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.audio_video_switch);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 8, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.err_desc);
      if (value.start_defence_time != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.start_defence_time);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public HomeIpcReportStatus decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage below; nextTag returns -1 once
      // this message's bytes are exhausted.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        try {
          switch (tag) {
            // A tag seen twice overwrites the earlier value through its setter, so the last
            // occurrence wins.
            case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
            case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
            case 3: builder.ipc_factory(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.isDefence(ProtoAdapter.BOOL.decode(reader)); break;
            case 5: builder.isOpenMotionDetection(ProtoAdapter.BOOL.decode(reader)); break;
            case 6: builder.voice_prompt_active(ProtoAdapter.BOOL.decode(reader)); break;
            case 7: builder.audio_video_switch(ProtoAdapter.BOOL.decode(reader)); break;
            case 8: builder.err_resp(ErrorCode.ADAPTER.decode(reader)); break;
            case 9: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
            case 10: builder.start_defence_time(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              // An undeclared tag is read with the raw adapter for its wire type and stored under
              // the same tag and encoding, so it re-encodes unchanged.
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
          // Reached when ErrorCode.ADAPTER meets a number with no constant on tag 8; the number is
          // kept as a VARINT unknown field so it round-trips, and err_resp keeps any earlier value
          // or stays null.
          builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
        }
      }
      // Checks that reading stopped at this message's end before returning control to the
      // enclosing reader.
      reader.endMessage(token);
      // Fields never seen stay null, so an empty input yields a message with all ten fields
      // absent.
      return builder.build();
    }

    @Override
    public HomeIpcReportStatus redact(HomeIpcReportStatus value) {
      // Only the unknown fields are cleared; all ten declared fields are copied through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
