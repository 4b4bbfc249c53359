/*
 * Holds one MoveDevice2Room message for the Wire protobuf runtime: a client id, a user id, a home
 * id, a list of sensor UUID strings, an error code and an error text, none of which can change
 * after construction. Instances come from the constructors, from Builder.build(), or from the
 * nested adapter's decode, which fills a Builder tag by tag and then builds it. The adapter
 * measures and writes fields in tag order 1, 2, 3, 4, 8, 9, followed by any preserved unknown
 * bytes, so encodedSize and encode must stay in step. newBuilder copies a message back into a
 * Builder for editing, and redact drops unknown fields while keeping every declared field.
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
import java.util.List;

import okio.ByteString;

/**
 * 移动设备场景组（包括设备列表中可接纳设备列表）
 */
public final class MoveDevice2Room extends Message<MoveDevice2Room, MoveDevice2Room.Builder> {
  /**
   * One shared adapter; every instance hands it to the Message superclass through the constructor,
   * so all instances serialize through this object.
   */
  public static final ProtoAdapter<MoveDevice2Room> ADAPTER = new ProtoAdapter_MoveDevice2Room();

  private static final long serialVersionUID = 0L;

  /**
   * Schema defaults for the optional fields. The constructors, Builder and decoder shown here do
   * not substitute them, so a field that was never set stays null.
   */
  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_HOME_ID = "";

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  /**
   * 1	客户端序列号	String	可选
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String clientid;

  /**
   * 2	用户id	String	可选
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String userid;

  /**
   * 3	组场景id	String	可选
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String home_id;

  /**
   * 4 设备列表
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> sensors_uuid;

  /**
   * 错误码
   */
  @WireField(
      tag = 8,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  /**
   * 错误描述
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 9
  )
  public final String ErrDesc;

  /**
   * Use this form for messages that carry no unknown fields; it delegates with ByteString.EMPTY.
   */
  public MoveDevice2Room(String clientid, String userid, String home_id, List<String> sensors_uuid, ErrorCode res, String ErrDesc) {
    this(clientid, userid, home_id, sensors_uuid, res, ErrDesc, ByteString.EMPTY);
  }

  public MoveDevice2Room(String clientid, String userid, String home_id, List<String> sensors_uuid, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    this.home_id = home_id;
    // Stores an immutable copy, so later changes to the caller's list, including a Builder's list,
    // cannot alter this message.
    this.sensors_uuid = Internal.immutableCopyOf("sensors_uuid", sensors_uuid);
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    builder.home_id = home_id;
    // The Builder gets its own mutable copy, so adding to or replacing entries there never touches
    // this message's list.
    builder.sensors_uuid = Internal.copyOf("sensors_uuid", sensors_uuid);
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    // Unknown bytes are carried over so that a message rebuilt from this Builder still re-encodes
    // them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MoveDevice2Room)) return false;
    MoveDevice2Room o = (MoveDevice2Room) other;
    // Preserved unknown bytes take part in equality, so two messages with identical declared
    // fields but different unknown fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(home_id, o.home_id)
        && sensors_uuid.equals(o.sensors_uuid)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose hash really is 0 recomputes it on every call. Each field folds in as result *
    // 37 + fieldHash, using 0 for a null field; for example, a running value of 2 followed by a
    // null field gives 74.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (home_id != null ? home_id.hashCode() : 0);
      result = result * 37 + sensors_uuid.hashCode();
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
    if (home_id != null) builder.append(", home_id=").append(home_id);
    if (!sensors_uuid.isEmpty()) builder.append(", sensors_uuid=").append(sensors_uuid);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Each present field was appended with a leading ", ", so replacing the first two characters
    // turns ", clientid=a" into "MoveDevice2Room{clientid=a}". With no fields set, the empty
    // buffer becomes "MoveDevice2Room{}".
    return builder.replace(0, 2, "MoveDevice2Room{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MoveDevice2Room, Builder> {
    public String clientid;

    public String userid;

    public String home_id;

    public List<String> sensors_uuid;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
      // Starts with an empty mutable list so the decoder can append tag-4 values one at a time.
      sensors_uuid = Internal.newMutableList();
    }

    /**
     * 1	客户端序列号	String	可选
     */
    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    /**
     * 2	用户id	String	可选
     */
    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    /**
     * 3	组场景id	String	可选
     */
    public Builder home_id(String home_id) {
      this.home_id = home_id;
      return this;
    }

    /**
     * 4 设备列表
     */
    public Builder sensors_uuid(List<String> sensors_uuid) {
      // Rejects null elements up front. The list is kept by reference and only copied when build()
      // runs, so changes the caller makes before build() still show up in the message.
      Internal.checkElementsNotNull(sensors_uuid);
      this.sensors_uuid = sensors_uuid;
      return this;
    }

    /**
     * 错误码
     */
    public Builder res(ErrorCode res) {
      this.res = res;
      return this;
    }

    /**
     * 错误描述
     */
    public Builder ErrDesc(String ErrDesc) {
      this.ErrDesc = ErrDesc;
      return this;
    }

    @Override
    public MoveDevice2Room build() {
      // buildUnknownFields gathers whatever addUnknownField or addUnknownFields collected, such as
      // tags the decoder did not recognise.
      return new MoveDevice2Room(clientid, userid, home_id, sensors_uuid, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MoveDevice2Room extends ProtoAdapter<MoveDevice2Room> {
    ProtoAdapter_MoveDevice2Room() {
      super(FieldEncoding.LENGTH_DELIMITED, MoveDevice2Room.class);
    }

    @Override
    public int encodedSize(MoveDevice2Room value) {
      // A null field adds nothing. The repeated field costs one tagged string per element, so an
      // empty list adds 0. This sum has to match what encode writes.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + (value.home_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.home_id) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.sensors_uuid)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(8, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MoveDevice2Room value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      if (value.home_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.home_id);
      // Each element goes out as its own tag-4 entry, written without the null check used for the
      // single-valued fields.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.sensors_uuid);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 8, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.ErrDesc);
      // Preserved unknown bytes follow the known fields unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MoveDevice2Room decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage is handed back to endMessage so the reader can close off this
      // message's bytes.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. A repeated single-valued tag
      // overwrites the earlier value, so the last occurrence wins, while tag 4 appends every
      // occurrence.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.home_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.sensors_uuid.add(ProtoAdapter.STRING.decode(reader)); break;
          case 8: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An error-code number that ErrorCode does not know is kept as an unknown varint
              // under tag 8 instead of failing the decode. res stays null, and re-encoding writes
              // the number back out.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 9: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag, including 5 to 7, is read with the raw adapter for its wire type and
            // stored as an unknown field.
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
    public MoveDevice2Room redact(MoveDevice2Room value) {
      // No field is marked for redaction, so every declared field survives and only the unknown
      // bytes are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
