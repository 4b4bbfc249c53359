/*
 * Holds a protobuf message with a user id, a client id, an address, an ErrorCode result and an
 * error description, and converts it to and from wire bytes. Instances are immutable, so changes
 * go through newBuilder(), which copies every field plus the unknown fields into a Builder whose
 * build() makes a new message. The nested adapter reads and writes fields by tags 1 to 5 and skips
 * null fields when writing. It keeps unrecognised tags and unrecognised enum numbers as unknown
 * fields, so they survive a decode and encode round trip. encodedSize and encode must list the
 * same fields, or length prefixes will not match the written bytes.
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

public final class EditHomeInfo extends Message<EditHomeInfo, EditHomeInfo.Builder> {
  /**
   * Each constructor passes ADAPTER to the superclass, so every instance serialises through
   * ProtoAdapter_EditHomeInfo.
   */
  public static final ProtoAdapter<EditHomeInfo> ADAPTER = new ProtoAdapter_EditHomeInfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_CLIENTID = "";

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String userid;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String clientid;

  @WireField(
      adapter = "com.norvivik.msg.AddressInfo#ADAPTER",
      tag = 3
  )
  public final AddressInfo address;

  @WireField(
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER",
      tag = 4
  )
  public final ErrorCode res;

  /**
   * 编辑出错描述
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String ErrDesc;

  public EditHomeInfo(String userid, String clientid, AddressInfo address, ErrorCode res,
      String ErrDesc) {
    // Convenience form with no unknown fields, for messages built in code rather than decoded.
    this(userid, clientid, address, res, ErrDesc, ByteString.EMPTY);
  }

  public EditHomeInfo(String userid, String clientid, AddressInfo address, ErrorCode res,
      String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userid = userid;
    this.clientid = clientid;
    this.address = address;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userid = userid;
    builder.clientid = clientid;
    builder.address = address;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    // Carrying the unknown fields over means newBuilder().build() equals the original.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EditHomeInfo)) return false;
    EditHomeInfo o = (EditHomeInfo) other;
    // Unknown fields take part in the comparison, so two messages with equal known fields but
    // different preserved bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userid, o.userid)
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(address, o.address)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // hashCode is a field inherited from Message that caches the result, and 0 means not yet
    // computed, so a message whose hash really is 0 recomputes on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and wraps on int overflow; with unknown-field hash h0 and only
      // userid set with hash h1, the result is h0*37^5 + h1*37^4.
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (address != null ? address.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every part starts with ", ", and null fields are left out.
    if (userid != null) builder.append(", userid=").append(userid);
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (address != null) builder.append(", address=").append(address);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Swaps the leading ", " for the class prefix: only userid "u1" gives
    // "EditHomeInfo{userid=u1}"; with all fields null the builder is empty, replace clamps the end
    // to length 0, and the result is "EditHomeInfo{}".
    return builder.replace(0, 2, "EditHomeInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<EditHomeInfo, Builder> {
    public String userid;

    public String clientid;

    public AddressInfo address;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
    }

    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    public Builder address(AddressInfo address) {
      this.address = address;
      return this;
    }

    public Builder res(ErrorCode res) {
      this.res = res;
      return this;
    }

    /**
     * 编辑出错描述
     */
    public Builder ErrDesc(String ErrDesc) {
      this.ErrDesc = ErrDesc;
      return this;
    }

    @Override
    public EditHomeInfo build() {
      // buildUnknownFields gathers whatever decode passed to addUnknownField.
      return new EditHomeInfo(userid, clientid, address, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_EditHomeInfo extends ProtoAdapter<EditHomeInfo> {
    ProtoAdapter_EditHomeInfo() {
      // LENGTH_DELIMITED is the encoding used when this message is nested inside another.
      super(FieldEncoding.LENGTH_DELIMITED, EditHomeInfo.class);
    }

    @Override
    public int encodedSize(EditHomeInfo value) {
      // Mirrors encode term by term: a null field costs zero bytes, and unknown fields are counted
      // at their raw length.
      return (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.userid) : 0)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.clientid) : 0)
          + (value.address != null ? AddressInfo.ADAPTER.encodedSizeWithTag(3, value.address) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EditHomeInfo value) throws IOException {
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.userid);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientid);
      if (value.address != null) AddressInfo.ADAPTER.encodeWithTag(writer, 3, value.address);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ErrDesc);
      // Unknown fields are appended after all known ones as raw bytes that already hold their
      // tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EditHomeInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage must bracket the loop, and nextTag returns -1 once the
      // message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag calls the setter again, so the last occurrence wins, including for
          // address.
          case 1: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.address(AddressInfo.ADAPTER.decode(reader)); break;
          case 4: {
            try {
              // An enum number that ErrorCode does not know leaves res unset and is stored under
              // tag 4 instead, so re-encoding writes it back.
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Unknown enum values are kept as raw varints
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tags are read with the raw adapter for their wire type and kept, not
            // dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Fields never seen in the input stay null rather than taking the DEFAULT_ values.
      return builder.build();
    }

    @Override
    public EditHomeInfo redact(EditHomeInfo value) {
      // Only address is redacted, through its own adapter; the strings and res are copied
      // unchanged, and all unknown fields are cleared.
      Builder builder = value.newBuilder();
      if (builder.address != null) builder.address = AddressInfo.ADAPTER.redact(builder.address);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
