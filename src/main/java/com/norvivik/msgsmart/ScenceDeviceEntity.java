/*
 * Defines an immutable protobuf message with seven optional fields, plus a fluent Builder and a
 * Wire ProtoAdapter that converts it to and from wire bytes. Decoding fills a Builder tag by tag
 * and then calls build(). Encoding and size calculation walk the same seven fields in the same tag
 * order. Tags the adapter does not recognise, such as 3, 5 and 6, are kept as unknown fields. They
 * take part in equals and hashCode, and they are written back out on encode.
 */
package com.norvivik.msgsmart;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ScenceDeviceEntity extends Message<ScenceDeviceEntity, ScenceDeviceEntity.Builder> {
  /**
   * Every instance hands this adapter to the Message superclass, so encoding of any
   * ScenceDeviceEntity goes through ProtoAdapter_ScenceDeviceEntity below.
   */
  public static final ProtoAdapter<ScenceDeviceEntity> ADAPTER = new ProtoAdapter_ScenceDeviceEntity();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are never applied by the constructors or the decoder, so a field absent on the
   * wire stays null rather than taking these values.
   */
  public static final String DEFAULT_SCENCE_ID = "";

  public static final String DEFAULT_DEVICE_ID = "";

  public static final Integer DEFAULT_SCENCE_STATUS = 0;

  public static final String DEFAULT_IPC_ID = "";

  public static final Boolean DEFAULT_ISIPC = false;

  public static final Integer DEFAULT_SCENCE_STATUS_TYPE = 0;

  public static final Integer DEFAULT_CONTROL_CODE = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String scence_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String device_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer scence_status;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_id;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isipc;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer scence_status_type;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer control_code;

  public ScenceDeviceEntity(String scence_id, String device_id, Integer scence_status,
      String ipc_id, Boolean isipc, Integer scence_status_type, Integer control_code) {
    // Convenience form for callers with no unknown fields, which passes ByteString.EMPTY instead.
    this(scence_id, device_id, scence_status, ipc_id, isipc, scence_status_type, control_code, ByteString.EMPTY);
  }

  public ScenceDeviceEntity(String scence_id, String device_id, Integer scence_status,
      String ipc_id, Boolean isipc, Integer scence_status_type, Integer control_code,
      ByteString unknownFields) {
    // No field is validated, so any argument may be null, and null means the field is omitted when
    // encoded.
    super(ADAPTER, unknownFields);
    this.scence_id = scence_id;
    this.device_id = device_id;
    this.scence_status = scence_status;
    this.ipc_id = ipc_id;
    this.isipc = isipc;
    this.scence_status_type = scence_status_type;
    this.control_code = control_code;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.scence_id = scence_id;
    builder.device_id = device_id;
    builder.scence_status = scence_status;
    builder.ipc_id = ipc_id;
    builder.isipc = isipc;
    builder.scence_status_type = scence_status_type;
    builder.control_code = control_code;
    // Carries unknown fields into the copy, so building it again yields an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ScenceDeviceEntity)) return false;
    ScenceDeviceEntity o = (ScenceDeviceEntity) other;
    // Unknown fields are compared too, so two messages with identical known fields but different
    // unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(scence_id, o.scence_id)
        && Internal.equals(device_id, o.device_id)
        && Internal.equals(scence_status, o.scence_status)
        && Internal.equals(ipc_id, o.ipc_id)
        && Internal.equals(isipc, o.isipc)
        && Internal.equals(scence_status_type, o.scence_status_type)
        && Internal.equals(control_code, o.control_code);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; a hash that
    // truly comes out as 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, or 0 for
      // null, so field order affects the result.
      result = result * 37 + (scence_id != null ? scence_id.hashCode() : 0);
      result = result * 37 + (device_id != null ? device_id.hashCode() : 0);
      result = result * 37 + (scence_status != null ? scence_status.hashCode() : 0);
      result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
      result = result * 37 + (isipc != null ? isipc.hashCode() : 0);
      result = result * 37 + (scence_status_type != null ? scence_status_type.hashCode() : 0);
      result = result * 37 + (control_code != null ? control_code.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is prefixed with ", " and null fields are skipped.
    if (scence_id != null) builder.append(", scence_id=").append(scence_id);
    if (device_id != null) builder.append(", device_id=").append(device_id);
    if (scence_status != null) builder.append(", scence_status=").append(scence_status);
    if (ipc_id != null) builder.append(", ipc_id=").append(ipc_id);
    if (isipc != null) builder.append(", isipc=").append(isipc);
    if (scence_status_type != null) builder.append(", scence_status_type=").append(scence_status_type);
    if (control_code != null) builder.append(", control_code=").append(control_code);
    // Swaps the leading ", " for the class prefix; for example, with only device_id "d1" set, ",
    // device_id=d1" becomes "ScenceDeviceEntity{device_id=d1}". With no fields set the buffer is
    // empty and replace clamps its end, giving "ScenceDeviceEntity{}".
    return builder.replace(0, 2, "ScenceDeviceEntity{").append('}').toString();
  }

  /**
   * Fields are public and can also be set directly; build() performs no checks, so any
   * combination, including all null, is accepted.
   */
  public static final class Builder extends Message.Builder<ScenceDeviceEntity, Builder> {
    public String scence_id;

    public String device_id;

    public Integer scence_status;

    public String ipc_id;

    public Boolean isipc;

    public Integer scence_status_type;

    public Integer control_code;

    public Builder() {
    }

    public Builder scence_id(String scence_id) {
      this.scence_id = scence_id;
      return this;
    }

    public Builder device_id(String device_id) {
      this.device_id = device_id;
      return this;
    }

    public Builder scence_status(Integer scence_status) {
      this.scence_status = scence_status;
      return this;
    }

    public Builder ipc_id(String ipc_id) {
      this.ipc_id = ipc_id;
      return this;
    }

    public Builder isipc(Boolean isipc) {
      this.isipc = isipc;
      return this;
    }

    public Builder scence_status_type(Integer scence_status_type) {
      this.scence_status_type = scence_status_type;
      return this;
    }

    public Builder control_code(Integer control_code) {
      this.control_code = control_code;
      return this;
    }

    @Override
    public ScenceDeviceEntity build() {
      return new ScenceDeviceEntity(scence_id, device_id, scence_status, ipc_id, isipc, scence_status_type, control_code, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ScenceDeviceEntity extends ProtoAdapter<ScenceDeviceEntity> {
    ProtoAdapter_ScenceDeviceEntity() {
      // LENGTH_DELIMITED means that when nested, this message is written with a byte-length
      // prefix, and that prefix is taken from encodedSize.
      super(FieldEncoding.LENGTH_DELIMITED, ScenceDeviceEntity.class);
    }

    @Override
    public int encodedSize(ScenceDeviceEntity value) {
      // Must count exactly what encode writes, with the same null checks and tags, or a length
      // prefix would disagree with the bytes that follow. For example, scence_id "abc" costs one
      // key byte, one length byte and three data bytes, giving 5, and a negative INT32 takes ten
      // varint bytes.
      return (value.scence_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.scence_id) : 0)
          + (value.device_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.device_id) : 0)
          + (value.scence_status != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.scence_status) : 0)
          + (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.ipc_id) : 0)
          + (value.isipc != null ? ProtoAdapter.BOOL.encodedSizeWithTag(8, value.isipc) : 0)
          + (value.scence_status_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(9, value.scence_status_type) : 0)
          + (value.control_code != null ? ProtoAdapter.INT32.encodedSizeWithTag(10, value.control_code) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ScenceDeviceEntity value) throws IOException {
      if (value.scence_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.scence_id);
      if (value.device_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.device_id);
      if (value.scence_status != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.scence_status);
      if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.ipc_id);
      if (value.isipc != null) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.isipc);
      if (value.scence_status_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.scence_status_type);
      if (value.control_code != null) ProtoAdapter.INT32.encodeWithTag(writer, 10, value.control_code);
      // Re-emits unrecognised fields verbatim after the known ones, so they survive a decode and
      // encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ScenceDeviceEntity decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage once the loop ends, which closes
      // this message's bounds within the reader.
      long token = reader.beginMessage();
      // nextTag returns -1 when the message's bytes are exhausted; any tag not seen leaves its
      // builder field null.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag that repeats simply calls the setter again, so the last occurrence wins.
          case 1: builder.scence_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.device_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.scence_status(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.isipc(ProtoAdapter.BOOL.decode(reader)); break;
          case 9: builder.scence_status_type(ProtoAdapter.INT32.decode(reader)); break;
          case 10: builder.control_code(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unknown tags are read with the raw adapter for their wire encoding, which consumes
            // their bytes so the next tag is read correctly, and stored for re-encoding.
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
    public ScenceDeviceEntity redact(ScenceDeviceEntity value) {
      // No field here is marked for redaction, so the copy keeps all seven known fields and only
      // the unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
