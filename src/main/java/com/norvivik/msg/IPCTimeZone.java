/*
 * Defines an immutable protobuf message carrying a request sequence number, a production id, a
 * time zone name and a signed offset, plus an error code and its description. A nested Wire
 * adapter converts it to and from bytes. Construction goes through the Builder or the
 * constructors. decode builds one field per tag and calls build once the message's bytes run out,
 * and newBuilder turns an existing message back into an editable Builder. Fields missing from the
 * input stay null. Unrecognized tags and unknown enum numbers are kept as unknown fields and are
 * written back by encode.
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

public final class IPCTimeZone extends Message<IPCTimeZone, IPCTimeZone.Builder> {
  public static final ProtoAdapter<IPCTimeZone> ADAPTER = new ProtoAdapter_IPCTimeZone();

  private static final long serialVersionUID = 0L;

  /**
   * None of these defaults is assigned automatically. A field that was never set or never received
   * reads as null, and callers decide whether to fall back to these values.
   */
  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final String DEFAULT_TIMEZONENAME = "";

  public static final Integer DEFAULT_TIMEZONEOFFSET = 0;

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer req_seq;

  /**
   * production_id is a UINT32 held in a signed Integer, so a wire value above Integer.MAX_VALUE
   * reads as negative.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer production_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String TimeZoneName;

  /**
   * This is the only signed field, so negative offsets round-trip correctly. Under standard
   * protobuf varint rules, a negative INT32 takes ten bytes plus its tag on the wire.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer TimeZoneOffset;

  @WireField(
      tag = 5,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode err_resp;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_desc;

  public IPCTimeZone(Integer req_seq, Integer production_id, String TimeZoneName, Integer TimeZoneOffset, ErrorCode err_resp, String err_desc) {
    this(req_seq, production_id, TimeZoneName, TimeZoneOffset, err_resp, err_desc, ByteString.EMPTY);
  }

  public IPCTimeZone(Integer req_seq, Integer production_id, String TimeZoneName, Integer TimeZoneOffset, ErrorCode err_resp, String err_desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.TimeZoneName = TimeZoneName;
    this.TimeZoneOffset = TimeZoneOffset;
    this.err_resp = err_resp;
    this.err_desc = err_desc;
  }

  @Override
  public Builder newBuilder() {
    // All fields are immutable scalars or strings, so plain assignment is enough. Unlike a message
    // with a list, no copy is needed before editing the builder.
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    builder.TimeZoneName = TimeZoneName;
    builder.TimeZoneOffset = TimeZoneOffset;
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IPCTimeZone)) return false;
    IPCTimeZone o = (IPCTimeZone) other;
    // Unknown fields take part in equality. A message decoded from bytes containing an
    // unrecognized tag is therefore not equal to one built from the same known values alone.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(TimeZoneName, o.TimeZoneName)
        && Internal.equals(TimeZoneOffset, o.TimeZoneOffset)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not computed. Example:
    // with an unknown-field hash of 3 and req_seq 4, the first step yields 3*37+4 = 115, and each
    // later field multiplies by 37 again with silent int wraparound.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + (TimeZoneName != null ? TimeZoneName.hashCode() : 0);
      result = result * 37 + (TimeZoneOffset != null ? TimeZoneOffset.hashCode() : 0);
      result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (req_seq != null) builder.append(", req_seq=").append(req_seq);
    if (production_id != null) builder.append(", production_id=").append(production_id);
    if (TimeZoneName != null) builder.append(", TimeZoneName=").append(TimeZoneName);
    if (TimeZoneOffset != null) builder.append(", TimeZoneOffset=").append(TimeZoneOffset);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    // Each present field adds a leading ", ", which the replace swaps for the class name and an
    // opening brace. With no fields set, the empty buffer becomes IPCTimeZone{}.
    return builder.replace(0, 2, "IPCTimeZone{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<IPCTimeZone, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public String TimeZoneName;

    public Integer TimeZoneOffset;

    public ErrorCode err_resp;

    public String err_desc;

    /**
     * There are no repeated fields, so nothing needs initializing. Every field starts null until a
     * setter or decode assigns it.
     */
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

    public Builder TimeZoneName(String TimeZoneName) {
      this.TimeZoneName = TimeZoneName;
      return this;
    }

    public Builder TimeZoneOffset(Integer TimeZoneOffset) {
      this.TimeZoneOffset = TimeZoneOffset;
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

    @Override
    public IPCTimeZone build() {
      // The unknown fields passed here are the ones recorded by addUnknownField during decode, or
      // carried over by newBuilder.
      return new IPCTimeZone(req_seq, production_id, TimeZoneName, TimeZoneOffset, err_resp, err_desc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IPCTimeZone extends ProtoAdapter<IPCTimeZone> {
    ProtoAdapter_IPCTimeZone() {
      super(FieldEncoding.LENGTH_DELIMITED, IPCTimeZone.class);
    }

    @Override
    public int encodedSize(IPCTimeZone value) {
      // Each term must mirror a write in encode, with the same tag, adapter and null skip. A
      // length prefix derived from this sum must equal the bytes actually produced.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + (value.TimeZoneName != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.TimeZoneName) : 0)
          + (value.TimeZoneOffset != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.TimeZoneOffset) : 0)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IPCTimeZone value) throws IOException {
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      if (value.TimeZoneName != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.TimeZoneName);
      // This must use INT32 to match the field's annotation. Encoding it as UINT32 would write a
      // different byte form than decode's INT32 read expects.
      if (value.TimeZoneOffset != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.TimeZoneOffset);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.err_desc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IPCTimeZone decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // beginMessage and endMessage bracket this message's bytes. nextTag returns -1 when they are
      // used up, which ends the loop. If a tag repeats, the last value read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.TimeZoneName(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.TimeZoneOffset(ProtoAdapter.INT32.decode(reader)); break;
          case 5: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An err_resp number with no matching ErrorCode constant is kept as a varint unknown
              // field. err_resp stays null, and the number is written back unchanged on re-encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any tag other than 1 through 6 is read with the raw adapter for its wire type and
            // kept as an unknown field.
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
    public IPCTimeZone redact(IPCTimeZone value) {
      Builder builder = value.newBuilder();
      // No field here is marked redacted, so clearing the unknown fields is the only change redact
      // makes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
