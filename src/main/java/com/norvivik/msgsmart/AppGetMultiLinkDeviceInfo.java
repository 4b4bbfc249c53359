/*
 * Defines an immutable protobuf message, handled by the Wire runtime, that carries client, user
 * and ipc identifiers, a repeated list of MultiLinkDeviceInfo entries, a result ErrorCode and an
 * error description. Instances come either from the constructors or from the mutable Builder,
 * whose build() passes its fields and collected unknown fields to the full constructor. The nested
 * adapter converts between instances and bytes. encode writes each non-null field under its tag,
 * then any preserved unknown fields, and decode reads tags back into a Builder. newBuilder and
 * redact copy an instance into a Builder, so changes never reach the original.
 */
package com.norvivik.msgsmart;

import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.MultiLinkDeviceInfo;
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

public final class AppGetMultiLinkDeviceInfo extends Message<AppGetMultiLinkDeviceInfo, AppGetMultiLinkDeviceInfo.Builder> {
  /**
   * Single codec instance, also handed to the superclass by every constructed message.
   */
  public static final ProtoAdapter<AppGetMultiLinkDeviceInfo> ADAPTER = new ProtoAdapter_AppGetMultiLinkDeviceInfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CLIENT_ID = "";

  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_IPC_ID = "";

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String client_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_id;

