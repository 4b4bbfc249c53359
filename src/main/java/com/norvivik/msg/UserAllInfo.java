/*
 * Defines an immutable protobuf message with nine optional string fields under tags 1 to 9, built
 * on the Wire runtime. Instances come from the constructors or from the nested Builder, whose
 * build() passes along any unknown fields it collected. newBuilder() goes the other way, for
 * copy-and-modify. The private adapter, exposed as ADAPTER and handed to the superclass, turns
 * instances into bytes and back. It writes only the non-null fields, followed by any unknown
 * fields kept from decoding. A null field means absent on the wire, not the empty-string default.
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

public final class UserAllInfo extends Message<UserAllInfo, UserAllInfo.Builder> {
  /**
   * Single adapter used by callers for encoding and decoding, and by every constructor through
   * super, which ties each instance to it.
   */
  public static final ProtoAdapter<UserAllInfo> ADAPTER = new ProtoAdapter_UserAllInfo();

  private static final long serialVersionUID = 0L;

  /**
   * These empty-string defaults are not applied by the constructors or by the decoder; a field
   * that was never set or never seen stays null.
   */
  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_EMAIL = "";

  public static final String DEFAULT_MOBILE = "";

  public static final String DEFAULT_USER_NAME = "";

  public static final String DEFAULT_PUSH_STATUS = "";

  public static final String DEFAULT_USER_PWD = "";

  public static final String DEFAULT_LAST_LOGINTIME = "";

  public static final String DEFAULT_USER_ADDRESS = "";

  /**
   * The tag, not the Java name, is what goes on the wire, so changing a tag breaks compatibility
   * with bytes already encoded, while renaming the field does not.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String user_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String clientid;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String email;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String mobile;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String user_name;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 6
  )
  public final String push_status;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 7
  )
  public final String user_pwd;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 8
  )
  public final String last_logintime;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 9
  )
  public final String user_address;

  public UserAllInfo(String user_id, String clientid, String email, String mobile, String user_name,
      String push_status, String user_pwd, String last_logintime, String user_address) {
    // Passes ByteString.EMPTY rather than null because equals and hashCode call methods on
    // unknownFields() without a null check.
    this(user_id, clientid, email, mobile, user_name, push_status, user_pwd, last_logintime, user_address, ByteString.EMPTY);
  }

  public UserAllInfo(String user_id, String clientid, String email, String mobile, String user_name,
      String push_status, String user_pwd, String last_logintime, String user_address, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown bytes, serving the bytes back through
    // unknownFields() and using the adapter when the instance is serialized.
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.clientid = clientid;
    this.email = email;
    this.mobile = mobile;
    this.user_name = user_name;
    this.push_status = push_status;
    this.user_pwd = user_pwd;
    this.last_logintime = last_logintime;
    this.user_address = user_address;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.clientid = clientid;
    builder.email = email;
    builder.mobile = mobile;
    builder.user_name = user_name;
    builder.push_status = push_status;
    builder.user_pwd = user_pwd;
    builder.last_logintime = last_logintime;
    builder.user_address = user_address;
    // Copying the unknown fields lets newBuilder().build() reproduce tags this class does not
    // declare, so a decode, copy and encode loses nothing.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserAllInfo)) return false;
    UserAllInfo o = (UserAllInfo) other;
    // Unknown fields count toward equality, so two messages with the same nine strings but
    // different unrecognised tags are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(email, o.email)
        && Internal.equals(mobile, o.mobile)
        && Internal.equals(user_name, o.user_name)
        && Internal.equals(push_status, o.push_status)
        && Internal.equals(user_pwd, o.user_pwd)
        && Internal.equals(last_logintime, o.last_logintime)
        && Internal.equals(user_address, o.user_address);
  }

  @Override
  public int hashCode() {
    // The result is cached in the superclass hashCode field, and 0 means not yet computed, so a
    // hash that truly comes out 0 is recomputed on each call. Each step multiplies by 37 and adds
    // the field's hash, or 0 for null, so swapping two field values changes the result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (email != null ? email.hashCode() : 0);
      result = result * 37 + (mobile != null ? mobile.hashCode() : 0);
      result = result * 37 + (user_name != null ? user_name.hashCode() : 0);
      result = result * 37 + (push_status != null ? push_status.hashCode() : 0);
      result = result * 37 + (user_pwd != null ? user_pwd.hashCode() : 0);
      result = result * 37 + (last_logintime != null ? last_logintime.hashCode() : 0);
      result = result * 37 + (user_address != null ? user_address.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (email != null) builder.append(", email=").append(email);
    if (mobile != null) builder.append(", mobile=").append(mobile);
    if (user_name != null) builder.append(", user_name=").append(user_name);
    if (push_status != null) builder.append(", push_status=").append(push_status);
    if (user_pwd != null) builder.append(", user_pwd=").append(user_pwd);
    if (last_logintime != null) builder.append(", last_logintime=").append(last_logintime);
    if (user_address != null) builder.append(", user_address=").append(user_address);
    // Each present field starts with ", ", and replace(0, 2, ...) swaps the first such prefix for
    // the class name. With every field null the builder is empty, replace clamps its end to length
    // 0, and the result is UserAllInfo{}. Every non-null field, user_pwd included, is printed as
    // is.
    return builder.replace(0, 2, "UserAllInfo{").append('}').toString();
  }

  /**
   * Mutable counterpart used by decode and newBuilder. The public fields and the fluent setters
   * write the same slots, nothing is validated, and any field may be left null.
   */
  public static final class Builder extends Message.Builder<UserAllInfo, Builder> {
    public String user_id;

    public String clientid;

    public String email;

    public String mobile;

    public String user_name;

    public String push_status;

    public String user_pwd;

    public String last_logintime;

    public String user_address;

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    public Builder email(String email) {
      this.email = email;
      return this;
    }

    public Builder mobile(String mobile) {
      this.mobile = mobile;
      return this;
    }

    public Builder user_name(String user_name) {
      this.user_name = user_name;
      return this;
    }

    public Builder push_status(String push_status) {
      this.push_status = push_status;
      return this;
    }

    public Builder user_pwd(String user_pwd) {
      this.user_pwd = user_pwd;
      return this;
    }

    public Builder last_logintime(String last_logintime) {
      this.last_logintime = last_logintime;
      return this;
    }

    public Builder user_address(String user_address) {
      this.user_address = user_address;
      return this;
    }

    @Override
    public UserAllInfo build() {
      // buildUnknownFields() turns whatever addUnknownField and addUnknownFields gathered into the
      // bytes the new message keeps.
      return new UserAllInfo(user_id, clientid, email, mobile, user_name, push_status, user_pwd, last_logintime, user_address, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserAllInfo extends ProtoAdapter<UserAllInfo> {
    ProtoAdapter_UserAllInfo() {
      // LENGTH_DELIMITED because, when nested in another message, this type is written as a
      // length-prefixed block of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, UserAllInfo.class);
    }

    @Override
    public int encodedSize(UserAllInfo value) {
      // Must mirror encode exactly, with the same null checks and tags, since a length prefix
      // written from this size has to match the bytes encode emits. Example: with only user_id set
      // to "ab", the cost is one key byte, one length byte and two data bytes, 4 in total, plus
      // the size of any unknown bytes.
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.clientid) : 0)
          + (value.email != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.email) : 0)
          + (value.mobile != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.mobile) : 0)
          + (value.user_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.user_name) : 0)
          + (value.push_status != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.push_status) : 0)
          + (value.user_pwd != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.user_pwd) : 0)
          + (value.last_logintime != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.last_logintime) : 0)
          + (value.user_address != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.user_address) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserAllInfo value) throws IOException {
      // Fields go out in tag order and only when non-null; an empty string is still written, as a
      // key followed by length 0.
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientid);
      if (value.email != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.email);
      if (value.mobile != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.mobile);
      if (value.user_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.user_name);
      if (value.push_status != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.push_status);
      if (value.user_pwd != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.user_pwd);
      if (value.last_logintime != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.last_logintime);
      if (value.user_address != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.user_address);
      // Unknown bytes are appended raw after the known fields, so they survive a round trip of
      // decoding and encoding.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserAllInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's bytes, and nextTag returns -1 once the
      // end of that region is reached.
      long token = reader.beginMessage();
      // A repeated tag overwrites the earlier value, so the last occurrence wins; tags other than
      // 1 to 9 fall to the default branch.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.email(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.mobile(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.user_name(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.push_status(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.user_pwd(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.last_logintime(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.user_address(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // The wire type of the unknown field selects the raw adapter that reads it, and the
            // value is stored with that encoding so it can be re-emitted unchanged.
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
    public UserAllInfo redact(UserAllInfo value) {
      // Only unknown fields are dropped; every declared field, user_pwd among them, is kept
      // unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
