/*
 * Holds a protobuf message of nine optional fields (tags 1 to 9) that pairs string identifiers and
 * URLs with a stream type and a result code. A Builder collects field values and build() turns
 * them into an immutable instance. The private adapter writes each non-null field in tag order and
 * then the preserved unknown bytes. Decoding reads tags into a Builder and keeps unrecognised tags
 * and unknown enum numbers as unknown fields, so they survive a decode, modify and encode round
 * trip.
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

/**
 * Any field may be null, meaning it was absent on the wire; neither the constructors nor decode
 * substitute the DEFAULT_ constants, so readers must handle null themselves.
 */
public final class ReqWatchIpc extends Message<ReqWatchIpc, ReqWatchIpc.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * One shared adapter instance, handed to the superclass by every constructor, so all encoding
   * and decoding of this type goes through it.
   */
  public static final ProtoAdapter<ReqWatchIpc> ADAPTER = new ProtoAdapter_ReqWatchIpc();

  public static final EStreamType DEFAULT_SS_TYPE = EStreamType.E_STR_MAIN_1080P;

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_IPC_ID = "";

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_URL_ADDRESS = "";

  public static final String DEFAULT_URL_ADDRESS_RTSP = "";

  public static final String DEFAULT_ERRDESC = "";

  public static final String DEFAULT_ADDRESS_ID = "";

  /**
   * Tag numbers identify fields on the wire, so renumbering any tag breaks compatibility with
   * peers that still use the old numbers.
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
  public final String clientid;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userid;

  /**
   * Decoded through EStreamType.ADAPTER; a number with no matching constant is kept as an unknown
   * field and leaves this null.
   */
  @WireField(
      tag = 4,
      adapter = "com.norvivik.msg.EStreamType#ADAPTER"
  )
  public final EStreamType ss_type;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url_address;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url_address_rtsp;

  @WireField(
      tag = 7,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address_id;

  /**
   * Shortcut for messages built in code, with no unknown fields carried along.
   */
  public ReqWatchIpc(String ipc_id, String clientid, String userid, EStreamType ss_type, String url_address, String url_address_rtsp, ErrorCode res, String ErrDesc, String address_id) {
    this(ipc_id, clientid, userid, ss_type, url_address, url_address_rtsp, res, ErrDesc, address_id, ByteString.EMPTY);
  }

  public ReqWatchIpc(String ipc_id, String clientid, String userid, EStreamType ss_type, String url_address, String url_address_rtsp, ErrorCode res, String ErrDesc, String address_id, ByteString unknownFields) {
    // The superclass keeps the unknown bytes, which unknownFields() later returns to equals,
    // hashCode, the encoder and newBuilder.
    super(ADAPTER, unknownFields);
    this.ipc_id = ipc_id;
    this.clientid = clientid;
    this.userid = userid;
    this.ss_type = ss_type;
    this.url_address = url_address;
    this.url_address_rtsp = url_address_rtsp;
    this.res = res;
    this.ErrDesc = ErrDesc;
    this.address_id = address_id;
  }

  /**
   * Copies the unknown fields as well as the nine known ones, so changing one field through the
   * builder and rebuilding keeps data this class cannot interpret.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ipc_id = ipc_id;
    builder.clientid = clientid;
    builder.userid = userid;
    builder.ss_type = ss_type;
    builder.url_address = url_address;
    builder.url_address_rtsp = url_address_rtsp;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.address_id = address_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Equality also compares unknown fields, so two messages with identical known fields but
    // different extra bytes are not equal; Internal.equals treats two nulls as equal.
    if (other == this) return true;
    if (!(other instanceof ReqWatchIpc)) return false;
    ReqWatchIpc o = (ReqWatchIpc) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ipc_id, o.ipc_id)
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(ss_type, o.ss_type)
        && Internal.equals(url_address, o.url_address)
        && Internal.equals(url_address_rtsp, o.url_address_rtsp)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc)
        && Internal.equals(address_id, o.address_id);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with zero meaning not yet computed; a real
    // hash of zero is simply recomputed on each call. With every field null, each step adds 0, so
    // the result is the unknown-fields hash times 37 to the ninth power, wrapping on int overflow.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (ss_type != null ? ss_type.hashCode() : 0);
      result = result * 37 + (url_address != null ? url_address.hashCode() : 0);
      result = result * 37 + (url_address_rtsp != null ? url_address_rtsp.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      result = result * 37 + (address_id != null ? address_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every present field is appended with a leading ", ", which the final replace turns into the
    // opening brace text.
    StringBuilder builder = new StringBuilder();
    if (ipc_id != null) builder.append(", ipc_id=").append(ipc_id);
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (userid != null) builder.append(", userid=").append(userid);
    if (ss_type != null) builder.append(", ss_type=").append(ss_type);
    if (url_address != null) builder.append(", url_address=").append(url_address);
    if (url_address_rtsp != null) builder.append(", url_address_rtsp=").append(url_address_rtsp);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    if (address_id != null) builder.append(", address_id=").append(address_id);
    // Replacing the first two characters swaps the leading ", " for "ReqWatchIpc{". For example,
    // only ipc_id "a" gives ", ipc_id=a" and then "ReqWatchIpc{ipc_id=a}". With every field null
    // the buffer is empty, the end index is clamped, and the result is "ReqWatchIpc{}".
    return builder.replace(0, 2, "ReqWatchIpc{").append('}').toString();
  }

  /**
   * Setters accept any value, null included, and return the builder for chaining; nothing is
   * checked until build().
   */
  public static final class Builder extends Message.Builder<ReqWatchIpc, Builder> {
    public String ipc_id;

    public String clientid;

    public String userid;

    public EStreamType ss_type;

    public String url_address;

    public String url_address_rtsp;

    public ErrorCode res;

    public String ErrDesc;

    public String address_id;

    public Builder() {
    }

    public Builder ipc_id(String ipc_id) {
      this.ipc_id = ipc_id;
      return this;
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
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

    public Builder address_id(String address_id) {
      this.address_id = address_id;
      return this;
    }

    @Override
    public ReqWatchIpc build() {
      // Unknown fields come from addUnknownField calls made during decode, or from
      // addUnknownFields in newBuilder.
      return new ReqWatchIpc(ipc_id, clientid, userid, ss_type, url_address, url_address_rtsp, res, ErrDesc, address_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqWatchIpc extends ProtoAdapter<ReqWatchIpc> {
    ProtoAdapter_ReqWatchIpc() {
      // LENGTH_DELIMITED is how this message is framed when it is embedded as a field of another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, ReqWatchIpc.class);
    }

    @Override
    public int encodedSize(ReqWatchIpc value) {
      // Must stay in step with encode: the same null checks and tags decide which fields count,
      // otherwise the length prefix written for a nested message would not match the bytes that
      // follow.
      return (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.ipc_id) : 0)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.userid) : 0)
          + (value.ss_type != null ? EStreamType.ADAPTER.encodedSizeWithTag(4, value.ss_type) : 0)
          + (value.url_address != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.url_address) : 0)
          + (value.url_address_rtsp != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.url_address_rtsp) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(7, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.ErrDesc) : 0)
          + (value.address_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.address_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqWatchIpc value) throws IOException {
      // Fields go out in ascending tag order and a null field writes nothing, so absent fields
      // cost no bytes.
      if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ipc_id);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.userid);
      if (value.ss_type != null) EStreamType.ADAPTER.encodeWithTag(writer, 4, value.ss_type);
      if (value.url_address != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.url_address);
      if (value.url_address_rtsp != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.url_address_rtsp);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 7, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.ErrDesc);
      if (value.address_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.address_id);
      // Preserved unknown bytes are written after the known fields, as raw bytes that already
      // carry their own tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqWatchIpc decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage; nextTag returns -1 once the
      // message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, each setter call replaces the earlier value, so the
          // last occurrence wins.
          case 1: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          // An enum number with no EStreamType constant throws EnumConstantNotFoundException; it
          // is stored as a VARINT unknown field under tag 4. For example, a value of 99 leaves
          // ss_type null but is written back as tag 4 with value 99 on re-encode.
          case 4: {
            try {
              builder.ss_type(EStreamType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.url_address(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.url_address_rtsp(ProtoAdapter.STRING.decode(reader)); break;
          // Handles unknown ErrorCode numbers the same way, under tag 7.
          case 7: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.address_id(ProtoAdapter.STRING.decode(reader)); break;
          // Tags this class does not know are read raw according to their wire encoding and kept,
          // so newer senders' fields are not dropped.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Checks that reading stopped exactly at the end of this message before the builder is
      // turned into a message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqWatchIpc redact(ReqWatchIpc value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
