/*
 * Holds one immutable protobuf message with nine optional fields (seven strings, a
 * SensorChildEntity value and an ErrorCode result) and converts it to and from wire bytes through
 * the Wire library. The static ADAPTER does all byte work. Encoding and sizing walk the fields in
 * tag order 1 to 9 and skip nulls. Decoding fills a Builder tag by tag and then calls build.
 * newBuilder turns an instance back into a Builder so a changed copy can be made. Tags this class
 * does not know are carried as raw unknown-field bytes, which take part in equality, hashing and
 * re-encoding.
 */
package com.norvivik.msgsmart;

import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.SensorChildEntity;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class AddHomeAppliance extends Message<AddHomeAppliance, AddHomeAppliance.Builder> {
  /**
   * Every instance hands this one adapter to the Message super constructor, and encoding,
   * decoding, sizing and redaction of this type all go through it.
   */
  public static final ProtoAdapter<AddHomeAppliance> ADAPTER = new ProtoAdapter_AddHomeAppliance();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_IPC_ID = "";

  public static final String DEFAULT_SERIAL_NUMBER = "";

  public static final String DEFAULT_SENSOR_ID = "";

  /**
   * A message without tag 7 decodes with res set to null rather than this value, so readers of res
   * must handle null separately.
   */
  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  public static final String DEFAULT_HOME_APPLIANCE_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  /**
   * 设备ClientId
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientid;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_id;

  /**
   * 智能家电序列号
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String serial_number;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sensor_id;

  /**
   * Written under tag 6 through SensorChildEntity's own adapter; redact also hands this value to
   * that adapter instead of copying it as is.
   */
  @WireField(
      tag = 6,
      adapter = "com.norvivik.msg.SensorChildEntity#ADAPTER"
  )
  public final SensorChildEntity home_appliance;

  /**
   * If the wire holds a number ErrorCode does not define, this field stays null and the raw number
   * is kept among the unknown fields under tag 7.
   */
  @WireField(
      tag = 7,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String home_appliance_id;

  /**
   * Builds a message with no unknown fields, for values made in code rather than read from bytes.
   */
  public AddHomeAppliance(String user_id, String clientid, String ipc_id, String serial_number,
      String sensor_id, SensorChildEntity home_appliance, ErrorCode res, String ErrDesc,
      String home_appliance_id) {
    this(user_id, clientid, ipc_id, serial_number, sensor_id, home_appliance, res, ErrDesc, home_appliance_id, ByteString.EMPTY);
  }

  public AddHomeAppliance(String user_id, String clientid, String ipc_id, String serial_number,
      String sensor_id, SensorChildEntity home_appliance, ErrorCode res, String ErrDesc,
      String home_appliance_id, ByteString unknownFields) {
    // The fields are final, so an instance does not change after this constructor; all later edits
    // go through newBuilder and build.
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.clientid = clientid;
    this.ipc_id = ipc_id;
    this.serial_number = serial_number;
    this.sensor_id = sensor_id;
    this.home_appliance = home_appliance;
    this.res = res;
    this.ErrDesc = ErrDesc;
    this.home_appliance_id = home_appliance_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.clientid = clientid;
    builder.ipc_id = ipc_id;
    builder.serial_number = serial_number;
    builder.sensor_id = sensor_id;
    builder.home_appliance = home_appliance;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.home_appliance_id = home_appliance_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddHomeAppliance)) return false;
    AddHomeAppliance o = (AddHomeAppliance) other;
    // Unknown fields are compared first, so two messages with matching known fields but different
    // unrecognised tags are not equal; Internal.equals counts two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(ipc_id, o.ipc_id)
        && Internal.equals(serial_number, o.serial_number)
        && Internal.equals(sensor_id, o.sensor_id)
        && Internal.equals(home_appliance, o.home_appliance)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc)
        && Internal.equals(home_appliance_id, o.home_appliance_id);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache inherited from Message, with 0 meaning not yet computed; fields are
    // folded in tag order with multiplier 37 and null adds 0, and a hash that really comes out 0
    // is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
      result = result * 37 + (serial_number != null ? serial_number.hashCode() : 0);
      result = result * 37 + (sensor_id != null ? sensor_id.hashCode() : 0);
      result = result * 37 + (home_appliance != null ? home_appliance.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      result = result * 37 + (home_appliance_id != null ? home_appliance_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field adds ", name=value"; unknown fields are never printed.
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (ipc_id != null) builder.append(", ipc_id=").append(ipc_id);
    if (serial_number != null) builder.append(", serial_number=").append(serial_number);
    if (sensor_id != null) builder.append(", sensor_id=").append(sensor_id);
    if (home_appliance != null) builder.append(", home_appliance=").append(home_appliance);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    if (home_appliance_id != null) builder.append(", home_appliance_id=").append(home_appliance_id);
    // replace(0, 2, ...) swaps the leading ", " for the class name, so user_id "u1" alone gives
    // "AddHomeAppliance{user_id=u1}", and with every field null the empty buffer becomes
    // "AddHomeAppliance{}".
    return builder.replace(0, 2, "AddHomeAppliance{").append('}').toString();
  }

  private static final class ProtoAdapter_AddHomeAppliance extends ProtoAdapter<AddHomeAppliance> {
    ProtoAdapter_AddHomeAppliance() {
      // LENGTH_DELIMITED because, when nested in another message, this message is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, AddHomeAppliance.class);
    }

    @Override
    public int encodedSize(AddHomeAppliance value) {
      // Must agree field for field with encode, because a writer uses this size as the length
      // prefix. Example: user_id "abc" alone costs 5 bytes, one key byte for tag 1, one length
      // byte and three UTF-8 bytes. Unknown fields add their raw size, keys included.
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.clientid) : 0)
          + (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_id) : 0)
          + (value.serial_number != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.serial_number) : 0)
          + (value.sensor_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.sensor_id) : 0)
          + (value.home_appliance != null ? SensorChildEntity.ADAPTER.encodedSizeWithTag(6, value.home_appliance) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(7, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.ErrDesc) : 0)
          + (value.home_appliance_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.home_appliance_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddHomeAppliance value) throws IOException {
      // A null field writes nothing, while an empty string still writes its key and a zero length,
      // so the two stay distinct after a round trip.
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientid);
      if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_id);
      if (value.serial_number != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.serial_number);
      if (value.sensor_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.sensor_id);
      if (value.home_appliance != null) SensorChildEntity.ADAPTER.encodeWithTag(writer, 6, value.home_appliance);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 7, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.ErrDesc);
      if (value.home_appliance_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.home_appliance_id);
      // Unknown fields go last, as the exact bytes collected on decode, so tags this class does
      // not handle survive a decode-then-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddHomeAppliance decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage after the loop; nextTag
      // returns -1 at the end of this message's bytes, which ends the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats, the setter overwrites the earlier value, so the last occurrence
          // wins.
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.serial_number(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.sensor_id(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.home_appliance(SensorChildEntity.ADAPTER.decode(reader)); break;
          case 7: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Stores the undefined ErrorCode number as a varint unknown field under tag 7
              // instead of failing the whole decode; res keeps any value set by an earlier tag 7,
              // otherwise null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.home_appliance_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read raw according to its wire type and kept, so encode writes it
            // back and encodedSize counts it.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build does no checks; fields absent from the input stay null.
      return builder.build();
    }

    @Override
    public AddHomeAppliance redact(AddHomeAppliance value) {
      // Starts from a full copy, redacts only the nested value and drops unknown fields; the
      // string fields and res pass through unchanged, since none carries a redacted flag here.
      Builder builder = value.newBuilder();
      if (builder.home_appliance != null) builder.home_appliance = SensorChildEntity.ADAPTER.redact(builder.home_appliance);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable counterpart of the message. Its public fields are set directly by newBuilder, decode
   * and redact, or through the chained setters, and any of them may be null.
   */
  public static final class Builder extends Message.Builder<AddHomeAppliance, Builder> {
    public String user_id;

    public String clientid;

    public String ipc_id;

    public String serial_number;

    public String sensor_id;

    public SensorChildEntity home_appliance;

    public ErrorCode res;

    public String ErrDesc;

    public String home_appliance_id;

    public Builder() {
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    /**
     * 设备ClientId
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
     * 智能家电序列号
     */
    public Builder serial_number(String serial_number) {
      this.serial_number = serial_number;
      return this;
    }

    public Builder sensor_id(String sensor_id) {
      this.sensor_id = sensor_id;
      return this;
    }

    public Builder home_appliance(SensorChildEntity home_appliance) {
      this.home_appliance = home_appliance;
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

    public Builder home_appliance_id(String home_appliance_id) {
      this.home_appliance_id = home_appliance_id;
      return this;
    }

    @Override
    public AddHomeAppliance build() {
      // buildUnknownFields joins the bytes added through addUnknownField or addUnknownFields into
      // one ByteString for the new message.
      return new AddHomeAppliance(user_id, clientid, ipc_id, serial_number, sensor_id, home_appliance, res, ErrDesc, home_appliance_id, super.buildUnknownFields());
    }
  }
}
