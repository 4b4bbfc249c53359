/*
 * An immutable protobuf message, built on the Wire runtime, that carries one user's profile
 * strings together with an ErrorCode result and an error text. Values are gathered in the mutable
 * nested Builder and frozen by build(); the private adapter writes each non-null field under its
 * tag and reads bytes back through a fresh Builder. Field numbers the adapter does not recognise
 * are kept as unknown fields, so re-encoding a decoded message writes them again. No field is
 * required, and null means the field is absent on the wire.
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
 * Instances are never changed after construction, which is why hashCode can be computed once and
 * stored.
 */
public final class GetHomeUserInfo extends Message<GetHomeUserInfo, GetHomeUserInfo.Builder> {
  private static final long serialVersionUID = 0L;
  
  /**
   * The constructor passes this adapter to the superclass, so encoding an instance always goes
   * through ProtoAdapter_GetHomeUserInfo.
   */
  public static final ProtoAdapter<GetHomeUserInfo> ADAPTER = new ProtoAdapter_GetHomeUserInfo();
  
  /**
   * The DEFAULT_ constants hold the proto default values; a field missing from decoded bytes stays
   * null in the instance and is not replaced by its default.
   */
  public static final String DEFAULT_CLIENTID = "";
  
  public static final String DEFAULT_USERID = "";
  
  public static final String DEFAULT_USER_PICURL = "";
  
  public static final String DEFAULT_USER_NAME = "";
  
  public static final String DEFAULT_USER_ADDR = "";
  
  public static final String DEFAULT_USER_MOBILE = "";
  
  /**
   * ERR_UNKNOWN is the default result code, used in the same way as the string defaults above.
   */
  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;
  
  public static final String DEFAULT_ERRDESC = "";
  
