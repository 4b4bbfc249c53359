/*
 * Fields are final, and each instance holds a request sequence number, a production id, an update
 * result, an error code and an error description, plus unrecognised wire data kept as raw bytes.
 * Instances come from the nested Builder or from the private adapter's decode. newBuilder copies
 * every field back into a Builder, so a copy can be changed and rebuilt. The adapter writes each
 * non-null field under its tag (1, 2, 3, 6, 7) and then appends the unknown bytes unchanged.
 * Decoding routes unrecognised tags and unknown enum numbers into those bytes, so they survive a
 * decode and re-encode round trip.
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

public final class QueryUpdateStatus extends Message<QueryUpdateStatus, QueryUpdateStatus.Builder> {
  public static final ProtoAdapter<QueryUpdateStatus> ADAPTER = new ProtoAdapter_QueryUpdateStatus();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class applies the DEFAULT_ constants: a field absent from the wire or left
   * unset in the Builder stays null.
   */
  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final EUpdateResult DEFAULT_RESULT = EUpdateResult.E_Updating;

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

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
      adapter = "com.norvivik.msg.EUpdateResult#ADAPTER"
  )
  public final EUpdateResult result;

  @WireField(
      tag = 6,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode err_resp;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_desc;

  public QueryUpdateStatus(Integer req_seq, Integer production_id, EUpdateResult result, ErrorCode err_resp, String err_desc) {
    // Builds a message with no unknown fields.
    this(req_seq, production_id, result, err_resp, err_desc, ByteString.EMPTY);
  }

  public QueryUpdateStatus(Integer req_seq, Integer production_id, EUpdateResult result, ErrorCode err_resp, String err_desc, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown bytes; unknownFields() later returns those
    // bytes for equality, hashing and encoding.
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.result = result;
    this.err_resp = err_resp;
    this.err_desc = err_desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    builder.result = result;
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    // Copying the unknown bytes means a message rebuilt from this builder re-encodes the same
    // unrecognised data.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QueryUpdateStatus)) return false;
    QueryUpdateStatus o = (QueryUpdateStatus) other;
    // Unknown bytes take part in equality, so two messages with equal known fields but different
    // unrecognised data are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(result, o.result)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed, so a hash
    // that really works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      // this.result is needed here because the local variable result shadows the field.
      result = result * 37 + (this.result != null ? this.result.hashCode() : 0);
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
    if (result != null) builder.append(", result=").append(result);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    // Every appended part starts with ", ", so replacing the first two characters puts the class
    // name in their place; with only req_seq=5 set, the output is QueryUpdateStatus{req_seq=5},
    // and with every field null it is QueryUpdateStatus{}.
    return builder.replace(0, 2, "QueryUpdateStatus{").append('}').toString();
  }

  /**
   * Mutable and unchecked: any field may be left null, and each setter returns this so calls can
   * be chained.
   */
  public static final class Builder extends Message.Builder<QueryUpdateStatus, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public EUpdateResult result;

    public ErrorCode err_resp;

    public String err_desc;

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

    public Builder result(EUpdateResult result) {
      this.result = result;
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
    public QueryUpdateStatus build() {
      // buildUnknownFields gathers whatever addUnknownField or addUnknownFields stored, so
      // decode's unrecognised data ends up in the message.
      return new QueryUpdateStatus(req_seq, production_id, result, err_resp, err_desc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_QueryUpdateStatus extends ProtoAdapter<QueryUpdateStatus> {
    ProtoAdapter_QueryUpdateStatus() {
      // LENGTH_DELIMITED is the wire type used when this message is embedded as a field of another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, QueryUpdateStatus.class);
    }

    @Override
    public int encodedSize(QueryUpdateStatus value) {
      // This size must match what encode writes: each non-null field is counted with its tag, and
      // the unknown bytes are counted as stored, since they already include their own tags.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + (value.result != null ? EUpdateResult.ADAPTER.encodedSizeWithTag(3, value.result) : 0)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(6, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QueryUpdateStatus value) throws IOException {
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      if (value.result != null) EUpdateResult.ADAPTER.encodeWithTag(writer, 3, value.result);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 6, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.err_desc);
      // Unknown bytes are written after the known fields, exactly as they were kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QueryUpdateStatus decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage, which closes this message's
      // bounds in the reader.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; if a tag repeats, the setter runs again and
      // the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: {
            try {
              builder.result(EUpdateResult.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number unknown to EUpdateResult leaves result null and is kept as a varint
              // unknown field under tag 3, so re-encoding still writes it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read raw according to its wire encoding and stored as an unknown
            // field rather than skipped.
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
    public QueryUpdateStatus redact(QueryUpdateStatus value) {
      Builder builder = value.newBuilder();
      // Redaction here only drops the unknown bytes; every known field is copied unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
