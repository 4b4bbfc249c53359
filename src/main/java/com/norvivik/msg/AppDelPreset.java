/*
 * Holds an immutable protobuf message for deleting a camera preset: client and user ids, a camera
 * id, a preset number, a result code and an error text, plus the bytes of unrecognized tags. A
 * Builder collects the values and build freezes them into an instance. ProtoAdapter_AppDelPreset
 * encodes the non-null fields in tag order and appends unknown bytes, and on decode it fills a
 * fresh Builder field by field before building. newBuilder and redact turn an instance back into a
 * Builder to make modified copies.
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

public final class AppDelPreset extends Message<AppDelPreset, AppDelPreset.Builder> {
  public static final ProtoAdapter<AppDelPreset> ADAPTER = new ProtoAdapter_AppDelPreset();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_IPC_UUID = "";

  /**
   * Neither the constructor nor decode substitutes this value: a missing preset_number stays null.
   */
  public static final Integer DEFAULT_PRESET_NUMBER = 0;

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
  public final String ipc_uuid;

  /**
   * The value is read and written as protobuf uint32 but held in a Java Integer, so numbers above
   * 2147483647 appear as negatives. A small value such as 5 encodes as one key byte plus one
   * varint byte.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer preset_number;

  /**
   * Numbers with no ErrorCode constant end up in the unknown fields during decode and never reach
   * this field.
   */
  @WireField(
      tag = 5,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  public AppDelPreset(String clientid, String userid, String ipc_uuid, Integer preset_number,
      ErrorCode res, String ErrDesc) {
    // This constructor starts the message with no unknown fields.
    this(clientid, userid, ipc_uuid, preset_number, res, ErrDesc, ByteString.EMPTY);
  }

  public AppDelPreset(String clientid, String userid, String ipc_uuid, Integer preset_number,
      ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    this.ipc_uuid = ipc_uuid;
    this.preset_number = preset_number;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    builder.ipc_uuid = ipc_uuid;
    builder.preset_number = preset_number;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    // Carrying the unknown bytes into the builder means a message rebuilt from it re-encodes tags
    // that this class does not define.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppDelPreset)) return false;
    AppDelPreset o = (AppDelPreset) other;
    // Unknown bytes are compared as well, so otherwise identical messages with different
    // unrecognized tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(ipc_uuid, o.ipc_uuid)
        && Internal.equals(preset_number, o.preset_number)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means the hash has not been computed. A hash that is itself 0 is
    // recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (ipc_uuid != null ? ipc_uuid.hashCode() : 0);
      // Each field folds in as result*37 + hash, and null adds 0. For example, a running value of
      // 3 and a preset_number of 7 (Integer hash 7) give 118.
      result = result * 37 + (preset_number != null ? preset_number.hashCode() : 0);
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
    if (ipc_uuid != null) builder.append(", ipc_uuid=").append(ipc_uuid);
    if (preset_number != null) builder.append(", preset_number=").append(preset_number);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Every part begins with ", ", and replace(0, 2, ...) turns that first separator into the
    // header. With all fields null the empty buffer still becomes "AppDelPreset{}".
    return builder.replace(0, 2, "AppDelPreset{").append('}').toString();
  }

  private static final class ProtoAdapter_AppDelPreset extends ProtoAdapter<AppDelPreset> {
    ProtoAdapter_AppDelPreset() {
      // LENGTH_DELIMITED is the wire type used when this message appears as a field inside another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, AppDelPreset.class);
    }

    @Override
    public int encodedSize(AppDelPreset value) {
      // The total must match encode byte for byte, since any length prefix around this message is
      // computed from it. For example, preset_number 300 alone costs 1 key byte + 2 varint bytes =
      // 3.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + (value.ipc_uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_uuid) : 0)
          + (value.preset_number != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.preset_number) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppDelPreset value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      if (value.ipc_uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_uuid);
      if (value.preset_number != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.preset_number);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ErrDesc);
      // Unknown bytes are written after all known tags regardless of where they appeared in the
      // input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppDelPreset decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage must be paired with the same token. nextTag yields -1 once
      // this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ipc_uuid(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.preset_number(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognized enum number is kept as a varint unknown field under tag 5, so res
              // stays null but the number survives re-encoding.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Other tags are read raw according to their wire type and kept rather than skipped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Only tags actually present are set. The others stay null, and a tag seen twice keeps the
      // last value.
      return builder.build();
    }

    @Override
    public AppDelPreset redact(AppDelPreset value) {
      // No field is a nested message, so redaction here only removes the unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * This is a mutable builder with public fields and chaining setters. Nothing is validated, and
   * null is accepted for every field.
   */
  public static final class Builder extends Message.Builder<AppDelPreset, Builder> {
    public String clientid;

    public String userid;

    public String ipc_uuid;

    public Integer preset_number;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    public Builder ipc_uuid(String ipc_uuid) {
      this.ipc_uuid = ipc_uuid;
      return this;
    }

    public Builder preset_number(Integer preset_number) {
      this.preset_number = preset_number;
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
    public AppDelPreset build() {
      // super.buildUnknownFields supplies the bytes gathered through addUnknownField or
      // addUnknownFields, such as the ones decode stores.
      return new AppDelPreset(clientid, userid, ipc_uuid, preset_number, res, ErrDesc, super.buildUnknownFields());
    }
  }
}
