/*
 * Immutable Wire protobuf message that pairs a user id and a client id with a LangType language,
 * plus an ErrorCode and an error text at tags 9 and 10. Build it through the Builder, or get it
 * from ADAPTER.decode, which fills a Builder tag by tag and then builds it. ADAPTER.encode writes
 * the set fields in ascending tag order and then appends any retained unknown bytes. Both enum
 * fields fall back to unknown-field storage when the wire carries a number their enum lacks, and
 * equals and hashCode include those unknown bytes.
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

public final class SwitchLanguage extends Message<SwitchLanguage, SwitchLanguage.Builder> {
  /**
   * Shared codec handed to the Message base class by each constructor; every encode, decode, size
   * and redact call for this type goes through it.
   */
  public static final ProtoAdapter<SwitchLanguage> ADAPTER = new ProtoAdapter_SwitchLanguage();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ values is substituted by the constructor or the Builder, so an unset
   * field stays null and is omitted on encode.
   */
  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_CLIENTID = "";

  public static final LangType DEFAULT_LANGUAGE = LangType.Lang_chs;

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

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
   * Tag 3 is decoded through LangType.ADAPTER; an unrecognized language number leaves this null
   * and is kept among the unknown fields.
   */
  @WireField(
      tag = 3,
      adapter = "com.norvivik.msg.LangType#ADAPTER"
  )
  public final LangType language;

  /**
   * The tags jump from 3 to 9, so incoming tags 4 through 8 are not declared here and fall to
   * decode's default branch, where they are preserved as unknown fields.
   */
  @WireField(
      tag = 9,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  /**
   * Tag 10, a UTF-8 string; the field name keeps its capital letter, and the Builder setter and
   * the toString label use the same spelling.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  public SwitchLanguage(String user_id, String clientid, LangType language, ErrorCode res,
      String ErrDesc) {
    this(user_id, clientid, language, res, ErrDesc, ByteString.EMPTY);
  }

  /**
   * unknownFields carries the bytes of undeclared tags and of unrecognized enum numbers; encode
   * re-emits them after the declared fields.
   */
  public SwitchLanguage(String user_id, String clientid, LangType language, ErrorCode res,
      String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.clientid = clientid;
    this.language = language;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  /**
   * Copies all five fields plus the unknown bytes, so a round trip through the builder yields an
   * equal message; redact depends on this copy.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.clientid = clientid;
    builder.language = language;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * The unknown bytes must match exactly before any field is checked, so a message re-encoded with
   * different unrecognized tags compares unequal even if all five fields agree.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SwitchLanguage)) return false;
    SwitchLanguage o = (SwitchLanguage) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(language, o.language)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  /**
   * Caches into the inherited hashCode field with 0 as the not-computed marker; a genuine hash of
   * 0 is recomputed on each call. The unknown bytes seed the result, and then each field is folded
   * in with multiplier 37.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (language != null ? language.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Set fields are appended with a leading ", ", and replace(0, 2, ...) turns the first one into
    // the class name: user_id = u1 and language set gives SwitchLanguage{user_id=u1,
    // language=...}, and nothing set gives SwitchLanguage{}.
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (language != null) builder.append(", language=").append(language);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    return builder.replace(0, 2, "SwitchLanguage{").append('}').toString();
  }

  /**
   * Mutable builder with public fields; each setter returns this so calls can be chained, and
   * build() attaches whatever unknown fields were added.
   */
  public static final class Builder extends Message.Builder<SwitchLanguage, Builder> {
    public String user_id;

    public String clientid;

    public LangType language;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    public Builder language(LangType language) {
      this.language = language;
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
    public SwitchLanguage build() {
      return new SwitchLanguage(user_id, clientid, language, res, ErrDesc, buildUnknownFields());
    }
  }

  /**
   * LENGTH_DELIMITED encoding means the value from encodedSize is used as the length prefix when
   * this message is embedded, so it must match encode exactly.
   */
  private static final class ProtoAdapter_SwitchLanguage extends ProtoAdapter<SwitchLanguage> {
    ProtoAdapter_SwitchLanguage() {
      super(FieldEncoding.LENGTH_DELIMITED, SwitchLanguage.class);
    }

    @Override
    public int encodedSize(SwitchLanguage value) {
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.clientid) : 0)
          + (value.language != null ? LangType.ADAPTER.encodedSizeWithTag(3, value.language) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SwitchLanguage value) throws IOException {
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientid);
      if (value.language != null) LangType.ADAPTER.encodeWithTag(writer, 3, value.language);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.ErrDesc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SwitchLanguage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            try {
              builder.language(LangType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 9: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag, including 4 through 8, is decoded by the raw adapter for its wire type
          // and kept verbatim.
          default: {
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
    public SwitchLanguage redact(SwitchLanguage value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
