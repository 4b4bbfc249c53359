/*
 * Holds an immutable protobuf message of six optional fields (three string ids, a Boolean switch
 * status, an ErrorCode result and an error text) and moves it to and from the wire format through
 * the Wire library. ADAPTER sizes and writes every non-null field in tag order, then appends any
 * unknown bytes. Decoding reads tags until the message ends, fills a fresh Builder, and its
 * build() produces the instance. Edits go through newBuilder(), which copies the fields and
 * unknown fields into a Builder. Null stands for absent throughout, and input tags the class does
 * not define survive as unknown fields.
 */
package com.norvivik.msgsmart;

import com.norvivik.msg.ErrorCode;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class AppIPCVideoSwitch extends Message<AppIPCVideoSwitch, AppIPCVideoSwitch.Builder> {
  public static final ProtoAdapter<AppIPCVideoSwitch> ADAPTER = new ProtoAdapter_AppIPCVideoSwitch();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_IPC_ID = "";

  public static final Boolean DEFAULT_VIDEOSWITCH_STATUS = false;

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

  /**
   * Since only null is skipped, false is still written: tag 4 plus a one-byte varint makes 2
   * bytes, the same as true.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean videoswitch_status;

  @WireField(
      tag = 5,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  public AppIPCVideoSwitch(String user_id, String clientid, String ipc_id,
      Boolean videoswitch_status, ErrorCode res, String ErrDesc) {
    this(user_id, clientid, ipc_id, videoswitch_status, res, ErrDesc, ByteString.EMPTY);
  }

  public AppIPCVideoSwitch(String user_id, String clientid, String ipc_id,
      Boolean videoswitch_status, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    // Message keeps the adapter and the unknown bytes; the shorter constructor above passes
    // ByteString.EMPTY for a message that has none.
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.clientid = clientid;
    this.ipc_id = ipc_id;
    this.videoswitch_status = videoswitch_status;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.clientid = clientid;
    builder.ipc_id = ipc_id;
    builder.videoswitch_status = videoswitch_status;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppIPCVideoSwitch)) return false;
    AppIPCVideoSwitch o = (AppIPCVideoSwitch) other;
    // Every field, unknown bytes included, must match; a null and a set field differ, while two
    // nulls match.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(ipc_id, o.ipc_id)
        && Internal.equals(videoswitch_status, o.videoswitch_status)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // Cached in Message's hashCode field after the first call. Because 0 doubles as the
    // not-computed marker, a true hash of 0 is recalculated each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
      result = result * 37 + (videoswitch_status != null ? videoswitch_status.hashCode() : 0);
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
    if (ipc_id != null) builder.append(", ipc_id=").append(ipc_id);
    if (videoswitch_status != null) builder.append(", videoswitch_status=").append(videoswitch_status);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // For example, with only videoswitch_status true set, the text built is ",
    // videoswitch_status=true", and replacing its first two characters yields
    // AppIPCVideoSwitch{videoswitch_status=true}.
    return builder.replace(0, 2, "AppIPCVideoSwitch{").append('}').toString();
  }

  private static final class ProtoAdapter_AppIPCVideoSwitch extends ProtoAdapter<AppIPCVideoSwitch> {
    ProtoAdapter_AppIPCVideoSwitch() {
      super(FieldEncoding.LENGTH_DELIMITED, AppIPCVideoSwitch.class);
    }

    @Override
    public int encodedSize(AppIPCVideoSwitch value) {
      // Sum of each present field's tagged size plus the raw unknown bytes, which must equal what
      // encode writes. For example, an ipc_id of 4 ASCII characters adds 6 bytes and
      // videoswitch_status adds 2.
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.clientid) : 0)
          + (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_id) : 0)
          + (value.videoswitch_status != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.videoswitch_status) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppIPCVideoSwitch value) throws IOException {
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientid);
      if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_id);
      if (value.videoswitch_status != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.videoswitch_status);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ErrDesc);
      // Unknown bytes are appended last, after the declared fields, whatever their place in the
      // input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppIPCVideoSwitch decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag reports -1 for the end of this message. A repeated tag simply
      // overwrites the Builder field, so the last value read is kept.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.videoswitch_status(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // peekFieldEncoding tells which raw adapter can consume the unfamiliar field, so its
            // value is read fully and kept as an unknown field.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must be paired with the token from beginMessage to close this message's scope in the
      // reader.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public AppIPCVideoSwitch redact(AppIPCVideoSwitch value) {
      // Redaction here only clears unknown fields; user_id, clientid and the other declared fields
      // pass through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Setters assign and return this for chaining. Nothing is validated, so any field may be left
   * null and is then simply absent from the encoded output.
   */
  public static final class Builder extends Message.Builder<AppIPCVideoSwitch, Builder> {
    public String user_id;

    public String clientid;

    public String ipc_id;

    public Boolean videoswitch_status;

    public ErrorCode res;

    public String ErrDesc;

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

    public Builder videoswitch_status(Boolean videoswitch_status) {
      this.videoswitch_status = videoswitch_status;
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
    public AppIPCVideoSwitch build() {
      // buildUnknownFields collects the unknown fields added while decoding or copied by
      // newBuilder, so they reach the new message.
      return new AppIPCVideoSwitch(user_id, clientid, ipc_id, videoswitch_status, res, ErrDesc, super.buildUnknownFields());
    }
  }
}
