/*
 * Protocol Buffers message on the Wire runtime carrying a request sequence number, a production
 * id, a sensor MAC string, a repeated list of ClotheslineStatusInfo entries, an ErrorCode and an
 * error text. The nested adapter decodes bytes into a Builder field by field and then calls
 * build(). Its encode and encodedSize walk the same fields in tag order and must stay in step.
 * Every field is final, so a change goes through newBuilder(), a setter and build(); redact
 * follows the same path.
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

public final class GetClotheslineStatus extends Message<GetClotheslineStatus, GetClotheslineStatus.Builder> {

  /**
   * One adapter shared by all instances: the constructor hands it to Message, and callers use it
   * to turn bytes into instances and back.
   */
  public static final ProtoAdapter<GetClotheslineStatus> ADAPTER = new ProtoAdapter_GetClotheslineStatus();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final String DEFAULT_SENSOR_MAC = "";

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  /**
   * 请求序号
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer req_seq;

  /**
   * Tag 2 is protobuf uint32 held in a Java Integer, as tag 1 is, so a wire value above 2147483647
   * shows up negative; for example, 4294967295 decodes as -1.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer production_id;

  /**
   * 感应器mac地址
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sensor_mac;

  /**
   * Repeated tag 4: each ClotheslineStatusInfo is its own tag-4 entry on the wire and keeps its
   * arrival order.
   */
  @WireField(
      tag = 4,
      adapter = "com.norvivik.msg.ClotheslineStatusInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ClotheslineStatusInfo> StatusInfos;

  /**
   * 本次请求的错误码
   */
  @WireField(
      tag = 5,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode err_resp;

  /**
   * 错误描述
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_desc;

  public GetClotheslineStatus(Integer req_seq, Integer production_id, String sensor_mac, List<ClotheslineStatusInfo> StatusInfos, ErrorCode err_resp, String err_desc) {
    this(req_seq, production_id, sensor_mac, StatusInfos, err_resp, err_desc, ByteString.EMPTY);
  }

  public GetClotheslineStatus(Integer req_seq, Integer production_id, String sensor_mac, List<ClotheslineStatusInfo> StatusInfos, ErrorCode err_resp, String err_desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.sensor_mac = sensor_mac;
    this.StatusInfos = Internal.immutableCopyOf("StatusInfos", StatusInfos);
    this.err_resp = err_resp;
    this.err_desc = err_desc;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    builder.sensor_mac = sensor_mac;
    // The builder's list comes from Internal.copyOf rather than being this message's field object,
    // and the unknown fields are added so they reach the next build().
    builder.StatusInfos = Internal.copyOf("StatusInfos", StatusInfos);
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetClotheslineStatus)) return false;
    GetClotheslineStatus o = (GetClotheslineStatus) other;
    // Unknown-field bytes take part in equality, so messages with identical known fields but
    // different unrecognised tags are unequal; the list comparison follows order.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(sensor_mac, o.sensor_mac)
        && StatusInfos.equals(o.StatusInfos)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    // The hashCode field inherited from Message caches the result, with 0 meaning not yet
    // computed, so a hash that really is 0 is recomputed on every call; caching relies on all
    // fields being final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step is result * 37 plus the field's hash, or 0 when the field is null; from an
      // unknown-field hash of 0 and req_seq 5 this gives 5, and a null production_id then gives
      // 185.
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + (sensor_mac != null ? sensor_mac.hashCode() : 0);
      result = result * 37 + StatusInfos.hashCode();
      result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading ", ", and an empty list is skipped just like a
    // null field.
    if (req_seq != null) builder.append(", req_seq=").append(req_seq);
    if (production_id != null) builder.append(", production_id=").append(production_id);
    if (sensor_mac != null) builder.append(", sensor_mac=").append(sensor_mac);
    if (!StatusInfos.isEmpty()) builder.append(", StatusInfos=").append(StatusInfos);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    // With only req_seq 5 set, ", req_seq=5" becomes "GetClotheslineStatus{req_seq=5}"; with
    // nothing set, the replace on the empty buffer only inserts the prefix, giving
    // "GetClotheslineStatus{}".
    return builder.replace(0, 2, "GetClotheslineStatus{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetClotheslineStatus, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public String sensor_mac;

    public List<ClotheslineStatusInfo> StatusInfos;

    public ErrorCode err_resp;

    public String err_desc;

    public Builder() {
      // Starts with an empty mutable list so that decode can call add on it directly.
      StatusInfos = Internal.newMutableList();
    }

    /**
     * 请求序号
     */
    public Builder req_seq(Integer req_seq) {
      this.req_seq = req_seq;
      return this;
    }

    public Builder production_id(Integer production_id) {
      this.production_id = production_id;
      return this;
    }

    /**
     * 感应器mac地址
     */
    public Builder sensor_mac(String sensor_mac) {
      this.sensor_mac = sensor_mac;
      return this;
    }

    public Builder StatusInfos(List<ClotheslineStatusInfo> StatusInfos) {
      // After the element check the builder keeps the caller's own list object, so later changes
      // to that list appear in the next build().
      Internal.checkElementsNotNull(StatusInfos);
      this.StatusInfos = StatusInfos;
      return this;
    }

    /**
     * 本次请求的错误码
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

    @Override
    public GetClotheslineStatus build() {
      return new GetClotheslineStatus(req_seq, production_id, sensor_mac, StatusInfos, err_resp, err_desc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetClotheslineStatus extends ProtoAdapter<GetClotheslineStatus> {
    ProtoAdapter_GetClotheslineStatus() {
      super(FieldEncoding.LENGTH_DELIMITED, GetClotheslineStatus.class);
    }

    @Override
    public int encodedSize(GetClotheslineStatus value) {
      // Must total exactly what encode writes: non-null scalars, the list through the repeated
      // adapter, and the raw unknown-field bytes.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + (value.sensor_mac != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.sensor_mac) : 0)
          + ClotheslineStatusInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.StatusInfos)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetClotheslineStatus value) throws IOException {
      // A null field writes nothing, so an absent value is not sent as its default.
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      if (value.sensor_mac != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sensor_mac);
      ClotheslineStatusInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.StatusInfos);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.err_desc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetClotheslineStatus decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage goes back to endMessage after the loop; nextTag returns -1
      // once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a scalar tag appears twice, the later value overwrites the earlier one.
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.sensor_mac(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-4 entry is decoded as one element and appended, so the list grows in wire
          // order.
          case 4: builder.StatusInfos.add(ClotheslineStatusInfo.ADAPTER.decode(reader)); break;
          case 5: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no ErrorCode constant is stored as a VARINT unknown field
              // under tag 5 while err_resp stays unset, so re-encoding still emits the number.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags this class does not define are read raw by their wire encoding and kept, so
            // they pass through decode and encode unchanged.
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
    public GetClotheslineStatus redact(GetClotheslineStatus value) {
      Builder builder = value.newBuilder();
      // Each list element is redacted through ClotheslineStatusInfo's adapter, the scalar fields
      // are copied as they are, and the unknown fields are removed.
      Internal.redactElements(builder.StatusInfos, ClotheslineStatusInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
