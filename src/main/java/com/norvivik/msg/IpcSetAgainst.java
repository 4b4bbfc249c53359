/*
 * Defines an immutable protobuf message on the Wire runtime. It carries a repeated string list in
 * tag 1, a repeated nested IpcInfomation list in tag 7, and optional scalar fields in tags 2 to 6,
 * 8 and 9. Instances come either from the nested Builder or from ADAPTER.decode, which fills a
 * Builder tag by tag and then calls build; newBuilder goes the other way, copying a message back
 * into a mutable Builder. The adapter's encodedSize and encode walk the same fields in the same
 * tag order and must agree. Unrecognised tags and enum numbers are kept as unknown fields, so a
 * decode followed by an encode does not drop them.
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

public final class IpcSetAgainst extends Message<IpcSetAgainst, IpcSetAgainst.Builder> {
  /**
   * Single shared codec for this type. Each constructor hands it to Message, so encoding an
   * instance goes through ProtoAdapter_IpcSetAgainst.
   */
  public static final ProtoAdapter<IpcSetAgainst> ADAPTER = new ProtoAdapter_IpcSetAgainst();

  private static final long serialVersionUID = 0L;

  /**
   * Default values for the optional fields. Nothing in this class applies them: a field absent
   * from the wire or never set on the Builder stays null, and callers must fall back to these
   * constants themselves.
   */
  public static final Boolean DEFAULT_SAFE_STATUS = false;

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_ERRDESC = "";

  public static final Integer DEFAULT_DEFENSE_DELAY = 0;

  public static final String DEFAULT_START_DEFENCE_TIME = "";

  /**
   * Repeated, unpacked string field. After construction it is always an unmodifiable list, empty
   * rather than null when no tag 1 values were given.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> ipc_id;

  /**
   * Optional scalar. Null means the field was absent, and encode and encodedSize then skip tag 2
   * entirely.
   */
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

  /**
   * 用户ID
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userid;

  /**
   * If the wire carries a number that ErrorCode.ADAPTER cannot map, decode leaves this null and
   * keeps the raw number among the unknown fields instead.
   */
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
   * Nested message list; redact passes each element through IpcInfomation.ADAPTER's own redaction.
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
  public final Integer defense_delay;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String start_defence_time;

  /**
   * Convenience constructor for callers with no unknown fields to carry; it delegates with
   * ByteString.EMPTY.
   */
  public IpcSetAgainst(List<String> ipc_id, Boolean safe_status, String clientid, String userid,
      ErrorCode res, String ErrDesc, List<IpcInfomation> unsecess_ipcs, Integer defense_delay,
      String start_defence_time) {
    this(ipc_id, safe_status, clientid, userid, res, ErrDesc, unsecess_ipcs, defense_delay, start_defence_time, ByteString.EMPTY);
  }

  public IpcSetAgainst(List<String> ipc_id, Boolean safe_status, String clientid, String userid,
      ErrorCode res, String ErrDesc, List<IpcInfomation> unsecess_ipcs, Integer defense_delay,
      String start_defence_time, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Both lists are copied into unmodifiable lists here, so later changes to a Builder's list do
    // not reach the built message. Internal.immutableCopyOf throws on a null list.
    this.ipc_id = Internal.immutableCopyOf("ipc_id", ipc_id);
    this.safe_status = safe_status;
    this.clientid = clientid;
    this.userid = userid;
    this.res = res;
    this.ErrDesc = ErrDesc;
    this.unsecess_ipcs = Internal.immutableCopyOf("unsecess_ipcs", unsecess_ipcs);
    this.defense_delay = defense_delay;
    this.start_defence_time = start_defence_time;
  }

  @Override
  public Builder newBuilder() {
    // The Builder receives mutable copies of both lists, so edits made through it never alter this
    // message. Scalars are shared directly because String, Boolean and Integer are immutable.
    Builder builder = new Builder();
    builder.ipc_id = Internal.copyOf("ipc_id", ipc_id);
    builder.safe_status = safe_status;
    builder.clientid = clientid;
    builder.userid = userid;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.unsecess_ipcs = Internal.copyOf("unsecess_ipcs", unsecess_ipcs);
    builder.defense_delay = defense_delay;
    builder.start_defence_time = start_defence_time;
    // Unknown fields are carried over so that a message rebuilt from this Builder re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IpcSetAgainst)) return false;
    IpcSetAgainst o = (IpcSetAgainst) other;
    // Unknown fields take part in equality, so two messages whose known fields match but whose
    // unrecognised bytes differ are unequal. Internal.equals treats two nulls as equal, and the
    // list comparisons are order-sensitive.
    return unknownFields().equals(o.unknownFields())
        && ipc_id.equals(o.ipc_id)
        && Internal.equals(safe_status, o.safe_status)
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc)
        && unsecess_ipcs.equals(o.unsecess_ipcs)
        && Internal.equals(defense_delay, o.defense_delay)
        && Internal.equals(start_defence_time, o.start_defence_time);
  }

  @Override
  public int hashCode() {
    // The result is cached in Message's hashCode field, where 0 means not yet computed, so a hash
    // that really is 0 is recomputed on every call. Each field folds in as result*37 plus its
    // hash, with null counting as 0. For example, a running value of 5 followed by a null
    // safe_status becomes 185.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + ipc_id.hashCode();
      result = result * 37 + (safe_status != null ? safe_status.hashCode() : 0);
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      result = result * 37 + unsecess_ipcs.hashCode();
      result = result * 37 + (defense_delay != null ? defense_delay.hashCode() : 0);
      result = result * 37 + (start_defence_time != null ? start_defence_time.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Only non-null scalars and non-empty lists are appended, each prefixed by ", ". The replace
    // call then swaps the first separator for the class name. With every field absent the buffer
    // is empty, replace clamps its end to length 0, and the result is IpcSetAgainst{}.
    StringBuilder builder = new StringBuilder();
    if (!ipc_id.isEmpty()) builder.append(", ipc_id=").append(ipc_id);
    if (safe_status != null) builder.append(", safe_status=").append(safe_status);
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (userid != null) builder.append(", userid=").append(userid);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    if (!unsecess_ipcs.isEmpty()) builder.append(", unsecess_ipcs=").append(unsecess_ipcs);
    if (defense_delay != null) builder.append(", defense_delay=").append(defense_delay);
    if (start_defence_time != null) builder.append(", start_defence_time=").append(start_defence_time);
    return builder.replace(0, 2, "IpcSetAgainst{").append('}').toString();
  }

  /**
   * Mutable counterpart used both by callers and by decode. Its public fields may be assigned
   * directly or through the chained setters.
   */
  public static final class Builder extends Message.Builder<IpcSetAgainst, Builder> {
    public List<String> ipc_id;

    public Boolean safe_status;

    public String clientid;

    /**
     * 用户ID
     */
    public String userid;

    public ErrorCode res;

    public String ErrDesc;

    public List<IpcInfomation> unsecess_ipcs;

    public Integer defense_delay;

    public String start_defence_time;

    /**
     * Both lists start as empty mutable lists so that decode can append elements one at a time
     * without checking for null.
     */
    public Builder() {
      ipc_id = Internal.newMutableList();
      unsecess_ipcs = Internal.newMutableList();
    }

    /**
     * Rejects a null list or a null element immediately, then keeps the caller's list by
     * reference. It is copied only when build runs, so changes made to that list before then still
     * show up in the message.
     */
    public Builder ipc_id(List<String> ipc_id) {
      Internal.checkElementsNotNull(ipc_id);
      this.ipc_id = ipc_id;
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

    /**
     * 用户ID
     */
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

    /**
     * Same contract as ipc_id: elements are checked for null now, and the list is stored by
     * reference until build copies it.
     */
    public Builder unsecess_ipcs(List<IpcInfomation> unsecess_ipcs) {
      Internal.checkElementsNotNull(unsecess_ipcs);
      this.unsecess_ipcs = unsecess_ipcs;
      return this;
    }

    /**
     * 布防延时
     */
    public Builder defense_delay(Integer defense_delay) {
      this.defense_delay = defense_delay;
      return this;
    }

    /**
     * 布防开始时间
     */
    public Builder start_defence_time(String start_defence_time) {
      this.start_defence_time = start_defence_time;
      return this;
    }

    @Override
    public IpcSetAgainst build() {
      // Passes the current lists, together with the unknown-field bytes gathered by
      // addUnknownField, to the full constructor, which makes the immutable copies.
      return new IpcSetAgainst(ipc_id, safe_status, clientid, userid, res, ErrDesc, unsecess_ipcs, defense_delay, start_defence_time, super.buildUnknownFields());
    }
  }

  /**
   * Codec for the message body. It is LENGTH_DELIMITED because an embedded message is written as a
   * length-prefixed run of bytes.
   */
  private static final class ProtoAdapter_IpcSetAgainst extends ProtoAdapter<IpcSetAgainst> {
    ProtoAdapter_IpcSetAgainst() {
      super(FieldEncoding.LENGTH_DELIMITED, IpcSetAgainst.class);
    }

    @Override
    public int encodedSize(IpcSetAgainst value) {
      // Sums each field's tagged size exactly as encode writes it: empty lists and null scalars
      // contribute 0, and unknown-field bytes are added at their raw length. A field added to
      // encode but not here would make the length prefix of any enclosing message wrong.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.ipc_id)
          + (value.safe_status != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.safe_status) : 0)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.clientid) : 0)
          /**
           * 用户ID
           */
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.userid) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.ErrDesc) : 0)
          + IpcInfomation.ADAPTER.asRepeated().encodedSizeWithTag(7, value.unsecess_ipcs)
          /**
           * 布防延时
           */
          + (value.defense_delay != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.defense_delay) : 0)
          /**
           * 布防开始时间
           */
          + (value.start_defence_time != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.start_defence_time) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IpcSetAgainst value) throws IOException {
      // Known fields are written in ascending tag order, and the preserved unknown bytes are
      // appended verbatim at the end. A re-encoded message can therefore place unknown fields
      // after known ones, even where the input interleaved them.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.ipc_id);
      if (value.safe_status != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.safe_status);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.clientid);
      /**
       * 用户ID
       */
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.userid);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ErrDesc);
      IpcInfomation.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.unsecess_ipcs);
      /**
       * 布防延时
       */
      if (value.defense_delay != null) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.defense_delay);
      /**
       * 布防开始时间
       */
      if (value.start_defence_time != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.start_defence_time);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IpcSetAgainst decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop, and nextTag returns -1 once this message's
      // bytes are used up. Repeated tags append to the Builder's lists, so elements keep their
      // wire order. A scalar tag seen twice is simply overwritten, so the last value wins.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ipc_id.add(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.safe_status(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 5: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no matching constant is stored as a varint unknown field under
              // tag 5, so re-encoding keeps it. res keeps whatever value it already held.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.unsecess_ipcs.add(IpcInfomation.ADAPTER.decode(reader)); break;
          case 8: builder.defense_delay(ProtoAdapter.INT32.decode(reader)); break;
          case 9: builder.start_defence_time(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and recorded as an
            // unknown field, which encode later writes back unchanged.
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
    public IpcSetAgainst redact(IpcSetAgainst value) {
      // The result keeps every scalar field, redacts each nested unsecess_ipcs element through its
      // own adapter, and drops all unknown fields.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.unsecess_ipcs, IpcInfomation.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