  /**
   * Repeated field. Each element is written as its own tag-4 entry and decoding appends one
   * element per entry, so order is kept across a round trip.
   */
  @WireField(
      tag = 4,
      adapter = "com.norvivik.msg.MultiLinkDeviceInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<MultiLinkDeviceInfo> device_link_info;

  /**
   * Result code. A number with no matching ErrorCode constant is not lost on decode but kept among
   * the unknown fields under tag 9.
   */
  @WireField(
      tag = 9,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_desc;

  public AppGetMultiLinkDeviceInfo(String client_id, String user_id, String ipc_id,
      List<MultiLinkDeviceInfo> device_link_info, ErrorCode res, String err_desc) {
    // Convenience form with no unknown fields, for messages built in code rather than decoded.
    this(client_id, user_id, ipc_id, device_link_info, res, err_desc, ByteString.EMPTY);
  }

  public AppGetMultiLinkDeviceInfo(String client_id, String user_id, String ipc_id,
      List<MultiLinkDeviceInfo> device_link_info, ErrorCode res, String err_desc,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.client_id = client_id;
    this.user_id = user_id;
    this.ipc_id = ipc_id;
    // Keeps an unmodifiable copy, so later changes to the caller's or a builder's list do not
    // reach this message.
    this.device_link_info = Internal.immutableCopyOf("device_link_info", device_link_info);
    this.res = res;
    this.err_desc = err_desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.client_id = client_id;
    builder.user_id = user_id;
    builder.ipc_id = ipc_id;
    // Gives the builder its own mutable copy, so adding to builder.device_link_info cannot alter
    // this message.
    builder.device_link_info = Internal.copyOf("device_link_info", device_link_info);
    builder.res = res;
    builder.err_desc = err_desc;
    // Carries preserved unknown fields over so that a rebuilt message re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppGetMultiLinkDeviceInfo)) return false;
    AppGetMultiLinkDeviceInfo o = (AppGetMultiLinkDeviceInfo) other;
    // Unknown fields count toward equality, so two messages with equal known fields but different
    // preserved extra bytes are not equal; device_link_info is compared without a null check
    // because the constructor always sets it through immutableCopyOf.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(client_id, o.client_id)
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(ipc_id, o.ipc_id)
        && device_link_info.equals(o.device_link_info)
        && Internal.equals(res, o.res)
        && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the superclass field, where 0 means not yet computed, so a message
    // whose hash really is 0 recomputes it on every call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding the next field, so equal values in different
      // fields give different hashes; null fields add 0.
      result = result * 37 + (client_id != null ? client_id.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
      result = result * 37 + device_link_info.hashCode();
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (client_id != null) builder.append(", client_id=").append(client_id);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (ipc_id != null) builder.append(", ipc_id=").append(ipc_id);
    if (!device_link_info.isEmpty()) builder.append(", device_link_info=").append(device_link_info);
    if (res != null) builder.append(", res=").append(res);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    // Each present field adds a leading ", " and the first two characters are swapped for the
    // class name. With every field null and the list empty, the builder is empty, replace clamps
    // its end to 0, and the result is AppGetMultiLinkDeviceInfo{}.
    return builder.replace(0, 2, "AppGetMultiLinkDeviceInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AppGetMultiLinkDeviceInfo, Builder> {
    public String client_id;

    public String user_id;

    public String ipc_id;

    public List<MultiLinkDeviceInfo> device_link_info;

    public ErrorCode res;

    public String err_desc;

    public Builder() {
      // Starts with an empty mutable list so decode can append repeated entries through
      // device_link_info.add.
      device_link_info = Internal.newMutableList();
    }

    public Builder client_id(String client_id) {
      this.client_id = client_id;
      return this;
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder ipc_id(String ipc_id) {
      this.ipc_id = ipc_id;
      return this;
    }

    public Builder device_link_info(List<MultiLinkDeviceInfo> device_link_info) {
      // Rejects a list holding null elements. The given list is stored as is, not copied, until
      // build makes the immutable copy.
      Internal.checkElementsNotNull(device_link_info);
      this.device_link_info = device_link_info;
      return this;
    }

    public Builder res(ErrorCode res) {
      this.res = res;
      return this;
    }

    public Builder err_desc(String err_desc) {
      this.err_desc = err_desc;
      return this;
    }

    @Override
    public AppGetMultiLinkDeviceInfo build() {
      // buildUnknownFields joins everything added through addUnknownField into one ByteString for
      // the constructor.
      return new AppGetMultiLinkDeviceInfo(client_id, user_id, ipc_id, device_link_info, res, err_desc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AppGetMultiLinkDeviceInfo extends ProtoAdapter<AppGetMultiLinkDeviceInfo> {
    ProtoAdapter_AppGetMultiLinkDeviceInfo() {
      // The whole message is length-delimited when nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, AppGetMultiLinkDeviceInfo.class);
    }

    @Override
    public int encodedSize(AppGetMultiLinkDeviceInfo value) {
      // Must equal exactly the bytes encode writes, using the same null checks and tags plus the
      // raw unknown-field bytes. For example, a message with only client_id "ab" costs 1 tag byte,
      // 1 length byte and 2 data bytes, so 4.
      return (value.client_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.client_id) : 0)
          + (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id) : 0)
          + (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_id) : 0)
          + MultiLinkDeviceInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.device_link_info)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.res) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppGetMultiLinkDeviceInfo value) throws IOException {
      if (value.client_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.client_id);
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
      if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_id);
      // No null check here. An empty list writes nothing.
      MultiLinkDeviceInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.device_link_info);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.res);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.err_desc);
      // Unknown fields go last, after tag 10, as their raw bytes.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppGetMultiLinkDeviceInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's bytes, and nextTag returns -1 once they
      // are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.client_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-4 entry decodes one MultiLinkDeviceInfo and appends it.
          case 4: builder.device_link_info.add(MultiLinkDeviceInfo.ADAPTER.decode(reader)); break;
          case 9: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognized enum number is stored as an unknown varint under tag 9 instead of
              // failing the decode, so res stays null and re-encoding writes the number back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag, including 5 through 8, is read by its wire encoding and kept as an
          // unknown field.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // A field missing from the input leaves its builder value null. A repeated tag 1, 2, 3 or 10
      // overwrites the earlier value, so the last one wins.
      return builder.build();
    }

    @Override
    public AppGetMultiLinkDeviceInfo redact(AppGetMultiLinkDeviceInfo value) {
      Builder builder = value.newBuilder();
      // Redacts each device entry through its own adapter. The string fields and res are kept as
      // they are, and unknown fields are dropped.
      Internal.redactElements(builder.device_link_info, MultiLinkDeviceInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
