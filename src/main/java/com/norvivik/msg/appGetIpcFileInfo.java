/*
 * Immutable protobuf message that carries a user, a camera-side uuid, a client id, a day string, a
 * repeated list of IpcFile messages, an ErrorCode result, error text and three int32 counters. The
 * nested adapter is the codec. decode reads each tag into a Builder, and build() turns that into
 * the immutable message. encode writes the non-null fields in tag order, and encodedSize must
 * report exactly that byte count. Tags the code does not know, and enum numbers ErrorCode cannot
 * map, are kept as unknown fields, so re-encoding a decoded message keeps them.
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

/**
 * Every field is final and may be null. The DEFAULT_ constants are never applied by the
 * constructor, decode or build, so a field absent on the wire stays null rather than taking its
 * default.
 */
public final class appGetIpcFileInfo extends Message<appGetIpcFileInfo, appGetIpcFileInfo.Builder> {
  /**
   * This single adapter is passed to super in the constructor and is used by every encode, decode
   * and redact of this type.
   */
  public static final ProtoAdapter<appGetIpcFileInfo> ADAPTER = new ProtoAdapter_appGetIpcFileInfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_IPC_UUID = "";

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_GET_DAY = "";

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  public static final Integer DEFAULT_LIMIT = 0;

  public static final Integer DEFAULT_OFFSET = 0;

  public static final Integer DEFAULT_ALLNUM = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_uuid;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientid;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String get_day;

