/*
 * Defines an immutable protobuf message that carries three string identifiers, an ErrorCode result
 * and an error description, along with its Builder and its wire adapter. Instances come from the
 * Builder or the constructors. The static ADAPTER turns them into bytes and back: decode fills a
 * Builder one field at a time and calls build at the end. Unknown tags, and ErrorCode numbers that
 * cannot be mapped, are kept as unknown fields, so a decode followed by an encode carries them
 * along. encodedSize and encode walk the same fields in the same tag order and must stay in step.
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

public final class AppResetNetWork extends Message<AppResetNetWork, AppResetNetWork.Builder> {
  /**
   * Shared codec that is passed to the Message base class by every constructor. It is created
   * during class initialization, before any instance exists.
   */
  public static final ProtoAdapter<AppResetNetWork> ADAPTER = new ProtoAdapter_AppResetNetWork();

  private static final long serialVersionUID = 0L;

    /**
     * The constructors and build() do not apply these defaults. A field left unset stays null and
     * is left off the wire, rather than written as its default.
     */
    public static final String DEFAULT_CLIENT_ID = "";
    public static final String DEFAULT_USER_ID = "";
    public static final String DEFAULT_IPC_ID = "";
    public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;
    public static final String DEFAULT_ERR_DESC = "";
/**
 * Tag numbers are each field's identity on the wire. Renaming a Java field is harmless, but
 * changing a tag breaks data that was already encoded.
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
public final String ipc_id;

    /**
     * Tags jump from 3 to 9, so decode reads any of the numbers in between as unknown fields.
     */
    @WireField(tag = 9, adapter = "com.norvivik.msg.ErrorCode#ADAPTER")
    public final ErrorCode res;

    @WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String err_desc;

    /**
     * Convenience form for callers with no unknown fields to carry; it passes ByteString.EMPTY.
     */
    public AppResetNetWork(String client_id, String user_id, String ipc_id, ErrorCode res, String err_desc) {
    this(client_id, user_id, ipc_id, res, err_desc, ByteString.EMPTY);
  }

  /**
   * Stores the arguments as given, nulls included; no defaults are filled in.
   */
  public AppResetNetWork(String client_id, String user_id, String ipc_id, ErrorCode res, String err_desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
      this.client_id = client_id;
      this.user_id = user_id;
      this.ipc_id = ipc_id;
      this.res = res;
      this.err_desc = err_desc;
    }

    /**
     * Copies every field and the unknown-field bytes into a fresh Builder, so editing the result
     * and building again leaves this instance unchanged.
     */
    @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
        builder.client_id = client_id;
        builder.user_id = user_id;
        builder.ipc_id = ipc_id;
        builder.res = res;
        builder.err_desc = err_desc;
      builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields are compared first, so two messages with equal known fields still differ if one
   * carries extra unrecognized bytes. Field comparisons are null-safe.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppResetNetWork)) return false;
    AppResetNetWork o = (AppResetNetWork) other;
    return unknownFields().equals(o.unknownFields())
            && Internal.equals(client_id, o.client_id)
            && Internal.equals(user_id, o.user_id)
            && Internal.equals(ipc_id, o.ipc_id)
            && Internal.equals(res, o.res)
            && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed. A
    // message whose hash really is 0 is recomputed on each call and gives the same value each
    // time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
        // Each step multiplies the running value by 37 and adds the field's hash, with null adding
        // 0. Because of this, swapping two equal-typed values between fields changes the hash.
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
      if (client_id != null) builder.append(", client_id=").append(client_id);
      if (user_id != null) builder.append(", user_id=").append(user_id);
      if (ipc_id != null) builder.append(", ipc_id=").append(ipc_id);
      if (res != null) builder.append(", res=").append(res);
      if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    // Each present field was appended with a leading ", ", and replacing the first two characters
    // turns that into the opening brace. With every field null the buffer is empty, the replace
    // only inserts the prefix, and the output is AppResetNetWork{}.
    return builder.replace(0, 2, "AppResetNetWork{").append('}').toString();
  }

  /**
   * Mutable counterpart of the message. Its public fields can also be assigned directly, and each
   * setter returns the builder for chaining.
   */
  public static final class Builder extends Message.Builder<AppResetNetWork, Builder> {
      public String client_id;
      public String user_id;
      public String ipc_id;
      public ErrorCode res;
      public String err_desc;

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
    public AppResetNetWork build() {
      // buildUnknownFields gathers what addUnknownField collected during decode, or what
      // newBuilder copied in.
      return new AppResetNetWork(client_id, user_id, ipc_id, res, err_desc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AppResetNetWork extends ProtoAdapter<AppResetNetWork> {
    ProtoAdapter_AppResetNetWork() {
      super(FieldEncoding.LENGTH_DELIMITED, AppResetNetWork.class);
    }

    /**
     * Sums the key, length and payload bytes of each non-null field, plus the raw unknown bytes.
     * For example, client_id "abc" costs 1 key byte, 1 length byte and 3 data bytes, 5 in total.
     */
    @Override
    public int encodedSize(AppResetNetWork value) {
      return (value.client_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.client_id) : 0)
              + (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id) : 0)
              + (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_id) : 0)
              + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.res) : 0)
              + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppResetNetWork value) throws IOException {
        if (value.client_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.client_id);
        if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
        if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_id);
        if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.res);
        if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.err_desc);
      // Unknown fields go last, as raw bytes that already contain their own tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppResetNetWork decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. If a tag appears twice, the setter
      // overwrites the earlier value and the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
            case 1: builder.client_id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
            case 9:
                try {
                    builder.res(ErrorCode.ADAPTER.decode(reader));
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                    builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                }
                break;
            case 10: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and stored as it is, so
            // fields added by newer senders survive a pass through this reader.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the bracket opened by beginMessage; it must receive the same token that
      // beginMessage returned.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Keeps every known field and drops only the unknown ones, since no field here is marked as
     * redacted.
     */
    @Override
    public AppResetNetWork redact(AppResetNetWork value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
