/*
 * Carries an immutable protobuf message of two optional strings, a nested IpcInfomation message at
 * tag 4, an ErrorCode enum at tag 9 and a string at tag 10, and converts it through the Wire
 * runtime. ADAPTER.decode builds it through a Builder, handing tag 4 to IpcInfomation.ADAPTER and
 * tag 9 to ErrorCode.ADAPTER. newBuilder copies a message back into a Builder for changes. Tags 3
 * and 5 to 8 have no field here, so on input they land among the unknown fields and are written
 * back after the known ones.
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

public final class UpdateIpcInfo extends Message<UpdateIpcInfo, UpdateIpcInfo.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<UpdateIpcInfo> ADAPTER = new ProtoAdapter_UpdateIpcInfo();

  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_CLIENTID = "";

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientid;

  @WireField(
      tag = 4,
      adapter = "com.norvivik.msg.IpcInfomation#ADAPTER"
  )
  public final IpcInfomation ipcinfo;

  /**
   * 响应码
   */
  @WireField(
      tag = 9,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  public UpdateIpcInfo(String user_id, String clientid, IpcInfomation ipcinfo, ErrorCode res,
      String ErrDesc) {
    this(user_id, clientid, ipcinfo, res, ErrDesc, ByteString.EMPTY);
  }

  /**
   * Keeps ipcinfo as the reference it receives and applies no defaults, so a null res stays null
   * rather than becoming DEFAULT_RES.
   */
  public UpdateIpcInfo(String user_id, String clientid, IpcInfomation ipcinfo, ErrorCode res,
      String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.clientid = clientid;
    this.ipcinfo = ipcinfo;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  /**
   * The builder receives the same ipcinfo reference, and this message's final fields are untouched
   * by later builder edits.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.clientid = clientid;
    builder.ipcinfo = ipcinfo;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * ipcinfo is compared through its own equals, and unknown fields take part as well.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateIpcInfo)) return false;
    UpdateIpcInfo o = (UpdateIpcInfo) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(ipcinfo, o.ipcinfo)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with zero meaning not yet computed. Example: with u
    // the unknown-fields hash, user_id "a" (hash 97) and the rest null, the result is
    // (u*37+97)*37^4.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (ipcinfo != null ? ipcinfo.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (ipcinfo != null) builder.append(", ipcinfo=").append(ipcinfo);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // The nested ipcinfo is printed by its own toString; with every field null the output is
    // UpdateIpcInfo{}.
    return builder.replace(0, 2, "UpdateIpcInfo{").append('}').toString();
  }

  /**
   * Mutable staging object whose setters chain; build checks nothing, so any field may stay null.
   */
  public static final class Builder extends Message.Builder<UpdateIpcInfo, Builder> {
    public String user_id;

    public String clientid;

    public IpcInfomation ipcinfo;

    public ErrorCode res;

    public String ErrDesc;

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    public Builder ipcinfo(IpcInfomation ipcinfo) {
      this.ipcinfo = ipcinfo;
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
    public UpdateIpcInfo build() {
      return new UpdateIpcInfo(user_id, clientid, ipcinfo, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpdateIpcInfo extends ProtoAdapter<UpdateIpcInfo> {
    ProtoAdapter_UpdateIpcInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateIpcInfo.class);
    }

    @Override
    public int encodedSize(UpdateIpcInfo value) {
      // Tag 4 is sized by IpcInfomation.ADAPTER, counting key, length prefix and body. Every key
      // here fits in one byte, since any tag up to 15 does.
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.clientid) : 0)
          + (value.ipcinfo != null ? IpcInfomation.ADAPTER.encodedSizeWithTag(4, value.ipcinfo) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateIpcInfo value) throws IOException {
      // Fields go out in tag order and only when non-null, with the unknown fields appended last
      // so tags decoded but not known here are written back.
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientid);
      if (value.ipcinfo != null) IpcInfomation.ADAPTER.encodeWithTag(writer, 4, value.ipcinfo);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.ErrDesc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateIpcInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.ipcinfo(IpcInfomation.ADAPTER.decode(reader)); break;
          // An enum number that ErrorCode does not define raises EnumConstantNotFoundException.
          // The number is then stored as an unknown varint under tag 9, so re-encoding keeps it,
          // and res keeps what it held before, which is null if tag 9 had not appeared.
          case 9: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag, including 3 and 5 to 8, is read with the raw codec for its wire type
            // and kept.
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
    public UpdateIpcInfo redact(UpdateIpcInfo value) {
      Builder builder = value.newBuilder();
      // Replaces ipcinfo with what IpcInfomation.ADAPTER.redact returns, then drops this message's
      // unknown fields; the strings and res are kept.
      if (builder.ipcinfo != null) builder.ipcinfo = IpcInfomation.ADAPTER.redact(builder.ipcinfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
