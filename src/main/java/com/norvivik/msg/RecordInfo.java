/*
 * Defines RecordInfo, an immutable Wire protobuf message with nine optional fields: start and stop
 * time strings, an unsigned 32-bit duration, a URL address, a file name, a record type, a record
 * id, an ipc id and an address id. Values are assembled in the nested Builder and frozen by
 * build(), and newBuilder() copies a message's fields and unknown bytes back into a fresh Builder.
 * The private adapter, exposed as ADAPTER, encodes present fields in ascending tag order (1 to 7,
 * then 10 and 11) followed by stored unknown bytes. Decoding maps those tags back onto Builder
 * setters and keeps every other tag, including 8 and 9, as unknown fields. Null fields count as
 * absent: they are not encoded or printed and add 0 to the hash.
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

public final class RecordInfo extends Message<RecordInfo, RecordInfo.Builder> {
  /**
   * Both constructors pass this shared adapter to the superclass, which uses it for encoding,
   * sizing and redaction of every instance.
   */
  public static final ProtoAdapter<RecordInfo> ADAPTER = new ProtoAdapter_RecordInfo();

  private static final long serialVersionUID = 0L;

  /**
   * These DEFAULT_ values are never applied by this class. A field missing from the input decodes
   * as null, and callers wanting "" or 0 must substitute it themselves.
   */
  public static final String DEFAULT_START_TIME = "";

  public static final String DEFAULT_STOP_TIME = "";

  public static final Integer DEFAULT_DURATION = 0;

  public static final String DEFAULT_URL_ADDRESS = "";

  public static final String DEFAULT_FILE_NAME = "";

  public static final String DEFAULT_RECORD_TYPE = "";

  public static final String DEFAULT_RECORD_ID = "";

  public static final String DEFAULT_IPC_ID = "";

  public static final String DEFAULT_ADDRESS_ID = "";

  /**
   * The two time fields are plain strings, and nothing here parses them, checks their order, or
   * checks that duration matches their difference.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String start_time;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String stop_time;

  /**
   * duration is unsigned on the wire but held in a signed Integer, so values above 2147483647
   * wrap. A wire value of 4294967295 decodes to -1, and encoding -1 writes 4294967295 back, taking
   * 5 varint bytes.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer duration;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url_address;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String file_name;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String record_type;

  /**
   * 录像ID
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String record_id;

  /**
   * ipc的ID
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_id;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address_id;

  /**
   * Builds a message with no unknown fields, for values created directly in code.
   */
  public RecordInfo(String start_time, String stop_time, Integer duration, String url_address, String file_name, String record_type, String record_id, String ipc_id, String address_id) {
    this(start_time, stop_time, duration, url_address, file_name, record_type, record_id, ipc_id, address_id, ByteString.EMPTY);
  }

  /**
   * Used by build() and decode. All nine values, including nulls, are stored exactly as passed,
   * with no checks or defaulting.
   */
  public RecordInfo(String start_time, String stop_time, Integer duration, String url_address, String file_name, String record_type, String record_id, String ipc_id, String address_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.start_time = start_time;
    this.stop_time = stop_time;
    this.duration = duration;
    this.url_address = url_address;
    this.file_name = file_name;
    this.record_type = record_type;
    this.record_id = record_id;
    this.ipc_id = ipc_id;
    this.address_id = address_id;
  }

  /**
   * newBuilder copies every field into a fresh Builder, so changing the Builder leaves this
   * immutable message untouched.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.start_time = start_time;
    builder.stop_time = stop_time;
    builder.duration = duration;
    builder.url_address = url_address;
    builder.file_name = file_name;
    builder.record_type = record_type;
    builder.record_id = record_id;
    builder.ipc_id = ipc_id;
    builder.address_id = address_id;
    // Copying the unknown bytes keeps tags such as 8 or 9, read by decode, present when the
    // Builder is turned back into a message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RecordInfo)) return false;
    RecordInfo o = (RecordInfo) other;
    // Unknown-field bytes are part of equality, so two records with the same nine fields but
    // different unrecognised tags are unequal. Internal.equals lets null fields be compared
    // without a NullPointerException.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(start_time, o.start_time)
        && Internal.equals(stop_time, o.stop_time)
        && Internal.equals(duration, o.duration)
        && Internal.equals(url_address, o.url_address)
        && Internal.equals(file_name, o.file_name)
        && Internal.equals(record_type, o.record_type)
        && Internal.equals(record_id, o.record_id)
        && Internal.equals(ipc_id, o.ipc_id)
        && Internal.equals(address_id, o.address_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means "not computed yet", so a
    // record whose hash really is 0 is recomputed on each call. Caching is sound because every
    // field is final.
    int result = hashCode;
    if (result == 0) {
      // Starts from the unknown bytes' hash, then folds in the nine fields in declaration order,
      // each step being result * 37 plus the field's hash, with 0 for null.
      result = unknownFields().hashCode();
      result = result * 37 + (start_time != null ? start_time.hashCode() : 0);
      result = result * 37 + (stop_time != null ? stop_time.hashCode() : 0);
      result = result * 37 + (duration != null ? duration.hashCode() : 0);
      result = result * 37 + (url_address != null ? url_address.hashCode() : 0);
      result = result * 37 + (file_name != null ? file_name.hashCode() : 0);
      result = result * 37 + (record_type != null ? record_type.hashCode() : 0);
      result = result * 37 + (record_id != null ? record_id.hashCode() : 0);
      result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
      result = result * 37 + (address_id != null ? address_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field adds ", name=value", and replace(0, 2, ...) then swaps the leading ", "
    // for the class name. For example, duration 30 and file_name "a.mp4" give
    // "RecordInfo{duration=30, file_name=a.mp4}". With no fields set, replace on the empty buffer
    // yields "RecordInfo{}".
    StringBuilder builder = new StringBuilder();
    if (start_time != null) builder.append(", start_time=").append(start_time);
    if (stop_time != null) builder.append(", stop_time=").append(stop_time);
    if (duration != null) builder.append(", duration=").append(duration);
    if (url_address != null) builder.append(", url_address=").append(url_address);
    if (file_name != null) builder.append(", file_name=").append(file_name);
    if (record_type != null) builder.append(", record_type=").append(record_type);
    if (record_id != null) builder.append(", record_id=").append(record_id);
    if (ipc_id != null) builder.append(", ipc_id=").append(ipc_id);
    if (address_id != null) builder.append(", address_id=").append(address_id);
    return builder.replace(0, 2, "RecordInfo{").append('}').toString();
  }

  /**
   * A mutable holder whose public fields can be assigned directly or through the chained setters.
   * build() validates nothing, so any subset of fields may stay null.
   */
  public static final class Builder extends Message.Builder<RecordInfo, Builder> {
    public String start_time;

    public String stop_time;

    public Integer duration;

    public String url_address;

    public String file_name;

    public String record_type;

    /**
     * 录像ID
     */
    public String record_id;

    /**
     * ipc的ID
     */
    public String ipc_id;

    public String address_id;

    /**
     * Unlike a message with a repeated field, nothing needs setting up here, and every field
     * starts null.
     */
    public Builder() {
    }

    public Builder start_time(String start_time) {
      this.start_time = start_time;
      return this;
    }

    public Builder stop_time(String stop_time) {
      this.stop_time = stop_time;
      return this;
    }

    /**
     * Any Integer is accepted, including negatives, which encode as their unsigned 32-bit value.
     */
    public Builder duration(Integer duration) {
      this.duration = duration;
      return this;
    }

    public Builder url_address(String url_address) {
      this.url_address = url_address;
      return this;
    }

    public Builder file_name(String file_name) {
      this.file_name = file_name;
      return this;
    }

    public Builder record_type(String record_type) {
      this.record_type = record_type;
      return this;
    }

    /**
     * 录像ID
     */
    public Builder record_id(String record_id) {
      this.record_id = record_id;
      return this;
    }

    /**
     * ipc的ID
     */
    public Builder ipc_id(String ipc_id) {
      this.ipc_id = ipc_id;
      return this;
    }

    public Builder address_id(String address_id) {
      this.address_id = address_id;
      return this;
    }

    @Override
    public RecordInfo build() {
      // Unknown fields gathered by addUnknownField during decode, or copied in by newBuilder, are
      // packed into the new message's unknown bytes here.
      return new RecordInfo(start_time, stop_time, duration, url_address, file_name, record_type, record_id, ipc_id, address_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RecordInfo extends ProtoAdapter<RecordInfo> {
    ProtoAdapter_RecordInfo() {
      // LENGTH_DELIMITED is the wire type when a RecordInfo is nested in another message as a
      // length-prefixed block.
      super(FieldEncoding.LENGTH_DELIMITED, RecordInfo.class);
    }

    @Override
    public int encodedSize(RecordInfo value) {
      // Sums the tag-plus-value size of each non-null field and adds the raw length of the unknown
      // bytes. It must equal what encode writes, since the result becomes the length prefix when
      // this record is nested.
      return (value.start_time != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.start_time) : 0)
          + (value.stop_time != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.stop_time) : 0)
          + (value.duration != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.duration) : 0)
          + (value.url_address != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.url_address) : 0)
          + (value.file_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.file_name) : 0)
          + (value.record_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.record_type) : 0)
          + (value.record_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.record_id) : 0)
          + (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.ipc_id) : 0)
          + (value.address_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.address_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RecordInfo value) throws IOException {
      if (value.start_time != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.start_time);
      if (value.stop_time != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.stop_time);
      // The null check matters here too: an unset duration writes nothing, while an explicit 0
      // still writes a tag and a one-byte value.
      if (value.duration != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.duration);
      if (value.url_address != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.url_address);
      if (value.file_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.file_name);
      if (value.record_type != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.record_type);
      if (value.record_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.record_id);
      // Tags jump from 7 to 10, so this class never writes tags 8 and 9 itself. They appear in
      // output only when carried over from decoded unknown bytes.
      if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.ipc_id);
      if (value.address_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.address_id);
      // Appending the unknown bytes last re-emits, unchanged, any tags this class did not
      // recognise when decoding.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RecordInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage after the loop. nextTag returns
      // -1 when the record's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // When a tag repeats, each setter call replaces the previous value, so the last
          // occurrence in the input wins.
          case 1: builder.start_time(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.stop_time(ProtoAdapter.STRING.decode(reader)); break;
          // UINT32 decoding reads the varint into the Integer, so a large unsigned value arrives
          // as a negative number, as described for the duration field.
          case 3: builder.duration(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.url_address(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.file_name(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.record_type(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.record_id(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.address_id(ProtoAdapter.STRING.decode(reader)); break;
          // Every tag not listed, including 8 and 9, is read with the raw adapter for its wire
          // encoding and stored as an unknown field, so it is kept rather than lost.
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
    public RecordInfo redact(RecordInfo value) {
      // Redaction keeps all nine known fields and removes only the unknown bytes, so the result
      // holds the same visible data as the input.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
