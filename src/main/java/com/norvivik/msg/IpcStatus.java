/*
 * Defines an immutable protobuf message with a string ipc_id and a boolean is_join, both nullable.
 * It is built through the nested Builder and serialized by the nested adapter, which writes each
 * non-null field under tag 1 or 2. Tags the adapter does not recognize are kept as unknown-field
 * bytes, so a decode followed by an encode preserves them. newBuilder copies every field back out,
 * so a changed copy is made by calling newBuilder, then the setters, then build.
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

public final class IpcStatus extends Message<IpcStatus, IpcStatus.Builder> {
  public static final ProtoAdapter<IpcStatus> ADAPTER = new ProtoAdapter_IpcStatus();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_IPC_ID = "";

  public static final Boolean DEFAULT_IS_JOIN = false;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String ipc_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 2
  )
  public final Boolean is_join;

  public IpcStatus(String ipc_id, Boolean is_join) {
    this(ipc_id, is_join, ByteString.EMPTY);
  }

  /**
   * The unknown bytes are handed to the Message base, which equals, hashCode, encode and redact
   * read back through unknownFields(); the two-argument constructor passes empty bytes.
   */
  public IpcStatus(String ipc_id, Boolean is_join, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ipc_id = ipc_id;
    this.is_join = is_join;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ipc_id = ipc_id;
    builder.is_join = is_join;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IpcStatus)) return false;
    IpcStatus o = (IpcStatus) other;
    // Unknown-field bytes take part in equality, so two messages with the same ipc_id and is_join
    // but different unrecognized tags are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ipc_id, o.ipc_id)
        && Internal.equals(is_join, o.is_join);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where zero means not yet computed, so a
    // hash that happens to be zero is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
      result = result * 37 + (is_join != null ? is_join.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ipc_id != null) builder.append(", ipc_id=").append(ipc_id);
    if (is_join != null) builder.append(", is_join=").append(is_join);
    // Each present field adds a leading ", " and replace swaps those first two characters for the
    // prefix; with both fields null the buffer is empty, replace clamps its end to the length, and
    // the result is IpcStatus{}.
    return builder.replace(0, 2, "IpcStatus{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<IpcStatus, Builder> {
    public String ipc_id;

    public Boolean is_join;

    public Builder() {
    }

    public Builder ipc_id(String ipc_id) {
      this.ipc_id = ipc_id;
      return this;
    }

    public Builder is_join(Boolean is_join) {
      this.is_join = is_join;
      return this;
    }

    @Override
    public IpcStatus build() {
      return new IpcStatus(ipc_id, is_join, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IpcStatus extends ProtoAdapter<IpcStatus> {
    ProtoAdapter_IpcStatus() {
      super(FieldEncoding.LENGTH_DELIMITED, IpcStatus.class);
    }

    @Override
    public int encodedSize(IpcStatus value) {
      // The size must match exactly what encode writes: a null field contributes zero bytes and
      // unknown bytes count at their raw length.
      return (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.ipc_id) : 0)
          + (value.is_join != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_join) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IpcStatus value) throws IOException {
      if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ipc_id);
      if (value.is_join != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_join);
      // Unknown bytes are appended after the known fields, so their original position relative to
      // tags 1 and 2 is not kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IpcStatus decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bounds opened by beginMessage are used up, and endMessage must
      // then be given the same token; a repeated tag simply overwrites the earlier value through
      // the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.is_join(ProtoAdapter.BOOL.decode(reader)); break;
          // An unrecognized tag is read with the raw adapter for its wire type and recorded, so
          // encode writes it back unchanged.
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

    @Override
    public IpcStatus redact(IpcStatus value) {
      Builder builder = value.newBuilder();
      // No field is marked redacted, so redaction only drops the unknown-field bytes and keeps
      // ipc_id and is_join as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
