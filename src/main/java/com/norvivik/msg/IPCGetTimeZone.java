/*
 * Defines an immutable Wire protobuf message with six optional fields under tags 1 to 4, 8 and 9,
 * together with its Builder and binary adapter. Callers fill a Builder, either by hand or through
 * newBuilder() from an existing message, and build() produces the message. The nested adapter
 * serializes it. encodedSize and encode skip null fields and append any retained unknown-field
 * bytes. decode reads tags into a Builder, and tags or enum values it does not recognize go into
 * unknownFields, so re-encoding writes them back. hashCode is cached in the inherited hashCode
 * field after its first computation.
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

public final class IPCGetTimeZone extends Message<IPCGetTimeZone, IPCGetTimeZone.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<IPCGetTimeZone> ADAPTER = new ProtoAdapter_IPCGetTimeZone();

  /**
   * These defaults are exposed for callers only; neither the constructor nor decode applies them,
   * so a field absent from the input stays null.
   */
  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final String DEFAULT_IPC_ID = "";

  public static final String DEFAULT_TIMEZONENAME = "";

  public static final Integer DEFAULT_TIMEZONEOFFSET = 0;

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  /**
   * Wire carries this as an unsigned 32-bit varint but holds it in a Java Integer, so a value
   * above 2147483647 reads back as negative.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer req_seq;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String TimeZoneName;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer TimeZoneOffset;

  /**
   * Tags 5 to 7 are not declared here, so if they appear in input, decode sends them to the
   * default branch and they are kept as unknown fields.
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

  public IPCGetTimeZone(Integer req_seq, String ipc_id, String TimeZoneName, Integer TimeZoneOffset, ErrorCode err_resp, String err_desc) {
    this(req_seq, ipc_id, TimeZoneName, TimeZoneOffset, err_resp, err_desc, ByteString.EMPTY);
  }

  /**
   * Values are stored exactly as given, nulls included, with no range or presence check;
   * unknownFields holds raw encoded bytes that encode writes out again.
   */
  public IPCGetTimeZone(Integer req_seq, String ipc_id, String TimeZoneName, Integer TimeZoneOffset, ErrorCode err_resp, String err_desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.ipc_id = ipc_id;
    this.TimeZoneName = TimeZoneName;
    this.TimeZoneOffset = TimeZoneOffset;
    this.err_resp = err_resp;
    this.err_desc = err_desc;
  }

  /**
   * Copies every field and the retained unknown bytes, so calling build() on the returned Builder
   * without changes yields a message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.ipc_id = ipc_id;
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
    if (!(other instanceof IPCGetTimeZone)) return false;
    IPCGetTimeZone o = (IPCGetTimeZone) other;
    // Unknown fields take part in equality, so two messages with identical known fields but
    // different retained bytes compare unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(ipc_id, o.ipc_id)
        && Internal.equals(TimeZoneName, o.TimeZoneName)
        && Internal.equals(TimeZoneOffset, o.TimeZoneOffset)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    // Zero marks "not yet computed", so a message whose hash genuinely works out to 0 is
    // recomputed on every call; the result is still correct.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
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
    // Each present field is prefixed with ", ", and replace(0, 2, ...) turns the first of these
    // into the class header. For example, with only req_seq=5 set the output is
    // "IPCGetTimeZone{req_seq=5}", and with every field null it is "IPCGetTimeZone{}".
    StringBuilder builder = new StringBuilder();
    if (req_seq != null) builder.append(", req_seq=").append(req_seq);
    if (ipc_id != null) builder.append(", ipc_id=").append(ipc_id);
    if (TimeZoneName != null) builder.append(", TimeZoneName=").append(TimeZoneName);
    if (TimeZoneOffset != null) builder.append(", TimeZoneOffset=").append(TimeZoneOffset);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    return builder.replace(0, 2, "IPCGetTimeZone{").append('}').toString();
  }

  /**
   * The fields are public and mutable, and each setter returns this for chaining; build() checks
   * nothing, so unset fields are null in the message.
   */
  public static final class Builder extends Message.Builder<IPCGetTimeZone, Builder> {
    public Integer req_seq;

    public String ipc_id;

    public String TimeZoneName;

    public Integer TimeZoneOffset;

    public ErrorCode err_resp;

    public String err_desc;

    public Builder() {
    }

    public Builder req_seq(Integer req_seq) {
      this.req_seq = req_seq;
      return this;
    }

    public Builder ipc_id(String ipc_id) {
      this.ipc_id = ipc_id;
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
    public IPCGetTimeZone build() {
      // buildUnknownFields packs the unknown fields collected by addUnknownField or
      // addUnknownFields into the byte string the message keeps.
      return new IPCGetTimeZone(req_seq, ipc_id, TimeZoneName, TimeZoneOffset, err_resp, err_desc, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IPCGetTimeZone extends ProtoAdapter<IPCGetTimeZone> {
    ProtoAdapter_IPCGetTimeZone() {
      // LENGTH_DELIMITED is the wire type used whenever this message is nested as a field of
      // another message.
      super(FieldEncoding.LENGTH_DELIMITED, IPCGetTimeZone.class);
    }

    @Override
    public int encodedSize(IPCGetTimeZone value) {
      // Must agree byte for byte with encode, since writers rely on it for length prefixes; each
      // non-null field adds its tag plus its value size, and the unknown bytes add their raw
      // length.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.ipc_id) : 0)
          + (value.TimeZoneName != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.TimeZoneName) : 0)
          + (value.TimeZoneOffset != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.TimeZoneOffset) : 0)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(8, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IPCGetTimeZone value) throws IOException {
      // Fields are written in tag order and the unknown bytes come last, so on re-encoding,
      // preserved unknown data follows all known fields.
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ipc_id);
      if (value.TimeZoneName != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.TimeZoneName);
      if (value.TimeZoneOffset != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.TimeZoneOffset);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 8, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.err_desc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IPCGetTimeZone decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage, which ends the message scope;
      // nextTag returns -1 once the message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.TimeZoneName(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.TimeZoneOffset(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: {
            try {
              // When the number matches no ErrorCode constant, err_resp is left as it was (null
              // for a fresh Builder) and the raw number is stored under tag 8.
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Unrecognized enum values are preserved as unknown fields.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 9: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // peekFieldEncoding reports the field's wire type, and the matching raw adapter reads
            // the value without interpreting it, so it can be written back unchanged.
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
    public IPCGetTimeZone redact(IPCGetTimeZone value) {
      // No field here is marked as redacted, so redaction removes only the unknown fields and
      // keeps all six known values.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
