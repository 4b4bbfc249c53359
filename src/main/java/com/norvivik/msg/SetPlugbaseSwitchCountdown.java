/*
 * Holds one protocol buffer message of eight optional fields and converts it to and from the wire
 * format through the Wire library. The nested Builder collects values, build() turns them into an
 * immutable instance, and newBuilder() copies an instance back into a builder for edits. The
 * private adapter, exposed as ADAPTER, computes the encoded size, writes each non-null field with
 * its tag, and decodes by filling a fresh Builder. Tags 1 to 6, 9 and 10 must therefore agree
 * across the annotations, encodedSize, encode and decode. Bytes under tags the decoder does not
 * handle are kept as unknown fields and written back out on encode.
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

public final class SetPlugbaseSwitchCountdown extends Message<SetPlugbaseSwitchCountdown, SetPlugbaseSwitchCountdown.Builder> {
  public static final ProtoAdapter<SetPlugbaseSwitchCountdown> ADAPTER = new ProtoAdapter_SetPlugbaseSwitchCountdown();

  private static final long serialVersionUID = 0L;

  /**
   * None of these DEFAULT_ values is assigned in this class: a field absent from the input stays
   * null after decode, so code that needs the proto default has to use the matching constant
   * itself.
   */
  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final String DEFAULT_IPC_FACTORY = "";

  public static final String DEFAULT_SENSOR_MAC = "";

  public static final Integer DEFAULT_COUNTDOWN_TIME = 0;

  public static final Boolean DEFAULT_ENABLE = false;

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  /**
   * UINT32 treats the Java int as unsigned, so a negative req_seq such as -1 stands for 4294967295
   * and encodes as a five-byte varint.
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
  public final String ipc_factory;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sensor_mac;

  /**
   * INT32 writes a plain varint, so a negative countdown_time such as -1 is sign-extended and
   * encodes as ten bytes, while 0 to 127 take one byte.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer countdown_time;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable;

  /**
   * An err_resp number with no ErrorCode constant never reaches this field: decode stores it as an
   * unknown varint under tag 9 instead.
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

  public SetPlugbaseSwitchCountdown(Integer req_seq, Integer production_id, String ipc_factory, String sensor_mac, Integer countdown_time, Boolean enable, ErrorCode err_resp, String err_desc) {
    this(req_seq, production_id, ipc_factory, sensor_mac, countdown_time, enable, err_resp, err_desc, ByteString.EMPTY);
  }

  /**
   * No field is checked or required; any may be null, and a null field is left out when encoding.
   */
  public SetPlugbaseSwitchCountdown(Integer req_seq, Integer production_id, String ipc_factory, String sensor_mac, Integer countdown_time, Boolean enable, ErrorCode err_resp, String err_desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.ipc_factory = ipc_factory;
    this.sensor_mac = sensor_mac;
    this.countdown_time = countdown_time;
    this.enable = enable;
    this.err_resp = err_resp;
    this.err_desc = err_desc;
  }

  /**
   * Copies every field plus the unknown-field bytes, so build() on an unchanged builder gives a
   * message equal to this one.
   */
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    builder.ipc_factory = ipc_factory;
    builder.sensor_mac = sensor_mac;
    builder.countdown_time = countdown_time;
    builder.enable = enable;
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SetPlugbaseSwitchCountdown)) return false;
    SetPlugbaseSwitchCountdown o = (SetPlugbaseSwitchCountdown) other;
    // Unknown fields take part in equality, so two messages with the same eight fields but
    // different unknown bytes compare unequal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(ipc_factory, o.ipc_factory)
        && Internal.equals(sensor_mac, o.sensor_mac)
        && Internal.equals(countdown_time, o.countdown_time)
        && Internal.equals(enable, o.enable)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    // The hashCode field is a cache inherited from Message, where 0 means not yet computed; each
    // field is then folded in as result * 37 plus its hash, or 0 for null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + (ipc_factory != null ? ipc_factory.hashCode() : 0);
      result = result * 37 + (sensor_mac != null ? sensor_mac.hashCode() : 0);
      result = result * 37 + (countdown_time != null ? countdown_time.hashCode() : 0);
      result = result * 37 + (enable != null ? enable.hashCode() : 0);
      result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field appends a part starting with ", ", and the final replace swaps those
    // first two characters for the class name and brace, e.g. only req_seq=7 gives
    // SetPlugbaseSwitchCountdown{req_seq=7}.
    if (req_seq != null) builder.append(", req_seq=").append(req_seq);
    if (production_id != null) builder.append(", production_id=").append(production_id);
    if (ipc_factory != null) builder.append(", ipc_factory=").append(ipc_factory);
    if (sensor_mac != null) builder.append(", sensor_mac=").append(sensor_mac);
    if (countdown_time != null) builder.append(", countdown_time=").append(countdown_time);
    if (enable != null) builder.append(", enable=").append(enable);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    // With every field null the buffer is empty; replace clamps the end index to length 0, giving
    // SetPlugbaseSwitchCountdown{}. Unknown fields are not shown.
    return builder.replace(0, 2, "SetPlugbaseSwitchCountdown{").append('}').toString();
  }

  /**
   * The public fields and the fluent setters change the same state; each setter returns this so
   * calls chain, and a later call for the same field overwrites the earlier value.
   */
  public static final class Builder extends Message.Builder<SetPlugbaseSwitchCountdown, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public String ipc_factory;

    public String sensor_mac;

    public Integer countdown_time;

    public Boolean enable;

    public ErrorCode err_resp;

    public String err_desc;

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

    public Builder ipc_factory(String ipc_factory) {
      this.ipc_factory = ipc_factory;
      return this;
    }

    public Builder sensor_mac(String sensor_mac) {
      this.sensor_mac = sensor_mac;
      return this;
    }

    public Builder countdown_time(Integer countdown_time) {
      this.countdown_time = countdown_time;
      return this;
    }

    public Builder enable(Boolean enable) {
      this.enable = enable;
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
    public SetPlugbaseSwitchCountdown build() {
      // Passes the fields as they are, nulls included, together with any unknown fields gathered
      // through addUnknownField or addUnknownFields.
      return new SetPlugbaseSwitchCountdown(req_seq, production_id, ipc_factory, sensor_mac, countdown_time, enable, err_resp, err_desc, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SetPlugbaseSwitchCountdown extends ProtoAdapter<SetPlugbaseSwitchCountdown> {
    ProtoAdapter_SetPlugbaseSwitchCountdown() {
      // LENGTH_DELIMITED tells Wire that a nested instance is written as a length prefix followed
      // by the output of encode.
      super(FieldEncoding.LENGTH_DELIMITED, SetPlugbaseSwitchCountdown.class);
    }

    @Override
    public int encodedSize(SetPlugbaseSwitchCountdown value) {
      // Must add up exactly to what encode writes, since this total becomes the length prefix when
      // the message is nested; e.g. req_seq 5 under tag 1 costs one key byte (8) and one value
      // byte, 2 in all.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + (value.ipc_factory != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_factory) : 0)
          + (value.sensor_mac != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.sensor_mac) : 0)
          + (value.countdown_time != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.countdown_time) : 0)
          + (value.enable != null ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.enable) : 0)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SetPlugbaseSwitchCountdown value) throws IOException {
      // Present fields go out in tag order and null ones are skipped, so a null field and an unset
      // one produce the same bytes; the unknown bytes follow last, unchanged.
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      if (value.ipc_factory != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_factory);
      if (value.sensor_mac != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sensor_mac);
      if (value.countdown_time != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.countdown_time);
      if (value.enable != null) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.enable);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.err_desc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SetPlugbaseSwitchCountdown decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage after the loop, which stops when
      // nextTag returns -1 at the end of this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // When a tag repeats in the input, the setter overwrites, so the last value read wins.
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.ipc_factory(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.sensor_mac(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.countdown_time(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.enable(ProtoAdapter.BOOL.decode(reader)); break;
          case 9: {
            try {
              // If the number has no ErrorCode constant, the adapter throws rather than returning,
              // so err_resp keeps whatever an earlier tag 9 set, and the raw number is later
              // written back under tag 9.
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Unrecognized enum values are kept as unknown fields.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any tag not listed above, such as 7 or 8, is read by its wire type with the raw
            // adapter and kept, so a decode and re-encode does not lose it.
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
    public SetPlugbaseSwitchCountdown redact(SetPlugbaseSwitchCountdown value) {
      // Only unknown fields are dropped; no field carries a redaction mark, so all eight values,
      // sensor_mac and err_desc included, stay in the copy.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
