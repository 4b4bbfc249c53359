/*
 * Defines an immutable Wire protobuf message carrying user, client and device identifiers, a list
 * of recording policies, a long-term flag, a result code and an error text, together with its
 * Builder and its adapter. Values are gathered in the Builder, and build() freezes them by passing
 * the builder's fields and buffered unknown fields to the full constructor; newBuilder() goes the
 * other way for edits. The nested adapter writes the seven fields by tag and reads them back into
 * a Builder. It keeps unrecognized tags as unknown fields so they are written out again on
 * re-encode.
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

public final class AppSetIpcRecording extends Message<AppSetIpcRecording, AppSetIpcRecording.Builder> {
  /**
   * One adapter instance is shared by every message; it is handed to the superclass in the
   * constructor and is the one the WireField annotations of embedding messages refer to.
   */
  public static final ProtoAdapter<AppSetIpcRecording> ADAPTER = new ProtoAdapter_AppSetIpcRecording();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors do not apply these DEFAULT_ constants; a field that was never set stays null
   * and is left out of encoding and toString.
   */
  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_IPC_ID = "";

  public static final Boolean DEFAULT_FOREVER = false;

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  /**
   * 用户id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  /**
   * 客户端id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientid;

  /**
   * 设备id
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_id;

  /**
   * 录像策略
   */
  @WireField(
      tag = 4,
      adapter = "com.norvivik.msg.SetRecord_policy#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SetRecord_policy> record_policy;

  /**
   * 长期有效
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean forever;

  /**
   * 处理结果
   */
  @WireField(
      tag = 6,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  /**
   * 错误说明
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  /**
   * Convenience constructor for a message with no unknown fields; it delegates with an empty byte
   * string.
   */
  public AppSetIpcRecording(String user_id, String clientid, String ipc_id, List<SetRecord_policy> record_policy, Boolean forever, ErrorCode res, String ErrDesc) {
    this(user_id, clientid, ipc_id, record_policy, forever, res, ErrDesc, ByteString.EMPTY);
  }

  public AppSetIpcRecording(String user_id, String clientid, String ipc_id, List<SetRecord_policy> record_policy, Boolean forever, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.clientid = clientid;
    this.ipc_id = ipc_id;
    // Stores an unmodifiable copy, so later changes to the caller's or builder's list cannot alter
    // this message or invalidate its cached hashCode.
    this.record_policy = Internal.immutableCopyOf("record_policy", record_policy);
    this.forever = forever;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.clientid = clientid;
    builder.ipc_id = ipc_id;
    // Gives the builder its own mutable copy, so edits made through the builder leave this
    // message's list unchanged.
    builder.record_policy = Internal.copyOf("record_policy", record_policy);
    builder.forever = forever;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    // Carries the unknown fields over so a rebuilt message still re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppSetIpcRecording)) return false;
    AppSetIpcRecording o = (AppSetIpcRecording) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognized tags are unequal; record_policy is compared without a null check,
    // unlike the scalar fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(ipc_id, o.ipc_id)
        && record_policy.equals(o.record_policy)
        && Internal.equals(forever, o.forever)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose hash works out to exactly 0 is recomputed on every call. Each step multiplies
    // by 37 and adds the next field's hash, or 0 for a null field, so field order changes the
    // result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
      result = result * 37 + record_policy.hashCode();
      result = result * 37 + (forever != null ? forever.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // separator for the class name. With only res set, ", res=ERR_UNKNOWN" becomes
    // "AppSetIpcRecording{res=ERR_UNKNOWN}"; with nothing set, the empty buffer becomes
    // "AppSetIpcRecording{}".
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (ipc_id != null) builder.append(", ipc_id=").append(ipc_id);
    // An empty policy list is omitted, the list counterpart of skipping null scalars.
    if (!record_policy.isEmpty()) builder.append(", record_policy=").append(record_policy);
    if (forever != null) builder.append(", forever=").append(forever);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    return builder.replace(0, 2, "AppSetIpcRecording{").append('}').toString();
  }

  /**
   * Mutable staging object whose public fields can also be set directly, as decode does when it
   * appends to record_policy.
   */
  public static final class Builder extends Message.Builder<AppSetIpcRecording, Builder> {
    public String user_id;

    public String clientid;

    public String ipc_id;

    public List<SetRecord_policy> record_policy;

    public Boolean forever;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
      // The list starts empty and mutable so decode can append each repeated tag-4 element.
      record_policy = Internal.newMutableList();
    }

    /**
     * 用户id
     */
    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    /**
     * 客户端id
     */
    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    /**
     * 设备id
     */
    public Builder ipc_id(String ipc_id) {
      this.ipc_id = ipc_id;
      return this;
    }

    /**
     * 录像策略
     */
    public Builder record_policy(List<SetRecord_policy> record_policy) {
      // Elements are checked before the list is stored, but the list itself is kept by reference
      // and is only copied when build() constructs the message.
      Internal.checkElementsNotNull(record_policy);
      this.record_policy = record_policy;
      return this;
    }

    /**
     * 长期有效
     */
    public Builder forever(Boolean forever) {
      this.forever = forever;
      return this;
    }

    /**
     * 处理结果
     */
    public Builder res(ErrorCode res) {
      this.res = res;
      return this;
    }

    /**
     * 错误说明
     */
    public Builder ErrDesc(String ErrDesc) {
      this.ErrDesc = ErrDesc;
      return this;
    }

    @Override
    public AppSetIpcRecording build() {
      // buildUnknownFields() supplies the unknown fields collected so far, either from decode or
      // from addUnknownFields in newBuilder.
      return new AppSetIpcRecording(user_id, clientid, ipc_id, record_policy, forever, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AppSetIpcRecording extends ProtoAdapter<AppSetIpcRecording> {
    ProtoAdapter_AppSetIpcRecording() {
      // LENGTH_DELIMITED because a message value is written as a length-prefixed block when nested
      // in another message.
      super(FieldEncoding.LENGTH_DELIMITED, AppSetIpcRecording.class);
    }

    @Override
    public int encodedSize(AppSetIpcRecording value) {
      // The sum must match exactly the bytes encode writes, so it skips the same null fields; the
      // repeated adapter adds 0 for an empty list.
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.clientid) : 0)
          + (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_id) : 0)
          + SetRecord_policy.ADAPTER.asRepeated().encodedSizeWithTag(4, value.record_policy)
          + (value.forever != null ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.forever) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(6, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppSetIpcRecording value) throws IOException {
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientid);
      if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_id);
      // Each policy is written as its own tag-4 entry, in list order.
      SetRecord_policy.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.record_policy);
      if (value.forever != null) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.forever);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 6, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.ErrDesc);
      // Unknown fields are appended after the known ones, which is how tags this class does not
      // recognize survive a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppSetIpcRecording decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage; nextTag returns -1 once this
      // message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
          // Repeated elements arrive as one tag-4 entry each and are appended in wire order,
          // bypassing the record_policy setter and its element check.
          case 4: builder.record_policy.add(SetRecord_policy.ADAPTER.decode(reader)); break;
          case 5: builder.forever(ProtoAdapter.BOOL.decode(reader)); break;
          case 6: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read raw according to its wire type and stored so it can be
            // re-emitted unchanged.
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
    public AppSetIpcRecording redact(AppSetIpcRecording value) {
      Builder builder = value.newBuilder();
      // Each nested policy is redacted through its own adapter and unknown fields are dropped,
      // while the scalar fields are copied unchanged.
      Internal.redactElements(builder.record_policy, SetRecord_policy.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
