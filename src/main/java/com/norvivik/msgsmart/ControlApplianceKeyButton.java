/*
 * Carries a nine-field protobuf message and maps it to and from the wire format with Wire. The
 * fields are user, client, device, sensor and home-appliance identifiers, a key number, an
 * ErrorCode result and an error description. The immutable message is made either by its
 * constructors or by the mutable Builder. The private adapter sizes and encodes the non-null
 * fields in tag order 1 to 9, followed by the unknown-field bytes, and it decodes by feeding a
 * Builder one tag at a time. Unknown tags and unrecognised ErrorCode numbers are kept as unknown
 * fields, so they survive a decode and re-encode.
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

public final class ControlApplianceKeyButton extends Message<ControlApplianceKeyButton, ControlApplianceKeyButton.Builder> {
  /**
   * Every instance receives this adapter through the superclass constructor, and the base Message
   * class encodes with it.
   */
  public static final ProtoAdapter<ControlApplianceKeyButton> ADAPTER = new ProtoAdapter_ControlApplianceKeyButton();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_KEY_NUMBER = 0;

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_IPC_ID = "";

  public static final String DEFAULT_SERIAL_NUMBER = "";

  public static final String DEFAULT_SENSOR_ID = "";

  public static final String DEFAULT_HOME_APPLIANCE_ID = "";

  public static final String DEFAULT_ERRDESC = "";

  /**
   * Tag numbers 1 to 9 identify the fields on the wire. The annotations, encodedSize, encode and
   * decode's switch all repeat the same numbers, so changing a tag in one place but not the others
   * breaks round trips with peers.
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
   * Encoded as a signed 32-bit varint. Protobuf sign-extends a negative int32 to 64 bits, so a key
   * number of -1 takes ten bytes after its tag, while 5 takes one.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer key_number;

  /**
   * Written as the enum's number by ErrorCode.ADAPTER. On decode, a number that ErrorCode lacks
   * leaves this field null and is kept among the unknown fields instead.
   */
  @WireField(
      tag = 8,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  public ControlApplianceKeyButton(String user_id, String clientid, String ipc_id,
      String serial_number, String sensor_id, String home_appliance_id, Integer key_number,
      ErrorCode res, String ErrDesc) {
    // Delegates with ByteString.EMPTY, so a message made this way carries no unknown fields until
    // it is rebuilt through a Builder that has some added.
    this(user_id, clientid, ipc_id, serial_number, sensor_id, home_appliance_id, key_number, res, ErrDesc, ByteString.EMPTY);
  }

  public ControlApplianceKeyButton(String user_id, String clientid, String ipc_id,
      String serial_number, String sensor_id, String home_appliance_id, Integer key_number,
      ErrorCode res, String ErrDesc, ByteString unknownFields) {
    // The superclass stores the adapter and the unknown-field bytes, which unknownFields() later
    // returns for equals, hashCode and encoding.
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
    // Carrying the unknown fields over lets a decoded message be edited and re-encoded without
    // losing tags this class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ControlApplianceKeyButton)) return false;
    ControlApplianceKeyButton o = (ControlApplianceKeyButton) other;
    // Unknown fields are compared before the nine known ones and must match exactly. Each known
    // field uses a null-tolerant comparison, so two messages with the same fields both unset are
    // equal.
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
    // Starts from the unknown fields' hash and folds in each field with multiplier 37, and a null
    // field adds 0. If the unknown-field hash is h and only user_id "a" (hash 97) is set, the
    // result is (h*37+97)*37^8, computed with int overflow wrapping. A nonzero result is cached,
    // so later calls skip the loop.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
      result = result * 37 + (serial_number != null ? serial_number.hashCode() : 0);
      result = result * 37 + (sensor_id != null ? sensor_id.hashCode() : 0);
      result = result * 37 + (home_appliance_id != null ? home_appliance_id.hashCode() : 0);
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
    // Each non-null field added ", name=value", and replace(0, 2, ...) turns the first separator
    // into the class prefix. With only key_number = 2 and res set, the output reads
    // "ControlApplianceKeyButton{key_number=2, res=...}". With all fields null it is just the
    // prefix and '}'.
    return builder.replace(0, 2, "ControlApplianceKeyButton{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ControlApplianceKeyButton, Builder> {
    public String user_id;

    public String clientid;

    public String ipc_id;

    public String serial_number;

    public String sensor_id;

    public String home_appliance_id;

    public Integer key_number;

    public ErrorCode res;

    public String ErrDesc;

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
    public ControlApplianceKeyButton build() {
      // buildUnknownFields returns whatever unknown fields were added to this Builder, so a
      // message decoded with unrecognised tags keeps them. No field is validated, and any may be
      // null.
      return new ControlApplianceKeyButton(user_id, clientid, ipc_id, serial_number, sensor_id, home_appliance_id, key_number, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ControlApplianceKeyButton extends ProtoAdapter<ControlApplianceKeyButton> {
    ProtoAdapter_ControlApplianceKeyButton() {
      super(FieldEncoding.LENGTH_DELIMITED, ControlApplianceKeyButton.class);
    }

    @Override
    public int encodedSize(ControlApplianceKeyButton value) {
      // A null field contributes 0 because encode skips it. For example, user_id "ab" alone costs
      // 4 bytes: one key byte for tag 1 with length-delimited encoding, one length byte and two
      // data bytes. The unknown fields add their raw byte count.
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
    public void encode(ProtoWriter writer, ControlApplianceKeyButton value) throws IOException {
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientid);
      if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_id);
      if (value.serial_number != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.serial_number);
      if (value.sensor_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.sensor_id);
      if (value.home_appliance_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.home_appliance_id);
      if (value.key_number != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.key_number);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 8, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.ErrDesc);
      // Unknown fields go after tag 9, so their bytes are re-emitted in one block at the end,
      // whatever positions they held in the input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ControlApplianceKeyButton decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage is handed to endMessage after the loop to close this message's
      // span in the reader. Both calls are needed for the reader's position to be right when this
      // message sits inside another.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.serial_number(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.sensor_id(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.home_appliance_id(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.key_number(ProtoAdapter.INT32.decode(reader)); break;
          case 8: {
            try {
              // A number ErrorCode does not define throws EnumConstantNotFoundException. The catch
              // then leaves res unset, and the raw number is re-encoded as a tag-8 varint on
              // output.
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Unrecognized enum values are kept as unknown fields
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 9: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // peekFieldEncoding reports the wire type of the pending field, so its bytes can be
            // read whole and stored without knowing what the tag means.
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
    public ControlApplianceKeyButton redact(ControlApplianceKeyButton value) {
      Builder builder = value.newBuilder();
      // No field carries a redaction mark, so redaction keeps all nine fields and only empties the
      // unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
