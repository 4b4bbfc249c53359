/*
 * Holds a reply-style message with a client id, a user id, a list of sensor child entities, a
 * result code and an error text, and converts it to and from protocol buffer bytes through the
 * Wire library. The nested adapter writes each non-null field under its numeric tag, and reads
 * tags back into a Builder that then builds the message. Any tag the adapter does not handle,
 * including 4, is kept as raw unknown-field bytes and written back after the known fields. The
 * list moves between message and builder only as copies, so a built message keeps its own
 * immutable list.
 */
package com.norvivik.msgsmart;

import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.SensorChildEntity;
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

public final class GetSensorChildEntityInfo extends Message<GetSensorChildEntityInfo, GetSensorChildEntityInfo.Builder> {
  public static final ProtoAdapter<GetSensorChildEntityInfo> ADAPTER = new ProtoAdapter_GetSensorChildEntityInfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  /**
   * Decode never substitutes this value, so when tag 5 is absent from the input, res stays null
   * rather than becoming this constant.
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
   * The constructor always stores a copy of the list, so the field is never null, and an empty
   * list stands for "no tag-3 entries" on the wire.
   */
  @WireField(
      tag = 3,
      adapter = "com.norvivik.msg.SensorChildEntity#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SensorChildEntity> sensorChilds;

  /**
   * Stays null when the input has no tag 5 or carries a number ErrorCode does not define; in that
   * second case the raw number is kept among the unknown fields instead.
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

  public GetSensorChildEntityInfo(String clientid, String userid,
      List<SensorChildEntity> sensorChilds, ErrorCode res, String ErrDesc) {
    // Passing ByteString.EMPTY means a message built through this constructor carries no unknown
    // fields, so equals and encode see only the five known fields.
    this(clientid, userid, sensorChilds, res, ErrDesc, ByteString.EMPTY);
  }

  public GetSensorChildEntityInfo(String clientid, String userid,
      List<SensorChildEntity> sensorChilds, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    // An immutable copy decouples the message from the caller's list, so later edits to that list,
    // or to a builder's list, cannot change this message.
    this.sensorChilds = Internal.immutableCopyOf("sensorChilds", sensorChilds);
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    // A mutable copy lets the builder add or redact entries without touching this message's own
    // immutable list.
    builder.sensorChilds = Internal.copyOf("sensorChilds", sensorChilds);
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    // Carrying the unknown fields over means a message rebuilt from this builder still re-encodes
    // tags this class does not understand.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetSensorChildEntityInfo)) return false;
    GetSensorChildEntityInfo o = (GetSensorChildEntityInfo) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unknown bytes are not equal; sensorChilds needs no null guard because it is never
    // null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && sensorChilds.equals(o.sensorChilds)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning "not computed yet"; a message
    // whose real hash is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + sensorChilds.hashCode();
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
    if (!sensorChilds.isEmpty()) builder.append(", sensorChilds=").append(sensorChilds);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Each present field adds a leading ", ", and the first two characters are then replaced by
    // the class prefix; for example clientid "a" alone gives ", clientid=a" and then
    // "GetSensorChildEntityInfo{clientid=a}". With nothing set, the result is
    // "GetSensorChildEntityInfo{}".
    return builder.replace(0, 2, "GetSensorChildEntityInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_GetSensorChildEntityInfo extends ProtoAdapter<GetSensorChildEntityInfo> {
    ProtoAdapter_GetSensorChildEntityInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, GetSensorChildEntityInfo.class);
    }

    @Override
    public int encodedSize(GetSensorChildEntityInfo value) {
      // This must equal the byte count encode writes, so it skips null fields exactly as encode
      // does; an empty list and empty unknown fields each add 0.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + SensorChildEntity.ADAPTER.asRepeated().encodedSizeWithTag(3, value.sensorChilds)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetSensorChildEntityInfo value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      // The repeated adapter writes one tag-3 record per list element and writes nothing at all
      // for an empty list.
      SensorChildEntity.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.sensorChilds);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ErrDesc);
      // Unknown fields are appended after the known ones, so a message decoded and re-encoded
      // keeps tags such as 4 that this class does not model.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetSensorChildEntityInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the current message, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a scalar tag appears more than once, each later value overwrites the earlier one.
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-3 record appends one entry, so wire order is kept and duplicates are allowed.
          case 3: builder.sensorChilds.add(SensorChildEntity.ADAPTER.decode(reader)); break;
          case 5: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number unknown to ErrorCode, say 99, leaves res unchanged and is stored as a
              // varint under tag 5, so re-encoding writes 99 back out.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unhandled tags are read with whatever encoding the wire declares and kept as raw
            // values, so the reader stays aligned on the next tag.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the nesting opened by beginMessage; the token ties the two calls together.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetSensorChildEntityInfo redact(GetSensorChildEntityInfo value) {
      // The builder holds its own copy of the list, so redacting its entries in place leaves the
      // original message unchanged.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.sensorChilds, SensorChildEntity.ADAPTER);
      // Unknown fields are dropped because their meaning, and so which parts need hiding, is
      // unknown here.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetSensorChildEntityInfo, Builder> {
    public String clientid;

    public String userid;

    public List<SensorChildEntity> sensorChilds;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
      // Starting with an empty mutable list lets decode append entries directly and means build
      // always has a list to copy.
      sensorChilds = Internal.newMutableList();
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    public Builder sensorChilds(List<SensorChildEntity> sensorChilds) {
      // Rejects lists containing null elements; the list itself is kept as given and is only
      // copied when build runs.
      Internal.checkElementsNotNull(sensorChilds);
      this.sensorChilds = sensorChilds;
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
    public GetSensorChildEntityInfo build() {
      // Build copies the list and unknown fields into a new message, so the builder can keep being
      // changed without affecting messages it already produced.
      return new GetSensorChildEntityInfo(clientid, userid, sensorChilds, res, ErrDesc, super.buildUnknownFields());
    }
  }
}
