/*
 * Defines a protobuf message, using the Wire library, that holds client, user, home and IPC
 * identifiers, a begin and end time, a list of IpcSensorData entries, an ErrorCode result and an
 * error description. Callers fill a Builder, and build() turns it into an immutable instance whose
 * list is copied. The nested adapter writes each non-null field under its tag number. Decoding
 * reads tags back into a fresh Builder and keeps any tag it does not recognise as unknown fields,
 * so those bytes survive a later re-encode. The hash code is computed once and then cached.
 */
package com.norvivik.msgsmart;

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

public final class GetIpcAirQuality extends Message<GetIpcAirQuality, GetIpcAirQuality.Builder> {
  /**
   * The single codec for this type: the constructor passes it to Message, and other messages that
   * embed this one refer to it by name in their WireField annotations.
   */
  public static final ProtoAdapter<GetIpcAirQuality> ADAPTER = new ProtoAdapter_GetIpcAirQuality();

  private static final long serialVersionUID = 0L;

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_ERRDESC = "";

  public static final String DEFAULT_HOME_ID = "";

  public static final String DEFAULT_BEGIN_TIME = "";

  public static final String DEFAULT_END_TIME = "";

  public static final String DEFAULT_IPC_ID = "";

  public static final String DEFAULT_USERID = "";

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
  public final String home_id;

