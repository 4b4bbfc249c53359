/*
 * Holds one immutable protobuf message with a client id, user id, sensor MAC, a repeated list of
 * FingerPrintScence values, an ErrorCode result and an error description, and converts it to and
 * from the wire format through the Wire library. Instances come from the constructors or from the
 * nested Builder, whose build() passes its fields and collected unknown fields to the
 * seven-argument constructor. The nested adapter writes set fields in tag order 1 to 6 and then
 * the unknown bytes. Its decode fills a fresh Builder tag by tag, so unrecognised tags survive a
 * decode and re-encode.
 */
package com.norvivik.msgsmart;

import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.FingerPrintScence;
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

public final class GetLockFingerPrint extends Message<GetLockFingerPrint, GetLockFingerPrint.Builder> {
  public static final ProtoAdapter<GetLockFingerPrint> ADAPTER = new ProtoAdapter_GetLockFingerPrint();

  private static final long serialVersionUID = 0L;

  /**
   * These DEFAULT_ constants are never applied here: a field missing at construction or decode
   * stays null, so callers that want the default must substitute it themselves.
   */
  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_SENSOR_MAC = "";

  public static final String DEFAULT_ERRDESC = "";

  /**
   * Tag 1; as with every scalar field here, null means absent, so encodedSize and encode skip it
   * and decode leaves it null unless tag 1 arrives.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientid;

  /**
   * 用户身份标志
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userid;

  /**
   * Mac地址
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sensor_mac;

  /**
   * 指纹场景
   */
  @WireField(
      tag = 4,
      adapter = "com.norvivik.msg.FingerPrintScence#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<FingerPrintScence> FPScences;

  @WireField(
      tag = 5,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  /**
   * 错误描述
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  public GetLockFingerPrint(String clientid, String userid, String sensor_mac, List<FingerPrintScence> FPScences, ErrorCode res, String ErrDesc) {
    this(clientid, userid, sensor_mac, FPScences, res, ErrDesc, ByteString.EMPTY);
  }

  public GetLockFingerPrint(String clientid, String userid, String sensor_mac, List<FingerPrintScence> FPScences, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    this.sensor_mac = sensor_mac;
    // Takes an immutable copy, so later changes to the list passed in, including a Builder's list,
    // do not reach this message.
    this.FPScences = Internal.immutableCopyOf("FPScences", FPScences);
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    builder.sensor_mac = sensor_mac;
    builder.FPScences = Internal.copyOf("FPScences", FPScences);
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetLockFingerPrint)) return false;
    GetLockFingerPrint o = (GetLockFingerPrint) other;
    // Unknown fields count toward equality, so messages with equal known fields but different
    // unrecognised tags differ; FPScences uses plain equals, not the null-safe Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(sensor_mac, o.sensor_mac)
        && FPScences.equals(o.FPScences)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not yet computed, so a hash that works
    // out to 0 is recomputed on every call; each step multiplies by 37 and adds the next field's
    // hash, with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (sensor_mac != null ? sensor_mac.hashCode() : 0);
      result = result * 37 + FPScences.hashCode();
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (userid != null) builder.append(", userid=").append(userid);
    if (sensor_mac != null) builder.append(", sensor_mac=").append(sensor_mac);
    if (!FPScences.isEmpty()) builder.append(", FPScences=").append(FPScences);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Overwrites the leading ", " with the type name; if nothing was appended, the range is
    // clamped to the empty buffer and the result is GetLockFingerPrint{}.
    return builder.replace(0, 2, "GetLockFingerPrint{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetLockFingerPrint, Builder> {
    public String clientid;

    public String userid;

    public String sensor_mac;

    public List<FingerPrintScence> FPScences;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
      // Starts with an empty mutable list because decode appends each tag-4 element straight to
      // this field.
      FPScences = Internal.newMutableList();
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    /**
     * 用户身份标志
     */
    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    /**
     * Mac地址
     */
    public Builder sensor_mac(String sensor_mac) {
      this.sensor_mac = sensor_mac;
      return this;
    }

    /**
     * 指纹场景
     */
    public Builder FPScences(List<FingerPrintScence> FPScences) {
      // Rejects null elements but stores the caller's list itself, so changes made to it before
      // build() show up in the built message.
      Internal.checkElementsNotNull(FPScences);
      this.FPScences = FPScences;
      return this;
    }

    public Builder res(ErrorCode res) {
      this.res = res;
      return this;
    }

    /**
     * 错误描述
     */
    public Builder ErrDesc(String ErrDesc) {
      this.ErrDesc = ErrDesc;
      return this;
    }

    @Override
    public GetLockFingerPrint build() {
      return new GetLockFingerPrint(clientid, userid, sensor_mac, FPScences, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetLockFingerPrint extends ProtoAdapter<GetLockFingerPrint> {
    ProtoAdapter_GetLockFingerPrint() {
      super(FieldEncoding.LENGTH_DELIMITED, GetLockFingerPrint.class);
    }

    @Override
    public int encodedSize(GetLockFingerPrint value) {
      // Must agree with encode: it makes the same null checks per tag, counts one tagged entry per
      // list element (0 for an empty list), and adds the raw length of the unknown fields.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + (value.sensor_mac != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.sensor_mac) : 0)
          + FingerPrintScence.ADAPTER.asRepeated().encodedSizeWithTag(4, value.FPScences)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetLockFingerPrint value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      if (value.sensor_mac != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sensor_mac);
      // Writes one tag-4 entry per element in list order and nothing for an empty list, so no null
      // check is used.
      FingerPrintScence.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.FPScences);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ErrDesc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetLockFingerPrint decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.sensor_mac(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-4 entry appends one element, so the list is built in wire order.
          case 4: builder.FPScences.add(FingerPrintScence.ADAPTER.decode(reader)); break;
          case 5: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number that ErrorCode cannot map, say 999, leaves res unset and is kept as
              // an unknown varint under tag 5, so re-encoding writes it back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and kept rather than
            // dropped.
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
    public GetLockFingerPrint redact(GetLockFingerPrint value) {
      Builder builder = value.newBuilder();
      // Redacts each FPScences element through its own adapter and drops unknown fields; the other
      // fields pass through unchanged.
      Internal.redactElements(builder.FPScences, FingerPrintScence.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
