/*
 * Defines an immutable Wire protobuf message carrying a user id, a client id, a device uuid, a
 * repeated list of WiFiAPInfo entries, an ErrorCode result and a description text. A Builder,
 * filled by callers or by the adapter's decode loop, produces the message, and newBuilder() hands
 * the values back to a fresh Builder for edits. APInfo is the one field treated as never null: the
 * Builder starts with an empty mutable list, and equals, hashCode and toString call methods on it
 * directly. Encoding writes tags 1, 2, 3, 4, 9 and 10 in that order, skipping null scalars, then
 * appends unknown bytes.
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
 * 无线网络列表广播
 */
public final class AppWiFiAPScannig extends Message<AppWiFiAPScannig, AppWiFiAPScannig.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<AppWiFiAPScannig> ADAPTER = new ProtoAdapter_AppWiFiAPScannig();

  /**
   * Not applied by the constructor or decode; a missing res stays null.
   */
  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_USER_ID = "";

  /**
   * 用户id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  public static final String DEFAULT_CLIENTID = "";

  /**
   * 客户端id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientid;

  public static final String DEFAULT_IPC_UUID = "";

  /**
   * 设备uuid
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_uuid;

  /**
   * 接入点信息列表
   */
  @WireField(
      tag = 4,
      adapter = "com.norvivik.msg.WiFiAPInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<WiFiAPInfo> APInfo;

  /**
   * Result field on tag 9; tags 5 to 8 are not modeled by this class and fall to the unknown-field
   * path when decoding.
   */
  @WireField(
      tag = 9,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  public static final String DEFAULT_ERRDESC = "";

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  public AppWiFiAPScannig(String user_id, String clientid, String ipc_uuid, List<WiFiAPInfo> APInfo, ErrorCode res, String ErrDesc) {
    this(user_id, clientid, ipc_uuid, APInfo, res, ErrDesc, ByteString.EMPTY);
  }

  public AppWiFiAPScannig(String user_id, String clientid, String ipc_uuid, List<WiFiAPInfo> APInfo, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.clientid = clientid;
    this.ipc_uuid = ipc_uuid;
    // APInfo is passed through Internal.immutableCopyOf rather than stored as given; equals,
    // hashCode and toString below use it without a null check.
    this.APInfo = Internal.immutableCopyOf("APInfo", APInfo);
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.clientid = clientid;
    builder.ipc_uuid = ipc_uuid;
    // The builder gets its list from Internal.copyOf instead of sharing this message's field
    // reference.
    builder.APInfo = Internal.copyOf("APInfo", APInfo);
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppWiFiAPScannig)) return false;
    AppWiFiAPScannig o = (AppWiFiAPScannig) other;
    // APInfo is compared with List.equals, which is element by element in order, so the same
    // access points in a different order make the messages unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(ipc_uuid, o.ipc_uuid)
        && APInfo.equals(o.APInfo)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // Cached after the first computation, 0 meaning not yet computed; APInfo contributes its list
    // hash, which is 1 for an empty list.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (ipc_uuid != null ? ipc_uuid.hashCode() : 0);
      result = result * 37 + APInfo.hashCode();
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
    if (ipc_uuid != null) builder.append(", ipc_uuid=").append(ipc_uuid);
    // An empty list is left out of the text just like a null scalar; with only ipc_uuid "u" set
    // the result is "AppWiFiAPScannig{ipc_uuid=u}".
    if (!APInfo.isEmpty()) builder.append(", APInfo=").append(APInfo);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    return builder.replace(0, 2, "AppWiFiAPScannig{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AppWiFiAPScannig, Builder> {
    public String user_id;

    public String clientid;

    public String ipc_uuid;

    public List<WiFiAPInfo> APInfo;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
      // Starting with an empty mutable list lets decode append entries one tag at a time without a
      // null check.
      APInfo = Internal.newMutableList();
    }

    /**
     * 用户id
     */
    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    /**
     * 客户端id
     */
    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    /**
     * 设备uuid
     */
    public Builder ipc_uuid(String ipc_uuid) {
      this.ipc_uuid = ipc_uuid;
      return this;
    }

    /**
     * 接入点信息列表
     */
    public Builder APInfo(List<WiFiAPInfo> APInfo) {
      // Rejects a list holding null elements before storing it; the given list then replaces the
      // current one by reference, so anything added earlier is discarded.
      Internal.checkElementsNotNull(APInfo);
      this.APInfo = APInfo;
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
    public AppWiFiAPScannig build() {
      return new AppWiFiAPScannig(user_id, clientid, ipc_uuid, APInfo, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AppWiFiAPScannig extends ProtoAdapter<AppWiFiAPScannig> {
    ProtoAdapter_AppWiFiAPScannig() {
      super(FieldEncoding.LENGTH_DELIMITED, AppWiFiAPScannig.class);
    }

    @Override
    public int encodedSize(AppWiFiAPScannig value) {
      // Must equal what encode writes. The repeated adapter counts one tag 4 record per element,
      // so an empty list adds 0.
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.clientid) : 0)
          + (value.ipc_uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_uuid) : 0)
          + WiFiAPInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.APInfo)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppWiFiAPScannig value) throws IOException {
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientid);
      if (value.ipc_uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_uuid);
      // No null guard here, since the list is always present; each element becomes its own tag 4
      // record, in list order.
      WiFiAPInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.APInfo);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.ErrDesc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppWiFiAPScannig decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ipc_uuid(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag 4 record is one WiFiAPInfo appended in arrival order; repeated tags
          // accumulate, while the scalar cases overwrite so the last value read wins.
          case 4: builder.APInfo.add(WiFiAPInfo.ADAPTER.decode(reader)); break;
          case 9: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognized ErrorCode number leaves res null and is kept as a varint unknown
              // field under tag 9, so it is written back out on re-encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags not listed above, such as 5 to 8, are decoded raw by wire type and preserved as
            // unknown fields.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Pairs with beginMessage; the loop ends when nextTag returns -1 at the end of this message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public AppWiFiAPScannig redact(AppWiFiAPScannig value) {
      Builder builder = value.newBuilder();
      // Each access point entry in the builder's list is run through WiFiAPInfo.ADAPTER's
      // redaction, then unknown fields are dropped; the scalar fields stay as they are.
      Internal.redactElements(builder.APInfo, WiFiAPInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
