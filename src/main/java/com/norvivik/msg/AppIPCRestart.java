/*
 * Holds one message that carries a restart flag for the device named by ipc_uuid, along with
 * sender identifiers, a result code and error text, and converts it to and from protobuf wire
 * bytes through the Wire library. Instances are immutable and are made either by the constructors
 * or by the nested Builder, whose build also attaches any unknown fields collected so far. The
 * private adapter, exposed as ADAPTER, writes each non-null field under its tag and reads tags
 * back into a fresh Builder. Tags 1 to 4, 9 and 10 are known and every other tag is kept as
 * unknown data. encode, encodedSize and decode share that tag table, so a tag change has to be
 * made in all three.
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
 *手机APP要求重启摄像机
 */
public final class AppIPCRestart extends Message<AppIPCRestart, AppIPCRestart.Builder> {
  /**
   * Passed to the superclass by the full constructor, so every instance serialises through this
   * one adapter.
   */
  public static final ProtoAdapter<AppIPCRestart> ADAPTER = new ProtoAdapter_AppIPCRestart();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_IPC_UUID = "";

  public static final String DEFAULT_USER_ID = "";

  /**
   * Neither the constructors nor build apply these defaults, so an unset field stays null and is
   * omitted on the wire.
   */
  public static final Boolean DEFAULT_IPC_RESTART = false;

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  /**
   * user_id comes first here and in both constructors, ahead of clientid, so callers must pass the
   * two identifier strings in that order.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String user_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String clientid;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String ipc_uuid;

  /**
   * Only null is skipped on encode, so an explicit false is still written: one key byte for tag 4
   * plus one value byte.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 4
  )
  public final Boolean ipc_restart;

  /**
   * Tags 5 to 8 are not defined in this class, so any such fields that arrive fall into decode's
   * default branch and are kept as unknown bytes.
   */
  @WireField(
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER",
      tag = 9
  )
  public final ErrorCode res;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 10
  )
  public final String ErrDesc;

  public AppIPCRestart(String user_id, String clientid, String ipc_uuid, Boolean ipc_restart,
      ErrorCode res, String ErrDesc) {
    this(user_id, clientid, ipc_uuid, ipc_restart, res, ErrDesc, ByteString.EMPTY);
  }

  public AppIPCRestart(String user_id, String clientid, String ipc_uuid, Boolean ipc_restart,
      ErrorCode res, String ErrDesc, ByteString unknownFields) {
    // The superclass keeps the unknown bytes that equals, hashCode, encode and newBuilder later
    // read through unknownFields().
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.clientid = clientid;
    this.ipc_uuid = ipc_uuid;
    this.ipc_restart = ipc_restart;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  /**
   * Copying the unknown bytes along with the fields keeps unrecognised data when a caller edits
   * and rebuilds the message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.clientid = clientid;
    builder.ipc_uuid = ipc_uuid;
    builder.ipc_restart = ipc_restart;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppIPCRestart)) return false;
    AppIPCRestart o = (AppIPCRestart) other;
    // Unknown bytes take part in equality, so otherwise identical messages with different extra
    // data compare unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(ipc_uuid, o.ipc_uuid)
        && Internal.equals(ipc_restart, o.ipc_restart)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited field, with 0 meaning not yet computed, so a true hash of 0 is
    // recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (ipc_uuid != null ? ipc_uuid.hashCode() : 0);
      // A Boolean hashes differently for true and false, so flipping the flag changes the combined
      // result.
      result = result * 37 + (ipc_restart != null ? ipc_restart.hashCode() : 0);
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
    if (ipc_uuid != null) builder.append(", ipc_uuid=").append(ipc_uuid);
    if (ipc_restart != null) builder.append(", ipc_restart=").append(ipc_restart);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Replacing the first two characters swaps the leading ", " of the first present field for the
    // class name; when no field is set the result is "AppIPCRestart{}".
    return builder.replace(0, 2, "AppIPCRestart{").append('}').toString();
  }

  /**
   * Unchecked, mutable staging object for a message; setters chain by returning this.
   */
  public static final class Builder extends Message.Builder<AppIPCRestart, Builder> {
    public String user_id;

    public String clientid;

    public String ipc_uuid;

    public Boolean ipc_restart;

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

    public Builder ipc_uuid(String ipc_uuid) {
      this.ipc_uuid = ipc_uuid;
      return this;
    }

    public Builder ipc_restart(Boolean ipc_restart) {
      this.ipc_restart = ipc_restart;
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
    public AppIPCRestart build() {
      // Unknown data added while decoding, or copied in by newBuilder, is attached here.
      return new AppIPCRestart(user_id, clientid, ipc_uuid, ipc_restart, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AppIPCRestart extends ProtoAdapter<AppIPCRestart> {
    ProtoAdapter_AppIPCRestart() {
      // LENGTH_DELIMITED because when embedded in another message this one is written as a
      // length-prefixed byte run.
      super(FieldEncoding.LENGTH_DELIMITED, AppIPCRestart.class);
    }

    @Override
    public int encodedSize(AppIPCRestart value) {
      // Has to mirror encode, with the same fields, null checks and tags plus the unknown bytes.
      // Tags 9 and 10 still fit in a one-byte key, so ErrDesc "x" costs 3 bytes.
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.clientid) : 0)
          + (value.ipc_uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_uuid) : 0)
          + (value.ipc_restart != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.ipc_restart) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppIPCRestart value) throws IOException {
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientid);
      if (value.ipc_uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_uuid);
      if (value.ipc_restart != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.ipc_restart);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.ErrDesc);
      // Unrecognised fields are written last, exactly as they were captured.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppIPCRestart decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessage once nextTag reports -1 at
      // the end of this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ipc_uuid(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.ipc_restart(ProtoAdapter.BOOL.decode(reader)); break;
          // If the number has no ErrorCode constant, the catch keeps it as a VARINT unknown field
          // under tag 9 rather than failing the whole decode.
          case 9: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          // Every other tag, including 5 to 8, is read with the raw adapter for its wire encoding
          // and preserved.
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
    public AppIPCRestart redact(AppIPCRestart value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are removed; user_id, clientid and the other declared fields are
      // copied unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
