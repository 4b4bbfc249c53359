/*
 * Defines an immutable protobuf message, built on the Wire library, that carries client, user and
 * device identifier strings together with an ErrorCode result and an error text. Instances come
 * from the constructors or from Builder, whose public fields are copied into the final fields by
 * build(). The nested adapter turns instances into bytes with encodedSize() and encode(), and back
 * again with decode(), which fills a Builder tag by tag and then calls build(). Fields the adapter
 * does not recognise are kept as unknown-field bytes, so they survive a decode-then-encode round
 * trip, and they also take part in equals() and hashCode().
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

public final class AppGetUserInfoByIpcMac extends Message<AppGetUserInfoByIpcMac, AppGetUserInfoByIpcMac.Builder> {
  /**
   * Declared before the other statics so it is already set when a constructor passes it to super;
   * the base Message uses it for serialization.
   */
  public static final ProtoAdapter<AppGetUserInfoByIpcMac> ADAPTER = new ProtoAdapter_AppGetUserInfoByIpcMac();

  private static final long serialVersionUID = 0L;

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_CLIENT_ID = "";

  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_USER_MOBILE = "";

  public static final String DEFAULT_CERTIFICATION_STR = "";

  public static final String DEFAULT_IPC_PRODUCT_ID = "";

  public static final String DEFAULT_IPC_ID = "";

  public static final String DEFAULT_ERR_DESC = "";

  /**
   * The tag numbers, not the field names, identify each value on the wire, so renumbering breaks
   * compatibility with bytes already encoded; an absent field stays null, and no DEFAULT_ constant
   * is substituted here.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String client_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_mobile;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String certification_str;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_product_id;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_id;

  /**
   * Tag 9 holds an enum; on decode, a number that ErrorCode does not define leaves this field
   * unset and is kept among the unknown fields instead.
   */
  @WireField(
      tag = 9,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_desc;

  public AppGetUserInfoByIpcMac(String client_id, String user_id, String user_mobile, String certification_str, String ipc_product_id, String ipc_id, ErrorCode res, String err_desc) {
    // Delegates with ByteString.EMPTY, so a message created this way carries no unknown fields.
    this(client_id, user_id, user_mobile, certification_str, ipc_product_id, ipc_id, res, err_desc, ByteString.EMPTY);
  }

  public AppGetUserInfoByIpcMac(String client_id, String user_id, String user_mobile, String certification_str, String ipc_product_id, String ipc_id, ErrorCode res, String err_desc, ByteString unknownFields) {
    // The base class stores the adapter and the unknown-field bytes; the known fields are stored
    // as given, with no null or empty checks.
    super(ADAPTER, unknownFields);
    this.client_id = client_id;
    this.user_id = user_id;
    this.user_mobile = user_mobile;
    this.certification_str = certification_str;
    this.ipc_product_id = ipc_product_id;
    this.ipc_id = ipc_id;
    this.res = res;
    this.err_desc = err_desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.client_id = client_id;
    builder.user_id = user_id;
    builder.user_mobile = user_mobile;
    builder.certification_str = certification_str;
    builder.ipc_product_id = ipc_product_id;
    builder.ipc_id = ipc_id;
    builder.res = res;
    builder.err_desc = err_desc;
    // Copying the unknown fields means a message rebuilt from this builder still re-emits bytes it
    // did not understand.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppGetUserInfoByIpcMac)) return false;
    AppGetUserInfoByIpcMac o = (AppGetUserInfoByIpcMac) other;
    // Unknown fields are compared first, so two messages with identical known fields but different
    // unrecognised bytes are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(client_id, o.client_id)
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(user_mobile, o.user_mobile)
        && Internal.equals(certification_str, o.certification_str)
        && Internal.equals(ipc_product_id, o.ipc_product_id)
        && Internal.equals(ipc_id, o.ipc_id)
        && Internal.equals(res, o.res)
        && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means not yet computed; a message
    // whose real hash is 0 is recomputed on every call but always gives the same value.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the field's hash, or 0 for null, so field order
      // matters: with a running value r and client_id hash h, the next value is r*37+h.
      result = result * 37 + (client_id != null ? client_id.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (user_mobile != null ? user_mobile.hashCode() : 0);
      result = result * 37 + (certification_str != null ? certification_str.hashCode() : 0);
      result = result * 37 + (ipc_product_id != null ? ipc_product_id.hashCode() : 0);
      result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every present field is prefixed with ", "; the final replace swaps the first two characters
    // for the class name, so only user_id="u" gives "AppGetUserInfoByIpcMac{user_id=u}", and
    // all-null fields give "AppGetUserInfoByIpcMac{}".
    if (client_id != null) builder.append(", client_id=").append(client_id);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (user_mobile != null) builder.append(", user_mobile=").append(user_mobile);
    if (certification_str != null) builder.append(", certification_str=").append(certification_str);
    if (ipc_product_id != null) builder.append(", ipc_product_id=").append(ipc_product_id);
    if (ipc_id != null) builder.append(", ipc_id=").append(ipc_id);
    if (res != null) builder.append(", res=").append(res);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    return builder.replace(0, 2, "AppGetUserInfoByIpcMac{").append('}').toString();
  }

  /**
   * Mutable counterpart used by callers and by decode(); the setters do no validation and return
   * this so calls can be chained.
   */
  public static final class Builder extends Message.Builder<AppGetUserInfoByIpcMac, Builder> {
    public String client_id;

    public String user_id;

    public String user_mobile;

    public String certification_str;

    public String ipc_product_id;

    public String ipc_id;

    public ErrorCode res;

    public String err_desc;

    public Builder() {
    }

    public Builder client_id(String client_id) {
      this.client_id = client_id;
      return this;
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder user_mobile(String user_mobile) {
      this.user_mobile = user_mobile;
      return this;
    }

    public Builder certification_str(String certification_str) {
      this.certification_str = certification_str;
      return this;
    }

    public Builder ipc_product_id(String ipc_product_id) {
      this.ipc_product_id = ipc_product_id;
      return this;
    }

    public Builder ipc_id(String ipc_id) {
      this.ipc_id = ipc_id;
      return this;
    }

    public Builder res(ErrorCode res) {
      this.res = res;
      return this;
    }

    public Builder err_desc(String err_desc) {
      this.err_desc = err_desc;
      return this;
    }

    @Override
    public AppGetUserInfoByIpcMac build() {
      // buildUnknownFields() gathers whatever was added through addUnknownField or
      // addUnknownFields.
      return new AppGetUserInfoByIpcMac(client_id, user_id, user_mobile, certification_str, ipc_product_id, ipc_id, res, err_desc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AppGetUserInfoByIpcMac extends ProtoAdapter<AppGetUserInfoByIpcMac> {
    ProtoAdapter_AppGetUserInfoByIpcMac() {
      // LENGTH_DELIMITED because a message nested in another is written as a length-prefixed byte
      // run.
      super(FieldEncoding.LENGTH_DELIMITED, AppGetUserInfoByIpcMac.class);
    }

    @Override
    public int encodedSize(AppGetUserInfoByIpcMac value) {
      // Must count exactly the bytes that encode() writes, using the same null checks and tags; a
      // field added to one method must be added to the other, or the writer's length prefixes will
      // be wrong.
      int size = 0;
      if (value.client_id != null) size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.client_id);
      if (value.user_id != null) size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id);
      if (value.user_mobile != null) size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_mobile);
      if (value.certification_str != null) size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.certification_str);
      if (value.ipc_product_id != null) size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.ipc_product_id);
      if (value.ipc_id != null) size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.ipc_id);
      if (value.res != null) size += ErrorCode.ADAPTER.encodedSizeWithTag(9, value.res);
      if (value.err_desc != null) size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.err_desc);
      // Unknown bytes are already encoded with their own tags, so their raw length is added as is.
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, AppGetUserInfoByIpcMac value) throws IOException {
      // Only null is skipped, so an empty string is still written with its tag; known fields go
      // out in ascending tag order.
      if (value.client_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.client_id);
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
      if (value.user_mobile != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_mobile);
      if (value.certification_str != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.certification_str);
      if (value.ipc_product_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ipc_product_id);
      if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ipc_id);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.res);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.err_desc);
      // Unknown fields are written last, after all the known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppGetUserInfoByIpcMac decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage to close this message's
      // bounds in the reader.
      long token = reader.beginMessage();
      // nextTag() returns -1 once this message's bytes are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag that occurs twice simply overwrites the builder field, so the last value wins.
          case 1: builder.client_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.user_mobile(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.certification_str(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.ipc_product_id(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
          case 9: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The unrecognised enum number is stored as a VARINT unknown field under tag 9, so
              // re-encoding writes it out unchanged, and res keeps any earlier value or stays
              // null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          // Tags 7, 8 and any other undeclared tag are read raw according to their wire type and
          // kept as unknown fields instead of being dropped.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public AppGetUserInfoByIpcMac redact(AppGetUserInfoByIpcMac value) {
      // Redaction only clears the unknown fields; every known field, certification_str included,
      // is copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
