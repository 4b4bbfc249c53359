/*
 * Holds an immutable protobuf message and converts it to and from the wire format. The message
 * carries client, user, production and MAC strings, an optional binding flag, an ErrorCode result
 * and an error text. Instances come from the Builder's build(), and newBuilder() copies an
 * instance back into a Builder for changes. The nested adapter writes only non-null fields under
 * their tags and decodes tags back into a Builder. Unknown tags, and result numbers outside
 * ErrorCode, are kept as raw unknown fields and written back unchanged. The adapter's sizing and
 * encoding must agree field for field.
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

public final class AppCheckDeviceStatus extends Message<AppCheckDeviceStatus, AppCheckDeviceStatus.Builder> {
  public static final ProtoAdapter<AppCheckDeviceStatus> ADAPTER = new ProtoAdapter_AppCheckDeviceStatus();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CLIENT_ID = "";

  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_IPC_PRODUCTION_ID = "";

  public static final String DEFAULT_SENSOR_MAC = "";

  public static final Boolean DEFAULT_IS_BIND = false;

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String client_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String user_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String ipc_production_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String sensor_mac;

  /**
   * 是否绑定
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 5
  )
  public final Boolean is_bind;

  @WireField(
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER",
      tag = 9
  )
  public final ErrorCode res;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 10
  )
  public final String err_desc;

  public AppCheckDeviceStatus(String client_id, String user_id, String ipc_production_id,
      String sensor_mac, Boolean is_bind, ErrorCode res, String err_desc) {
    // Starts the message with no unknown fields, so it encodes only the seven declared ones.
    this(client_id, user_id, ipc_production_id, sensor_mac, is_bind, res, err_desc, ByteString.EMPTY);
  }

  public AppCheckDeviceStatus(String client_id, String user_id, String ipc_production_id,
      String sensor_mac, Boolean is_bind, ErrorCode res, String err_desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.client_id = client_id;
    this.user_id = user_id;
    this.ipc_production_id = ipc_production_id;
    this.sensor_mac = sensor_mac;
    this.is_bind = is_bind;
    this.res = res;
    this.err_desc = err_desc;
  }

  @Override
  public Builder newBuilder() {
    // Fills a fresh Builder with the current field values and unknown bytes. The message itself
    // stays unchanged whatever is done to the Builder.
    Builder builder = new Builder();
    builder.client_id = client_id;
    builder.user_id = user_id;
    builder.ipc_production_id = ipc_production_id;
    builder.sensor_mac = sensor_mac;
    builder.is_bind = is_bind;
    builder.res = res;
    builder.err_desc = err_desc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppCheckDeviceStatus)) return false;
    AppCheckDeviceStatus o = (AppCheckDeviceStatus) other;
    // Unknown bytes are compared as well as the declared fields. Null fields equal only null
    // fields, so a missing is_bind differs from false.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(client_id, o.client_id)
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(ipc_production_id, o.ipc_production_id)
        && Internal.equals(sensor_mac, o.sensor_mac)
        && Internal.equals(is_bind, o.is_bind)
        && Internal.equals(res, o.res)
        && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    // Computed once and stored in the inherited hashCode field. A value of 0 means not yet
    // computed, so a hash that is truly 0 is simply recomputed each time, with the same outcome.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (client_id != null ? client_id.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (ipc_production_id != null ? ipc_production_id.hashCode() : 0);
      result = result * 37 + (sensor_mac != null ? sensor_mac.hashCode() : 0);
      result = result * 37 + (is_bind != null ? is_bind.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (client_id != null) builder.append(", client_id=").append(client_id);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (ipc_production_id != null) builder.append(", ipc_production_id=").append(ipc_production_id);
    if (sensor_mac != null) builder.append(", sensor_mac=").append(sensor_mac);
    if (is_bind != null) builder.append(", is_bind=").append(is_bind);
    if (res != null) builder.append(", res=").append(res);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    // Present fields each begin with ", ", and the first two characters are swapped for the class
    // prefix. With sensor_mac="m" and is_bind=false, the result is
    // "AppCheckDeviceStatus{sensor_mac=m, is_bind=false}".
    return builder.replace(0, 2, "AppCheckDeviceStatus{").append('}').toString();
  }

  private static final class ProtoAdapter_AppCheckDeviceStatus extends ProtoAdapter<AppCheckDeviceStatus> {
    ProtoAdapter_AppCheckDeviceStatus() {
      super(FieldEncoding.LENGTH_DELIMITED, AppCheckDeviceStatus.class);
    }

    @Override
    public int encodedSize(AppCheckDeviceStatus value) {
      // Adds the tagged size of each non-null field plus the raw unknown bytes. For example,
      // is_bind=false costs 2 bytes: one key byte for tag 5 and one varint byte for the value. An
      // empty string still costs 2 bytes, key and zero length.
      return (value.client_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.client_id) : 0)
          + (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id) : 0)
          + (value.ipc_production_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_production_id) : 0)
          + (value.sensor_mac != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.sensor_mac) : 0)
          + (value.is_bind != null ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_bind) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.res) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppCheckDeviceStatus value) throws IOException {
      if (value.client_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.client_id);
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
      if (value.ipc_production_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_production_id);
      if (value.sensor_mac != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sensor_mac);
      if (value.is_bind != null) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_bind);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.res);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.err_desc);
      // Written last, so unknown fields follow the known ones whatever their position in the
      // input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppCheckDeviceStatus decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag() signals the end with -1. Tags may come in any order, and when a tag
      // repeats, the later value overwrites the earlier one in the Builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.client_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ipc_production_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.sensor_mac(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.is_bind(ProtoAdapter.BOOL.decode(reader)); break;
          case 9: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Keeps an unrecognized result number as a varint unknown field under tag 9, leaving
              // res null, so re-encoding reproduces the original number.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags 6 to 8, and any beyond 10, are read with the raw adapter for their wire type
            // and kept as unknown fields.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Hands back the token from beginMessage() so the reader can close this message and return
      // to the enclosing one.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public AppCheckDeviceStatus redact(AppCheckDeviceStatus value) {
      Builder builder = value.newBuilder();
      // No field here is a nested message, so redaction keeps every declared value and only
      // discards the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Decoding fills this same Builder through its setters. Callers may also assign the public
   * fields directly, since nothing is validated before build().
   */
  public static final class Builder extends Message.Builder<AppCheckDeviceStatus, Builder> {
    public String client_id;

    public String user_id;

    public String ipc_production_id;

    public String sensor_mac;

    public Boolean is_bind;

    public ErrorCode res;

    public String err_desc;

    public Builder() {
    }

    public Builder client_id(String client_id) {
      this.client_id = client_id;
      return this;
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder ipc_production_id(String ipc_production_id) {
      this.ipc_production_id = ipc_production_id;
      return this;
    }

    public Builder sensor_mac(String sensor_mac) {
      this.sensor_mac = sensor_mac;
      return this;
    }

    /**
     * 是否绑定
     */
    public Builder is_bind(Boolean is_bind) {
      this.is_bind = is_bind;
      return this;
    }

    public Builder res(ErrorCode res) {
      this.res = res;
      return this;
    }

    public Builder err_desc(String err_desc) {
      this.err_desc = err_desc;
      return this;
    }

    @Override
    public AppCheckDeviceStatus build() {
      // Unset fields reach the message as null rather than as the DEFAULT_ constants, and the
      // unknown fields are those gathered through addUnknownField.
      return new AppCheckDeviceStatus(client_id, user_id, ipc_production_id, sensor_mac, is_bind, res, err_desc, super.buildUnknownFields());
    }
  }
}
