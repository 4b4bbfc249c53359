/*
 * An immutable protobuf message pairing a client ID, a user ID and link_id with a repeated list of
 * MultiLinkDeviceInfo records, plus an ErrorCode and error text. Builder gathers the values, and
 * build hands them, together with any buffered unknown fields, to the full constructor. The nested
 * adapter's decode drives that same Builder one tag at a time. encode writes tags 1 to 4, then 9
 * and 10, then the raw unknown bytes, and encodedSize sums the same pieces. newBuilder returns a
 * message to an editable Builder, which redact reuses to scrub the device records and drop the
 * unknown fields.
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

/**
 * 查询设备联动数据
 */
public final class AppGetSingleMultiLinkDeviceInfo extends Message<AppGetSingleMultiLinkDeviceInfo, AppGetSingleMultiLinkDeviceInfo.Builder> {
  /**
   * This is the single codec instance. The constructors hand it to Message, and the size, encode,
   * decode and redact steps all run through it.
   */
  public static final ProtoAdapter<AppGetSingleMultiLinkDeviceInfo> ADAPTER = new ProtoAdapter_AppGetSingleMultiLinkDeviceInfo();

  private static final long serialVersionUID = 0L;

  /**
   * The decoder and constructors never substitute these constants, so an absent field is left
   * null, not "" or ERR_UNKNOWN.
   */
  public static final String DEFAULT_CLIENT_ID = "";

  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_LINK_ID = "";

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  /**
   * 客户端ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String client_id;

  /**
   * 用户ID
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  /**
   * A plain string under tag 3, written only when non-null, so a null link_id costs no bytes on
   * the wire.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String link_id;

  /**
   * 设备协作数据状态链表
   */
  @WireField(
      tag = 4,
      adapter = "com.norvivik.msg.MultiLinkDeviceInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<MultiLinkDeviceInfo> device_link_info;

  /**
   * 错误码
   */
  @WireField(
      tag = 9,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  /**
   * 错误信息
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_desc;

  public AppGetSingleMultiLinkDeviceInfo(String client_id, String user_id, String link_id,
      List<MultiLinkDeviceInfo> device_link_info, ErrorCode res, String err_desc) {
    // Messages made this way carry no unknown fields, which matters because those bytes take part
    // in equals and are written by encode.
    this(client_id, user_id, link_id, device_link_info, res, err_desc, ByteString.EMPTY);
  }

  public AppGetSingleMultiLinkDeviceInfo(String client_id, String user_id, String link_id,
      List<MultiLinkDeviceInfo> device_link_info, ErrorCode res, String err_desc,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.client_id = client_id;
    this.user_id = user_id;
    this.link_id = link_id;
    // Internal.immutableCopyOf gives the message its own unmodifiable list, so the caller's list
    // can change afterwards without affecting it.
    this.device_link_info = Internal.immutableCopyOf("device_link_info", device_link_info);
    this.res = res;
    this.err_desc = err_desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.client_id = client_id;
    builder.user_id = user_id;
    builder.link_id = link_id;
    // A mutable copy lets Builder edits add or remove records without touching this message's
    // list. Unknown fields are copied too, so they survive a rebuild.
    builder.device_link_info = Internal.copyOf("device_link_info", device_link_info);
    builder.res = res;
    builder.err_desc = err_desc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppGetSingleMultiLinkDeviceInfo)) return false;
    AppGetSingleMultiLinkDeviceInfo o = (AppGetSingleMultiLinkDeviceInfo) other;
    // Unknown bytes are compared first, so otherwise identical messages differ if one kept extra
    // fields. The device records must match in the same order.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(client_id, o.client_id)
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(link_id, o.link_id)
        && device_link_info.equals(o.device_link_info)
        && Internal.equals(res, o.res)
        && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // A hash of 0 counts as not yet computed, so the value is worked out on the first call and
    // stored. Null fields contribute 0 before each multiply by 37.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (client_id != null ? client_id.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (link_id != null ? link_id.hashCode() : 0);
      result = result * 37 + device_link_info.hashCode();
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (client_id != null) builder.append(", client_id=").append(client_id);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (link_id != null) builder.append(", link_id=").append(link_id);
    if (!device_link_info.isEmpty()) builder.append(", device_link_info=").append(device_link_info);
    if (res != null) builder.append(", res=").append(res);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    // Each part begins with ", ", and the first two characters are replaced by the class name and
    // brace. With only user_id set to "u", this gives AppGetSingleMultiLinkDeviceInfo{user_id=u}.
    return builder.replace(0, 2, "AppGetSingleMultiLinkDeviceInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_AppGetSingleMultiLinkDeviceInfo extends ProtoAdapter<AppGetSingleMultiLinkDeviceInfo> {
    ProtoAdapter_AppGetSingleMultiLinkDeviceInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, AppGetSingleMultiLinkDeviceInfo.class);
    }

    @Override
    public int encodedSize(AppGetSingleMultiLinkDeviceInfo value) {
      // This must match encode exactly. For instance, err_desc "abc" under tag 10 takes one key
      // byte, one length byte and three data bytes, 5 in all, and an empty device_link_info adds
      // nothing.
      return (value.client_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.client_id) : 0)
          + (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id) : 0)
          + (value.link_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.link_id) : 0)
          + MultiLinkDeviceInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.device_link_info)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.res) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppGetSingleMultiLinkDeviceInfo value) throws IOException {
      if (value.client_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.client_id);
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
      if (value.link_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.link_id);
      // Each record is written as its own tag-4 entry in list order, and an empty list writes
      // nothing.
      MultiLinkDeviceInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.device_link_info);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.res);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.err_desc);
      // Raw unknown bytes come after every declared field, including an unmatched ErrorCode number
      // that decode kept under tag 9.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppGetSingleMultiLinkDeviceInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop stops when nextTag reports -1 at the end of this message's span. A string tag
      // seen twice keeps its later value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.client_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.link_id(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-4 entry appends one decoded record, so the list order follows the order of
          // the input.
          case 4: builder.device_link_info.add(MultiLinkDeviceInfo.ADAPTER.decode(reader)); break;
          case 9: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // If the wire number has no ErrorCode constant, res stays null and the number is
              // kept as a varint unknown field under tag 9, so it can be written back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // For tags this class does not declare, the wire encoding is read first, so the
            // matching raw adapter consumes exactly that field's bytes before it is stored as
            // unknown.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage must be returned here so that an enclosing reader resumes
      // after this message's bytes.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public AppGetSingleMultiLinkDeviceInfo redact(AppGetSingleMultiLinkDeviceInfo value) {
      Builder builder = value.newBuilder();
      // Each device record is redacted through its own adapter. The identifiers, res and err_desc
      // pass through unchanged, and the unknown fields are then cleared.
      Internal.redactElements(builder.device_link_info, MultiLinkDeviceInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<AppGetSingleMultiLinkDeviceInfo, Builder> {
    public String client_id;

    public String user_id;

    public String link_id;

    public List<MultiLinkDeviceInfo> device_link_info;

    public ErrorCode res;

    public String err_desc;

    public Builder() {
      // Starting with an empty mutable list is what lets decode call device_link_info.add without
      // first assigning a list.
      device_link_info = Internal.newMutableList();
    }

    /**
     * 客户端ID
     */
    public Builder client_id(String client_id) {
      this.client_id = client_id;
      return this;
    }

    /**
     * 用户ID
     */
    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder link_id(String link_id) {
      this.link_id = link_id;
      return this;
    }

    /**
     * 设备协作数据状态链表
     */
    public Builder device_link_info(List<MultiLinkDeviceInfo> device_link_info) {
      Internal.checkElementsNotNull(device_link_info);
      // After the element check, the caller's list is stored itself, not copied, so edits to it
      // before build still take effect. build performs the copy.
      this.device_link_info = device_link_info;
      return this;
    }

    /**
     * 错误码
     */
    public Builder res(ErrorCode res) {
      this.res = res;
      return this;
    }

    /**
     * 错误信息
     */
    public Builder err_desc(String err_desc) {
      this.err_desc = err_desc;
      return this;
    }

    @Override
    public AppGetSingleMultiLinkDeviceInfo build() {
      // super.buildUnknownFields gathers whatever decode or newBuilder added, so those bytes reach
      // the new message.
      return new AppGetSingleMultiLinkDeviceInfo(client_id, user_id, link_id, device_link_info, res, err_desc, super.buildUnknownFields());
    }
  }
}
