/*
 * Holds an immutable protobuf message and converts it to and from wire bytes with the Wire
 * library. It has three strings (tags 1–3), a repeated DeviceEntity list (tag 4), a Boolean (tag
 * 5), an ErrorCode (tag 8) and a string (tag 9). Callers or the adapter's decode loop fill a
 * Builder, and build() freezes that state into a message. The shared ADAPTER computes sizes,
 * writes, reads and redacts; encodedSize and encode must test the same fields for null so the
 * computed length matches the written bytes. Bytes for tags with no field are kept as unknown
 * fields and written back out.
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

public final class GetScenceInfo extends Message<GetScenceInfo, GetScenceInfo.Builder> {
  /**
   * One adapter serves every instance, because the constructor hands it to the superclass, so all
   * serialisation of GetScenceInfo goes through ProtoAdapter_GetScenceInfo.
   */
  public static final ProtoAdapter<GetScenceInfo> ADAPTER = new ProtoAdapter_GetScenceInfo();

  private static final long serialVersionUID = 0L;

  /**
   * A field never set stays null rather than taking its DEFAULT_ value in this class, and encode
   * then writes nothing for its tag.
   */
  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_SCENCE_ID = "";

  public static final Boolean DEFAULT_FILTER_SENSOR_CHILD = false;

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
  public final String scence_id;

  @WireField(
      tag = 4,
      adapter = "com.norvivik.msgsmart.DeviceEntity#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<DeviceEntity> scence_device;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean filter_sensor_child;

  /**
   * When decode meets an enum number ErrorCode does not know, this stays null and the raw number
   * is kept among the unknown fields.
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

  public GetScenceInfo(String clientid, String userid, String scence_id, List<DeviceEntity> scence_device, Boolean filter_sensor_child, ErrorCode res, String ErrDesc) {
    // Passes ByteString.EMPTY, so equality and encoding depend only on the seven named fields.
    this(clientid, userid, scence_id, scence_device, filter_sensor_child, res, ErrDesc, ByteString.EMPTY);
  }

  public GetScenceInfo(String clientid, String userid, String scence_id, List<DeviceEntity> scence_device, Boolean filter_sensor_child, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    this.scence_id = scence_id;
    // Immutable copy, so later changes to the builder's or caller's list cannot alter this
    // message.
    this.scence_device = Internal.immutableCopyOf("scence_device", scence_device);
    this.filter_sensor_child = filter_sensor_child;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    builder.scence_id = scence_id;
    // Mutable copy, so the builder can be changed, for example by redact, without touching this
    // immutable message.
    builder.scence_device = Internal.copyOf("scence_device", scence_device);
    builder.filter_sensor_child = filter_sensor_child;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    // Carrying the unknown fields over lets a message rebuilt from this builder re-encode bytes it
    // could not interpret.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetScenceInfo)) return false;
    GetScenceInfo o = (GetScenceInfo) other;
    // Unknown fields take part, so two messages with the same named fields but different
    // unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(scence_id, o.scence_id)
        && scence_device.equals(o.scence_device)
        && Internal.equals(filter_sensor_child, o.filter_sensor_child)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a hash
    // that really works out to 0 is recomputed on each call. Each step multiplies by 37 and adds
    // the next field's hash, null counting as 0, so field order matters.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (scence_id != null ? scence_id.hashCode() : 0);
      result = result * 37 + scence_device.hashCode();
      result = result * 37 + (filter_sensor_child != null ? filter_sensor_child.hashCode() : 0);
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
    if (scence_id != null) builder.append(", scence_id=").append(scence_id);
    if (!scence_device.isEmpty()) builder.append(", scence_device=").append(scence_device);
    if (filter_sensor_child != null) builder.append(", filter_sensor_child=").append(filter_sensor_child);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Every part starts with ", ", and replace(0, 2, ...) turns the first one into the class
    // prefix. With only userid "u" set, ", userid=u" becomes "GetScenceInfo{userid=u}"; with
    // nothing set the buffer is empty and the result is "GetScenceInfo{}".
    return builder.replace(0, 2, "GetScenceInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetScenceInfo, Builder> {
    public String clientid;

    public String userid;

    public String scence_id;

    public List<DeviceEntity> scence_device;

    public Boolean filter_sensor_child;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
      // The list starts empty and mutable so decode can append tag-4 elements to it directly.
      scence_device = Internal.newMutableList();
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    public Builder scence_id(String scence_id) {
      this.scence_id = scence_id;
      return this;
    }

    public Builder scence_device(List<DeviceEntity> scence_device) {
      // Rejects lists holding null elements, then keeps the caller's list itself; build copies it,
      // so edits the caller makes before build still show up.
      Internal.checkElementsNotNull(scence_device);
      this.scence_device = scence_device;
      return this;
    }

    public Builder filter_sensor_child(Boolean filter_sensor_child) {
      this.filter_sensor_child = filter_sensor_child;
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
    public GetScenceInfo build() {
      // buildUnknownFields gathers the bytes added through addUnknownField(s) so they travel with
      // the new message.
      return new GetScenceInfo(clientid, userid, scence_id, scence_device, filter_sensor_child, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetScenceInfo extends ProtoAdapter<GetScenceInfo> {
    ProtoAdapter_GetScenceInfo() {
      // LENGTH_DELIMITED means that, when nested in another message, this one is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, GetScenceInfo.class);
    }

    @Override
    public int encodedSize(GetScenceInfo value) {
      // Must agree with encode field for field: a null field adds 0 here and is skipped there, and
      // an empty list adds nothing.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + (value.scence_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.scence_id) : 0)
          + DeviceEntity.ADAPTER.asRepeated().encodedSizeWithTag(4, value.scence_device)
          + (value.filter_sensor_child != null ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.filter_sensor_child) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(8, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetScenceInfo value) throws IOException {
      // Named fields are written in ascending tag order, and the retained unknown bytes come last.
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      if (value.scence_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.scence_id);
      DeviceEntity.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.scence_device);
      if (value.filter_sensor_child != null) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.filter_sensor_child);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 8, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.ErrDesc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetScenceInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. A repeated singular tag overwrites
      // the earlier value, while each tag-4 record adds another element in arrival order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.scence_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.scence_device.add(DeviceEntity.ADAPTER.decode(reader)); break;
          case 5: builder.filter_sensor_child(ProtoAdapter.BOOL.decode(reader)); break;
          case 8: {
            try {
              // An unknown enum number such as 99 is stored as unknown tag 8 with VARINT encoding,
              // so re-encoding still writes 99 while res stays null.
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 9: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags with no field here, such as 6 or 7, are read raw by their wire type and kept as
            // unknown fields rather than dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage and must come after the loop; the token ties the
      // two calls together.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetScenceInfo redact(GetScenceInfo value) {
      // Works on a builder copy, so the given message is unchanged. Each DeviceEntity is redacted
      // by its own adapter and unknown bytes are dropped, while the string, Boolean and enum
      // fields are kept as they are.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.scence_device, DeviceEntity.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
