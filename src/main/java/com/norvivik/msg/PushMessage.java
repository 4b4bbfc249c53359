/*
 * Wraps a list of raw byte payloads together with a server-side message count in an immutable Wire
 * protobuf message. The constructor copies the list, newBuilder hands out a separate mutable copy,
 * and the adapter's decode appends one list entry for each tag 1 it meets. Encoding writes every
 * list element under tag 1, then the optional count, then any unknown-field bytes. Because msg is
 * always a list, equals, hashCode and toString treat it as never null.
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
import java.util.List;

import okio.ByteString;

/**
 * 推送消息
 */
public final class PushMessage extends Message<PushMessage, PushMessage.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Single adapter shared by every instance for size, encode, decode and redact.
   */
  public static final ProtoAdapter<PushMessage> ADAPTER = new ProtoAdapter_PushMessage();

  public static final Integer DEFAULT_SRV_MSG_COUNT = 0;

  /**
   * 消息 bytes
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REPEATED,
      tag = 1
  )
  public final List<ByteString> msg;

  /**
   * 服务端消息数
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer srv_msg_count;

  public PushMessage(List<ByteString> msg, Integer srv_msg_count) {
    this(msg, srv_msg_count, ByteString.EMPTY);
  }

  public PushMessage(List<ByteString> msg, Integer srv_msg_count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Copied into an immutable list so later changes to the caller's or builder's list cannot
    // alter this message.
    this.msg = Internal.immutableCopyOf("msg", msg);
    this.srv_msg_count = srv_msg_count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own mutable copy, so adding to builder.msg leaves this message
    // untouched.
    builder.msg = Internal.copyOf("msg", msg);
    builder.srv_msg_count = srv_msg_count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PushMessage)) return false;
    PushMessage o = (PushMessage) other;
    // msg is compared directly because the constructor always stores a list; element order counts,
    // so the same payloads in another order are unequal.
    return unknownFields().equals(o.unknownFields())
        && msg.equals(o.msg)
        && Internal.equals(srv_msg_count, o.srv_msg_count);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + msg.hashCode();
      result = result * 37 + (srv_msg_count != null ? srv_msg_count.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out like a null field, so a message with no payloads and no count
    // prints PushMessage{}.
    if (!msg.isEmpty()) builder.append(", msg=").append(msg);
    if (srv_msg_count != null) builder.append(", srv_msg_count=").append(srv_msg_count);
    return builder.replace(0, 2, "PushMessage{").append('}').toString();
  }

  private static final class ProtoAdapter_PushMessage extends ProtoAdapter<PushMessage> {
    ProtoAdapter_PushMessage() {
      super(FieldEncoding.LENGTH_DELIMITED, PushMessage.class);
    }

    @Override
    public int encodedSize(PushMessage value) {
      // The repeated adapter sizes each element as its own tag-and-length entry: two payloads of 3
      // and 4 bytes take (1+1+3) + (1+1+4) = 11 bytes before the count and unknown fields.
      return ProtoAdapter.BYTES.asRepeated().encodedSizeWithTag(1, value.msg)
          + (value.srv_msg_count != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.srv_msg_count) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PushMessage value) throws IOException {
      ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 1, value.msg);
      if (value.srv_msg_count != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.srv_msg_count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PushMessage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 occurrence appends one element in wire order; this relies on the Builder
          // constructor having made msg a mutable list.
          case 1: builder.msg.add(ProtoAdapter.BYTES.decode(reader)); break;
          case 2: builder.srv_msg_count(ProtoAdapter.UINT32.decode(reader)); break;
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
    public PushMessage redact(PushMessage value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PushMessage, Builder> {
    public List<ByteString> msg;

    public Integer srv_msg_count;

    public Builder() {
      // Starts with an empty mutable list so decode can add to it without a null check.
      msg = Internal.newMutableList();
    }

    /**
     * 消息 bytes
     */
    public Builder msg(List<ByteString> msg) {
      // The list must contain no null elements. The Builder then holds the caller's list object
      // itself, so changes the caller makes to it before build are included in the built message.
      Internal.checkElementsNotNull(msg);
      this.msg = msg;
      return this;
    }

    /**
     * 服务端消息数
     */
    public Builder srv_msg_count(Integer srv_msg_count) {
      this.srv_msg_count = srv_msg_count;
      return this;
    }

    @Override
    public PushMessage build() {
      // build copies msg, so the Builder can be reused or changed afterwards without affecting the
      // result.
      return new PushMessage(msg, srv_msg_count, super.buildUnknownFields());
    }
  }
}
