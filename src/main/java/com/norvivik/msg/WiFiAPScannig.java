/*
 * Represents one Wi-Fi access point scan message as an immutable protobuf value that carries a
 * request sequence, a production id, a repeated list of WiFiAPInfo entries and an error code with
 * its description. Callers fill a Builder and call build(), or get an instance back from
 * ADAPTER.decode. The adapter turns the fields into tagged wire bytes and back, keeping any
 * unrecognized tags as unknown fields. Those unknown fields are written back on encode and count
 * in equality and hashing.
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
import java.util.List;

import okio.ByteString;

public final class WiFiAPScannig extends Message<WiFiAPScannig, WiFiAPScannig.Builder> {

  /**
   * The single adapter instance used by the constructor's super call and by every encode, decode
   * and redact of this type.
   */
  public static final ProtoAdapter<WiFiAPScannig> ADAPTER = new WiFiAPScannigAdapter();

  private static final long serialVersionUID = 0L;

  /**
   * Absent scalar fields decode as null, not as these values, because the Builder fields start out
   * null.
   */
  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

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

  /**
   * The code here calls equals, hashCode and isEmpty on this list without a null check, so it must
   * never be null; with no entries it is empty.
   */
  @WireField(
      adapter = "com.norvivik.msg.WiFiAPInfo#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 3
  )
  public final List<WiFiAPInfo> APInfo;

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

  public WiFiAPScannig(Integer req_seq, Integer production_id, List<WiFiAPInfo> APInfo, ErrorCode err_resp, String err_desc) {
    this(req_seq, production_id, APInfo, err_resp, err_desc, ByteString.EMPTY);
  }

  public WiFiAPScannig(Integer req_seq, Integer production_id, List<WiFiAPInfo> APInfo, ErrorCode err_resp, String err_desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    // Stores an immutable copy, so later changes to the caller's list do not reach the message.
    this.APInfo = Internal.immutableCopyOf("APInfo", APInfo);
    this.err_resp = err_resp;
    this.err_desc = err_desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    // Copies into a mutable list, so edits through the builder leave this message's immutable list
    // untouched.
    builder.APInfo = Internal.copyOf("APInfo", APInfo);
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof WiFiAPScannig)) return false;
    WiFiAPScannig o = (WiFiAPScannig) other;
    // Unknown fields are compared too, so two messages that differ only in unrecognized tags are
    // not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && APInfo.equals(o.APInfo)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose hash really is 0 recomputes it on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + APInfo.hashCode();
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
    if (!APInfo.isEmpty()) builder.append(", APInfo=").append(APInfo);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    // Each present field adds a leading ", ", and replacing the first two characters swaps that
    // prefix for the type name; req_seq=5 alone gives "WiFiAPScannig{req_seq=5}", and an empty
    // message gives "WiFiAPScannig{}".
    return builder.replace(0, 2, "WiFiAPScannig{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<WiFiAPScannig, Builder> {

    public Integer req_seq;

    public Integer production_id;

    public List<WiFiAPInfo> APInfo;

    public ErrorCode err_resp;

    public String err_desc;

    public Builder() {
      // Starts with an empty mutable list so that decode can append entries straight into it.
      APInfo = Internal.newMutableList();
    }

    public Builder req_seq(Integer req_seq) {
      this.req_seq = req_seq;
      return this;
    }

    public Builder production_id(Integer production_id) {
      this.production_id = production_id;
      return this;
    }

    public Builder APInfo(List<WiFiAPInfo> APInfo) {
      Internal.checkElementsNotNull(APInfo);
      // Keeps the caller's list itself rather than a copy; the copy is made only when build()
      // constructs the message.
      this.APInfo = APInfo;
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
    public WiFiAPScannig build() {
      return new WiFiAPScannig(req_seq, production_id, APInfo, err_resp, err_desc, super.buildUnknownFields());
    }
  }

  private static final class WiFiAPScannigAdapter extends ProtoAdapter<WiFiAPScannig> {
    WiFiAPScannigAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, WiFiAPScannig.class);
    }

    @Override
    public int encodedSize(WiFiAPScannig value) {
      // Must add up to exactly what encode writes: each null field adds 0, the repeated field adds
      // one tagged entry per element (0 for an empty list), and the unknown field bytes are
      // counted last.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + WiFiAPInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.APInfo)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, WiFiAPScannig value) throws IOException {
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      WiFiAPInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.APInfo);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.err_desc);
      // Writes the unknown fields last, as the raw tagged bytes kept from decoding.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public WiFiAPScannig decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage so that the reader stops at this
      // message's length boundary.
      final long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A scalar tag seen more than once overwrites the earlier value, so the last occurrence
          // wins.
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          // Each occurrence of tag 3 appends one entry, so the entries keep their wire order.
          case 3: builder.APInfo.add(WiFiAPInfo.ADAPTER.decode(reader)); break;
          case 4: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no matching constant leaves err_resp null and keeps the number
              // as an unknown VARINT field, so re-encoding still writes it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire encoding and kept, so
            // round-tripping does not drop it.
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
    public WiFiAPScannig redact(WiFiAPScannig value) {
      Builder builder = value.newBuilder();
      // Redacts each nested access point entry through its own adapter, then clears unknown fields
      // so no unrecognized data passes through.
      Internal.redactElements(builder.APInfo, WiFiAPInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
