/*
 * Holds an immutable protobuf message made of three optional strings, a list of date strings, an
 * ErrorCode result and an error text, and converts it to and from wire bytes with the Wire
 * library. The nested ADAPTER writes the present fields in tag order and then appends any unknown
 * fields. Its decode walks the tags into a Builder and then calls build. The Builder is the
 * mutable side: newBuilder copies a message into one, and build freezes it again with an immutable
 * copy of the dates. Fields that are never set stay null, because neither the constructors nor
 * decode fill in the DEFAULT_ constants.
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

public final class DelAlarmByAddrID extends Message<DelAlarmByAddrID, DelAlarmByAddrID.Builder> {
  /**
   * Created once for the class and passed to every instance through the superclass constructor, so
   * the message can encode itself.
   */
  public static final ProtoAdapter<DelAlarmByAddrID> ADAPTER = new ProtoAdapter_DelAlarmByAddrID();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_ADDRESS_ID = "";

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
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address_id;

  /**
   * Never null after construction. Each tag 5 on the wire adds one element in the order read, and
   * an empty list writes nothing.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> dates;

  /**
   * Stays null when tag 9 is absent or carries a number that ErrorCode has no constant for; in
   * that second case decode keeps the raw number among the unknown fields instead.
   */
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

  public DelAlarmByAddrID(String user_id, String clientid, String address_id, List<String> dates, ErrorCode res, String ErrDesc) {
    this(user_id, clientid, address_id, dates, res, ErrDesc, ByteString.EMPTY);
  }

  /**
   * Takes an immutable copy of dates, so later edits to the caller's list, such as a Builder's
   * list, do not reach this message.
   */
  public DelAlarmByAddrID(String user_id, String clientid, String address_id, List<String> dates, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.clientid = clientid;
    this.address_id = address_id;
    this.dates = Internal.immutableCopyOf("dates", dates);
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.clientid = clientid;
    builder.address_id = address_id;
    // A mutable copy is needed because the stored list is immutable and the builder may append to
    // it, as decode does for tag 5.
    builder.dates = Internal.copyOf("dates", dates);
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DelAlarmByAddrID)) return false;
    DelAlarmByAddrID o = (DelAlarmByAddrID) other;
    // Unknown fields take part, so two messages that differ only in unrecognized tags are not
    // equal; dates needs no null check because the constructor always stores a list.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(address_id, o.address_id)
        && dates.equals(o.dates)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed; a
    // result that is itself 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (address_id != null ? address_id.hashCode() : 0);
      result = result * 37 + dates.hashCode();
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
    if (address_id != null) builder.append(", address_id=").append(address_id);
    if (!dates.isEmpty()) builder.append(", dates=").append(dates);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Each present field adds a leading ", ", and replacing the first two characters turns it into
    // the class name. With only user_id "u" set this gives "DelAlarmByAddrID{user_id=u}", and with
    // nothing set the empty buffer becomes "DelAlarmByAddrID{}".
    return builder.replace(0, 2, "DelAlarmByAddrID{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DelAlarmByAddrID, Builder> {
    public String user_id;

    public String clientid;

    public String address_id;

    public List<String> dates;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
      // Starts with an empty mutable list because decode appends tag 5 values straight into it
      // without going through dates().
      dates = Internal.newMutableList();
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    public Builder address_id(String address_id) {
      this.address_id = address_id;
      return this;
    }

    public Builder dates(List<String> dates) {
      // Rejects null elements up front. The list itself is stored, not copied, so the caller's
      // later edits still show up until build() copies it.
      Internal.checkElementsNotNull(dates);
      this.dates = dates;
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
    public DelAlarmByAddrID build() {
      // buildUnknownFields carries whatever addUnknownField or addUnknownFields collected, which
      // is how unrecognized tags survive a decode followed by an encode.
      return new DelAlarmByAddrID(user_id, clientid, address_id, dates, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DelAlarmByAddrID extends ProtoAdapter<DelAlarmByAddrID> {
    ProtoAdapter_DelAlarmByAddrID() {
      super(FieldEncoding.LENGTH_DELIMITED, DelAlarmByAddrID.class);
    }

    @Override
    public int encodedSize(DelAlarmByAddrID value) {
      // Must equal exactly the number of bytes encode writes, using the same null checks field for
      // field, because the length prefix of a length-delimited value is computed from it.
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.clientid) : 0)
          + (value.address_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.address_id) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.dates)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DelAlarmByAddrID value) throws IOException {
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientid);
      if (value.address_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.address_id);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.dates);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.ErrDesc);
      // Unknown fields are written back as raw bytes after all known fields, so tags this class
      // does not name, such as 3 or 6, pass through unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DelAlarmByAddrID decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop, and nextTag returns -1 once this message's
      // bytes are used up. A singular tag seen twice keeps the last value, because each setter
      // overwrites.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.address_id(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.dates.add(ProtoAdapter.STRING.decode(reader)); break;
          case 9: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The unmatched enum number is kept as a varint unknown field under tag 9 so that
              // re-encoding writes it back; res keeps any earlier value or stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and kept rather than
            // dropped.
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
    public DelAlarmByAddrID redact(DelAlarmByAddrID value) {
      // Only unknown fields are removed; no field here is marked redacted, so every known value,
      // including dates, is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
