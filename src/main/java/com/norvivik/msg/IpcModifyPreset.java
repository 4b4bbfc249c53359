/*
 * Holds one request or reply for changing a stored preset as an immutable protobuf message with
 * five optional fields: a request sequence number, a product id, the preset details, an error code
 * and an error text. Instances come from the constructors, from Builder.build, or from the
 * adapter's decode, which fills a Builder tag by tag and then builds it. Any field may be null,
 * and encode and encodedSize both skip null fields. Tags this class does not know are carried in
 * unknownFields and written back after the known fields, so a decode followed by an encode keeps
 * them.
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
 * 修改一个预存点
 */
public final class IpcModifyPreset extends Message<IpcModifyPreset, IpcModifyPreset.Builder> {
  /**
   * Single shared codec; the superclass constructor receives it, and its encode and decode use the
   * same tags 1 to 5 as the WireField annotations.
   */
  public static final ProtoAdapter<IpcModifyPreset> ADAPTER = new ProtoAdapter_IpcModifyPreset();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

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
   * 产品id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer production_id;

  /**
   * 预存点信息
   */
  @WireField(
      adapter = "com.norvivik.msg.IpcPresetInfo#ADAPTER",
      tag = 3
  )
  public final IpcPresetInfo preset_info;

  /**
   * 处理错误代码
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
   * For messages built in code: there are no unknown fields, so it passes the empty byte string.
   */
  public IpcModifyPreset(Integer req_seq, Integer production_id, IpcPresetInfo preset_info,
      ErrorCode err_resp, String err_desc) {
    this(req_seq, production_id, preset_info, err_resp, err_desc, ByteString.EMPTY);
  }

  /**
   * Fields are stored exactly as given, nulls included; no defaults are filled in here.
   */
  public IpcModifyPreset(Integer req_seq, Integer production_id, IpcPresetInfo preset_info,
      ErrorCode err_resp, String err_desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.preset_info = preset_info;
    this.err_resp = err_resp;
    this.err_desc = err_desc;
  }

  /**
   * Copies every field and the unknown bytes into a fresh Builder, so changing the builder leaves
   * this message untouched; redact relies on this copy.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    builder.preset_info = preset_info;
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Equal only when all five fields match, with null matching null through Internal.equals, and
   * the unknown bytes are identical; a decoded message with an extra unknown tag therefore differs
   * from one built without it.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IpcModifyPreset)) return false;
    IpcModifyPreset o = (IpcModifyPreset) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(preset_info, o.preset_info)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc);
  }

  /**
   * The hash is computed once and cached in the inherited hashCode field, where 0 means not yet
   * computed, so a message whose hash comes out as exactly 0 is recomputed on every call. Starting
   * from the unknown bytes' hash, each field folds in as result * 37 + fieldHash, with null
   * counting as 0.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + (preset_info != null ? preset_info.hashCode() : 0);
      result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each present field is appended with a leading ", ", and the first two characters are then
   * swapped for the class name. With only req_seq = 7 set, the buffer holds ", req_seq=7" and the
   * result is "IpcModifyPreset{req_seq=7}"; with every field null, the replace on an empty buffer
   * yields "IpcModifyPreset{}". Unknown fields are not shown.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (req_seq != null) builder.append(", req_seq=").append(req_seq);
    if (production_id != null) builder.append(", production_id=").append(production_id);
    if (preset_info != null) builder.append(", preset_info=").append(preset_info);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    return builder.replace(0, 2, "IpcModifyPreset{").append('}').toString();
  }

  /**
   * Mutable staging object whose public fields may be set directly or through the chained setters,
   * each of which returns this; build reads the fields at call time, so one builder can produce
   * several messages.
   */
  public static final class Builder extends Message.Builder<IpcModifyPreset, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public IpcPresetInfo preset_info;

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
     * 产品id
     */
    public Builder production_id(Integer production_id) {
      this.production_id = production_id;
      return this;
    }

    /**
     * 预存点信息
     */
    public Builder preset_info(IpcPresetInfo preset_info) {
      this.preset_info = preset_info;
      return this;
    }

    /**
     * 处理错误代码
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
    public IpcModifyPreset build() {
      // buildUnknownFields gathers the tags recorded by addUnknownField during decode or copied in
      // by newBuilder.
      return new IpcModifyPreset(req_seq, production_id, preset_info, err_resp, err_desc, buildUnknownFields());
    }
  }

  /**
   * Converts the message to and from the protobuf wire format as a length-delimited value, which
   * lets it be nested inside other messages.
   */
  private static final class ProtoAdapter_IpcModifyPreset extends ProtoAdapter<IpcModifyPreset> {
    ProtoAdapter_IpcModifyPreset() {
      super(FieldEncoding.LENGTH_DELIMITED, IpcModifyPreset.class);
    }

    /**
     * Must add up to exactly the bytes encode writes: tag plus payload for each non-null field,
     * plus the raw length of the unknown bytes.
     */
    @Override
    public int encodedSize(IpcModifyPreset value) {
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + (value.preset_info != null ? IpcPresetInfo.ADAPTER.encodedSizeWithTag(3, value.preset_info) : 0)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    /**
     * Fields go out in tag order 1 to 5, then the stored unknown bytes are appended unchanged.
     */
    @Override
    public void encode(ProtoWriter writer, IpcModifyPreset value) throws IOException {
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      if (value.preset_info != null) IpcPresetInfo.ADAPTER.encodeWithTag(writer, 3, value.preset_info);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.err_desc);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tags until nextTag returns -1 at the end of the span opened by beginMessage; a
     * repeated tag overwrites the earlier value because each setter only assigns.
     */
    @Override
    public IpcModifyPreset decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.preset_info(IpcPresetInfo.ADAPTER.decode(reader)); break;
          // An error code number with no matching ErrorCode constant is not dropped: it is kept as
          // a varint unknown field under tag 4, so err_resp stays null but a re-encode writes the
          // number back.
          case 4: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag is read raw according to its wire type and saved, so fields the sender
          // knows but this class does not survive a round trip.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the span opened by beginMessage, using its token, before the collected values are
      // built into a message.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Returns a copy in which preset_info is redacted by its own adapter and all unknown fields
     * are removed; the scalar fields and error text are kept as they are, since none of them is
     * marked as redacted.
     */
    @Override
    public IpcModifyPreset redact(IpcModifyPreset value) {
      Builder builder = value.newBuilder();
      if (builder.preset_info != null) builder.preset_info = IpcPresetInfo.ADAPTER.redact(builder.preset_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
