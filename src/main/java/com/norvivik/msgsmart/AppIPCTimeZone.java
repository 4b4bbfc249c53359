/*
 * Carries a protobuf message of seven optional fields, among them a time-zone name, an int32
 * offset and an ErrorCode result, and converts it to and from the wire format through the Wire
 * library. Instances are immutable: to change one, take a Builder from newBuilder(), set fields
 * and call build(). The nested adapter held in ADAPTER sizes and writes the message, and decodes
 * it by filling a Builder tag by tag. A null field means absent: it is skipped on encode and stays
 * null when its tag is missing from the input. Tags the adapter does not know are kept as unknown
 * fields, so a decode and re-encode does not drop them.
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

import okio.ByteString;

public final class AppIPCTimeZone extends Message<AppIPCTimeZone, AppIPCTimeZone.Builder> {
  public static final ProtoAdapter<AppIPCTimeZone> ADAPTER = new ProtoAdapter_AppIPCTimeZone();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_IPC_ID = "";

  public static final String DEFAULT_TIMEZONENAME = "";

  public static final Integer DEFAULT_TIMEZONEOFFSET = 0;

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
  public final String ipc_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String TimeZoneName;

  /**
   * Written as a protobuf int32 varint. An offset of 0 still costs 2 bytes (tag plus one varint
   * byte), because only null is skipped. A negative offset such as -3600 is sign-extended to ten
   * varint bytes, so it takes 11 bytes with its tag.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer TimeZoneOffset;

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

  public AppIPCTimeZone(String clientid, String userid, String ipc_id, String TimeZoneName,
      Integer TimeZoneOffset, ErrorCode res, String ErrDesc) {
    this(clientid, userid, ipc_id, TimeZoneName, TimeZoneOffset, res, ErrDesc, ByteString.EMPTY);
  }

  public AppIPCTimeZone(String clientid, String userid, String ipc_id, String TimeZoneName,
      Integer TimeZoneOffset, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    this.ipc_id = ipc_id;
    this.TimeZoneName = TimeZoneName;
    this.TimeZoneOffset = TimeZoneOffset;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    builder.ipc_id = ipc_id;
    builder.TimeZoneName = TimeZoneName;
    builder.TimeZoneOffset = TimeZoneOffset;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    // Carrying the unknown fields over means a copy edited through the Builder still re-encodes
    // any fields this class could not parse.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppIPCTimeZone)) return false;
    AppIPCTimeZone o = (AppIPCTimeZone) other;
    // Unknown fields count too, so two messages with equal declared fields but different
    // unrecognized bytes are not equal; two nulls compare as equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(ipc_id, o.ipc_id)
        && Internal.equals(TimeZoneName, o.TimeZoneName)
        && Internal.equals(TimeZoneOffset, o.TimeZoneOffset)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // The hashCode field inherited from Message caches the result, with 0 meaning not yet
    // computed. A message whose hash really is 0 is recomputed on every call, which gives the same
    // value because the fields are final. Null fields add 0 to the 37-based mix.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
      result = result * 37 + (TimeZoneName != null ? TimeZoneName.hashCode() : 0);
      result = result * 37 + (TimeZoneOffset != null ? TimeZoneOffset.hashCode() : 0);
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
    if (ipc_id != null) builder.append(", ipc_id=").append(ipc_id);
    if (TimeZoneName != null) builder.append(", TimeZoneName=").append(TimeZoneName);
    if (TimeZoneOffset != null) builder.append(", TimeZoneOffset=").append(TimeZoneOffset);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Each present field was appended with a leading comma and space, and replacing the first two
    // characters turns that into the class prefix. For example, clientid a and TimeZoneOffset 8
    // give AppIPCTimeZone{clientid=a, TimeZoneOffset=8}. With every field null the builder is
    // empty and the result is AppIPCTimeZone{}.
    return builder.replace(0, 2, "AppIPCTimeZone{").append('}').toString();
  }

  private static final class ProtoAdapter_AppIPCTimeZone extends ProtoAdapter<AppIPCTimeZone> {
    ProtoAdapter_AppIPCTimeZone() {
      super(FieldEncoding.LENGTH_DELIMITED, AppIPCTimeZone.class);
    }

    @Override
    public int encodedSize(AppIPCTimeZone value) {
      // Must add up to exactly the bytes encode writes, field for field plus the raw unknown
      // bytes. For example, clientid abc counts 5 bytes (1 tag byte, 1 length byte, 3 characters),
      // and a null field counts none.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_id) : 0)
          + (value.TimeZoneName != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.TimeZoneName) : 0)
          + (value.TimeZoneOffset != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.TimeZoneOffset) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(6, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppIPCTimeZone value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_id);
      if (value.TimeZoneName != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.TimeZoneName);
      if (value.TimeZoneOffset != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.TimeZoneOffset);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 6, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.ErrDesc);
      // Unknown fields go out after all known ones, so a round trip keeps their bytes but not
      // necessarily their original position among the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppIPCTimeZone decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message opened by beginMessage. A tag seen twice
      // overwrites the earlier value in the Builder, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.TimeZoneName(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.TimeZoneOffset(ProtoAdapter.INT32.decode(reader)); break;
          case 6: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and stored as an
            // unknown field rather than lost.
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
    public AppIPCTimeZone redact(AppIPCTimeZone value) {
      // Only the unknown fields are dropped; all seven declared fields are copied across
      // unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable and unchecked: fields may be set directly or through the chaining setters, and any may
   * stay null. build() snapshots them, together with the unknown fields gathered so far, into a
   * new message.
   */
  public static final class Builder extends Message.Builder<AppIPCTimeZone, Builder> {
    public String clientid;

    public String userid;

    public String ipc_id;

    public String TimeZoneName;

    public Integer TimeZoneOffset;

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

    public Builder ipc_id(String ipc_id) {
      this.ipc_id = ipc_id;
      return this;
    }

    public Builder TimeZoneName(String TimeZoneName) {
      this.TimeZoneName = TimeZoneName;
      return this;
    }

    public Builder TimeZoneOffset(Integer TimeZoneOffset) {
      this.TimeZoneOffset = TimeZoneOffset;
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
    public AppIPCTimeZone build() {
      return new AppIPCTimeZone(clientid, userid, ipc_id, TimeZoneName, TimeZoneOffset, res, ErrDesc, super.buildUnknownFields());
    }
  }
}
