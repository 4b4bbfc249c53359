/*
 * Immutable protobuf message that pairs ipc_id with a nested AppSensorInfo sensor, plus clientid,
 * userid, an ErrorCode res and ErrDesc text, on tags 1 to 6. The private adapter in ADAPTER
 * delegates the sensor field to AppSensorInfo.ADAPTER for size, encode, decode and redact.
 * Instances are made through the Builder, and decoding fills a Builder tag by tag. Unrecognised
 * tags and unmatched enum numbers are preserved as unknown bytes and emitted again after the known
 * fields.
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

//绑定传感器
@SuppressWarnings("unused")
public final class IpcBindSensors extends Message<IpcBindSensors, IpcBindSensors.Builder> {
  /**
   * Every constructor hands this adapter to Message, so serialisation of any instance runs through
   * the class below.
   */
  public static final ProtoAdapter<IpcBindSensors> ADAPTER = new ProtoAdapter_IpcBindSensors();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing here substitutes these defaults for missing values; a field absent from the wire stays
   * null.
   */
  public static final String DEFAULT_IPC_ID = "";

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String ipc_id;

  /**
   * Nested message field; its encoding, decoding and redaction are delegated to
   * AppSensorInfo.ADAPTER.
   */
  @WireField(
      adapter = "com.norvivik.msg.AppSensorInfo#ADAPTER",
      tag = 2
  )
  public final AppSensorInfo sensor;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String clientid;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String userid;

  @WireField(
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER",
      tag = 5
  )
  public final ErrorCode res;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 6
  )
  public final String ErrDesc;

  public IpcBindSensors(String ipc_id, AppSensorInfo sensor, String clientid, String userid,
      ErrorCode res, String ErrDesc) {
    // Convenience form that starts with no unknown fields.
    this(ipc_id, sensor, clientid, userid, res, ErrDesc, ByteString.EMPTY);
  }

  public IpcBindSensors(String ipc_id, AppSensorInfo sensor, String clientid, String userid,
      ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ipc_id = ipc_id;
    this.sensor = sensor;
    this.clientid = clientid;
    this.userid = userid;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ipc_id = ipc_id;
    // The same sensor object is shared with the builder rather than rebuilt.
    builder.sensor = sensor;
    builder.clientid = clientid;
    builder.userid = userid;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    // Keeps the unknown bytes so a rebuilt message still carries fields this class cannot read.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IpcBindSensors)) return false;
    IpcBindSensors o = (IpcBindSensors) other;
    // Unknown bytes count toward equality, and sensor is compared through its own equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ipc_id, o.ipc_id)
        && Internal.equals(sensor, o.sensor)
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means not yet computed, so a real hash of 0 is recalculated on each
    // call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
      // The sensor's own hashCode feeds into the running product; null contributes 0.
      result = result * 37 + (sensor != null ? sensor.hashCode() : 0);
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
    if (sensor != null) builder.append(", sensor=").append(sensor);
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (userid != null) builder.append(", userid=").append(userid);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Swaps the leading ", " of the first present field for the class prefix: only userid "u"
    // gives "IpcBindSensors{userid=u}", and all-null fields give "IpcBindSensors{}".
    return builder.replace(0, 2, "IpcBindSensors{").append('}').toString();
  }

  /**
   * Setters return the builder for chaining; build can be called while any field is still null.
   */
  public static final class Builder extends Message.Builder<IpcBindSensors, Builder> {
    public String ipc_id;

    public AppSensorInfo sensor;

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

    public Builder sensor(AppSensorInfo sensor) {
      this.sensor = sensor;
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
    public IpcBindSensors build() {
      // Unknown fields gathered in the builder are packed into the bytes the new instance keeps.
      return new IpcBindSensors(ipc_id, sensor, clientid, userid, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IpcBindSensors extends ProtoAdapter<IpcBindSensors> {
    ProtoAdapter_IpcBindSensors() {
      super(FieldEncoding.LENGTH_DELIMITED, IpcBindSensors.class);
    }

    @Override
    public int encodedSize(IpcBindSensors value) {
      // Must match encode exactly: null fields add nothing, a non-null sensor adds its tag, length
      // prefix and body, and the unknown bytes add their raw size.
      return (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.ipc_id) : 0)
          + (value.sensor != null ? AppSensorInfo.ADAPTER.encodedSizeWithTag(2, value.sensor) : 0)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.userid) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IpcBindSensors value) throws IOException {
      if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ipc_id);
      if (value.sensor != null) AppSensorInfo.ADAPTER.encodeWithTag(writer, 2, value.sensor);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.userid);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ErrDesc);
      // Unknown bytes follow the known fields whatever their original position.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IpcBindSensors decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token ties this nested read to its matching endMessage call.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
          // The nested decode consumes exactly the sensor's length-delimited bytes; a second tag 2
          // replaces the first sensor instead of merging with it.
          case 2: builder.sensor(AppSensorInfo.ADAPTER.decode(reader)); break;
          case 3: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 5: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Keeps an unmatched enum number as a VARINT under tag 5 while res stays unset, so
              // re-encoding preserves it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read according to its own wire type and kept in the builder's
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
    public IpcBindSensors redact(IpcBindSensors value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested sensor so its own rules apply, while this message's
      // known fields stay as they are.
      if (builder.sensor != null) builder.sensor = AppSensorInfo.ADAPTER.redact(builder.sensor);
      // Unknown fields are always removed from the redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
