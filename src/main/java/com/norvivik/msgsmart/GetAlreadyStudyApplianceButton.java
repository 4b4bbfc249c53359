/*
 * Carries one message made of four id strings, an ErrorCode result, a description string and a
 * list of ApplianceScenceKeySceneInfo entries, and converts it to and from protobuf bytes.
 * Instances are immutable. Builder, either fresh or obtained via newBuilder, collects values and
 * build freezes them into a new instance. ProtoAdapter_GetAlreadyStudyApplianceButton, exposed as
 * ADAPTER, computes the encoded size, writes fields in tag order, and decodes by feeding each
 * recognised tag into a Builder. Unrecognised tags and unknown enum numbers are retained as
 * unknownFields and emitted again on encode, so data from a newer schema is not lost.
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

/**
 * 查询已学习的情景模式
 */
public final class GetAlreadyStudyApplianceButton extends Message<GetAlreadyStudyApplianceButton, GetAlreadyStudyApplianceButton.Builder> {
  /**
   * The shared codec; passing it to the superclass ties this class's inherited encode and decode
   * helpers to it.
   */
  public static final ProtoAdapter<GetAlreadyStudyApplianceButton> ADAPTER = new ProtoAdapter_GetAlreadyStudyApplianceButton();

  private static final long serialVersionUID = 0L;

  /**
   * None of these DEFAULT_ values are applied automatically: the constructor and decode leave a
   * missing field null, and callers must substitute a default themselves if they want one.
   */
  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_IPC_ID = "";

  public static final String DEFAULT_HOME_APPLIANCE_ID = "";

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  /**
   * 用户的 id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String user_id;

  /**
   * 登录应用的标识码（唯一）
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String clientid;

  /**
   * 设备 id ，即 ipcid
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String ipc_id;

  /**
   * 家电唯一 id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String home_appliance_id;

  /**
   * 返回码
   */
  @WireField(
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER",
      tag = 6
  )
  public final ErrorCode res;

  /**
   * 返回描述
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 7
  )
  public final String ErrDesc;

  /**
   * 家电情景按键信息
   */
  @WireField(
      adapter = "com.norvivik.msgsmart.ApplianceScenceKeySceneInfo#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 8
  )
  public final List<ApplianceScenceKeySceneInfo> key_scences;

  /**
   * Shorthand for building in code with no unknown fields; decode goes through build and the full
   * constructor instead.
   */
  public GetAlreadyStudyApplianceButton(String user_id, String clientid, String ipc_id,
      String home_appliance_id, ErrorCode res, String ErrDesc,
      List<ApplianceScenceKeySceneInfo> key_scences) {
    this(user_id, clientid, ipc_id, home_appliance_id, res, ErrDesc, key_scences, ByteString.EMPTY);
  }

