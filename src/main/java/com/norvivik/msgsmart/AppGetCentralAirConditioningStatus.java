/*
 * Defines an immutable protobuf message, built on the Wire runtime, that carries client, user,
 * ipc, sensor and MAC identifiers, a repeated list of ChildAirConditioning entries, an ErrorCode
 * result and an error description. Instances are created through the nested Builder, whose build()
 * hands its fields and collected unknown fields to the full constructor. The private adapter turns
 * messages into wire bytes and back again: decode fills a Builder tag by tag, and encode and
 * encodedSize walk the same fields in the same order. Any tag the adapter does not recognise is
 * kept as an unknown field, so it survives a decode/encode round trip.
 */
package com.norvivik.msgsmart;

import com.norvivik.msg.ChildAirConditioning;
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

public final class AppGetCentralAirConditioningStatus extends Message<AppGetCentralAirConditioningStatus, AppGetCentralAirConditioningStatus.Builder> {
  /**
   * Shared codec used by the constructor's super call and by callers; it is created in the static
   * initializer before any instance can exist.
   */
  public static final ProtoAdapter<AppGetCentralAirConditioningStatus> ADAPTER = new ProtoAdapter_AppGetCentralAirConditioningStatus();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_IPC_ID = "";

  public static final String DEFAULT_SENSOR_ID = "";

  public static final String DEFAULT_SENSOR_MAC = "";

