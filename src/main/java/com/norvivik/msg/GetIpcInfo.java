/*
 * Defines GetIpcInfo, an immutable protobuf message on the Wire runtime carrying user_id, clientid
 * and ipc_id strings, one nested IpcInfomation, an ErrorCode res and an ErrDesc string, each
 * single-valued and nullable. Builder gathers these values, and build() passes them with the
 * collected unknown fields to the seven-argument constructor, while newBuilder copies a message
 * back into a Builder. ADAPTER, a ProtoAdapter_GetIpcInfo, writes the present fields under tags 1
 * to 4, 9 and 10. Its decode fills a Builder from those tags and keeps any other tag as an unknown
 * field, which encode writes back out.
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

public final class GetIpcInfo extends Message<GetIpcInfo, GetIpcInfo.Builder> {
  public static final ProtoAdapter<GetIpcInfo> ADAPTER = new ProtoAdapter_GetIpcInfo();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are constants only; a field left unset stays null rather than taking its
   * default, and null fields are skipped by encode, toString and hashCode.
   */
  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_IPC_ID = "";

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
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_id;

  @WireField(
      tag = 4,
      adapter = "com.norvivik.msg.IpcInfomation#ADAPTER"
  )
  public final IpcInfomation ipcinfo;

  /**
   * res uses tag 9 and ErrDesc uses tag 10; tags 5 to 8 are not declared here, so decode keeps
   * them as unknown fields.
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

  public GetIpcInfo(String user_id, String clientid, String ipc_id, IpcInfomation ipcinfo,
      ErrorCode res, String ErrDesc) {
    // Delegates with ByteString.EMPTY as the unknown-field bytes, for messages built without any
    // unrecognised tags.
    this(user_id, clientid, ipc_id, ipcinfo, res, ErrDesc, ByteString.EMPTY);
  }

  public GetIpcInfo(String user_id, String clientid, String ipc_id, IpcInfomation ipcinfo,
      ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.clientid = clientid;
    this.ipc_id = ipc_id;
    // The nested message is stored as the same reference that was passed in, not copied.
    this.ipcinfo = ipcinfo;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.clientid = clientid;
    builder.ipc_id = ipc_id;
    // The builder shares this message's IpcInfomation reference, and build() places that same
    // reference in the new message.
    builder.ipcinfo = ipcinfo;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    // Carrying the unknown fields over means that undeclared tags, including 5 to 8, survive a
    // rebuild and re-encode.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetIpcInfo)) return false;
    GetIpcInfo o = (GetIpcInfo) other;
    // Unknown fields take part in equality, and Internal.equals treats two nulls as equal and
    // compares ipcinfo through its own equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(ipc_id, o.ipc_id)
        && Internal.equals(ipcinfo, o.ipcinfo)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // hash that really is 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each of the six fields multiplies the running value by 37 and adds its own hash, or 0 when
      // null; with every field null the result is the unknown-fields hash times 37^6.
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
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
    // Each present field is appended with a leading ", ", and null fields are left out.
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (ipc_id != null) builder.append(", ipc_id=").append(ipc_id);
    if (ipcinfo != null) builder.append(", ipcinfo=").append(ipcinfo);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // The first two characters are replaced by the prefix, so a message with only ipc_id="x"
    // prints GetIpcInfo{ipc_id=x}, and an empty message prints GetIpcInfo{}.
    return builder.replace(0, 2, "GetIpcInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetIpcInfo, Builder> {
    public String user_id;

    public String clientid;

    public String ipc_id;

    public IpcInfomation ipcinfo;

    public ErrorCode res;

    public String ErrDesc;

    /**
     * All fields start null, since this builder has no lists to set up.
     */
    public Builder() {
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    public Builder ipc_id(String ipc_id) {
      this.ipc_id = ipc_id;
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
    public GetIpcInfo build() {
      // buildUnknownFields supplies the unknown fields collected during decode or carried over by
      // newBuilder.
      return new GetIpcInfo(user_id, clientid, ipc_id, ipcinfo, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetIpcInfo extends ProtoAdapter<GetIpcInfo> {
    ProtoAdapter_GetIpcInfo() {
      // LENGTH_DELIMITED is the wire type used when this message appears as a field of another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, GetIpcInfo.class);
    }

    @Override
    public int encodedSize(GetIpcInfo value) {
      // Must total exactly the bytes that encode writes: each null field adds 0 because encode
      // skips it, and the unknown-field bytes are counted as they are.
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.clientid) : 0)
          + (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_id) : 0)
          + (value.ipcinfo != null ? IpcInfomation.ADAPTER.encodedSizeWithTag(4, value.ipcinfo) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetIpcInfo value) throws IOException {
      // Present fields are written in ascending tag order, and the raw unknown-field bytes follow
      // them.
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientid);
      if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_id);
      if (value.ipcinfo != null) IpcInfomation.ADAPTER.encodeWithTag(writer, 4, value.ipcinfo);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.ErrDesc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetIpcInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage after the loop; nextTag returns
      // -1 when this message's bytes run out.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
          // A second tag-4 entry replaces the earlier ipcinfo rather than being merged with it.
          case 4: builder.ipcinfo(IpcInfomation.ADAPTER.decode(reader)); break;
          case 9: {
            try {
              // An ErrorCode number with no matching constant is kept as a VARINT unknown field
              // under tag 9 instead of being lost, and res keeps its earlier value.
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any undeclared tag is read with the raw adapter for its wire encoding and stored as
            // an unknown field.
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
    public GetIpcInfo redact(GetIpcInfo value) {
      Builder builder = value.newBuilder();
      // Only a non-null ipcinfo is redacted through its adapter, unknown fields are then dropped,
      // and the strings and res stay as they were.
      if (builder.ipcinfo != null) builder.ipcinfo = IpcInfomation.ADAPTER.redact(builder.ipcinfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
