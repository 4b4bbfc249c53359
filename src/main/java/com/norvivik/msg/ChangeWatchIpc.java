/*
 * Holds two identifier strings, a stream type, two address strings, a result code and an error
 * text as an immutable protobuf message handled by the Wire runtime. Builder collects field
 * values, build() hands them to the full constructor, and newBuilder() copies a message back into
 * a Builder so it can be edited. ADAPTER owns the wire format: encodedSize and encode write each
 * non-null field under its tag, and decode reads tags in any order into a Builder. Unrecognised
 * tags and unknown enum numbers are kept as unknown fields, so they survive a decode and
 * re-encode.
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

public final class ChangeWatchIpc extends Message<ChangeWatchIpc, ChangeWatchIpc.Builder> {
  /**
   * Shared codec for every instance; the constructor passes it to Message along with the unknown
   * bytes.
   */
  public static final ProtoAdapter<ChangeWatchIpc> ADAPTER = new ProtoAdapter_ChangeWatchIpc();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor does not substitute these defaults for null, so a field left unset stays null,
   * is omitted when encoding, and callers must fall back to these values themselves.
   */
  public static final EStreamType DEFAULT_SS_TYPE = EStreamType.E_STR_MAIN_1080P;

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_IPC_ID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_URL_ADDRESS = "";

  public static final String DEFAULT_URL_ADDRESS_RTSP = "";

  public static final String DEFAULT_ERRDESC = "";

  /**
   * The tag numbers here must stay in step with the hand-written encode, encodedSize and decode
   * below; changing one without the others breaks compatibility with peers.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userid;

  @WireField(
      tag = 3,
      adapter = "com.norvivik.msg.EStreamType#ADAPTER"
  )
  public final EStreamType ss_type;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url_address;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url_address_rtsp;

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

  public ChangeWatchIpc(String ipc_id, String userid, EStreamType ss_type, String url_address,
      String url_address_rtsp, ErrorCode res, String ErrDesc) {
    // Form for messages built in code: no unknown fields are carried.
    this(ipc_id, userid, ss_type, url_address, url_address_rtsp, res, ErrDesc, ByteString.EMPTY);
  }

  public ChangeWatchIpc(String ipc_id, String userid, EStreamType ss_type, String url_address,
      String url_address_rtsp, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    // Fields are stored exactly as given, nulls included; no validation happens here.
    super(ADAPTER, unknownFields);
    this.ipc_id = ipc_id;
    this.userid = userid;
    this.ss_type = ss_type;
    this.url_address = url_address;
    this.url_address_rtsp = url_address_rtsp;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field plus the unknown bytes, so calling build() on an untouched builder gives
    // a message equal to this one.
    Builder builder = new Builder();
    builder.ipc_id = ipc_id;
    builder.userid = userid;
    builder.ss_type = ss_type;
    builder.url_address = url_address;
    builder.url_address_rtsp = url_address_rtsp;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ChangeWatchIpc)) return false;
    ChangeWatchIpc o = (ChangeWatchIpc) other;
    // Unknown fields count toward equality, so two messages with the same seven fields but
    // different unrecognised data are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ipc_id, o.ipc_id)
        && Internal.equals(userid, o.userid)
        && Internal.equals(ss_type, o.ss_type)
        && Internal.equals(url_address, o.url_address)
        && Internal.equals(url_address_rtsp, o.url_address_rtsp)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache inherited from Message and 0 means not yet computed, so a hash that
    // works out to 0 is recomputed on every call. Each step multiplies by 37 and adds the next
    // field's hash, or 0 for null; with unknown bytes hashing to 0 and only ipc_id set to a value
    // hashing to 5, the result is 5 times 37 to the sixth power.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (ss_type != null ? ss_type.hashCode() : 0);
      result = result * 37 + (url_address != null ? url_address.hashCode() : 0);
      result = result * 37 + (url_address_rtsp != null ? url_address_rtsp.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is prefixed with ", " and null fields are skipped.
    if (ipc_id != null) builder.append(", ipc_id=").append(ipc_id);
    if (userid != null) builder.append(", userid=").append(userid);
    if (ss_type != null) builder.append(", ss_type=").append(ss_type);
    if (url_address != null) builder.append(", url_address=").append(url_address);
    if (url_address_rtsp != null) builder.append(", url_address_rtsp=").append(url_address_rtsp);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Replaces the leading ", " with the class name. With every field null the builder is empty,
    // replace clamps its end to the length, and the result is "ChangeWatchIpc{}".
    return builder.replace(0, 2, "ChangeWatchIpc{").append('}').toString();
  }

  private static final class ProtoAdapter_ChangeWatchIpc extends ProtoAdapter<ChangeWatchIpc> {
    ProtoAdapter_ChangeWatchIpc() {
      // LENGTH_DELIMITED means an enclosing message writes this one as a length-prefixed field.
      super(FieldEncoding.LENGTH_DELIMITED, ChangeWatchIpc.class);
    }

    @Override
    public int encodedSize(ChangeWatchIpc value) {
      // Must match exactly what encode writes, because a parent message writes this number as the
      // length prefix before the bytes; null fields add nothing and unknown bytes are counted raw.
      return (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.ipc_id) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + (value.ss_type != null ? EStreamType.ADAPTER.encodedSizeWithTag(3, value.ss_type) : 0)
          + (value.url_address != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.url_address) : 0)
          + (value.url_address_rtsp != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.url_address_rtsp) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(6, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ChangeWatchIpc value) throws IOException {
      // Fields go out in tag order, each only if non-null, with unknown bytes appended last; a
      // message decoded with unknown data first will re-encode it after the known fields.
      if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ipc_id);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      if (value.ss_type != null) EStreamType.ADAPTER.encodeWithTag(writer, 3, value.ss_type);
      if (value.url_address != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.url_address);
      if (value.url_address_rtsp != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.url_address_rtsp);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 6, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.ErrDesc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ChangeWatchIpc decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds set by beginMessage; a tag seen twice
      // overwrites the earlier value through its setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            try {
              builder.ss_type(EStreamType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.url_address(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.url_address_rtsp(ProtoAdapter.STRING.decode(reader)); break;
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
            // Any other tag is read raw according to its wire encoding and kept, so fields this
            // class does not know pass through unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must be paired with the token from beginMessage so the reader returns to the enclosing
      // message's bounds.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ChangeWatchIpc redact(ChangeWatchIpc value) {
      // No field carries a redaction marker, so redacting only strips the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging area with public fields and no checks; each setter returns this so calls can
   * be chained.
   */
  public static final class Builder extends Message.Builder<ChangeWatchIpc, Builder> {
    public String ipc_id;

    public String userid;

    public EStreamType ss_type;

    public String url_address;

    public String url_address_rtsp;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
    }

    public Builder ipc_id(String ipc_id) {
      this.ipc_id = ipc_id;
      return this;
    }

    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    public Builder ss_type(EStreamType ss_type) {
      this.ss_type = ss_type;
      return this;
    }

    public Builder url_address(String url_address) {
      this.url_address = url_address;
      return this;
    }

    public Builder url_address_rtsp(String url_address_rtsp) {
      this.url_address_rtsp = url_address_rtsp;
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
    public ChangeWatchIpc build() {
      // buildUnknownFields supplies the bytes collected through addUnknownField during decode or
      // copied in by newBuilder.
      return new ChangeWatchIpc(ipc_id, userid, ss_type, url_address, url_address_rtsp, res, ErrDesc, super.buildUnknownFields());
    }
  }
}
