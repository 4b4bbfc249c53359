/*
 * Models a protobuf message that pairs a sequence number, a serial, an IPC vendor name and error
 * details with a repeated list of SensorLinkage entries, on the Wire runtime. Builder collects
 * values from callers or from the adapter's decode loop, and the constructor turns its mutable
 * list into an immutable copy owned by the message. The adapter encodes present fields in tag
 * order, each list entry as its own tag-4 record, then the unrecognised bytes kept from decoding.
 * newBuilder and redact both go back through Builder, and redact also redacts every list entry
 * through SensorLinkage.ADAPTER.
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

public final class SynSensorLinkage extends Message<SynSensorLinkage, SynSensorLinkage.Builder> {
  /**
   * Single adapter instance given to Message by the constructor; list entries are delegated to
   * SensorLinkage.ADAPTER.
   */
  public static final ProtoAdapter<SynSensorLinkage> ADAPTER = new ProtoAdapter_SynSensorLinkage();

  private static final long serialVersionUID = 0L;

  /**
   * Fallback values for callers only; build() and decode leave absent scalar fields null. The list
   * has no default constant because an absent list simply decodes as empty.
   */
  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  public static final String DEFAULT_IPC_FACTORY = "";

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
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_factory;

  /**
   * Not null after construction: the constructor copies it into an immutable list, and a message
   * with no tag-4 records decodes to an empty one. Entries keep the order of their records on the
   * wire.
   */
  @WireField(
      tag = 4,
      adapter = "com.norvivik.msg.SensorLinkage#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SensorLinkage> linkage_entity;

  /**
   * Tags 5 through 8 are unused by this message, so they decode as unknown fields.
   */
  @WireField(
      tag = 9,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode err_resp;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_desc;

  public SynSensorLinkage(Integer req_seq, Integer production_id, String ipc_factory, List<SensorLinkage> linkage_entity, ErrorCode err_resp, String err_desc) {
    // Convenience form for a message with no unknown fields.
    this(req_seq, production_id, ipc_factory, linkage_entity, err_resp, err_desc, ByteString.EMPTY);
  }

  public SynSensorLinkage(Integer req_seq, Integer production_id, String ipc_factory, List<SensorLinkage> linkage_entity, ErrorCode err_resp, String err_desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.ipc_factory = ipc_factory;
    // Copying means later edits to the caller's list do not reach the message.
    this.linkage_entity = Internal.immutableCopyOf("linkage_entity", linkage_entity);
    this.err_resp = err_resp;
    this.err_desc = err_desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    builder.ipc_factory = ipc_factory;
    // A mutable copy lets the builder add or remove entries without touching this message's
    // immutable list.
    builder.linkage_entity = Internal.copyOf("linkage_entity", linkage_entity);
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SynSensorLinkage)) return false;
    SynSensorLinkage o = (SynSensorLinkage) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(ipc_factory, o.ipc_factory)
        && linkage_entity.equals(o.linkage_entity)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // linkage_entity adds its List hash directly, with no null check; as with the other fields, a
    // total of 0 defeats the cache and is recomputed on each call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + (ipc_factory != null ? ipc_factory.hashCode() : 0);
      result = result * 37 + linkage_entity.hashCode();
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
    if (ipc_factory != null) builder.append(", ipc_factory=").append(ipc_factory);
    // An empty list is left out just as null scalars are, so a message holding only an empty list
    // prints "SynSensorLinkage{}".
    if (!linkage_entity.isEmpty()) builder.append(", linkage_entity=").append(linkage_entity);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    return builder.replace(0, 2, "SynSensorLinkage{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SynSensorLinkage, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public String ipc_factory;

    public List<SensorLinkage> linkage_entity;

    public ErrorCode err_resp;

    public String err_desc;

    public Builder() {
      // Starts with an empty mutable list so decode can call add for tag 4 without a null check.
      linkage_entity = Internal.newMutableList();
    }

    public Builder req_seq(Integer req_seq) {
      this.req_seq = req_seq;
      return this;
    }

    public Builder production_id(Integer production_id) {
      this.production_id = production_id;
      return this;
    }

    public Builder ipc_factory(String ipc_factory) {
      this.ipc_factory = ipc_factory;
      return this;
    }

    public Builder linkage_entity(List<SensorLinkage> linkage_entity) {
      // A null element fails here; the list is then held by reference, so the caller's later edits
      // show up until the constructor takes its copy.
      Internal.checkElementsNotNull(linkage_entity);
      this.linkage_entity = linkage_entity;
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
    public SynSensorLinkage build() {
      // Unknown bytes gathered during decode or by addUnknownField pass into the new immutable
      // message.
      return new SynSensorLinkage(req_seq, production_id, ipc_factory, linkage_entity, err_resp, err_desc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SynSensorLinkage extends ProtoAdapter<SynSensorLinkage> {
    ProtoAdapter_SynSensorLinkage() {
      // Lets this message nest inside others as a length-prefixed block.
      super(FieldEncoding.LENGTH_DELIMITED, SynSensorLinkage.class);
    }

    @Override
    public int encodedSize(SynSensorLinkage value) {
      // asRepeated sums each entry's key, length prefix and body, so an empty list costs 0 bytes;
      // the total must equal what encode writes, because it becomes the length prefix when this
      // message is nested.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + (value.ipc_factory != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_factory) : 0)
          + SensorLinkage.ADAPTER.asRepeated().encodedSizeWithTag(4, value.linkage_entity)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SynSensorLinkage value) throws IOException {
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      if (value.ipc_factory != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_factory);
      // Writes one tag-4 record per entry in list order, not a packed block, since message
      // elements cannot be packed; nothing is written for an empty list.
      SensorLinkage.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.linkage_entity);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.err_desc);
      // Unknown bytes always follow the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SynSensorLinkage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's body and must be paired with the same
      // token.
      long token = reader.beginMessage();
      // A repeated scalar tag overwrites the builder value so the last one wins, while tag-4
      // records accumulate.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.ipc_factory(ProtoAdapter.STRING.decode(reader)); break;
          // Each record appends one entry, so tag-4 records scattered through the stream still
          // gather into one list in arrival order.
          case 4: builder.linkage_entity.add(SensorLinkage.ADAPTER.decode(reader)); break;
          case 9: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An ErrorCode number with no matching constant is kept as an unknown varint under
              // tag 9, so it is written back on re-encode; err_resp keeps its previous value.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read raw by its wire type and preserved as an unknown field.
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
    public SynSensorLinkage redact(SynSensorLinkage value) {
      Builder builder = value.newBuilder();
      // Replaces each entry in the builder's copy with its redacted form; the original message's
      // immutable list is not changed.
      Internal.redactElements(builder.linkage_entity, SensorLinkage.ADAPTER);
      // Dropping unknown bytes is the only change to this message's own fields, since none is
      // marked for redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
