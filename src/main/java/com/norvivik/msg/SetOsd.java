/*
 * Defines an immutable protobuf message with six optional fields (two unsigned 32-bit numbers, a
 * byte payload, a charset string, an error code enum and an error text), plus a private Wire
 * adapter that turns it into bytes and back. Instances come from the constructors or the Builder.
 * The adapter's decode fills a Builder tag by tag and then calls build. Its encode and encodedSize
 * walk the same tags, 1 to 6, and then append any unknown fields kept from an earlier decode.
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

public final class SetOsd extends Message<SetOsd, SetOsd.Builder> {
  /**
   * One shared adapter; the constructor hands it to the Message base, so encoding any SetOsd goes
   * through ProtoAdapter_SetOsd.
   */
  public static final ProtoAdapter<SetOsd> ADAPTER = new ProtoAdapter_SetOsd();

  private static final long serialVersionUID = 0L;

  /**
   * Zero or empty values a reader may use for unset fields; the constructors store nulls as given,
   * so an unset field stays null and is left out of the encoding.
   */
  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final ByteString DEFAULT_OSD_STRING = ByteString.EMPTY;

  public static final String DEFAULT_CHARSET = "";

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  /**
   * UINT32 maps to a Java Integer, so a wire value above 2147483647 reads back as a negative int.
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
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString osd_string;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String Charset;

  /**
   * Numbers that ErrorCode does not know never land here; decode keeps them as unknown fields
   * instead.
   */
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

  public SetOsd(Integer req_seq, Integer production_id, ByteString osd_string, String Charset,
      ErrorCode err_resp, String err_desc) {
    // Same as the full constructor with no unknown fields.
    this(req_seq, production_id, osd_string, Charset, err_resp, err_desc, ByteString.EMPTY);
  }

  public SetOsd(Integer req_seq, Integer production_id, ByteString osd_string, String Charset,
      ErrorCode err_resp, String err_desc, ByteString unknownFields) {
    // The base keeps the unknown-field bytes that encode writes back after the known fields.
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.osd_string = osd_string;
    this.Charset = Charset;
    this.err_resp = err_resp;
    this.err_desc = err_desc;
  }

  @SuppressWarnings("deprecation")
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    builder.osd_string = osd_string;
    builder.Charset = Charset;
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    // Unknown fields are copied too, so newBuilder().build() encodes to the same bytes as this
    // message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SetOsd)) return false;
    SetOsd o = (SetOsd) other;
    // Unknown fields count toward equality: two messages with equal declared fields differ if one
    // kept extra bytes from decoding.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(osd_string, o.osd_string)
        && Internal.equals(Charset, o.Charset)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose real hash is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + (osd_string != null ? osd_string.hashCode() : 0);
      result = result * 37 + (Charset != null ? Charset.hashCode() : 0);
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
    if (osd_string != null) builder.append(", osd_string=").append(osd_string);
    if (Charset != null) builder.append(", Charset=").append(Charset);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    // Each present field adds a leading ", ", and replace swaps the first two characters for the
    // class name: req_seq=7 alone gives SetOsd{req_seq=7}, and with no fields the empty buffer
    // becomes SetOsd{}.
    return builder.replace(0, 2, "SetOsd{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SetOsd, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public ByteString osd_string;

    public String Charset;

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

    public Builder osd_string(ByteString osd_string) {
      this.osd_string = osd_string;
      return this;
    }

    public Builder Charset(String Charset) {
      this.Charset = Charset;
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
    public SetOsd build() {
      // Values go in as set, nulls included; buildUnknownFields gathers whatever addUnknownField
      // calls added.
      return new SetOsd(req_seq, production_id, osd_string, Charset, err_resp, err_desc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SetOsd extends ProtoAdapter<SetOsd> {
    ProtoAdapter_SetOsd() {
      // LENGTH_DELIMITED lets a SetOsd be nested in another message as a length-prefixed field.
      super(FieldEncoding.LENGTH_DELIMITED, SetOsd.class);
    }

    @Override
    public int encodedSize(SetOsd value) {
      // Must match encode byte for byte: each non-null field counts its tag key plus its value, so
      // req_seq=300 costs one key byte and two varint bytes, 3 in all.
      return (value.req_seq != null ? UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + (value.osd_string != null ? BYTES.encodedSizeWithTag(3, value.osd_string) : 0)
          + (value.Charset != null ? STRING.encodedSizeWithTag(4, value.Charset) : 0)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.err_resp) : 0)
          + (value.err_desc != null ? STRING.encodedSizeWithTag(6, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SetOsd value) throws IOException {
      if (value.req_seq != null) UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) UINT32.encodeWithTag(writer, 2, value.production_id);
      if (value.osd_string != null) BYTES.encodeWithTag(writer, 3, value.osd_string);
      if (value.Charset != null) STRING.encodeWithTag(writer, 4, value.Charset);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.err_resp);
      if (value.err_desc != null) STRING.encodeWithTag(writer, 6, value.err_desc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SetOsd decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage, which checks that reading
      // stopped at this message's end.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag seen twice overwrites the earlier value, so the last occurrence wins.
          case 1: builder.req_seq(UINT32.decode(reader)); break;
          case 2: builder.production_id(UINT32.decode(reader)); break;
          case 3: builder.osd_string(BYTES.decode(reader)); break;
          case 4: builder.Charset(STRING.decode(reader)); break;
          case 5: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number ErrorCode does not know is stored as a VARINT unknown field under
              // tag 5, so err_resp stays null but the number survives re-encoding.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.err_desc(STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and kept, so fields
            // from newer senders pass through.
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
    public SetOsd redact(SetOsd value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; every declared field is copied unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