  @WireField(
      tag = 5,
      adapter = "com.norvivik.msg.IpcFile#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<IpcFile> ipcfiles;

  @WireField(
      tag = 6,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  /**
   * Tag 8 is not declared, so a tag 8 read from the wire falls to the default branch of decode and
   * is stored as an unknown field.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer limit;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer offset;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer allnum;

  public appGetIpcFileInfo(String user_id, String ipc_uuid, String clientid, String get_day,
      List<IpcFile> ipcfiles, ErrorCode res, String ErrDesc, Integer limit, Integer offset,
      Integer allnum) {
    // Used when there are no extra wire bytes to carry; it delegates with an empty unknown-field
    // payload.
    this(user_id, ipc_uuid, clientid, get_day, ipcfiles, res, ErrDesc, limit, offset, allnum, ByteString.EMPTY);
  }

  public appGetIpcFileInfo(String user_id, String ipc_uuid, String clientid, String get_day,
      List<IpcFile> ipcfiles, ErrorCode res, String ErrDesc, Integer limit, Integer offset,
      Integer allnum, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.ipc_uuid = ipc_uuid;
    this.clientid = clientid;
    this.get_day = get_day;
    // Internal.immutableCopyOf keeps later changes to a builder's list from reaching this message.
    // Its result is what lets equals, hashCode and encode use ipcfiles without a null check.
    this.ipcfiles = Internal.immutableCopyOf("ipcfiles", ipcfiles);
    this.res = res;
    this.ErrDesc = ErrDesc;
    this.limit = limit;
    this.offset = offset;
    this.allnum = allnum;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.ipc_uuid = ipc_uuid;
    builder.clientid = clientid;
    builder.get_day = get_day;
    // The builder gets a mutable copy, so editing it leaves this message unchanged.
    builder.ipcfiles = Internal.copyOf("ipcfiles", ipcfiles);
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.limit = limit;
    builder.offset = offset;
    builder.allnum = allnum;
    // Carries the unknown fields into the builder, so toBuilder-then-build round trips them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof appGetIpcFileInfo)) return false;
    appGetIpcFileInfo o = (appGetIpcFileInfo) other;
    // Unknown fields take part in equality. Two messages with equal known fields but different
    // unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(ipc_uuid, o.ipc_uuid)
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(get_day, o.get_day)
        && ipcfiles.equals(o.ipcfiles)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc)
        && Internal.equals(limit, o.limit)
        && Internal.equals(offset, o.offset)
        && Internal.equals(allnum, o.allnum);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
    // message whose hash really is 0 recomputes it on every call, which gives the same result each
    // time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (ipc_uuid != null ? ipc_uuid.hashCode() : 0);
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (get_day != null ? get_day.hashCode() : 0);
      result = result * 37 + ipcfiles.hashCode();
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      result = result * 37 + (offset != null ? offset.hashCode() : 0);
      result = result * 37 + (allnum != null ? allnum.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (ipc_uuid != null) builder.append(", ipc_uuid=").append(ipc_uuid);
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (get_day != null) builder.append(", get_day=").append(get_day);
    if (!ipcfiles.isEmpty()) builder.append(", ipcfiles=").append(ipcfiles);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    if (limit != null) builder.append(", limit=").append(limit);
    if (offset != null) builder.append(", offset=").append(offset);
    if (allnum != null) builder.append(", allnum=").append(allnum);
    // Each present field adds a ", name=value" piece. The first two characters are then swapped
    // for the type prefix. With only user_id "u1" set this gives "appGetIpcFileInfo{user_id=u1}".
    // With nothing set it gives "appGetIpcFileInfo{}".
    return builder.replace(0, 2, "appGetIpcFileInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_appGetIpcFileInfo extends ProtoAdapter<appGetIpcFileInfo> {
    ProtoAdapter_appGetIpcFileInfo() {
      // LENGTH_DELIMITED is the wire type used when this message is nested inside another.
      super(FieldEncoding.LENGTH_DELIMITED, appGetIpcFileInfo.class);
    }

    @Override
    public int encodedSize(appGetIpcFileInfo value) {
      // Must add up exactly to what encode writes. Null fields cost 0, and an empty ipcfiles list
      // also costs 0.
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.ipc_uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.ipc_uuid) : 0)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.clientid) : 0)
          + (value.get_day != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.get_day) : 0)
          + IpcFile.ADAPTER.asRepeated().encodedSizeWithTag(5, value.ipcfiles)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(6, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.ErrDesc) : 0)
          + (value.limit != null ? ProtoAdapter.INT32.encodedSizeWithTag(9, value.limit) : 0)
          + (value.offset != null ? ProtoAdapter.INT32.encodedSizeWithTag(10, value.offset) : 0)
          + (value.allnum != null ? ProtoAdapter.INT32.encodedSizeWithTag(11, value.allnum) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, appGetIpcFileInfo value) throws IOException {
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      if (value.ipc_uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ipc_uuid);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.clientid);
      if (value.get_day != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.get_day);
      // Writes each list element as its own tag 5 record in list order. An empty list writes
      // nothing.
      IpcFile.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.ipcfiles);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 6, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.ErrDesc);
      if (value.limit != null) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.limit);
      if (value.offset != null) ProtoAdapter.INT32.encodeWithTag(writer, 10, value.offset);
      if (value.allnum != null) ProtoAdapter.INT32.encodeWithTag(writer, 11, value.allnum);
      // Unknown fields go after all known ones, matching the last term of encodedSize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public appGetIpcFileInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage. It marks where this message
      // ends in the stream.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.ipc_uuid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.get_day(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag 5 record appends one element, so list order follows wire order and repeated
          // records accumulate instead of overwriting.
          case 5: builder.ipcfiles.add(IpcFile.ADAPTER.decode(reader)); break;
          case 6: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number ErrorCode cannot map is stored as a varint unknown field under tag 6. If
              // an earlier tag 6 in the same stream was mapped, res keeps that earlier value.
              // Otherwise it stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.limit(ProtoAdapter.INT32.decode(reader)); break;
          case 10: builder.offset(ProtoAdapter.INT32.decode(reader)); break;
          case 11: builder.allnum(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // The wire encoding of the unrecognized field picks the raw adapter. This consumes the
            // value so reading can continue at the next tag, and the raw value is kept for
            // re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Called only once the loop sees tag -1, meaning the message's bytes are used up.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public appGetIpcFileInfo redact(appGetIpcFileInfo value) {
      Builder builder = value.newBuilder();
      // Each IpcFile is replaced by its own redacted form. The scalar fields of this message are
      // left as they are.
      Internal.redactElements(builder.ipcfiles, IpcFile.ADAPTER);
      // Unknown fields are dropped from the redacted copy because their content cannot be redacted
      // field by field.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable counterpart of the message. The fields are public and setters return the builder so
   * calls can be chained. decode fills it tag by tag and build() produces the immutable result.
   */
  public static final class Builder extends Message.Builder<appGetIpcFileInfo, Builder> {
    public String user_id;

    public String ipc_uuid;

    public String clientid;

    public String get_day;

    public List<IpcFile> ipcfiles;

    public ErrorCode res;

    public String ErrDesc;

    public Integer limit;

    public Integer offset;

    public Integer allnum;

    public Builder() {
      // Starting with an empty list lets decode and callers add elements without a null check.
      ipcfiles = Internal.newMutableList();
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder ipc_uuid(String ipc_uuid) {
      this.ipc_uuid = ipc_uuid;
      return this;
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    public Builder get_day(String get_day) {
      this.get_day = get_day;
      return this;
    }

    public Builder ipcfiles(List<IpcFile> ipcfiles) {
      // Rejects a list containing null elements before anything is stored. The caller's list
      // object itself is kept, so changes the caller makes to it before build() show up in the
      // message.
      Internal.checkElementsNotNull(ipcfiles);
      this.ipcfiles = ipcfiles;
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

    public Builder limit(Integer limit) {
      this.limit = limit;
      return this;
    }

    public Builder offset(Integer offset) {
      this.offset = offset;
      return this;
    }

    public Builder allnum(Integer allnum) {
      this.allnum = allnum;
      return this;
    }

    @Override
    public appGetIpcFileInfo build() {
      // super.buildUnknownFields() gathers the unknown fields added by decode or newBuilder and
      // passes them into the immutable message.
      return new appGetIpcFileInfo(user_id, ipc_uuid, clientid, get_day, ipcfiles, res, ErrDesc, limit, offset, allnum, super.buildUnknownFields());
    }
  }
}
