/*
 * Holds one protobuf message of ten optional fields, one of them a repeated list of IpcInfomation,
 * and converts it to and from the wire format through the Wire runtime. Instances are immutable.
 * Callers fill the nested Builder and call build, or take an existing message through newBuilder,
 * change fields and build again. The private adapter in ADAPTER does the byte work: encodedSize
 * and encode walk tags 1 to 10 in order and skip null scalars, while decode feeds each tag into a
 * fresh Builder. Unrecognised tags, and res numbers with no ErrorCode constant, are kept as
 * unknown fields, so they survive a decode and re-encode.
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

public final class AddressSetAgainst extends Message<AddressSetAgainst, AddressSetAgainst.Builder> {
  /**
   * Shared adapter instance; each constructor hands it to the Message superclass, and all
   * encoding, decoding and redaction of this type goes through it.
   */
  public static final ProtoAdapter<AddressSetAgainst> ADAPTER = new ProtoAdapter_AddressSetAgainst();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants hold the proto default of each scalar field, but the fields themselves
   * stay null when unset. A reader wanting the default must substitute it: for example, res being
   * null means absent, while DEFAULT_RES is ERR_UNKNOWN.
   */
  public static final String DEFAULT_ADDRESS_ID = "";

  public static final Boolean DEFAULT_SAFE_STATUS = false;

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  public static final Integer DEFAULT_ADDRESS_TYPE = 0;

  public static final Integer DEFAULT_DEFENSE_DELAY = 0;

  public static final String DEFAULT_START_DEFENCE_TIME = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean safe_status;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientid;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userid;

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

  /**
   * equals, hashCode and toString call methods on this list with no null check, so they rely on
   * the constructor always storing a list here.
   */
  @WireField(
      tag = 7,
      adapter = "com.norvivik.msg.IpcInfomation#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<IpcInfomation> unsecess_ipcs;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer address_type;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer defense_delay;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String start_defence_time;

  public AddressSetAgainst(String address_id, Boolean safe_status, String clientid, String userid,
      ErrorCode res, String ErrDesc, List<IpcInfomation> unsecess_ipcs, Integer address_type,
      Integer defense_delay, String start_defence_time) {
    // Builds a message that carries no unknown fields by passing ByteString.EMPTY.
    this(address_id, safe_status, clientid, userid, res, ErrDesc, unsecess_ipcs, address_type, defense_delay, start_defence_time, ByteString.EMPTY);
  }

  public AddressSetAgainst(String address_id, Boolean safe_status, String clientid, String userid,
      ErrorCode res, String ErrDesc, List<IpcInfomation> unsecess_ipcs, Integer address_type,
      Integer defense_delay, String start_defence_time, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.address_id = address_id;
    this.safe_status = safe_status;
    this.clientid = clientid;
    this.userid = userid;
    this.res = res;
    this.ErrDesc = ErrDesc;
    // Copies the caller's list into an immutable one, so later edits to a Builder's list cannot
    // change this message.
    this.unsecess_ipcs = Internal.immutableCopyOf("unsecess_ipcs", unsecess_ipcs);
    this.address_type = address_type;
    this.defense_delay = defense_delay;
    this.start_defence_time = start_defence_time;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.address_id = address_id;
    builder.safe_status = safe_status;
    builder.clientid = clientid;
    builder.userid = userid;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    // Copies the list into a mutable one so edits on the builder leave this message untouched;
    // adding the unknown fields makes a rebuilt message keep them.
    builder.unsecess_ipcs = Internal.copyOf("unsecess_ipcs", unsecess_ipcs);
    builder.address_type = address_type;
    builder.defense_delay = defense_delay;
    builder.start_defence_time = start_defence_time;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddressSetAgainst)) return false;
    AddressSetAgainst o = (AddressSetAgainst) other;
    // Unknown fields are compared too, so two messages that differ only in unrecognised tags are
    // unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(address_id, o.address_id)
        && Internal.equals(safe_status, o.safe_status)
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc)
        && unsecess_ipcs.equals(o.unsecess_ipcs)
        && Internal.equals(address_type, o.address_type)
        && Internal.equals(defense_delay, o.defense_delay)
        && Internal.equals(start_defence_time, o.start_defence_time);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the field inherited from Message, with 0 meaning not yet computed, so a
    // message whose hash really is 0 recomputes it on each call. Each step multiplies by 37 and
    // adds the next field's hash, with null counting as 0: with unknown hash u and fields a, b the
    // result starts (u*37+a)*37+b.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (address_id != null ? address_id.hashCode() : 0);
      result = result * 37 + (safe_status != null ? safe_status.hashCode() : 0);
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      result = result * 37 + unsecess_ipcs.hashCode();
      result = result * 37 + (address_type != null ? address_type.hashCode() : 0);
      result = result * 37 + (defense_delay != null ? defense_delay.hashCode() : 0);
      result = result * 37 + (start_defence_time != null ? start_defence_time.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every present field is prefixed with ", ", and replace(0, 2, ...) swaps the first prefix for
    // the class name. With only userid "u1" set, ", userid=u1" becomes
    // "AddressSetAgainst{userid=u1}". With nothing set, the buffer is empty, replace just inserts
    // the name, and the result is "AddressSetAgainst{}".
    StringBuilder builder = new StringBuilder();
    if (address_id != null) builder.append(", address_id=").append(address_id);
    if (safe_status != null) builder.append(", safe_status=").append(safe_status);
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (userid != null) builder.append(", userid=").append(userid);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    if (!unsecess_ipcs.isEmpty()) builder.append(", unsecess_ipcs=").append(unsecess_ipcs);
    if (address_type != null) builder.append(", address_type=").append(address_type);
    if (defense_delay != null) builder.append(", defense_delay=").append(defense_delay);
    if (start_defence_time != null) builder.append(", start_defence_time=").append(start_defence_time);
    return builder.replace(0, 2, "AddressSetAgainst{").append('}').toString();
  }

  /**
   * Mutable counterpart with public fields and fluent setters; each setter returns this so calls
   * can be chained before build.
   */
  public static final class Builder extends Message.Builder<AddressSetAgainst, Builder> {
    public String address_id;

    public Boolean safe_status;

    public String clientid;

    public String userid;

    public ErrorCode res;

    public String ErrDesc;

    public List<IpcInfomation> unsecess_ipcs;

    public Integer address_type;

    public Integer defense_delay;

    public String start_defence_time;

    public Builder() {
      // Starts the list empty and mutable because decode appends tag 7 entries to it directly with
      // add.
      unsecess_ipcs = Internal.newMutableList();
    }

    public Builder address_id(String address_id) {
      this.address_id = address_id;
      return this;
    }

    public Builder safe_status(Boolean safe_status) {
      this.safe_status = safe_status;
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

    public Builder res(ErrorCode res) {
      this.res = res;
      return this;
    }

    public Builder ErrDesc(String ErrDesc) {
      this.ErrDesc = ErrDesc;
      return this;
    }

    public Builder unsecess_ipcs(List<IpcInfomation> unsecess_ipcs) {
      // Checks the elements, then stores the caller's own list without copying, so edits the
      // caller makes to it before build appear in the built message.
      Internal.checkElementsNotNull(unsecess_ipcs);
      this.unsecess_ipcs = unsecess_ipcs;
      return this;
    }

    public Builder address_type(Integer address_type) {
      this.address_type = address_type;
      return this;
    }

    public Builder defense_delay(Integer defense_delay) {
      this.defense_delay = defense_delay;
      return this;
    }

    public Builder start_defence_time(String start_defence_time) {
      this.start_defence_time = start_defence_time;
      return this;
    }

    @Override
    public AddressSetAgainst build() {
      // Passes the builder's collected unknown fields along; the constructor makes the immutable
      // copy of the list.
      return new AddressSetAgainst(address_id, safe_status, clientid, userid, res, ErrDesc, unsecess_ipcs, address_type, defense_delay, start_defence_time, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AddressSetAgainst extends ProtoAdapter<AddressSetAgainst> {
    ProtoAdapter_AddressSetAgainst() {
      // LENGTH_DELIMITED because a nested message is written as a length-prefixed run of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, AddressSetAgainst.class);
    }

    @Override
    public int encodedSize(AddressSetAgainst value) {
      // Must equal the byte count encode writes. Each null scalar adds 0, the repeated adapter
      // sums one tagged entry per list element (0 for an empty list), and the stored unknown bytes
      // count as they are.
      return (value.address_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.address_id) : 0)
          + (value.safe_status != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.safe_status) : 0)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.userid) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.ErrDesc) : 0)
          + IpcInfomation.ADAPTER.asRepeated().encodedSizeWithTag(7, value.unsecess_ipcs)
          + (value.address_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.address_type) : 0)
          + (value.defense_delay != null ? ProtoAdapter.INT32.encodedSizeWithTag(9, value.defense_delay) : 0)
          + (value.start_defence_time != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.start_defence_time) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddressSetAgainst value) throws IOException {
      if (value.address_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.address_id);
      if (value.safe_status != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.safe_status);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.userid);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ErrDesc);
      // Writes one tag 7 record per element in list order; an empty list writes nothing.
      IpcInfomation.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.unsecess_ipcs);
      if (value.address_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.address_type);
      if (value.defense_delay != null) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.defense_delay);
      if (value.start_defence_time != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.start_defence_time);
      // Unknown bytes go after all known tags, so their data is kept but not at its original
      // position in the stream.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddressSetAgainst decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop; nextTag returns -1 at the end of this
      // message's bytes, so a nested message stops at its own boundary.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // When a scalar tag appears more than once, each case just calls the setter, so the last
          // value read wins.
          case 1: builder.address_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.safe_status(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 5: {
            try {
              // A number with no ErrorCode constant throws. Its raw value is then kept as a varint
              // unknown field under tag 5 instead of failing the decode, and res keeps whatever it
              // held before, which is null if no valid tag 5 came earlier.
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag 7 record adds one element, so the list keeps the order of arrival.
          case 7: builder.unsecess_ipcs.add(IpcInfomation.ADAPTER.decode(reader)); break;
          case 8: builder.address_type(ProtoAdapter.INT32.decode(reader)); break;
          case 9: builder.defense_delay(ProtoAdapter.INT32.decode(reader)); break;
          case 10: builder.start_defence_time(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Reads an unrecognised tag with the raw adapter for its wire encoding and keeps the
            // value unchanged as an unknown field.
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
    public AddressSetAgainst redact(AddressSetAgainst value) {
      // Works on a copy: each list element is redacted by its own adapter and every unknown field
      // is dropped, while the scalar fields pass through unchanged.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.unsecess_ipcs, IpcInfomation.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
