/*
 * Holds a client id, a user id, a scene id, a result code and an error description, and converts
 * them to and from protobuf bytes through the Wire library. Messages are immutable. Builder
 * gathers field values and build() passes them to the full constructor. The nested adapter's
 * decode fills a fresh Builder from wire data, and newBuilder() copies a message back into a
 * Builder for edits. ADAPTER writes each non-null field under tag 1, 2, 3, 8 or 9 and keeps any
 * other tag as an unknown field that is written back out on encode.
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

import okio.ByteString;

/**
 *  操作场景
 */
public final class OpenScence extends Message<OpenScence, OpenScence.Builder> {
  public static final ProtoAdapter<OpenScence> ADAPTER = new ProtoAdapter_OpenScence();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ values are not applied by build or decode here: a field that is never set or
   * never received stays null and is left out of encoding and toString.
   */
  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_SCENCE_ID = "";

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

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

  /**
   * id
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String scence_id;

  /**
   * Tag 8 follows tag 3 directly; tags 4 to 7 are not declared, so decode keeps any such fields as
   * unknown fields.
   */
  @WireField(
      tag = 8,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  /**
   * 错误描述
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  public OpenScence(String clientid, String userid, String scence_id, ErrorCode res,
      String ErrDesc) {
    this(clientid, userid, scence_id, res, ErrDesc, ByteString.EMPTY);
  }

  public OpenScence(String clientid, String userid, String scence_id, ErrorCode res, String ErrDesc,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    this.scence_id = scence_id;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    builder.scence_id = scence_id;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    // Carries unknown fields over, so a message rebuilt from this builder re-encodes them
    // unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OpenScence)) return false;
    OpenScence o = (OpenScence) other;
    // Unknown fields count toward equality, so messages with the same declared fields but
    // different extra tags are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(scence_id, o.scence_id)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose hash really is 0 recomputes it on each call, which gives the same answer
    // because every field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (scence_id != null ? scence_id.hashCode() : 0);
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
    if (scence_id != null) builder.append(", scence_id=").append(scence_id);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Each present field adds a leading ", " and replace(0, 2, ...) swaps the first one for the
    // class prefix. For example, clientid "a" alone gives ", clientid=a" and then
    // "OpenScence{clientid=a}". With all fields null the buffer is empty and the result is
    // "OpenScence{}".
    return builder.replace(0, 2, "OpenScence{").append('}').toString();
  }

  private static final class ProtoAdapter_OpenScence extends ProtoAdapter<OpenScence> {
    ProtoAdapter_OpenScence() {
      super(FieldEncoding.LENGTH_DELIMITED, OpenScence.class);
    }

    @Override
    public int encodedSize(OpenScence value) {
      // Must mirror encode field by field, because this value is the byte count written for the
      // message; a null field adds 0 bytes.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + (value.scence_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.scence_id) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(8, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OpenScence value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      if (value.scence_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.scence_id);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 8, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.ErrDesc);
      // Unknown fields go last, as raw bytes already in tagged wire form.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public OpenScence decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's bytes; nextTag returns -1 once they are
      // used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.scence_id(ProtoAdapter.STRING.decode(reader)); break;
          case 8:
            // An enum number that ErrorCode does not define is not dropped: res stays null and the
            // number is kept as an unknown varint under tag 8, so re-encoding writes the same
            // number back.
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          case 9: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read raw in its own wire encoding and kept as an unknown field, so
            // undeclared fields survive a decode and re-encode.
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
    public OpenScence redact(OpenScence value) {
      Builder builder = value.newBuilder();
      // Redaction here only removes unknown fields; every declared field is kept as is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Plain mutable holder whose public fields can be set directly or through the chained setters;
   * each build() call makes a new immutable message.
   */
  public static final class Builder extends Message.Builder<OpenScence, Builder> {
    public String clientid;

    public String userid;

    public String scence_id;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    public Builder scence_id(String scence_id) {
      this.scence_id = scence_id;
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
    public OpenScence build() {
      return new OpenScence(clientid, userid, scence_id, res, ErrDesc, super.buildUnknownFields());
    }
  }
}
