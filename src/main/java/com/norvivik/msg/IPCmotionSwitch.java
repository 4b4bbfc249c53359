/*
 * Holds one motion-switch message (user ID, client ID, camera ID, active flag, result code and
 * error text) and converts it to and from protobuf bytes through the nested adapter. Field tags
 * are 1, 2, 4, 5, 9 and 10, so input carrying tags 3, 6, 7 or 8 falls into the unknown-field path
 * and is preserved rather than lost. Messages are immutable. newBuilder copies the fields into a
 * Builder, and build creates the new value. The adapter's encodedSize, encode and decode all go
 * through the same field list and tags, and unknown bytes are appended after the known fields.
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

public final class IPCmotionSwitch extends Message<IPCmotionSwitch, IPCmotionSwitch.Builder> {
  /**
   * Shared adapter handed to each instance by the constructor; encode, decode, sizing and redact
   * for this type all go through it.
   */
  public static final ProtoAdapter<IPCmotionSwitch> ADAPTER = new ProtoAdapter_IPCmotionSwitch();

  private static final long serialVersionUID = 0L;

  /**
   * The builder and decode never substitute the DEFAULT_ values, so an absent field decodes as
   * null, not as "" or false.
   */
  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_IPC_ID = "";

  public static final Boolean DEFAULT_ISACTIVE = false;

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  
  /**
   * 用户ID
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String user_id;

  
  /**
   * 客户端ID
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String clientid;

  /**
   * Tag 4 follows tag 2 directly; a tag 3 on the wire is kept as an unknown field, not mapped to
   * this one.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String ipc_id;

  
  /**
   * 开关状态
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 5
  )
  public final Boolean isactive;

  /**
   * Result code in tag 9; an enum number ErrorCode does not know leaves this null, and decode
   * keeps the raw number as an unknown varint.
   */
  @WireField(
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER",
      tag = 9
  )
  public final ErrorCode res;

  /**
   * Capitalised field name used as is; tag 10 is still a single key byte, since (10 << 3) | 2 = 82
   * fits in seven bits.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 10
  )
  public final String ErrDesc;

  /**
   * Builds a message with no unknown fields, for values created in code.
   */
  public IPCmotionSwitch(String user_id, String clientid, String ipc_id, Boolean isactive, ErrorCode res, String ErrDesc) {
    this(user_id, clientid, ipc_id, isactive, res, ErrDesc, ByteString.EMPTY);
  }

  /**
   * Each argument may be null, and a null field is skipped by encodedSize and encode.
   */
  public IPCmotionSwitch(String user_id, String clientid, String ipc_id, Boolean isactive, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.clientid = clientid;
    this.ipc_id = ipc_id;
    this.isactive = isactive;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  /**
   * The builder receives every field and the unknown bytes, so build on an unchanged builder gives
   * a message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.clientid = clientid;
    builder.ipc_id = ipc_id;
    builder.isactive = isactive;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IPCmotionSwitch)) return false;
    IPCmotionSwitch o = (IPCmotionSwitch) other;
    // Unknown bytes are compared first, so a copy whose extra tags differ is unequal even when all
    // six known fields match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(ipc_id, o.ipc_id)
        && Internal.equals(isactive, o.isactive)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // The hash is stored in the inherited hashCode field once computed; a computed value of zero
    // looks uncomputed and is rebuilt on the next call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
      result = result * 37 + (isactive != null ? isactive.hashCode() : 0);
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
    if (isactive != null) builder.append(", isactive=").append(isactive);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Fields are appended with a leading ", " and replace(0, 2, ...) swaps the first one for the
    // class name; with isactive=true only, the text is "IPCmotionSwitch{isactive=true}".
    return builder.replace(0, 2, "IPCmotionSwitch{").append('}').toString();
  }

  /**
   * A mutable holder whose public fields mirror the message; the setters return this for chaining,
   * and nothing is checked until build.
   */
  public static final class Builder extends Message.Builder<IPCmotionSwitch, Builder> {
    public String user_id;

    public String clientid;

    public String ipc_id;

    public Boolean isactive;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
    }

    
    /**
     * 用户ID
     */
    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    
    /**
     * 客户端ID
     */
    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    public Builder ipc_id(String ipc_id) {
      this.ipc_id = ipc_id;
      return this;
    }

    
    /**
     * 开关状态
     */
    public Builder isactive(Boolean isactive) {
      this.isactive = isactive;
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
    public IPCmotionSwitch build() {
      // super.buildUnknownFields supplies the bytes added during decode or copied in by
      // newBuilder.
      return new IPCmotionSwitch(user_id, clientid, ipc_id, isactive, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IPCmotionSwitch extends ProtoAdapter<IPCmotionSwitch> {
    ProtoAdapter_IPCmotionSwitch() {
      // LENGTH_DELIMITED because a nested message is written as a length followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, IPCmotionSwitch.class);
    }

    @Override
    public int encodedSize(IPCmotionSwitch value) {
      // Has to total exactly what encode writes, since a parent message uses it as this message's
      // length prefix. For example, user_id="ab" alone gives 1 key byte + 1 length byte + 2 data
      // bytes = 4.
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.clientid) : 0)
          + (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.ipc_id) : 0)
          + (value.isactive != null ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.isactive) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IPCmotionSwitch value) throws IOException {
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientid);
      if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ipc_id);
      if (value.isactive != null) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.isactive);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.ErrDesc);
      // Raw unknown bytes follow the known fields unchanged, so tags 3, 6, 7 and 8 survive a
      // decode-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IPCmotionSwitch decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage after the loop; nextTag signals
      // the end of this message with -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // When a tag appears twice, the later value wins, because each setter simply replaces the
        // field.
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.isactive(ProtoAdapter.BOOL.decode(reader)); break;
          case 9: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // An unmapped enum number is recorded as a varint unknown field under tag 9 instead
              // of failing the whole decode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unlisted tags are read by their wire type and stored untouched among the builder's
            // unknown fields.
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
    public IPCmotionSwitch redact(IPCmotionSwitch value) {
      Builder builder = value.newBuilder();
      // Redaction here only clears unknown fields; the six known fields are copied unchanged
      // because none is marked as redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
