/*
 * Holds one update-related protobuf message of twelve optional fields, tagged 1 to 12, and
 * converts it to and from the protobuf wire format through the Wire library. Instances are
 * immutable: callers fill a Builder and call build(), or use a constructor, and newBuilder()
 * copies a message back into a Builder so one can be changed. ADAPTER does all the byte work:
 * encodedSize and encode walk the fields in tag order, and decode reads tags into a Builder.
 * Fields and values the code does not recognise are kept as unknown fields. They take part in
 * equality and hashing and are written out again on encode.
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

public final class UpdateSystem extends Message<UpdateSystem, UpdateSystem.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Single shared codec for this type. Every constructor hands it to Message, and the Wire runtime
   * uses it to encode and decode instances.
   */
  public static final ProtoAdapter<UpdateSystem> ADAPTER = new ProtoAdapter_UpdateSystem();

  /**
   * The DEFAULT_ constants are not applied anywhere in this class. A field that is absent on
   * decode, or never set on the Builder, stays null, so callers must check for null or fall back
   * to these values themselves.
   */
  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final String DEFAULT_URL = "";

  public static final String DEFAULT_VERSION = "";

  public static final EUpdateType DEFAULT_UPTYPE = EUpdateType.E_FS;

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  public static final String DEFAULT_PRUDUCT_TYPE = "";

  public static final Integer DEFAULT_UPDATE_SOURCE_TYPE = 0;

  public static final Integer DEFAULT_UPDATE_LOCAL_PORT = 0;

  public static final String DEFAULT_UPDATE_LOCAL_ADDR = "";

  public static final String DEFAULT_SOFT_VERSION = "";

  /**
   * UINT32 values are stored in a signed Java Integer, so wire values above 2147483647 read as
   * negative. For example, 4294967295 decodes to -1 and encodes back to the same bytes.
   */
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
  public final String url;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String version;

  /**
   * If the wire carries a number that EUpdateType has no constant for, this field stays null and
   * the raw number goes into the unknown fields (see decode).
   */
  @WireField(
      tag = 5,
      adapter = "com.norvivik.msg.EUpdateType#ADAPTER"
  )
  public final EUpdateType uptype;

  /**
   * Decoded like uptype: an unrecognised error number leaves this null and is kept as an unknown
   * varint field under tag 6.
   */
  @WireField(
      tag = 6,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode err_resp;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_desc;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pruduct_type;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer update_source_type;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer update_local_port;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String update_local_addr;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String soft_version;

  /**
   * Convenience constructor for messages built in code. It passes ByteString.EMPTY, so the message
   * carries no unknown fields.
   */
  public UpdateSystem(Integer req_seq, Integer production_id, String url, String version,
      EUpdateType uptype, ErrorCode err_resp, String err_desc, String pruduct_type,
      Integer update_source_type, Integer update_local_port, String update_local_addr,
      String soft_version) {
    this(req_seq, production_id, url, version, uptype, err_resp, err_desc, pruduct_type, update_source_type, update_local_port, update_local_addr, soft_version, ByteString.EMPTY);
  }

  public UpdateSystem(Integer req_seq, Integer production_id, String url, String version,
      EUpdateType uptype, ErrorCode err_resp, String err_desc, String pruduct_type,
      Integer update_source_type, Integer update_local_port, String update_local_addr,
      String soft_version, ByteString unknownFields) {
    // Message keeps the adapter and the unknown-field bytes. The twelve assignments below store
    // arguments as given, null included, with no validation or defaulting.
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.url = url;
    this.version = version;
    this.uptype = uptype;
    this.err_resp = err_resp;
    this.err_desc = err_desc;
    this.pruduct_type = pruduct_type;
    this.update_source_type = update_source_type;
    this.update_local_port = update_local_port;
    this.update_local_addr = update_local_addr;
    this.soft_version = soft_version;
  }

  /**
   * Copies every field and the unknown fields, so calling build() on the result without changes
   * gives a message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    builder.url = url;
    builder.version = version;
    builder.uptype = uptype;
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    builder.pruduct_type = pruduct_type;
    builder.update_source_type = update_source_type;
    builder.update_local_port = update_local_port;
    builder.update_local_addr = update_local_addr;
    builder.soft_version = soft_version;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateSystem)) return false;
    UpdateSystem o = (UpdateSystem) other;
    // Compares the unknown fields first, then each field with Internal.equals, which treats two
    // nulls as equal. Two messages that differ only in unknown bytes are therefore not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(url, o.url)
        && Internal.equals(version, o.version)
        && Internal.equals(uptype, o.uptype)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc)
        && Internal.equals(pruduct_type, o.pruduct_type)
        && Internal.equals(update_source_type, o.update_source_type)
        && Internal.equals(update_local_port, o.update_local_port)
        && Internal.equals(update_local_addr, o.update_local_addr)
        && Internal.equals(soft_version, o.soft_version);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed. A message
    // whose hash works out to 0 is simply recomputed on each call and always gives the same
    // result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0, so
      // field order matters. If a field is added, it must be added here and in equals together.
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + (url != null ? url.hashCode() : 0);
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + (uptype != null ? uptype.hashCode() : 0);
      result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      result = result * 37 + (pruduct_type != null ? pruduct_type.hashCode() : 0);
      result = result * 37 + (update_source_type != null ? update_source_type.hashCode() : 0);
      result = result * 37 + (update_local_port != null ? update_local_port.hashCode() : 0);
      result = result * 37 + (update_local_addr != null ? update_local_addr.hashCode() : 0);
      result = result * 37 + (soft_version != null ? soft_version.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ". The first two characters are then
    // replaced by the type name at the end. Unknown fields are never printed.
    StringBuilder builder = new StringBuilder();
    if (req_seq != null) builder.append(", req_seq=").append(req_seq);
    if (production_id != null) builder.append(", production_id=").append(production_id);
    if (url != null) builder.append(", url=").append(url);
    if (version != null) builder.append(", version=").append(version);
    if (uptype != null) builder.append(", uptype=").append(uptype);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    if (pruduct_type != null) builder.append(", pruduct_type=").append(pruduct_type);
    if (update_source_type != null) builder.append(", update_source_type=").append(update_source_type);
    if (update_local_port != null) builder.append(", update_local_port=").append(update_local_port);
    if (update_local_addr != null) builder.append(", update_local_addr=").append(update_local_addr);
    if (soft_version != null) builder.append(", soft_version=").append(soft_version);
    // If every field is null, the builder is empty. replace(0, 2, ...) then clamps the end to
    // length 0 and inserts at 0, giving "UpdateSystem{}" with no exception.
    return builder.replace(0, 2, "UpdateSystem{").append('}').toString();
  }

  /**
   * Mutable and not thread-safe. Its fields are public and the setters only assign and return this
   * for chaining. Nothing is checked before build().
   */
  public static final class Builder extends Message.Builder<UpdateSystem, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public String url;

    public String version;

    public EUpdateType uptype;

    public ErrorCode err_resp;

    public String err_desc;

    public String pruduct_type;

    public Integer update_source_type;

    public Integer update_local_port;

    public String update_local_addr;

    public String soft_version;

    public Builder req_seq(Integer req_seq) {
      this.req_seq = req_seq;
      return this;
    }

    public Builder production_id(Integer production_id) {
      this.production_id = production_id;
      return this;
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    public Builder version(String version) {
      this.version = version;
      return this;
    }

    public Builder uptype(EUpdateType uptype) {
      this.uptype = uptype;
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

    public Builder pruduct_type(String pruduct_type) {
      this.pruduct_type = pruduct_type;
      return this;
    }

    public Builder update_source_type(Integer update_source_type) {
      this.update_source_type = update_source_type;
      return this;
    }

    public Builder update_local_port(Integer update_local_port) {
      this.update_local_port = update_local_port;
      return this;
    }

    public Builder update_local_addr(String update_local_addr) {
      this.update_local_addr = update_local_addr;
      return this;
    }

    public Builder soft_version(String soft_version) {
      this.soft_version = soft_version;
      return this;
    }

    @Override
    public UpdateSystem build() {
      // buildUnknownFields gathers any bytes added through addUnknownField or addUnknownFields, so
      // a decoded message keeps tags it did not recognise.
      return new UpdateSystem(req_seq, production_id, url, version, uptype, err_resp, err_desc, pruduct_type, update_source_type, update_local_port, update_local_addr, soft_version, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpdateSystem extends ProtoAdapter<UpdateSystem> {
    ProtoAdapter_UpdateSystem() {
      // LENGTH_DELIMITED is how a message is encoded when it is nested inside another message: a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, UpdateSystem.class);
    }

    @Override
    public int encodedSize(UpdateSystem value) {
      // Must give exactly the number of bytes that encode writes, because writers rely on it for
      // length prefixes. A null field adds 0, and the unknown fields add their raw byte count. Any
      // change to encode must be mirrored here.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + (value.url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.url) : 0)
          + (value.version != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.version) : 0)
          + (value.uptype != null ? EUpdateType.ADAPTER.encodedSizeWithTag(5, value.uptype) : 0)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(6, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.err_desc) : 0)
          + (value.pruduct_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.pruduct_type) : 0)
          + (value.update_source_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.update_source_type) : 0)
          + (value.update_local_port != null ? ProtoAdapter.UINT32.encodedSizeWithTag(10, value.update_local_port) : 0)
          + (value.update_local_addr != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.update_local_addr) : 0)
          + (value.soft_version != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.soft_version) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateSystem value) throws IOException {
      // Fields go out in ascending tag order and null fields are skipped entirely. Writing an
      // empty string or 0 still emits the tag, so "set to default" and "absent" stay distinct on
      // the wire.
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      if (value.url != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.url);
      if (value.version != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.version);
      if (value.uptype != null) EUpdateType.ADAPTER.encodeWithTag(writer, 5, value.uptype);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 6, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.err_desc);
      if (value.pruduct_type != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.pruduct_type);
      if (value.update_source_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.update_source_type);
      if (value.update_local_port != null) ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.update_local_port);
      if (value.update_local_addr != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.update_local_addr);
      if (value.soft_version != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.soft_version);
      // Unknown fields are written last and byte for byte as they were captured, so they survive a
      // decode and re-encode unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateSystem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage. It marks where this message
      // ends, which lets nextTag stop at the right point when the message is nested.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up. Fields may arrive in any order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, each setter overwrites the previous value, so the
          // last occurrence wins.
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.url(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.version(ProtoAdapter.STRING.decode(reader)); break;
          case 5: {
            try {
              builder.uptype(EUpdateType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no matching constant is kept as a raw varint under its own tag
              // instead of failing the whole decode. For example, uptype 99 would leave uptype
              // null and re-encode as tag 5 with value 99.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.pruduct_type(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.update_source_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 10: builder.update_local_port(ProtoAdapter.UINT32.decode(reader)); break;
          case 11: builder.update_local_addr(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.soft_version(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the encoding found on the wire (varint, fixed32,
            // fixed64 or length-delimited) and stored. This keeps fields added to the message
            // later on the peer's side without losing them.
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
    public UpdateSystem redact(UpdateSystem value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
