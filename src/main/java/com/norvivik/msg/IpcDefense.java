/*
 * Describes the defense state of an IPC as an immutable protobuf message on the Wire runtime: a
 * request sequence number, production id, on/off switch, error code and text, a factory string, a
 * delay and a start-time string. Values are gathered in the nested Builder, frozen by build(), and
 * converted to and from bytes by ADAPTER, whose encodedSize and encode have to list the same
 * fields. Tag 4 is not declared, so the decoder handles it like any unrecognised tag and keeps it
 * among the unknown fields. Absent fields stay null; this class never applies the DEFAULT_
 * constants.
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

/**
 * IPC Defense message
 */
public final class IpcDefense extends Message<IpcDefense, IpcDefense.Builder> {
  /**
   * Codec handed to the superclass by both constructors and used by callers to read and write the
   * wire form.
   */
  public static final ProtoAdapter<IpcDefense> ADAPTER = new ProtoAdapter_IpcDefense();

  private static final long serialVersionUID = 0L;

  /**
   * Reference defaults only: decode and build leave a missing field null, so a caller wanting
   * active=false when tag 3 is absent must fall back to DEFAULT_ACTIVE itself.
   */
  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final Boolean DEFAULT_ACTIVE = false;

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  public static final String DEFAULT_IPC_FACTORY = "";

  public static final Integer DEFAULT_DEFENSE_DELAY = 0;

  public static final String DEFAULT_START_DEFENCE_TIME = "";

  /**
   * Request seq number
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer req_seq;

  /**
   * Ipc production id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer production_id;

  /**
   * Defense switch
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean active;

  /**
   * ERR CODE
   */
  @WireField(
      tag = 5,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode err_resp;

  /**
   * detail error description
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_desc;

  /**
   * IPC factory type
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_factory;

  /**
   * Defense delay time
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer defense_delay;

  /**
   * The time when the defense started
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String start_defence_time;

  /**
   * Convenience constructor with no retained unknown bytes; each null argument is left out when
   * encoding.
   */
  public IpcDefense(Integer req_seq, Integer production_id, Boolean active, ErrorCode err_resp, String err_desc, String ipc_factory, Integer defense_delay, String start_defence_time) {
    this(req_seq, production_id, active, err_resp, err_desc, ipc_factory, defense_delay, start_defence_time, ByteString.EMPTY);
  }

  /**
   * unknownFields holds raw bytes for tags the decoder did not map, including tag 4 and ErrorCode
   * numbers it could not resolve.
   */
  public IpcDefense(Integer req_seq, Integer production_id, Boolean active, ErrorCode err_resp, String err_desc, String ipc_factory, Integer defense_delay, String start_defence_time, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.active = active;
    this.err_resp = err_resp;
    this.err_desc = err_desc;
    this.ipc_factory = ipc_factory;
    this.defense_delay = defense_delay;
    this.start_defence_time = start_defence_time;
  }

  @Override
  public Builder newBuilder() {
    // Starts a builder holding all eight fields plus the unknown bytes, so editing one field and
    // building keeps the rest and still carries unrecognised data.
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    builder.active = active;
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    builder.ipc_factory = ipc_factory;
    builder.defense_delay = defense_delay;
    builder.start_defence_time = start_defence_time;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IpcDefense)) return false;
    IpcDefense o = (IpcDefense) other;
    // Unknown bytes take part in equality, so an instance decoded from input containing tag 4
    // differs from one built with the same eight fields but no extra data.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(active, o.active)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc)
        && Internal.equals(ipc_factory, o.ipc_factory)
        && Internal.equals(defense_delay, o.defense_delay)
        && Internal.equals(start_defence_time, o.start_defence_time);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, 0 meaning not yet computed; a true hash of 0 is
    // therefore recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in with multiplier 37 in the order equals compares them, null adding
      // 0; active adds 1231 when true and 1237 when false, as Java fixes for Boolean.
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + (active != null ? active.hashCode() : 0);
      result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      result = result * 37 + (ipc_factory != null ? ipc_factory.hashCode() : 0);
      result = result * 37 + (defense_delay != null ? defense_delay.hashCode() : 0);
      result = result * 37 + (start_defence_time != null ? start_defence_time.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Present fields are appended each with a leading ", ", for example ", active=true,
    // defense_delay=30".
    if (req_seq != null) builder.append(", req_seq=").append(req_seq);
    if (production_id != null) builder.append(", production_id=").append(production_id);
    if (active != null) builder.append(", active=").append(active);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    if (ipc_factory != null) builder.append(", ipc_factory=").append(ipc_factory);
    if (defense_delay != null) builder.append(", defense_delay=").append(defense_delay);
    if (start_defence_time != null) builder.append(", start_defence_time=").append(start_defence_time);
    // Replacing characters 0 to 2 turns ", active=true" into "IpcDefense{active=true}"; an
    // all-null instance yields "IpcDefense{}" because replace on an empty buffer only inserts the
    // prefix.
    return builder.replace(0, 2, "IpcDefense{").append('}').toString();
  }

