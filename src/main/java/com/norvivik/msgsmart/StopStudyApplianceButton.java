/*
 * Immutable Wire protobuf message carrying six optional strings, a nested
 * ApplianceScenceKeySceneInfo, a Boolean, an ErrorCode and an error text. Instances come from the
 * constructors or the Builder, and ADAPTER turns them into bytes and back: decode fills a Builder
 * tag by tag and calls build, while newBuilder copies an instance back into a Builder. A field
 * left null is skipped by encodedSize, encode, hashCode and toString. Tags the adapter does not
 * handle, and enum numbers ErrorCode lacks, are kept as unknown fields and written again on
 * encode. hashCode caches its result in the hashCode field inherited from Message.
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

public final class StopStudyApplianceButton extends Message<StopStudyApplianceButton, StopStudyApplianceButton.Builder> {
  /**
   * The single adapter instance; the constructor hands it to Message, and encoding, decoding and
   * redaction of this type go through it.
   */
  public static final ProtoAdapter<StopStudyApplianceButton> ADAPTER = new ProtoAdapter_StopStudyApplianceButton();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors never read these DEFAULT_ constants, so a field that is not set stays null
   * rather than taking one of these values.
   */
  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_IPC_ID = "";

  public static final String DEFAULT_SERIAL_NUMBER = "";

  public static final String DEFAULT_SENSOR_ID = "";

  public static final String DEFAULT_HOME_APPLIANCE_ID = "";

  public static final Boolean DEFAULT_IS_GIVE_UP = false;

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  /**
   * Each annotation's tag is the field number on the wire and must match the number used for the
   * same field in encodedSize, encode and decode.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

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

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String home_appliance_id;

  /**
   * A nested message that is sized and written by its own ADAPTER; redact also passes it through
   * that adapter.
   */
  @WireField(
      tag = 7,
      adapter = "com.norvivik.msgsmart.ApplianceScenceKeySceneInfo#ADAPTER"
  )
  public final ApplianceScenceKeySceneInfo key_scence;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_give_up;

  /**
   * 错误码
   */
  @WireField(
      tag = 12,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  /**
   * 错误信息
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  /**
   * Uses ByteString.EMPTY, so a message made with this constructor carries no unknown fields.
   */
  public StopStudyApplianceButton(String user_id, String clientid, String ipc_id,
      String serial_number, String sensor_id, String home_appliance_id,
      ApplianceScenceKeySceneInfo key_scence, Boolean is_give_up, ErrorCode res, String ErrDesc) {
    this(user_id, clientid, ipc_id, serial_number, sensor_id, home_appliance_id, key_scence, is_give_up, res, ErrDesc, ByteString.EMPTY);
  }

  /**
   * Stores every argument as given, with no null checks, and passes unknownFields to Message,
   * where encode, equals and hashCode read it back through unknownFields().
   */
  public StopStudyApplianceButton(String user_id, String clientid, String ipc_id,
      String serial_number, String sensor_id, String home_appliance_id,
      ApplianceScenceKeySceneInfo key_scence, Boolean is_give_up, ErrorCode res, String ErrDesc,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.clientid = clientid;
    this.ipc_id = ipc_id;
    this.serial_number = serial_number;
    this.sensor_id = sensor_id;
    this.home_appliance_id = home_appliance_id;
    this.key_scence = key_scence;
    this.is_give_up = is_give_up;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  /**
   * Copies every field plus the unknown bytes, so calling build() on an unchanged builder yields a
   * message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.clientid = clientid;
    builder.ipc_id = ipc_id;
    builder.serial_number = serial_number;
    builder.sensor_id = sensor_id;
    builder.home_appliance_id = home_appliance_id;
    builder.key_scence = key_scence;
    builder.is_give_up = is_give_up;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StopStudyApplianceButton)) return false;
    StopStudyApplianceButton o = (StopStudyApplianceButton) other;
    // Unknown fields are compared first, so two messages whose known fields match but whose
    // unknown bytes differ are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(ipc_id, o.ipc_id)
        && Internal.equals(serial_number, o.serial_number)
        && Internal.equals(sensor_id, o.sensor_id)
        && Internal.equals(home_appliance_id, o.home_appliance_id)
        && Internal.equals(key_scence, o.key_scence)
        && Internal.equals(is_give_up, o.is_give_up)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // A value of 0 means not computed yet; if the real hash happens to be 0 it is recomputed on
    // every call, which still returns the same value because all fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, or 0 for
      // null, so the order of fields changes the result.
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
      result = result * 37 + (serial_number != null ? serial_number.hashCode() : 0);
      result = result * 37 + (sensor_id != null ? sensor_id.hashCode() : 0);
      result = result * 37 + (home_appliance_id != null ? home_appliance_id.hashCode() : 0);
      result = result * 37 + (key_scence != null ? key_scence.hashCode() : 0);
      result = result * 37 + (is_give_up != null ? is_give_up.hashCode() : 0);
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
    if (key_scence != null) builder.append(", key_scence=").append(key_scence);
    if (is_give_up != null) builder.append(", is_give_up=").append(is_give_up);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Every present field appended ", name=value", and replace swaps the first two characters for
    // the class name; with only user_id = "a" the result is StopStudyApplianceButton{user_id=a},
    // and with all fields null the builder is empty, replace just inserts, and the result is
    // StopStudyApplianceButton{}.
    return builder.replace(0, 2, "StopStudyApplianceButton{").append('}').toString();
  }

  /**
   * Mutable counterpart with public fields and setters that return this for chaining; no field is
   * required, so build accepts any mix of nulls.
   */
  public static final class Builder extends Message.Builder<StopStudyApplianceButton, Builder> {
    public String user_id;

    public String clientid;

    public String ipc_id;

    public String serial_number;

    public String sensor_id;

    public String home_appliance_id;

    public ApplianceScenceKeySceneInfo key_scence;

    public Boolean is_give_up;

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

    public Builder key_scence(ApplianceScenceKeySceneInfo key_scence) {
      this.key_scence = key_scence;
      return this;
    }

    public Builder is_give_up(Boolean is_give_up) {
      this.is_give_up = is_give_up;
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
    public StopStudyApplianceButton build() {
      // buildUnknownFields gathers what addUnknownField (from decode) or addUnknownFields (from
      // newBuilder) put into this builder.
      return new StopStudyApplianceButton(user_id, clientid, ipc_id, serial_number, sensor_id, home_appliance_id, key_scence, is_give_up, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StopStudyApplianceButton extends ProtoAdapter<StopStudyApplianceButton> {
    ProtoAdapter_StopStudyApplianceButton() {
      // LENGTH_DELIMITED matches how a message is written when nested inside another one.
      super(FieldEncoding.LENGTH_DELIMITED, StopStudyApplianceButton.class);
    }

    @Override
    public int encodedSize(StopStudyApplianceButton value) {
      // Must add up to exactly the bytes encode writes, using the same null checks and tags;
      // unknown fields count at their raw size because encode copies them verbatim.
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.clientid) : 0)
          + (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_id) : 0)
          + (value.serial_number != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.serial_number) : 0)
          + (value.sensor_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.sensor_id) : 0)
          + (value.home_appliance_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.home_appliance_id) : 0)
          + (value.key_scence != null ? ApplianceScenceKeySceneInfo.ADAPTER.encodedSizeWithTag(7, value.key_scence) : 0)
          + (value.is_give_up != null ? ProtoAdapter.BOOL.encodedSizeWithTag(8, value.is_give_up) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(12, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StopStudyApplianceButton value) throws IOException {
      // Known fields go out in ascending tag order, so an unknown field read from between known
      // ones is written after all of them on re-encode.
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientid);
      if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_id);
      if (value.serial_number != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.serial_number);
      if (value.sensor_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.sensor_id);
      if (value.home_appliance_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.home_appliance_id);
      if (value.key_scence != null) ApplianceScenceKeySceneInfo.ADAPTER.encodeWithTag(writer, 7, value.key_scence);
      if (value.is_give_up != null) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_give_up);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 12, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 13, value.ErrDesc);
      // Writes the preserved unknown bytes unchanged after the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StopStudyApplianceButton decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage once nextTag has returned
      // -1, which ends the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.serial_number(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.sensor_id(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.home_appliance_id(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.key_scence(ApplianceScenceKeySceneInfo.ADAPTER.decode(reader)); break;
          case 8: builder.is_give_up(ProtoAdapter.BOOL.decode(reader)); break;
          // Tags 9 to 11 are not listed here, so if they arrive they reach the default branch and
          // are kept as unknown fields.
          case 12: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number ErrorCode has no constant for leaves res null but is stored as a varint
              // unknown field under tag 12, so encoding writes it back out.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 13: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // The wire type read from the tag picks a raw adapter, which lets an unrecognised
            // field be read and kept without knowing its type.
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
    public StopStudyApplianceButton redact(StopStudyApplianceButton value) {
      // Starts from a full copy, so the strings, Boolean and enum pass through unchanged.
      Builder builder = value.newBuilder();
      // Only the nested message is cleaned, by its own adapter's redact.
      if (builder.key_scence != null) builder.key_scence = ApplianceScenceKeySceneInfo.ADAPTER.redact(builder.key_scence);
      // Unknown fields are dropped because their contents cannot be inspected.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
