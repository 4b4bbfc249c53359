/*
 * Holds a system date-time message, with a sequence number, production id, error code and texts,
 * and converts it to and from protobuf bytes with the Wire library. The adapter's decode loop
 * fills a Builder tag by tag and finishes with build(), which calls the full constructor;
 * newBuilder() copies a message back into a builder for edits. Size calculation and encoding test
 * the same fields for null, and both must change together when a field is added. Bytes for tags
 * this class does not know, and enum numbers ErrorCode lacks, are kept aside and written out again
 * after the known fields.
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

public final class SynSytemDateTime extends Message<SynSytemDateTime, SynSytemDateTime.Builder> {
  public static final ProtoAdapter<SynSytemDateTime> ADAPTER = new ProtoAdapter_SynSytemDateTime();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final String DEFAULT_SYSTEM_DATETIME = "";

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  public static final String DEFAULT_IPC_FACTORY = "";

  /**
   * Holds an unsigned 32-bit value in a signed Integer, so wire values of 2147483648 and above
   * read back negative; null marks the field as absent and it is then not encoded.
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

  /**
   * Kept as a plain string; this class applies no format check, so any text decodes and encodes.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String system_datetime;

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

  /**
   * The tag number 18 makes its key 18 << 3 | 2 = 146, above 127, so the key alone costs two bytes
   * on the wire.
   */
  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_factory;

  public SynSytemDateTime(Integer req_seq, Integer production_id, String system_datetime,
      ErrorCode err_resp, String err_desc, String ipc_factory) {
    this(req_seq, production_id, system_datetime, err_resp, err_desc, ipc_factory, ByteString.EMPTY);
  }

  public SynSytemDateTime(Integer req_seq, Integer production_id, String system_datetime,
      ErrorCode err_resp, String err_desc, String ipc_factory, ByteString unknownFields) {
    // Passing ADAPTER to Message ties this instance to the adapter below for serialisation; the
    // six-argument constructor reaches here with ByteString.EMPTY as the unknown fields.
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.system_datetime = system_datetime;
    this.err_resp = err_resp;
    this.err_desc = err_desc;
    this.ipc_factory = ipc_factory;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    builder.system_datetime = system_datetime;
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    builder.ipc_factory = ipc_factory;
    // Copying unknown fields into the builder means a rebuilt message still re-encodes tags this
    // class cannot read.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SynSytemDateTime)) return false;
    SynSytemDateTime o = (SynSytemDateTime) other;
    // Unrecognised bytes take part in the comparison, so messages that differ only in unknown
    // fields are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(system_datetime, o.system_datetime)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc)
        && Internal.equals(ipc_factory, o.ipc_factory);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field after the first call; if the computed
    // value is 0 the cache looks empty and the work repeats.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Folds fields in declaration order with a factor of 37, null adding 0 and overflow
      // wrapping; starting from 2 with req_seq = 3 gives 2 * 37 + 3 = 77.
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + (system_datetime != null ? system_datetime.hashCode() : 0);
      result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      result = result * 37 + (ipc_factory != null ? ipc_factory.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (req_seq != null) builder.append(", req_seq=").append(req_seq);
    if (production_id != null) builder.append(", production_id=").append(production_id);
    if (system_datetime != null) builder.append(", system_datetime=").append(system_datetime);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    if (ipc_factory != null) builder.append(", ipc_factory=").append(ipc_factory);
    // Each present field was appended with a leading ", ", which this replace swaps for the class
    // name; with every field null the buffer is empty, replace clamps its range, and the output is
    // "SynSytemDateTime{}".
    return builder.replace(0, 2, "SynSytemDateTime{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SynSytemDateTime, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public String system_datetime;

    public ErrorCode err_resp;

    public String err_desc;

    public String ipc_factory;

    /**
     * No list fields, so nothing needs setting up; every field starts null.
     */
    public Builder() {
    }

    public Builder req_seq(Integer req_seq) {
      this.req_seq = req_seq;
      return this;
    }

    public Builder production_id(Integer production_id) {
      this.production_id = production_id;
      return this;
    }

    public Builder system_datetime(String system_datetime) {
      this.system_datetime = system_datetime;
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

    public Builder ipc_factory(String ipc_factory) {
      this.ipc_factory = ipc_factory;
      return this;
    }

    @Override
    public SynSytemDateTime build() {
      // buildUnknownFields() turns what addUnknownField and addUnknownFields collected into the
      // bytes stored on the message.
      return new SynSytemDateTime(req_seq, production_id, system_datetime, err_resp, err_desc, ipc_factory, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SynSytemDateTime extends ProtoAdapter<SynSytemDateTime> {
    ProtoAdapter_SynSytemDateTime() {
      super(FieldEncoding.LENGTH_DELIMITED, SynSytemDateTime.class);
    }

    @Override
    public int encodedSize(SynSytemDateTime value) {
      // Has to match encode byte for byte, testing the same fields for null, because the result
      // sizes the length prefix when this message is nested.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + (value.system_datetime != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.system_datetime) : 0)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.err_desc) : 0)
          + (value.ipc_factory != null ? ProtoAdapter.STRING.encodedSizeWithTag(18, value.ipc_factory) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SynSytemDateTime value) throws IOException {
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      if (value.system_datetime != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.system_datetime);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.err_desc);
      if (value.ipc_factory != null) ProtoAdapter.STRING.encodeWithTag(writer, 18, value.ipc_factory);
      // Unknown fields follow all known ones in the output, whatever their position in the
      // original input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SynSytemDateTime decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go to endMessage after nextTag returns -1, which marks
      // the end of this message's bytes within a larger stream.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag that appears twice goes through the setter twice, so the last value read is the
          // one kept.
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.system_datetime(ProtoAdapter.STRING.decode(reader)); break;
          case 4: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // When the number is not one ErrorCode defines, it is stored as an unknown VARINT
              // under tag 4 and err_resp is not set by it, so the decode still succeeds and
              // re-encoding keeps the number.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          case 18: builder.ipc_factory(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any tag not listed above is read according to its own wire type and kept raw, so it
            // is not lost when the message is encoded again.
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
    public SynSytemDateTime redact(SynSytemDateTime value) {
      // No field is marked for redaction, so only the unknown fields are removed and every known
      // field survives.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
