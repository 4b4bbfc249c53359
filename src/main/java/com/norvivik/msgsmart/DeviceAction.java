/*
 * Holds one immutable protobuf message with two string identifiers, two lists of DeviceEntity
 * records, a result code and an error text, and converts it to and from the wire format with the
 * Wire library. Values flow through the Builder: setters or the decoder fill it, and build() hands
 * its lists and gathered unknown fields to the constructor, which stores the lists as immutable
 * lists. newBuilder() turns a message back into a Builder holding lists it can edit. The nested
 * adapter writes each list entry as its own tagged record and reads them back by appending in
 * arrival order. Unknown tags and unrecognised result codes are kept as raw unknown-field bytes.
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

public final class DeviceAction extends Message<DeviceAction, DeviceAction.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<DeviceAction> ADAPTER = new ProtoAdapter_DeviceAction();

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

  /**
   * Repeated field: each tag-3 record on the wire is one element, so wire order is list order.
   */
  @WireField(
      tag = 3,
      adapter = "com.norvivik.msgsmart.DeviceEntity#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<DeviceEntity> device;

  /**
   * Shares the entity adapter with device but uses its own tag 4, so the two lists stay apart when
   * decoded.
   */
  @WireField(
      tag = 4,
      adapter = "com.norvivik.msgsmart.DeviceEntity#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<DeviceEntity> failed_device;

  /**
   * Tags 5 to 7 are not declared here, so a reader that meets them keeps them as unknown fields.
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

  public DeviceAction(String clientid, String userid, List<DeviceEntity> device,
      List<DeviceEntity> failed_device, ErrorCode res, String ErrDesc) {
    this(clientid, userid, device, failed_device, res, ErrDesc, ByteString.EMPTY);
  }

  public DeviceAction(String clientid, String userid, List<DeviceEntity> device,
      List<DeviceEntity> failed_device, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    // equals, hashCode and toString call methods on both lists with no null check, so these fields
    // must hold a list once construction finishes; the Builder starts with empty lists for this
    // reason.
    this.device = Internal.immutableCopyOf("device", device);
    this.failed_device = Internal.immutableCopyOf("failed_device", failed_device);
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    // redact edits the elements of these builder lists in place, so the builder must receive lists
    // it can write to.
    builder.device = Internal.copyOf("device", device);
    builder.failed_device = Internal.copyOf("failed_device", failed_device);
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DeviceAction)) return false;
    DeviceAction o = (DeviceAction) other;
    // List equality is element by element and in order, so the same entities in a different order
    // make two messages unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && device.equals(o.device)
        && failed_device.equals(o.failed_device)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // Same cached hash as in the scalar-only case, where zero means not yet computed. An empty
    // list still adds its list hash, which is 1, whereas an absent string or result code adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + device.hashCode();
      result = result * 37 + failed_device.hashCode();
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
    // Empty lists are left out of the text, so a message with only res set prints as
    // "DeviceAction{res=...}".
    if (!device.isEmpty()) builder.append(", device=").append(device);
    if (!failed_device.isEmpty()) builder.append(", failed_device=").append(failed_device);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    return builder.replace(0, 2, "DeviceAction{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DeviceAction, Builder> {
    public String clientid;

    public String userid;

    public List<DeviceEntity> device;

    public List<DeviceEntity> failed_device;

    public ErrorCode res;

    public String ErrDesc;

    /**
     * The lists start empty so that decode can append to them directly and build() always has a
     * list to pass on.
     */
    public Builder() {
      device = Internal.newMutableList();
      failed_device = Internal.newMutableList();
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    public Builder device(List<DeviceEntity> device) {
      // Replaces the whole current list rather than appending, so calling this after entries were
      // added discards them.
      Internal.checkElementsNotNull(device);
      this.device = device;
      return this;
    }

    public Builder failed_device(List<DeviceEntity> failed_device) {
      Internal.checkElementsNotNull(failed_device);
      this.failed_device = failed_device;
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
    public DeviceAction build() {
      // The builder's lists and the unknown fields gathered during decode or newBuilder become the
      // new message's contents.
      return new DeviceAction(clientid, userid, device, failed_device, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DeviceAction extends ProtoAdapter<DeviceAction> {
    ProtoAdapter_DeviceAction() {
      super(FieldEncoding.LENGTH_DELIMITED, DeviceAction.class);
    }

    @Override
    public int encodedSize(DeviceAction value) {
      // A repeated field sizes each element with its own tag and length prefix, so an empty list
      // adds 0 bytes. Unlike the scalar fields it needs no null guard, because the list is always
      // present.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + DeviceEntity.ADAPTER.asRepeated().encodedSizeWithTag(3, value.device)
          + DeviceEntity.ADAPTER.asRepeated().encodedSizeWithTag(4, value.failed_device)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(8, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DeviceAction value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      // Writes one tag-3 record per element in list order, and an empty list writes nothing.
      DeviceEntity.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.device);
      DeviceEntity.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.failed_device);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 8, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.ErrDesc);
      // Unknown fields go last, after every known field.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DeviceAction decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          // Each occurrence appends one decoded entity, so two tag-3 records yield a two-element
          // list in arrival order.
          case 3: builder.device.add(DeviceEntity.ADAPTER.decode(reader)); break;
          case 4: builder.failed_device.add(DeviceEntity.ADAPTER.decode(reader)); break;
          case 8: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A result code with no ErrorCode constant is kept as a raw varint under tag 8
              // rather than aborting the decode, and res is left as an earlier tag-8 record set
              // it, or null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 9: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read according to its wire type and stored unchanged for
            // re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Pairs with beginMessage; nextTag returned -1 because this message's bytes were used up.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public DeviceAction redact(DeviceAction value) {
      Builder builder = value.newBuilder();
      // Each list entry is replaced by the entity adapter's redacted form, in addition to
      // stripping unknown fields at this level.
      Internal.redactElements(builder.device, DeviceEntity.ADAPTER);
      Internal.redactElements(builder.failed_device, DeviceEntity.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
