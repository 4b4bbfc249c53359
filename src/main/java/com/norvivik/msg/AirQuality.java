/*
 * Defines an immutable protocol buffer message carrying one air quality reading: request sequence,
 * product type, level, sensor type, raw value, error code and description, and a factory string.
 * Instances come from the Builder, whose setters collect values and whose build() passes them,
 * along with any collected unknown fields, to the full constructor. ADAPTER serializes by writing
 * each non-null field under its tag and then the retained unknown bytes. It deserializes by
 * feeding each tag into a fresh Builder. Unrecognized tags and enum numbers outside the known
 * constants are kept as unknown fields, so re-encoding still emits them.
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

/**
 * 空气质量信息
 */
public final class AirQuality extends Message<AirQuality, AirQuality.Builder> {
  /**
   * Shared codec for this message; the tag numbers 1 to 8 in the field annotations and in the
   * nested adapter's encode and decode must stay in step.
   */
  public static final ProtoAdapter<AirQuality> ADAPTER = new ProtoAdapter_AirQuality();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructor nor decode applies these defaults, so a field absent from the input
   * reads as null here rather than as this value.
   */
  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final AirQualityLevel DEFAULT_AIR_QUALITY = AirQualityLevel.AIR_QUALITY_LEVEL_EXCELLENT;

  public static final ESensorType DEFAULT_SENSORTYPE = ESensorType.E_NULL_DEVICE;

  public static final Integer DEFAULT_AIR_VALUE = 0;

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  public static final String DEFAULT_IPC_FACTORY = "";

  /**
   * 当前请求的序号
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer req_seq;

  /**
   * 生产产品的设备类型
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer production_id;

  /**
   * When a decoded enum number has no matching constant, this stays null and the number is stored
   * among the unknown fields instead.
   */
  @WireField(
      tag = 3,
      adapter = "com.norvivik.msg.AirQualityLevel#ADAPTER"
  )
  public final AirQualityLevel air_quality;

  @WireField(
      tag = 4,
      adapter = "com.norvivik.msg.ESensorType#ADAPTER"
  )
  public final ESensorType sensorType;

