/*
 * Defines an immutable protobuf message with ten nullable fields: seven strings, two 32-bit
 * integers and one ErrorCode enum. A Builder collects the values, and build() turns them into a
 * message that also keeps any unknown fields. newBuilder() copies a message back into a Builder so
 * it can be changed. ADAPTER writes each non-null field under its tag and reads tags back into a
 * Builder, carrying unrecognised data along as unknown fields. Every instance shares the inherited
 * hashCode cache, which is safe to fill lazily because all fields are final.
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

public final class ReqStartVideoRecord extends Message<ReqStartVideoRecord, ReqStartVideoRecord.Builder> {
  /**
   * Built during class initialisation, before any instance exists; each constructor passes it to
   * super, so every message encodes through this adapter.
   */
  public static final ProtoAdapter<ReqStartVideoRecord> ADAPTER = new ProtoAdapter_ReqStartVideoRecord();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor decode substitute these constants: a field that is never set
   * stays null and counts as absent.
   */
  public static final String DEFAULT_IPC_ID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_ADDRESS_ID = "";

  public static final String DEFAULT_RECORDID = "";

  public static final Integer DEFAULT_STREAM_TYPE = 0;

  public static final String DEFAULT_FILENAME = "";

  public static final Integer DEFAULT_RECORD_TIMESPAN = 0;

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_id;

  /**
   * Fields are declared out of tag order (1, 8, 7, 2, …). The tag, not the position, identifies a
   * field on the wire, and encode writes fields in this declaration order.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userid;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String recordid;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer stream_type;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String filename;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer record_timespan;

  /**
   * An enum value whose number ErrorCode does not recognise never reaches this field; decode
   * stores it as an unknown field instead.
   */
  @WireField(
      tag = 9,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  public ReqStartVideoRecord(String ipc_id, String userid, String clientid, String address_id,
      String recordid, Integer stream_type, String filename, Integer record_timespan,
      ErrorCode res, String ErrDesc) {
    // Convenience form for messages that carry no unknown fields.
    this(ipc_id, userid, clientid, address_id, recordid, stream_type, filename, record_timespan, res, ErrDesc, ByteString.EMPTY);
  }

  public ReqStartVideoRecord(String ipc_id, String userid, String clientid, String address_id,
      String recordid, Integer stream_type, String filename, Integer record_timespan,
      ErrorCode res, String ErrDesc, ByteString unknownFields) {
    // References are stored as given with no null checks, so any field may be null, meaning "not
    // present".
    super(ADAPTER, unknownFields);
    this.ipc_id = ipc_id;
    this.userid = userid;
    this.clientid = clientid;
    this.address_id = address_id;
    this.recordid = recordid;
    this.stream_type = stream_type;
    this.filename = filename;
    this.record_timespan = record_timespan;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ipc_id = ipc_id;
    builder.userid = userid;
    builder.clientid = clientid;
    builder.address_id = address_id;
    builder.recordid = recordid;
    builder.stream_type = stream_type;
    builder.filename = filename;
    builder.record_timespan = record_timespan;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    // Copying the unknown fields keeps data the adapter did not recognise when a decoded message
    // is edited and rebuilt.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReqStartVideoRecord)) return false;
    ReqStartVideoRecord o = (ReqStartVideoRecord) other;
    // Unknown fields count toward equality, so two messages with identical known fields but
    // different unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ipc_id, o.ipc_id)
        && Internal.equals(userid, o.userid)
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(address_id, o.address_id)
        && Internal.equals(recordid, o.recordid)
        && Internal.equals(stream_type, o.stream_type)
        && Internal.equals(filename, o.filename)
        && Internal.equals(record_timespan, o.record_timespan)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // Zero marks "not yet computed", so a hash whose real value is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the field's hash, with null adding
      // 0; int overflow wraps. For example, a running value of 1 and an ipc_id hash of 97 give
      // 1*37+97 = 134.
      result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (address_id != null ? address_id.hashCode() : 0);
      result = result * 37 + (recordid != null ? recordid.hashCode() : 0);
      result = result * 37 + (stream_type != null ? stream_type.hashCode() : 0);
      result = result * 37 + (filename != null ? filename.hashCode() : 0);
      result = result * 37 + (record_timespan != null ? record_timespan.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only non-null fields appear, each prefixed with ", ".
    if (ipc_id != null) builder.append(", ipc_id=").append(ipc_id);
    if (userid != null) builder.append(", userid=").append(userid);
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (address_id != null) builder.append(", address_id=").append(address_id);
    if (recordid != null) builder.append(", recordid=").append(recordid);
    if (stream_type != null) builder.append(", stream_type=").append(stream_type);
    if (filename != null) builder.append(", filename=").append(filename);
    if (record_timespan != null) builder.append(", record_timespan=").append(record_timespan);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Replacing the first two characters turns the leading ", " into the class name. With every
    // field null the builder is empty, the replace just inserts the prefix, and the result is
    // "ReqStartVideoRecord{}".
    return builder.replace(0, 2, "ReqStartVideoRecord{").append('}').toString();
  }

  /**
   * Mutable and reusable. Each setter returns this so calls can be chained, and the public fields
   * can also be assigned directly.
   */
  public static final class Builder extends Message.Builder<ReqStartVideoRecord, Builder> {
    public String ipc_id;

    public String userid;

    public String clientid;

    public String address_id;

    public String recordid;

    public Integer stream_type;

    public String filename;

    public Integer record_timespan;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
    }

    public Builder ipc_id(String ipc_id) {
      this.ipc_id = ipc_id;
      return this;
    }

    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    public Builder address_id(String address_id) {
      this.address_id = address_id;
      return this;
    }

    public Builder recordid(String recordid) {
      this.recordid = recordid;
      return this;
    }

    public Builder stream_type(Integer stream_type) {
      this.stream_type = stream_type;
      return this;
    }

    public Builder filename(String filename) {
      this.filename = filename;
      return this;
    }

    public Builder record_timespan(Integer record_timespan) {
      this.record_timespan = record_timespan;
      return this;
    }

    public Builder res(ErrorCode res) {
      this.res = res;
      return this;
    }

    public Builder ErrDesc(String ErrDesc) {
      this.ErrDesc = ErrDesc;
      return this;
    }

    @Override
    public ReqStartVideoRecord build() {
      // buildUnknownFields gathers everything added through addUnknownField(s), including values
      // decode could not map to a known tag.
      return new ReqStartVideoRecord(ipc_id, userid, clientid, address_id, recordid, stream_type, filename, record_timespan, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqStartVideoRecord extends ProtoAdapter<ReqStartVideoRecord> {
    ProtoAdapter_ReqStartVideoRecord() {
      // LENGTH_DELIMITED because a nested message of this type is written as length-prefixed
      // bytes.
      super(FieldEncoding.LENGTH_DELIMITED, ReqStartVideoRecord.class);
    }

    @Override
    public int encodedSize(ReqStartVideoRecord value) {
      // Must agree byte for byte with encode, using the same null checks and tags. Unknown fields
      // add their raw size because encode copies them verbatim.
      return (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.ipc_id) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.userid) : 0)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.clientid) : 0)
          + (value.address_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.address_id) : 0)
          + (value.recordid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.recordid) : 0)
          + (value.stream_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.stream_type) : 0)
          + (value.filename != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.filename) : 0)
          + (value.record_timespan != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.record_timespan) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqStartVideoRecord value) throws IOException {
      if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ipc_id);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.userid);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.clientid);
      if (value.address_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.address_id);
      if (value.recordid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.recordid);
      if (value.stream_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.stream_type);
      if (value.filename != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.filename);
      if (value.record_timespan != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.record_timespan);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.ErrDesc);
      // Unknown fields are always written last, so a re-encoded message can order its fields
      // differently from the bytes it was decoded from.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqStartVideoRecord decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage so the reader can check that
      // it consumed exactly this message's bytes.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are exhausted, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears twice, the setter replaces the earlier value, so the last occurrence
          // wins.
          case 1: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.address_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.recordid(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.stream_type(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.filename(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.record_timespan(ProtoAdapter.INT32.decode(reader)); break;
          // The braces scope the try block inside this switch case.
          case 9: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number that ErrorCode does not know is kept as a VARINT unknown field, and
              // res keeps its previous value, which is null if tag 9 appeared only once. Encoding
              // then writes that number back under tag 9 after the known fields.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read according to its wire type and stored rather than
            // dropped, so encoding the result reproduces it.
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
    public ReqStartVideoRecord redact(ReqStartVideoRecord value) {
      // Redaction here removes only the unknown fields. No field is marked for redaction, so every
      // known value survives.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
