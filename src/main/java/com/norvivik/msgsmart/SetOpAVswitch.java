/*
 * Carries an AV switch setting as an immutable Wire protobuf message, together with client and
 * user ids, a home id, an ErrorCode result and an error text. Messages come from the Builder or
 * from the adapter's decode, which fills a Builder per tag and then builds it. encodedSize and
 * encode visit the fields in the same order and append unknown fields last. Tag 5 is not declared,
 * so any tag 5 in the input lands in the unknown fields and is written back unchanged.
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

public final class SetOpAVswitch extends Message<SetOpAVswitch, SetOpAVswitch.Builder> {
  /**
   * Shared codec that each constructor passes to super and that callers use for encoding and
   * decoding.
   */
  public static final ProtoAdapter<SetOpAVswitch> ADAPTER = new ProtoAdapter_SetOpAVswitch();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_AV_SWITCH = false;

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_HOME_ID = "";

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
   * av开关
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean av_switch;

  /**
   * 家庭id
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String home_id;

  /**
   * 错误码
   */
  @WireField(
      tag = 6,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  /**
   * 错误描述
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  public SetOpAVswitch(String clientid, String userid, Boolean av_switch, String home_id,
      ErrorCode res, String ErrDesc) {
    // Passes an empty unknown-field set, for messages built in code rather than decoded.
    this(clientid, userid, av_switch, home_id, res, ErrDesc, ByteString.EMPTY);
  }

  public SetOpAVswitch(String clientid, String userid, Boolean av_switch, String home_id,
      ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    this.av_switch = av_switch;
    this.home_id = home_id;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    builder.av_switch = av_switch;
    builder.home_id = home_id;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    // Copies the unknown fields too, so a message rebuilt from this Builder re-encodes bytes it
    // did not understand.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SetOpAVswitch)) return false;
    SetOpAVswitch o = (SetOpAVswitch) other;
    // Unknown fields are compared first and count toward equality just like the declared fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(av_switch, o.av_switch)
        && Internal.equals(home_id, o.home_id)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field; a computed value of 0 is not remembered and is
    // recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Fields are folded in declaration order with multiplier 37. Starting from an unknown-field
      // hash h with only clientid set (hash 7), the steps give h*37+7, then (h*37+7)*37 for the
      // null userid.
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (av_switch != null ? av_switch.hashCode() : 0);
      result = result * 37 + (home_id != null ? home_id.hashCode() : 0);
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
    if (av_switch != null) builder.append(", av_switch=").append(av_switch);
    if (home_id != null) builder.append(", home_id=").append(home_id);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Replaces the leading ", " of the first present field. With only ErrDesc set to x, the text
    // becomes SetOpAVswitch{ErrDesc=x}; with no field set, it is SetOpAVswitch{}.
    return builder.replace(0, 2, "SetOpAVswitch{").append('}').toString();
  }

  /**
   * Every field starts null; build passes them straight to the full constructor together with any
   * unknown fields collected by decode or newBuilder.
   */
  public static final class Builder extends Message.Builder<SetOpAVswitch, Builder> {
    public String clientid;

    public String userid;

    public Boolean av_switch;

    public String home_id;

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

    public Builder av_switch(Boolean av_switch) {
      this.av_switch = av_switch;
      return this;
    }

    public Builder home_id(String home_id) {
      this.home_id = home_id;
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
    public SetOpAVswitch build() {
      return new SetOpAVswitch(clientid, userid, av_switch, home_id, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SetOpAVswitch extends ProtoAdapter<SetOpAVswitch> {
    ProtoAdapter_SetOpAVswitch() {
      super(FieldEncoding.LENGTH_DELIMITED, SetOpAVswitch.class);
    }

    /**
     * Must equal what encode writes, using the same null checks, since this size is used to
     * length-prefix the message. Tag 5 adds bytes only through the unknown fields.
     */
    @Override
    public int encodedSize(SetOpAVswitch value) {
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + (value.av_switch != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.av_switch) : 0)
          + (value.home_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.home_id) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(6, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SetOpAVswitch value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      if (value.av_switch != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.av_switch);
      if (value.home_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.home_id);
      // res is written only when it is non-null, so an unset result is omitted and decodes back as
      // null rather than as ERR_UNKNOWN.
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 6, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.ErrDesc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SetOpAVswitch decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token limits nextTag to this message's bytes, and endMessage runs once the loop
      // reaches -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.av_switch(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.home_id(ProtoAdapter.STRING.decode(reader)); break;
          // An ErrorCode number that the enum does not know leaves res unchanged and is kept as a
          // raw varint unknown field under tag 6, so encode writes it back.
          case 6: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Undeclared tags, including 5, are decoded in their own wire encoding and stored as
            // unknown fields.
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
    public SetOpAVswitch redact(SetOpAVswitch value) {
      // Keeps all six declared fields and strips only the unknown fields, since none of the fields
      // is marked redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
