/*
 * Holds one protobuf message (a client id, a user id, a repeated ScenceEntity list, an address_id
 * string, an ErrorCode result and a description) and converts it to and from bytes with the Square
 * Wire library. The wire tags run 1 to 6 in that order, so address_id sits at tag 4, res at 5 and
 * ErrDesc at 6, and any peer must use the same numbering. Values are collected in the nested
 * Builder and frozen by build() into an immutable instance. The private adapter behind ADAPTER
 * computes sizes, encodes, decodes into a fresh Builder, and redacts.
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

public final class GetAllScence_01 extends Message<GetAllScence_01, GetAllScence_01.Builder> {
  public static final ProtoAdapter<GetAllScence_01> ADAPTER = new ProtoAdapter_GetAllScence_01();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  /**
   * No code here applies these constants: an unset field, address_id included, remains null and is
   * left out of the encoded bytes.
   */
  public static final String DEFAULT_ADDRESS_ID = "";

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  /**
   * 客户端 ID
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
   * 全部场景
   */
  @WireField(
      tag = 3,
      adapter = "com.norvivik.msgsmart.ScenceEntity#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ScenceEntity> allscence;

  /**
   * Plain string at tag 4; this class only stores, compares, hashes, prints and encodes it,
   * without checking its content.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address_id;

  /**
   * 错误码
   */
  @WireField(
      tag = 5,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  /**
   * 信息
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  public GetAllScence_01(String clientid, String userid, List<ScenceEntity> allscence,
      String address_id, ErrorCode res, String ErrDesc) {
    this(clientid, userid, allscence, address_id, res, ErrDesc, ByteString.EMPTY);
  }

  public GetAllScence_01(String clientid, String userid, List<ScenceEntity> allscence,
      String address_id, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    // Wire's helper throws on a null list or a null element and otherwise keeps an immutable list,
    // so the message cannot be altered through the list passed in.
    this.allscence = Internal.immutableCopyOf("allscence", allscence);
    this.address_id = address_id;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    // Hands the builder a mutable copy of the frozen list so that entries can be added or removed
    // before rebuilding.
    builder.allscence = Internal.copyOf("allscence", allscence);
    builder.address_id = address_id;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    // Without this, unknown tags preserved by decode would be lost when a message is modified
    // through its builder.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetAllScence_01)) return false;
    GetAllScence_01 o = (GetAllScence_01) other;
    // Comparison covers the raw unknown bytes as well, so equality depends on any unrecognised
    // tags that were preserved.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && allscence.equals(o.allscence)
        && Internal.equals(address_id, o.address_id)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, and 0 signals "not computed", so a
    // real hash of 0 is recalculated each time. Each step is result*37 plus the field hash, with 0
    // for null. With everything null, an empty list of hash L and unknown hash u, the value is
    // ((((u*37*37 + L)*37)*37)*37).
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + allscence.hashCode();
      result = result * 37 + (address_id != null ? address_id.hashCode() : 0);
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
    if (!allscence.isEmpty()) builder.append(", allscence=").append(allscence);
    if (address_id != null) builder.append(", address_id=").append(address_id);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // The leading ", " of the first appended part is replaced by the class-name prefix. For
    // example, ", address_id=A, res=R" becomes "GetAllScence_01{address_id=A, res=R}", and an
    // empty buffer becomes "GetAllScence_01{}".
    return builder.replace(0, 2, "GetAllScence_01{").append('}').toString();
  }

  private static final class ProtoAdapter_GetAllScence_01 extends ProtoAdapter<GetAllScence_01> {
    ProtoAdapter_GetAllScence_01() {
      super(FieldEncoding.LENGTH_DELIMITED, GetAllScence_01.class);
    }

    @Override
    public int encodedSize(GetAllScence_01 value) {
      // Has to add up the same fields, with the same null checks and tags, as encode writes, since
      // Wire uses this total as the length prefix when the message is embedded in another.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + ScenceEntity.ADAPTER.asRepeated().encodedSizeWithTag(3, value.allscence)
          + (value.address_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.address_id) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetAllScence_01 value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      // One tag-3 field per list entry, in list order; nothing is written for an empty list.
      ScenceEntity.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.allscence);
      if (value.address_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.address_id);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ErrDesc);
      // Preserved unknown bytes are emitted last, after tags 1 to 6.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetAllScence_01 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop with a token; endMessage must receive the
      // same token once nextTag reports the end.
      long token = reader.beginMessage();
      // The loop stops when nextTag returns -1. Repeated occurrences of a single-value tag
      // overwrite each other, while every tag-3 occurrence adds one ScenceEntity.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.allscence.add(ScenceEntity.ADAPTER.decode(reader)); break;
          case 4: builder.address_id(ProtoAdapter.STRING.decode(reader)); break;
          case 5: {
            try {
              // If the number matches no ErrorCode constant, it is kept as an unknown varint under
              // tag 5, so res stays null but the original number is re-encoded later.
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags outside 1 to 6 are decoded with the raw adapter for their wire encoding and
            // stored as unknown fields, so the decode does not fail on them.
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
    public GetAllScence_01 redact(GetAllScence_01 value) {
      // Only list elements are redacted and unknown fields cleared; clientid, userid, address_id,
      // res and ErrDesc pass through as they are.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.allscence, ScenceEntity.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetAllScence_01, Builder> {
    public String clientid;

    public String userid;

    public List<ScenceEntity> allscence;

    public String address_id;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
      // An empty mutable list lets decode append entries without first calling the list setter.
      allscence = Internal.newMutableList();
    }

    /**
     * 客户端 ID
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
     * 全部场景
     */
    public Builder allscence(List<ScenceEntity> allscence) {
      // Throws on null elements, then stores the given list object without copying; the immutable
      // copy happens in build().
      Internal.checkElementsNotNull(allscence);
      this.allscence = allscence;
      return this;
    }

    public Builder address_id(String address_id) {
      this.address_id = address_id;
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
     * 信息
     */
    public Builder ErrDesc(String ErrDesc) {
      this.ErrDesc = ErrDesc;
      return this;
    }

    @Override
    public GetAllScence_01 build() {
      // Unknown fields gathered through addUnknownField(s) become bytes here. A null allscence
      // assigned directly to the public field is rejected by the constructor's list copy.
      return new GetAllScence_01(clientid, userid, allscence, address_id, res, ErrDesc, super.buildUnknownFields());
    }
  }
}
