/*
 * Defines an immutable protobuf message carrying two strings, a signed 32-bit integer, an
 * ErrorCode and a string description, on tags 1, 2, 3, 9 and 10. A Builder collects values and
 * build() passes them, plus collected unknown fields, to the full constructor. The nested
 * ProtoAdapter writes non-null fields in ascending tag order followed by preserved unknown bytes,
 * and decodes by filling a new Builder tag by tag. equals, hashCode and toString skip nothing but
 * null fields and include unknown fields.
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

import okio.ByteString;

public final class ResetBadge_info extends Message<ResetBadge_info, ResetBadge_info.Builder> {
  public static final ProtoAdapter<ResetBadge_info> ADAPTER = new ProtoAdapter_ResetBadge_info();

  private static final long serialVersionUID = 0L;

  /**
   * The code shown here never applies these DEFAULT_ constants; an absent field stays null.
   */
  public static final Integer DEFAULT_BADGE = 0;

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_CLIENTID = "";

  /**
   * Fields are declared in the order 3, 9, 10, 1, 2, while the constructors, encode and decode all
   * follow the order 1, 2, 3, 9, 10; only the tag numbers decide the wire layout.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer badge;

  /**
   * Tag 9 follows tag 3 with no fields on tags 4 through 8, so anything arriving on those tags
   * lands in unknown fields.
   */
  @WireField(
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER",
      tag = 9
  )
  public final ErrorCode res;

  /**
   * 错误描述
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientid;

  /**
   * Parameters run user_id, clientid, badge, res, ErrDesc, which is not the field declaration
   * order; positional callers must follow this signature.
   */
  public ResetBadge_info(String user_id, String clientid, Integer badge, ErrorCode res,
      String ErrDesc) {
    this(user_id, clientid, badge, res, ErrDesc, ByteString.EMPTY);
  }

  public ResetBadge_info(String user_id, String clientid, Integer badge, ErrorCode res,
      String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.clientid = clientid;
    this.badge = badge;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.clientid = clientid;
    builder.badge = badge;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    // Copying the unknown fields lets a modified copy still re-encode the extra tags this class
    // did not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ResetBadge_info)) return false;
    ResetBadge_info o = (ResetBadge_info) other;
    // Unknown fields count toward equality, so a decoded message with extra tags differs from one
    // built with the same named fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(badge, o.badge)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field with 0 as the not-yet-computed marker; each field is
    // folded in as result * 37 + fieldHash in the order user_id, clientid, badge, res, ErrDesc.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (badge != null ? badge.hashCode() : 0);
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
    if (badge != null) builder.append(", badge=").append(badge);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // The leading ", " of the first present field is replaced by "ResetBadge_info{"; badge=2 alone
    // gives "ResetBadge_info{badge=2}".
    return builder.replace(0, 2, "ResetBadge_info{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ResetBadge_info, Builder> {
    public Integer badge;

    public ErrorCode res;

    public String ErrDesc;

    public String user_id;

    public String clientid;

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    public Builder badge(Integer badge) {
      this.badge = badge;
      return this;
    }

    public Builder res(ErrorCode res) {
      this.res = res;
      return this;
    }

    /**
     * 错误描述
     */
    public Builder ErrDesc(String ErrDesc) {
      this.ErrDesc = ErrDesc;
      return this;
    }

    @Override
    public ResetBadge_info build() {
      // buildUnknownFields() carries unknown fields gathered by decode or newBuilder into the new
      // message.
      return new ResetBadge_info(user_id, clientid, badge, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ResetBadge_info extends ProtoAdapter<ResetBadge_info> {
    ProtoAdapter_ResetBadge_info() {
      super(FieldEncoding.LENGTH_DELIMITED, ResetBadge_info.class);
    }

    @Override
    public int encodedSize(ResetBadge_info value) {
      // Must match encode byte for byte, with the same null checks and tags, plus the raw
      // unknown-field length.
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.clientid) : 0)
          + (value.badge != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.badge) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ResetBadge_info value) throws IOException {
      // Known fields go out in ascending tag order, then the unknown bytes are appended unchanged.
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientid);
      if (value.badge != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.badge);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.ErrDesc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ResetBadge_info decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          // INT32 is signed; a negative badge is sign-extended on the wire and so always takes ten
          // bytes when encoded.
          case 3: builder.badge(ProtoAdapter.INT32.decode(reader)); break;
          case 9: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognised ErrorCode number is kept as an unknown VARINT under tag 9, so it
              // is written back on re-encode while res keeps whatever value it already had, null
              // if none.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags 4 through 8 and any tag above 10 take this branch and are kept raw as unknown
            // fields.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the message opened by beginMessage; the token must be the one returned at the start
      // of this decode.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ResetBadge_info redact(ResetBadge_info value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; all five named fields, including both identifiers, stay
      // in the redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
