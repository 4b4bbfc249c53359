/*
 * Defines an immutable Wire protobuf message with two identifier strings, a repeated list of
 * AddressUser entries, an ErrorCode result and an error description, plus any unrecognised fields
 * read from the wire. The static ADAPTER is handed to the Message superclass and does size
 * computation, encoding, decoding and redaction. Decoding fills a Builder tag by tag and ends with
 * build, which is also how callers make edited copies through newBuilder. Encoding writes present
 * fields in tag order 1 to 5 and then the retained unknown bytes.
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

public final class AddressVisitors extends Message<AddressVisitors, AddressVisitors.Builder> {
  /**
   * One shared adapter; every constructor passes it to Message, which uses it for this message's
   * wire form.
   */
  public static final ProtoAdapter<AddressVisitors> ADAPTER = new ProtoAdapter_AddressVisitors();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied anywhere in this class: a field absent from the wire or
   * passed as null stays null and is skipped when encoding.
   */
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

  /**
   * Repeated field: each element goes out as its own tag-3 entry, and decode appends one element
   * for each such entry it meets.
   */
  @WireField(
      tag = 3,
      adapter = "com.norvivik.msg.AddressUser#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AddressUser> addusers;

  @WireField(
      tag = 4,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  public AddressVisitors(String user_id, String clientid, List<AddressUser> addusers, ErrorCode res, String ErrDesc) {
    this(user_id, clientid, addusers, res, ErrDesc, ByteString.EMPTY);
  }

  /**
   * Takes the bytes decode could not match to a known tag so that encode can write them back
   * unchanged; the five-argument form passes an empty set.
   */
  public AddressVisitors(String user_id, String clientid, List<AddressUser> addusers, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.clientid = clientid;
    this.addusers = Internal.immutableCopyOf("addusers", addusers);
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.clientid = clientid;
    builder.addusers = Internal.copyOf("addusers", addusers);
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddressVisitors)) return false;
    AddressVisitors o = (AddressVisitors) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(clientid, o.clientid)
        && addusers.equals(o.addusers)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose hash really is 0 is recomputed on each call; each field folds in as result *
    // 37 plus its hash, with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + addusers.hashCode();
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is prefixed with ", " and replace(0, 2, ...) swaps the first prefix for
    // the class name; with nothing set and an empty list the buffer is empty, replace clamps to
    // its length, and the result is "AddressVisitors{}".
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (!addusers.isEmpty()) builder.append(", addusers=").append(addusers);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    return builder.replace(0, 2, "AddressVisitors{").append('}').toString();
  }

  private static final class ProtoAdapter_AddressVisitors extends ProtoAdapter<AddressVisitors> {
    ProtoAdapter_AddressVisitors() {
      super(FieldEncoding.LENGTH_DELIMITED, AddressVisitors.class);
    }

    @Override
    public int encodedSize(AddressVisitors value) {
      // Must add up to exactly the bytes encode writes: the same null checks per field, the
      // repeated adapter's size for the list, and the raw length of the unknown bytes.
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.clientid) : 0)
          + AddressUser.ADAPTER.asRepeated().encodedSizeWithTag(3, value.addusers)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddressVisitors value) throws IOException {
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientid);
      // No null check here; the repeated adapter writes one entry per element, so an empty list
      // adds nothing.
      AddressUser.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.addusers);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ErrDesc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddressVisitors decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the read, and nextTag returns -1 once this message's
      // bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.addusers.add(AddressUser.ADAPTER.decode(reader)); break;
          // An enum number with no ErrorCode constant is not dropped: it is stored as an unknown
          // varint under tag 4, so res stays null but encode writes the number back out.
          case 4: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag is read with the encoding its wire type reports and kept raw, so fields
          // this schema does not know survive a decode and re-encode.
          default: {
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
    public AddressVisitors redact(AddressVisitors value) {
      // Each AddressUser is passed through its own adapter's redaction and unknown fields are
      // dropped; the strings and the enum are kept as they are.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.addusers, AddressUser.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<AddressVisitors, Builder> {
    public String user_id;

    public String clientid;

    public List<AddressUser> addusers;

    public ErrorCode res;

    public String ErrDesc;

    /**
     * Starts with an empty mutable list so decode can call add on addusers directly.
     */
    public Builder() {
      addusers = Internal.newMutableList();
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    public Builder addusers(List<AddressUser> addusers) {
      // Rejects lists holding null elements; the given list then replaces the one made in the
      // constructor.
      Internal.checkElementsNotNull(addusers);
      this.addusers = addusers;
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
    public AddressVisitors build() {
      return new AddressVisitors(user_id, clientid, addusers, res, ErrDesc, super.buildUnknownFields());
    }
  }
}
