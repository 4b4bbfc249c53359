/*
 * Holds one message that carries a preset number for the device named by ipc_uuid, along with
 * sender identifiers, a result code and error text, and converts it to and from protobuf wire
 * bytes through the Wire library. Instances are immutable and are made either by the constructors
 * or by the nested Builder, whose build passes every field plus the collected unknown fields to
 * the full constructor. The private adapter, exposed as ADAPTER, sizes and writes each non-null
 * field under its tag, and reads tags back into a fresh Builder. encode, encodedSize and decode
 * share one tag table, and tags they do not recognise are kept as unknown bytes that are written
 * back out unchanged.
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
 *跳转预置位
 */
public final class AppGotoPreset extends Message<AppGotoPreset, AppGotoPreset.Builder> {
  /**
   * The full constructor hands this adapter to the superclass, so every instance encodes and
   * decodes through this single object.
   */
  public static final ProtoAdapter<AppGotoPreset> ADAPTER = new ProtoAdapter_AppGotoPreset();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and build never fill in these defaults, so a field left unset stays null, is
   * skipped by encode and is left out of toString.
   */
  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_IPC_UUID = "";

  public static final Integer DEFAULT_PRESET_NUMBER = 0;

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  /**
   * ClientID, 表明这个消息是哪个手机APP发来的
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String clientid;

  /**
   * 用户Id, 表明这个消息是哪个手机APP用户的
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String userid;

  /**
   * 摄像机的 UUID, 表明这个消息是跟哪个UUID的摄像机相关的
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String ipc_uuid;

  /**
   * 预置位编号
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 4
  )
  public final Integer preset_number;

  /**
   * If the wire holds a number that has no ErrorCode constant, decode leaves this null and keeps
   * the raw number among the unknown fields instead.
   */
  @WireField(
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER",
      tag = 5
  )
  public final ErrorCode res;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 6
  )
  public final String ErrDesc;

  public AppGotoPreset(String clientid, String userid, String ipc_uuid, Integer preset_number,
      ErrorCode res, String ErrDesc) {
    this(clientid, userid, ipc_uuid, preset_number, res, ErrDesc, ByteString.EMPTY);
  }

  public AppGotoPreset(String clientid, String userid, String ipc_uuid, Integer preset_number,
      ErrorCode res, String ErrDesc, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown bytes, and equals, hashCode, encode and
    // newBuilder read those bytes back through unknownFields().
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    this.ipc_uuid = ipc_uuid;
    this.preset_number = preset_number;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  /**
   * Copies every field and the unknown bytes into a new Builder, so building an unchanged copy
   * gives a message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    builder.ipc_uuid = ipc_uuid;
    builder.preset_number = preset_number;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppGotoPreset)) return false;
    AppGotoPreset o = (AppGotoPreset) other;
    // Unknown bytes are compared first, so two messages with identical fields but different
    // unrecognised data are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(ipc_uuid, o.ipc_uuid)
        && Internal.equals(preset_number, o.preset_number)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with zero meaning not yet computed, so
    // a message whose hash really works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Fields are folded in declaration order with the multiplier 37 and null counted as 0, so
      // swapping values between two fields generally changes the hash.
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (ipc_uuid != null ? ipc_uuid.hashCode() : 0);
      result = result * 37 + (preset_number != null ? preset_number.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each non-null field is written with a leading comma and space, which the final replace turns
    // into the class name.
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (userid != null) builder.append(", userid=").append(userid);
    if (ipc_uuid != null) builder.append(", ipc_uuid=").append(ipc_uuid);
    if (preset_number != null) builder.append(", preset_number=").append(preset_number);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Example: with only clientid "a" set, the buffer ", clientid=a" becomes
    // "AppGotoPreset{clientid=a}"; with every field null the buffer is empty, replace clamps its
    // end to length 0, and the result is "AppGotoPreset{}".
    return builder.replace(0, 2, "AppGotoPreset{").append('}').toString();
  }

  /**
   * A mutable holder for unfinished values; its setters return this for chaining and do no
   * checking, so they accept null and any Integer.
   */
  public static final class Builder extends Message.Builder<AppGotoPreset, Builder> {
    public String clientid;

    public String userid;

    public String ipc_uuid;

    public Integer preset_number;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
    }

    /**
     * ClientID, 表明这个消息是哪个手机APP发来的
     */
    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    /**
     * 用户Id, 表明这个消息是哪个手机APP用户的
     */
    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    /**
     * 摄像机的 UUID, 表明这个消息是跟哪个UUID的摄像机相关的
     */
    public Builder ipc_uuid(String ipc_uuid) {
      this.ipc_uuid = ipc_uuid;
      return this;
    }

    /**
     * 预置位编号
     */
    public Builder preset_number(Integer preset_number) {
      this.preset_number = preset_number;
      return this;
    }

    public Builder res(ErrorCode res) {
      this.res = res;
      return this;
    }

    public Builder ErrDesc(String ErrDesc) {
      this.ErrDesc = ErrDesc;
      return this;
    }

    @Override
    public AppGotoPreset build() {
      // buildUnknownFields supplies whatever decode or newBuilder added as unknown data.
      return new AppGotoPreset(clientid, userid, ipc_uuid, preset_number, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AppGotoPreset extends ProtoAdapter<AppGotoPreset> {
    ProtoAdapter_AppGotoPreset() {
      // LENGTH_DELIMITED because, when nested in another message, this one is written as a
      // length-prefixed run of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, AppGotoPreset.class);
    }

    @Override
    public int encodedSize(AppGotoPreset value) {
      // Must match encode exactly, with the same null checks and tags plus the raw unknown bytes.
      // Example: clientid "ab" alone costs one key byte for tag 1, one length byte and two data
      // bytes, 4 in all; preset_number 0 still adds 2 bytes, because only null is skipped.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + (value.ipc_uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_uuid) : 0)
          + (value.preset_number != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.preset_number) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppGotoPreset value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      if (value.ipc_uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_uuid);
      if (value.preset_number != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.preset_number);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ErrDesc);
      // Unknown fields go after the known ones, as the exact bytes captured at decode time.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppGotoPreset decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop so the reader knows where this message's
      // bytes stop; nextTag returns -1 at that point.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ipc_uuid(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.preset_number(ProtoAdapter.UINT32.decode(reader)); break;
          // An enum number with no ErrorCode constant is not treated as an error: its raw value is
          // recorded as a VARINT unknown field under tag 5, so encoding again still writes it.
          case 5: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag is read with the raw adapter for its wire encoding and stored as is, so
          // data this class does not define survives a decode and encode round trip.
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

    /**
     * Returns a copy that keeps every declared field value and drops only the unknown fields.
     */
    @Override
    public AppGotoPreset redact(AppGotoPreset value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
