/*
 * Holds one refresh message keyed by user id, IPC UUID and client id, with a result code and error
 * text, and converts it to and from protobuf bytes through ADAPTER. Instances are immutable: to
 * change one, call newBuilder(), set the Builder's public fields or chained setters, then call
 * build() to make a new message. The adapter writes each non-null field under its tag (1 to 5),
 * then any unknown bytes kept from an earlier decode. decode() reverses this by filling a Builder.
 * encodedSize() uses the same null checks and tags as encode(), so the predicted size matches the
 * bytes written.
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

public final class refreshIpc extends Message<refreshIpc, refreshIpc.Builder> {
  /**
   * The single shared codec for this type, passed to the superclass in every constructor.
   */
  public static final ProtoAdapter<refreshIpc> ADAPTER = new ProtoAdapter_refreshIpc();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are never applied by the constructors or build(), so an unset field
   * stays null and is left out when encoding.
   */
  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_IPC_UUID = "";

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
  public final String ipc_uuid;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientid;

  /**
   * Decoded with ErrorCode's own adapter; a number with no matching constant is kept as an unknown
   * field (see decode), so this field stays null.
   */
  @WireField(
      tag = 4,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  /**
   * Convenience form for a message with no unknown fields; it passes ByteString.EMPTY.
   */
  public refreshIpc(String user_id, String ipc_uuid, String clientid, ErrorCode res, String ErrDesc) {
    this(user_id, ipc_uuid, clientid, res, ErrDesc, ByteString.EMPTY);
  }

  public refreshIpc(String user_id, String ipc_uuid, String clientid, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    // The superclass keeps ADAPTER and the unknown bytes, which unknownFields() and the codec read
    // later.
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.ipc_uuid = ipc_uuid;
    this.clientid = clientid;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.ipc_uuid = ipc_uuid;
    builder.clientid = clientid;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    // Carries unknown fields over so that build() on an unchanged builder gives a message that
    // equals this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof refreshIpc)) return false;
    refreshIpc o = (refreshIpc) other;
    // Unknown bytes are part of equality, so two messages with identical known fields but
    // different unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(ipc_uuid, o.ipc_uuid)
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; a hash that
    // really is 0 is recomputed on every call, which is still correct.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (ipc_uuid != null ? ipc_uuid.hashCode() : 0);
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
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
    if (ipc_uuid != null) builder.append(", ipc_uuid=").append(ipc_uuid);
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Each present field adds a leading ", ", and replace(0, 2, ...) swaps the first one for the
    // type name. Example: user_id "u1" and clientid "c" give "refreshIpc{user_id=u1, clientid=c}".
    // With every field null the buffer is empty and the result is "refreshIpc{}".
    return builder.replace(0, 2, "refreshIpc{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<refreshIpc, Builder> {
    public String user_id;

    public String ipc_uuid;

    public String clientid;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder ipc_uuid(String ipc_uuid) {
      this.ipc_uuid = ipc_uuid;
      return this;
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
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
    public refreshIpc build() {
      // buildUnknownFields() collects the bytes added by addUnknownField or addUnknownFields, so
      // they survive another encode.
      return new refreshIpc(user_id, ipc_uuid, clientid, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_refreshIpc extends ProtoAdapter<refreshIpc> {
    ProtoAdapter_refreshIpc() {
      // LENGTH_DELIMITED is the wire type this message takes when it is embedded as a field of
      // another message.
      super(FieldEncoding.LENGTH_DELIMITED, refreshIpc.class);
    }

    @Override
    public int encodedSize(refreshIpc value) {
      // Each term must use the same null test and tag as encode() below; if they differ, the
      // predicted size no longer matches the bytes written.
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.ipc_uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.ipc_uuid) : 0)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.clientid) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, refreshIpc value) throws IOException {
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      if (value.ipc_uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ipc_uuid);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.clientid);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ErrDesc);
      // Unknown bytes go out last, unchanged, so a field this class does not know still reaches
      // the next reader.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public refreshIpc decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go back to endMessage, which closes this message's bounds
      // in the reader.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If a tag appears twice, the setter keeps
      // the last value read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.ipc_uuid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 4: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Keeps the unrecognised enum number under tag 4 as a varint, so re-encoding writes
              // it back instead of losing it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any other tag is read raw in its own wire encoding and kept as an unknown field.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public refreshIpc redact(refreshIpc value) {
      Builder builder = value.newBuilder();
      // No field here is marked for redaction, so redacting keeps every known field and drops only
      // the unknown bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
