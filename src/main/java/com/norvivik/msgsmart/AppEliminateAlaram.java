/*
 * Defines a protobuf message with final fields: three string identifiers, an ErrorCode result and
 * an error description, plus the raw bytes of any fields it did not recognise. Messages come from
 * the constructors or the nested Builder, and newBuilder turns one back into an editable Builder.
 * The private adapter computes the encoded size, writes non-null fields by tag and decodes tags
 * into a Builder before building. Equality, hashing and toString cover the same five fields, and
 * the first two also take in the unknown-field bytes.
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

public final class AppEliminateAlaram extends Message<AppEliminateAlaram, AppEliminateAlaram.Builder> {
  /**
   * This single adapter is handed to the Message superclass by every instance and does all
   * encoding and decoding.
   */
  public static final ProtoAdapter<AppEliminateAlaram> ADAPTER = new ProtoAdapter_AppEliminateAlaram();

  private static final long serialVersionUID = 0L;

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_CLIENT_ID = "";

  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_IPC_ID = "";

  public static final String DEFAULT_ERR_DESC = "";

  /**
   * Known tags are 1, 2, 3, 9 and 10; any other tag found while decoding, including 4 to 8, is
   * stored in the unknown-field bytes.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String client_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String user_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String ipc_id;

  @WireField(
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER",
      tag = 9
  )
  public final ErrorCode res;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 10
  )
  public final String err_desc;

  public AppEliminateAlaram(String client_id, String user_id, String ipc_id, ErrorCode res, String err_desc) {
    // Supplies empty unknown-field bytes, so only the five named fields are encoded.
    this(client_id, user_id, ipc_id, res, err_desc, ByteString.EMPTY);
  }

  public AppEliminateAlaram(String client_id, String user_id, String ipc_id, ErrorCode res, String err_desc, ByteString unknownFields) {
    // The superclass stores the adapter and the unknown bytes that encode later appends.
    super(ADAPTER, unknownFields);
    this.client_id = client_id;
    this.user_id = user_id;
    this.ipc_id = ipc_id;
    this.res = res;
    this.err_desc = err_desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.client_id = client_id;
    builder.user_id = user_id;
    builder.ipc_id = ipc_id;
    builder.res = res;
    builder.err_desc = err_desc;
    // Carrying the unknown bytes over lets a decoded message be edited and rebuilt without losing
    // fields this type does not name.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppEliminateAlaram)) return false;
    AppEliminateAlaram o = (AppEliminateAlaram) other;
    // Messages with equal named fields but different unknown bytes compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(client_id, o.client_id)
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(ipc_id, o.ipc_id)
        && Internal.equals(res, o.res)
        && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field with 0 meaning not yet computed, so a genuine
    // result of 0 is recomputed each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field's hash is added after multiplying the running total by 37, with null fields
      // adding 0.
      result = result * 37 + (client_id != null ? client_id.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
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
    // Null fields are skipped; each present field adds a ", " prefix.
    if (client_id != null) builder.append(", client_id=").append(client_id);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (ipc_id != null) builder.append(", ipc_id=").append(ipc_id);
    if (res != null) builder.append(", res=").append(res);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    // The leading ", " is replaced by the type name, so user_id "u" alone prints
    // "AppEliminateAlaram{user_id=u}", and with every field null the result is
    // "AppEliminateAlaram{}".
    return builder.replace(0, 2, "AppEliminateAlaram{").append('}').toString();
  }

  /**
   * Each setter assigns its field and returns this builder; any field may be left null.
   */
  public static final class Builder extends Message.Builder<AppEliminateAlaram, Builder> {
    public String client_id;

    public String user_id;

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
    public AppEliminateAlaram build() {
      // The unknown fields collected on the builder are built into bytes and stored in the new
      // message.
      return new AppEliminateAlaram(client_id, user_id, ipc_id, res, err_desc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AppEliminateAlaram extends ProtoAdapter<AppEliminateAlaram> {
    ProtoAdapter_AppEliminateAlaram() {
      // Declared length-delimited, so when embedded in another message it is written with a length
      // prefix.
      super(FieldEncoding.LENGTH_DELIMITED, AppEliminateAlaram.class);
    }

    @Override
    public int encodedSize(AppEliminateAlaram value) {
      // Has to agree exactly with encode, using the same null checks and tags and adding the size
      // of the unknown bytes.
      return (value.client_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.client_id) : 0)
          + (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id) : 0)
          + (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_id) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.res) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppEliminateAlaram value) throws IOException {
      if (value.client_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.client_id);
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
      if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_id);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.res);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.err_desc);
      // Unknown bytes follow the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppEliminateAlaram decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token returned here has to be passed to endMessage once the loop ends.
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1 at the end of this message's bytes.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.client_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
          // If the number read has no ErrorCode constant, res stays unset and the number is saved
          // as a varint unknown field under tag 9 so it survives re-encoding.
          case 9: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // The wire type is peeked so a field of any type can be read whole and kept raw.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Fields absent from the input stay null.
      return builder.build();
    }

    @Override
    public AppEliminateAlaram redact(AppEliminateAlaram value) {
      // With no nested messages to pass on, redaction copies all five fields unchanged and only
      // drops the unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
