/*
 * Holds one immutable protobuf message of two unsigned counters, two lists of MultiLinkEntity
 * values and an error code with its text, built through the nested Builder and moved to and from
 * the wire format by the static ADAPTER. Callers fill a Builder and call build(), which copies
 * both lists into unmodifiable ones, while newBuilder() copies them back into mutable lists. The
 * adapter's decode feeds each tag into a fresh Builder, and encodedSize and encode walk the same
 * fields in the same tag order. Unrecognised tags, and ErrorCode numbers with no constant, travel
 * along as unknown-field bytes and are written back out by encode.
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
import java.util.List;

import okio.ByteString;

public final class UpdateMultiLinkDevice extends Message<UpdateMultiLinkDevice, UpdateMultiLinkDevice.Builder> {
  public static final ProtoAdapter<UpdateMultiLinkDevice> ADAPTER = new ProtoAdapter_UpdateMultiLinkDevice();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by the constructors, the Builder or decode, so an unset
   * scalar stays null and is left out of encoding, equality and toString.
   */
  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_GROUP_ID = 0;

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  /**
   * Read and written as an unsigned 32-bit varint but held in a signed Integer, so wire values
   * above 2147483647 come back negative; for example 4294967295 decodes to -1.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer req_seq;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer group_id;

  /**
   * Repeated: each element is its own tag-3 record, and the list is never null once constructed,
   * so equals, hashCode and toString use it without a null check.
   */
  @WireField(
      tag = 3,
      adapter = "com.norvivik.msg.MultiLinkEntity#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<MultiLinkEntity> add_link_device;

  @WireField(
      tag = 4,
      adapter = "com.norvivik.msg.MultiLinkEntity#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<MultiLinkEntity> del_link_device;

  @WireField(
      tag = 9,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode err_resp;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_desc;

  public UpdateMultiLinkDevice(Integer req_seq, Integer group_id,
      List<MultiLinkEntity> add_link_device, List<MultiLinkEntity> del_link_device,
      ErrorCode err_resp, String err_desc) {
    this(req_seq, group_id, add_link_device, del_link_device, err_resp, err_desc, ByteString.EMPTY);
  }

  public UpdateMultiLinkDevice(Integer req_seq, Integer group_id,
      List<MultiLinkEntity> add_link_device, List<MultiLinkEntity> del_link_device,
      ErrorCode err_resp, String err_desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.group_id = group_id;
    // Takes an unmodifiable copy, so later changes to the caller's or a Builder's list do not
    // reach this message; a null list is rejected here.
    this.add_link_device = Internal.immutableCopyOf("add_link_device", add_link_device);
    this.del_link_device = Internal.immutableCopyOf("del_link_device", del_link_device);
    this.err_resp = err_resp;
    this.err_desc = err_desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.group_id = group_id;
    // Mutable copies let the Builder be edited without touching this message, whose lists stay
    // unmodifiable.
    builder.add_link_device = Internal.copyOf("add_link_device", add_link_device);
    builder.del_link_device = Internal.copyOf("del_link_device", del_link_device);
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateMultiLinkDevice)) return false;
    UpdateMultiLinkDevice o = (UpdateMultiLinkDevice) other;
    // Unknown-field bytes take part, so two messages with the same named fields but different
    // unrecognised data are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(group_id, o.group_id)
        && add_link_device.equals(o.add_link_device)
        && del_link_device.equals(o.del_link_device)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; each
    // step multiplies by 37 and adds the next field's hash, a null adding 0, so a running value of
    // 2 followed by req_seq 5 gives 2*37+5=79. A result that truly is 0 is recomputed on every
    // call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (group_id != null ? group_id.hashCode() : 0);
      result = result * 37 + add_link_device.hashCode();
      result = result * 37 + del_link_device.hashCode();
      result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", " and the final replace swaps those first
    // two characters for the class name and brace, so only req_seq=5 gives
    // UpdateMultiLinkDevice{req_seq=5}; with nothing present the empty buffer gives
    // UpdateMultiLinkDevice{}.
    StringBuilder builder = new StringBuilder();
    if (req_seq != null) builder.append(", req_seq=").append(req_seq);
    if (group_id != null) builder.append(", group_id=").append(group_id);
    if (!add_link_device.isEmpty()) builder.append(", add_link_device=").append(add_link_device);
    if (!del_link_device.isEmpty()) builder.append(", del_link_device=").append(del_link_device);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    return builder.replace(0, 2, "UpdateMultiLinkDevice{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UpdateMultiLinkDevice, Builder> {
    public Integer req_seq;

    public Integer group_id;

    public List<MultiLinkEntity> add_link_device;

    public List<MultiLinkEntity> del_link_device;

    public ErrorCode err_resp;

    public String err_desc;

    public Builder() {
      // Lists start empty and mutable because decode appends to them directly instead of going
      // through the setters.
      add_link_device = Internal.newMutableList();
      del_link_device = Internal.newMutableList();
    }

    public Builder req_seq(Integer req_seq) {
      this.req_seq = req_seq;
      return this;
    }

    public Builder group_id(Integer group_id) {
      this.group_id = group_id;
      return this;
    }

    public Builder add_link_device(List<MultiLinkEntity> add_link_device) {
      // Rejects a null list or one holding a null element, then keeps the caller's list itself;
      // build() makes the unmodifiable copy.
      Internal.checkElementsNotNull(add_link_device);
      this.add_link_device = add_link_device;
      return this;
    }

    public Builder del_link_device(List<MultiLinkEntity> del_link_device) {
      Internal.checkElementsNotNull(del_link_device);
      this.del_link_device = del_link_device;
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

    @Override
    public UpdateMultiLinkDevice build() {
      // Unknown fields gathered through addUnknownField during decode, or copied in by newBuilder,
      // become the message's unknown-field bytes here.
      return new UpdateMultiLinkDevice(req_seq, group_id, add_link_device, del_link_device, err_resp, err_desc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpdateMultiLinkDevice extends ProtoAdapter<UpdateMultiLinkDevice> {
    ProtoAdapter_UpdateMultiLinkDevice() {
      // LENGTH_DELIMITED means that when this message is a field of another, it is written as a
      // length prefix followed by these bytes.
      super(FieldEncoding.LENGTH_DELIMITED, UpdateMultiLinkDevice.class);
    }

    @Override
    public int encodedSize(UpdateMultiLinkDevice value) {
      // Must add up exactly what encode writes: an absent scalar or an empty list costs 0 bytes,
      // and each list element adds its own tag and length-prefixed body.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.group_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.group_id) : 0)
          + MultiLinkEntity.ADAPTER.asRepeated().encodedSizeWithTag(3, value.add_link_device)
          + MultiLinkEntity.ADAPTER.asRepeated().encodedSizeWithTag(4, value.del_link_device)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateMultiLinkDevice value) throws IOException {
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.group_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.group_id);
      MultiLinkEntity.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.add_link_device);
      MultiLinkEntity.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.del_link_device);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.err_desc);
      // Unknown fields are written last, after every known tag, wherever they appeared in the
      // input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateMultiLinkDevice decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go back to endMessage once nextTag returns -1, which
      // marks the end of this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A scalar tag seen twice keeps the last value, while tags 3 and 4 append one entity per
          // occurrence.
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.group_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.add_link_device.add(MultiLinkEntity.ADAPTER.decode(reader)); break;
          case 4: builder.del_link_device.add(MultiLinkEntity.ADAPTER.decode(reader)); break;
          case 9: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An ErrorCode number with no constant is kept as a raw varint unknown field under
              // tag 9, so it is re-encoded rather than lost, and err_resp stays unset.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and stored as an
            // unknown field.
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
    public UpdateMultiLinkDevice redact(UpdateMultiLinkDevice value) {
      Builder builder = value.newBuilder();
      // Each list element goes through MultiLinkEntity's own redaction; the scalars, error code
      // and description are kept as they are and only unknown fields are dropped.
      Internal.redactElements(builder.add_link_device, MultiLinkEntity.ADAPTER);
      Internal.redactElements(builder.del_link_device, MultiLinkEntity.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
