/*
 * Holds one protobuf message of five optional fields (two uint32 values, a boolean, an ErrorCode
 * and a string) and converts it to and from wire bytes through its static ADAPTER. Messages are
 * immutable and are assembled with the nested Builder, which decode also fills one tag at a time
 * before calling build(). Encoding writes the non-null fields in tag order 1 to 5, followed by any
 * unknown bytes kept from an earlier decode, so a round trip preserves tags this class does not
 * define.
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

public final class IPCSeeFlashing extends Message<IPCSeeFlashing, IPCSeeFlashing.Builder> {
  public static final ProtoAdapter<IPCSeeFlashing> ADAPTER = new ProtoAdapter_IPCSeeFlashing();

  private static final long serialVersionUID = 0L;

  /**
   * None of these default constants is applied by the constructors or build(); a field not set or
   * not present in the bytes stays null.
   */
  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  /**
   * A null ipc_seeflashing and one set to false differ: false is still written as tag 3 with value
   * 0, null writes nothing, and equals treats the two as unequal.
   */
  public static final Boolean DEFAULT_IPC_SEEFLASHING = false;

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer req_seq;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer production_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 3
  )
  public final Boolean ipc_seeflashing;

  @WireField(
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER",
      tag = 4
  )
  public final ErrorCode err_resp;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String err_desc;

  public IPCSeeFlashing(Integer req_seq, Integer production_id, Boolean ipc_seeflashing, ErrorCode err_resp, String err_desc) {
    // Supplies ByteString.EMPTY so a message built this way carries no pass-through bytes.
    this(req_seq, production_id, ipc_seeflashing, err_resp, err_desc, ByteString.EMPTY);
  }

  public IPCSeeFlashing(Integer req_seq, Integer production_id, Boolean ipc_seeflashing, ErrorCode err_resp, String err_desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.ipc_seeflashing = ipc_seeflashing;
    this.err_resp = err_resp;
    this.err_desc = err_desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    builder.ipc_seeflashing = ipc_seeflashing;
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    // Carrying the unknown bytes over lets newBuilder().build() produce a message equal to this
    // one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IPCSeeFlashing)) return false;
    IPCSeeFlashing o = (IPCSeeFlashing) other;
    // Comparing unknownFields first means extra, undefined tags from decoding make otherwise
    // matching messages unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(ipc_seeflashing, o.ipc_seeflashing)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    // Zero in the cached field means not yet computed, so the hash is built once and reused; the
    // fields are final, so the cached value cannot go stale.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + (ipc_seeflashing != null ? ipc_seeflashing.hashCode() : 0);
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
    if (ipc_seeflashing != null) builder.append(", ipc_seeflashing=").append(ipc_seeflashing);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    // Each appended part starts with ", ", which replace(0, 2, ...) turns into the class prefix;
    // with req_seq 3 and ipc_seeflashing true the result is IPCSeeFlashing{req_seq=3,
    // ipc_seeflashing=true}.
    return builder.replace(0, 2, "IPCSeeFlashing{").append('}').toString();
  }

  /**
   * Public fields and chained setters both write the same slots; nothing here checks values, and
   * null clears a field.
   */
  public static final class Builder extends Message.Builder<IPCSeeFlashing, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public Boolean ipc_seeflashing;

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

    public Builder ipc_seeflashing(Boolean ipc_seeflashing) {
      this.ipc_seeflashing = ipc_seeflashing;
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
    public IPCSeeFlashing build() {
      // build() never fails on missing fields, since none is required, and attaches whatever
      // unknown fields the builder collected.
      return new IPCSeeFlashing(req_seq, production_id, ipc_seeflashing, err_resp, err_desc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IPCSeeFlashing extends ProtoAdapter<IPCSeeFlashing> {
    ProtoAdapter_IPCSeeFlashing() {
      super(FieldEncoding.LENGTH_DELIMITED, IPCSeeFlashing.class);
    }

    @Override
    public int encodedSize(IPCSeeFlashing value) {
      // Has to match encode exactly, because the writer uses it as the length prefix. Example:
      // req_seq 5 costs a tag byte plus one varint byte (2), ipc_seeflashing true costs tag plus
      // one byte (2), total 4; req_seq -1 as UINT32 would instead cost 1 + 5 = 6.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + (value.ipc_seeflashing != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.ipc_seeflashing) : 0)
          + (value.err_resp != null ? com.norvivik.msg.ErrorCode.ADAPTER.encodedSizeWithTag(4, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IPCSeeFlashing value) throws IOException {
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      if (value.ipc_seeflashing != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.ipc_seeflashing);
      if (value.err_resp != null) com.norvivik.msg.ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.err_desc);
      // Unknown bytes follow the known tags, so data for tags beyond 5 read earlier is written
      // back unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IPCSeeFlashing decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage is handed to endMessage after the loop, which limits nextTag
      // to this message's bytes and ends the loop with -1.
      long token = reader.beginMessage();
      // Repeated tags overwrite the builder slot, so the last value read for a tag is the one
      // kept.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.ipc_seeflashing(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: try {
            builder.err_resp(ErrorCode.ADAPTER.decode(reader));
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            // An unrecognised ErrorCode number leaves err_resp null and is stored as a VARINT
            // unknown field under tag 4, so re-encoding still emits it.
            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
          case 5: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded by the raw codec for their wire type, which both
            // consumes their bytes and keeps the value for re-encoding.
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
    public IPCSeeFlashing redact(IPCSeeFlashing value) {
      Builder builder = value.newBuilder();
      // Redaction here drops only the unknown fields; all five known fields are copied through
      // unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
