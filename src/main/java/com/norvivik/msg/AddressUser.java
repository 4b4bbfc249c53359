/*
 * Holds one protobuf message pairing an optional address_id string with a repeated list of
 * UserAllInfo, and converts it to and from the wire format through the Wire runtime. Instances are
 * immutable and are made through the nested Builder, either fresh or from newBuilder on an
 * existing message. The private adapter in ADAPTER writes tag 1 when it is set and tag 2 once per
 * list element. On decode it appends each tag 2 record to the builder's list and keeps
 * unrecognised tags as unknown fields.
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

public final class AddressUser extends Message<AddressUser, AddressUser.Builder> {
  public static final ProtoAdapter<AddressUser> ADAPTER = new ProtoAdapter_AddressUser();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ADDRESS_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address_id;

  @WireField(
      tag = 2,
      adapter = "com.norvivik.msg.UserAllInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<UserAllInfo> users;

  public AddressUser(String address_id, List<UserAllInfo> users) {
    this(address_id, users, ByteString.EMPTY);
  }

  public AddressUser(String address_id, List<UserAllInfo> users, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.address_id = address_id;
    // Stores an immutable copy, so changing the builder's list after build cannot alter this
    // message.
    this.users = Internal.immutableCopyOf("users", users);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.address_id = address_id;
    // A mutable copy lets the builder add or remove users without touching this message.
    builder.users = Internal.copyOf("users", users);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddressUser)) return false;
    AddressUser o = (AddressUser) other;
    // Unknown fields take part in equality, so messages that differ only in unrecognised tags are
    // unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(address_id, o.address_id)
        && users.equals(o.users);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited field, with 0 meaning not yet computed; the result is
    // (unknownHash*37 + addressHash)*37 + usersHash, with a null address_id counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (address_id != null ? address_id.hashCode() : 0);
      result = result * 37 + users.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // An empty users list is left out, and with nothing set the output is "AddressUser{}".
    StringBuilder builder = new StringBuilder();
    if (address_id != null) builder.append(", address_id=").append(address_id);
    if (!users.isEmpty()) builder.append(", users=").append(users);
    return builder.replace(0, 2, "AddressUser{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AddressUser, Builder> {
    public String address_id;

    public List<UserAllInfo> users;

    public Builder() {
      // Starts empty and mutable because decode adds tag 2 entries straight into it.
      users = Internal.newMutableList();
    }

    public Builder address_id(String address_id) {
      this.address_id = address_id;
      return this;
    }

    public Builder users(List<UserAllInfo> users) {
      // Keeps the caller's list itself after checking its elements; build makes the copy.
      Internal.checkElementsNotNull(users);
      this.users = users;
      return this;
    }

    @Override
    public AddressUser build() {
      return new AddressUser(address_id, users, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AddressUser extends ProtoAdapter<AddressUser> {
    ProtoAdapter_AddressUser() {
      super(FieldEncoding.LENGTH_DELIMITED, AddressUser.class);
    }

    @Override
    public int encodedSize(AddressUser value) {
      // Must match what encode writes: 0 for a null address_id, one tagged entry per user, plus
      // the stored unknown bytes.
      return (value.address_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.address_id) : 0)
          + UserAllInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.users)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddressUser value) throws IOException {
      if (value.address_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.address_id);
      UserAllInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.users);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddressUser decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.address_id(ProtoAdapter.STRING.decode(reader)); break;
          // Every tag 2 record adds one user, so repeated records accumulate in the order they
          // arrive.
          case 2: builder.users.add(UserAllInfo.ADAPTER.decode(reader)); break;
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
    public AddressUser redact(AddressUser value) {
      Builder builder = value.newBuilder();
      // Redacts each user through its own adapter and drops the unknown fields, while address_id
      // is kept as it is.
      Internal.redactElements(builder.users, UserAllInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
