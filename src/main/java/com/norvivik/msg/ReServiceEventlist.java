/*
 * Defines ReServiceEventlist, an immutable Wire protobuf message that carries a client id, a user
 * id, a repeated list of ServiceEventinfo, an ErrorCode result, an error text and a limit/offset
 * pair. Callers fill the nested Builder and call build(), and newBuilder() turns a message back
 * into a Builder holding the same values. The private adapter, published as ADAPTER and passed to
 * the superclass, writes fields in tag order 1 to 7 and then appends any stored unknown-field
 * bytes. Decoding reads them back by tag and keeps unrecognised tags as unknown fields, so they
 * survive a decode and re-encode. Null scalar fields count as absent: encode skips them, toString
 * leaves them out, and equals and hashCode handle them explicitly.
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

public final class ReServiceEventlist extends Message<ReServiceEventlist, ReServiceEventlist.Builder> {
  /**
   * Both constructors hand this adapter to the superclass, so every instance shares the one static
   * adapter for its encoding, size and redaction.
   */
  public static final ProtoAdapter<ReServiceEventlist> ADAPTER = new ProtoAdapter_ReServiceEventlist();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants is applied by the constructors, the Builder or decode, so an
   * unset field stays null and is left out of the encoding.
   */
  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  /**
   * A decoded message with no tag 4 has res null, not this ERR_UNKNOWN value, so callers that want
   * the default must apply it themselves.
   */
  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  /**
   * An explicit 0 for limit or offset is still encoded, while null is not, so "set to zero" and
   * "absent" stay distinguishable on the wire.
   */
  public static final Integer DEFAULT_LIMIT = 0;

  public static final Integer DEFAULT_OFFSET = 0;

  /**
   * 客户端id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientid;

  /**
   * 用户id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userid;

  /**
   * 数据
   */
  @WireField(
      tag = 3,
      adapter = "com.norvivik.msg.ServiceEventinfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ServiceEventinfo> ServiceEvents;

  /**
   * 返回值
   */
  @WireField(
      tag = 4,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  /**
   * 错误信息
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  /**
   * 上面返回消息的数量
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer limit;

  /**
   * 上面返回消息的偏移量
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer offset;

  /**
   * Builds a message with no unknown fields, for values created in code rather than decoded.
   */
  public ReServiceEventlist(String clientid, String userid, List<ServiceEventinfo> ServiceEvents, ErrorCode res, String ErrDesc, Integer limit, Integer offset) {
    this(clientid, userid, ServiceEvents, res, ErrDesc, limit, offset, ByteString.EMPTY);
  }

  /**
   * Used by build() and by decode. The list is passed through Internal.immutableCopyOf, and the
   * other six values, including nulls, are stored as given.
   */
  public ReServiceEventlist(String clientid, String userid, List<ServiceEventinfo> ServiceEvents, ErrorCode res, String ErrDesc, Integer limit, Integer offset, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    this.ServiceEvents = Internal.immutableCopyOf("ServiceEvents", ServiceEvents);
    this.res = res;
    this.ErrDesc = ErrDesc;
    this.limit = limit;
    this.offset = offset;
  }

  /**
   * newBuilder copies the list with Internal.copyOf rather than sharing the field, so the Builder
   * gets a list of its own that add calls can extend.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    builder.ServiceEvents = Internal.copyOf("ServiceEvents", ServiceEvents);
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.limit = limit;
    builder.offset = offset;
    // Carrying the unknown bytes over means a message rebuilt from this Builder still re-emits
    // tags this class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReServiceEventlist)) return false;
    ReServiceEventlist o = (ReServiceEventlist) other;
    // Two messages are equal only if their unknown-field bytes also match, so the same known
    // fields decoded from different inputs can compare unequal. ServiceEvents is compared with its
    // own equals, which relies on the field being non-null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && ServiceEvents.equals(o.ServiceEvents)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc)
        && Internal.equals(limit, o.limit)
        && Internal.equals(offset, o.offset);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning "not yet computed", so a
    // message whose hash happens to be 0 is recomputed on each call. Each step multiplies by 37
    // and adds the next field's hash, and a null field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + ServiceEvents.hashCode();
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
    // Each present field is appended with a leading ", ", and the final replace swaps the first
    // two characters for the class name. For example, clientid "c1" and limit 5 give ",
    // clientid=c1, limit=5", which becomes "ReServiceEventlist{clientid=c1, limit=5}". With
    // nothing set, replace on the empty buffer yields "ReServiceEventlist{}".
    StringBuilder builder = new StringBuilder();
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (userid != null) builder.append(", userid=").append(userid);
    // An empty list is omitted, so an empty list and a list that was never filled print the same.
    if (!ServiceEvents.isEmpty()) builder.append(", ServiceEvents=").append(ServiceEvents);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    if (limit != null) builder.append(", limit=").append(limit);
    if (offset != null) builder.append(", offset=").append(offset);
    return builder.replace(0, 2, "ReServiceEventlist{").append('}').toString();
  }

  /**
   * The Builder's fields are public and can be set directly or through the chained setters.
   * build() checks none of them, so any field may be left null.
   */
  public static final class Builder extends Message.Builder<ReServiceEventlist, Builder> {
    public String clientid;

    public String userid;

    public List<ServiceEventinfo> ServiceEvents;

    public ErrorCode res;

    public String ErrDesc;

    public Integer limit;

    public Integer offset;

    public Builder() {
      // The list starts empty and mutable because decode adds tag-3 elements to it directly
      // instead of going through the setter.
      ServiceEvents = Internal.newMutableList();
    }

    /**
     * 客户端id
     */
    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    /**
     * 用户id
     */
    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    /**
     * 数据
     */
    public Builder ServiceEvents(List<ServiceEventinfo> ServiceEvents) {
      // Rejects a list containing null elements, then stores the caller's list object itself, so
      // changes the caller makes to that list before build() show up in the message.
      Internal.checkElementsNotNull(ServiceEvents);
      this.ServiceEvents = ServiceEvents;
      return this;
    }

    /**
     * 返回值
     */
    public Builder res(ErrorCode res) {
      this.res = res;
      return this;
    }

    /**
     * 错误信息
     */
    public Builder ErrDesc(String ErrDesc) {
      this.ErrDesc = ErrDesc;
      return this;
    }

    /**
     * 上面返回消息的数量
     */
    public Builder limit(Integer limit) {
      this.limit = limit;
      return this;
    }

    /**
     * 上面返回消息的偏移量
     */
    public Builder offset(Integer offset) {
      this.offset = offset;
      return this;
    }

    @Override
    public ReServiceEventlist build() {
      // Unknown fields collected through addUnknownField during decode, or copied in by
      // newBuilder, are packed here into the message's unknown-field bytes.
      return new ReServiceEventlist(clientid, userid, ServiceEvents, res, ErrDesc, limit, offset, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReServiceEventlist extends ProtoAdapter<ReServiceEventlist> {
    ProtoAdapter_ReServiceEventlist() {
      // LENGTH_DELIMITED is the wire type used when this message is nested inside another, where
      // it is written as a length-prefixed byte block.
      super(FieldEncoding.LENGTH_DELIMITED, ReServiceEventlist.class);
    }

    @Override
    public int encodedSize(ReServiceEventlist value) {
      // The size is the sum of each present field's tag-plus-value size, plus one tag-3 entry per
      // list element (0 for an empty list), plus the raw unknown bytes. It must match exactly what
      // encode writes, because the size is used as the length prefix when the message is nested.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + ServiceEventinfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.ServiceEvents)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.ErrDesc) : 0)
          + (value.limit != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.limit) : 0)
          + (value.offset != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.offset) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReServiceEventlist value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      // Each list element is written as its own tag-3 entry in list order, and an empty list
      // writes nothing.
      ServiceEventinfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.ServiceEvents);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ErrDesc);
      if (value.limit != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.limit);
      if (value.offset != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.offset);
      // Unknown bytes go last, after all known fields, so tags this class does not recognise are
      // passed on unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReServiceEventlist decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be given to endMessage once the loop ends. nextTag
      // returns -1 when this message's bytes run out.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a scalar tag appears more than once, each setter call overwrites the last, so the
          // final occurrence wins.
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-3 occurrence appends one decoded element, so the elements keep their wire
          // order.
          case 3: builder.ServiceEvents.add(ServiceEventinfo.ADAPTER.decode(reader)); break;
          // An enum number that ErrorCode does not define is not dropped. It is stored as a tag-4
          // varint unknown field and is re-encoded later, while res stays null unless an earlier
          // tag 4 set it.
          case 4: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.limit(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.offset(ProtoAdapter.INT32.decode(reader)); break;
          // An unrecognised tag is read with the raw adapter for its wire encoding and kept as an
          // unknown field under the same tag and encoding.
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
    public ReServiceEventlist redact(ReServiceEventlist value) {
      // Redaction keeps every scalar field, ids included, redacts each ServiceEvents element with
      // ServiceEventinfo.ADAPTER, and drops all unknown fields.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.ServiceEvents, ServiceEventinfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
