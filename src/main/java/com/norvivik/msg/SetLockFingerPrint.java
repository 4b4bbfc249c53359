/*
 * Defines an immutable Wire protocol-buffer message that pairs a request sequence, a production id
 * and a sensor_mac string with a repeated list of FingerPrintScence entries, an ErrorCode and a
 * description. Messages are built through the nested Builder; its build() passes each field and
 * the accumulated unknown fields to the full constructor. The private adapter measures, writes and
 * reads the message. Encoding skips null fields and appends unknown bytes last. Decoding fills a
 * new Builder tag by tag and keeps any tag it does not recognise, so a decode-then-encode round
 * trip preserves it.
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

public final class SetLockFingerPrint extends Message<SetLockFingerPrint, SetLockFingerPrint.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Single codec given to the superclass by every constructor; all wire reading and writing for
   * this type goes through it.
   */
  public static final ProtoAdapter<SetLockFingerPrint> ADAPTER = new ProtoAdapter_SetLockFingerPrint();

  /**
   * These defaults are never applied by the code here, so a field missing from the wire stays null
   * instead of taking its default.
   */
  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final String DEFAULT_SENSOR_MAC = "";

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
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sensor_mac;

  /**
   * Repeated field under tag 4. Decode appends one element per occurrence, and toString omits the
   * field when the list is empty.
   */
  @WireField(
      tag = 4,
      adapter = "com.norvivik.msg.FingerPrintScence#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<FingerPrintScence> FPScences;

  /**
   * err_resp uses tag 5 here. An ErrorCode number that decode cannot map to a constant is stored
   * as an unknown field rather than being lost.
   */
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

  /**
   * Shorthand for a message without unknown fields, which passes ByteString.EMPTY.
   */
  public SetLockFingerPrint(Integer req_seq, Integer production_id, String sensor_mac,
      List<FingerPrintScence> FPScences, ErrorCode err_resp, String err_desc) {
    this(req_seq, production_id, sensor_mac, FPScences, err_resp, err_desc, ByteString.EMPTY);
  }

  public SetLockFingerPrint(Integer req_seq, Integer production_id, String sensor_mac,
      List<FingerPrintScence> FPScences, ErrorCode err_resp, String err_desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.sensor_mac = sensor_mac;
    // Copies the list into an immutable one, so changes the caller or a Builder makes afterwards
    // do not reach this message.
    this.FPScences = Internal.immutableCopyOf("FPScences", FPScences);
    this.err_resp = err_resp;
    this.err_desc = err_desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    builder.sensor_mac = sensor_mac;
    // Hands the builder its own mutable copy, so edits to builder.FPScences do not affect this
    // message.
    builder.FPScences = Internal.copyOf("FPScences", FPScences);
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    // Copying the unknown fields means a message rebuilt from this builder still encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SetLockFingerPrint)) return false;
    SetLockFingerPrint o = (SetLockFingerPrint) other;
    // Unknown fields are part of equality, so two messages that differ only in unrecognised bytes
    // are unequal. FPScences uses plain equals rather than the null-safe helper.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(sensor_mac, o.sensor_mac)
        && FPScences.equals(o.FPScences)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 marks it as not computed. A
    // real hash of 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step is result * 37 plus the field's hash, with null adding 0. For example, with a
      // running value r and production_id 2, the next step gives r * 37 + 2.
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + (sensor_mac != null ? sensor_mac.hashCode() : 0);
      result = result * 37 + FPScences.hashCode();
      result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds a leading ", ", and the replace(0, 2, ...) below turns the first one
    // into the class-name prefix. For example, sensor_mac "ab" alone gives
    // SetLockFingerPrint{sensor_mac=ab}, and no fields at all gives SetLockFingerPrint{}.
    if (req_seq != null) builder.append(", req_seq=").append(req_seq);
    if (production_id != null) builder.append(", production_id=").append(production_id);
    if (sensor_mac != null) builder.append(", sensor_mac=").append(sensor_mac);
    if (!FPScences.isEmpty()) builder.append(", FPScences=").append(FPScences);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    return builder.replace(0, 2, "SetLockFingerPrint{").append('}').toString();
  }

  /**
   * Mutable staging object whose public fields can be assigned directly or through the chained
   * setters. build() can be called repeatedly, and each call snapshots the current list.
   */
  public static final class Builder extends Message.Builder<SetLockFingerPrint, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public String sensor_mac;

    public List<FingerPrintScence> FPScences;

    public ErrorCode err_resp;

    public String err_desc;

    public Builder() {
      // Starts with an empty mutable list so that decode can add tag-4 elements one at a time.
      FPScences = Internal.newMutableList();
    }

    public Builder req_seq(Integer req_seq) {
      this.req_seq = req_seq;
      return this;
    }

    public Builder production_id(Integer production_id) {
      this.production_id = production_id;
      return this;
    }

    public Builder sensor_mac(String sensor_mac) {
      this.sensor_mac = sensor_mac;
      return this;
    }

    public Builder FPScences(List<FingerPrintScence> FPScences) {
      // Null elements are rejected here. The list is kept by reference, not copied, so later edits
      // by the caller show up in the next build().
      Internal.checkElementsNotNull(FPScences);
      this.FPScences = FPScences;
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
    public SetLockFingerPrint build() {
      // buildUnknownFields() returns the bytes accumulated by addUnknownField and
      // addUnknownFields.
      return new SetLockFingerPrint(req_seq, production_id, sensor_mac, FPScences, err_resp, err_desc, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SetLockFingerPrint extends ProtoAdapter<SetLockFingerPrint> {
    ProtoAdapter_SetLockFingerPrint() {
      // LENGTH_DELIMITED means that, when this message is embedded in another, it is written as a
      // length-prefixed block of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, SetLockFingerPrint.class);
    }

    @Override
    public int encodedSize(SetLockFingerPrint value) {
      int size = 0;
      // Must agree with encode field for field. Null scalars cost 0 bytes, the repeated adapter
      // adds one tagged entry per element, and unknown bytes count at their stored length.
      size += value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0;
      size += value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0;
      size += value.sensor_mac != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.sensor_mac) : 0;
      size += FingerPrintScence.ADAPTER.asRepeated().encodedSizeWithTag(4, value.FPScences);
      size += value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.err_resp) : 0;
      size += value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.err_desc) : 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, SetLockFingerPrint value) throws IOException {
      // Fields go out in ascending tag order and only when non-null, so an unset field is absent
      // from the wire rather than written as a default. The unknown bytes follow last.
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      if (value.sensor_mac != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sensor_mac);
      FingerPrintScence.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.FPScences);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.err_desc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SetLockFingerPrint decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage is handed back to endMessage, so nextTag returns -1 at the end
      // of this message rather than reading into the enclosing data.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // For singular tags a repeated occurrence replaces the earlier value, so two tag-3
          // strings leave only the second.
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.sensor_mac(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-4 occurrence is appended, keeping the elements in wire order.
          case 4: builder.FPScences.add(FingerPrintScence.ADAPTER.decode(reader)); break;
          case 5: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An err_resp value with no ErrorCode constant is saved as a varint unknown field
              // under tag 5 instead of being dropped, so re-encoding still emits it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags not handled above are read by their wire encoding and stored as unknown fields,
            // so re-encoding still emits them.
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
    public SetLockFingerPrint redact(SetLockFingerPrint value) {
      // Starts from a builder copy, redacts every FPScences element with the element adapter, and
      // removes unknown fields. The scalar fields pass through unchanged.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.FPScences, FingerPrintScence.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
