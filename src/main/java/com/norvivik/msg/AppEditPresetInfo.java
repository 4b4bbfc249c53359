/*
 * Defines an immutable Wire protobuf message that carries seven optional fields: three string
 * identifiers, an unsigned preset number, a preset name, an ErrorCode result and an error text.
 * Instances come from Builder or the constructors. The nested adapter held in ADAPTER sizes,
 * encodes and decodes them, and newBuilder copies an instance back into a Builder. A null field
 * counts as absent, so it is skipped when encoding, sizing, hashing and printing. Nothing here
 * replaces a null with a DEFAULT_ constant, so an unset field stays null.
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

/** app修改修改预置位名称 */
public final class AppEditPresetInfo extends Message<AppEditPresetInfo, AppEditPresetInfo.Builder> {
  /**
   * Every instance hands this shared adapter to its superclass. It is initialised during class
   * initialisation, so constructors always see it non-null.
   */
  public static final ProtoAdapter<AppEditPresetInfo> ADAPTER = new ProtoAdapter_AppEditPresetInfo();
  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_PRESET_NUMBER = 0;

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_IPC_UUID = "";

  public static final String DEFAULT_PRESET_NAME = "";

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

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
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String ipc_uuid;

  /**
   * The unsigned 32-bit value is held in a signed Integer, so numbers from 2^31 upward read back
   * as negative; for example, 4294967295 becomes -1.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 4
  )
  public final Integer preset_number;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String preset_name;

  /**
   * Decoding stores a number missing from ErrorCode as an unknown field instead of putting it
   * here.
   */
  @WireField(
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER",
      tag = 6
  )
  public final ErrorCode res;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 7
  )
  public final String ErrDesc;

  public AppEditPresetInfo(String clientid, String userid, String ipc_uuid, Integer preset_number, String preset_name, ErrorCode res, String ErrDesc) {
    // Builds an instance with no preserved unknown fields.
    this(clientid, userid, ipc_uuid, preset_number, preset_name, res, ErrDesc, ByteString.EMPTY);
  }

  public AppEditPresetInfo(String clientid, String userid, String ipc_uuid, Integer preset_number, String preset_name, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    this.ipc_uuid = ipc_uuid;
    this.preset_number = preset_number;
    this.preset_name = preset_name;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    builder.ipc_uuid = ipc_uuid;
    builder.preset_number = preset_number;
    builder.preset_name = preset_name;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    // Copying the unknown fields lets a message rebuilt from this builder re-encode the same extra
    // bytes it was decoded with.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppEditPresetInfo)) return false;
    AppEditPresetInfo o = (AppEditPresetInfo) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different preserved extra bytes are unequal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(ipc_uuid, o.ipc_uuid)
        && Internal.equals(preset_number, o.preset_number)
        && Internal.equals(preset_name, o.preset_name)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning "not yet computed", so a
    // hash that really is 0 is recomputed on each call. Each step multiplies by 37 and adds the
    // field's hash, or 0 for null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (ipc_uuid != null ? ipc_uuid.hashCode() : 0);
      result = result * 37 + (preset_number != null ? preset_number.hashCode() : 0);
      result = result * 37 + (preset_name != null ? preset_name.hashCode() : 0);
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
    if (preset_name != null) builder.append(", preset_name=").append(preset_name);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Every appended part starts with ", ", and replacing the first two characters swaps that
    // separator for the class name; for example, only userid "u" gives
    // "AppEditPresetInfo{userid=u}", and all-null fields give "AppEditPresetInfo{}".
    return builder.replace(0, 2, "AppEditPresetInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_AppEditPresetInfo extends ProtoAdapter<AppEditPresetInfo> {
    ProtoAdapter_AppEditPresetInfo() {
      // A message is written as length-prefixed bytes when nested, so its wire type is
      // LENGTH_DELIMITED.
      super(FieldEncoding.LENGTH_DELIMITED, AppEditPresetInfo.class);
    }

    @Override
    public int encodedSize(AppEditPresetInfo value) {
      // This must equal the byte count encode writes, so it uses the same null checks, tags and
      // adapters, and it adds the preserved unknown bytes as they are.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + (value.ipc_uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_uuid) : 0)
          + (value.preset_number != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.preset_number) : 0)
          + (value.preset_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.preset_name) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(6, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppEditPresetInfo value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      if (value.ipc_uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_uuid);
      if (value.preset_number != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.preset_number);
      if (value.preset_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.preset_name);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 6, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.ErrDesc);
      // Preserved unknown fields already hold their own tags, so they are written raw after the
      // known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppEditPresetInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message ends; it must be handed back to endMessage once all
      // tags are read.
      long token = reader.beginMessage();
      // nextTag returns -1 when the message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ipc_uuid(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.preset_number(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.preset_name(ProtoAdapter.STRING.decode(reader)); break;
          case 6: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number outside ErrorCode, such as 999, leaves res as it was and is kept
              // under tag 6 as a varint, so re-encoding writes 999 back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // For a tag this message does not declare, the value is read by its wire type and
            // kept, so it survives a decode-then-encode round trip.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // A tag that repeats calls its setter again, so the last value read wins.
      return builder.build();
    }

    @Override
    public AppEditPresetInfo redact(AppEditPresetInfo value) {
      // Redaction only drops unknown fields, because no known field here is marked for redaction.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The fields are public and can be set directly or through the chained setters. build checks
   * nothing, so any field may be left null.
   */
  public static final class Builder extends Message.Builder<AppEditPresetInfo, Builder> {
    public String clientid;

    public String userid;

    public String ipc_uuid;

    public Integer preset_number;

    public String preset_name;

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

    public Builder preset_name(String preset_name) {
      this.preset_name = preset_name;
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
    public AppEditPresetInfo build() {
      // buildUnknownFields gathers the unknown fields added through addUnknownField or
      // addUnknownFields, for example during decode or newBuilder.
      return new AppEditPresetInfo(clientid, userid, ipc_uuid, preset_number, preset_name, res, ErrDesc, super.buildUnknownFields());
    }
  }
}
