/*
 * Holds one video-switch message (request sequence number, product ID, on/off flag, error code and
 * error description) and turns it into protobuf bytes and back through the nested adapter.
 * Instances are immutable. To change one, call newBuilder, which copies every field and the
 * unknown-field bytes into a mutable Builder whose build returns a fresh instance. The adapter's
 * encodedSize and encode check the same fields for null in the same way, and decode fills a
 * Builder tag by tag, so any field absent from the input stays null. Tags the adapter does not
 * recognise are carried in unknownFields and written back out on encode.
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

/**
 * 监控视频开关
 */
public final class IPCVideoSwitch extends Message<IPCVideoSwitch, IPCVideoSwitch.Builder> {
  /**
   * One shared adapter, passed to every instance through the superclass constructor and used for
   * all encoding, decoding and redaction of this type.
   */
  public static final ProtoAdapter<IPCVideoSwitch> ADAPTER = new ProtoAdapter_IPCVideoSwitch();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the builder nor decode applies the DEFAULT_ constants, so a field missing from the
   * wire stays null and callers who want a default must substitute these values themselves.
   */
  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final Boolean DEFAULT_VIDEOSWITCH_STATUS = false;

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  
  /**
   * 请求序列号
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer req_seq;

  
  /**
   * 产品ID
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer production_id;

  
  /**
   * 开关状态
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 3
  )
  public final Boolean videoswitch_status;

  
  /**
   * Error result in tag 4; an enum number that ErrorCode cannot map is not stored here but kept by
   * decode as an unknown varint field.
   */
  @WireField(
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER",
      tag = 4
  )
  public final ErrorCode err_resp;

  
  /**
   * 错误描述
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String err_desc;

  /**
   * Form for messages built by hand, which carry no unknown fields.
   */
  public IPCVideoSwitch(Integer req_seq, Integer production_id, Boolean videoswitch_status, ErrorCode err_resp, String err_desc) {
    this(req_seq, production_id, videoswitch_status, err_resp, err_desc, ByteString.EMPTY);
  }

  /**
   * Values are stored as given, null included; a null field is left out entirely when encoding.
   */
  public IPCVideoSwitch(Integer req_seq, Integer production_id, Boolean videoswitch_status, ErrorCode err_resp, String err_desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.videoswitch_status = videoswitch_status;
    this.err_resp = err_resp;
    this.err_desc = err_desc;
  }

  /**
   * Setting one field on the returned builder and calling build yields a copy that differs only in
   * that field and keeps the same unknown bytes.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    builder.videoswitch_status = videoswitch_status;
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IPCVideoSwitch)) return false;
    IPCVideoSwitch o = (IPCVideoSwitch) other;
    // Unknown-field bytes are compared first, so two messages with equal known fields but
    // different extra tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(videoswitch_status, o.videoswitch_status)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with zero meaning not yet computed, so
    // a hash that happens to come out as zero is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + (videoswitch_status != null ? videoswitch_status.hashCode() : 0);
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
    if (videoswitch_status != null) builder.append(", videoswitch_status=").append(videoswitch_status);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    // Each present field adds a leading ", ", and replace(0, 2, ...) swaps the first of these for
    // the class name: with only req_seq=5 set the result is "IPCVideoSwitch{req_seq=5}", and with
    // no fields set it is "IPCVideoSwitch{}".
    return builder.replace(0, 2, "IPCVideoSwitch{").append('}').toString();
  }

  /**
   * Fields are public and can be set directly or through the chaining setters; build can be called
   * more than once, and each call makes a new message.
   */
  public static final class Builder extends Message.Builder<IPCVideoSwitch, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public Boolean videoswitch_status;

    public ErrorCode err_resp;

    public String err_desc;

    public Builder() {
    }

    
    /**
     * 请求序列号
     */
    public Builder req_seq(Integer req_seq) {
      this.req_seq = req_seq;
      return this;
    }

    
    /**
     * 产品ID
     */
    public Builder production_id(Integer production_id) {
      this.production_id = production_id;
      return this;
    }

    
    /**
     * 开关状态
     */
    public Builder videoswitch_status(Boolean videoswitch_status) {
      this.videoswitch_status = videoswitch_status;
      return this;
    }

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
    public IPCVideoSwitch build() {
      // buildUnknownFields collects the bytes added through addUnknownField or addUnknownFields
      // during decode or newBuilder.
      return new IPCVideoSwitch(req_seq, production_id, videoswitch_status, err_resp, err_desc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IPCVideoSwitch extends ProtoAdapter<IPCVideoSwitch> {
    ProtoAdapter_IPCVideoSwitch() {
      // LENGTH_DELIMITED because when nested, this message is written as a length prefix followed
      // by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, IPCVideoSwitch.class);
    }

    @Override
    public int encodedSize(IPCVideoSwitch value) {
      // Must agree byte for byte with encode, since it supplies the length prefix when this
      // message is nested. For example, videoswitch_status=true alone sizes to 2: one key byte for
      // tag 3 plus one byte for the bool.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + (value.videoswitch_status != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.videoswitch_status) : 0)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IPCVideoSwitch value) throws IOException {
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      if (value.videoswitch_status != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.videoswitch_status);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.err_desc);
      // Unknown fields are written after the known ones, in the raw form they were read in, so
      // decoding and re-encoding keeps them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IPCVideoSwitch decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage(token) bracket the loop; nextTag returns -1 once this
      // message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // A repeated tag overwrites the earlier value, because each setter simply assigns.
        switch (tag) {
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.videoswitch_status(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // An unrecognised enum number is kept under tag 4 as a varint unknown field, so
              // err_resp stays null but re-encoding writes the number back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read according to its wire type and kept verbatim among the
            // builder's unknown fields.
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
    public IPCVideoSwitch redact(IPCVideoSwitch value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; no field here is marked as redacted, so all five known
      // fields come through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
