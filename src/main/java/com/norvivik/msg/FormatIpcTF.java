/*
 * Defines an immutable protobuf message naming a user, an IPC uuid and a client id, together with
 * a result code and error text, which are all nullable and treated as absent when null. The nested
 * Builder collects values, and ADAPTER decodes tags into a Builder before build() creates the
 * instance. Encoding writes only non-null fields and then the preserved unknown-field bytes, and
 * equality and hashing take those bytes into account.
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

public final class FormatIpcTF extends Message<FormatIpcTF, FormatIpcTF.Builder> {
  /**
   * Codec shared by encode, decode and redact; it is initialised before any instance can pass it
   * to super.
   */
  public static final ProtoAdapter<FormatIpcTF> ADAPTER = new ProtoAdapter_FormatIpcTF();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied in the constructors or in decode, so an absent field stays
   * null.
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

  public FormatIpcTF(String user_id, String ipc_uuid, String clientid, ErrorCode res, String ErrDesc) {
    this(user_id, ipc_uuid, clientid, res, ErrDesc, ByteString.EMPTY);
  }

  /**
   * Assigns each argument directly, with no checks; a null here means the field is left out on
   * encode.
   */
  public FormatIpcTF(String user_id, String ipc_uuid, String clientid, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.ipc_uuid = ipc_uuid;
    this.clientid = clientid;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    // Copies the fields and the unknown bytes so that rebuilding gives an equal message.
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.ipc_uuid = ipc_uuid;
    builder.clientid = clientid;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FormatIpcTF)) return false;
    FormatIpcTF o = (FormatIpcTF) other;
    // Because unknown fields are compared too, messages that differ only in unrecognised tags are
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(ipc_uuid, o.ipc_uuid)
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // The computed hash is cached, with 0 as the not-computed marker; each field contributes as
    // result*37 plus its hash, or 0 when null.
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
    // The leading ", " of the first present field is replaced by the class name; with only res set
    // to ERR_UNKNOWN, the output is "FormatIpcTF{res=ERR_UNKNOWN}".
    return builder.replace(0, 2, "FormatIpcTF{").append('}').toString();
  }

  /**
   * Builder with public mutable fields and chainable setters; it does no validation and accepts
   * null.
   */
  public static final class Builder extends com.squareup.wire.Message.Builder<FormatIpcTF, Builder> {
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
    public FormatIpcTF build() {
      // Unknown fields collected during decode or copied by newBuilder are carried into the
      // message.
      return new FormatIpcTF(user_id, ipc_uuid, clientid, res, ErrDesc, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FormatIpcTF extends ProtoAdapter<FormatIpcTF> {
    ProtoAdapter_FormatIpcTF() {
      super(FieldEncoding.LENGTH_DELIMITED, FormatIpcTF.class);
    }

    @Override
    public int encodedSize(FormatIpcTF value) {
      // Has to agree with encode (same tags, null checks and adapters) plus the unknown-byte
      // length, or a length prefix built from it would be wrong.
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.ipc_uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.ipc_uuid) : 0)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.clientid) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FormatIpcTF value) throws IOException {
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      if (value.ipc_uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ipc_uuid);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.clientid);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ErrDesc);
      // The raw unknown bytes go last, so unrecognised tags round-trip but end up after the known
      // fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FormatIpcTF decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage must be paired with the same token; nextTag returns -1 when
      // this message ends.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.ipc_uuid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 4: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number that has no ErrorCode constant is kept as an unknown varint under
              // tag 4 instead of failing the decode, and res stays null unless an earlier value
              // was read.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Other tags are kept as unknown fields, each with the wire encoding it was read with.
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
    public FormatIpcTF redact(FormatIpcTF value) {
      // Clears the unknown fields only; the five declared fields are copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
