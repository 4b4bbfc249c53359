/*
 * Holds a client id, a user id, a repeated list of DeviceEventinfo entries, unsigned offset and
 * limit values, an address id, a result code and an error description, and converts them to and
 * from protobuf bytes through Wire. Messages are immutable. Builder gathers values and build()
 * hands them to the full constructor. The nested adapter decodes bytes into a Builder and encodes
 * each declared field under its tag. The event list is the only repeated field, and it is copied
 * at every hand-off between builder and message, so neither side can change the other's list.
 */
package com.norvivik.msgsmart;

import com.norvivik.msg.DeviceEventinfo;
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
 *  查询事件列表 
 */
public final class QueryEventList extends Message<QueryEventList, QueryEventList.Builder> {
  public static final ProtoAdapter<QueryEventList> ADAPTER = new ProtoAdapter_QueryEventList();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  /**
   * DEFAULT_OFFSET and DEFAULT_LIMIT are not applied by build or decode; an unset offset or limit
   * stays null and is left out of the encoding.
   */
  public static final Integer DEFAULT_OFFSET = 0;

  public static final Integer DEFAULT_LIMIT = 0;

  public static final String DEFAULT_ADDRESS_ID = "";

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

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
   * Repeated field: each element is written as its own tag-3 record and decode appends every tag-3
   * record in arrival order, so order is kept and an empty list writes nothing.
   */
  @WireField(
      tag = 3,
      adapter = "com.norvivik.msg.DeviceEventinfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<DeviceEventinfo> event_lists;

  /**
   * UINT32 values live in a signed Integer, so a wire value above Integer.MAX_VALUE reads back
   * negative; for example, 4294967295 arrives as -1.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer offset;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer limit;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address_id;

  @WireField(
      tag = 7,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_desc;

  public QueryEventList(String clientid, String userid, List<DeviceEventinfo> event_lists,
      Integer offset, Integer limit, String address_id, ErrorCode res, String err_desc) {
    this(clientid, userid, event_lists, offset, limit, address_id, res, err_desc, ByteString.EMPTY);
  }

  public QueryEventList(String clientid, String userid, List<DeviceEventinfo> event_lists,
      Integer offset, Integer limit, String address_id, ErrorCode res, String err_desc,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    // The message gets its own unmodifiable list, so later changes to the builder's list do not
    // reach it.
    this.event_lists = Internal.immutableCopyOf("event_lists", event_lists);
    this.offset = offset;
    this.limit = limit;
    this.address_id = address_id;
    this.res = res;
    this.err_desc = err_desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    // The builder needs a mutable copy because the message's own list is unmodifiable.
    builder.event_lists = Internal.copyOf("event_lists", event_lists);
    builder.offset = offset;
    builder.limit = limit;
    builder.address_id = address_id;
    builder.res = res;
    builder.err_desc = err_desc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QueryEventList)) return false;
    QueryEventList o = (QueryEventList) other;
    // event_lists is compared without a null check, relying on the constructor's copy being a
    // list; unknown fields also take part in equality.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && event_lists.equals(o.event_lists)
        && Internal.equals(offset, o.offset)
        && Internal.equals(limit, o.limit)
        && Internal.equals(address_id, o.address_id)
        && Internal.equals(res, o.res)
        && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Cached in the inherited hashCode field, with 0 meaning not yet computed; the list's hash
      // depends on element order.
      result = unknownFields().hashCode();
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + event_lists.hashCode();
      result = result * 37 + (offset != null ? offset.hashCode() : 0);
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      result = result * 37 + (address_id != null ? address_id.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (userid != null) builder.append(", userid=").append(userid);
    // An empty list is skipped like a null scalar. For example, offset 0 and limit 20 alone give
    // "QueryEventList{offset=0, limit=20}".
    if (!event_lists.isEmpty()) builder.append(", event_lists=").append(event_lists);
    if (offset != null) builder.append(", offset=").append(offset);
    if (limit != null) builder.append(", limit=").append(limit);
    if (address_id != null) builder.append(", address_id=").append(address_id);
    if (res != null) builder.append(", res=").append(res);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    return builder.replace(0, 2, "QueryEventList{").append('}').toString();
  }

  private static final class ProtoAdapter_QueryEventList extends ProtoAdapter<QueryEventList> {
    ProtoAdapter_QueryEventList() {
      super(FieldEncoding.LENGTH_DELIMITED, QueryEventList.class);
    }

    @Override
    public int encodedSize(QueryEventList value) {
      // Kept in step with encode: the repeated adapter sums one tagged entry per element, and null
      // scalars add nothing.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + DeviceEventinfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.event_lists)
          + (value.offset != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.offset) : 0)
          + (value.limit != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.limit) : 0)
          + (value.address_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.address_id) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(7, value.res) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QueryEventList value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      DeviceEventinfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.event_lists);
      if (value.offset != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.offset);
      if (value.limit != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.limit);
      if (value.address_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.address_id);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 7, value.res);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.err_desc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QueryEventList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          // Appends straight to the builder's list, which a fresh Builder creates empty and
          // mutable, so repeated tag-3 records accumulate instead of replacing each other.
          case 3: builder.event_lists.add(DeviceEventinfo.ADAPTER.decode(reader)); break;
          case 4: builder.offset(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.limit(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.address_id(ProtoAdapter.STRING.decode(reader)); break;
          case 7:
            // An undefined ErrorCode number leaves res null and is stored as an unknown varint
            // under tag 7, so it re-encodes unchanged.
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          case 8: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Undeclared tags are read raw in their own wire encoding and kept, so they are
            // written out again on encode.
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
    public QueryEventList redact(QueryEventList value) {
      Builder builder = value.newBuilder();
      // Each event is replaced by its own adapter's redacted form in the builder's list copy, and
      // unknown fields are dropped; the other declared fields are kept.
      Internal.redactElements(builder.event_lists, DeviceEventinfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<QueryEventList, Builder> {
    public String clientid;

    public String userid;

    public List<DeviceEventinfo> event_lists;

    public Integer offset;

    public Integer limit;

    public String address_id;

    public ErrorCode res;

    public String err_desc;

    public Builder() {
      // Starts with an empty mutable list so that decode and direct adds can append without
      // calling the setter.
      event_lists = Internal.newMutableList();
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    public Builder event_lists(List<DeviceEventinfo> event_lists) {
      // The caller's list is stored as given, not copied, so the caller's later changes show up
      // here until build() copies it; its elements are checked for null first.
      Internal.checkElementsNotNull(event_lists);
      this.event_lists = event_lists;
      return this;
    }

    public Builder offset(Integer offset) {
      this.offset = offset;
      return this;
    }

    public Builder limit(Integer limit) {
      this.limit = limit;
      return this;
    }

    public Builder address_id(String address_id) {
      this.address_id = address_id;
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
    public QueryEventList build() {
      // The constructor copies event_lists, so appending to the builder after build() does not
      // affect the message already built.
      return new QueryEventList(clientid, userid, event_lists, offset, limit, address_id, res, err_desc, super.buildUnknownFields());
    }
  }
}
