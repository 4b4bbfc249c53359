/*
 * Holds the response to a query for alarm event history as an immutable protobuf message, and
 * converts it to and from protobuf wire bytes. To read a message, the nested adapter walks the
 * tags into a Builder, and build() hands every field to the full constructor. To write one,
 * encodedSize and encode emit only the non-null fields in tag order. Unrecognized tags and enum
 * values are kept as unknown-field bytes, so they survive a decode-encode round trip. The message
 * also caches its hash code after the first computation.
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

/**
 * 查询告警事件历史记录返回协议
 */
public final class ReAlarmEventList_01 extends Message<ReAlarmEventList_01, ReAlarmEventList_01.Builder> {
  /**
   * The single adapter instance. It is passed to the superclass by the constructor and used by
   * every encode and decode of this type.
   */
  public static final ProtoAdapter<ReAlarmEventList_01> ADAPTER = new ProtoAdapter_ReAlarmEventList_01();

  private static final long serialVersionUID = 0L;

  /**
   * These are the proto default values. Decoding leaves a field null when its tag is absent, and
   * none of the methods here substitute these constants.
   */
  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_ERRDESC = "";

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final Integer DEFAULT_LIMIT = 0;

  public static final Integer DEFAULT_OFFSET = 0;

  public static final Integer DEFAULT_SELALARMTYPE = 0;

  public static final String DEFAULT_BEGINTIME = "";

  public static final String DEFAULT_ENDTIME = "";

  public static final Integer DEFAULT_LISTTYPE = 0;