  public GetAlreadyStudyApplianceButton(String user_id, String clientid, String ipc_id,
      String home_appliance_id, ErrorCode res, String ErrDesc,
      List<ApplianceScenceKeySceneInfo> key_scences, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.clientid = clientid;
    this.ipc_id = ipc_id;
    this.home_appliance_id = home_appliance_id;
    this.res = res;
    this.ErrDesc = ErrDesc;
    // key_scences becomes an unmodifiable copy, so the message keeps its contents even if the
    // source list changes later, and the other methods use it without a null check.
    this.key_scences = Internal.immutableCopyOf("key_scences", key_scences);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.clientid = clientid;
    builder.ipc_id = ipc_id;
    builder.home_appliance_id = home_appliance_id;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    // A mutable copy lets the builder add or remove scene entries without touching this message's
    // list.
    builder.key_scences = Internal.copyOf("key_scences", key_scences);
    // Carrying unknown fields over means a message edited through its builder still re-encodes
    // data this class does not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetAlreadyStudyApplianceButton)) return false;
    GetAlreadyStudyApplianceButton o = (GetAlreadyStudyApplianceButton) other;
    // Known fields and unknown fields must all match; two messages differing only in unrecognised
    // bytes compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(ipc_id, o.ipc_id)
        && Internal.equals(home_appliance_id, o.home_appliance_id)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc)
        && key_scences.equals(o.key_scences);
  }

  @Override
  public int hashCode() {
    // The cached value in the inherited hashCode field is reused when non-zero; a true hash of 0
    // is recomputed on every call, which gives the same answer since every field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Fields are combined in declaration order as result * 37 plus each hash, nulls as 0; e.g.
      // unknownFields hash 1 and user_id hash 3 give 1 * 37 + 3 = 40 before clientid is folded in.
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
      result = result * 37 + (home_appliance_id != null ? home_appliance_id.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      result = result * 37 + key_scences.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (ipc_id != null) builder.append(", ipc_id=").append(ipc_id);
    if (home_appliance_id != null) builder.append(", home_appliance_id=").append(home_appliance_id);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // The list appears only when it has entries, so an empty list and an absent one print the
    // same.
    if (!key_scences.isEmpty()) builder.append(", key_scences=").append(key_scences);
    // The leading ", " left by the first appended field is replaced by the class name, so user_id
    // "u" alone prints "GetAlreadyStudyApplianceButton{user_id=u}", and a message with nothing set
    // prints "GetAlreadyStudyApplianceButton{}".
    return builder.replace(0, 2, "GetAlreadyStudyApplianceButton{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetAlreadyStudyApplianceButton, Builder> {
    public String user_id;

    public String clientid;

    public String ipc_id;

    public String home_appliance_id;

    public ErrorCode res;

    public String ErrDesc;

    public List<ApplianceScenceKeySceneInfo> key_scences;

    public Builder() {
      // Starting with an empty list lets decode append tag-8 records directly.
      key_scences = Internal.newMutableList();
    }

    /**
     * 用户的 id
     */
    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    /**
     * 登录应用的标识码（唯一）
     */
    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    /**
     * 设备 id ，即 ipcid
     */
    public Builder ipc_id(String ipc_id) {
      this.ipc_id = ipc_id;
      return this;
    }

    /**
     * 家电唯一 id
     */
    public Builder home_appliance_id(String home_appliance_id) {
      this.home_appliance_id = home_appliance_id;
      return this;
    }

    /**
     * 返回码
     */
    public Builder res(ErrorCode res) {
      this.res = res;
      return this;
    }

    /**
     * 返回描述
     */
    public Builder ErrDesc(String ErrDesc) {
      this.ErrDesc = ErrDesc;
      return this;
    }

    /**
     * 家电情景按键信息
     */
    public Builder key_scences(List<ApplianceScenceKeySceneInfo> key_scences) {
      // Any null element is refused at once; the list is stored by reference, so the caller's
      // later edits still show up until build takes its copy.
      Internal.checkElementsNotNull(key_scences);
      this.key_scences = key_scences;
      return this;
    }

    @Override
    public GetAlreadyStudyApplianceButton build() {
      // No field is required: build succeeds with any combination of unset values, which stay
      // null.
      return new GetAlreadyStudyApplianceButton(user_id, clientid, ipc_id, home_appliance_id, res, ErrDesc, key_scences, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetAlreadyStudyApplianceButton extends ProtoAdapter<GetAlreadyStudyApplianceButton> {
    ProtoAdapter_GetAlreadyStudyApplianceButton() {
      // LENGTH_DELIMITED is the wire type used when this message is embedded in another, since it
      // is prefixed with its byte length.
      super(FieldEncoding.LENGTH_DELIMITED, GetAlreadyStudyApplianceButton.class);
    }

    @Override
    public int encodedSize(GetAlreadyStudyApplianceButton value) {
      // Every term here mirrors one write in encode; if they disagree, the length prefix written
      // for a nested message will not match its bytes.
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.clientid) : 0)
          + (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_id) : 0)
          + (value.home_appliance_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.home_appliance_id) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(6, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.ErrDesc) : 0)
          + ApplianceScenceKeySceneInfo.ADAPTER.asRepeated().encodedSizeWithTag(8, value.key_scences)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetAlreadyStudyApplianceButton value) throws IOException {
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientid);
      if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_id);
      if (value.home_appliance_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.home_appliance_id);
      // res is written only when set; when decoding saw an unknown enum number, res is null here
      // and that number is written later from unknownFields instead.
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 6, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.ErrDesc);
      // One tag-8 record per entry, in list order; an empty list writes nothing.
      ApplianceScenceKeySceneInfo.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.key_scences);
      // Unknown fields, tags included, are appended as raw bytes after every known field.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetAlreadyStudyApplianceButton decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reading stops when nextTag returns -1 at the end of this message; fields may arrive in any
      // order, and a second value for a single-value tag replaces the first.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.home_appliance_id(ProtoAdapter.STRING.decode(reader)); break;
          case 6: {
            try {
              // An enum number missing from ErrorCode throws, and the catch keeps it as a VARINT
              // unknown field under tag 6, leaving res null but preserving the value for
              // re-encoding.
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-8 record appends one scene entry, preserving wire order across records.
          case 8: builder.key_scences.add(ApplianceScenceKeySceneInfo.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is decoded by the raw adapter for its wire type and stored with
            // that type, so encode can reproduce it exactly.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the message scope opened by beginMessage; the token pairs the two calls.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetAlreadyStudyApplianceButton redact(GetAlreadyStudyApplianceButton value) {
      Builder builder = value.newBuilder();
      // Scene entries are redacted element by element through their own adapter, and unknown
      // fields are dropped; the strings and the result code pass through unchanged.
      Internal.redactElements(builder.key_scences, ApplianceScenceKeySceneInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
