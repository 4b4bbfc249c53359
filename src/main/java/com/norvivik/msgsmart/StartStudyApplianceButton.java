/*
 * Wire protobuf message with nine optional fields (six identifier strings, an int32 key_number, an
 * ErrorCode result and an error description) plus unknown fields kept from decoding. Values are
 * gathered in the mutable Builder and frozen by build(), and newBuilder() reverses this to make
 * altered copies. ADAPTER holds all binary logic: encodedSize and encode visit the non-null fields
 * in tag order 1 to 9 and then append the unknown bytes, while decode accepts tags in any order
 * and fills a Builder. equals and hashCode include unknown fields, whereas toString lists only the
 * non-null named fields.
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

public final class StartStudyApplianceButton extends Message<StartStudyApplianceButton, StartStudyApplianceButton.Builder> {
  /**
   * Single shared codec; each instance passes it to Message in its constructor, so encoding and
   * redaction of any instance go through it.
   */
  public static final ProtoAdapter<StartStudyApplianceButton> ADAPTER = new ProtoAdapter_StartStudyApplianceButton();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_IPC_ID = "";

  public static final String DEFAULT_SERIAL_NUMBER = "";

  public static final String DEFAULT_SENSOR_ID = "";

  public static final String DEFAULT_HOME_APPLIANCE_ID = "";

  /**
   * Boxed default for the key number. A message built without key_number keeps null in the field,
   * because the constructors store arguments as given and never fall back to this value.
   */
  public static final Integer DEFAULT_KEY_NUMBER = 0;

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  /**
   * user id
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
      tag = 3
  )
  public final String ipc_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String serial_number;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String sensor_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 6
  )
  public final String home_appliance_id;

  /**
   * Declared as int32, so a negative value takes a 10-byte sign-extended varint on the wire, while
   * the boxed Integer lets null mean absent.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 7
  )
  public final Integer key_number;

  /**
   * When decoding, an enum number that ErrorCode does not know never lands here; it goes to the
   * unknown fields instead.
   */
  @WireField(
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER",
      tag = 8
  )
  public final ErrorCode res;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 9
  )
  public final String ErrDesc;

  /**
   * Shorthand for the full constructor with no unknown fields. Null arguments stay null and are
   * skipped by encode.
   */
  public StartStudyApplianceButton(String user_id, String clientid, String ipc_id,
      String serial_number, String sensor_id, String home_appliance_id, Integer key_number,
      ErrorCode res, String ErrDesc) {
    this(user_id, clientid, ipc_id, serial_number, sensor_id, home_appliance_id, key_number, res, ErrDesc, ByteString.EMPTY);
  }

  public StartStudyApplianceButton(String user_id, String clientid, String ipc_id,
      String serial_number, String sensor_id, String home_appliance_id, Integer key_number,
      ErrorCode res, String ErrDesc, ByteString unknownFields) {
    // Passing ADAPTER and the unknown bytes up to Message is what makes unknownFields() and
    // adapter-based encoding work on this instance.
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.clientid = clientid;
    this.ipc_id = ipc_id;
    this.serial_number = serial_number;
    this.sensor_id = sensor_id;
    this.home_appliance_id = home_appliance_id;
    this.key_number = key_number;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    // Copies all nine fields and the unknown bytes, so a builder changed afterwards yields a
    // separate message and this immutable one is untouched.
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.clientid = clientid;
    builder.ipc_id = ipc_id;
    builder.serial_number = serial_number;
    builder.sensor_id = sensor_id;
    builder.home_appliance_id = home_appliance_id;
    builder.key_number = key_number;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StartStudyApplianceButton)) return false;
    StartStudyApplianceButton o = (StartStudyApplianceButton) other;
    // Unknown fields are compared first. Two messages that differ only in unrecognised wire data
    // are therefore unequal, and Internal.equals counts two nulls as a match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(ipc_id, o.ipc_id)
        && Internal.equals(serial_number, o.serial_number)
        && Internal.equals(sensor_id, o.sensor_id)
        && Internal.equals(home_appliance_id, o.home_appliance_id)
        && Internal.equals(key_number, o.key_number)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // Lazily computed and stored in the inherited hashCode field. A hash that happens to be 0
    // cannot be told apart from "not computed", so it is recomputed on each call, with the same
    // result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
      result = result * 37 + (serial_number != null ? serial_number.hashCode() : 0);
      result = result * 37 + (sensor_id != null ? sensor_id.hashCode() : 0);
      result = result * 37 + (home_appliance_id != null ? home_appliance_id.hashCode() : 0);
      // Integer.hashCode is the value itself, so key_number 7 adds 7 at this step. A null
      // key_number adds 0 exactly like key_number 0, but equals still tells the two apart.
      result = result * 37 + (key_number != null ? key_number.hashCode() : 0);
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
    if (serial_number != null) builder.append(", serial_number=").append(serial_number);
    if (sensor_id != null) builder.append(", sensor_id=").append(sensor_id);
    if (home_appliance_id != null) builder.append(", home_appliance_id=").append(home_appliance_id);
    if (key_number != null) builder.append(", key_number=").append(key_number);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Each part begins with ", ", and replacing the first two characters turns that into the type
    // name. With only key_number 3 set the result is StartStudyApplianceButton{key_number=3}, and
    // with nothing set it is StartStudyApplianceButton{}.
    return builder.replace(0, 2, "StartStudyApplianceButton{").append('}').toString();
  }

  /**
   * Mutable staging object with public fields and chainable setters. No field is required or
   * checked, so build() accepts any mix of nulls.
   */
  public static final class Builder extends Message.Builder<StartStudyApplianceButton, Builder> {
    public String user_id;

    public String clientid;

    public String ipc_id;

    public String serial_number;

    public String sensor_id;

    public String home_appliance_id;

    public Integer key_number;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
    }

    /**
     * user id
     */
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

    public Builder serial_number(String serial_number) {
      this.serial_number = serial_number;
      return this;
    }

    public Builder sensor_id(String sensor_id) {
      this.sensor_id = sensor_id;
      return this;
    }

    public Builder home_appliance_id(String home_appliance_id) {
      this.home_appliance_id = home_appliance_id;
      return this;
    }

    /**
     * Accepts null to clear the value. There is no range check, since every int fits the int32
     * field.
     */
    public Builder key_number(Integer key_number) {
      this.key_number = key_number;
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
    public StartStudyApplianceButton build() {
      // buildUnknownFields() hands over what decode added through addUnknownField or what
      // newBuilder copied in.
      return new StartStudyApplianceButton(user_id, clientid, ipc_id, serial_number, sensor_id, home_appliance_id, key_number, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StartStudyApplianceButton extends ProtoAdapter<StartStudyApplianceButton> {
    ProtoAdapter_StartStudyApplianceButton() {
      // LENGTH_DELIMITED tells an enclosing message to write this one with a length prefix.
      super(FieldEncoding.LENGTH_DELIMITED, StartStudyApplianceButton.class);
    }

    @Override
    public int encodedSize(StartStudyApplianceButton value) {
      // Must match encode exactly, or the length prefix written for a nested message would be
      // wrong. key_number 5 costs 2 bytes (the tag 7 key plus one varint byte), while key_number
      // -1 costs 11 because a negative int32 is sign-extended to 10 varint bytes. Strings cost a
      // key byte, a length varint and their UTF-8 bytes.
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.clientid) : 0)
          + (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_id) : 0)
          + (value.serial_number != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.serial_number) : 0)
          + (value.sensor_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.sensor_id) : 0)
          + (value.home_appliance_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.home_appliance_id) : 0)
          + (value.key_number != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.key_number) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(8, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StartStudyApplianceButton value) throws IOException {
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientid);
      if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_id);
      if (value.serial_number != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.serial_number);
      if (value.sensor_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.sensor_id);
      if (value.home_appliance_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.home_appliance_id);
      if (value.key_number != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.key_number);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 8, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.ErrDesc);
      // Writing the unknown bytes after the known tags keeps fields that were not recognised
      // intact when a decoded message is sent on again.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StartStudyApplianceButton decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage must be paired with this token; endMessage checks that the
      // reader finished exactly at the message's end.
      long token = reader.beginMessage();
      // A -1 from nextTag ends the loop. Tags may arrive in any order, and a repeated tag
      // overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.serial_number(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.sensor_id(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.home_appliance_id(ProtoAdapter.STRING.decode(reader)); break;
          // INT32 reads a varint and keeps its low 32 bits, so a sign-extended negative written by
          // encode reads back as the same int.
          case 7: builder.key_number(ProtoAdapter.INT32.decode(reader)); break;
          case 8: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An undefined ErrorCode number leaves res null and is saved under tag 8 as a VARINT
              // unknown field, so re-encoding writes it back unchanged.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 9: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The wire type of the unmatched tag selects the raw adapter that consumes its bytes,
            // and the decoded value is kept as an unknown field.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public StartStudyApplianceButton redact(StartStudyApplianceButton value) {
      // No field is marked for redaction, so the copy keeps all nine named fields and loses only
      // the unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