  /**
   * 终端注册ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientid;

  /**
   * 用户ID
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userid;

  /**
   * 告警事件列表
   */
  @WireField(
      tag = 3,
      adapter = "com.norvivik.msg.AlarmEventinfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AlarmEventinfo> AlarmEvents;

  /**
   * 错误码
   */
  @WireField(
      tag = 4,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  /**
   * 错误原因
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  /**
   * 每页数量
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer limit;

  /**
   * 页偏移量
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer offset;

  /**
   * 所查告警事件
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer selAlarmtype;

  /**
   * 所查告警事件起始时间
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String begintime;

  /**
   * 所查告警事件结束时间
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String endtime;

  /**
   * 时间列表返回值，默认为0
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer listType;

  /**
   * Convenience form for building a message with no unknown fields; it delegates with
   * ByteString.EMPTY.
   */
  public ReAlarmEventList_01(String clientid, String userid, List<AlarmEventinfo> AlarmEvents,
      ErrorCode res, String ErrDesc, Integer limit, Integer offset, Integer selAlarmtype,
      String begintime, String endtime, Integer listType) {
    this(clientid, userid, AlarmEvents, res, ErrDesc, limit, offset, selAlarmtype, begintime, endtime, listType, ByteString.EMPTY);
  }

  public ReAlarmEventList_01(String clientid, String userid, List<AlarmEventinfo> AlarmEvents,
      ErrorCode res, String ErrDesc, Integer limit, Integer offset, Integer selAlarmtype,
      String begintime, String endtime, Integer listType, ByteString unknownFields) {
    // The superclass keeps the unknown-field bytes that encode, equals, hashCode and newBuilder
    // read back through unknownFields().
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    // The list is held as an immutable copy, so it is non-null here, and equals, hashCode,
    // toString and encode use it without null checks.
    this.AlarmEvents = Internal.immutableCopyOf("AlarmEvents", AlarmEvents);
    this.res = res;
    this.ErrDesc = ErrDesc;
    this.limit = limit;
    this.offset = offset;
    this.selAlarmtype = selAlarmtype;
    this.begintime = begintime;
    this.endtime = endtime;
    this.listType = listType;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    // Gives the builder its own mutable list, so adding events to the builder cannot touch this
    // message's list.
    builder.AlarmEvents = Internal.copyOf("AlarmEvents", AlarmEvents);
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.limit = limit;
    builder.offset = offset;
    builder.selAlarmtype = selAlarmtype;
    builder.begintime = begintime;
    builder.endtime = endtime;
    builder.listType = listType;
    // Carries the unknown fields over, so rebuilding an edited copy still re-emits bytes this
    // class could not interpret.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Identity shortcut that skips the field-by-field comparison.
    if (other == this) return true;
    if (!(other instanceof ReAlarmEventList_01)) return false;
    ReAlarmEventList_01 o = (ReAlarmEventList_01) other;
    // Unknown fields take part in equality: two messages with the same known fields but different
    // unrecognized bytes are unequal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && AlarmEvents.equals(o.AlarmEvents)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc)
        && Internal.equals(limit, o.limit)
        && Internal.equals(offset, o.offset)
        && Internal.equals(selAlarmtype, o.selAlarmtype)
        && Internal.equals(begintime, o.begintime)
        && Internal.equals(endtime, o.endtime)
        && Internal.equals(listType, o.listType);
  }

  @Override
  public int hashCode() {
    // The hashCode field is cached on the message, and 0 means not computed yet. A message whose
    // hash really is 0 is simply recomputed on each call, which gives the same value.
    int result = hashCode;
    if (result == 0) {
      // Each step multiplies by 37 and adds the next field's hash, with 0 for null. For example,
      // if the unknown bytes hash to h and only clientid is set, with hash c, the first two steps
      // give h*37+c, then (h*37+c)*37+0, and so on.
      result = unknownFields().hashCode();
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + AlarmEvents.hashCode();
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      result = result * 37 + (offset != null ? offset.hashCode() : 0);
      result = result * 37 + (selAlarmtype != null ? selAlarmtype.hashCode() : 0);
      result = result * 37 + (begintime != null ? begintime.hashCode() : 0);
      result = result * 37 + (endtime != null ? endtime.hashCode() : 0);
      result = result * 37 + (listType != null ? listType.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (userid != null) builder.append(", userid=").append(userid);
    if (!AlarmEvents.isEmpty()) builder.append(", AlarmEvents=").append(AlarmEvents);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    if (limit != null) builder.append(", limit=").append(limit);
    if (offset != null) builder.append(", offset=").append(offset);
    if (selAlarmtype != null) builder.append(", selAlarmtype=").append(selAlarmtype);
    if (begintime != null) builder.append(", begintime=").append(begintime);
    if (endtime != null) builder.append(", endtime=").append(endtime);
    if (listType != null) builder.append(", listType=").append(listType);
    // Replaces the first leading ", " with the type name and brace. With nothing present, the
    // builder is empty, replace clamps its end to length 0, and the result is
    // "ReAlarmEventList_01{}".
    return builder.replace(0, 2, "ReAlarmEventList_01{").append('}').toString();
  }

  private static final class ProtoAdapter_ReAlarmEventList_01 extends ProtoAdapter<ReAlarmEventList_01> {
    ProtoAdapter_ReAlarmEventList_01() {
      // Length-delimited because an embedded message of this type is written as a length prefix
      // followed by its fields.
      super(FieldEncoding.LENGTH_DELIMITED, ReAlarmEventList_01.class);
    }

    @Override
    public int encodedSize(ReAlarmEventList_01 value) {
      // The sum must equal exactly the byte count that encode writes, because it sets the length
      // prefix when this message is nested. Null fields add 0, and an empty event list adds 0.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + AlarmEventinfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.AlarmEvents)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.ErrDesc) : 0)
          + (value.limit != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.limit) : 0)
          + (value.offset != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.offset) : 0)
          + (value.selAlarmtype != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.selAlarmtype) : 0)
          + (value.begintime != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.begintime) : 0)
          + (value.endtime != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.endtime) : 0)
          + (value.listType != null ? ProtoAdapter.INT32.encodedSizeWithTag(11, value.listType) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReAlarmEventList_01 value) throws IOException {
      // Fields are written in tag order and null ones are skipped entirely. Any change here needs
      // the matching change in encodedSize.
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      // Each event is written as its own tag-3 entry in list order. An empty list writes nothing.
      AlarmEventinfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.AlarmEvents);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ErrDesc);
      if (value.limit != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.limit);
      if (value.offset != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.offset);
      if (value.selAlarmtype != null) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.selAlarmtype);
      if (value.begintime != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.begintime);
      if (value.endtime != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.endtime);
      if (value.listType != null) ProtoAdapter.INT32.encodeWithTag(writer, 11, value.listType);
      // Unknown fields go last as raw bytes, so data from tags this class does not define is
      // passed through unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReAlarmEventList_01 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message's bytes end. endMessage must be called with it after
      // the loop so the reader resumes at the right position.
      long token = reader.beginMessage();
      // nextTag returns -1 when the message's bytes are exhausted, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          // Each occurrence of tag 3 appends one event, so the order on the wire is preserved in
          // the list.
          case 3: builder.AlarmEvents.add(AlarmEventinfo.ADAPTER.decode(reader)); break;
          case 4: {
            try {
              // An enum number that ErrorCode does not define leaves res null. The raw number is
              // kept as an unknown varint under tag 4 instead of failing the whole decode, so
              // encode writes it back out.
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          // For scalar tags the setter overwrites, so if a tag appears twice, the last value read
          // wins.
          case 6: builder.limit(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.offset(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.selAlarmtype(ProtoAdapter.INT32.decode(reader)); break;
          case 9: builder.begintime(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.endtime(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.listType(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unknown tags are read according to their wire encoding and stored raw. This keeps
            // the reader positioned correctly and lets the field survive re-encoding.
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
    public ReAlarmEventList_01 redact(ReAlarmEventList_01 value) {
      // Redaction copies the message, redacts each event with the event adapter, and drops unknown
      // fields. The other fields carry over unchanged.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.AlarmEvents, AlarmEventinfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ReAlarmEventList_01, Builder> {
    public String clientid;

    public String userid;

    public List<AlarmEventinfo> AlarmEvents;

    public ErrorCode res;

    public String ErrDesc;

    public Integer limit;

    public Integer offset;

    public Integer selAlarmtype;

    public String begintime;

    public String endtime;

    public Integer listType;

    /**
     * Starts with a mutable empty list, so decode can append events directly and build never
     * receives null.
     */
    public Builder() {
      AlarmEvents = Internal.newMutableList();
    }

    /**
     * 终端注册ID
     */
    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    /**
     * 用户ID
     */
    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    /**
     * 告警事件列表
     */
    public Builder AlarmEvents(List<AlarmEventinfo> AlarmEvents) {
      // Null elements are rejected here. The caller's list itself is stored without copying and is
      // copied only when build creates the message.
      Internal.checkElementsNotNull(AlarmEvents);
      this.AlarmEvents = AlarmEvents;
      return this;
    }

    /**
     * 错误码
     */
    public Builder res(ErrorCode res) {
      this.res = res;
      return this;
    }

    /**
     * 错误原因
     */
    public Builder ErrDesc(String ErrDesc) {
      this.ErrDesc = ErrDesc;
      return this;
    }

    /**
     * 每页数量
     */
    public Builder limit(Integer limit) {
      // No range check is made: null, zero and negative values are all accepted for limit and
      // offset.
      this.limit = limit;
      return this;
    }

    /**
     * 页偏移量
     */
    public Builder offset(Integer offset) {
      this.offset = offset;
      return this;
    }

    /**
     * 所查告警事件
     */
    public Builder selAlarmtype(Integer selAlarmtype) {
      this.selAlarmtype = selAlarmtype;
      return this;
    }

    /**
     * 所查告警事件起始时间
     */
    public Builder begintime(String begintime) {
      this.begintime = begintime;
      return this;
    }

    /**
     * 所查告警事件结束时间
     */
    public Builder endtime(String endtime) {
      this.endtime = endtime;
      return this;
    }

    /**
     * 时间列表返回值，默认为0
     */
    public Builder listType(Integer listType) {
      this.listType = listType;
      return this;
    }

    @Override
    public ReAlarmEventList_01 build() {
      // Because the constructor copies the list, this builder can be changed and built again
      // without affecting messages it has already produced.
      return new ReAlarmEventList_01(clientid, userid, AlarmEvents, res, ErrDesc, limit, offset, selAlarmtype, begintime, endtime, listType, super.buildUnknownFields());
    }
  }
}
