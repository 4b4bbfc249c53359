/*
 * Defines an immutable protobuf message with seven optional fields: two unsigned 32-bit integers,
 * four strings and an ErrorCode. Values are built through the nested Builder, whose build() hands
 * its fields and collected unknown fields to the full constructor. The nested ProtoAdapter
 * serializes a message by walking the non-null fields in tag order and then appending the
 * preserved unknown bytes. Decoding runs the same path backwards: it fills a fresh Builder tag by
 * tag and calls build(). equals, hashCode and toString all treat a null field as absent and
 * include unknown fields, so a decode followed by an encode keeps fields this class does not
 * recognise.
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

public final class RequestUploadPicture extends Message<RequestUploadPicture, RequestUploadPicture.Builder> {
  /**
   * Single shared codec for this type, used by the superclass constructor and by any code that
   * encodes or decodes this message.
   */
  public static final ProtoAdapter<RequestUploadPicture> ADAPTER = new ProtoAdapter_RequestUploadPicture();

  private static final long serialVersionUID = 0L;

  /**
   * The code shown here never applies these DEFAULT_ constants: a field missing from the input
   * stays null after construction or decode rather than taking its default.
   */
  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final String DEFAULT_HTTP_URL = "";

  public static final String DEFAULT_HTTP_URL_RESPONSE = "";

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  public static final String DEFAULT_URL_UUID = "";

  /**
   * UINT32 maps an unsigned wire value onto a Java Integer, so a wire value above
   * Integer.MAX_VALUE surfaces here as a negative number.
   */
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
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String http_url;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String http_url_response;

  /**
   * Tag numbers, not declaration order, fix the wire layout, so renumbering a tag makes previously
   * encoded data decode into the wrong field or into unknown fields.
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

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url_uuid;

  public RequestUploadPicture(Integer req_seq, Integer production_id, String http_url,
      String http_url_response, ErrorCode err_resp, String err_desc, String url_uuid) {
    // Delegates with ByteString.EMPTY, so a message made this way carries no unknown fields and
    // encodes only its named fields.
    this(req_seq, production_id, http_url, http_url_response, err_resp, err_desc, url_uuid, ByteString.EMPTY);
  }

  public RequestUploadPicture(Integer req_seq, Integer production_id, String http_url,
      String http_url_response, ErrorCode err_resp, String err_desc, String url_uuid,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.http_url = http_url;
    this.http_url_response = http_url_response;
    this.err_resp = err_resp;
    this.err_desc = err_desc;
    this.url_uuid = url_uuid;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown fields into a fresh Builder; because the message fields
    // are final, changing the builder never changes this message.
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    builder.http_url = http_url;
    builder.http_url_response = http_url_response;
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    builder.url_uuid = url_uuid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RequestUploadPicture)) return false;
    RequestUploadPicture o = (RequestUploadPicture) other;
    // Unknown fields take part in equality, so two messages with the same named fields differ if
    // one kept extra tags from decoding.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(http_url, o.http_url)
        && Internal.equals(http_url_response, o.http_url_response)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc)
        && Internal.equals(url_uuid, o.url_uuid);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; a message
    // whose real hash is 0 is recomputed on every call, which is harmless because the fields are
    // immutable.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step folds one field as result * 37 + fieldHash, with 0 for null; with unknown-field
      // hash u, req_seq hash a and production_id hash b, the first two steps give (u*37 + a)*37 +
      // b.
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + (http_url != null ? http_url.hashCode() : 0);
      result = result * 37 + (http_url_response != null ? http_url_response.hashCode() : 0);
      result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      result = result * 37 + (url_uuid != null ? url_uuid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (req_seq != null) builder.append(", req_seq=").append(req_seq);
    if (production_id != null) builder.append(", production_id=").append(production_id);
    if (http_url != null) builder.append(", http_url=").append(http_url);
    if (http_url_response != null) builder.append(", http_url_response=").append(http_url_response);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    if (url_uuid != null) builder.append(", url_uuid=").append(url_uuid);
    // Every present field is prefixed with ", ", and replace(0, 2, ...) swaps the first prefix for
    // the class name; req_seq=5 alone gives "RequestUploadPicture{req_seq=5}", and with no fields
    // set the empty buffer becomes "RequestUploadPicture{}".
    return builder.replace(0, 2, "RequestUploadPicture{").append('}').toString();
  }

  /**
   * Mutable, reusable holder; the public fields and the fluent setters both write to the same
   * state, and build() can be called repeatedly to produce independent messages.
   */
  public static final class Builder extends Message.Builder<RequestUploadPicture, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public String http_url;

    public String http_url_response;

    public ErrorCode err_resp;

    public String err_desc;

    public String url_uuid;

    public Builder req_seq(Integer req_seq) {
      this.req_seq = req_seq;
      return this;
    }

    public Builder production_id(Integer production_id) {
      this.production_id = production_id;
      return this;
    }

    public Builder http_url(String http_url) {
      this.http_url = http_url;
      return this;
    }

    public Builder http_url_response(String http_url_response) {
      this.http_url_response = http_url_response;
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

    public Builder url_uuid(String url_uuid) {
      this.url_uuid = url_uuid;
      return this;
    }

    @Override
    public RequestUploadPicture build() {
      // buildUnknownFields() gathers any unknown fields added during decode or copied by
      // newBuilder, so they survive into the built message.
      return new RequestUploadPicture(req_seq, production_id, http_url, http_url_response, err_resp, err_desc, url_uuid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RequestUploadPicture extends ProtoAdapter<RequestUploadPicture> {
    ProtoAdapter_RequestUploadPicture() {
      // LENGTH_DELIMITED marks this message as a byte-length-prefixed value when it is nested as a
      // field of another message.
      super(FieldEncoding.LENGTH_DELIMITED, RequestUploadPicture.class);
    }

    @Override
    public int encodedSize(RequestUploadPicture value) {
      // Must add up exactly the bytes encode writes, field by field with the same null checks plus
      // the raw unknown bytes, because the size serves as the length prefix of the encoded
      // message.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + (value.http_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.http_url) : 0)
          + (value.http_url_response != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.http_url_response) : 0)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.err_desc) : 0)
          + (value.url_uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.url_uuid) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RequestUploadPicture value) throws IOException {
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      if (value.http_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.http_url);
      if (value.http_url_response != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.http_url_response);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.err_desc);
      if (value.url_uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.url_uuid);
      // Unknown fields are written back verbatim after the known ones, keeping a
      // decode-then-encode round trip lossless.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RequestUploadPicture decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go back to endMessage once all tags are read, so that the
      // reader leaves the message boundary in step.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message; a tag that appears twice leaves the later
      // value in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.http_url(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.http_url_response(ProtoAdapter.STRING.decode(reader)); break;
          case 5: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An ErrorCode number this build does not know is kept as an unknown VARINT field
              // under tag 5 instead of being dropped, and err_resp keeps whatever value it already
              // had, null if none.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.url_uuid(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read raw according to its wire encoding and stored as an unknown
            // field, so newer senders' fields survive.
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
    public RequestUploadPicture redact(RequestUploadPicture value) {
      Builder builder = value.newBuilder();
      // No field is marked for redaction, so redact only strips the unknown fields and keeps all
      // seven named fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
