/*
 * Immutable protobuf message, encoded with the Wire library, that carries a client id, a user id,
 * a repeated list of DeviceControl entries, an ErrorCode result and an error description. A
 * Builder gathers the fields, and build() freezes the list into an immutable copy; newBuilder()
 * reverses this so a message can be edited. The nested adapter sizes, writes and reads the message
 * by tag. It keeps unrecognised tags and unrecognised enum numbers as unknown fields, so they
 * survive a decode/encode round trip.
 */
package com.norvivik.msgsmart;

import com.norvivik.msg.DeviceControl;
import com.norvivik.msg.ErrorCode;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class AppMutiDeviceControl extends Message<AppMutiDeviceControl, AppMutiDeviceControl.Builder> {
  /**
   * One codec instance serves every message; the constructors pass it to Message, and the
   * WireField annotations point at the element adapters it uses.
   */
  public static final ProtoAdapter<AppMutiDeviceControl> ADAPTER = new ProtoAdapter_AppMutiDeviceControl();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are reference values only, and nothing in this class applies them, so a field
   * absent from the wire decodes as null rather than "".
   */
  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  /**
   * ERR_UNKNOWN is not substituted either: when tag 7 is missing or holds an unrecognised number,
   * res stays null.
   */
  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userid;

  /**
   * Never null once constructed, because the constructor always installs an immutable copy.
   */
  @WireField(
      tag = 3,
      adapter = "com.norvivik.msg.DeviceControl#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<DeviceControl> control_data;

  /**
   * Tags jump from 3 to 7, so any tags 4 to 6 read from the wire end up in unknown fields.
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

  public AppMutiDeviceControl(String clientid, String userid, List<DeviceControl> control_data, ErrorCode res, String ErrDesc) {
    // Convenience form for callers that have no unrecognised wire data to carry.
    this(clientid, userid, control_data, res, ErrDesc, ByteString.EMPTY);
  }

  public AppMutiDeviceControl(String clientid, String userid, List<DeviceControl> control_data, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    // immutableCopyOf rejects a null list or null elements and detaches the field from the
    // caller's list, so later edits to that list, for example a Builder's, cannot change this
    // message.
    this.control_data = Internal.immutableCopyOf("control_data", control_data);
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    // The builder gets its own mutable copy, so adding to it cannot reach this immutable message.
    builder.control_data = Internal.copyOf("control_data", control_data);
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    // Unknown fields are carried over so that rebuilding from this builder keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppMutiDeviceControl)) return false;
    AppMutiDeviceControl o = (AppMutiDeviceControl) other;
    // Unknown fields take part in equality: two messages with identical known fields but different
    // unrecognised tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && control_data.equals(o.control_data)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // hashCode is Message's cached field, and 0 means not yet computed; a message whose hash
    // really works out to 0 is recomputed on every call, which still gives the same answer because
    // every field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      // No null check is needed here, since the list is never null.
      result = result * 37 + control_data.hashCode();
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (userid != null) builder.append(", userid=").append(userid);
    if (!control_data.isEmpty()) builder.append(", control_data=").append(control_data);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Each part is prefixed with ", ", and replace(0, 2, ...) swaps the first prefix for the class
    // name: with only clientid "a" set, ", clientid=a" becomes "AppMutiDeviceControl{clientid=a}".
    // With nothing set the buffer is empty, so StringBuilder clamps the end index to 0, giving
    // "AppMutiDeviceControl{}".
    return builder.replace(0, 2, "AppMutiDeviceControl{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AppMutiDeviceControl, Builder> {
    public String clientid;

    public String userid;

    public List<DeviceControl> control_data;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
      // The list starts non-null so that decode can append to it directly.
      control_data = Internal.newMutableList();
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    /**
     * Stores the list by reference without copying, so the caller's list may change until build()
     * takes the immutable copy.
     */
    public Builder control_data(List<DeviceControl> control_data) {
      Internal.checkElementsNotNull(control_data);
      this.control_data = control_data;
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
    public AppMutiDeviceControl build() {
      // buildUnknownFields() collects whatever was added through addUnknownField or
      // addUnknownFields.
      return new AppMutiDeviceControl(clientid, userid, control_data, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AppMutiDeviceControl extends ProtoAdapter<AppMutiDeviceControl> {
    ProtoAdapter_AppMutiDeviceControl() {
      // LENGTH_DELIMITED means that, when nested in another message, this one is written as a
      // length-prefixed block.
      super(FieldEncoding.LENGTH_DELIMITED, AppMutiDeviceControl.class);
    }

    @Override
    public int encodedSize(AppMutiDeviceControl value) {
      // A null singular field adds nothing, and an empty list adds 0. The total must match what
      // encode() writes, because it becomes the length prefix when this message is nested.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + DeviceControl.ADAPTER.asRepeated().encodedSizeWithTag(3, value.control_data)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(7, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppMutiDeviceControl value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      // Writes one tag-3 record per element, in list order.
      DeviceControl.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.control_data);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 7, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.ErrDesc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppMutiDeviceControl decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's bytes; the token must be handed back so
      // that the reader returns to the enclosing limit.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          // Every tag-3 record appends one element, so the entries build up in wire order.
          case 3: builder.control_data.add(DeviceControl.ADAPTER.decode(reader)); break;
          // If the number does not match any ErrorCode constant, for example 99, res stays null
          // and 99 is kept as an unknown varint under tag 7, to be written again on encode.
          case 7: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // For a singular tag seen more than once, each later value overwrites the earlier one.
          case 8: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read raw according to its wire type and stored untouched.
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
    public AppMutiDeviceControl redact(AppMutiDeviceControl value) {
      Builder builder = value.newBuilder();
      // Each DeviceControl is replaced by its adapter's redacted form; the scalar fields stay as
      // they are, since none is marked redacted.
      Internal.redactElements(builder.control_data, DeviceControl.ADAPTER);
      // Unknown fields are dropped because their content cannot be judged for redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
