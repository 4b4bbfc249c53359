/*
 * Holds one protobuf message (a client id, a user id, a repeated list of ScenceEntity records, an
 * ErrorCode result and a description string) and converts it to and from the wire format with the
 * Square Wire library. Instances are immutable: values are gathered in the nested Builder, whose
 * build() hands them to the constructor together with any collected unknown-field bytes. The
 * private adapter published as ADAPTER does the work. Its decode fills a Builder tag by tag, while
 * encodedSize and encode must walk the fields in the same order with the same null checks, so the
 * computed size matches the bytes written.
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

public final class GetAllScence extends Message<GetAllScence, GetAllScence.Builder> {
  /**
   * Single codec used for the size, encode, decode and redact steps of every message of this type;
   * it is also handed to the superclass constructor.
   */
  public static final ProtoAdapter<GetAllScence> ADAPTER = new ProtoAdapter_GetAllScence();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor and builder never substitute these defaults, so a field that was not set or
   * not present on the wire stays null and is skipped when encoding.
   */
  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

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
   * 错误码
   */
  @WireField(
      tag = 4,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  /**
   * 信息
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  public GetAllScence(String clientid, String userid, List<ScenceEntity> allscence,
      ErrorCode res, String ErrDesc) {
    this(clientid, userid, allscence, res, ErrDesc, ByteString.EMPTY);
  }

  public GetAllScence(String clientid, String userid, List<ScenceEntity> allscence,
      ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    // Keeps an immutable list, so later edits to the caller's or a builder's list cannot change
    // this message; Wire's helper rejects a null list or a list containing null.
    this.allscence = Internal.immutableCopyOf("allscence", allscence);
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    // Gives the builder a mutable copy, because the message's own list is immutable and
    // decode-style callers add to the builder's list.
    builder.allscence = Internal.copyOf("allscence", allscence);
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    // Carries preserved unknown tags over, so a message rebuilt from this builder re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetAllScence)) return false;
    GetAllScence o = (GetAllScence) other;
    // Unknown-field bytes take part in equality, so two messages with identical known fields but
    // different preserved unknown tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && allscence.equals(o.allscence)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose real hash is 0 is recomputed on every call. Null fields add 0 before the next
    // multiply by 37. For example, with only res set, unknown hash u and list hash L, the result
    // is ((u*37*37 + L)*37 + res.hashCode())*37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + allscence.hashCode();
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
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Every part starts with ", " and replace swaps those first two characters for the prefix.
    // With only res set, ", res=X" becomes "GetAllScence{res=X}"; with nothing set, replace clamps
    // its end to the empty buffer's length and yields "GetAllScence{}".
    return builder.replace(0, 2, "GetAllScence{").append('}').toString();
  }

  private static final class ProtoAdapter_GetAllScence extends ProtoAdapter<GetAllScence> {
    ProtoAdapter_GetAllScence() {
      super(FieldEncoding.LENGTH_DELIMITED, GetAllScence.class);
    }

    @Override
    public int encodedSize(GetAllScence value) {
      // Must mirror encode exactly, including the null skips and the trailing unknown bytes,
      // because Wire uses this size as the length prefix when the message is nested; an empty list
      // contributes 0.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + ScenceEntity.ADAPTER.asRepeated().encodedSizeWithTag(3, value.allscence)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetAllScence value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      // Each element is written as its own tag-3 field, so an empty list writes nothing.
      ScenceEntity.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.allscence);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ErrDesc);
      // Unknown fields kept from decoding go after the known ones, so they survive a
      // decode-then-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetAllScence decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessage after the loop, which closes
      // reading of this message's bytes.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A scalar tag that appears twice keeps its
      // last value, while each tag-3 occurrence appends one entry.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.allscence.add(ScenceEntity.ADAPTER.decode(reader)); break;
          case 4: {
            try {
              // An enum number with no ErrorCode constant is not dropped: it is stored as an
              // unknown varint under tag 4, so res stays null but the number is written out again
              // on encode.
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire encoding and kept as an
            // unknown field instead of failing the decode.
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
    public GetAllScence redact(GetAllScence value) {
      // Redaction only recurses into the list elements and discards unknown fields; the id
      // strings, res and ErrDesc are copied unchanged.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.allscence, ScenceEntity.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetAllScence, Builder> {
    public String clientid;

    public String userid;

    public List<ScenceEntity> allscence;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
      // Starts with an empty mutable list so decode can add entries one by one.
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
      // Rejects null elements, then keeps the caller's list object itself rather than a copy;
      // build() makes the immutable copy, so edits made before build still appear.
      Internal.checkElementsNotNull(allscence);
      this.allscence = allscence;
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
    public GetAllScence build() {
      // Builder fields are public and can be assigned directly, bypassing the setter checks; a
      // null allscence then fails in the constructor's list copy.
      return new GetAllScence(clientid, userid, allscence, res, ErrDesc, super.buildUnknownFields());
    }
  }
}