  /**
   * Tag 1 holds the client identifier and is written only when non-null.
   */
  @WireField(
      tag = 1, 
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientid;
  
  /**
   * The user id of the user.
   */
  @WireField(
      tag = 2, 
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userid;
  
  /**
   * The user's picture URL.
   */
  @WireField(
      tag = 3, 
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_picurl;
  
  /**
   * The name of the user.
   */
  @WireField(
      tag = 4, 
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_name;
  
  /**
   * The address of the user.
   */
  @WireField(
      tag = 5, 
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_addr;
  
  /**
   * The mobile number of the user.
   */
  @WireField(
      tag = 6, 
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_mobile;
  
  /**
   * Tag 10 is written as a varint through ErrorCode.ADAPTER; decode keeps numbers that ErrorCode
   * does not define as unknown fields rather than dropping them.
   */
  @WireField(
      tag = 10, 
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;
  
  /**
   * Tag 11 holds the error text; tags 7 to 9 are not defined here, so bytes carrying them land in
   * the default branch of decode.
   */
  @WireField(
      tag = 11, 
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;
  
  /**
   * Convenience form for new messages, which have no unknown fields to carry.
   */
  public GetHomeUserInfo(String clientid, String userid, String user_picurl, String user_name, String user_addr, String user_mobile, ErrorCode res, String ErrDesc) {
    this(clientid, userid, user_picurl, user_name, user_addr, user_mobile, res, ErrDesc, ByteString.EMPTY);
  }
  
  /**
   * Stores the references exactly as given, with no null checks; unknownFields holds raw bytes
   * from decoding that encode appends again.
   */
  public GetHomeUserInfo(String clientid, String userid, String user_picurl, String user_name, String user_addr, String user_mobile, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    this.user_picurl = user_picurl;
    this.user_name = user_name;
    this.user_addr = user_addr;
    this.user_mobile = user_mobile;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }
  
  /**
   * Copies every field and the unknown fields, so calling build() with no edits gives a message
   * equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    builder.user_picurl = user_picurl;
    builder.user_name = user_name;
    builder.user_addr = user_addr;
    builder.user_mobile = user_mobile;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  /**
   * Unknown fields take part in equality, so two messages with the same known values but different
   * leftover bytes are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetHomeUserInfo)) return false;
    GetHomeUserInfo o = (GetHomeUserInfo) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(user_picurl, o.user_picurl)
        && Internal.equals(user_name, o.user_name)
        && Internal.equals(user_addr, o.user_addr)
        && Internal.equals(user_mobile, o.user_mobile)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }
  
  /**
   * The hash is cached in the inherited hashCode field, and 0 marks it as not yet computed, so a
   * hash that really is 0 is recomputed on every call. Each step multiplies by 37 and adds the
   * next field's hash, with null adding 0.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (user_picurl != null ? user_picurl.hashCode() : 0);
      result = result * 37 + (user_name != null ? user_name.hashCode() : 0);
      result = result * 37 + (user_addr != null ? user_addr.hashCode() : 0);
      result = result * 37 + (user_mobile != null ? user_mobile.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }
  
  /**
   * Each present field is written with a leading ", " that replace(0, 2, ...) swaps for the class
   * name. With only userid "u1" set, ", userid=u1" becomes "GetHomeUserInfo{userid=u1}". When
   * every field is null, the buffer is empty and the result is "GetHomeUserInfo{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (userid != null) builder.append(", userid=").append(userid);
    if (user_picurl != null) builder.append(", user_picurl=").append(user_picurl);
    if (user_name != null) builder.append(", user_name=").append(user_name);
    if (user_addr != null) builder.append(", user_addr=").append(user_addr);
    if (user_mobile != null) builder.append(", user_mobile=").append(user_mobile);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    return builder.replace(0, 2, "GetHomeUserInfo{").append('}').toString();
  }
  
  /**
   * A mutable holder whose public fields and chainable setters accept any value, null included,
   * without checks; decode fills one of these before calling build().
   */
  public static final class Builder extends Message.Builder<GetHomeUserInfo, Builder> {
    public String clientid;
    
    public String userid;
    
    public String user_picurl;
    
    public String user_name;
    
    public String user_addr;
    
    public String user_mobile;
    
    public ErrorCode res;
    
    public String ErrDesc;
    
    public Builder() {
    }
    
    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }
    
    /**
     * The user id of the user.
     */
    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }
    
    /**
     * The user's picture URL.
     */
    public Builder user_picurl(String user_picurl) {
      this.user_picurl = user_picurl;
      return this;
    }
    
    /**
     * The name of the user.
     */
    public Builder user_name(String user_name) {
      this.user_name = user_name;
      return this;
    }
    
    /**
     * The address of the user.
     */
    public Builder user_addr(String user_addr) {
      this.user_addr = user_addr;
      return this;
    }
    
    /**
     * The mobile number of the user.
     */
    public Builder user_mobile(String user_mobile) {
      this.user_mobile = user_mobile;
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
    
    /**
     * Passes on any unknown fields that decode added through addUnknownField.
     */
    @Override
    public GetHomeUserInfo build() {
      return new GetHomeUserInfo(clientid, userid, user_picurl, user_name, user_addr, user_mobile, res, ErrDesc, super.buildUnknownFields());
    }
  }
  
  /**
   * LENGTH_DELIMITED is the wire type used when this message is nested inside another message.
   */
  private static final class ProtoAdapter_GetHomeUserInfo extends ProtoAdapter<GetHomeUserInfo> {
    ProtoAdapter_GetHomeUserInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, GetHomeUserInfo.class);
    }
    
    /**
     * The size must match the bytes encode writes for the same value: null fields add 0, and
     * unknown fields add their raw byte count.
     */
    @Override
    public int encodedSize(GetHomeUserInfo value) {
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + (value.user_picurl != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_picurl) : 0)
          + (value.user_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.user_name) : 0)
          + (value.user_addr != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.user_addr) : 0)
          + (value.user_mobile != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.user_mobile) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(10, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }
    
    /**
     * Fields are written in ascending tag order, and the unknown-field bytes are appended
     * unchanged at the end.
     */
    @Override
    public void encode(ProtoWriter writer, GetHomeUserInfo value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      if (value.user_picurl != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_picurl);
      if (value.user_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.user_name);
      if (value.user_addr != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.user_addr);
      if (value.user_mobile != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.user_mobile);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 10, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.ErrDesc);
      writer.writeBytes(value.unknownFields());
    }
    
    /**
     * beginMessage and endMessage must be paired, because the token bounds this message within the
     * reader. If a tag occurs more than once, the later value replaces the earlier one.
     */
    @Override
    public GetHomeUserInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.user_picurl(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.user_name(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.user_addr(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.user_mobile(ProtoAdapter.STRING.decode(reader)); break;
          // If the number read is not an ErrorCode constant, it is stored as a VARINT unknown
          // field under tag 10, so re-encoding writes it back and res stays null.
          case 10: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 11: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          // For any other tag, the value is read in its raw wire form and kept, so the data
          // survives a decode and encode round trip.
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
    
    /**
     * No field is marked as redacted, so every known value is kept and only the unknown fields are
     * cleared.
     */
    @Override
    public GetHomeUserInfo redact(GetHomeUserInfo value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
