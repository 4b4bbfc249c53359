/*
 * Immutable protobuf message, built on the Wire library, that carries req_seq, production_id, a
 * repeated list of DetectorRect entries, and an ErrorCode with a text description. A Builder
 * collects the fields and build() freezes the rects list. ADAPTER writes only non-null fields, by
 * tag, and decodes back into a Builder, keeping unrecognized tags as unknownFields so they are
 * written out again.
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

public final class GetIpcDetectorRect extends Message<GetIpcDetectorRect, GetIpcDetectorRect.Builder> {
  public static final ProtoAdapter<GetIpcDetectorRect> ADAPTER = new ProtoAdapter_GetIpcDetectorRect();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  /**
   * err_resp stays null when absent; these DEFAULT_ constants are only values that callers can
   * fall back to.
   */
  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer req_seq;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer production_id;

  /**
   * Never null on a built message; a message with no tag 3 entries decodes to an empty immutable
   * list.
   */
  @WireField(
      adapter = "com.norvivik.msg.DetectorRect#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 3
  )
  public final List<DetectorRect> rects;

  @WireField(
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER",
      tag = 4
  )
  public final ErrorCode err_resp;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String err_desc;

  public GetIpcDetectorRect(Integer req_seq, Integer production_id, List<DetectorRect> rects, ErrorCode err_resp, String err_desc) {
    this(req_seq, production_id, rects, err_resp, err_desc, ByteString.EMPTY);
  }

  public GetIpcDetectorRect(Integer req_seq, Integer production_id, List<DetectorRect> rects, ErrorCode err_resp, String err_desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    // Rejects a null list or a null element, and copies it so later builder edits cannot reach
    // this message.
    this.rects = Internal.immutableCopyOf("rects", rects);
    this.err_resp = err_resp;
    this.err_desc = err_desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    // Mutable copy, so appending to the builder's list never changes this message.
    builder.rects = Internal.copyOf("rects", rects);
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetIpcDetectorRect)) return false;
    GetIpcDetectorRect o = (GetIpcDetectorRect) other;
    // rects is compared with plain equals, element by element in order, so the same rectangles in
    // a different order make messages unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && rects.equals(o.rects)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Computed once and cached in the inherited field; 0 doubles as "not cached", so a true hash
    // of 0 is recomputed on each call.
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
    // An empty rects list is left out like a null field. With production_id = 7 and err_desc = "x"
    // the result is "GetIpcDetectorRect{production_id=7, err_desc=x}".
    StringBuilder builder = new StringBuilder();
    if (req_seq != null) builder.append(", req_seq=").append(req_seq);
    if (production_id != null) builder.append(", production_id=").append(production_id);
    if (!rects.isEmpty()) builder.append(", rects=").append(rects);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    return builder.replace(0, 2, "GetIpcDetectorRect{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetIpcDetectorRect, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public List<DetectorRect> rects;

    public ErrorCode err_resp;

    public String err_desc;

    public Builder() {
      // Starts empty so decode can append each tag 3 entry directly.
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

    /**
     * Throws on a null list or element; the caller's list is stored without copying until build().
     */
    public Builder rects(List<DetectorRect> rects) {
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
    public GetIpcDetectorRect build() {
      // buildUnknownFields() packs every field recorded through addUnknownField or
      // addUnknownFields into the bytes the message keeps.
      return new GetIpcDetectorRect(req_seq, production_id, rects, err_resp, err_desc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetIpcDetectorRect extends ProtoAdapter<GetIpcDetectorRect> {
    ProtoAdapter_GetIpcDetectorRect() {
      // LENGTH_DELIMITED because an embedded message is written as a length prefix followed by its
      // bytes.
      super(FieldEncoding.LENGTH_DELIMITED, GetIpcDetectorRect.class);
    }

    @Override
    public int encodedSize(GetIpcDetectorRect value) {
      // Must match encode exactly. Each DetectorRect costs a 1-byte key, a length varint and its
      // body, so a rect whose body is 10 bytes adds 12.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + DetectorRect.ADAPTER.asRepeated().encodedSizeWithTag(3, value.rects)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetIpcDetectorRect value) throws IOException {
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      // Writes each rect under its own tag 3 key in list order; an empty list writes nothing.
      DetectorRect.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.rects);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.err_desc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetIpcDetectorRect decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage's token must reach endMessage once nextTag returns -1, closing this message's
      // bounds.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.rects.add(DetectorRect.ADAPTER.decode(reader)); break;
          case 4: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          // Tags not declared here are read by wire type and stored raw, so they are preserved.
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
    public GetIpcDetectorRect redact(GetIpcDetectorRect value) {
      // Redacts every nested DetectorRect and discards unknownFields; req_seq, production_id,
      // err_resp and err_desc pass through unchanged.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.rects, DetectorRect.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
