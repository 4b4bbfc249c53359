/*
 * Defines an immutable Wire protobuf message that carries four string identifiers, a repeated list
 * of ClotheslineStatusInfo entries, an ErrorCode and an error description. Callers build instances
 * through the nested Builder, or start from an existing message with newBuilder(). The nested
 * ProtoAdapter encodes the fields under tags 1 to 7, decodes them back through a Builder, and
 * keeps any unrecognized fields as unknown fields so they are written out again on re-encode. The
 * base Message caches the hash code once it has been computed.
 */
package com.norvivik.msgsmart;

import com.norvivik.msg.ClotheslineStatusInfo;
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

public final class AppGetClotheslineStatus extends Message<AppGetClotheslineStatus, AppGetClotheslineStatus.Builder> {
  /**
   * The one codec for this type; the constructor passes it to the base Message, and the nested
   * class below implements it.
   */
  public static final ProtoAdapter<AppGetClotheslineStatus> ADAPTER = new ProtoAdapter_AppGetClotheslineStatus();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_IPC_UUID = "";

  public static final String DEFAULT_SENSOR_MAC = "";

  /**
   * The DEFAULT_ constants are never assigned by the constructor or the Builder, so a field left
   * unset stays null and encode skips it.
   */
  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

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
  public final String ipc_uuid;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sensor_mac;

