/*
 * Holds client and user id strings, a list of AircontrolType messages, an ErrorCode result and an
 * error text as an immutable Wire protobuf message. The list is handled apart from the scalars.
 * The constructor stores an unmodifiable copy, and the Builder starts with an empty mutable list.
 * The adapter writes one tag-3 record per element and appends decoded elements one at a time.
 * Unhandled tags and unmappable result numbers are kept as unknown-field bytes for re-encoding.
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

public final class getAircontrolType extends Message<getAircontrolType, getAircontrolType.Builder> {
  public static final ProtoAdapter<getAircontrolType> ADAPTER = new ProtoAdapter_getAircontrolType();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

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
   * Each list element is a separate tag-3 record on the wire. An empty list writes nothing and
   * decodes back to an empty list, not null.
   */
  @WireField(
      tag = 3,
      label = WireField.Label.REPEATED,
      adapter = "com.norvivik.msgsmart.AircontrolType#ADAPTER"
  )
  public final List<AircontrolType> ac_datas;

  @WireField(
      tag = 7,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  public getAircontrolType(String clientid, String userid, List<AircontrolType> ac_datas,
      ErrorCode res, String ErrDesc) {
    this(clientid, userid, ac_datas, res, ErrDesc, ByteString.EMPTY);
  }

  public getAircontrolType(String clientid, String userid, List<AircontrolType> ac_datas,
      ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    // An unmodifiable copy is stored, so later changes to the caller's list or to a Builder's list
    // do not reach this message.
    this.ac_datas = Internal.immutableCopyOf("ac_datas", ac_datas);
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    // The builder gets a mutable copy, so adding to builder.ac_datas leaves this message's list
    // untouched.
    builder.ac_datas = Internal.copyOf("ac_datas", ac_datas);
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof getAircontrolType)) return false;
    getAircontrolType o = (getAircontrolType) other;
    // ac_datas is compared with List.equals and no null check, so element order matters as well as
    // element equality; the scalar fields use the null-tolerant Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && ac_datas.equals(o.ac_datas)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; the
    // list adds its List.hashCode, which is 1 for an empty list.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + ac_datas.hashCode();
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
    // An empty list is left out of the text just as null scalars are, so a message with nothing
    // set prints "getAircontrolType{}".
    if (!ac_datas.isEmpty()) builder.append(", ac_datas=").append(ac_datas);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    return builder.replace(0, 2, "getAircontrolType{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<getAircontrolType, Builder> {
    public String clientid;

    public String userid;

    public List<AircontrolType> ac_datas;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
      // Starting with an empty mutable list lets decode call add on it directly and lets build()
      // work when the list was never set.
      ac_datas = Internal.newMutableList();
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    public Builder ac_datas(List<AircontrolType> ac_datas) {
      // The setter only checks that no element is null and keeps the given list itself; the copy
      // is made later, when build() calls the constructor.
      Internal.checkElementsNotNull(ac_datas);
      this.ac_datas = ac_datas;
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
    public getAircontrolType build() {
      return new getAircontrolType(clientid, userid, ac_datas, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_getAircontrolType extends ProtoAdapter<getAircontrolType> {
    ProtoAdapter_getAircontrolType() {
      super(FieldEncoding.LENGTH_DELIMITED, getAircontrolType.class);
    }

    @Override
    public int encodedSize(getAircontrolType value) {
      // For the list, the repeated adapter adds a key, a length prefix and the element size for
      // each entry, so an empty list contributes 0; unlike the scalars it is called with no null
      // check.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + AircontrolType.ADAPTER.asRepeated().encodedSizeWithTag(3, value.ac_datas)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(7, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, getAircontrolType value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      // Writes one tag-3 record per element in list order, and decoding rebuilds the same order.
      AircontrolType.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.ac_datas);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 7, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.ErrDesc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public getAircontrolType decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-3 record decodes a single AircontrolType and appends it, so repeated tags
          // accumulate instead of overwriting as the string fields do.
          case 3: builder.ac_datas.add(AircontrolType.ADAPTER.decode(reader)); break;
          case 7: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unmapped ErrorCode number leaves res unchanged and is kept as a varint unknown
              // field under tag 7.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unhandled tags, including the unused numbers 4 to 6, are read with their own wire
            // type and stored so they appear again when this message is encoded.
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
    public getAircontrolType redact(getAircontrolType value) {
      Builder builder = value.newBuilder();
      // Each list element is replaced by the result of AircontrolType's own redact, and then this
      // message's unknown fields are dropped.
      Internal.redactElements(builder.ac_datas, AircontrolType.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
