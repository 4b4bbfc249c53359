/*
 * Defines an immutable Wire protobuf message that carries a client id, a user id, a MAC string, a
 * repeated list of DeviceStatus entries, an ErrorCode result and an error description, along with
 * any unknown fields read from the wire. Instances come from the constructors or from
 * Builder.build. The nested adapter writes each non-null field by its tag number. On decode it
 * fills a fresh Builder tag by tag and then builds. To change a message, call newBuilder, apply
 * the setters, then call build.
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

/**
 * 获取用户下的多个设备状态
 */
public final class MultiAppGetDeviceStatus extends Message<MultiAppGetDeviceStatus, MultiAppGetDeviceStatus.Builder> {
  /**
   * Both constructors hand this adapter to the Message superclass. It is declared first so that it
   * is set before any instance is made.
   */
  public static final ProtoAdapter<MultiAppGetDeviceStatus> ADAPTER = new ProtoAdapter_MultiAppGetDeviceStatus();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_IPC_MAC = "";

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  /**
   * 客户端id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientid;

  /**
   * 用户id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userid;

  /**
   * 设备MAC地址
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_mac;

  /**
   * This is a repeated field. Each DeviceStatus is written as its own tag-4 entry, and an empty
   * list writes nothing at all.
   */
  @WireField(
      tag = 4,
      adapter = "com.norvivik.msgsmart.DeviceStatus#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<DeviceStatus> dev_status;

  /**
   * 处理结果
   */
  @WireField(
      tag = 11,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  /**
   * Delegates with ByteString.EMPTY, so a message made this way has no unknown fields.
   */
  public MultiAppGetDeviceStatus(String clientid, String userid, String ipc_mac,
      List<DeviceStatus> dev_status, ErrorCode res, String ErrDesc) {
    this(clientid, userid, ipc_mac, dev_status, res, ErrDesc, ByteString.EMPTY);
  }

  public MultiAppGetDeviceStatus(String clientid, String userid, String ipc_mac,
      List<DeviceStatus> dev_status, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    this.ipc_mac = ipc_mac;
    // Stores an immutable copy, so later edits to the caller's list or a Builder's list cannot
    // reach this message. Because the list comes from immutableCopyOf, equals, hashCode and
    // toString use it without a null check.
    this.dev_status = Internal.immutableCopyOf("dev_status", dev_status);
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    builder.ipc_mac = ipc_mac;
    // The Builder gets its own mutable copy because the message's list is immutable and Builder
    // code may add to it.
    builder.dev_status = Internal.copyOf("dev_status", dev_status);
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    // Unknown fields are carried over so that a rebuilt message re-encodes them unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MultiAppGetDeviceStatus)) return false;
    MultiAppGetDeviceStatus o = (MultiAppGetDeviceStatus) other;
    // Unknown fields take part in equality. Two messages with equal declared fields but different
    // preserved unknown bytes are therefore unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(ipc_mac, o.ipc_mac)
        && dev_status.equals(o.dev_status)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache inherited from Message, and 0 means "not yet computed". A result that
    // happens to be 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // counting as 0. For example, a running value of 1 followed by a null clientid gives 37.
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (ipc_mac != null ? ipc_mac.hashCode() : 0);
      result = result * 37 + dev_status.hashCode();
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is prefixed with ", ", and the replace below overwrites the first two
    // characters. With only clientid "a" set the result is MultiAppGetDeviceStatus{clientid=a},
    // and with nothing set it is MultiAppGetDeviceStatus{}.
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (userid != null) builder.append(", userid=").append(userid);
    if (ipc_mac != null) builder.append(", ipc_mac=").append(ipc_mac);
    if (!dev_status.isEmpty()) builder.append(", dev_status=").append(dev_status);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    return builder.replace(0, 2, "MultiAppGetDeviceStatus{").append('}').toString();
  }

  private static final class ProtoAdapter_MultiAppGetDeviceStatus extends ProtoAdapter<MultiAppGetDeviceStatus> {
    ProtoAdapter_MultiAppGetDeviceStatus() {
      super(FieldEncoding.LENGTH_DELIMITED, MultiAppGetDeviceStatus.class);
    }

    @Override
    public int encodedSize(MultiAppGetDeviceStatus value) {
      // The total must equal exactly what encode writes, including the raw unknown-field bytes,
      // because a nested message is framed by this length.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + (value.ipc_mac != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_mac) : 0)
          + DeviceStatus.ADAPTER.asRepeated().encodedSizeWithTag(4, value.dev_status)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(11, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MultiAppGetDeviceStatus value) throws IOException {
      // Fields are written in tag order, followed by the preserved unknown bytes copied verbatim.
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      if (value.ipc_mac != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_mac);
      DeviceStatus.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.dev_status);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 11, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.ErrDesc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MultiAppGetDeviceStatus decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage after the loop. nextTag returns
      // -1 when this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ipc_mac(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-4 occurrence appends one element to the list that the Builder constructor
          // already created.
          case 4: builder.dev_status.add(DeviceStatus.ADAPTER.decode(reader)); break;
          case 11: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An ErrorCode number that the enum does not define is kept as an unknown varint
              // field instead of being dropped, so it survives a re-encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 12: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // A tag this class does not declare is read according to its wire encoding and stored
            // as an unknown field, so it passes through intact.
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
    public MultiAppGetDeviceStatus redact(MultiAppGetDeviceStatus value) {
      Builder builder = value.newBuilder();
      // Redaction is applied to every nested DeviceStatus and the unknown fields are dropped. The
      // string fields and res are left as they are.
      Internal.redactElements(builder.dev_status, DeviceStatus.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<MultiAppGetDeviceStatus, Builder> {
    public String clientid;

    public String userid;

    public String ipc_mac;

    public List<DeviceStatus> dev_status;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
      // Creating an empty mutable list up front lets decode add elements without checking for
      // null.
      dev_status = Internal.newMutableList();
    }

    /**
     * 客户端id
     */
    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    /**
     * 用户id
     */
    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    /**
     * 设备MAC地址
     */
    public Builder ipc_mac(String ipc_mac) {
      this.ipc_mac = ipc_mac;
      return this;
    }

    public Builder dev_status(List<DeviceStatus> dev_status) {
      // The list's elements are checked and then the list itself is kept by reference, not copied.
      // build makes the immutable copy later.
      Internal.checkElementsNotNull(dev_status);
      this.dev_status = dev_status;
      return this;
    }

    /**
     * 处理结果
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
    public MultiAppGetDeviceStatus build() {
      // Unknown fields collected through addUnknownField or addUnknownFields are folded into the
      // message here.
      return new MultiAppGetDeviceStatus(clientid, userid, ipc_mac, dev_status, res, ErrDesc, super.buildUnknownFields());
    }
  }
}
