/*
 * Defines an immutable protobuf message on the Wire runtime with two optional strings under tags 1
 * and 2, and it keeps any unrecognized fields as raw bytes. Instances come from the constructors
 * or from Builder, and ADAPTER turns them into bytes and back. A null field means absent: encoding
 * skips it, toString leaves it out, and equals and hashCode treat it as a value of its own.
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

public final class IpcRtpTimeout extends Message<IpcRtpTimeout, IpcRtpTimeout.Builder> {
  public static final ProtoAdapter<IpcRtpTimeout> ADAPTER = new ProtoAdapter_IpcRtpTimeout();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_IPC_ID = "";

  public static final String DEFAULT_CONTENT = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String ipc_id;

  /**
   * content
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String content;

  public IpcRtpTimeout(String ipc_id, String content) {
    this(ipc_id, content, ByteString.EMPTY);
  }

  /**
   * The unknownFields bytes hold tags this class does not recognize, so a message that is decoded
   * and then encoded again keeps them.
   */
  public IpcRtpTimeout(String ipc_id, String content, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ipc_id = ipc_id;
    this.content = content;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ipc_id = ipc_id;
    builder.content = content;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IpcRtpTimeout)) return false;
    IpcRtpTimeout o = (IpcRtpTimeout) other;
    // Unknown bytes count toward equality, so two messages with the same ipc_id and content but
    // different unrecognized tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ipc_id, o.ipc_id)
        && Internal.equals(content, o.content);
  }

  @Override
  public int hashCode() {
    // The hashCode field is the cache inherited from Message, and 0 means it has not been computed
    // yet, so a result that is itself 0 is computed again on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
      result = result * 37 + (content != null ? content.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ipc_id != null) builder.append(", ipc_id=").append(ipc_id);
    if (content != null) builder.append(", content=").append(content);
    // Each present field adds a leading ", " and replace(0, 2, ...) swaps the first one for the
    // class name. With both fields null the buffer is empty, replace clamps its end to 0, and the
    // result is "IpcRtpTimeout{}".
    return builder.replace(0, 2, "IpcRtpTimeout{").append('}').toString();
  }

  private static final class ProtoAdapter_IpcRtpTimeout extends ProtoAdapter<IpcRtpTimeout> {
    ProtoAdapter_IpcRtpTimeout() {
      super(FieldEncoding.LENGTH_DELIMITED, IpcRtpTimeout.class);
    }

    @Override
    public int encodedSize(IpcRtpTimeout value) {
      // This must match encode byte for byte, because Wire uses the size as the length prefix when
      // this message is nested. For example, ipc_id "abc" costs 1 tag byte, 1 length byte and 3
      // UTF-8 bytes, 5 in all.
      return (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.ipc_id) : 0)
          + (value.content != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.content) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IpcRtpTimeout value) throws IOException {
      if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ipc_id);
      if (value.content != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IpcRtpTimeout decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The nextTag call returns -1 at the end of this message, and a tag that appears twice keeps
      // its later value because the setters only assign.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.content(ProtoAdapter.STRING.decode(reader)); break;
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
    public IpcRtpTimeout redact(IpcRtpTimeout value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped, and both strings survive.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<IpcRtpTimeout, Builder> {
    public String ipc_id;

    public String content;

    public Builder() {
    }

    public Builder ipc_id(String ipc_id) {
      this.ipc_id = ipc_id;
      return this;
    }

    /**
     * content
     */
    public Builder content(String content) {
      this.content = content;
      return this;
    }

    @Override
    public IpcRtpTimeout build() {
      return new IpcRtpTimeout(ipc_id, content, super.buildUnknownFields());
    }
  }
}