  /**
   * Only a declared default; nothing in this class assigns it, so an unset res stays null rather
   * than taking this value.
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

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sensor_id;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sensor_mac;

  /**
   * Tags 6 and 7 are not declared, so on decode they fall to the default branch and are kept as
   * unknown fields.
   */
  @WireField(
      tag = 8,
      adapter = "com.norvivik.msg.ChildAirConditioning#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ChildAirConditioning> child;

  @WireField(
      tag = 9,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  public AppGetCentralAirConditioningStatus(String clientid, String userid, String ipc_id, String sensor_id, String sensor_mac, List<ChildAirConditioning> child, ErrorCode res, String ErrDesc) {
    this(clientid, userid, ipc_id, sensor_id, sensor_mac, child, res, ErrDesc, ByteString.EMPTY);
  }

  /**
   * Unlike the plain string and enum fields, child goes through Internal.immutableCopyOf, so later
   * changes to the caller's or builder's list do not reach the message.
   */
  public AppGetCentralAirConditioningStatus(String clientid, String userid, String ipc_id, String sensor_id, String sensor_mac, List<ChildAirConditioning> child, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    this.ipc_id = ipc_id;
    this.sensor_id = sensor_id;
    this.sensor_mac = sensor_mac;
    this.child = Internal.immutableCopyOf("child", child);
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    builder.ipc_id = ipc_id;
    builder.sensor_id = sensor_id;
    builder.sensor_mac = sensor_mac;
    // Gives the builder its own mutable copy, so adding children to the builder leaves this
    // immutable message untouched.
    builder.child = Internal.copyOf("child", child);
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    // Carries unknown fields into the builder so that rebuilding keeps them, which redact relies
    // on before it clears them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppGetCentralAirConditioningStatus)) return false;
    AppGetCentralAirConditioningStatus o = (AppGetCentralAirConditioningStatus) other;
    // Unknown fields count toward equality, so two messages with identical declared fields but
    // different preserved extra bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(ipc_id, o.ipc_id)
        && Internal.equals(sensor_id, o.sensor_id)
        && Internal.equals(sensor_mac, o.sensor_mac)
        && child.equals(o.child)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, and 0 means it has not been computed yet;
    // a message whose real hash is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 before adding the next field's hash, and a
      // null field adds 0; for example, a running value of 2 and a field hash of 5 give 2*37+5 =
      // 79.
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
      result = result * 37 + (sensor_id != null ? sensor_id.hashCode() : 0);
      result = result * 37 + (sensor_mac != null ? sensor_mac.hashCode() : 0);
      result = result * 37 + child.hashCode();
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is written with a leading ", " separator, and only non-null fields and a
    // non-empty child list appear.
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (userid != null) builder.append(", userid=").append(userid);
    if (ipc_id != null) builder.append(", ipc_id=").append(ipc_id);
    if (sensor_id != null) builder.append(", sensor_id=").append(sensor_id);
    if (sensor_mac != null) builder.append(", sensor_mac=").append(sensor_mac);
    if (!child.isEmpty()) builder.append(", child=").append(child);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Swaps the first two characters, the leading ", ", for the class-name prefix; with every
    // field null and child empty, the builder is empty, replace clamps its end to length 0, and
    // the result is AppGetCentralAirConditioningStatus{}.
    return builder.replace(0, 2, "AppGetCentralAirConditioningStatus{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AppGetCentralAirConditioningStatus, Builder> {
    public String clientid;

    public String userid;

    public String ipc_id;

    public String sensor_id;

    public String sensor_mac;

    public List<ChildAirConditioning> child;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
      // Starts with an empty mutable list so that decode can add children directly through
      // builder.child.add without calling the setter.
      child = Internal.newMutableList();
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    public Builder ipc_id(String ipc_id) {
      this.ipc_id = ipc_id;
      return this;
    }

    public Builder sensor_id(String sensor_id) {
      this.sensor_id = sensor_id;
      return this;
    }

    public Builder sensor_mac(String sensor_mac) {
      this.sensor_mac = sensor_mac;
      return this;
    }

    /**
     * Rejects null elements but keeps the caller's list itself rather than a copy, so changes the
     * caller makes before build() still take effect; the copy only happens in the constructor.
     */
    public Builder child(List<ChildAirConditioning> child) {
      Internal.checkElementsNotNull(child);
      this.child = child;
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
    public AppGetCentralAirConditioningStatus build() {
      // super.buildUnknownFields() gathers whatever addUnknownField collected, for example during
      // decode.
      return new AppGetCentralAirConditioningStatus(clientid, userid, ipc_id, sensor_id, sensor_mac, child, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AppGetCentralAirConditioningStatus extends ProtoAdapter<AppGetCentralAirConditioningStatus> {
    ProtoAdapter_AppGetCentralAirConditioningStatus() {
      super(FieldEncoding.LENGTH_DELIMITED, AppGetCentralAirConditioningStatus.class);
    }

    @Override
    public int encodedSize(AppGetCentralAirConditioningStatus value) {
      // The null checks and tags must match encode exactly, because this size is used as the
      // length prefix for the encoded bytes; the repeated adapter adds nothing for an empty child
      // list.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_id) : 0)
          + (value.sensor_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.sensor_id) : 0)
          + (value.sensor_mac != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.sensor_mac) : 0)
          + ChildAirConditioning.ADAPTER.asRepeated().encodedSizeWithTag(8, value.child)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppGetCentralAirConditioningStatus value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_id);
      if (value.sensor_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sensor_id);
      if (value.sensor_mac != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.sensor_mac);
      // The repeated adapter writes one tag-8 entry per child, in list order, and writes nothing
      // when the list is empty.
      ChildAirConditioning.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.child);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.ErrDesc);
      // Preserved unknown bytes are appended after all declared fields, which keeps decode/encode
      // round trips lossless.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppGetCentralAirConditioningStatus decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // Pairs with endMessage below; the token marks where this message's bytes end, so nextTag
      // returns -1 at that point.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.sensor_id(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.sensor_mac(ProtoAdapter.STRING.decode(reader)); break;
          // A repeated field arrives as one tag-8 record per element, so each one is appended to
          // the list, and duplicates keep their order.
          case 8: builder.child.add(ChildAirConditioning.ADAPTER.decode(reader)); break;
          case 9: {
            try {
              // A scalar field seen more than once keeps only its last value, because each setter
              // call overwrites the previous one.
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An ErrorCode number with no matching constant leaves res unset, and its raw varint
              // is saved as an unknown tag-9 field so re-encoding still emits it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // For unrecognised tags the reader's field encoding picks the raw adapter used to
            // consume the value, so the bytes are skipped correctly and kept in unknown fields.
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
    public AppGetCentralAirConditioningStatus redact(AppGetCentralAirConditioningStatus value) {
      Builder builder = value.newBuilder();
      // Redacts each child through its own adapter; the string and enum fields are carried over
      // unchanged.
      Internal.redactElements(builder.child, ChildAirConditioning.ADAPTER);
      // Unknown fields are dropped, since their contents cannot be inspected for redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
