/*
 * Holds an immutable protobuf message with seven optional scalar fields and one repeated INT32
 * list, key_number, and converts it to and from the wire format through ADAPTER. Builder gathers
 * values and build() freezes them, while newBuilder() copies a message back into an editable
 * Builder. decode walks the tags of one message into a Builder, appending each key_number
 * occurrence and keeping unrecognised tags and unmatched ErrorCode numbers as raw unknown fields,
 * which encode writes back after the known fields. Null marks an absent scalar, whereas key_number
 * is used without null checks, so an empty list stands for no elements.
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

public final class IpcDelAlreadyStudyApplianceScence extends Message<IpcDelAlreadyStudyApplianceScence, IpcDelAlreadyStudyApplianceScence.Builder> {
  public static final ProtoAdapter<IpcDelAlreadyStudyApplianceScence> ADAPTER = new ProtoAdapter_IpcDelAlreadyStudyApplianceScence();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final String DEFAULT_SERIAL_NUMBER = "";

  public static final Integer DEFAULT_DEVICE_NUM = 0;

  public static final String DEFAULT_HOME_APPLIANCE_ID = "";

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer req_seq;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer production_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String serial_number;

  /**
   * Encoded as signed INT32, unlike the UINT32 fields above: a negative value such as -1 takes a
   * 10-byte varint, making 11 bytes with its key.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 4
  )
  public final Integer device_num;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String home_appliance_id;

  /**
   * Each element goes on the wire under its own tag-6 key, and an empty list writes nothing.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REPEATED,
      tag = 6
  )
  public final List<Integer> key_number;

  /**
   * An enum number with no matching ErrorCode constant is not stored here; decode keeps it as an
   * unknown field.
   */
  @WireField(
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER",
      tag = 7
  )
  public final ErrorCode res;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 8
  )
  public final String ErrDesc;

  public IpcDelAlreadyStudyApplianceScence(Integer req_seq, Integer production_id,
      String serial_number, Integer device_num, String home_appliance_id,
      List<Integer> key_number, ErrorCode res, String ErrDesc) {
    this(req_seq, production_id, serial_number, device_num, home_appliance_id, key_number, res, ErrDesc, ByteString.EMPTY);
  }

  public IpcDelAlreadyStudyApplianceScence(Integer req_seq, Integer production_id,
      String serial_number, Integer device_num, String home_appliance_id,
      List<Integer> key_number, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.serial_number = serial_number;
    this.device_num = device_num;
    this.home_appliance_id = home_appliance_id;
    // The message keeps its own immutable copy, so later edits to the caller's or the Builder's
    // list do not reach it.
    this.key_number = Internal.immutableCopyOf("key_number", key_number);
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    builder.serial_number = serial_number;
    builder.device_num = device_num;
    builder.home_appliance_id = home_appliance_id;
    // The Builder gets its own mutable copy, so adding to builder.key_number leaves this message's
    // list untouched.
    builder.key_number = Internal.copyOf("key_number", key_number);
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IpcDelAlreadyStudyApplianceScence)) return false;
    IpcDelAlreadyStudyApplianceScence o = (IpcDelAlreadyStudyApplianceScence) other;
    // Lists compare element by element in order, so key_number [1, 2] and [2, 1] make two messages
    // unequal; unknown bytes count as well.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(serial_number, o.serial_number)
        && Internal.equals(device_num, o.device_num)
        && Internal.equals(home_appliance_id, o.home_appliance_id)
        && key_number.equals(o.key_number)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // Computed once and cached in the inherited hashCode field; 0 doubles as "not yet computed",
    // so a hash that really is 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + (serial_number != null ? serial_number.hashCode() : 0);
      result = result * 37 + (device_num != null ? device_num.hashCode() : 0);
      result = result * 37 + (home_appliance_id != null ? home_appliance_id.hashCode() : 0);
      // key_number is hashed without a null check; an empty list contributes List.hashCode() of 1.
      result = result * 37 + key_number.hashCode();
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (req_seq != null) builder.append(", req_seq=").append(req_seq);
    if (production_id != null) builder.append(", production_id=").append(production_id);
    if (serial_number != null) builder.append(", serial_number=").append(serial_number);
    if (device_num != null) builder.append(", device_num=").append(device_num);
    if (home_appliance_id != null) builder.append(", home_appliance_id=").append(home_appliance_id);
    // An empty key_number is left out, and a non-empty one prints like key_number=[3, 7].
    if (!key_number.isEmpty()) builder.append(", key_number=").append(key_number);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // The first ", " is swapped for the class name, giving for example
    // "IpcDelAlreadyStudyApplianceScence{req_seq=5, key_number=[3, 7]}", or just the name and
    // braces when every field is absent.
    return builder.replace(0, 2, "IpcDelAlreadyStudyApplianceScence{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<IpcDelAlreadyStudyApplianceScence, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public String serial_number;

    public Integer device_num;

    public String home_appliance_id;

    /**
     * Public and mutable: decode appends to it directly, while the key_number(...) setter replaces
     * the whole list.
     */
    public List<Integer> key_number;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
      // Starting with an empty list lets decode append at once and keeps build() from passing null
      // when the list was never set.
      key_number = Internal.newMutableList();
    }

    public Builder req_seq(Integer req_seq) {
      this.req_seq = req_seq;
      return this;
    }

    public Builder production_id(Integer production_id) {
      this.production_id = production_id;
      return this;
    }

    public Builder serial_number(String serial_number) {
      this.serial_number = serial_number;
      return this;
    }

    public Builder device_num(Integer device_num) {
      this.device_num = device_num;
      return this;
    }

    public Builder home_appliance_id(String home_appliance_id) {
      this.home_appliance_id = home_appliance_id;
      return this;
    }

    /**
     * Null elements are rejected before the caller's list is stored as is; the copy happens only
     * in build(), through the constructor.
     */
    public Builder key_number(List<Integer> key_number) {
      Internal.checkElementsNotNull(key_number);
      this.key_number = key_number;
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
    public IpcDelAlreadyStudyApplianceScence build() {
      // Builds from the current values without resetting them, so the Builder stays usable and
      // building twice gives equal messages.
      return new IpcDelAlreadyStudyApplianceScence(req_seq, production_id, serial_number, device_num, home_appliance_id, key_number, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IpcDelAlreadyStudyApplianceScence extends ProtoAdapter<IpcDelAlreadyStudyApplianceScence> {
    ProtoAdapter_IpcDelAlreadyStudyApplianceScence() {
      super(FieldEncoding.LENGTH_DELIMITED, IpcDelAlreadyStudyApplianceScence.class);
    }

    @Override
    public int encodedSize(IpcDelAlreadyStudyApplianceScence value) {
      // key_number costs one key byte plus a varint per element: [3, 300] takes 2 + 3 = 5 bytes,
      // and an empty list adds 0.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + (value.serial_number != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.serial_number) : 0)
          + (value.device_num != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.device_num) : 0)
          + (value.home_appliance_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.home_appliance_id) : 0)
          + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(6, value.key_number)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(7, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IpcDelAlreadyStudyApplianceScence value) throws IOException {
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      if (value.serial_number != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.serial_number);
      if (value.device_num != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.device_num);
      if (value.home_appliance_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.home_appliance_id);
      // Needs no null check: an empty list writes nothing, and the list is never null.
      ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 6, value.key_number);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 7, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.ErrDesc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IpcDelAlreadyStudyApplianceScence decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the region opened by beginMessage. A repeated scalar tag
      // overwrites the earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.serial_number(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.device_num(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.home_appliance_id(ProtoAdapter.STRING.decode(reader)); break;
          // Appends rather than replaces, so three tag-6 entries 3, 7, 7 decode to [3, 7, 7] in
          // wire order.
          case 6: builder.key_number.add(ProtoAdapter.INT32.decode(reader)); break;
          case 7:
          try {
            builder.res(ErrorCode.ADAPTER.decode(reader));
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            // The raw number is kept as a varint unknown field under tag 7, so a later encode
            // writes it back instead of dropping it.
            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
          case 8: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read according to its own wire encoding and kept as an unknown
            // field, so a round trip preserves it.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the region opened by beginMessage and must run after the loop.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public IpcDelAlreadyStudyApplianceScence redact(IpcDelAlreadyStudyApplianceScence value) {
      // Only unknown fields are dropped; all eight known fields, key_number included, are copied
      // as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
