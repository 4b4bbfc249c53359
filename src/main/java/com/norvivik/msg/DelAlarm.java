/*
 * Holds a user id, a client id, a list of alarm id strings, an ErrorCode result and an error text
 * as an immutable value, and converts it to and from protobuf bytes. To change a value, call
 * newBuilder, edit the Builder, then call build, which returns a new message. The nested adapter
 * handles tags 1, 2, 4, 9 and 10 and keeps any other tag as raw unknown-field bytes. The list is
 * repeated tag 4: it is written as one entry per string and rebuilt by appending each entry as it
 * is read, so order is kept.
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
import java.util.List;

import okio.ByteString;

public final class DelAlarm extends Message<DelAlarm, DelAlarm.Builder> {
  /**
   * One codec shared by all instances; every constructor passes it to the superclass.
   */
  public static final ProtoAdapter<DelAlarm> ADAPTER = new ProtoAdapter_DelAlarm();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_CLIENTID = "";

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
  public final String clientid;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> alarm_ids;

  @WireField(
      tag = 9,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  public DelAlarm(String user_id, String clientid, List<String> alarm_ids, ErrorCode res,
      String ErrDesc) {
    this(user_id, clientid, alarm_ids, res, ErrDesc, ByteString.EMPTY);
  }

  public DelAlarm(String user_id, String clientid, List<String> alarm_ids, ErrorCode res,
      String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.clientid = clientid;
    // The list is stored through Internal.immutableCopyOf, and equals, hashCode, toString and the
    // adapter all call methods on alarm_ids without a null check.
    this.alarm_ids = Internal.immutableCopyOf("alarm_ids", alarm_ids);
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.clientid = clientid;
    // The builder gets a mutable copy, so adding to it leaves this message's list unchanged.
    builder.alarm_ids = Internal.copyOf("alarm_ids", alarm_ids);
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DelAlarm)) return false;
    DelAlarm o = (DelAlarm) other;
    // Unknown fields count toward equality; the lists are compared element by element in order, so
    // ["a","b"] and ["b","a"] differ.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(clientid, o.clientid)
        && alarm_ids.equals(o.alarm_ids)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      // The list's own hash is mixed in, so an empty list still adds a fixed value rather than 0.
      result = result * 37 + alarm_ids.hashCode();
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (clientid != null) builder.append(", clientid=").append(clientid);
    // An empty list is omitted; for example, alarm_ids ["a","b"] with nothing else set prints
    // "DelAlarm{alarm_ids=[a, b]}".
    if (!alarm_ids.isEmpty()) builder.append(", alarm_ids=").append(alarm_ids);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    return builder.replace(0, 2, "DelAlarm{").append('}').toString();
  }

  private static final class ProtoAdapter_DelAlarm extends ProtoAdapter<DelAlarm> {
    ProtoAdapter_DelAlarm() {
      super(FieldEncoding.LENGTH_DELIMITED, DelAlarm.class);
    }

    @Override
    public int encodedSize(DelAlarm value) {
      // The repeated adapter sums one tagged entry per element and adds nothing for an empty list,
      // which matches what encode writes.
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.clientid) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.alarm_ids)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DelAlarm value) throws IOException {
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientid);
      // Each string is written as its own tag-4 field, in list order.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.alarm_ids);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.ErrDesc);
      // Unknown fields go out unchanged after the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DelAlarm decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          // Appends to the list the builder constructor created, so repeated tag-4 entries add up
          // in arrival order instead of overwriting each other.
          case 4: builder.alarm_ids.add(ProtoAdapter.STRING.decode(reader)); break;
          case 9: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognised ErrorCode number leaves res null and is kept as an unknown varint
              // under tag 9, so re-encoding writes it back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read according to its wire format and stored raw.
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
    public DelAlarm redact(DelAlarm value) {
      // Only the unknown fields are cleared; the ids, the result and the error text are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<DelAlarm, Builder> {
    public String user_id;

    public String clientid;

    public List<String> alarm_ids;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
      // Starts with an empty mutable list so that decode can append to it without a null check.
      alarm_ids = Internal.newMutableList();
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    public Builder alarm_ids(List<String> alarm_ids) {
      // Rejects null elements before storing the caller's list, so build never receives a list
      // that contains null.
      Internal.checkElementsNotNull(alarm_ids);
      this.alarm_ids = alarm_ids;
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
    public DelAlarm build() {
      // Unset scalar fields arrive as null, and the list is passed to the constructor along with
      // any collected unknown fields.
      return new DelAlarm(user_id, clientid, alarm_ids, res, ErrDesc, super.buildUnknownFields());
    }
  }
}