  /**
   * Repeated field. toString, equals and hashCode call methods on it without a null check, so it
   * must be non-null after construction.
   */
  @WireField(
      tag = 5,
      adapter = "com.norvivik.msg.ClotheslineStatusInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ClotheslineStatusInfo> StatusInfos;

  /**
   * On decode, an enum number that ErrorCode does not know leaves this field unset and is stored
   * as an unknown field instead.
   */
  @WireField(
      tag = 6,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode err_resp;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_desc;

  /**
   * Same as the full constructor, but with no unknown fields.
   */
  public AppGetClotheslineStatus(String clientid, String userid, String ipc_uuid, String sensor_mac, List<ClotheslineStatusInfo> StatusInfos, ErrorCode err_resp, String err_desc) {
    this(clientid, userid, ipc_uuid, sensor_mac, StatusInfos, err_resp, err_desc, ByteString.EMPTY);
  }

  public AppGetClotheslineStatus(String clientid, String userid, String ipc_uuid, String sensor_mac, List<ClotheslineStatusInfo> StatusInfos, ErrorCode err_resp, String err_desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    this.ipc_uuid = ipc_uuid;
    this.sensor_mac = sensor_mac;
    // Passed through Internal.immutableCopyOf, unlike the scalar fields, which are stored as
    // given.
    this.StatusInfos = Internal.immutableCopyOf("StatusInfos", StatusInfos);
    this.err_resp = err_resp;
    this.err_desc = err_desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    builder.ipc_uuid = ipc_uuid;
    builder.sensor_mac = sensor_mac;
    // The builder receives its list from Internal.copyOf; redact later edits builder.StatusInfos
    // in place.
    builder.StatusInfos = Internal.copyOf("StatusInfos", StatusInfos);
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    // Carries unknown fields over, so a message rebuilt from this builder still re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppGetClotheslineStatus)) return false;
    AppGetClotheslineStatus o = (AppGetClotheslineStatus) other;
    // Internal.equals compares the nullable fields; StatusInfos is compared directly because it is
    // non-null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(ipc_uuid, o.ipc_uuid)
        && Internal.equals(sensor_mac, o.sensor_mac)
        && StatusInfos.equals(o.StatusInfos)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means not yet computed, so a hash that really is 0 is recomputed on
    // every call. Each field is folded in as result * 37 + its hash, and a null field adds 0. For
    // example, with unknown-field hash u and only clientid "a" set (hash 97), the value after
    // clientid is u*37+97.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (ipc_uuid != null ? ipc_uuid.hashCode() : 0);
      result = result * 37 + (sensor_mac != null ? sensor_mac.hashCode() : 0);
      result = result * 37 + StatusInfos.hashCode();
      result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ", and the final replace swaps the first
    // two characters for the type name. For example, with only userid "u" set, ", userid=u"
    // becomes "AppGetClotheslineStatus{userid=u}". With nothing set, the buffer is empty and the
    // result is "AppGetClotheslineStatus{}".
    StringBuilder builder = new StringBuilder();
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (userid != null) builder.append(", userid=").append(userid);
    if (ipc_uuid != null) builder.append(", ipc_uuid=").append(ipc_uuid);
    if (sensor_mac != null) builder.append(", sensor_mac=").append(sensor_mac);
    if (!StatusInfos.isEmpty()) builder.append(", StatusInfos=").append(StatusInfos);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    return builder.replace(0, 2, "AppGetClotheslineStatus{").append('}').toString();
  }

  /**
   * Mutable counterpart of the message. Its fields are public, its setters return this for
   * chaining, and build() passes the current values to the full constructor.
   */
  public static final class Builder extends Message.Builder<AppGetClotheslineStatus, Builder> {
    public String clientid;

    public String userid;

    public String ipc_uuid;

    public String sensor_mac;

    public List<ClotheslineStatusInfo> StatusInfos;

    public ErrorCode err_resp;

    public String err_desc;

    public Builder() {
      // Starts the list empty, so decode can add to it directly and build() never passes a null
      // list.
      StatusInfos = Internal.newMutableList();
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    public Builder ipc_uuid(String ipc_uuid) {
      this.ipc_uuid = ipc_uuid;
      return this;
    }

    public Builder sensor_mac(String sensor_mac) {
      this.sensor_mac = sensor_mac;
      return this;
    }

    public Builder StatusInfos(List<ClotheslineStatusInfo> StatusInfos) {
      // Rejects null elements, then stores the caller's list reference itself, so edits the caller
      // makes to that list before build() are seen by build().
      Internal.checkElementsNotNull(StatusInfos);
      this.StatusInfos = StatusInfos;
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
    public AppGetClotheslineStatus build() {
      // Unknown fields added through addUnknownField during decode, or copied in by newBuilder,
      // are attached here.
      return new AppGetClotheslineStatus(clientid, userid, ipc_uuid, sensor_mac, StatusInfos, err_resp, err_desc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AppGetClotheslineStatus extends ProtoAdapter<AppGetClotheslineStatus> {
    ProtoAdapter_AppGetClotheslineStatus() {
      // LENGTH_DELIMITED because a message is written as a length-prefixed block when it is
      // nested.
      super(FieldEncoding.LENGTH_DELIMITED, AppGetClotheslineStatus.class);
    }

    @Override
    public int encodedSize(AppGetClotheslineStatus value) {
      // Must mirror encode exactly: same null checks, same tags, and the raw unknown-field bytes,
      // or the length prefix written for a nested message would be wrong.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + (value.ipc_uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_uuid) : 0)
          + (value.sensor_mac != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.sensor_mac) : 0)
          + ClotheslineStatusInfo.ADAPTER.asRepeated().encodedSizeWithTag(5, value.StatusInfos)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(6, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppGetClotheslineStatus value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      if (value.ipc_uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_uuid);
      if (value.sensor_mac != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sensor_mac);
      ClotheslineStatusInfo.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.StatusInfos);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 6, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.err_desc);
      // Unknown fields go out as raw bytes after the known fields, so data from tags this class
      // doesn't know survives a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppGetClotheslineStatus decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage so the reader can close this
      // message's bounds.
      long token = reader.beginMessage();
      // Fields may arrive in any order. For a single-valued tag seen twice, the later value
      // replaces the earlier one through its setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ipc_uuid(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.sensor_mac(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-5 record appends one element, keeping the order they arrive in.
          case 5: builder.StatusInfos.add(ClotheslineStatusInfo.ADAPTER.decode(reader)); break;
          case 6: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Keeps the unrecognized enum number as a VARINT unknown field, so encode writes it
              // back out under tag 6.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read in its raw wire form and kept, so it is not lost.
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
    public AppGetClotheslineStatus redact(AppGetClotheslineStatus value) {
      // Redacts each status entry with its own adapter and drops the unknown fields; the string
      // fields and err_resp are copied unchanged.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.StatusInfos, ClotheslineStatusInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
