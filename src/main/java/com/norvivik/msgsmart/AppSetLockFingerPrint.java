/*
 * Carries the fingerprint scenes for a lock, tied to an IPC and a sensor MAC, as an immutable
 * protobuf message with a mutable Builder and a wire adapter. Builders gather values, set by
 * callers or by decode as each tag is read, and build() passes them to the full constructor.
 * ADAPTER computes the encoded size, writes fields in tag order, and reads them back. Known tags
 * are 1, 2, 3 and 5 to 8; tag 4 and any other number are kept raw as unknown fields. FPScences is
 * the single repeated field, and it is the only part that redact changes.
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

public final class AppSetLockFingerPrint extends Message<AppSetLockFingerPrint, AppSetLockFingerPrint.Builder> {
  /**
   * Created during class initialization and passed to super by every constructor call, so it must
   * exist before any instance is made.
   */
  public static final ProtoAdapter<AppSetLockFingerPrint> ADAPTER = new ProtoAdapter_AppSetLockFingerPrint();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  /**
   * Published default only. A decoded message with no tag 5 keeps res null, and encode then omits
   * it.
   */
  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  public static final String DEFAULT_IPC_ID = "";

  public static final String DEFAULT_SENSOR_MAC = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String clientid;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String userid;

  @WireField(
      adapter = "com.norvivik.msg.FingerPrintScence#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 3
  )
  public final List<FingerPrintScence> FPScences;

  @WireField(
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER",
      tag = 5
  )
  public final ErrorCode res;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 6
  )
  public final String ErrDesc;

  /**
   * 关联的IPC ID
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 7
  )
  public final String ipc_id;

  /**
   * 传感器mac
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 8
  )
  public final String sensor_mac;

  public AppSetLockFingerPrint(String clientid, String userid, List<FingerPrintScence> FPScences,
      ErrorCode res, String ErrDesc, String ipc_id, String sensor_mac) {
    // Uses ByteString.EMPTY as the unknown fields, so messages made through this constructor hold
    // none.
    this(clientid, userid, FPScences, res, ErrDesc, ipc_id, sensor_mac, ByteString.EMPTY);
  }

  public AppSetLockFingerPrint(String clientid, String userid, List<FingerPrintScence> FPScences,
      ErrorCode res, String ErrDesc, String ipc_id, String sensor_mac, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    // FPScences is dereferenced without null checks in equals, hashCode and toString, so it must
    // be a non-null list. It is passed through Internal.immutableCopyOf rather than stored as
    // received.
    this.FPScences = Internal.immutableCopyOf("FPScences", FPScences);
    this.res = res;
    this.ErrDesc = ErrDesc;
    this.ipc_id = ipc_id;
    this.sensor_mac = sensor_mac;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    // Gives the builder a list from Internal.copyOf rather than assigning the message's own field.
    builder.FPScences = Internal.copyOf("FPScences", FPScences);
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.ipc_id = ipc_id;
    builder.sensor_mac = sensor_mac;
    // Keeps the unknown fields, so building again from this builder preserves bytes this code does
    // not understand.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppSetLockFingerPrint)) return false;
    AppSetLockFingerPrint o = (AppSetLockFingerPrint) other;
    // Retained unknown bytes take part in equality. Messages that differ only there are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && FPScences.equals(o.FPScences)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc)
        && Internal.equals(ipc_id, o.ipc_id)
        && Internal.equals(sensor_mac, o.sensor_mac);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 marks "not computed". A real hash of 0 is
    // therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Folds each field as result*37+h, with 0 standing for null. For example, a running value of
      // 3 and a field hash of 10 give 121.
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      // No null guard is needed because the constructor always leaves FPScences non-null.
      result = result * 37 + FPScences.hashCode();
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
      result = result * 37 + (sensor_mac != null ? sensor_mac.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only non-null fields and a non-empty FPScences list are printed, each prefixed with ", ".
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (userid != null) builder.append(", userid=").append(userid);
    if (!FPScences.isEmpty()) builder.append(", FPScences=").append(FPScences);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    if (ipc_id != null) builder.append(", ipc_id=").append(ipc_id);
    if (sensor_mac != null) builder.append(", sensor_mac=").append(sensor_mac);
    // The first ", " becomes the class prefix. If nothing was appended, replace clamps to the
    // empty buffer and the result is "AppSetLockFingerPrint{}".
    return builder.replace(0, 2, "AppSetLockFingerPrint{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AppSetLockFingerPrint, Builder> {
    public String clientid;

    public String userid;

    public List<FingerPrintScence> FPScences;

    public ErrorCode res;

    public String ErrDesc;

    public String ipc_id;

    public String sensor_mac;

    public Builder() {
      // An empty mutable list lets decode append a scene for every tag-3 field it meets.
      FPScences = Internal.newMutableList();
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    public Builder FPScences(List<FingerPrintScence> FPScences) {
      // Fails if any element is null. The list object is kept by reference, so the caller's later
      // edits to it reach this builder until build().
      Internal.checkElementsNotNull(FPScences);
      this.FPScences = FPScences;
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

    /**
     * 关联的IPC ID
     */
    public Builder ipc_id(String ipc_id) {
      this.ipc_id = ipc_id;
      return this;
    }

    /**
     * 传感器mac
     */
    public Builder sensor_mac(String sensor_mac) {
      this.sensor_mac = sensor_mac;
      return this;
    }

    @Override
    public AppSetLockFingerPrint build() {
      // Unknown fields added during decode or copied in newBuilder are attached to the built
      // message here.
      return new AppSetLockFingerPrint(clientid, userid, FPScences, res, ErrDesc, ipc_id, sensor_mac, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AppSetLockFingerPrint extends ProtoAdapter<AppSetLockFingerPrint> {
    ProtoAdapter_AppSetLockFingerPrint() {
      // A nested message of this type is written as a length-prefixed run of bytes, hence
      // LENGTH_DELIMITED.
      super(FieldEncoding.LENGTH_DELIMITED, AppSetLockFingerPrint.class);
    }

    @Override
    public int encodedSize(AppSetLockFingerPrint value) {
      // Must equal the byte count encode produces, using the same tags and null checks plus the
      // unknown bytes. Otherwise an enclosing message would write a wrong length prefix.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + FingerPrintScence.ADAPTER.asRepeated().encodedSizeWithTag(3, value.FPScences)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.ErrDesc) : 0)
          + (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.ipc_id) : 0)
          + (value.sensor_mac != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.sensor_mac) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppSetLockFingerPrint value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      // Writes one tag-3 entry per scene, in list order. Nothing is written for an empty list.
      FingerPrintScence.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.FPScences);
      // Tag 4 is skipped in both size and encode. Field numbers jump from 3 to 5.
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ErrDesc);
      if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.ipc_id);
      if (value.sensor_mac != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.sensor_mac);
      // Unknown fields are appended after every known tag, including any tag-4 data captured
      // during decode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppSetLockFingerPrint decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage's token must be returned to endMessage after the loop so the reader closes
      // this message's bounds.
      long token = reader.beginMessage();
      // Ends when nextTag returns -1, meaning the message's bytes are exhausted.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // For single-valued fields, a repeated occurrence of the same tag overwrites the earlier
          // value through the setter.
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          // Appends one decoded scene per tag-3 occurrence, keeping the order seen on the wire.
          case 3: builder.FPScences.add(FingerPrintScence.ADAPTER.decode(reader)); break;
          case 5: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // When the number matches no ErrorCode constant, res stays null and the raw number
              // is stored as a varint unknown field under tag 5. Re-encoding a message decoded
              // this way writes the same number back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.sensor_mac(ProtoAdapter.STRING.decode(reader)); break;
          // Tag 4 and every other unlisted number end up here. Each is read with the encoding it
          // arrived in and stored raw.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public AppSetLockFingerPrint redact(AppSetLockFingerPrint value) {
      Builder builder = value.newBuilder();
      // Each scene is redacted through FingerPrintScence.ADAPTER. clientid, userid, res, ErrDesc,
      // ipc_id and sensor_mac pass through unchanged.
      Internal.redactElements(builder.FPScences, FingerPrintScence.ADAPTER);
      // Clearing unknown fields means the redacted copy drops any tag-4 or other unrecognized
      // data.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
