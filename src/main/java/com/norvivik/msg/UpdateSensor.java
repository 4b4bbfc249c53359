/*
 * Holds one immutable protobuf message with two unsigned counters, three strings, an EUpdateType,
 * an ErrorCode and an error description, built through the nested Builder and moved to and from
 * the wire format by the static ADAPTER. Every field is a single optional value, so null means not
 * set and the field is skipped when encoding. decode fills a fresh Builder tag by tag and calls
 * build(), while encodedSize and encode must cover the same fields in the same order. Unrecognised
 * tags and unknown numbers for either enum are kept as unknown-field bytes and written back by
 * encode.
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

public final class UpdateSensor extends Message<UpdateSensor, UpdateSensor.Builder> {
  public static final ProtoAdapter<UpdateSensor> ADAPTER = new ProtoAdapter_UpdateSensor();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ values are not filled in by the constructors, the Builder or decode, so a field
   * missing from the input stays null rather than taking its default.
   */
  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final String DEFAULT_PRODUCTION_MAC = "";

  public static final String DEFAULT_URL = "";

  public static final String DEFAULT_VER = "";

  public static final EUpdateType DEFAULT_UPTYPE = EUpdateType.E_FS;

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  /**
   * Carried as an unsigned 32-bit varint in a signed Integer, so a wire value of 4294967295 reads
   * back as -1; production_id behaves the same.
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
  public final String production_mac;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ver;

  /**
   * Encoded as a varint of the enum's number; numbers with no EUpdateType constant end up in
   * unknown fields instead of here, as decode shows.
   */
  @WireField(
      tag = 6,
      adapter = "com.norvivik.msg.EUpdateType#ADAPTER"
  )
  public final EUpdateType uptype;

  @WireField(
      tag = 9,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode err_resp;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_desc;

  public UpdateSensor(Integer req_seq, Integer production_id, String production_mac, String url,
      String ver, EUpdateType uptype, ErrorCode err_resp, String err_desc) {
    this(req_seq, production_id, production_mac, url, ver, uptype, err_resp, err_desc, ByteString.EMPTY);
  }

  public UpdateSensor(Integer req_seq, Integer production_id, String production_mac, String url,
      String ver, EUpdateType uptype, ErrorCode err_resp, String err_desc, ByteString unknownFields) {
    // Fields are stored as given with no null checks, since every field is optional.
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.production_mac = production_mac;
    this.url = url;
    this.ver = ver;
    this.uptype = uptype;
    this.err_resp = err_resp;
    this.err_desc = err_desc;
  }

  @Override
  public Builder newBuilder() {
    // The Builder starts with this message's values and unknown fields, so build() with no changes
    // gives an equal message.
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    builder.production_mac = production_mac;
    builder.url = url;
    builder.ver = ver;
    builder.uptype = uptype;
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateSensor)) return false;
    UpdateSensor o = (UpdateSensor) other;
    // Unknown-field bytes are compared too, so an enum number kept as unknown makes two messages
    // differ even when all named fields match.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(production_mac, o.production_mac)
        && Internal.equals(url, o.url)
        && Internal.equals(ver, o.ver)
        && Internal.equals(uptype, o.uptype)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field with 0 meaning not yet computed; field hashes are
    // folded in tag order as result*37+hash, a null adding 0, so a running 3 followed by
    // production_id 4 gives 3*37+4=115. A true result of 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + (production_mac != null ? production_mac.hashCode() : 0);
      result = result * 37 + (url != null ? url.hashCode() : 0);
      result = result * 37 + (ver != null ? ver.hashCode() : 0);
      result = result * 37 + (uptype != null ? uptype.hashCode() : 0);
      result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Absent fields are skipped; each present one adds ", name=value" and replace turns the
    // leading ", " into the class name, so url "a" and ver "b" give UpdateSensor{url=a, ver=b},
    // and no fields give UpdateSensor{}.
    StringBuilder builder = new StringBuilder();
    if (req_seq != null) builder.append(", req_seq=").append(req_seq);
    if (production_id != null) builder.append(", production_id=").append(production_id);
    if (production_mac != null) builder.append(", production_mac=").append(production_mac);
    if (url != null) builder.append(", url=").append(url);
    if (ver != null) builder.append(", ver=").append(ver);
    if (uptype != null) builder.append(", uptype=").append(uptype);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    return builder.replace(0, 2, "UpdateSensor{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UpdateSensor, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public String production_mac;

    public String url;

    public String ver;

    public EUpdateType uptype;

    public ErrorCode err_resp;

    public String err_desc;

    /**
     * Nothing to set up: the Builder holds no lists, and every field starts null.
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

    public Builder production_mac(String production_mac) {
      this.production_mac = production_mac;
      return this;
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    public Builder ver(String ver) {
      this.ver = ver;
      return this;
    }

    public Builder uptype(EUpdateType uptype) {
      this.uptype = uptype;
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
    public UpdateSensor build() {
      // Unknown fields collected during decode or copied by newBuilder are packed into bytes and
      // handed to the message.
      return new UpdateSensor(req_seq, production_id, production_mac, url, ver, uptype, err_resp, err_desc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpdateSensor extends ProtoAdapter<UpdateSensor> {
    ProtoAdapter_UpdateSensor() {
      // LENGTH_DELIMITED makes an enclosing message write this one as a length prefix followed by
      // its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, UpdateSensor.class);
    }

    @Override
    public int encodedSize(UpdateSensor value) {
      // Must equal the byte count encode produces, so each condition here matches a write there;
      // an all-null message with no unknown fields sizes to 0.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + (value.production_mac != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.production_mac) : 0)
          + (value.url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.url) : 0)
          + (value.ver != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.ver) : 0)
          + (value.uptype != null ? EUpdateType.ADAPTER.encodedSizeWithTag(6, value.uptype) : 0)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateSensor value) throws IOException {
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      if (value.production_mac != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.production_mac);
      if (value.url != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.url);
      if (value.ver != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ver);
      if (value.uptype != null) EUpdateType.ADAPTER.encodeWithTag(writer, 6, value.uptype);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.err_desc);
      // Unknown fields go after all known tags, whatever their position in the input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateSensor decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must reach endMessage once nextTag returns -1 at this
      // message's end; a tag appearing twice keeps its last value.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.production_mac(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.url(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.ver(ProtoAdapter.STRING.decode(reader)); break;
          case 6: {
            try {
              builder.uptype(EUpdateType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An EUpdateType number with no constant is stored as a varint unknown field under
              // tag 6, leaving uptype null but keeping the number for re-encoding; tag 9 below
              // does the same for ErrorCode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 9: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Other tags are read with the raw adapter for their wire type and kept as unknown
            // fields.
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
    public UpdateSensor redact(UpdateSensor value) {
      // Only unknown fields are dropped; every named field, url and production_mac included, comes
      // through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
