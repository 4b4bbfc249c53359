/*
 * Holds an immutable protobuf message made of a request sequence number, a production_id, a
 * scence_uuid string, an ErrorCode and an error text, and converts it to and from wire bytes with
 * the Wire library. The nested ADAPTER writes the present fields in tag order 1 to 5 and then any
 * unknown fields. Its decode fills a Builder tag by tag before build freezes the result, and
 * newBuilder turns a message back into a mutable Builder. All five fields are optional and stay
 * null when they are not set or not on the wire, because the DEFAULT_ constants are never applied.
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

public final class DelIpcScence extends Message<DelIpcScence, DelIpcScence.Builder> {
  public static final ProtoAdapter<DelIpcScence> ADAPTER = new ProtoAdapter_DelIpcScence();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final String DEFAULT_SCENCE_UUID = "";

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  /**
   * 请求序列号
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer req_seq;

  /**
   * Read and written as UINT32 but held in a signed Integer, as req_seq is. A wire value above
   * 2147483647 shows up as a negative number, for example 4294967295 decodes to -1, and encoding
   * -1 writes that unsigned value back.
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
  public final String scence_uuid;

  /**
   * 错误返回
   */
  @WireField(
      tag = 4,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode err_resp;

  /**
   * 错误描述
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_desc;

  public DelIpcScence(Integer req_seq, Integer production_id, String scence_uuid, ErrorCode err_resp, String err_desc) {
    this(req_seq, production_id, scence_uuid, err_resp, err_desc, ByteString.EMPTY);
  }

  /**
   * Stores the values as given, with no copying or defaulting; a null means the field is absent
   * and encode skips it.
   */
  public DelIpcScence(Integer req_seq, Integer production_id, String scence_uuid, ErrorCode err_resp, String err_desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.scence_uuid = scence_uuid;
    this.err_resp = err_resp;
    this.err_desc = err_desc;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown-field bytes, so building again with no changes gives a
    // message equal to this one.
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    builder.scence_uuid = scence_uuid;
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DelIpcScence)) return false;
    DelIpcScence o = (DelIpcScence) other;
    // Unknown fields are compared too, so messages that differ only in unrecognized tags are not
    // equal; Internal.equals treats two nulls as equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(scence_uuid, o.scence_uuid)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    // Each field is folded in with a multiplier of 37, using 0 for null, so swapping the values of
    // req_seq and production_id changes the hash. The result is cached in the inherited hashCode
    // field, where 0 means not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + (scence_uuid != null ? scence_uuid.hashCode() : 0);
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
    if (scence_uuid != null) builder.append(", scence_uuid=").append(scence_uuid);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    // The leading ", " of the first present field is replaced by the class name; with req_seq 7
    // and err_desc "x" set this gives "DelIpcScence{req_seq=7, err_desc=x}", and with nothing set
    // it gives "DelIpcScence{}".
    return builder.replace(0, 2, "DelIpcScence{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DelIpcScence, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public String scence_uuid;

    public ErrorCode err_resp;

    public String err_desc;

    /**
     * No field is repeated, so there is nothing to set up and every field starts null.
     */
    public Builder() {
    }

    /**
     * 请求序列号
     */
    public Builder req_seq(Integer req_seq) {
      this.req_seq = req_seq;
      return this;
    }

    public Builder production_id(Integer production_id) {
      this.production_id = production_id;
      return this;
    }

    public Builder scence_uuid(String scence_uuid) {
      this.scence_uuid = scence_uuid;
      return this;
    }

    /**
     * 错误返回
     */
    public Builder err_resp(ErrorCode err_resp) {
      this.err_resp = err_resp;
      return this;
    }

    /**
     * 错误描述
     */
    public Builder err_desc(String err_desc) {
      this.err_desc = err_desc;
      return this;
    }

    @Override
    public DelIpcScence build() {
      // Attaches the unknown fields gathered during decode or copied by newBuilder, so
      // unrecognized tags are carried into the built message.
      return new DelIpcScence(req_seq, production_id, scence_uuid, err_resp, err_desc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DelIpcScence extends ProtoAdapter<DelIpcScence> {
    ProtoAdapter_DelIpcScence() {
      super(FieldEncoding.LENGTH_DELIMITED, DelIpcScence.class);
    }

    @Override
    public int encodedSize(DelIpcScence value) {
      // Must match the bytes encode produces exactly, with the same null checks and the
      // unknown-field length added at the end, because the length prefix of a length-delimited
      // value is computed from this sum.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + (value.scence_uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.scence_uuid) : 0)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DelIpcScence value) throws IOException {
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      if (value.scence_uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.scence_uuid);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.err_desc);
      // The raw unknown-field bytes go out last, after tags 1 to 5, so fields from a newer sender
      // are passed on unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DelIpcScence decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // nextTag returns -1 once this message's bytes are used up, and the token from beginMessage
      // must be handed back to endMessage. A tag that repeats overwrites the earlier value.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.scence_uuid(ProtoAdapter.STRING.decode(reader)); break;
          case 4: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An ErrorCode number with no matching constant is kept as a varint unknown field
              // under tag 4 rather than lost, and err_resp is left as it was.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and stored as an
            // unknown field, so it survives re-encoding.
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
    public DelIpcScence redact(DelIpcScence value) {
      // Only the unknown fields are dropped; no field is marked redacted, so all five known values
      // stay as they were.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
