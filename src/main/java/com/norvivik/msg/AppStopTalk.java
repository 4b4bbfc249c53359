/*
 * Defines an immutable protobuf message, built on the Wire runtime, that carries a device code, a
 * user id, an ErrorCode result and an optional text description for ending a talk session. Callers
 * fill the public Builder fields and call build(), or decode bytes through ADAPTER, whose decode
 * loop feeds the same Builder; newBuilder() goes the other way by copying the fields and retained
 * unknown bytes back out. The adapter's encodedSize and encode walk the same four tags (1, 2, 5,
 * 6) in the same order and skip null fields, so a field left null is simply absent on the wire.
 * Unknown fields read during decode are kept and written back after the known ones.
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
 * 结束对讲协议
 */
public final class AppStopTalk extends Message<AppStopTalk, AppStopTalk.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Shared codec handed to Message in the constructor, so every instance encodes, decodes and
   * redacts through ProtoAdapter_AppStopTalk.
   */
  public static final ProtoAdapter<AppStopTalk> ADAPTER = new ProtoAdapter_AppStopTalk();

  /**
   * Neither the constructor nor decode applies this value; an absent or unrecognized res field
   * leaves res null.
   */
  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_IPC_ID = "";

  /**
   * 设备唯一编码
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_id;

  public static final String DEFAULT_USERID = "";

  /**
   * 用户id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userid;

  /**
   * 结束类型
   */
  @WireField(
      tag = 5,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  public static final String DEFAULT_ERRDESC = "";

  /**
   * 结束原因描述。*(可选)*
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  public AppStopTalk(String ipc_id, String userid, ErrorCode res, String ErrDesc) {
    this(ipc_id, userid, res, ErrDesc, ByteString.EMPTY);
  }

  /**
   * Full constructor used by build(); unknownFields holds the raw bytes of tags this class does
   * not model and is passed to Message so they survive re-encoding. Fields are stored as given,
   * nulls included.
   */
  public AppStopTalk(String ipc_id, String userid, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ipc_id = ipc_id;
    this.userid = userid;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ipc_id = ipc_id;
    builder.userid = userid;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppStopTalk)) return false;
    AppStopTalk o = (AppStopTalk) other;
    // Null-safe comparison of every field plus the unknown bytes, so two messages that differ only
    // in an unrecognized tag are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ipc_id, o.ipc_id)
        && Internal.equals(userid, o.userid)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a hash
    // that truly works out to 0 is recomputed on every call. Each field is folded in with
    // multiplier 37, a null field adding 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ipc_id != null) builder.append(", ipc_id=").append(ipc_id);
    if (userid != null) builder.append(", userid=").append(userid);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Each present field appended a leading ", ", so replacing the first two chars swaps that
    // separator for the class prefix: ipc_id "a" and userid "b" give "AppStopTalk{ipc_id=a,
    // userid=b}". With every field null the buffer is empty, replace clamps its end to length 0,
    // and the result is "AppStopTalk{}".
    return builder.replace(0, 2, "AppStopTalk{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AppStopTalk, Builder> {
    public String ipc_id;

    public String userid;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
    }

    /**
     * 设备唯一编码
     */
    public Builder ipc_id(String ipc_id) {
      this.ipc_id = ipc_id;
      return this;
    }

    /**
     * 用户id
     */
    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    /**
     * 结束类型
     */
    public Builder res(ErrorCode res) {
      this.res = res;
      return this;
    }

    /**
     * 结束原因描述。*(可选)*
     */
    public Builder ErrDesc(String ErrDesc) {
      this.ErrDesc = ErrDesc;
      return this;
    }

    @Override
    public AppStopTalk build() {
      // Collects whatever fields were set, any of which may still be null, plus unknown fields
      // added during decode, into a new message.
      return new AppStopTalk(ipc_id, userid, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AppStopTalk extends ProtoAdapter<AppStopTalk> {
    ProtoAdapter_AppStopTalk() {
      super(FieldEncoding.LENGTH_DELIMITED, AppStopTalk.class);
    }

    @Override
    public int encodedSize(AppStopTalk value) {
      // Must match the bytes encode writes, field for field. For ipc_id "ab" the tag 1 part is one
      // key byte, one length byte and two data bytes, so 4.
      return (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.ipc_id) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppStopTalk value) throws IOException {
      if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ipc_id);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ErrDesc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppStopTalk decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage once nextTag returns -1,
      // which marks the end of this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 5: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number that ErrorCode does not define leaves res unset and is kept as a
              // varint unknown field under tag 5, so re-encoding still carries it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag, including 3 and 4 which this class does not model, is read raw by its
            // wire type and kept as an unknown field.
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
    public AppStopTalk redact(AppStopTalk value) {
      Builder builder = value.newBuilder();
      // Redaction here only drops unknown fields; the four known fields are carried over
      // unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
