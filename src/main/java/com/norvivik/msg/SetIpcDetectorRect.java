/*
 * Immutable protobuf message carrying a request sequence number, a product identifier, a repeated
 * list of DetectorRect entries and an error code with text, with a nested adapter that encodes and
 * decodes it through the Wire runtime. The message and its Builder pass values back and forth
 * through newBuilder and build, with the rects list copied at each crossing so that a built
 * message's list cannot be changed. Decoding fills a Builder tag by tag, appending one rect per
 * occurrence of tag 3, and keeps unrecognised tags as unknown fields that encode writes back out.
 * Null scalar fields are left out of the encoding and of toString.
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

public final class SetIpcDetectorRect extends Message<SetIpcDetectorRect, SetIpcDetectorRect.Builder> {
  /**
   * Single shared adapter handed to the superclass constructor of each instance.
   */
  public static final ProtoAdapter<SetIpcDetectorRect> ADAPTER = new ProtoAdapter_SetIpcDetectorRect();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by the constructors or Builder; unset scalar fields remain
   * null.
   */
  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer req_seq;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer production_id;

  @WireField(
      tag = 3,
      adapter = "com.norvivik.msg.DetectorRect#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<DetectorRect> rects;

  @WireField(
      tag = 4,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode err_resp;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_desc;

  public SetIpcDetectorRect(Integer req_seq, Integer production_id, List<DetectorRect> rects, ErrorCode err_resp, String err_desc) {
    // Delegates with an empty unknown-field payload for messages created directly in code.
    this(req_seq, production_id, rects, err_resp, err_desc, ByteString.EMPTY);
  }

  public SetIpcDetectorRect(Integer req_seq, Integer production_id, List<DetectorRect> rects, ErrorCode err_resp, String err_desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    // The list is copied into an unmodifiable list, so later edits to the list that was passed in,
    // such as a Builder's, do not reach this message.
    this.rects = Internal.immutableCopyOf("rects", rects);
    this.err_resp = err_resp;
    this.err_desc = err_desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    // A mutable copy is handed to the builder so that adding to builder.rects leaves this
    // message's list untouched.
    builder.rects = Internal.copyOf("rects", rects);
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SetIpcDetectorRect)) return false;
    SetIpcDetectorRect o = (SetIpcDetectorRect) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && rects.equals(o.rects)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    // Hash is cached in the inherited hashCode field with 0 meaning not yet computed; the list's
    // own hash takes part, so message order within rects matters.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + rects.hashCode();
      result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (req_seq != null) builder.append(", req_seq=").append(req_seq);
    if (production_id != null) builder.append(", production_id=").append(production_id);
    // An empty rects list is left out just like a null scalar; for req_seq 3 and no rects the
    // result is SetIpcDetectorRect{req_seq=3}.
    if (!rects.isEmpty()) builder.append(", rects=").append(rects);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    return builder.replace(0, 2, "SetIpcDetectorRect{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SetIpcDetectorRect, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public List<DetectorRect> rects;

    public ErrorCode err_resp;

    public String err_desc;

    public Builder() {
      // Starts with an empty mutable list so decode can append rects one at a time without calling
      // the setter.
      rects = Internal.newMutableList();
    }

    public Builder req_seq(Integer req_seq) {
      this.req_seq = req_seq;
      return this;
    }

    public Builder production_id(Integer production_id) {
      this.production_id = production_id;
      return this;
    }

    public Builder rects(List<DetectorRect> rects) {
      // Rejects lists containing null elements; the list itself is stored without copying until
      // build.
      Internal.checkElementsNotNull(rects);
      this.rects = rects;
      return this;
    }

    public Builder err_resp(ErrorCode err_resp) {
      this.err_resp = err_resp;
      return this;
    }

    public Builder err_desc(String err_desc) {
      this.err_desc = err_desc;
      return this;
    }

    @Override
    public SetIpcDetectorRect build() {
      // The constructor makes the unmodifiable copy of rects, so the builder can keep being
      // changed after build.
      return new SetIpcDetectorRect(req_seq, production_id, rects, err_resp, err_desc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SetIpcDetectorRect extends ProtoAdapter<SetIpcDetectorRect> {
    ProtoAdapter_SetIpcDetectorRect() {
      super(FieldEncoding.LENGTH_DELIMITED, SetIpcDetectorRect.class);
    }

    @Override
    public int encodedSize(SetIpcDetectorRect value) {
      // Must match encode exactly: the repeated adapter sizes each rect with its own tag 3 and
      // yields 0 for an empty list, while the scalar fields cost nothing when null.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + DetectorRect.ADAPTER.asRepeated().encodedSizeWithTag(3, value.rects)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SetIpcDetectorRect value) throws IOException {
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      // Each rect is written as its own tag 3 entry in list order; an empty list writes nothing.
      DetectorRect.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.rects);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.err_desc);
      // Unrecognised tags kept from decoding are written raw after the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SetIpcDetectorRect decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reading stops when nextTag reports -1; a repeated scalar tag overwrites, while repeated
      // tag 3 appends.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          // Every tag 3 occurrence adds one decoded rect, so three entries on the wire give a list
          // of three in the order read.
          case 3: builder.rects.add(DetectorRect.ADAPTER.decode(reader)); break;
          case 4: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An error number without an ErrorCode constant leaves err_resp null and is kept as
              // a VARINT unknown field under tag 4, so it survives re-encoding.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // The wire type is peeked so an unrecognised field can be read with the matching raw
            // adapter and kept.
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
    public SetIpcDetectorRect redact(SetIpcDetectorRect value) {
      Builder builder = value.newBuilder();
      // Each rect is replaced in place with its redacted form from DetectorRect's adapter before
      // the unknown fields are dropped; the scalar fields are kept as they are.
      Internal.redactElements(builder.rects, DetectorRect.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
