/*
 * Defines an immutable protocol buffer message with five optional fields, tags 1 to 5: four
 * strings plus an ErrorCode, built on Wire's Message base class. Instances come from the
 * constructors or from the mutable Builder, and ProtoAdapter_HeartBeat encodes, sizes and decodes
 * them. Null fields are left off the wire. Fields with tags this class does not know are kept as
 * unknown fields, so they survive a decode followed by an encode. Equality and hashing take those
 * unknown fields into account.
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

public final class HeartBeat extends Message<HeartBeat, HeartBeat.Builder> {
  /**
   * Every constructor hands this single adapter to the superclass. It is created when the class is
   * initialized, so it exists before any instance is built.
   */
  public static final ProtoAdapter<HeartBeat> ADAPTER = new ProtoAdapter_HeartBeat();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_PHONE = "";

  public static final String DEFAULT_CLIENTID = "";

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String user_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String phone;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String clientid;

  /**
   * Stays null when tag 4 is absent, or when its number matches no ErrorCode constant; the decoder
   * does not fill in DEFAULT_RES.
   */
  @WireField(
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER",
      tag = 4
  )
  public final ErrorCode res;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String ErrDesc;

  /**
   * Builds a message with no unknown fields by passing ByteString.EMPTY.
   */
  public HeartBeat(String user_id, String phone, String clientid, ErrorCode res, String ErrDesc) {
    this(user_id, phone, clientid, res, ErrDesc, ByteString.EMPTY);
  }

  public HeartBeat(String user_id, String phone, String clientid, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.phone = phone;
    this.clientid = clientid;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.phone = phone;
    builder.clientid = clientid;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    // Copies the unknown fields across so a message rebuilt from this builder still carries them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof HeartBeat)) return false;
    HeartBeat o = (HeartBeat) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(phone, o.phone)
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
    // message whose hash really is 0 therefore recomputes it on each call, getting the same value
    // every time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (phone != null ? phone.hashCode() : 0);
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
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
    if (phone != null) builder.append(", phone=").append(phone);
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Swaps the leading ", " for the class prefix. For example, with only phone set to "5", ",
    // phone=5" becomes "HeartBeat{phone=5}". With no fields set, the buffer is empty, the end
    // index is clamped, and the result is "HeartBeat{}".
    return builder.replace(0, 2, "HeartBeat{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<HeartBeat, Builder> {
    public String user_id;

    public String phone;

    public String clientid;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder phone(String phone) {
      this.phone = phone;
      return this;
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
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
    public HeartBeat build() {
      // Attaches any unknown fields gathered by the decoder through addUnknownField.
      return new HeartBeat(user_id, phone, clientid, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_HeartBeat extends ProtoAdapter<HeartBeat> {
    ProtoAdapter_HeartBeat() {
      // Uses the length-delimited encoding because an embedded message is written as a
      // length-prefixed byte block.
      super(FieldEncoding.LENGTH_DELIMITED, HeartBeat.class);
    }

    @Override
    public int encodedSize(HeartBeat value) {
      // Must agree with encode byte for byte. It adds the tagged size of each non-null field to
      // the raw length of the unknown fields.
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.phone != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.phone) : 0)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.clientid) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, HeartBeat value) throws IOException {
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      if (value.phone != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.phone);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.clientid);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ErrDesc);
      // Writes unknown fields last, as raw bytes, after all known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public HeartBeat decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message's bytes end, and endMessage must receive it back to
      // close the message.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up; a repeated tag simply overwrites
      // the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.phone(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 4: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number unknown to ErrorCode is kept as a varint unknown field, and
              // re-encoding writes it out again. For example, 99 is stored as (4, VARINT, 99), and
              // res stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Reads any unrecognized tag in its raw wire form and keeps it, so no data is lost.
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
    public HeartBeat redact(HeartBeat value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; the five declared fields are copied unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
