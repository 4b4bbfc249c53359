/*
 * Defines an immutable Wire protobuf message holding client, user and device identifiers, a result
 * code and an error text, along with its Builder and its adapter. Instances come from build() or
 * from decode, which fills a Builder tag by tag; newBuilder() copies a message back into a Builder
 * for edits. The adapter's encodedSize and encode must agree byte for byte. Unknown tags read by
 * decode are written back out by encode.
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

public final class AppStopPTZ extends Message<AppStopPTZ, AppStopPTZ.Builder> {
  /**
   * Shared adapter instance handed to the superclass so each message can serialize itself.
   */
  public static final ProtoAdapter<AppStopPTZ> ADAPTER = new ProtoAdapter_AppStopPTZ();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors do not apply these DEFAULT_ constants; unset fields remain null and are
   * skipped when encoding and printing.
   */
  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_IPC_UUID = "";

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  /**
   * 客户端
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientid;

  /**
   * 用户ID
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userid;

  /**
   * 设备UUID
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_uuid;

  /**
   * 执行结果
   */
  @WireField(
      tag = 4,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  /**
   * 错误说明
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  /**
   * Convenience constructor that delegates with an empty unknown-field buffer.
   */
  public AppStopPTZ(String clientid, String userid, String ipc_uuid, ErrorCode res, String ErrDesc) {
    this(clientid, userid, ipc_uuid, res, ErrDesc, ByteString.EMPTY);
  }

  public AppStopPTZ(String clientid, String userid, String ipc_uuid, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown fields, which equals, hashCode and encode
    // read back later.
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    this.ipc_uuid = ipc_uuid;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    builder.ipc_uuid = ipc_uuid;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    // Unknown fields are carried into the builder so a rebuilt message keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppStopPTZ)) return false;
    AppStopPTZ o = (AppStopPTZ) other;
    // Unknown fields count toward equality, so messages with identical known fields but different
    // unrecognized tags compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(ipc_uuid, o.ipc_uuid)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. Each
    // step computes result*37 plus the field's hash, or plus 0 for null; with only res set that is
    // ((u*37+0)*37+0)*37+h(res), then *37+0, where u is the unknown-field hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (ipc_uuid != null ? ipc_uuid.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // A separator is written before each field, and the first ", " is then replaced by
    // "AppStopPTZ{", so a message with only userid "u" prints as "AppStopPTZ{userid=u}".
    StringBuilder builder = new StringBuilder();
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (userid != null) builder.append(", userid=").append(userid);
    if (ipc_uuid != null) builder.append(", ipc_uuid=").append(ipc_uuid);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    return builder.replace(0, 2, "AppStopPTZ{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AppStopPTZ, Builder> {
    public String clientid;

    public String userid;

    public String ipc_uuid;

    public ErrorCode res;

    public String ErrDesc;

    /**
     * Nothing needs initializing because every field is a nullable scalar.
     */
    public Builder() {
    }

    /**
     * 客户端
     */
    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    /**
     * 用户ID
     */
    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    /**
     * 设备UUID
     */
    public Builder ipc_uuid(String ipc_uuid) {
      this.ipc_uuid = ipc_uuid;
      return this;
    }

    /**
     * 执行结果
     */
    public Builder res(ErrorCode res) {
      this.res = res;
      return this;
    }

    /**
     * 错误说明
     */
    public Builder ErrDesc(String ErrDesc) {
      this.ErrDesc = ErrDesc;
      return this;
    }

    @Override
    public AppStopPTZ build() {
      // Passes on whatever the setters and addUnknownField calls collected; no field is required,
      // so an empty builder yields a message with all fields null.
      return new AppStopPTZ(clientid, userid, ipc_uuid, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AppStopPTZ extends ProtoAdapter<AppStopPTZ> {
    ProtoAdapter_AppStopPTZ() {
      // Length-delimited because the message is written as a length-prefixed block when embedded.
      super(FieldEncoding.LENGTH_DELIMITED, AppStopPTZ.class);
    }

    @Override
    public int encodedSize(AppStopPTZ value) {
      // Adds the tagged size of each non-null field plus the raw unknown-field bytes, matching
      // exactly what encode writes.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + (value.ipc_uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_uuid) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppStopPTZ value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      if (value.ipc_uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_uuid);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ErrDesc);
      // Raw unknown-field bytes follow the known tags, preserving tags this class does not
      // recognize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppStopPTZ decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage; nextTag yields -1 when this
      // message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ipc_uuid(ProtoAdapter.STRING.decode(reader)); break;
          case 4: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Other tags are read in their raw wire form and kept as unknown fields.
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
    public AppStopPTZ redact(AppStopPTZ value) {
      // Only unknown fields are removed; none of the fields here is marked redacted, so all known
      // values are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