  /**
   * Unsigned 32-bit on the wire but held in a signed Integer, so wire values above 2147483647
   * appear negative in Java.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer air_value;

  /**
   * 生成结果
   */
  @WireField(
      tag = 6,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode err_resp;

  /**
   * 错误原因说明
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_desc;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_factory;

  /**
   * Convenience form for callers with no unknown fields; it passes ByteString.EMPTY.
   */
  public AirQuality(Integer req_seq, Integer production_id, AirQualityLevel air_quality,
      ESensorType sensorType, Integer air_value, ErrorCode err_resp, String err_desc,
      String ipc_factory) {
    this(req_seq, production_id, air_quality, sensorType, air_value, err_resp, err_desc, ipc_factory, ByteString.EMPTY);
  }

  public AirQuality(Integer req_seq, Integer production_id, AirQualityLevel air_quality,
      ESensorType sensorType, Integer air_value, ErrorCode err_resp, String err_desc,
      String ipc_factory, ByteString unknownFields) {
    // Hands the adapter and unknown bytes to the base message, which exposes them through
    // unknownFields(); the fields below are stored as given, with no null checks.
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.air_quality = air_quality;
    this.sensorType = sensorType;
    this.air_value = air_value;
    this.err_resp = err_resp;
    this.err_desc = err_desc;
    this.ipc_factory = ipc_factory;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown fields, so newBuilder().build() yields a message equal to
    // this one.
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    builder.air_quality = air_quality;
    builder.sensorType = sensorType;
    builder.air_value = air_value;
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    builder.ipc_factory = ipc_factory;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AirQuality)) return false;
    AirQuality o = (AirQuality) other;
    // Unknown fields take part in equality, so two messages with identical known fields but
    // different retained bytes are unequal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(air_quality, o.air_quality)
        && Internal.equals(sensorType, o.sensorType)
        && Internal.equals(air_value, o.air_value)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc)
        && Internal.equals(ipc_factory, o.ipc_factory);
  }

  @Override
  public int hashCode() {
    // The base class's hashCode field caches the result, with 0 meaning not yet computed, so a
    // message whose hash really is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the field's hash, with null counting
      // as 0; for example, a running value of 2 and req_seq 5 give 2*37+5 = 79.
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + (air_quality != null ? air_quality.hashCode() : 0);
      result = result * 37 + (sensorType != null ? sensorType.hashCode() : 0);
      result = result * 37 + (air_value != null ? air_value.hashCode() : 0);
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
    // Each present field is written with a leading ", ", and null fields are left out entirely.
    if (req_seq != null) builder.append(", req_seq=").append(req_seq);
    if (production_id != null) builder.append(", production_id=").append(production_id);
    if (air_quality != null) builder.append(", air_quality=").append(air_quality);
    if (sensorType != null) builder.append(", sensorType=").append(sensorType);
    if (air_value != null) builder.append(", air_value=").append(air_value);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    if (ipc_factory != null) builder.append(", ipc_factory=").append(ipc_factory);
    // Replaces the first two characters with the class prefix: with only req_seq=5 set, ",
    // req_seq=5" becomes "AirQuality{req_seq=5}"; with nothing set, replace clamps its end on the
    // empty builder and yields "AirQuality{}".
    return builder.replace(0, 2, "AirQuality{").append('}').toString();
  }

  /**
   * Mutable accumulator with public fields; the setters do no validation, return this for
   * chaining, and accept null to clear a field.
   */
  public static final class Builder extends Message.Builder<AirQuality, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public AirQualityLevel air_quality;

    public ESensorType sensorType;

    public Integer air_value;

    public ErrorCode err_resp;

    public String err_desc;

    public String ipc_factory;

    public Builder() {
    }

    /**
     * 当前请求的序号
     */
    public Builder req_seq(Integer req_seq) {
      this.req_seq = req_seq;
      return this;
    }

    /**
     * 生产产品的设备类型
     */
    public Builder production_id(Integer production_id) {
      this.production_id = production_id;
      return this;
    }

    public Builder air_quality(AirQualityLevel air_quality) {
      this.air_quality = air_quality;
      return this;
    }

    public Builder sensorType(ESensorType sensorType) {
      this.sensorType = sensorType;
      return this;
    }

    public Builder air_value(Integer air_value) {
      this.air_value = air_value;
      return this;
    }

    /**
     * 生成结果
     */
    public Builder err_resp(ErrorCode err_resp) {
      this.err_resp = err_resp;
      return this;
    }

    /**
     * 错误原因说明
     */
    public Builder err_desc(String err_desc) {
      this.err_desc = err_desc;
      return this;
    }

    public Builder ipc_factory(String ipc_factory) {
      this.ipc_factory = ipc_factory;
      return this;
    }

    @Override
    public AirQuality build() {
      // Passes along unknown fields gathered by addUnknownField during decoding, or copied in by
      // newBuilder.
      return new AirQuality(req_seq, production_id, air_quality, sensorType, air_value, err_resp, err_desc, ipc_factory, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AirQuality extends ProtoAdapter<AirQuality> {
    ProtoAdapter_AirQuality() {
      // LENGTH_DELIMITED because an embedded message of this type is written as a length prefix
      // followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, AirQuality.class);
    }

    @Override
    public int encodedSize(AirQuality value) {
      // Must count exactly the bytes encode writes, including each tag's key, since the total
      // serves as a length prefix; null fields contribute 0.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + (value.air_quality != null ? AirQualityLevel.ADAPTER.encodedSizeWithTag(3, value.air_quality) : 0)
          + (value.sensorType != null ? ESensorType.ADAPTER.encodedSizeWithTag(4, value.sensorType) : 0)
          + (value.air_value != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.air_value) : 0)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(6, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.err_desc) : 0)
          + (value.ipc_factory != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.ipc_factory) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AirQuality value) throws IOException {
      // Known fields are written in tag order, and only when non-null.
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      if (value.air_quality != null) AirQualityLevel.ADAPTER.encodeWithTag(writer, 3, value.air_quality);
      if (value.sensorType != null) ESensorType.ADAPTER.encodeWithTag(writer, 4, value.sensorType);
      if (value.air_value != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.air_value);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 6, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.err_desc);
      if (value.ipc_factory != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.ipc_factory);
      // Unknown fields go after the known ones, preserving bytes the decoder could not interpret.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AirQuality decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage once nextTag reports the end
      // of this message.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message; a tag seen twice is decoded twice, and the
      // later setter call overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: {
            try {
              builder.air_quality(AirQualityLevel.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no constant is kept as a VARINT unknown field under the same
              // tag, so encode still emits it while the typed field stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: {
            try {
              builder.sensorType(ESensorType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.air_value(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.ipc_factory(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are read according to their wire encoding and kept raw, so
            // unfamiliar fields survive a decode and re-encode.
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
    public AirQuality redact(AirQuality value) {
      // Drops only the unknown fields; no field here is marked redacted, so every known value,
      // including err_desc and ipc_factory, is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
