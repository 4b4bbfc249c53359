/*
 * Holds two ids, a group number, one main entity and a list of linked entities, and converts them
 * to and from protobuf bytes through the nested adapter. Nested MultiLinkEntity values are sized,
 * encoded, decoded and redacted by that type's own ADAPTER, so this adapter only frames them under
 * tags 4 and 5. The list is copied at each hand-off. The message keeps an immutable copy,
 * newBuilder hands out a mutable copy, and a fresh Builder starts with an empty list that decode
 * appends to.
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

/**
 * Generated protobuf message for one multi-link group of a gateway: the main channel and the channels that follow it.
 */
public final class MultiLinkDeviceInfo extends Message<MultiLinkDeviceInfo, MultiLinkDeviceInfo.Builder> {
  public static final ProtoAdapter<MultiLinkDeviceInfo> ADAPTER = new ProtoAdapter_MultiLinkDeviceInfo();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_GROUP_ID = 0;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String ipc_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String link_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 3
  )
  public final Integer group_id;

  @WireField(
      adapter = "com.norvivik.msg.MultiLinkEntity#ADAPTER",
      tag = 4
  )
  public final MultiLinkEntity main_device;

  /**
   * equals, hashCode and toString call methods on this list without a null check, so it must never
   * be null. An empty list is written as no bytes at all.
   */
  @WireField(
      adapter = "com.norvivik.msg.MultiLinkEntity#ADAPTER",
      tag = 5,
      label = WireField.Label.REPEATED
  )
  public final List<MultiLinkEntity> link_device;

  public MultiLinkDeviceInfo(String ipc_id, String link_id, Integer group_id, MultiLinkEntity main_device, List<MultiLinkEntity> link_device) {
    this(ipc_id, link_id, group_id, main_device, link_device, ByteString.EMPTY);
  }

  public MultiLinkDeviceInfo(String ipc_id, String link_id, Integer group_id, MultiLinkEntity main_device, List<MultiLinkEntity> link_device, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ipc_id = ipc_id;
    this.link_id = link_id;
    this.group_id = group_id;
    this.main_device = main_device;
    // An immutable copy, so later changes to the caller's or the builder's list do not reach the
    // message.
    this.link_device = Internal.immutableCopyOf("link_device", link_device);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ipc_id = ipc_id;
    builder.link_id = link_id;
    builder.group_id = group_id;
    builder.main_device = main_device;
    // A mutable copy: adding to the builder's list leaves this message's list unchanged.
    builder.link_device = Internal.copyOf("link_device", link_device);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MultiLinkDeviceInfo)) return false;
    MultiLinkDeviceInfo o = (MultiLinkDeviceInfo) other;
    // The lists are compared element by element in order, so the same entities in a different
    // order make the messages unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ipc_id, o.ipc_id)
        && Internal.equals(link_id, o.link_id)
        && Internal.equals(group_id, o.group_id)
        && Internal.equals(main_device, o.main_device)
        && link_device.equals(o.link_device);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
      result = result * 37 + (link_id != null ? link_id.hashCode() : 0);
      result = result * 37 + (group_id != null ? group_id.hashCode() : 0);
      result = result * 37 + (main_device != null ? main_device.hashCode() : 0);
      // The list adds its own hash at every step, even when empty, unlike the null checks on the
      // scalar fields.
      result = result * 37 + link_device.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ipc_id != null) builder.append(", ipc_id=").append(ipc_id);
    if (link_id != null) builder.append(", link_id=").append(link_id);
    if (group_id != null) builder.append(", group_id=").append(group_id);
    if (main_device != null) builder.append(", main_device=").append(main_device);
    // An empty list is left out of the text, the same as a null scalar.
    if (!link_device.isEmpty()) builder.append(", link_device=").append(link_device);
    return builder.replace(0, 2, "MultiLinkDeviceInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MultiLinkDeviceInfo, Builder> {
    public String ipc_id;

    public String link_id;

    public Integer group_id;

    public MultiLinkEntity main_device;

    public List<MultiLinkEntity> link_device;

    public Builder() {
      // The list starts non-null so decode can call add for each tag 5 without a check.
      link_device = Internal.newMutableList();
    }

    public Builder ipc_id(String ipc_id) {
      this.ipc_id = ipc_id;
      return this;
    }

    public Builder link_id(String link_id) {
      this.link_id = link_id;
      return this;
    }

    public Builder group_id(Integer group_id) {
      this.group_id = group_id;
      return this;
    }

    public Builder main_device(MultiLinkEntity main_device) {
      this.main_device = main_device;
      return this;
    }

    public Builder link_device(List<MultiLinkEntity> link_device) {
      // Throws if any element is null. The list is kept by reference until build copies it, so
      // edits made to it before build still count.
      Internal.checkElementsNotNull(link_device);
      this.link_device = link_device;
      return this;
    }

    @Override
    public MultiLinkDeviceInfo build() {
      return new MultiLinkDeviceInfo(ipc_id, link_id, group_id, main_device, link_device, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MultiLinkDeviceInfo extends ProtoAdapter<MultiLinkDeviceInfo> {
    ProtoAdapter_MultiLinkDeviceInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, MultiLinkDeviceInfo.class);
    }

    @Override
    public int encodedSize(MultiLinkDeviceInfo value) {
      return (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.ipc_id) : 0)
          + (value.link_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.link_id) : 0)
          + (value.group_id != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.group_id) : 0)
          + (value.main_device != null ? MultiLinkEntity.ADAPTER.encodedSizeWithTag(4, value.main_device) : 0)
          + MultiLinkEntity.ADAPTER.asRepeated().encodedSizeWithTag(5, value.link_device)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MultiLinkDeviceInfo value) throws IOException {
      if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ipc_id);
      if (value.link_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.link_id);
      if (value.group_id != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.group_id);
      if (value.main_device != null) MultiLinkEntity.ADAPTER.encodeWithTag(writer, 4, value.main_device);
      // Writes one tag-5 record for each element, in list order. Message elements are never packed
      // into a single record.
      MultiLinkEntity.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.link_device);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MultiLinkDeviceInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.link_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.group_id(ProtoAdapter.INT32.decode(reader)); break;
          // A second tag 4 replaces the first main device rather than merging with it.
          case 4: builder.main_device(MultiLinkEntity.ADAPTER.decode(reader)); break;
          // Each tag 5 appends one entity, keeping the order in which they appear on the wire.
          case 5: builder.link_device.add(MultiLinkEntity.ADAPTER.decode(reader)); break;
          default: {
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
    public MultiLinkDeviceInfo redact(MultiLinkDeviceInfo value) {
      Builder builder = value.newBuilder();
      // Redaction goes down into the main device and every linked entity with their own adapter
      // before this message's unknown fields are cleared.
      if (builder.main_device != null) builder.main_device = MultiLinkEntity.ADAPTER.redact(builder.main_device);
      Internal.redactElements(builder.link_device, MultiLinkEntity.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
