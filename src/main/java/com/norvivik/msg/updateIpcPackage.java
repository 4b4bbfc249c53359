/*
 * Holds a Wire protobuf message of five string fields and one ErrorCode field on tags 1 to 6, with
 * a builder for making changed copies and an adapter for encoding and decoding. decode reads tag
 * by tag into a Builder and calls build. encode and encodedSize walk the same fields in tag order
 * and skip any that are null. Bytes for tags outside 1–6, and res numbers that ErrorCode cannot
 * map, are carried as unknown fields, so a decode-then-encode pass keeps them.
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

/**
 * Fields are final, and a changed copy is made through newBuilder(), the setters and build(). No
 * field is checked for null, and null stands for an absent field.
 */
public final class updateIpcPackage extends Message<updateIpcPackage, updateIpcPackage.Builder> {
  public static final ProtoAdapter<updateIpcPackage> ADAPTER = new ProtoAdapter_updateIpcPackage();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_IPC_ID = "";

  public static final String DEFAULT_UPDATEURL = "";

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

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String updateUrl;

  @WireField(
      tag = 5,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  public updateIpcPackage(String user_id, String clientid, String ipc_id, String updateUrl,
      ErrorCode res, String ErrDesc) {
    // Passes ByteString.EMPTY as the unknown fields, for callers building a message from scratch.
    this(user_id, clientid, ipc_id, updateUrl, res, ErrDesc, ByteString.EMPTY);
  }

  public updateIpcPackage(String user_id, String clientid, String ipc_id, String updateUrl,
      ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.clientid = clientid;
    this.ipc_id = ipc_id;
    this.updateUrl = updateUrl;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.clientid = clientid;
    builder.ipc_id = ipc_id;
    builder.updateUrl = updateUrl;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    // If the unknown fields were not carried over, a rebuilt copy would lose them and would no
    // longer equal this message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof updateIpcPackage)) return false;
    updateIpcPackage o = (updateIpcPackage) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(ipc_id, o.ipc_id)
        && Internal.equals(updateUrl, o.updateUrl)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // Computed once and kept in the base class's cached hashCode, except that a result of 0 is
    // computed again on the next call. For example, if user_id is the only non-null field, the
    // steps give 37h + u and then multiply that by 37 five more times, where h and u are the
    // unknown-field and user_id hashes.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
      result = result * 37 + (updateUrl != null ? updateUrl.hashCode() : 0);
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
    if (ipc_id != null) builder.append(", ipc_id=").append(ipc_id);
    if (updateUrl != null) builder.append(", updateUrl=").append(updateUrl);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // For example, with only ipc_id = "a" set, the buffer holds ", ipc_id=a" and the result is
    // "updateIpcPackage{ipc_id=a}".
    return builder.replace(0, 2, "updateIpcPackage{").append('}').toString();
  }

  /**
   * Each setter stores its argument, null included, and returns the builder for chaining. build()
   * may be called with any fields unset.
   */
  public static final class Builder extends Message.Builder<updateIpcPackage, Builder> {
    public String user_id;

    public String clientid;

    public String ipc_id;

    public String updateUrl;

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

    public Builder ipc_id(String ipc_id) {
      this.ipc_id = ipc_id;
      return this;
    }

    public Builder updateUrl(String updateUrl) {
      this.updateUrl = updateUrl;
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
    public updateIpcPackage build() {
      return new updateIpcPackage(user_id, clientid, ipc_id, updateUrl, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_updateIpcPackage extends ProtoAdapter<updateIpcPackage> {
    ProtoAdapter_updateIpcPackage() {
      super(FieldEncoding.LENGTH_DELIMITED, updateIpcPackage.class);
    }

    @Override
    public int encodedSize(updateIpcPackage value) {
      // The sum must agree byte for byte with what encode writes, unknown fields included, since
      // Wire uses it for the length prefix when this message is nested.
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.clientid) : 0)
          + (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_id) : 0)
          + (value.updateUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.updateUrl) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, updateIpcPackage value) throws IOException {
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientid);
      if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_id);
      if (value.updateUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.updateUrl);
      // A non-null res is always written, even when it equals ErrorCode.ERR_UNKNOWN, the constant
      // named as its default.
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ErrDesc);
      // Kept unknown tags are written after tag 6, whatever their numbers.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public updateIpcPackage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag reports -1 at the end of this message. Repeated tags overwrite one
      // another, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.updateUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 5: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Other tags are read with the adapter for their peeked wire type, so the reader moves
            // past them and the value can be written out again later.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the span opened by beginMessage and must be given that same token.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public updateIpcPackage redact(updateIpcPackage value) {
      // Redaction keeps all named fields and drops only the unknown ones.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
