/*
 * Defines an immutable Wire protobuf message with client and user strings (tags 1, 2), a repeated
 * list of SensorLinkage entries (tag 3), an ErrorCode result (tag 9) and an error text (tag 10),
 * along with its Builder and nested adapter. The Builder begins with an empty mutable list that
 * decode appends to for each tag-3 entry, and build() hands that list to the constructor, which
 * keeps an unmodifiable version. The adapter writes the strings and the result only when non-null,
 * writes the list entry by entry, and carries unknown tags and unknown enum numbers through as
 * unknown fields. Redaction also reaches into each list element through the SensorLinkage adapter.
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

/**
 * 应用删除传感器联动
 */
public final class AppDelSensorLinkage extends Message<AppDelSensorLinkage, AppDelSensorLinkage.Builder> {
  /**
   * The shared adapter is passed to the superclass by the constructor, so every instance encodes,
   * decodes and redacts through the nested class.
   */
  public static final ProtoAdapter<AppDelSensorLinkage> ADAPTER = new ProtoAdapter_AppDelSensorLinkage();

  private static final long serialVersionUID = 0L;

  /**
   * 客户端ID
   */
  public static final String DEFAULT_CLIENTID = "";

  /**
   * 用户ID
   */
  public static final String DEFAULT_USERID = "";

  /**
   * 删除响应
   */
  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  /**
   * 返回错误
   */
  public static final String DEFAULT_ERRDESC = "";

  /**
   * 客户端ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientid;

  /**
   * 用户ID
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userid;

  /**
   * 传感器联动实体
   */
  @WireField(
      tag = 3,
      adapter = "com.norvivik.msg.SensorLinkage#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SensorLinkage> linkage_entity;

  /**
   * 删除响应
   */
  @WireField(
      tag = 9,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  /**
   * 返回错误
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  public AppDelSensorLinkage(String clientid, String userid, List<SensorLinkage> linkage_entity,
      ErrorCode res, String ErrDesc) {
    // Delegates with ByteString.EMPTY for callers that have no unknown fields to preserve.
    this(clientid, userid, linkage_entity, res, ErrDesc, ByteString.EMPTY);
  }

  public AppDelSensorLinkage(String clientid, String userid, List<SensorLinkage> linkage_entity,
      ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    // linkage_entity is passed through Internal.immutableCopyOf, which gives the message an
    // unmodifiable list. equals, hashCode and toString call methods on it directly, so they rely
    // on it never being null.
    this.linkage_entity = Internal.immutableCopyOf("linkage_entity", linkage_entity);
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    // Internal.copyOf gives the builder its own mutable list, so adding to it cannot change this
    // message's list.
    builder.linkage_entity = Internal.copyOf("linkage_entity", linkage_entity);
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppDelSensorLinkage)) return false;
    AppDelSensorLinkage o = (AppDelSensorLinkage) other;
    // The list is compared element by element and in order; unknown fields are compared too.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && linkage_entity.equals(o.linkage_entity)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // The value is cached in the inherited hashCode field, and 0 means not yet computed. Null
    // scalars contribute 0, the list contributes its own hash, and each step multiplies by 37 with
    // int overflow wrapping.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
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
    // An empty list is omitted, just as null scalars are. For example, clientid "a" with one
    // linkage prints "AppDelSensorLinkage{clientid=a, linkage_entity=[…]}".
    if (!linkage_entity.isEmpty()) builder.append(", linkage_entity=").append(linkage_entity);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    return builder.replace(0, 2, "AppDelSensorLinkage{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AppDelSensorLinkage, Builder> {
    public String clientid;

    public String userid;

    public List<SensorLinkage> linkage_entity;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
      // Starting with an empty mutable list lets decode call add() at tag 3 without a null check.
      linkage_entity = Internal.newMutableList();
    }

    /**
     * 客户端ID
     */
    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    /**
     * 用户ID
     */
    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    /**
     * 传感器联动实体
     */
    public Builder linkage_entity(List<SensorLinkage> linkage_entity) {
      // A null element throws here. The builder then holds the caller's own list object, so later
      // changes the caller makes to that list, or adds made through this builder, affect both.
      Internal.checkElementsNotNull(linkage_entity);
      this.linkage_entity = linkage_entity;
      return this;
    }

    /**
     * 删除响应
     */
    public Builder res(ErrorCode res) {
      this.res = res;
      return this;
    }

    /**
     * 返回错误
     */
    public Builder ErrDesc(String ErrDesc) {
      this.ErrDesc = ErrDesc;
      return this;
    }

    @Override
    public AppDelSensorLinkage build() {
      return new AppDelSensorLinkage(clientid, userid, linkage_entity, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AppDelSensorLinkage extends ProtoAdapter<AppDelSensorLinkage> {
    ProtoAdapter_AppDelSensorLinkage() {
      super(FieldEncoding.LENGTH_DELIMITED, AppDelSensorLinkage.class);
    }

    @Override
    public int encodedSize(AppDelSensorLinkage value) {
      // The repeated adapter sums the tag and length-prefixed size of each element and returns 0
      // for an empty list; unknown fields add their raw byte count.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + SensorLinkage.ADAPTER.asRepeated().encodedSizeWithTag(3, value.linkage_entity)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppDelSensorLinkage value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      // Each element is written as its own tag-3 record, in list order; an empty list writes
      // nothing.
      SensorLinkage.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.linkage_entity);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.ErrDesc);
      // Unknown bytes are written after the known fields, so data from unrecognised tags is kept
      // across decode and encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppDelSensorLinkage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be returned to endMessage after the loop, once nextTag
      // signals the end with -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          // Every tag-3 occurrence decodes one SensorLinkage and appends it, so repeated entries
          // accumulate instead of overwriting each other.
          case 3: builder.linkage_entity.add(SensorLinkage.ADAPTER.decode(reader)); break;
          case 9: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An ErrorCode number with no matching constant leaves res null and is kept as a
              // VARINT unknown field under tag 9 for re-encoding.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any unlisted tag, including 4–8, is read with its peeked wire encoding and stored as
            // an unknown field.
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
    public AppDelSensorLinkage redact(AppDelSensorLinkage value) {
      Builder builder = value.newBuilder();
      // Each list element is replaced by the result of SensorLinkage.ADAPTER's redact, which
      // happens in the builder's copied list, so the original message is left untouched.
      Internal.redactElements(builder.linkage_entity, SensorLinkage.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
