/*
 * An immutable protobuf message that holds a client ID, a user ID, a list of SensorLinkage
 * entries, an ErrorCode result and an error text, serialized through the Wire runtime. A Builder
 * collects the fields, including list elements appended one at a time during decode, and build()
 * turns the list into an immutable copy. newBuilder() gives back a mutable copy for editing. The
 * nested adapter writes the non-null scalars under tags 1, 2, 9 and 10, one tag-3 record per list
 * element, and then any preserved unknown bytes. Equality and the cached hash cover every field
 * plus the unknown bytes.
 */
package com.norvivik.msgsmart;

import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.SensorLinkage;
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

public final class AppEditSensorLinkage extends Message<AppEditSensorLinkage, AppEditSensorLinkage.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * These DEFAULT_ values are never applied here: absent scalars stay null in a built message.
   */
  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_ERRDESC = "";

  public static final ProtoAdapter<AppEditSensorLinkage> ADAPTER = new ProtoAdapter_AppEditSensorLinkage();

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  /**
   * 协议通用 客户端ID
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String clientid;

  /**
   * 协议通用 用户ID
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String userid;

  /**
   * equals, hashCode, toString and the adapter all use this list without null checks. An empty
   * list means no linkages, and each element goes on the wire as its own tag-3 record.
   */
  @WireField(
      tag = 3,
      label = WireField.Label.REPEATED,
      adapter = "com.norvivik.msg.SensorLinkage#ADAPTER"
  )
  public final List<SensorLinkage> linkage_entity;

  /**
   * 协议通用 错误码
   */
  @WireField(
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER",
      tag = 9
  )
  public final ErrorCode res;

  /**
   * 协议通用 错误信息
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 10
  )
  public final String ErrDesc;

  public AppEditSensorLinkage(String clientid, String userid, List<SensorLinkage> linkage_entity,
      ErrorCode res, String ErrDesc) {
    this(clientid, userid, linkage_entity, res, ErrDesc, ByteString.EMPTY);
  }

  public AppEditSensorLinkage(String clientid, String userid,
      List<SensorLinkage> linkage_entity, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    // Takes an immutable copy, so later changes to the caller's or the Builder's list do not reach
    // this message.
    this.linkage_entity = Internal.immutableCopyOf("linkage_entity", linkage_entity);
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    // The Builder gets its own mutable copy, so adding to builder.linkage_entity leaves this
    // message's list untouched.
    builder.linkage_entity = Internal.copyOf("linkage_entity", linkage_entity);
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppEditSensorLinkage)) return false;
    AppEditSensorLinkage o = (AppEditSensorLinkage) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && linkage_entity.equals(o.linkage_entity)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      // The list always contributes its own hash, unlike null scalars, which add 0; an empty list
      // adds 1, the List.hashCode of no elements.
      result = result * 37 + linkage_entity.hashCode();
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
    // An empty list is left out of the text, just as a null scalar is.
    if (!linkage_entity.isEmpty()) builder.append(", linkage_entity=").append(linkage_entity);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    return builder.replace(0, 2, "AppEditSensorLinkage{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AppEditSensorLinkage, Builder> {
    public String clientid;

    public String userid;

    public List<SensorLinkage> linkage_entity;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
      // Starts with an empty mutable list so that decode can append elements straight away without
      // calling the setter first.
      linkage_entity = Internal.newMutableList();
    }

    /**
     * 协议通用 客户端ID
     */
    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    /**
     * 协议通用 用户ID
     */
    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    public Builder linkage_entity(List<SensorLinkage> linkage_entity) {
      // Null elements are rejected here. The given list object itself is stored rather than
      // copied, so the caller's later changes show up until build() copies it.
      Internal.checkElementsNotNull(linkage_entity);
      this.linkage_entity = linkage_entity;
      return this;
    }

    /**
     * 协议通用 错误码
     */
    public Builder res(ErrorCode res) {
      this.res = res;
      return this;
    }

    /**
     * 协议通用 错误信息
     */
    public Builder ErrDesc(String ErrDesc) {
      this.ErrDesc = ErrDesc;
      return this;
    }

    @Override
    public AppEditSensorLinkage build() {
      return new AppEditSensorLinkage(clientid, userid, linkage_entity, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AppEditSensorLinkage extends ProtoAdapter<AppEditSensorLinkage> {
    ProtoAdapter_AppEditSensorLinkage() {
      super(FieldEncoding.LENGTH_DELIMITED, AppEditSensorLinkage.class);
    }

    @Override
    public int encodedSize(AppEditSensorLinkage value) {
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + SensorLinkage.ADAPTER.asRepeated().encodedSizeWithTag(3, value.linkage_entity)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppEditSensorLinkage value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      // No null guard is needed: the list is never null, and an empty list writes no bytes.
      SensorLinkage.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.linkage_entity);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.ErrDesc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppEditSensorLinkage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-3 record appends one element, so list order follows wire order and records
          // interleaved with other tags are still collected.
          case 3: builder.linkage_entity.add(SensorLinkage.ADAPTER.decode(reader)); break;
          case 9: {
            try {
              // An unrecognised ErrorCode number is preserved as a varint unknown field instead of
              // aborting the decode, and res stays null.
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read raw according to its wire type and kept as an unknown field,
            // so it is written again on re-encode.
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
    public AppEditSensorLinkage redact(AppEditSensorLinkage value) {
      Builder builder = value.newBuilder();
      // Each SensorLinkage is redacted inside the Builder's private copy of the list, so the
      // original message's list is not touched; the unknown bytes are dropped afterwards.
      Internal.redactElements(builder.linkage_entity, SensorLinkage.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
