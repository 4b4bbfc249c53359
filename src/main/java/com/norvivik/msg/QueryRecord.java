/*
 * Represents a protobuf message that carries a list of RecordInfo entries, client and user ids, an
 * ErrorCode result, an error text and limit/offset integers, and converts it to and from the wire
 * format. The nested Builder collects field values, for example while decoding, and build()
 * freezes them into an immutable message. ProtoAdapter_QueryRecord is reached through ADAPTER and
 * is the single codec: encodedSize and encode must cover the same fields in the same tag order.
 * Any field left null is simply omitted from the encoding.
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

public final class QueryRecord extends Message<QueryRecord, QueryRecord.Builder> {
  public static final ProtoAdapter<QueryRecord> ADAPTER = new ProtoAdapter_QueryRecord();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants are read anywhere in this class, so a field left unset stays
   * null rather than taking these values.
   */
  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_ERRDESC = "";

  public static final Integer DEFAULT_LIMIT = 0;

  public static final Integer DEFAULT_OFFSET = 0;

  /**
   * Tag 1 may occur many times on the wire, and each occurrence adds one element; this field is
   * never null, because the constructor stores an unmodifiable copy of the given list.
   */
  @WireField(
      tag = 1,
      adapter = "com.norvivik.msg.RecordInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RecordInfo> records;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientid;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userid;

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

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer limit;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer offset;

  public QueryRecord(List<RecordInfo> records, String clientid, String userid, ErrorCode res, String ErrDesc, Integer limit, Integer offset) {
    this(records, clientid, userid, res, ErrDesc, limit, offset, ByteString.EMPTY);
  }

  /**
   * Bytes from tags this class does not know are held in unknownFields and written out again on
   * encode, so a message passing through this code keeps fields from newer schemas.
   */
  public QueryRecord(List<RecordInfo> records, String clientid, String userid, ErrorCode res, String ErrDesc, Integer limit, Integer offset, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Copying here means that later changes to a Builder's list, or to the caller's list, do not
    // change this message.
    this.records = Internal.immutableCopyOf("records", records);
    this.clientid = clientid;
    this.userid = userid;
    this.res = res;
    this.ErrDesc = ErrDesc;
    this.limit = limit;
    this.offset = offset;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Because the list is copied into a mutable one, the returned builder can add records without
    // touching this immutable message.
    builder.records = Internal.copyOf("records", records);
    builder.clientid = clientid;
    builder.userid = userid;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.limit = limit;
    builder.offset = offset;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QueryRecord)) return false;
    QueryRecord o = (QueryRecord) other;
    // Unknown field bytes take part in equality, so two messages with the same known fields but
    // different extra tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && records.equals(o.records)
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc)
        && Internal.equals(limit, o.limit)
        && Internal.equals(offset, o.offset);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means "not yet computed"; a hash that
    // really comes out as 0 is therefore recomputed on every call, which is harmless.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + records.hashCode();
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      result = result * 37 + (offset != null ? offset.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part begins with ", "; the final replace swaps the first two characters for the class
    // name. For example, with only clientid="a" set, ", clientid=a" becomes
    // "QueryRecord{clientid=a}", and with nothing set the result is "QueryRecord{}".
    if (!records.isEmpty()) builder.append(", records=").append(records);
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (userid != null) builder.append(", userid=").append(userid);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    if (limit != null) builder.append(", limit=").append(limit);
    if (offset != null) builder.append(", offset=").append(offset);
    return builder.replace(0, 2, "QueryRecord{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<QueryRecord, Builder> {
    public List<RecordInfo> records;

    public String clientid;

    public String userid;

    public ErrorCode res;

    public String ErrDesc;

    public Integer limit;

    public Integer offset;

    /**
     * The list starts empty and mutable, so decode can call records.add directly without first
     * calling the records setter.
     */
    public Builder() {
      records = Internal.newMutableList();
    }

    /**
     * Null elements are rejected here, but the list itself is stored as given; build() makes the
     * copy.
     */
    public Builder records(List<RecordInfo> records) {
      Internal.checkElementsNotNull(records);
      this.records = records;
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

    public Builder limit(Integer limit) {
      this.limit = limit;
      return this;
    }

    public Builder offset(Integer offset) {
      this.offset = offset;
      return this;
    }

    @Override
    public QueryRecord build() {
      // Unknown fields collected through addUnknownField during decode are passed in here so they
      // survive re-encoding.
      return new QueryRecord(records, clientid, userid, res, ErrDesc, limit, offset, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_QueryRecord extends ProtoAdapter<QueryRecord> {
    ProtoAdapter_QueryRecord() {
      super(FieldEncoding.LENGTH_DELIMITED, QueryRecord.class);
    }

    @Override
    public int encodedSize(QueryRecord value) {
      // Every term must match what encode writes for the same value. The repeated adapter sums one
      // tag+length+body per element and gives 0 for an empty list, and the null checks mirror the
      // ones in encode.
      return RecordInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.records)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.userid) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.ErrDesc) : 0)
          + (value.limit != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.limit) : 0)
          + (value.offset != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.offset) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QueryRecord value) throws IOException {
      RecordInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.records);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.userid);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ErrDesc);
      if (value.limit != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.limit);
      if (value.offset != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.offset);
      // Unknown fields are written last as raw bytes, already tagged as they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QueryRecord decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds, which beginMessage set, so nested
      // RecordInfo messages are read within their own length.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.records.add(RecordInfo.ADAPTER.decode(reader));
            break;
          }
          case 2: {
            builder.clientid(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 3: {
            builder.userid(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 4: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: {
            builder.ErrDesc(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 6: {
            builder.limit(ProtoAdapter.INT32.decode(reader));
            break;
          }
          case 7: {
            builder.offset(ProtoAdapter.INT32.decode(reader));
            break;
          }
          default: {
            // For an unrecognised tag, the wire type is read first so that the value can be
            // consumed with the matching raw adapter and stored unchanged instead of breaking the
            // parse.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage checks that the reader finished exactly at the message boundary.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public QueryRecord redact(QueryRecord value) {
      Builder builder = value.newBuilder();
      // Only the nested records are redacted element by element; the scalar fields are copied
      // through unchanged, and unknown fields are dropped because their contents cannot be
      // inspected.
      Internal.redactElements(builder.records, RecordInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
