/*
 * Holds an immutable protobuf message and encodes and decodes it with the Wire library. It has
 * three strings (tags 1–3), a repeated AppSensorInfo list (tag 4), an ErrorCode (tag 8) and a
 * string (tag 9). Callers or the adapter's decode loop fill a Builder, whose build() produces the
 * frozen message, and newBuilder goes the other way for edits. The static ADAPTER sizes, writes,
 * reads and redacts instances, and its encodedSize and encode have to skip exactly the same null
 * fields. Any tag without a field, including 5, 6 and 7, is kept as unknown bytes and written back
 * on encode.
 */
package com.norvivik.msgsmart;

import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.ErrorCode;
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

public final class GetScenceInfo_01 extends Message<GetScenceInfo_01, GetScenceInfo_01.Builder> {
  /**
   * Every constructor call passes this adapter to the superclass, so all instances serialise
   * through ProtoAdapter_GetScenceInfo_01.
   */
  public static final ProtoAdapter<GetScenceInfo_01> ADAPTER = new ProtoAdapter_GetScenceInfo_01();

  private static final long serialVersionUID = 0L;

  /**
   * Unset fields stay null in this class rather than taking these DEFAULT_ values, and null fields
   * produce no bytes on encode.
   */
  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_SCENCE_ID = "";

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userid;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String scence_id;

  @WireField(
      tag = 4,
      adapter = "com.norvivik.msg.AppSensorInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AppSensorInfo> scence_device;

  @WireField(
      tag = 8,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  public GetScenceInfo_01(String clientid, String userid, String scence_id, List<AppSensorInfo> scence_device, ErrorCode res, String ErrDesc) {
    // Starts with no unknown fields, so only the six named fields decide equality and encoding.
    this(clientid, userid, scence_id, scence_device, res, ErrDesc, ByteString.EMPTY);
  }

  public GetScenceInfo_01(String clientid, String userid, String scence_id, List<AppSensorInfo> scence_device, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    this.scence_id = scence_id;
    // The stored list cannot be modified, and changes to the list passed in do not reach it.
    this.scence_device = Internal.immutableCopyOf("scence_device", scence_device);
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    builder.scence_id = scence_id;
    // A fresh mutable list, so redact or a caller can edit the builder's elements without
    // affecting this message.
    builder.scence_device = Internal.copyOf("scence_device", scence_device);
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    // Copies the unknown bytes so a rebuilt message still re-encodes tags it could not interpret.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetScenceInfo_01)) return false;
    GetScenceInfo_01 o = (GetScenceInfo_01) other;
    // Messages that differ only in unrecognised bytes compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(scence_id, o.scence_id)
        && scence_device.equals(o.scence_device)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // Caches the result in the inherited hashCode field, with 0 meaning not yet computed. The fold
    // is result * 37 + field hash, nulls adding 0, starting from the unknown-fields hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (scence_id != null ? scence_id.hashCode() : 0);
      result = result * 37 + scence_device.hashCode();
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
    if (scence_id != null) builder.append(", scence_id=").append(scence_id);
    if (!scence_device.isEmpty()) builder.append(", scence_device=").append(scence_device);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Each present field adds ", name=value", and the first ", " is replaced by the prefix; for
    // example, only res set gives "GetScenceInfo_01{res=...}", and nothing set gives
    // "GetScenceInfo_01{}".
    return builder.replace(0, 2, "GetScenceInfo_01{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetScenceInfo_01, Builder> {
    public String clientid;

    public String userid;

    public String scence_id;

    public List<AppSensorInfo> scence_device;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
      // Pre-creates the mutable list that decode appends to for each tag-4 record.
      scence_device = Internal.newMutableList();
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    public Builder scence_id(String scence_id) {
      this.scence_id = scence_id;
      return this;
    }

    public Builder scence_device(List<AppSensorInfo> scence_device) {
      // Fails on null elements and then holds the caller's list by reference until build copies
      // it.
      Internal.checkElementsNotNull(scence_device);
      this.scence_device = scence_device;
      return this;
    }

    public Builder res(ErrorCode res) {
      this.res = res;
      return this;
    }

    public Builder ErrDesc(String ErrDesc) {
      this.ErrDesc = ErrDesc;
      return this;
    }

    @Override
    public GetScenceInfo_01 build() {
      // Attaches the unknown bytes gathered on this builder to the built message.
      return new GetScenceInfo_01(clientid, userid, scence_id, scence_device, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetScenceInfo_01 extends ProtoAdapter<GetScenceInfo_01> {
    ProtoAdapter_GetScenceInfo_01() {
      // Nested occurrences of this message are written with a length prefix.
      super(FieldEncoding.LENGTH_DELIMITED, GetScenceInfo_01.class);
    }

    @Override
    public int encodedSize(GetScenceInfo_01 value) {
      // Kept in step with encode: the same null checks decide which tags count, and the unknown
      // bytes add their raw size.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + (value.scence_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.scence_id) : 0)
          + AppSensorInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.scence_device)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(8, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetScenceInfo_01 value) throws IOException {
      // Writes tags 1, 2, 3, 4, 8 and 9 in that order, then the unknown bytes.
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      if (value.scence_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.scence_id);
      AppSensorInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.scence_device);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 8, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.ErrDesc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetScenceInfo_01 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag signals the end with -1. A repeated singular tag keeps its last value,
      // and each tag-4 record appends one AppSensorInfo.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.scence_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.scence_device.add(AppSensorInfo.ADAPTER.decode(reader)); break;
          case 8: {
            try {
              // If the number is not an ErrorCode constant, the catch records it as an unknown
              // VARINT under tag 8, so it is not lost on re-encode.
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 9: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag, such as 5, is decoded raw by its wire type and kept rather than
            // discarded.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must follow the loop so the reader leaves this message's scope before build runs.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetScenceInfo_01 redact(GetScenceInfo_01 value) {
      Builder builder = value.newBuilder();
      // The builder from newBuilder already holds a copy, so only that copy's AppSensorInfo
      // elements are redacted and the original message is unchanged; the strings and res are left
      // as they are.
      Internal.redactElements(builder.scence_device, AppSensorInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
