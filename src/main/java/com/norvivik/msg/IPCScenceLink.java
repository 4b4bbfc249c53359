/*
 * Carries one protobuf message of eight optional fields (a uint32, three strings, an ErrorCode,
 * another string and two int32 values) and converts it to and from wire bytes through the Wire
 * library. Instances are immutable. The nested Builder is the mutable side: callers or the
 * adapter's decode loop fill it field by field, and build() freezes it into a new message. The
 * static ADAPTER does all byte work: encodedSize and encode walk the fields in tag order 1 to 8
 * and skip nulls, while decode reads tags until the message ends. Bytes under tags it does not
 * know are kept as unknown fields, so re-encoding passes them through unchanged.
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

public final class IPCScenceLink extends Message<IPCScenceLink, IPCScenceLink.Builder> {
  /**
   * Single codec instance passed to the base class by every constructor and used by callers to
   * decode; the nested adapter class declares no state of its own.
   */
  public static final ProtoAdapter<IPCScenceLink> ADAPTER = new ProtoAdapter_IPCScenceLink();

  private static final long serialVersionUID = 0L;

  /**
   * These default constants are not read anywhere in this class: a field missing from the bytes or
   * left unset in the Builder stays null, so code wanting a value for an absent field must
   * substitute these itself.
   */
  public static final Integer DEFAULT_IPC_PRODUCTION_ID = 0;

  public static final String DEFAULT_SENSOR_PRODUCTION_MAC = "";

  public static final String DEFAULT_SCENCE_UUID = "";

  public static final String DEFAULT_IPC_UUID = "";

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  public static final Integer DEFAULT_TASK_ID = 0;

  public static final Integer DEFAULT_MSG_FROM = 0;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer ipc_production_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String sensor_production_mac;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String scence_uuid;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String ipc_uuid;

  @WireField(
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER",
      tag = 5
  )
  public final ErrorCode err_resp;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 6
  )
  public final String err_desc;

  /**
   * INT32 and UINT32 differ only on the wire. A negative task_id such as -1 is sign-extended to a
   * 10-byte varint, while the same Java int in the UINT32 field ipc_production_id encodes as
   * 4294967295 in 5 bytes.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 7
  )
  public final Integer task_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 8
  )
  public final Integer msg_from;

  public IPCScenceLink(Integer ipc_production_id, String sensor_production_mac, String scence_uuid, String ipc_uuid, ErrorCode err_resp, String err_desc, Integer task_id, Integer msg_from) {
    // Convenience form for messages built without pass-through bytes; it supplies ByteString.EMPTY
    // as the unknown fields.
    this(ipc_production_id, sensor_production_mac, scence_uuid, ipc_uuid, err_resp, err_desc, task_id, msg_from, ByteString.EMPTY);
  }

  public IPCScenceLink(Integer ipc_production_id, String sensor_production_mac, String scence_uuid, String ipc_uuid, ErrorCode err_resp, String err_desc, Integer task_id, Integer msg_from, ByteString unknownFields) {
    // Values are stored as given, with no null checks or defaults; any of the eight may be null,
    // meaning absent.
    super(ADAPTER, unknownFields);
    this.ipc_production_id = ipc_production_id;
    this.sensor_production_mac = sensor_production_mac;
    this.scence_uuid = scence_uuid;
    this.ipc_uuid = ipc_uuid;
    this.err_resp = err_resp;
    this.err_desc = err_desc;
    this.task_id = task_id;
    this.msg_from = msg_from;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ipc_production_id = ipc_production_id;
    builder.sensor_production_mac = sensor_production_mac;
    builder.scence_uuid = scence_uuid;
    builder.ipc_uuid = ipc_uuid;
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    builder.task_id = task_id;
    builder.msg_from = msg_from;
    // Copying the unknown bytes means newBuilder().build() yields a message equal to this one, and
    // those bytes are re-encoded too.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IPCScenceLink)) return false;
    IPCScenceLink o = (IPCScenceLink) other;
    // Unknown fields take part in equality, so two messages whose known fields match but which
    // were decoded from bytes with different extra tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ipc_production_id, o.ipc_production_id)
        && Internal.equals(sensor_production_mac, o.sensor_production_mac)
        && Internal.equals(scence_uuid, o.scence_uuid)
        && Internal.equals(ipc_uuid, o.ipc_uuid)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc)
        && Internal.equals(task_id, o.task_id)
        && Internal.equals(msg_from, o.msg_from);
  }

  @Override
  public int hashCode() {
    // Caches the result in the base class field hashCode, where 0 means not yet computed; a
    // message whose hash really is 0 is recomputed on each call, giving the same value since all
    // fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds one field's hash, or 0 for null, so field order
      // affects the result; int overflow simply wraps.
      result = result * 37 + (ipc_production_id != null ? ipc_production_id.hashCode() : 0);
      result = result * 37 + (sensor_production_mac != null ? sensor_production_mac.hashCode() : 0);
      result = result * 37 + (scence_uuid != null ? scence_uuid.hashCode() : 0);
      result = result * 37 + (ipc_uuid != null ? ipc_uuid.hashCode() : 0);
      result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      result = result * 37 + (task_id != null ? task_id.hashCode() : 0);
      result = result * 37 + (msg_from != null ? msg_from.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ipc_production_id != null) builder.append(", ipc_production_id=").append(ipc_production_id);
    if (sensor_production_mac != null) builder.append(", sensor_production_mac=").append(sensor_production_mac);
    if (scence_uuid != null) builder.append(", scence_uuid=").append(scence_uuid);
    if (ipc_uuid != null) builder.append(", ipc_uuid=").append(ipc_uuid);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    if (task_id != null) builder.append(", task_id=").append(task_id);
    if (msg_from != null) builder.append(", msg_from=").append(msg_from);
    // Every part begins with ", ", and replace(0, 2, ...) swaps the first of those for the class
    // prefix. With only task_id 7 set this gives IPCScenceLink{task_id=7}; with no field set,
    // replacing the empty range yields IPCScenceLink{}. Unknown fields are never shown.
    return builder.replace(0, 2, "IPCScenceLink{").append('}').toString();
  }

  /**
   * Setters store null as readily as a value, which clears a field so that encode omits it.
   */
  public static final class Builder extends Message.Builder<IPCScenceLink, Builder> {
    public Integer ipc_production_id;

    public String sensor_production_mac;

    public String scence_uuid;

    public String ipc_uuid;

    public ErrorCode err_resp;

    public String err_desc;

    public Integer task_id;

    public Integer msg_from;

    public Builder() {
    }

    public Builder ipc_production_id(Integer ipc_production_id) {
      this.ipc_production_id = ipc_production_id;
      return this;
    }

    public Builder sensor_production_mac(String sensor_production_mac) {
      this.sensor_production_mac = sensor_production_mac;
      return this;
    }

    public Builder scence_uuid(String scence_uuid) {
      this.scence_uuid = scence_uuid;
      return this;
    }

    public Builder ipc_uuid(String ipc_uuid) {
      this.ipc_uuid = ipc_uuid;
      return this;
    }

    public Builder err_resp(ErrorCode err_resp) {
      this.err_resp = err_resp;
      return this;
    }

    public Builder err_desc(String err_desc) {
      this.err_desc = err_desc;
      return this;
    }

    public Builder task_id(Integer task_id) {
      this.task_id = task_id;
      return this;
    }

    public Builder msg_from(Integer msg_from) {
      this.msg_from = msg_from;
      return this;
    }

    @Override
    public IPCScenceLink build() {
      // No field is required or validated, so build() succeeds with any mix of nulls; unknown
      // fields gathered through addUnknownField or newBuilder are attached here.
      return new IPCScenceLink(ipc_production_id, sensor_production_mac, scence_uuid, ipc_uuid, err_resp, err_desc, task_id, msg_from, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IPCScenceLink extends ProtoAdapter<IPCScenceLink> {
    ProtoAdapter_IPCScenceLink() {
      // LENGTH_DELIMITED is how this message is framed when it is a field of another message: a
      // length prefix followed by the bytes encode writes.
      super(FieldEncoding.LENGTH_DELIMITED, IPCScenceLink.class);
    }

    @Override
    public int encodedSize(IPCScenceLink value) {
      // Must agree byte for byte with encode, since writers use it for length prefixes; both skip
      // null fields and count the unknown bytes last. Example: ipc_production_id 300 takes one tag
      // byte plus a two-byte varint (3 bytes), and scence_uuid "ab" takes tag, length and two
      // bytes (4), giving 7 with nothing else set.
      return (value.ipc_production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ipc_production_id) : 0)
          + (value.sensor_production_mac != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.sensor_production_mac) : 0)
          + (value.scence_uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.scence_uuid) : 0)
          + (value.ipc_uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.ipc_uuid) : 0)
          + (value.err_resp != null ? com.norvivik.msg.ErrorCode.ADAPTER.encodedSizeWithTag(5, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.err_desc) : 0)
          + (value.task_id != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.task_id) : 0)
          + (value.msg_from != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.msg_from) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IPCScenceLink value) throws IOException {
      if (value.ipc_production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ipc_production_id);
      if (value.sensor_production_mac != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sensor_production_mac);
      if (value.scence_uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.scence_uuid);
      if (value.ipc_uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ipc_uuid);
      if (value.err_resp != null) com.norvivik.msg.ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.err_desc);
      if (value.task_id != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.task_id);
      if (value.msg_from != null) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.msg_from);
      // Unknown bytes are appended as stored, after the known tags, so fields this class lacks
      // survive a decode and re-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IPCScenceLink decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and the endMessage call after the loop bracket this message's bytes, so
      // nextTag returns -1 at its end rather than reading on into an enclosing message.
      long token = reader.beginMessage();
      // A tag that appears more than once is decoded each time and the setter overwrites it, so
      // the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ipc_production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.sensor_production_mac(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.scence_uuid(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.ipc_uuid(ProtoAdapter.STRING.decode(reader)); break;
          case 5: try {
            builder.err_resp(ErrorCode.ADAPTER.decode(reader));
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            // An ErrorCode number with no matching constant is not dropped. Its raw value is kept
            // as a VARINT unknown field under tag 5, leaving err_resp null but writing the number
            // back on re-encode.
            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
          case 6: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.task_id(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.msg_from(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Any other tag is read with the raw codec for its wire type so the reader advances
            // past it, and the value is kept for re-encoding.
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
    public IPCScenceLink redact(IPCScenceLink value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are removed; this adapter leaves all eight known fields in place.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