  /**
   * Mutable collector with public fields and chaining setters; nothing is required, so build()
   * never rejects a missing field.
   */
  public static final class Builder extends Message.Builder<IpcDefense, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public Boolean active;

    public ErrorCode err_resp;

    public String err_desc;

    public String ipc_factory;

    public Integer defense_delay;

    public String start_defence_time;

    public Builder req_seq(Integer req_seq) {
      this.req_seq = req_seq;
      return this;
    }

    public Builder production_id(Integer production_id) {
      this.production_id = production_id;
      return this;
    }

    public Builder active(Boolean active) {
      this.active = active;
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

    public Builder ipc_factory(String ipc_factory) {
      this.ipc_factory = ipc_factory;
      return this;
    }

    public Builder defense_delay(Integer defense_delay) {
      this.defense_delay = defense_delay;
      return this;
    }

    public Builder start_defence_time(String start_defence_time) {
      this.start_defence_time = start_defence_time;
      return this;
    }

    @Override
    public IpcDefense build() {
      // buildUnknownFields supplies whatever decode recorded through addUnknownField or newBuilder
      // copied in.
      return new IpcDefense(req_seq, production_id, active, err_resp, err_desc, ipc_factory, defense_delay, start_defence_time, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IpcDefense extends ProtoAdapter<IpcDefense> {
    ProtoAdapter_IpcDefense() {
      // LENGTH_DELIMITED makes this message a length-prefixed block when nested inside another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, IpcDefense.class);
    }

    @Override
    public int encodedSize(IpcDefense value) {
      // Mirrors encode exactly, including the skipped tag 4 and the trailing unknown bytes, or a
      // length prefix built from it would be wrong. For INT32 a negative defense_delay is
      // sign-extended to a ten-byte varint, so -1 costs 11 bytes with its tag, while 30 costs 2.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + (value.active != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.active) : 0)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.err_desc) : 0)
          + (value.ipc_factory != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.ipc_factory) : 0)
          + (value.defense_delay != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.defense_delay) : 0)
          + (value.start_defence_time != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.start_defence_time) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IpcDefense value) throws IOException {
      // Writes present fields in tag order 1, 2, 3 and 5 to 9, then the unknown bytes verbatim, so
      // a retained tag 4 is re-emitted after tag 9.
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      if (value.active != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.active);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.err_desc);
      if (value.ipc_factory != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.ipc_factory);
      if (value.defense_delay != null) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.defense_delay);
      if (value.start_defence_time != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.start_defence_time);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IpcDefense decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop so reading stops at this message's end, where
      // nextTag returns -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // UINT32 lands in a signed Integer, so a wire value of 4294967295 reads as -1; a
          // repeated tag overwrites the earlier value.
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          // BOOL reads a varint, 0 giving false and 1 true.
          case 3: builder.active(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An ErrorCode number this build does not know leaves err_resp null and is kept as a
              // varint unknown field under tag 5, so it is sent again on re-encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.ipc_factory(ProtoAdapter.STRING.decode(reader)); break;
          // INT32 treats the varint as a signed 32-bit value, so a negative delay survives the
          // round trip.
          case 8: builder.defense_delay(ProtoAdapter.INT32.decode(reader)); break;
          case 9: builder.start_defence_time(ProtoAdapter.STRING.decode(reader)); break;
          // Tag 4 and any other undeclared tag land here, are read raw by wire type and stored so
          // encode writes them back.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public IpcDefense redact(IpcDefense value) {
      // Keeps all eight fields unchanged and only drops the unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