  /**
   * Tag 4 may occur many times on the wire, and each occurrence becomes one list element. Tag 7 is
   * absent from this class, so a tag 7 on the wire ends up in unknown fields.
   */
  @WireField(
      tag = 4,
      adapter = "com.norvivik.msgsmart.IpcSensorData#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<IpcSensorData> QualityLevel;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String begin_time;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String end_time;

  /**
   * Wire numbers that match no ErrorCode constant never reach this field; decode keeps them as
   * unknown varints instead.
   */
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

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_id;

  public GetIpcAirQuality(String clientid, String userid, String home_id, List<IpcSensorData> QualityLevel, String begin_time, String end_time, ErrorCode res, String ErrDesc, String ipc_id) {
    this(clientid, userid, home_id, QualityLevel, begin_time, end_time, res, ErrDesc, ipc_id, ByteString.EMPTY);
  }

  /**
   * unknownFields holds encoded tags this class does not model; encode writes them back unchanged,
   * and equals and hashCode include them.
   */
  public GetIpcAirQuality(String clientid, String userid, String home_id, List<IpcSensorData> QualityLevel, String begin_time, String end_time, ErrorCode res, String ErrDesc, String ipc_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    this.home_id = home_id;
    // The stored list is an immutable copy, so later edits to the Builder's list cannot change a
    // built message. A null list is rejected here, which is why later code reads QualityLevel
    // without a null check.
    this.QualityLevel = Internal.immutableCopyOf("QualityLevel", QualityLevel);
    this.begin_time = begin_time;
    this.end_time = end_time;
    this.res = res;
    this.ErrDesc = ErrDesc;
    this.ipc_id = ipc_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    builder.home_id = home_id;
    // The copy is mutable, so edits made through the returned Builder leave this instance's list
    // untouched.
    builder.QualityLevel = Internal.copyOf("QualityLevel", QualityLevel);
    builder.begin_time = begin_time;
    builder.end_time = end_time;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.ipc_id = ipc_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetIpcAirQuality)) return false;
    GetIpcAirQuality o = (GetIpcAirQuality) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different extra tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(home_id, o.home_id)
        && QualityLevel.equals(o.QualityLevel)
        && Internal.equals(begin_time, o.begin_time)
        && Internal.equals(end_time, o.end_time)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc)
        && Internal.equals(ipc_id, o.ipc_id);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means the hash has not been computed yet. If the real hash happens to be
    // 0, it is recomputed on every call, with the same result.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field, and a null field adds 0. For example,
      // with a running value of 1 and userid "a" (hash 97), the next value is 1*37+97 = 134.
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (home_id != null ? home_id.hashCode() : 0);
      result = result * 37 + QualityLevel.hashCode();
      result = result * 37 + (begin_time != null ? begin_time.hashCode() : 0);
      result = result * 37 + (end_time != null ? end_time.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (userid != null) builder.append(", userid=").append(userid);
    if (home_id != null) builder.append(", home_id=").append(home_id);
    // The list is never null, so only an empty list is left out of the text.
    if (!QualityLevel.isEmpty()) builder.append(", QualityLevel=").append(QualityLevel);
    if (begin_time != null) builder.append(", begin_time=").append(begin_time);
    if (end_time != null) builder.append(", end_time=").append(end_time);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    if (ipc_id != null) builder.append(", ipc_id=").append(ipc_id);
    // Each part starts with ", ", so replacing the first two characters drops the leading
    // separator. For example, ", userid=u" becomes "GetIpcAirQuality{userid=u}". With nothing
    // appended, the replace works on an empty builder and yields "GetIpcAirQuality{}".
    return builder.replace(0, 2, "GetIpcAirQuality{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetIpcAirQuality, Builder> {
    public String clientid;

    public String userid;

    public String home_id;

    public List<IpcSensorData> QualityLevel;

    public String begin_time;

    public String end_time;

    public ErrorCode res;

    public String ErrDesc;

    public String ipc_id;

    public Builder() {
      // The list starts as an empty mutable list so that decode can append elements directly.
      QualityLevel = Internal.newMutableList();
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    public Builder home_id(String home_id) {
      this.home_id = home_id;
      return this;
    }

    /**
     * Null elements are rejected, but the caller's list is kept by reference. Changes the caller
     * makes to it before build() still show up, because the copy is only taken in the constructor.
     */
    public Builder QualityLevel(List<IpcSensorData> QualityLevel) {
      Internal.checkElementsNotNull(QualityLevel);
      this.QualityLevel = QualityLevel;
      return this;
    }

    public Builder begin_time(String begin_time) {
      this.begin_time = begin_time;
      return this;
    }

    public Builder end_time(String end_time) {
      this.end_time = end_time;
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

    public Builder ipc_id(String ipc_id) {
      this.ipc_id = ipc_id;
      return this;
    }

    @Override
    public GetIpcAirQuality build() {
      // The accumulated unknown fields go with the values, so a decode then build round trip keeps
      // tags that were not recognised.
      return new GetIpcAirQuality(clientid, userid, home_id, QualityLevel, begin_time, end_time, res, ErrDesc, ipc_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetIpcAirQuality extends ProtoAdapter<GetIpcAirQuality> {
    ProtoAdapter_GetIpcAirQuality() {
      // Declared as length-delimited because an instance embedded in another message is written as
      // a length-prefixed byte block.
      super(FieldEncoding.LENGTH_DELIMITED, GetIpcAirQuality.class);
    }

    @Override
    public int encodedSize(GetIpcAirQuality value) {
      // The total must equal exactly what encode writes, field for field: null fields count 0 here
      // just as encode skips them. Otherwise the length prefix for an embedded instance would be
      // wrong.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + (value.home_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.home_id) : 0)
          + IpcSensorData.ADAPTER.asRepeated().encodedSizeWithTag(4, value.QualityLevel)
          + (value.begin_time != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.begin_time) : 0)
          + (value.end_time != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.end_time) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(8, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.ErrDesc) : 0)
          + (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.ipc_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetIpcAirQuality value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      if (value.home_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.home_id);
      // Written without a null test because the list is never null; an empty list writes no bytes.
      IpcSensorData.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.QualityLevel);
      if (value.begin_time != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.begin_time);
      if (value.end_time != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.end_time);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 8, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.ErrDesc);
      if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.ipc_id);
      // Unknown fields are written last, after every known tag, in the raw form decode captured.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetIpcAirQuality decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message's bytes end, so nextTag returns -1 at that boundary
      // rather than reading into the enclosing data. endMessage must be called with the same
      // token.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.home_id(ProtoAdapter.STRING.decode(reader)); break;
          // Each element is appended in wire order. Because this adds to the Builder's list
          // directly, it skips the null-element check in the QualityLevel setter.
          case 4: builder.QualityLevel.add(IpcSensorData.ADAPTER.decode(reader)); break;
          case 5: builder.begin_time(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.end_time(ProtoAdapter.STRING.decode(reader)); break;
          case 8: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 9: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // For an unrecognised tag, the wire type decides how many bytes to consume. The raw
            // value is then stored so it is not discarded.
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
    public GetIpcAirQuality redact(GetIpcAirQuality value) {
      // Only the list elements go through IpcSensorData's own redaction, and unknown fields are
      // cleared. The string fields and res pass through unchanged because none of them is marked
      // for redaction.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.QualityLevel, IpcSensorData.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
