/*
 * Holds one immutable protobuf message with a client id, a user id, a list of device id strings,
 * an ErrorCode result and an error description, and converts it to and from the wire format using
 * the Square Wire runtime. Values are gathered in the mutable Builder and frozen by build(), and
 * newBuilder() copies a message back into a Builder for changes. The private adapter writes each
 * non-null field under its tag and decodes tags back into a Builder. Tags it does not handle are
 * kept as unknown-field bytes and written out again when the message is re-encoded.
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
import java.util.List;

import okio.ByteString;

public final class RemoveThirdpartyDevices extends Message<RemoveThirdpartyDevices, RemoveThirdpartyDevices.Builder> {
  /**
   * Shared adapter passed to each instance's super constructor, so the inherited Message encoding
   * methods go through it.
   */
  public static final ProtoAdapter<RemoveThirdpartyDevices> ADAPTER = new ProtoAdapter_RemoveThirdpartyDevices();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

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

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> device_ids;

  @WireField(
      tag = 4,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  public RemoveThirdpartyDevices(String clientid, String userid, List<String> device_ids,
      ErrorCode res, String ErrDesc) {
    this(clientid, userid, device_ids, res, ErrDesc, ByteString.EMPTY);
  }

  public RemoveThirdpartyDevices(String clientid, String userid, List<String> device_ids,
      ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    // Kept as an immutable copy made by Wire's Internal helper, so later edits to the list passed
    // in, such as a Builder's list, do not change this message.
    this.device_ids = Internal.immutableCopyOf("device_ids", device_ids);
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    // The Builder gets a mutable copy, so adding to builder.device_ids cannot alter this frozen
    // message.
    builder.device_ids = Internal.copyOf("device_ids", device_ids);
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RemoveThirdpartyDevices)) return false;
    RemoveThirdpartyDevices o = (RemoveThirdpartyDevices) other;
    // Unknown bytes count toward equality, so messages with the same declared fields but different
    // unknown fields are unequal; device_ids compares in order, so ["a","b"] differs from
    // ["b","a"].
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && device_ids.equals(o.device_ids)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message; 0 means not yet computed, so a real hash
    // of 0 is worked out again on each call.
    int result = hashCode;
    if (result == 0) {
      // Each step is result * 37 plus the next field's hash, or 0 for null; starting from u with
      // clientid hash c and userid hash d, the value becomes (u * 37 + c) * 37 + d, and int
      // overflow wraps.
      result = unknownFields().hashCode();
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + device_ids.hashCode();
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
    if (!device_ids.isEmpty()) builder.append(", device_ids=").append(device_ids);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Every present field is prefixed with ", ", and replace(0, 2, ...) turns the first prefix
    // into the class name; only clientid "a" gives "RemoveThirdpartyDevices{clientid=a}", and with
    // nothing set the result is "RemoveThirdpartyDevices{}".
    return builder.replace(0, 2, "RemoveThirdpartyDevices{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RemoveThirdpartyDevices, Builder> {
    public String clientid;

    public String userid;

    public List<String> device_ids;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
      // Starts as an empty mutable list so decode can append device ids straight onto it.
      device_ids = Internal.newMutableList();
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
     * 设备id
     */
    public Builder device_ids(List<String> device_ids) {
      // Lists containing null elements are rejected here, but the list itself is kept by reference
      // until build() copies it.
      Internal.checkElementsNotNull(device_ids);
      this.device_ids = device_ids;
      return this;
    }

    /**
     * 返回结果
     */
    public Builder res(ErrorCode res) {
      this.res = res;
      return this;
    }

    public Builder ErrDesc(String ErrDesc) {
      this.ErrDesc = ErrDesc;
      return this;
    }

    @Override
    public RemoveThirdpartyDevices build() {
      return new RemoveThirdpartyDevices(clientid, userid, device_ids, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RemoveThirdpartyDevices extends ProtoAdapter<RemoveThirdpartyDevices> {
    ProtoAdapter_RemoveThirdpartyDevices() {
      super(FieldEncoding.LENGTH_DELIMITED, RemoveThirdpartyDevices.class);
    }

    @Override
    public int encodedSize(RemoveThirdpartyDevices value) {
      // Must match encode tag for tag and null check for null check, or a length prefix written
      // from this size will disagree with the bytes written; an empty device_ids adds 0.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.device_ids)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RemoveThirdpartyDevices value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      // Each device id is written as its own tag-3 string in list order; an empty list writes
      // nothing.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.device_ids);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ErrDesc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RemoveThirdpartyDevices decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; tags may come in any order, and a repeated
      // scalar tag overwrites the earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.device_ids.add(ProtoAdapter.STRING.decode(reader)); break;
          case 4: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number that ErrorCode does not define leaves res as it was and is saved as
              // a VARINT unknown field, so re-encoding writes the same number under tag 4.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read using its own wire encoding and kept as an unknown field.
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
    public RemoveThirdpartyDevices redact(RemoveThirdpartyDevices value) {
      // Only the unknown fields are dropped; every declared field passes through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
