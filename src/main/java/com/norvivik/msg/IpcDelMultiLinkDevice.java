/*
 * Defines an immutable protobuf message, serialized with the Wire library, that identifies a
 * linked device to delete by group id and link id and carries an error code and description. The
 * nested Builder collects fields, and its build() passes them, with the collected unknown fields,
 * to the full constructor. The private adapter writes each non-null field under tags 1, 2, 3, 9
 * and 10, then appends the preserved unknown bytes; decode reads tags back into a fresh Builder. A
 * null field is absent, so it is skipped in encoding, in the size and in toString.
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
 * 删除协联动从设备
 */
public final class IpcDelMultiLinkDevice extends Message<IpcDelMultiLinkDevice, IpcDelMultiLinkDevice.Builder> {
  /**
   * decode never applies these defaults, so an absent link_id or err_desc stays null.
   */
  public static final String DEFAULT_ERR_DESC = "";

  public static final String DEFAULT_LINK_ID = "";

  /**
   * Shared codec for this type; each constructor passes it to the Message superclass.
   */
  public static final ProtoAdapter<IpcDelMultiLinkDevice> ADAPTER = new ProtoAdapter_IpcDelMultiLinkDevice();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_GROUP_ID = 0;

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  /**
   * 请求-响应序列号
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer req_seq;

  /**
   * 设备组ID
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer group_id;

  /**
   * 协联动标识
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String link_id;

  /**
   * 错误响应码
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

  public IpcDelMultiLinkDevice(Integer req_seq, Integer group_id, String link_id, ErrorCode err_resp,
      String err_desc) {
    // Delegates with an empty ByteString, so a message built this way carries no unknown fields.
    this(req_seq, group_id, link_id, err_resp, err_desc, ByteString.EMPTY);
  }

  public IpcDelMultiLinkDevice(Integer req_seq, Integer group_id, String link_id, ErrorCode err_resp,
      String err_desc, ByteString unknownFields) {
    // unknownFields keeps the bytes of tags this type lacks, such as 4 to 8, so they survive
    // re-encoding. No argument is checked, and any of them may be null.
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.group_id = group_id;
    this.link_id = link_id;
    this.err_resp = err_resp;
    this.err_desc = err_desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.group_id = group_id;
    builder.link_id = link_id;
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    // Copying the unknown fields lets a decoded message pass through a builder without losing
    // unrecognised data.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IpcDelMultiLinkDevice)) return false;
    IpcDelMultiLinkDevice o = (IpcDelMultiLinkDevice) other;
    // Unknown bytes and all five fields must match; null-safe comparison treats two absent fields
    // as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(group_id, o.group_id)
        && Internal.equals(link_id, o.link_id)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    // Uses the hash cache inherited from Message, where 0 means not yet computed. A real hash of 0
    // is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Multiply by 37, then add the next hash. For example, with unknown-field hash h and only
      // err_desc set, whose hash is x, the result is h*37^5 + x.
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (group_id != null ? group_id.hashCode() : 0);
      result = result * 37 + (link_id != null ? link_id.hashCode() : 0);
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
    if (group_id != null) builder.append(", group_id=").append(group_id);
    if (link_id != null) builder.append(", link_id=").append(link_id);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    // The leading ", " becomes the type name, so group_id=3 with link_id "a" gives
    // IpcDelMultiLinkDevice{group_id=3, link_id=a}, and an all-null message gives
    // IpcDelMultiLinkDevice{}.
    return builder.replace(0, 2, "IpcDelMultiLinkDevice{").append('}').toString();
  }

  private static final class ProtoAdapter_IpcDelMultiLinkDevice extends ProtoAdapter<IpcDelMultiLinkDevice> {
    ProtoAdapter_IpcDelMultiLinkDevice() {
      super(FieldEncoding.LENGTH_DELIMITED, IpcDelMultiLinkDevice.class);
    }

    @Override
    public int encodedSize(IpcDelMultiLinkDevice value) {
      // Must match encode field for field, because this size is used as the length prefix of the
      // encoded bytes.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.group_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.group_id) : 0)
          + (value.link_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.link_id) : 0)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IpcDelMultiLinkDevice value) throws IOException {
      // Fields are written in ascending tag order and null fields are skipped; the error fields
      // use tags 9 and 10.
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.group_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.group_id);
      if (value.link_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.link_id);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.err_desc);
      // Unknown bytes follow all known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IpcDelMultiLinkDevice decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be passed to endMessage once the tags run out.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message, and a repeated tag overwrites the earlier
      // value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.group_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.link_id(ProtoAdapter.STRING.decode(reader)); break;
          case 9: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognised ErrorCode number is kept as an unknown varint under tag 9, so
              // err_resp stays unset and the number is re-encoded unchanged.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          // Tags 4 to 8, and any above 10, are read raw using their wire encoding and kept as
          // unknown fields.
          default: {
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
    public IpcDelMultiLinkDevice redact(IpcDelMultiLinkDevice value) {
      // Nothing here is marked for redaction, so only the unknown bytes are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Declared after the adapter but used by its decode; each setter returns this for chaining.
   */
  public static final class Builder extends Message.Builder<IpcDelMultiLinkDevice, Builder>{
    /**
     * Public fields, which newBuilder assigns directly.
     */
    public Integer req_seq;

    public Integer group_id;

    public String link_id;

    public ErrorCode err_resp;

    public String err_desc;

    public Builder() {
    }

    /**
     * 请求-响应序列号
     */
    public Builder req_seq(Integer req_seq) {
      this.req_seq = req_seq;
      return this;
    }

    /**
     * 设备组ID
     */
    public Builder group_id(Integer group_id) {
      this.group_id = group_id;
      return this;
    }

    /**
     * 协联动标识
     */
    public Builder link_id(String link_id) {
      this.link_id = link_id;
      return this;
    }

    /**
     * 错误响应码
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
    public IpcDelMultiLinkDevice build() {
      // Builds with no validation, so every field may be null.
      return new IpcDelMultiLinkDevice(req_seq, group_id, link_id, err_resp, err_desc, super.buildUnknownFields());
    }
  }
}
