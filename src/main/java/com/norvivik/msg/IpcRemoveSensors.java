/*
 * Holds one protobuf message with six optional fields, five text fields and an ErrorCode result,
 * and converts it to and from the wire format. An instance is immutable: to change it, call
 * newBuilder, set fields on the Builder, then call build. The nested adapter does all encoding and
 * decoding, and the constructor passes it to the superclass. Bytes for tags this class does not
 * model are kept as unknown fields. They take part in equality and hashing and are written back
 * out on encode.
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

public final class IpcRemoveSensors extends Message<IpcRemoveSensors, IpcRemoveSensors.Builder> {
  /**
   * One adapter instance is shared by every message; encode, decode and redact all route through
   * it.
   */
  public static final ProtoAdapter<IpcRemoveSensors> ADAPTER = new ProtoAdapter_IpcRemoveSensors();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class assigns these defaults to fields, so a field left unset stays null and
   * encode omits it.
   */
  public static final String DEFAULT_IPC_ID = "";

  public static final String DEFAULT_SENSOR_ID = "";

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  /**
   * Each tag number here must match the one used in encodedSize, encode and the decode switch, or
   * values land in the wrong field or become unknown fields.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sensor_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientid;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userid;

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

  public IpcRemoveSensors(String ipc_id, String sensor_id, String clientid, String userid,
      ErrorCode res, String ErrDesc) {
    this(ipc_id, sensor_id, clientid, userid, res, ErrDesc, ByteString.EMPTY);
  }

  /**
   * Stores each argument as given with no null check; unknownFields carries bytes for unmodelled
   * tags so they survive a decode-then-encode round trip.
   */
  public IpcRemoveSensors(String ipc_id, String sensor_id, String clientid, String userid,
      ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ipc_id = ipc_id;
    this.sensor_id = sensor_id;
    this.clientid = clientid;
    this.userid = userid;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  /**
   * Copies every field and the unknown bytes, so newBuilder().build() equals the original.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ipc_id = ipc_id;
    builder.sensor_id = sensor_id;
    builder.clientid = clientid;
    builder.userid = userid;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Field comparisons are null-safe; because unknown bytes are compared first, two messages with
   * identical known fields but different extra tags are unequal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IpcRemoveSensors)) return false;
    IpcRemoveSensors o = (IpcRemoveSensors) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ipc_id, o.ipc_id)
        && Internal.equals(sensor_id, o.sensor_id)
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
   * hash that truly works out to 0 is recomputed on every call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
      result = result * 37 + (sensor_id != null ? sensor_id.hashCode() : 0);
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ipc_id != null) builder.append(", ipc_id=").append(ipc_id);
    if (sensor_id != null) builder.append(", sensor_id=").append(sensor_id);
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (userid != null) builder.append(", userid=").append(userid);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Each present field adds a ", " prefix, and the first two characters become the class name;
    // with only ipc_id="a" set this gives IpcRemoveSensors{ipc_id=a}, and with nothing set it
    // gives IpcRemoveSensors{}.
    return builder.replace(0, 2, "IpcRemoveSensors{").append('}').toString();
  }

  /**
   * Fields are public and mutable, and each setter returns this so calls can be chained; build can
   * be called more than once, and each call makes a new message.
   */
  public static final class Builder extends Message.Builder<IpcRemoveSensors, Builder> {
    public String ipc_id;

    public String sensor_id;

    public String clientid;

    public String userid;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
    }

    public Builder ipc_id(String ipc_id) {
      this.ipc_id = ipc_id;
      return this;
    }

    public Builder sensor_id(String sensor_id) {
      this.sensor_id = sensor_id;
      return this;
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    public Builder userid(String userid) {
      this.userid = userid;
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
    public IpcRemoveSensors build() {
      return new IpcRemoveSensors(ipc_id, sensor_id, clientid, userid, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IpcRemoveSensors extends ProtoAdapter<IpcRemoveSensors> {
    ProtoAdapter_IpcRemoveSensors() {
      // LENGTH_DELIMITED because an embedded message of this type is written as a length prefix
      // followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, IpcRemoveSensors.class);
    }

    @Override
    public int encodedSize(IpcRemoveSensors value) {
      // Sums the tagged size of each non-null field plus the raw unknown bytes; for example ipc_id
      // "abc" costs 1 key byte, 1 length byte and 3 content bytes, so 5.
      return (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.ipc_id) : 0)
          + (value.sensor_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.sensor_id) : 0)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.userid) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IpcRemoveSensors value) throws IOException {
      if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ipc_id);
      if (value.sensor_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sensor_id);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.userid);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ErrDesc);
      // Unknown bytes go last, after fields 1 to 6 in tag order, and the total must agree with
      // encodedSize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IpcRemoveSensors decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the span opened by beginMessage, and endMessage must then
      // close that span.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.sensor_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 5: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number not known to ErrorCode leaves res null but is kept as a varint
              // unknown field, so re-encoding still emits it under tag 5.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag is read with its own wire encoding and kept unchanged as an unknown
          // field.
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
    public IpcRemoveSensors redact(IpcRemoveSensors value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
