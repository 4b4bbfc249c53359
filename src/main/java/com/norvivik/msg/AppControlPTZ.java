/*
 * Holds an immutable protobuf message with six optional fields (client and user ids, a camera id,
 * a nested MoveToPosition, a result code and an error text) plus the bytes of any tags it does not
 * know. Instances come from Builder.build, or from ADAPTER.decode, which fills a Builder tag by
 * tag. ADAPTER's encodedSize and encode walk the fields in tag order 1 to 6 and then append the
 * kept unknown bytes. newBuilder copies an instance back into a Builder so that a changed copy can
 * be made, and redact relies on it to drop unknown bytes and redact the nested position.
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

public final class AppControlPTZ extends Message<AppControlPTZ, AppControlPTZ.Builder> {
  /**
   * Every constructor hands this codec to the superclass, so encoding any instance goes through
   * ProtoAdapter_AppControlPTZ.
   */
  public static final ProtoAdapter<AppControlPTZ> ADAPTER = new ProtoAdapter_AppControlPTZ();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_IPC_UUID = "";

  /**
   * The constructors and the decoder never apply this value: a res that was not set or not decoded
   * stays null.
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
   * 摄像机id
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_uuid;

  /**
   * This is the only nested message field, and the only one that redact processes recursively.
   */
  @WireField(
      tag = 4,
      adapter = "com.norvivik.msg.MoveToPosition#ADAPTER"
  )
  public final MoveToPosition move_to_position;

  /**
   * A decoded number with no matching ErrorCode constant is not stored here; decode keeps it among
   * the unknown fields.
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

  public AppControlPTZ(String clientid, String userid, String ipc_uuid,
      MoveToPosition move_to_position, ErrorCode res, String ErrDesc) {
    // ByteString.EMPTY means an instance made through this constructor carries no unknown fields.
    this(clientid, userid, ipc_uuid, move_to_position, res, ErrDesc, ByteString.EMPTY);
  }

  public AppControlPTZ(String clientid, String userid, String ipc_uuid,
      MoveToPosition move_to_position, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    this.ipc_uuid = ipc_uuid;
    this.move_to_position = move_to_position;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  /**
   * Only field references are copied, so the nested MoveToPosition object is shared with the
   * builder rather than duplicated. Unknown bytes are carried over so that a rebuilt message
   * encodes them again.
   */
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    builder.ipc_uuid = ipc_uuid;
    builder.move_to_position = move_to_position;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppControlPTZ)) return false;
    AppControlPTZ o = (AppControlPTZ) other;
    // Unknown bytes take part in the comparison, so two messages with the same six fields but
    // different unrecognized tags are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(ipc_uuid, o.ipc_uuid)
        && Internal.equals(move_to_position, o.move_to_position)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache held by the superclass, and 0 means not yet computed. A message whose
    // hash really works out to 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the field's hash, with null counting
      // as 0. For example, a running value of 5 and a clientid hash of 2 give 5*37+2 = 187.
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (ipc_uuid != null ? ipc_uuid.hashCode() : 0);
      result = result * 37 + (move_to_position != null ? move_to_position.hashCode() : 0);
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
    if (move_to_position != null) builder.append(", move_to_position=").append(move_to_position);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Each appended part starts with ", ", so replacing the first two characters swaps the leading
    // separator for the header. With every field null the buffer is empty, replace clamps its end
    // index, and the result is "AppControlPTZ{}".
    return builder.replace(0, 2, "AppControlPTZ{").append('}').toString();
  }

  private static final class ProtoAdapter_AppControlPTZ extends ProtoAdapter<AppControlPTZ> {
    ProtoAdapter_AppControlPTZ() {
      // LENGTH_DELIMITED is the wire type this message uses when it is written as a field of
      // another message.
      super(FieldEncoding.LENGTH_DELIMITED, AppControlPTZ.class);
    }

    @Override
    public int encodedSize(AppControlPTZ value) {
      // This must add up exactly what encode writes, because a length prefix is built from it. For
      // example, clientid "ab" alone costs 1 key byte + 1 length byte + 2 data bytes = 4. A null
      // field adds nothing.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + (value.ipc_uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_uuid) : 0)
          + (value.move_to_position != null ? MoveToPosition.ADAPTER.encodedSizeWithTag(4, value.move_to_position) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppControlPTZ value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      if (value.ipc_uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_uuid);
      if (value.move_to_position != null) MoveToPosition.ADAPTER.encodeWithTag(writer, 4, value.move_to_position);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ErrDesc);
      // Unknown bytes always go after the known fields, so their original position among the tags
      // is not kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppControlPTZ decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be passed to endMessage to close this message's bounds. Inside those bounds
      // nextTag returns -1 once the fields run out.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ipc_uuid(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.move_to_position(MoveToPosition.ADAPTER.decode(reader)); break;
          case 5: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number that ErrorCode does not know leaves res unset and is kept as a
              // varint under tag 5, so encoding the message again still writes that number.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are read raw by their wire type and stored rather than skipped,
            // which lets a re-encode carry them through.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Fields absent from the input stay null here, and a repeated tag overwrites the earlier
      // value through the setter.
      return builder.build();
    }

    @Override
    public AppControlPTZ redact(AppControlPTZ value) {
      Builder builder = value.newBuilder();
      // The nested position is redacted by its own adapter before rebuilding, and a null position
      // is left as it is.
      if (builder.move_to_position != null) builder.move_to_position = MoveToPosition.ADAPTER.redact(builder.move_to_position);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * This is a mutable builder with public fields. The fields can be set directly or through the
   * chaining setters, and none of the setters checks its argument or rejects null.
   */
  public static final class Builder extends Message.Builder<AppControlPTZ, Builder> {
    public String clientid;

    public String userid;

    public String ipc_uuid;

    public MoveToPosition move_to_position;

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
     * 摄像机id
     */
    public Builder ipc_uuid(String ipc_uuid) {
      this.ipc_uuid = ipc_uuid;
      return this;
    }

    public Builder move_to_position(MoveToPosition move_to_position) {
      this.move_to_position = move_to_position;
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
    public AppControlPTZ build() {
      // buildUnknownFields turns whatever was added through addUnknownField or addUnknownFields
      // into the bytes stored on the new message.
      return new AppControlPTZ(clientid, userid, ipc_uuid, move_to_position, res, ErrDesc, super.buildUnknownFields());
    }
  }
}
