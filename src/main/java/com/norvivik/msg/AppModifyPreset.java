/*
 * Defines a Wire protobuf message that carries client, user and ipc identifiers, a preset number
 * and name, an error code and its description, and every field may be absent. Instances are
 * immutable. The Builder collects field values, and build() passes them, along with any buffered
 * unknown fields, to the full constructor. The nested adapter handles serialization: encodedSize
 * and encode skip null fields in tag order 1 to 7 and then append the retained unknown bytes,
 * while decode fills a fresh Builder tag by tag.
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

public final class AppModifyPreset extends Message<AppModifyPreset, AppModifyPreset.Builder> {
  /**
   * The constructor hands this adapter to Message. Callers serialize through it, for example
   * ADAPTER.encode(msg) and ADAPTER.decode(bytes).
   */
  public static final ProtoAdapter<AppModifyPreset> ADAPTER = new ProtoAdapter_AppModifyPreset();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructor nor decode applies these defaults, so a field missing from the wire
   * stays null and readers must fall back to these constants themselves.
   */
  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_IPC_UUID = "";

  public static final Integer DEFAULT_PRESET_NUMBER = 0;

  public static final String DEFAULT_PRESET_NAME = "";

  /**
   * The default for res is ERR_UNKNOWN. Like the other defaults, it is only a constant and is
   * never filled in automatically.
   */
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

  /**
   * ipc的UUID
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_uuid;

  /**
   * Written as a uint32 varint: 5 takes one byte after the tag and 300 takes two. A negative
   * Integer is written as its unsigned 32-bit value, which takes five bytes.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer preset_number;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String preset_name;

  /**
   * 错误代码
   */
  @WireField(
      tag = 6,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  /**
   * 错误的描述
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  /**
   * Convenience form that starts with no unknown fields, for messages built in code rather than
   * decoded.
   */
  public AppModifyPreset(String clientid, String userid, String ipc_uuid, Integer preset_number,
      String preset_name, ErrorCode res, String ErrDesc) {
    this(clientid, userid, ipc_uuid, preset_number, preset_name, res, ErrDesc, ByteString.EMPTY);
  }

  public AppModifyPreset(String clientid, String userid, String ipc_uuid, Integer preset_number,
      String preset_name, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    // Message keeps the adapter and the unknown bytes. equals, hashCode and the encoder read the
    // bytes back through unknownFields().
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
    // Copies the unknown fields as well, so newBuilder().build() yields a message equal to this
    // one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Unknown fields count toward equality, so two decodes that differ only in unrecognised tags
    // are unequal. Internal.equals treats two nulls as equal.
    if (other == this) return true;
    if (!(other instanceof AppModifyPreset)) return false;
    AppModifyPreset o = (AppModifyPreset) other;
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
    // The hashCode field inherited from Message serves as a cache, and 0 means not yet computed. A
    // hash that truly comes out as 0 is therefore recomputed on every call. The cache holds
    // because every field is final.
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
    // Each present field appends a leading ", ". replace(0, 2, ...) then swaps the first one for
    // the class prefix. With every field null the buffer is empty and the result is
    // AppModifyPreset{}.
    StringBuilder builder = new StringBuilder();
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (userid != null) builder.append(", userid=").append(userid);
    if (ipc_uuid != null) builder.append(", ipc_uuid=").append(ipc_uuid);
    if (preset_number != null) builder.append(", preset_number=").append(preset_number);
    if (preset_name != null) builder.append(", preset_name=").append(preset_name);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    return builder.replace(0, 2, "AppModifyPreset{").append('}').toString();
  }

  private static final class ProtoAdapter_AppModifyPreset extends ProtoAdapter<AppModifyPreset> {
    ProtoAdapter_AppModifyPreset() {
      // LENGTH_DELIMITED because this message is written as a length-prefixed block whenever it is
      // nested.
      super(FieldEncoding.LENGTH_DELIMITED, AppModifyPreset.class);
    }

    @Override
    public int encodedSize(AppModifyPreset value) {
      // Must agree byte for byte with encode, using the same null checks and adapters. For
      // example, clientid "abc" alone costs 1 tag byte, 1 length byte and 3 content bytes, which
      // is 5. The unknown bytes add their raw size.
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
    public void encode(ProtoWriter writer, AppModifyPreset value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      if (value.ipc_uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_uuid);
      if (value.preset_number != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.preset_number);
      if (value.preset_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.preset_name);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 6, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.ErrDesc);
      // Retained unknown tags are written after all known ones, whatever their original position.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppModifyPreset decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the length-delimited body, and nextTag returns -1 when
      // the body ends.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats, the later value overwrites the earlier one, so the last occurrence
          // wins.
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ipc_uuid(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.preset_number(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.preset_name(ProtoAdapter.STRING.decode(reader)); break;
          case 6: {
            // An enum number with no matching ErrorCode constant is not dropped. It is kept as a
            // varint unknown field under tag 6, so res stays null but the number is written again
            // on encode.
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire encoding and
            // buffered, so they survive a decode and re-encode.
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
    public AppModifyPreset redact(AppModifyPreset value) {
      // Redaction here only drops the unknown fields and leaves every known field in place.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable and unvalidated: fields can be set directly or through the chaining setters, and any
   * of them may be left null.
   */
  public static final class Builder extends Message.Builder<AppModifyPreset, Builder> {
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

    /**
     * ipc的UUID
     */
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

    /**
     * 错误代码
     */
    public Builder res(ErrorCode res) {
      this.res = res;
      return this;
    }

    /**
     * 错误的描述
     */
    public Builder ErrDesc(String ErrDesc) {
      this.ErrDesc = ErrDesc;
      return this;
    }

    @Override
    public AppModifyPreset build() {
      // Each call creates a new immutable message from the current field values plus the unknown
      // fields collected through addUnknownField(s).
      return new AppModifyPreset(clientid, userid, ipc_uuid, preset_number, preset_name, res, ErrDesc, super.buildUnknownFields());
    }
  }
}
