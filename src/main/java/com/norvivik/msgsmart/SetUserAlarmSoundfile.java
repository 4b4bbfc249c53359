/*
 * Wire protobuf message with five optional fields: client, user and sound-file strings, an
 * ErrorCode result and an error description, plus any unknown fields read from the wire. Instances
 * are immutable. Builder collects values and build() freezes them, while newBuilder() goes the
 * other way to make altered copies. ADAPTER, the nested ProtoAdapter, does all binary work:
 * encodedSize and encode walk the non-null fields in tag order 1 to 5 and then append the unknown
 * bytes, and decode fills a Builder tag by tag. equals and hashCode include unknown fields, while
 * toString shows only non-null named fields.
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

/*
 *提交用户铃声消息体
 */
public final class SetUserAlarmSoundfile extends Message<SetUserAlarmSoundfile, SetUserAlarmSoundfile.Builder> {
  /**
   * Shared, stateless codec for this type; each instance hands it to the Message superclass in its
   * constructor, so serialization calls on an instance are routed here.
   */
  public static final ProtoAdapter<SetUserAlarmSoundfile> ADAPTER = new ProtoAdapter_SetUserAlarmSoundfile();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_SOUNDFILENAME = "";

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
  public final String soundfilename;

  @WireField(
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER",
      tag = 4
  )
  public final ErrorCode res;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String ErrDesc;

  /**
   * Convenience form with no unknown fields. Null arguments are kept as null rather than replaced
   * by the DEFAULT_ constants, and such fields are left out when encoding.
   */
  public SetUserAlarmSoundfile(String clientid, String userid, String soundfilename, ErrorCode res,
      String ErrDesc) {
    this(clientid, userid, soundfilename, res, ErrDesc, ByteString.EMPTY);
  }

  public SetUserAlarmSoundfile(String clientid, String userid, String soundfilename, ErrorCode res,
      String ErrDesc, ByteString unknownFields) {
    // Giving Message the adapter and the unknown bytes is what lets unknownFields(), encoding and
    // redaction work on this instance.
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    this.soundfilename = soundfilename;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown bytes into a fresh Builder, so edits made through it
    // produce a new message and leave this one unchanged.
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    builder.soundfilename = soundfilename;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SetUserAlarmSoundfile)) return false;
    SetUserAlarmSoundfile o = (SetUserAlarmSoundfile) other;
    // Unknown fields count toward equality, so two messages with equal named fields but different
    // unrecognised bytes are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(soundfilename, o.soundfilename)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field. A computed hash of exactly 0 looks
    // uncached, so it is recomputed on every call, which still gives the same answer.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding, so field order affects the result and a null
      // field contributes 0.
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (soundfilename != null ? soundfilename.hashCode() : 0);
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
    if (soundfilename != null) builder.append(", soundfilename=").append(soundfilename);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Every appended part starts with ", ", so replacing the first two characters swaps that
    // separator for the type name. With all fields null the builder is empty, replace clamps its
    // end to 0, and the result is SetUserAlarmSoundfile{}.
    return builder.replace(0, 2, "SetUserAlarmSoundfile{").append('}').toString();
  }

  /**
   * Mutable holder with public fields and chainable setters. Nothing is validated, so build() can
   * produce a message with any or all fields null.
   */
  public static final class Builder extends Message.Builder<SetUserAlarmSoundfile, Builder> {
    public String clientid;

    public String userid;

    public String soundfilename;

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

    public Builder soundfilename(String soundfilename) {
      this.soundfilename = soundfilename;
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
    public SetUserAlarmSoundfile build() {
      // buildUnknownFields() supplies the bytes gathered by addUnknownField during decode or
      // copied in by newBuilder.
      return new SetUserAlarmSoundfile(clientid, userid, soundfilename, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SetUserAlarmSoundfile extends ProtoAdapter<SetUserAlarmSoundfile> {
    ProtoAdapter_SetUserAlarmSoundfile() {
      // LENGTH_DELIMITED means that when this message is nested in another, it is written as a
      // length-prefixed field.
      super(FieldEncoding.LENGTH_DELIMITED, SetUserAlarmSoundfile.class);
    }

    @Override
    public int encodedSize(SetUserAlarmSoundfile value) {
      // Must agree byte for byte with encode. Each non-null string costs one key byte, a length
      // varint and its UTF-8 bytes, so clientid "ab" under tag 1 takes 1 + 1 + 2 = 4 bytes. Null
      // fields cost nothing, and the raw unknown bytes are counted as they are.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + (value.soundfilename != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.soundfilename) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SetUserAlarmSoundfile value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      if (value.soundfilename != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.soundfilename);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ErrDesc);
      // Unknown fields are written last, after the known tags, so bytes that were not recognised
      // survive a decode followed by a re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SetUserAlarmSoundfile decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage, which closes this message's
      // length-limited region before the builder is built.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message. When a tag repeats, its setter overwrites
      // the earlier value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.soundfilename(ProtoAdapter.STRING.decode(reader)); break;
          case 4: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number that ErrorCode does not define leaves res unset. It is kept as a
              // VARINT unknown field under tag 4 and is therefore written back on encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any other tag is read with the raw adapter for its wire type and stored as an
            // unknown field rather than dropped.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SetUserAlarmSoundfile redact(SetUserAlarmSoundfile value) {
      // No field carries a redaction flag, so redaction keeps every named field and drops only the
      // unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
