/*
 * Holds one protobuf message that carries client, user and address identifiers, two lists of
 * ScenceEntity and RoomEntity records, an ErrorCode result and an error description, and converts
 * it to and from the wire format through the nested adapter. The message is read through final
 * fields; changes go through newBuilder, which hands list copies and the unknown bytes to a
 * mutable Builder whose build makes a new instance. The adapter's decode appends one element to a
 * list for every occurrence of the list's tag and keeps unrecognised tags and enum numbers as
 * unknown fields. encode writes the singular fields, then each list element, then the unknown
 * bytes. The list fields are used without null checks, while the singular fields may be null.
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

public final class BatchAddHomeAndScence extends Message<BatchAddHomeAndScence, BatchAddHomeAndScence.Builder> {
  public static final ProtoAdapter<BatchAddHomeAndScence> ADAPTER = new ProtoAdapter_BatchAddHomeAndScence();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CLIENT_ID = "";

  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_ADDRESS_ID = "";

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String client_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address_id;

  /**
   * Repeated field: each element is its own tag-4 record on the wire, so element order is the
   * order of those records.
   */
  @WireField(
      tag = 4,
      adapter = "com.norvivik.msgsmart.ScenceEntity#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ScenceEntity> allscence;

  @WireField(
      tag = 5,
      adapter = "com.norvivik.msgsmart.RoomEntity#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RoomEntity> allrooms;

  /**
   * Tags jump from 5 to 9; records tagged 6, 7 or 8 are treated as unknown by decode and kept, not
   * discarded.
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
  public final String err_desc;

  public BatchAddHomeAndScence(String client_id, String user_id, String address_id, List<ScenceEntity> allscence, List<RoomEntity> allrooms, ErrorCode res, String err_desc) {
    this(client_id, user_id, address_id, allscence, allrooms, res, err_desc, ByteString.EMPTY);
  }

  /**
   * Lists pass through Internal.immutableCopyOf, so the message's lists are not edited afterwards;
   * equals, hashCode and toString call methods on them directly without null checks.
   */
  public BatchAddHomeAndScence(String client_id, String user_id, String address_id, List<ScenceEntity> allscence, List<RoomEntity> allrooms, ErrorCode res, String err_desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.client_id = client_id;
    this.user_id = user_id;
    this.address_id = address_id;
    this.allscence = Internal.immutableCopyOf("allscence", allscence);
    this.allrooms = Internal.immutableCopyOf("allrooms", allrooms);
    this.res = res;
    this.err_desc = err_desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.client_id = client_id;
    builder.user_id = user_id;
    builder.address_id = address_id;
    // The builder gets lists built by Internal.copyOf rather than this message's own lists,
    // because callers and decode append to builder lists.
    builder.allscence = Internal.copyOf("allscence", allscence);
    builder.allrooms = Internal.copyOf("allrooms", allrooms);
    builder.res = res;
    builder.err_desc = err_desc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BatchAddHomeAndScence)) return false;
    BatchAddHomeAndScence o = (BatchAddHomeAndScence) other;
    // List.equals compares element by element in order, so the same rooms in a different order
    // make two messages unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(client_id, o.client_id)
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(address_id, o.address_id)
        && allscence.equals(o.allscence)
        && allrooms.equals(o.allrooms)
        && Internal.equals(res, o.res)
        && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (client_id != null ? client_id.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (address_id != null ? address_id.hashCode() : 0);
      // Lists take part without a null guard; an empty list still contributes its own hash. The
      // result is cached in the inherited field, with 0 meaning not yet computed.
      result = result * 37 + allscence.hashCode();
      result = result * 37 + allrooms.hashCode();
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (client_id != null) builder.append(", client_id=").append(client_id);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (address_id != null) builder.append(", address_id=").append(address_id);
    // Empty lists are left out of the text just as null singular fields are, so a message with
    // nothing set prints "BatchAddHomeAndScence{}".
    if (!allscence.isEmpty()) builder.append(", allscence=").append(allscence);
    if (!allrooms.isEmpty()) builder.append(", allrooms=").append(allrooms);
    if (res != null) builder.append(", res=").append(res);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    return builder.replace(0, 2, "BatchAddHomeAndScence{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BatchAddHomeAndScence, Builder> {
    public String client_id;

    public String user_id;

    public String address_id;

    public List<ScenceEntity> allscence;

    public List<RoomEntity> allrooms;

    public ErrorCode res;

    public String err_desc;

    /**
     * Both lists start empty and mutable so decode can call add on them straight away.
     */
    public Builder() {
      allscence = Internal.newMutableList();
      allrooms = Internal.newMutableList();
    }

    public Builder client_id(String client_id) {
      this.client_id = client_id;
      return this;
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder address_id(String address_id) {
      this.address_id = address_id;
      return this;
    }

    /**
     * Rejects a list containing null elements, then keeps the caller's list itself, so the caller
     * changing that list before build changes what gets built.
     */
    public Builder allscence(List<ScenceEntity> allscence) {
      Internal.checkElementsNotNull(allscence);
      this.allscence = allscence;
      return this;
    }

    public Builder allrooms(List<RoomEntity> allrooms) {
      Internal.checkElementsNotNull(allrooms);
      this.allrooms = allrooms;
      return this;
    }

    public Builder res(ErrorCode res) {
      this.res = res;
      return this;
    }

    public Builder err_desc(String err_desc) {
      this.err_desc = err_desc;
      return this;
    }

    @Override
    public BatchAddHomeAndScence build() {
      // The constructor turns the builder's lists into the message's own immutable lists, so
      // further edits to this builder do not reach the built message.
      return new BatchAddHomeAndScence(client_id, user_id, address_id, allscence, allrooms, res, err_desc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BatchAddHomeAndScence extends ProtoAdapter<BatchAddHomeAndScence> {
    ProtoAdapter_BatchAddHomeAndScence() {
      super(FieldEncoding.LENGTH_DELIMITED, BatchAddHomeAndScence.class);
    }

    @Override
    public int encodedSize(BatchAddHomeAndScence value) {
      return (value.client_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.client_id) : 0)
          + (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id) : 0)
          + (value.address_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.address_id) : 0)
          + ScenceEntity.ADAPTER.asRepeated().encodedSizeWithTag(4, value.allscence)
          + RoomEntity.ADAPTER.asRepeated().encodedSizeWithTag(5, value.allrooms)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.res) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BatchAddHomeAndScence value) throws IOException {
      if (value.client_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.client_id);
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
      if (value.address_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.address_id);
      // Lists are written without a null check, one record per element in list order; an empty
      // list writes no bytes.
      ScenceEntity.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.allscence);
      RoomEntity.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.allrooms);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.res);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.err_desc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BatchAddHomeAndScence decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1; singular tags that repeat overwrite, while list tags
      // accumulate.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.client_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.address_id(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-4 record decodes one ScenceEntity and appends it, so three such records give
          // a three-element list.
          case 4: builder.allscence.add(ScenceEntity.ADAPTER.decode(reader)); break;
          case 5: builder.allrooms.add(RoomEntity.ADAPTER.decode(reader)); break;
          // An ErrorCode number the enum adapter does not know leaves res null and keeps the raw
          // number as a varint unknown field under tag 9.
          case 9: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          // Covers tags 6 to 8 and anything above 10, storing each with its own wire encoding so
          // re-encoding writes it back.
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
    public BatchAddHomeAndScence redact(BatchAddHomeAndScence value) {
      Builder builder = value.newBuilder();
      // Replaces each list element with its adapter's redacted form, then drops unknown fields;
      // the singular fields stay as they were.
      Internal.redactElements(builder.allscence, ScenceEntity.ADAPTER);
      Internal.redactElements(builder.allrooms, RoomEntity.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
