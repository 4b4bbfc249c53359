/*
 * Defines an immutable Wire protobuf message with two optional strings, an identifier under tag 1
 * and a name under tag 2, plus any unrecognised fields read from the wire. The nested adapter's
 * decode fills a Builder field by field and calls build; encode writes the present strings in tag
 * order followed by the retained unknown bytes, and encodedSize counts exactly those bytes.
 * Equality, hashing and toString all work from the two strings, and the first two also from the
 * unknown bytes.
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

public final class Address_OpPointInfomation extends Message<Address_OpPointInfomation, Address_OpPointInfomation.Builder> {
  public static final ProtoAdapter<Address_OpPointInfomation> ADAPTER = new ProtoAdapter_Address_OpPointInfomation();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are used neither by the constructor nor by decode; an absent string stays null
   * and is left out of encoding.
   */
  public static final String DEFAULT_OP_POINT_ID = "";

  public static final String DEFAULT_OP_POINT_NAME = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String op_point_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String op_point_name;

  public Address_OpPointInfomation(String op_point_id, String op_point_name) {
    this(op_point_id, op_point_name, ByteString.EMPTY);
  }

  /**
   * unknownFields carries bytes decode could not match to tag 1 or 2; the two-argument constructor
   * supplies an empty set.
   */
  public Address_OpPointInfomation(String op_point_id, String op_point_name, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.op_point_id = op_point_id;
    this.op_point_name = op_point_name;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.op_point_id = op_point_id;
    builder.op_point_name = op_point_name;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Address_OpPointInfomation)) return false;
    Address_OpPointInfomation o = (Address_OpPointInfomation) other;
    // Unknown bytes are compared too, so equal strings alone do not make two messages equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(op_point_id, o.op_point_id)
        && Internal.equals(op_point_name, o.op_point_name);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field with 0 meaning uncomputed; each string folds in as
    // result * 37 plus its hash, or 0 when null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (op_point_id != null ? op_point_id.hashCode() : 0);
      result = result * 37 + (op_point_name != null ? op_point_name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // With only op_point_id set to "7" the buffer holds ", op_point_id=7" and replace turns it
    // into "Address_OpPointInfomation{op_point_id=7}".
    StringBuilder builder = new StringBuilder();
    if (op_point_id != null) builder.append(", op_point_id=").append(op_point_id);
    if (op_point_name != null) builder.append(", op_point_name=").append(op_point_name);
    return builder.replace(0, 2, "Address_OpPointInfomation{").append('}').toString();
  }

  private static final class ProtoAdapter_Address_OpPointInfomation extends ProtoAdapter<Address_OpPointInfomation> {
    ProtoAdapter_Address_OpPointInfomation() {
      super(FieldEncoding.LENGTH_DELIMITED, Address_OpPointInfomation.class);
    }

    @Override
    public int encodedSize(Address_OpPointInfomation value) {
      // Must match encode byte for byte; for example op_point_id "7" alone takes 3 bytes: one key
      // byte for tag 1, one length byte and one byte of UTF-8.
      return (value.op_point_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.op_point_id) : 0)
          + (value.op_point_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.op_point_name) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Address_OpPointInfomation value) throws IOException {
      if (value.op_point_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.op_point_id);
      if (value.op_point_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.op_point_name);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Address_OpPointInfomation decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1 at the end of this message; if a tag appears twice, the
      // setter keeps the later value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.op_point_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.op_point_name(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognised tags are kept raw with their wire encoding so that re-encoding reproduces
          // them.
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
    public Address_OpPointInfomation redact(Address_OpPointInfomation value) {
      // Neither string is marked for redaction, so only the unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Address_OpPointInfomation, Builder> {
    public String op_point_id;

    public String op_point_name;

    /**
     * Setters return the builder for chaining; null is accepted and means the field is absent.
     */
    public Builder op_point_id(String op_point_id) {
      this.op_point_id = op_point_id;
      return this;
    }

    public Builder op_point_name(String op_point_name) {
      this.op_point_name = op_point_name;
      return this;
    }

    @Override
    public Address_OpPointInfomation build() {
      return new Address_OpPointInfomation(op_point_id, op_point_name, super.buildUnknownFields());
    }
  }
}
