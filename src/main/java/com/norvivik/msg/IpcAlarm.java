/*
 * Holds an immutable protobuf message for an alarm: a request sequence number, an EAlarmType, a
 * product ID, an alarm_usetype number, an ErrorCode, an error text and an IPC vendor string. It
 * converts this message to and from wire bytes through the Wire library. The nested Builder
 * collects values and build() passes them to the constructor, while newBuilder() copies an
 * instance back into a Builder for editing. ADAPTER sizes, writes, reads and redacts instances by
 * reading the public fields directly. Unknown tags, and enum numbers the two enum types lack, are
 * kept as unknown-field bytes that follow the message through copies, equality, hashing and
 * re-encoding.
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

public final class IpcAlarm extends Message<IpcAlarm, IpcAlarm.Builder> {
  /**
   * A single shared adapter: the superclass constructor receives it, and all encoding and decoding
   * of this type runs through it.
   */
  public static final ProtoAdapter<IpcAlarm> ADAPTER = new ProtoAdapter_IpcAlarm();

  private static final long serialVersionUID = 0L;

  /**
   * None of these DEFAULT_ values is applied here: unset fields stay null and are omitted from the
   * encoded bytes.
   */
  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final EAlarmType DEFAULT_ALARM_TYPE = EAlarmType.E_ALARM_ALL;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final Integer DEFAULT_ALARM_USETYPE = 0;

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  public static final String DEFAULT_IPC_FACTORY = "";

  /**
   * 请求序列号(请求响应关联序号)
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer req_seq;

  /**
   * 告警类型
   */
  @WireField(
      adapter = "com.norvivik.msg.EAlarmType#ADAPTER",
      tag = 2
  )
  public final EAlarmType alarm_type;

  /**
   * 产品ID
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public final Integer production_id;

  /**
   * 告警属性
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 4
  )
  public final Integer alarm_usetype;

  /**
   * 错误码
   */
  @WireField(
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER",
      tag = 5
  )
  public final ErrorCode err_resp;

  /**
   * 错误描述
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 6
  )
  public final String err_desc;

  /**
   * IPC 厂家
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 18
  )
  public final String ipc_factory;

  public IpcAlarm(Integer req_seq, EAlarmType alarm_type, Integer production_id,
      Integer alarm_usetype, ErrorCode err_resp, String err_desc, String ipc_factory) {
    this(req_seq, alarm_type, production_id, alarm_usetype, err_resp, err_desc, ipc_factory, ByteString.EMPTY);
  }

  public IpcAlarm(Integer req_seq, EAlarmType alarm_type, Integer production_id,
      Integer alarm_usetype, ErrorCode err_resp, String err_desc, String ipc_factory,
      ByteString unknownFields) {
    // Every field is a scalar, an enum or a string, so each is stored as given with no copy, and
    // any of them may be null.
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.alarm_type = alarm_type;
    this.production_id = production_id;
    this.alarm_usetype = alarm_usetype;
    this.err_resp = err_resp;
    this.err_desc = err_desc;
    this.ipc_factory = ipc_factory;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.alarm_type = alarm_type;
    builder.production_id = production_id;
    builder.alarm_usetype = alarm_usetype;
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    builder.ipc_factory = ipc_factory;
    // Unknown fields are copied along, so a rebuilt copy re-encodes the same extra bytes.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IpcAlarm)) return false;
    IpcAlarm o = (IpcAlarm) other;
    // Unknown-field bytes are compared too, so an alarm carrying an unrecognised tag never equals
    // one that lacks it.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(alarm_type, o.alarm_type)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(alarm_usetype, o.alarm_usetype)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc)
        && Internal.equals(ipc_factory, o.ipc_factory);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose true hash is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      // Each field folds in as result*37 plus its hash, with null counting as 0; the order of
      // these lines fixes the value, so reordering them changes every hash.
      result = result * 37 + (alarm_type != null ? alarm_type.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + (alarm_usetype != null ? alarm_usetype.hashCode() : 0);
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
    if (alarm_type != null) builder.append(", alarm_type=").append(alarm_type);
    if (production_id != null) builder.append(", production_id=").append(production_id);
    if (alarm_usetype != null) builder.append(", alarm_usetype=").append(alarm_usetype);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    if (ipc_factory != null) builder.append(", ipc_factory=").append(ipc_factory);
    // Fields were appended with a leading ", ", which is replaced by the class name: a message
    // with only alarm_usetype 2 gives "IpcAlarm{alarm_usetype=2}", and one with no fields gives
    // "IpcAlarm{}".
    return builder.replace(0, 2, "IpcAlarm{").append('}').toString();
  }

  private static final class ProtoAdapter_IpcAlarm extends ProtoAdapter<IpcAlarm> {
    ProtoAdapter_IpcAlarm() {
      super(FieldEncoding.LENGTH_DELIMITED, IpcAlarm.class);
    }

    @Override
    public int encodedSize(IpcAlarm value) {
      // Has to equal what encode writes: each non-null field adds its tag and value size, null
      // fields add 0, and the unknown bytes add their length.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.alarm_type != null ? EAlarmType.ADAPTER.encodedSizeWithTag(2, value.alarm_type) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.production_id) : 0)
          + (value.alarm_usetype != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.alarm_usetype) : 0)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.err_desc) : 0)
          + (value.ipc_factory != null ? ProtoAdapter.STRING.encodedSizeWithTag(18, value.ipc_factory) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IpcAlarm value) throws IOException {
      // Fields go out in ascending tag order, 1 to 6 and then 18, with the unknown-field bytes
      // following unchanged at the end.
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.alarm_type != null) EAlarmType.ADAPTER.encodeWithTag(writer, 2, value.alarm_type);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.production_id);
      if (value.alarm_usetype != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.alarm_usetype);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.err_desc);
      // The key for tag 18 takes two bytes rather than one, because (18<<3)|2 is 146, which is
      // above the 127 that fits in a one-byte varint.
      if (value.ipc_factory != null) ProtoAdapter.STRING.encodeWithTag(writer, 18, value.ipc_factory);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IpcAlarm decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage marks this message's byte limit; nextTag returns -1 at that limit, and
      // endMessage must then receive the same token.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated scalar tag is not an error: each case simply calls the setter again, so the
          // last value read wins.
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: {
            try {
              // An alarm type number that EAlarmType does not define is stored as a varint unknown
              // field under tag 2, leaving alarm_type unset, so the number is still written out on
              // re-encode.
              builder.alarm_type(EAlarmType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          // A UINT32 value of 2^31 or more arrives as a negative Integer, because a Java int is
          // signed.
          case 4: builder.alarm_usetype(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: {
            try {
              // Applies the same fallback to an ErrorCode number the enum lacks, keeping it under
              // tag 5.
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          case 18: builder.ipc_factory(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read raw in whatever wire encoding they declare and stored, so
            // data from a newer schema is kept.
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
    public IpcAlarm redact(IpcAlarm value) {
      // No field of this message is marked for redaction, so redact keeps every known field and
      // only drops the unknown-field bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<IpcAlarm, Builder> {
    public Integer req_seq;

    public EAlarmType alarm_type;

    public Integer production_id;

    public Integer alarm_usetype;

    public ErrorCode err_resp;

    public String err_desc;

    public String ipc_factory;

    /**
     * All fields start null, so a builder with nothing set builds a message that encodes to zero
     * bytes.
     */
    public Builder() {
    }

    /**
     * 请求序列号(请求响应关联序号)
     */
    public Builder req_seq(Integer req_seq) {
      this.req_seq = req_seq;
      return this;
    }

    /**
     * 告警类型
     */
    public Builder alarm_type(EAlarmType alarm_type) {
      this.alarm_type = alarm_type;
      return this;
    }

    /**
     * 产品ID
     */
    public Builder production_id(Integer production_id) {
      this.production_id = production_id;
      return this;
    }

    /**
     * 告警属性
     */
    public Builder alarm_usetype(Integer alarm_usetype) {
      this.alarm_usetype = alarm_usetype;
      return this;
    }

    /**
     * 错误码
     */
    public Builder err_resp(ErrorCode err_resp) {
      this.err_resp = err_resp;
      return this;
    }

    /**
     * 错误描述
     */
    public Builder err_desc(String err_desc) {
      this.err_desc = err_desc;
      return this;
    }

    /**
     * IPC 厂家
     */
    public Builder ipc_factory(String ipc_factory) {
      this.ipc_factory = ipc_factory;
      return this;
    }

    @Override
    public IpcAlarm build() {
      // Hands over the unknown fields gathered through addUnknownField; no field is required, so
      // build never fails on a missing value.
      return new IpcAlarm(req_seq, alarm_type, production_id, alarm_usetype, err_resp, err_desc, ipc_factory, super.buildUnknownFields());
    }
  }
}
