/*
 * Holds a message that binds an IPC entry, given as a nested IpcInfomation, to a room, together
 * with client and user ids, a result code and an error text. It converts this message to and from
 * protocol buffer bytes through the Wire library. The nested adapter writes each non-null field
 * under tags 1 to 6, and decodes tags into a Builder whose build call makes the message. Tags it
 * does not handle are kept as raw unknown fields and written after the known ones. Redaction
 * passes only the nested IPC message through that message's own adapter.
 */
package com.norvivik.msgsmart;

import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.IpcInfomation;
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
 * HomeIpc Bind Home
 */
public final class HomeBindIpc extends Message<HomeBindIpc, HomeBindIpc.Builder> {
  public static final ProtoAdapter<HomeBindIpc> ADAPTER = new ProtoAdapter_HomeBindIpc();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_ROOMID = "";

  /**
   * Decode never applies this value; if tag 5 is missing, res remains null.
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
   * ipc
   */
  @WireField(
      tag = 3,
      adapter = "com.norvivik.msg.IpcInfomation#ADAPTER"
  )
  public final IpcInfomation homeipc;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String roomid;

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

  public HomeBindIpc(String clientid, String userid, IpcInfomation homeipc, String roomid,
      ErrorCode res, String ErrDesc) {
    // Delegating with ByteString.EMPTY gives the message no unknown fields.
    this(clientid, userid, homeipc, roomid, res, ErrDesc, ByteString.EMPTY);
  }

  public HomeBindIpc(String clientid, String userid, IpcInfomation homeipc, String roomid,
      ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    // The nested message is stored by reference rather than copied; null means tag 3 is absent and
    // it is then not written.
    this.homeipc = homeipc;
    this.roomid = roomid;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    // The builder gets the same nested object, not a copy; redact later replaces this reference
    // instead of editing the object.
    builder.homeipc = homeipc;
    builder.roomid = roomid;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    // Copying the unknown fields keeps tags this class does not model alive through a rebuild.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof HomeBindIpc)) return false;
    HomeBindIpc o = (HomeBindIpc) other;
    // Equality also compares unknown fields, and Internal.equals treats two nulls as equal, so two
    // messages that both lack homeipc can still match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(homeipc, o.homeipc)
        && Internal.equals(roomid, o.roomid)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // The value is cached in the inherited hashCode field, where 0 means not yet computed; a true
    // hash of 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (homeipc != null ? homeipc.hashCode() : 0);
      result = result * 37 + (roomid != null ? roomid.hashCode() : 0);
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
    if (homeipc != null) builder.append(", homeipc=").append(homeipc);
    if (roomid != null) builder.append(", roomid=").append(roomid);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // The leading ", " of the first present field is replaced by the prefix; roomid "r1" alone
    // gives "HomeBindIpc{roomid=r1}", and with every field null the result is "HomeBindIpc{}".
    return builder.replace(0, 2, "HomeBindIpc{").append('}').toString();
  }

  private static final class ProtoAdapter_HomeBindIpc extends ProtoAdapter<HomeBindIpc> {
    ProtoAdapter_HomeBindIpc() {
      super(FieldEncoding.LENGTH_DELIMITED, HomeBindIpc.class);
    }

    @Override
    public int encodedSize(HomeBindIpc value) {
      // This has to match the bytes encode writes, field by field in the same order with the same
      // null checks, plus the raw unknown-field size. For the nested message, the tag-3 size
      // includes its length prefix.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + (value.homeipc != null ? IpcInfomation.ADAPTER.encodedSizeWithTag(3, value.homeipc) : 0)
          + (value.roomid != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.roomid) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, HomeBindIpc value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      // The nested message is written as one length-delimited record under tag 3, using
      // IpcInfomation's own adapter.
      if (value.homeipc != null) IpcInfomation.ADAPTER.encodeWithTag(writer, 3, value.homeipc);
      if (value.roomid != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.roomid);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ErrDesc);
      // Unknown fields go last, so tags this class does not understand survive a decode and
      // re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public HomeBindIpc decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag reports -1, at the end of this message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          // A second tag-3 record replaces the earlier nested message instead of being merged with
          // it.
          case 3: builder.homeipc(IpcInfomation.ADAPTER.decode(reader)); break;
          case 4: builder.roomid(ProtoAdapter.STRING.decode(reader)); break;
          case 5: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An ErrorCode number that has no constant leaves res as it was and is stored as a
              // tag-5 varint unknown field, so it is written out again on encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag, for example 7, is read with the encoding the wire declares and is
            // kept raw, which keeps the reader aligned.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must pair with the token returned by beginMessage so the reader leaves this nested message
      // correctly.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public HomeBindIpc redact(HomeBindIpc value) {
      Builder builder = value.newBuilder();
      // Only the nested IPC message is redacted, through its own adapter; the ids, room id, result
      // and error text are kept unchanged.
      if (builder.homeipc != null) builder.homeipc = IpcInfomation.ADAPTER.redact(builder.homeipc);
      // Unknown fields are cleared because what they contain cannot be judged here.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<HomeBindIpc, Builder> {
    public String clientid;

    public String userid;

    public IpcInfomation homeipc;

    public String roomid;

    public ErrorCode res;

    public String ErrDesc;

    /**
     * Every field starts as null, so a message built without setters encodes only its unknown
     * fields.
     */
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
     * Stores the nested message by reference; null clears it so that tag 3 is not written.
     */
    public Builder homeipc(IpcInfomation homeipc) {
      this.homeipc = homeipc;
      return this;
    }

    public Builder roomid(String roomid) {
      this.roomid = roomid;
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
    public HomeBindIpc build() {
      // Each call builds a new message from the current builder fields plus the accumulated
      // unknown fields.
      return new HomeBindIpc(clientid, userid, homeipc, roomid, res, ErrDesc, super.buildUnknownFields());
    }
  }
}
