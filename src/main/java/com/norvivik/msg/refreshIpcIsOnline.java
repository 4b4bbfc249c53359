/*
 * Carries an online-status report for one IPC device: the user and client ids, a production id, an
 * isOnline flag, the factory string, a result code and error text, along with the protobuf codec
 * in ADAPTER. The message is immutable and is changed by copying it into a Builder with
 * newBuilder(), editing fields there and calling build(). Encoding writes only the non-null
 * fields, in tag order 1 to 7, followed by any unknown bytes retained. Decoding walks the tags
 * back into a Builder, and encodedSize() mirrors encode() term for term. ipc_factory has the
 * highest tag, 7, although its DEFAULT_ constant is listed before those of res and ErrDesc.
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

public final class refreshIpcIsOnline extends Message<refreshIpcIsOnline, refreshIpcIsOnline.Builder> {
  /**
   * Shared by every instance and handed to the superclass, which uses it to serialise the message.
   */
  public static final ProtoAdapter<refreshIpcIsOnline> ADAPTER = new ProtoAdapter_refreshIpcIsOnline();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_IPC_PRODUCTIONID = "";

  public static final String DEFAULT_CLIENTID = "";

  /**
   * Like the other DEFAULT_ values, this is only a named constant: build() leaves an unset
   * isOnline as null, not false, and null is not written.
   */
  public static final Boolean DEFAULT_ISONLINE = false;

  public static final String DEFAULT_IPC_FACTORY = "";

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_productionid;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientid;

  /**
   * A boxed Boolean, so there are three states: true, false, and null for absent, and only null is
   * skipped on the wire. An explicit false is still written.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isOnline;

  /**
   * A result number that decode cannot map to an ErrorCode constant leaves this null and is stored
   * among the unknown fields.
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

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_factory;

  /**
   * Unlike the tag order, ipc_factory comes last here, after ErrDesc; the no-unknowns form passes
   * ByteString.EMPTY.
   */
  public refreshIpcIsOnline(String user_id, String ipc_productionid, String clientid, Boolean isOnline, ErrorCode res, String ErrDesc, String ipc_factory) {
    this(user_id, ipc_productionid, clientid, isOnline, res, ErrDesc, ipc_factory, ByteString.EMPTY);
  }

  public refreshIpcIsOnline(String user_id, String ipc_productionid, String clientid, Boolean isOnline, ErrorCode res, String ErrDesc, String ipc_factory, ByteString unknownFields) {
    // The unknown bytes handed to super are what unknownFields() returns and what encode()
    // appends.
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.ipc_productionid = ipc_productionid;
    this.clientid = clientid;
    this.isOnline = isOnline;
    this.res = res;
    this.ErrDesc = ErrDesc;
    this.ipc_factory = ipc_factory;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.ipc_productionid = ipc_productionid;
    builder.clientid = clientid;
    builder.isOnline = isOnline;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.ipc_factory = ipc_factory;
    // Copies the unknown bytes too, so an unchanged builder rebuilds an equal message. Fields are
    // final references, so editing the builder never alters this instance.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof refreshIpcIsOnline)) return false;
    refreshIpcIsOnline o = (refreshIpcIsOnline) other;
    // Compares the unknown bytes first and then each of the seven fields; a difference anywhere,
    // including in the unknown bytes, makes the messages unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(ipc_productionid, o.ipc_productionid)
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(isOnline, o.isOnline)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc)
        && Internal.equals(ipc_factory, o.ipc_factory);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 standing for not yet computed,
    // so a real hash of 0 is recomputed each time but still correct.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (ipc_productionid != null ? ipc_productionid.hashCode() : 0);
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      // A null field contributes 0, so a null isOnline and a Boolean whose hash is 0 would mix the
      // same way; Boolean's hashes for true and false are both non-zero.
      result = result * 37 + (isOnline != null ? isOnline.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      result = result * 37 + (ipc_factory != null ? ipc_factory.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (ipc_productionid != null) builder.append(", ipc_productionid=").append(ipc_productionid);
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (isOnline != null) builder.append(", isOnline=").append(isOnline);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    if (ipc_factory != null) builder.append(", ipc_factory=").append(ipc_factory);
    // The first ", " is replaced with the type name and brace. Example: only isOnline=true set
    // gives ", isOnline=true", which becomes "refreshIpcIsOnline{isOnline=true}". With nothing
    // set, the result is "refreshIpcIsOnline{}".
    return builder.replace(0, 2, "refreshIpcIsOnline{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<refreshIpcIsOnline, Builder> {
    public String user_id;

    public String ipc_productionid;

    public String clientid;

    public Boolean isOnline;

    public ErrorCode res;

    public String ErrDesc;

    public String ipc_factory;

    public Builder() {
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder ipc_productionid(String ipc_productionid) {
      this.ipc_productionid = ipc_productionid;
      return this;
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    public Builder isOnline(Boolean isOnline) {
      this.isOnline = isOnline;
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

    public Builder ipc_factory(String ipc_factory) {
      this.ipc_factory = ipc_factory;
      return this;
    }

    @Override
    public refreshIpcIsOnline build() {
      // The unknown fields gathered by the builder become part of the new message and are written
      // back on the next encode.
      return new refreshIpcIsOnline(user_id, ipc_productionid, clientid, isOnline, res, ErrDesc, ipc_factory, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_refreshIpcIsOnline extends ProtoAdapter<refreshIpcIsOnline> {
    ProtoAdapter_refreshIpcIsOnline() {
      // Declares the wire type used when this message appears inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, refreshIpcIsOnline.class);
    }

    @Override
    public int encodedSize(refreshIpcIsOnline value) {
      // Must agree with encode() field by field. Example: isOnline true costs 2 bytes (one key
      // byte for tag 4, one varint byte), and user_id "ab" costs 4 (key, length, two bytes).
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.ipc_productionid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.ipc_productionid) : 0)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.clientid) : 0)
          + (value.isOnline != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.isOnline) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.ErrDesc) : 0)
          + (value.ipc_factory != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.ipc_factory) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, refreshIpcIsOnline value) throws IOException {
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      if (value.ipc_productionid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ipc_productionid);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.clientid);
      // BOOL writes a one-byte varint, 1 for true and 0 for false; only a null isOnline is left
      // out.
      if (value.isOnline != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.isOnline);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ErrDesc);
      if (value.ipc_factory != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.ipc_factory);
      // Appends the retained unknown bytes unchanged after the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public refreshIpcIsOnline decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage must be paired with the same token for the reader to close
      // this message correctly.
      long token = reader.beginMessage();
      // The loop ends when nextTag reports -1. A repeated tag overwrites the earlier value because
      // each setter replaces it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.ipc_productionid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.isOnline(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The unmatched result number is kept under tag 5 as a varint, so re-encoding
              // preserves it even though res stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.ipc_factory(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Tags outside 1 to 7 are read raw in whatever wire encoding they carry and kept, so
            // they are forwarded rather than dropped.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public refreshIpcIsOnline redact(refreshIpcIsOnline value) {
      Builder builder = value.newBuilder();
      // With no field flagged for redaction, the redacted copy keeps all seven known fields and
      // loses only the unknown bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
