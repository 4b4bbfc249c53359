/*
 * Defines the immutable protobuf message that pairs a request sequence number and a production_id
 * with a repeated list of LinkageScenceAlarm entries, an ipc_factory string, an ErrorCode and an
 * error text. It comes with the Builder that assembles it and the ADAPTER that converts it to and
 * from bytes. A Builder gathers values through public fields or chained setters. build() hands
 * them, with the gathered unknown fields, to the constructor, and newBuilder() turns a message
 * back into a Builder. Encoding walks tags 1 to 6 in order and then appends the unknown-field
 * bytes; decoding feeds each tag it reads into a new Builder and builds at the end.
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

public final class IpcGetMutiLinkageScenceAlarm extends Message<IpcGetMutiLinkageScenceAlarm, IpcGetMutiLinkageScenceAlarm.Builder> {
  public static final ProtoAdapter<IpcGetMutiLinkageScenceAlarm> ADAPTER = new ProtoAdapter_IpcGetMutiLinkageScenceAlarm();

  /**
   * These defaults are never applied by the constructor or by decode; an absent field simply stays
   * null.
   */
  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_IPC_FACTORY = "";

  public static final String DEFAULT_ERR_DESC = "";

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer req_seq;

  /**
   * Like req_seq, this is an unsigned 32-bit field kept in a signed Integer: 4294967295 on the
   * wire arrives as -1.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer production_id;

  /**
   * The adapter, equals, hashCode and toString use this list without null checks, so it must be
   * non-null; its element order is the order in which entries appeared on the wire or were added
   * to the Builder.
   */
  @WireField(
      tag = 3,
      adapter = "com.norvivik.msg.LinkageScenceAlarm#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<LinkageScenceAlarm> ipc_linkagescences;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_factory;

  @WireField(
      tag = 5,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode err_resp;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_desc;

  public IpcGetMutiLinkageScenceAlarm(Integer req_seq, Integer production_id,
      List<LinkageScenceAlarm> ipc_linkagescences, String ipc_factory, ErrorCode err_resp,
      String err_desc) {
    this(req_seq, production_id, ipc_linkagescences, ipc_factory, err_resp, err_desc, ByteString.EMPTY);
  }

  public IpcGetMutiLinkageScenceAlarm(Integer req_seq, Integer production_id,
      List<LinkageScenceAlarm> ipc_linkagescences, String ipc_factory, ErrorCode err_resp,
      String err_desc, ByteString unknownFields) {
    // Every message, built or decoded, passes through this constructor, which attaches the shared
    // ADAPTER and the leftover unknown bytes.
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.ipc_linkagescences = Internal.immutableCopyOf("ipc_linkagescences", ipc_linkagescences);
    this.ipc_factory = ipc_factory;
    this.err_resp = err_resp;
    this.err_desc = err_desc;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    // The builder's list must accept add() calls from decode and from callers, so it gets a
    // separate list rather than the message's own.
    builder.ipc_linkagescences = Internal.copyOf("ipc_linkagescences", ipc_linkagescences);
    builder.ipc_factory = ipc_factory;
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    // Without this, a message edited through its Builder would lose the fields this class cannot
    // parse.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IpcGetMutiLinkageScenceAlarm)) return false;
    IpcGetMutiLinkageScenceAlarm o = (IpcGetMutiLinkageScenceAlarm) other;
    // Unknown bytes count too, so messages that differ only in unrecognised fields compare
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && ipc_linkagescences.equals(o.ipc_linkagescences)
        && Internal.equals(ipc_factory, o.ipc_factory)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    // Computed once and stored in the inherited hashCode field: each step multiplies by 37 and
    // adds one field's hash, using 0 for a null field, and a stored 0 means the hash is
    // recomputed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + ipc_linkagescences.hashCode();
      result = result * 37 + (ipc_factory != null ? ipc_factory.hashCode() : 0);
      result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every piece starts with ", " so the leading separator can be swapped for the prefix in one
    // replace: production_id = 2 alone yields "IpcGetMutiLinkageScenceAlarm{production_id=2}".
    StringBuilder builder = new StringBuilder();
    if (req_seq != null) builder.append(", req_seq=").append(req_seq);
    if (production_id != null) builder.append(", production_id=").append(production_id);
    if (!ipc_linkagescences.isEmpty()) builder.append(", ipc_linkagescences=").append(ipc_linkagescences);
    if (ipc_factory != null) builder.append(", ipc_factory=").append(ipc_factory);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    return builder.replace(0, 2, "IpcGetMutiLinkageScenceAlarm{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<IpcGetMutiLinkageScenceAlarm, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public List<LinkageScenceAlarm> ipc_linkagescences;

    public String ipc_factory;

    public ErrorCode err_resp;

    public String err_desc;

    public Builder() {
      // Starting with an empty mutable list lets decode append entries without first setting the
      // list, and an untouched Builder builds a message with an empty list, not null.
      ipc_linkagescences = Internal.newMutableList();
    }

    public Builder req_seq(Integer req_seq) {
      this.req_seq = req_seq;
      return this;
    }

    public Builder production_id(Integer production_id) {
      this.production_id = production_id;
      return this;
    }

    public Builder ipc_linkagescences(List<LinkageScenceAlarm> ipc_linkagescences) {
      // The null-element check runs on the given list, which is then stored by reference, not
      // copied.
      Internal.checkElementsNotNull(ipc_linkagescences);
      this.ipc_linkagescences = ipc_linkagescences;
      return this;
    }

    public Builder ipc_factory(String ipc_factory) {
      this.ipc_factory = ipc_factory;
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
    public IpcGetMutiLinkageScenceAlarm build() {
      return new IpcGetMutiLinkageScenceAlarm(req_seq, production_id, ipc_linkagescences, ipc_factory, err_resp, err_desc, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IpcGetMutiLinkageScenceAlarm extends ProtoAdapter<IpcGetMutiLinkageScenceAlarm> {
    ProtoAdapter_IpcGetMutiLinkageScenceAlarm() {
      super(FieldEncoding.LENGTH_DELIMITED, IpcGetMutiLinkageScenceAlarm.class);
    }

    @Override
    public int encodedSize(IpcGetMutiLinkageScenceAlarm value) {
      // Sizes mirror encode field for field: a null scalar adds 0, each list entry adds its own
      // tag-3 header and length, and the unknown bytes add their raw length.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + LinkageScenceAlarm.ADAPTER.asRepeated().encodedSizeWithTag(3, value.ipc_linkagescences)
          + (value.ipc_factory != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.ipc_factory) : 0)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IpcGetMutiLinkageScenceAlarm value) throws IOException {
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      // Each entry becomes its own tag-3 record in list order; an empty list writes nothing.
      LinkageScenceAlarm.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.ipc_linkagescences);
      if (value.ipc_factory != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ipc_factory);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.err_desc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IpcGetMutiLinkageScenceAlarm decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage, which closes this message's
      // bounds in the reader.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          // Repeated tag-3 records accumulate rather than overwrite: three such records yield a
          // three-entry list in wire order.
          case 3: builder.ipc_linkagescences.add(LinkageScenceAlarm.ADAPTER.decode(reader)); break;
          case 4: builder.ipc_factory(ProtoAdapter.STRING.decode(reader)); break;
          case 5: {
            // An ErrorCode number with no matching constant leaves err_resp unchanged and is saved
            // as a varint unknown field under tag 5, which keeps it for re-encoding.
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any tag other than 1 to 6 is read raw by its wire type and kept, so extra fields
            // survive a decode and re-encode.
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
    public IpcGetMutiLinkageScenceAlarm redact(IpcGetMutiLinkageScenceAlarm value) {
      // Redaction recurses into each LinkageScenceAlarm through its adapter, leaves the scalar
      // fields untouched and discards the unknown fields.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.ipc_linkagescences, LinkageScenceAlarm.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
