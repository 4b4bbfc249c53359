/*
 * Immutable protobuf message holding user_id, clientid, ipc_id, a level_up flag, an ErrorCode res
 * and ErrDesc text, created through the nested Builder and read and written by the private adapter
 * stored in ADAPTER. Encoding writes only non-null fields, in tag order 1, 2, 4, 5, 9, 10, and
 * then appends any retained unknown-field bytes. Decoding accepts tags in any order into a Builder
 * and keeps unrecognised tags as unknown fields, so they survive a decode-then-encode round trip.
 * newBuilder copies every field plus the unknown bytes, so an edited copy keeps them too.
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

//自动升级协议
@SuppressWarnings("unused")
public final class IpcAutoLevelUp extends Message<IpcAutoLevelUp, IpcAutoLevelUp.Builder> {
  /**
   * Declared before the constants and fields that follow; every constructor passes this instance
   * to Message, so all encode and decode work for any instance goes through the adapter class
   * below.
   */
  public static final ProtoAdapter<IpcAutoLevelUp> ADAPTER = new ProtoAdapter_IpcAutoLevelUp();

  private static final long serialVersionUID = 0L;

  /**
   * None of these DEFAULT_ values is applied by the constructors or the Builder: an absent field
   * stays null in the instance, and code that wants proto default semantics has to read these
   * constants itself.
   */
  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_IPC_ID = "";

  public static final Boolean DEFAULT_LEVEL_UP = false;

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  /**
   * Tags are 1, 2, 4, 5, 9 and 10; an incoming 3, 6, 7, 8 or any other number lands in the decode
   * default branch and is kept as an unknown field.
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
      tag = 4
  )
  public final String ipc_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 5
  )
  public final Boolean level_up;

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

  public IpcAutoLevelUp(String user_id, String clientid, String ipc_id, Boolean level_up,
      ErrorCode res, String ErrDesc) {
    // Builds an instance that carries no unknown fields.
    this(user_id, clientid, ipc_id, level_up, res, ErrDesc, ByteString.EMPTY);
  }

  public IpcAutoLevelUp(String user_id, String clientid, String ipc_id, Boolean level_up,
      ErrorCode res, String ErrDesc, ByteString unknownFields) {
    // Message keeps the adapter and unknownFields; they are later read back through
    // unknownFields() by equals, hashCode and the adapter.
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.clientid = clientid;
    this.ipc_id = ipc_id;
    this.level_up = level_up;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.clientid = clientid;
    builder.ipc_id = ipc_id;
    builder.level_up = level_up;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    // Copying the unknown bytes means a message rebuilt from this builder still re-emits fields
    // this class does not understand.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IpcAutoLevelUp)) return false;
    IpcAutoLevelUp o = (IpcAutoLevelUp) other;
    // Unknown fields take part in equality, so two messages with identical known fields but
    // different unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(ipc_id, o.ipc_id)
        && Internal.equals(level_up, o.level_up)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a hash
    // that genuinely works out to 0 is simply recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the field hash, and a null field adds 0, so field
      // order affects the result.
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
      result = result * 37 + (level_up != null ? level_up.hashCode() : 0);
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
    if (level_up != null) builder.append(", level_up=").append(level_up);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Each appended part starts with ", ", and replacing the first two characters turns that into
    // the prefix: with only ipc_id "a" set, ", ipc_id=a" becomes "IpcAutoLevelUp{ipc_id=a}". With
    // every field null the builder is empty, replace clamps its end to length 0, and the result is
    // "IpcAutoLevelUp{}".
    return builder.replace(0, 2, "IpcAutoLevelUp{").append('}').toString();
  }

  /**
   * Mutable staging area with public fields; each setter returns this so calls chain, and a second
   * call for the same field overwrites the first.
   */
  public static final class Builder extends Message.Builder<IpcAutoLevelUp, Builder> {
    public String user_id;

    public String clientid;

    public String ipc_id;

    public Boolean level_up;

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

    public Builder level_up(Boolean level_up) {
      this.level_up = level_up;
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
    public IpcAutoLevelUp build() {
      // buildUnknownFields packs everything gathered through addUnknownField and addUnknownFields
      // into the bytes the new message keeps.
      return new IpcAutoLevelUp(user_id, clientid, ipc_id, level_up, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IpcAutoLevelUp extends ProtoAdapter<IpcAutoLevelUp> {
    ProtoAdapter_IpcAutoLevelUp() {
      // LENGTH_DELIMITED because an instance nested in another message is written as a
      // length-prefixed field.
      super(FieldEncoding.LENGTH_DELIMITED, IpcAutoLevelUp.class);
    }

    @Override
    public int encodedSize(IpcAutoLevelUp value) {
      // Has to agree byte for byte with encode: both skip null fields and both count the raw
      // unknown bytes, so any change to one must be mirrored in the other.
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.clientid) : 0)
          + (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.ipc_id) : 0)
          + (value.level_up != null ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.level_up) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IpcAutoLevelUp value) throws IOException {
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientid);
      if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ipc_id);
      if (value.level_up != null) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.level_up);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.ErrDesc);
      // Unknown bytes go after all known fields, so a re-encoded message can order fields
      // differently from the bytes it was decoded from.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IpcAutoLevelUp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage has to be handed back to endMessage so the reader restores its
      // limit for the enclosing message.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up; a tag that repeats simply
      // overwrites the earlier value through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.level_up(ProtoAdapter.BOOL.decode(reader)); break;
          case 9: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number with no ErrorCode constant leaves res unset and is stored as a VARINT
              // unknown field under tag 9, so the raw number is written back unchanged on
              // re-encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Peeks the wire type so the raw adapter can consume exactly that field's bytes before
            // it is stored as unknown.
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
    public IpcAutoLevelUp redact(IpcAutoLevelUp value) {
      // Only the unknown fields are removed; every known field is copied into the redacted result
      // unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
