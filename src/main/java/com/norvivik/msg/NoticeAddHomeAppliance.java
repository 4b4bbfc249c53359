/*
 * Holds one immutable protobuf message with five optional fields: a request sequence number, a
 * production id, a sensor MAC string, an error code and an error description, plus any fields the
 * schema does not know. The Builder gathers values, build() hands them with the collected unknown
 * fields to the full constructor, and newBuilder() copies them back for editing. The nested
 * adapter is the codec: encode writes each non-null field under its tag and then the raw unknown
 * bytes, encodedSize must total exactly those bytes, and decode rebuilds a message through a fresh
 * Builder. A null field counts as absent throughout.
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

public final class NoticeAddHomeAppliance extends Message<NoticeAddHomeAppliance, NoticeAddHomeAppliance.Builder> {
  /**
   * Singleton codec handed to the Message base class in the constructor, so it must be created
   * before any instance; static initialisation order guarantees that here.
   */
  public static final ProtoAdapter<NoticeAddHomeAppliance> ADAPTER = new ProtoAdapter_NoticeAddHomeAppliance();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor and builder never substitute these defaults: an unset field stays null and is
   * left out of the encoding rather than written as zero or an empty string.
   */
  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final String DEFAULT_SENSOR_MAC = "";

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  /**
   * 请求序号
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
  public final String sensor_mac;

  /**
   * 错误编码
   */
  @WireField(
      tag = 9,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode err_resp;

  /**
   * 错误描述
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_desc;

  public NoticeAddHomeAppliance(Integer req_seq, Integer production_id, String sensor_mac,
      ErrorCode err_resp, String err_desc) {
    // A message built in code carries no unknown fields, so it passes the shared empty ByteString.
    this(req_seq, production_id, sensor_mac, err_resp, err_desc, ByteString.EMPTY);
  }

  public NoticeAddHomeAppliance(Integer req_seq, Integer production_id, String sensor_mac,
      ErrorCode err_resp, String err_desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.sensor_mac = sensor_mac;
    this.err_resp = err_resp;
    this.err_desc = err_desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    builder.sensor_mac = sensor_mac;
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    // Unknown fields are carried into the builder so that edit-and-rebuild keeps bytes this schema
    // does not understand.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NoticeAddHomeAppliance)) return false;
    NoticeAddHomeAppliance o = (NoticeAddHomeAppliance) other;
    // Unknown fields take part in equality: two messages with the same five values but different
    // unrecognised tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(sensor_mac, o.sensor_mac)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    // hashCode here is the cache field inherited from Message, where 0 means not yet computed; a
    // result that really is 0 is simply recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0, so the
      // order of the lines sets the value.
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + (sensor_mac != null ? sensor_mac.hashCode() : 0);
      result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every present field is prefixed with ", "; the final line replaces the first two characters
    // with the class name and brace.
    if (req_seq != null) builder.append(", req_seq=").append(req_seq);
    if (production_id != null) builder.append(", production_id=").append(production_id);
    if (sensor_mac != null) builder.append(", sensor_mac=").append(sensor_mac);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    // With only production_id=5 set, the text ", production_id=5" becomes
    // "NoticeAddHomeAppliance{production_id=5}"; with nothing set, replace clamps to the empty
    // buffer and gives "NoticeAddHomeAppliance{}".
    return builder.replace(0, 2, "NoticeAddHomeAppliance{").append('}').toString();
  }

  /**
   * Mutable collector whose public fields may be set directly or through the chaining setters;
   * each setter overwrites, so the last call wins.
   */
  public static final class Builder extends Message.Builder<NoticeAddHomeAppliance, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public String sensor_mac;

    public ErrorCode err_resp;

    public String err_desc;

    public Builder() {
    }

    /**
     * 请求序号
     */
    public Builder req_seq(Integer req_seq) {
      this.req_seq = req_seq;
      return this;
    }

    public Builder production_id(Integer production_id) {
      this.production_id = production_id;
      return this;
    }

    public Builder sensor_mac(String sensor_mac) {
      this.sensor_mac = sensor_mac;
      return this;
    }

    /**
     * 错误编码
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
    public NoticeAddHomeAppliance build() {
      return new NoticeAddHomeAppliance(req_seq, production_id, sensor_mac, err_resp, err_desc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_NoticeAddHomeAppliance extends ProtoAdapter<NoticeAddHomeAppliance> {
    ProtoAdapter_NoticeAddHomeAppliance() {
      // Messages are always framed as length-delimited when nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, NoticeAddHomeAppliance.class);
    }

    @Override
    public int encodedSize(NoticeAddHomeAppliance value) {
      // Size uses the same null checks and tags as encode; if the two disagree, the length prefix
      // written for an enclosing message would not match the bytes that follow.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + (value.sensor_mac != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.sensor_mac) : 0)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NoticeAddHomeAppliance value) throws IOException {
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      if (value.sensor_mac != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sensor_mac);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.err_desc);
      // Unknown fields are written last as raw bytes, so a decoded message re-encodes without
      // losing data from newer senders.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NoticeAddHomeAppliance decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bounded region opened by beginMessage is used up; a tag seen
      // twice keeps the later value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.sensor_mac(ProtoAdapter.STRING.decode(reader)); break;
          case 9: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An error code number with no matching ErrorCode constant is kept as a VARINT
              // unknown field instead of failing, so it survives re-encoding while err_resp stays
              // null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag is read using the wire type found on the stream and stored untouched
          // among the unknown fields.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must pair with the token from beginMessage so the reader returns to the enclosing
      // message's limits.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public NoticeAddHomeAppliance redact(NoticeAddHomeAppliance value) {
      Builder builder = value.newBuilder();
      // Redaction here only drops unknown fields; all five known fields are copied unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
