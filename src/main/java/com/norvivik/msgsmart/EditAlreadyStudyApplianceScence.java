/*
 * Immutable Wire protobuf message carrying four identifier strings (user_id, clientid, ipc_id,
 * home_appliance_id), a repeated list of ApplianceScenceKeySceneInfo entries, an ErrorCode result
 * and an ErrDesc text. The Builder gathers the values and build() hands them to the constructor,
 * which freezes the list and keeps unknown fields. The private adapter encodes tags 1 through 7 in
 * ascending order, skipping nulls, then appends the unknown bytes. Decoding fills a new Builder
 * tag by tag. An ErrorCode number the enum does not know is kept as an unknown field rather than
 * failing the parse.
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

public final class EditAlreadyStudyApplianceScence extends Message<EditAlreadyStudyApplianceScence, EditAlreadyStudyApplianceScence.Builder> {
  /**
   * The shared adapter that both constructors hand to super; encoding, decoding and redaction of
   * every instance go through it.
   */
  public static final ProtoAdapter<EditAlreadyStudyApplianceScence> ADAPTER = new ProtoAdapter_EditAlreadyStudyApplianceScence();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_IPC_ID = "";

  public static final String DEFAULT_HOME_APPLIANCE_ID = "";

  /**
   * None of the DEFAULT_ constants are applied on construction or build: unset fields, res
   * included, remain null and are omitted when encoding.
   */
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

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String home_appliance_id;

  @WireField(
      tag = 5,
      adapter = "com.norvivik.msgsmart.ApplianceScenceKeySceneInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ApplianceScenceKeySceneInfo> key_scences;

  @WireField(
      tag = 6,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  public EditAlreadyStudyApplianceScence(String user_id, String clientid, String ipc_id,
      String home_appliance_id, List<ApplianceScenceKeySceneInfo> key_scences, ErrorCode res,
      String ErrDesc) {
    this(user_id, clientid, ipc_id, home_appliance_id, key_scences, res, ErrDesc, ByteString.EMPTY);
  }

  public EditAlreadyStudyApplianceScence(String user_id, String clientid, String ipc_id,
      String home_appliance_id, List<ApplianceScenceKeySceneInfo> key_scences, ErrorCode res,
      String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.clientid = clientid;
    this.ipc_id = ipc_id;
    this.home_appliance_id = home_appliance_id;
    // Wire makes an unmodifiable copy here and throws on a null list, so an absent list must be
    // passed as an empty one.
    this.key_scences = Internal.immutableCopyOf("key_scences", key_scences);
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.clientid = clientid;
    builder.ipc_id = ipc_id;
    builder.home_appliance_id = home_appliance_id;
    // A fresh mutable copy, so adding to the builder's list cannot alter this message.
    builder.key_scences = Internal.copyOf("key_scences", key_scences);
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EditAlreadyStudyApplianceScence)) return false;
    EditAlreadyStudyApplianceScence o = (EditAlreadyStudyApplianceScence) other;
    // Retained unknown fields count toward equality, and key_scences is compared element by
    // element in order, so a reordered list is unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(ipc_id, o.ipc_id)
        && Internal.equals(home_appliance_id, o.home_appliance_id)
        && key_scences.equals(o.key_scences)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // The result is cached in Message's hashCode field after the first call. Because 0 marks "not
    // computed", a genuine hash of 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
      result = result * 37 + (home_appliance_id != null ? home_appliance_id.hashCode() : 0);
      result = result * 37 + key_scences.hashCode();
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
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
    if (!key_scences.isEmpty()) builder.append(", key_scences=").append(key_scences);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Every present field is appended behind ", "; replace(0, 2, ...) turns the first separator
    // into the class prefix. Example: only res set yields
    // "EditAlreadyStudyApplianceScence{res=...}", and nothing set yields
    // "EditAlreadyStudyApplianceScence{}".
    return builder.replace(0, 2, "EditAlreadyStudyApplianceScence{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<EditAlreadyStudyApplianceScence, Builder> {
    public String user_id;

    public String clientid;

    public String ipc_id;

    public String home_appliance_id;

    public List<ApplianceScenceKeySceneInfo> key_scences;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
      // Starts with an empty mutable list so that decode can add elements to it directly.
      key_scences = Internal.newMutableList();
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    public Builder ipc_id(String ipc_id) {
      this.ipc_id = ipc_id;
      return this;
    }

    public Builder home_appliance_id(String home_appliance_id) {
      this.home_appliance_id = home_appliance_id;
      return this;
    }

    /**
     * Keeps a reference to the caller's list after checking that no element is null; later changes
     * to that list before build() are carried into the message.
     */
    public Builder key_scences(List<ApplianceScenceKeySceneInfo> key_scences) {
      Internal.checkElementsNotNull(key_scences);
      this.key_scences = key_scences;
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
    public EditAlreadyStudyApplianceScence build() {
      // Attaches any unknown fields gathered by addUnknownField, for example the unrecognised
      // ErrorCode numbers that decode stores.
      return new EditAlreadyStudyApplianceScence(user_id, clientid, ipc_id, home_appliance_id, key_scences, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_EditAlreadyStudyApplianceScence extends ProtoAdapter<EditAlreadyStudyApplianceScence> {
    ProtoAdapter_EditAlreadyStudyApplianceScence() {
      super(FieldEncoding.LENGTH_DELIMITED, EditAlreadyStudyApplianceScence.class);
    }

    @Override
    public int encodedSize(EditAlreadyStudyApplianceScence value) {
      // Null fields cost nothing, but a non-null empty string still costs 2 bytes (key plus zero
      // length). Example: user_id "u1" costs 1 + 1 + 2 = 4 and ErrDesc "" costs 2, giving 6 plus
      // list, res and unknown bytes.
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.clientid) : 0)
          + (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_id) : 0)
          + (value.home_appliance_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.home_appliance_id) : 0)
          + ApplianceScenceKeySceneInfo.ADAPTER.asRepeated().encodedSizeWithTag(5, value.key_scences)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(6, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EditAlreadyStudyApplianceScence value) throws IOException {
      // A null field is skipped, but an empty string is still written, so on the wire "" differs
      // from null.
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientid);
      if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_id);
      if (value.home_appliance_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.home_appliance_id);
      // Each list element is written as its own tag-5 record; an empty list writes nothing.
      ApplianceScenceKeySceneInfo.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.key_scences);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 6, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.ErrDesc);
      // The unknown bytes come last, after all known tags, matching the size counted in
      // encodedSize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EditAlreadyStudyApplianceScence decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag reports -1, the end of this message as marked by beginMessage;
      // endMessage then checks and closes it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.home_appliance_id(ProtoAdapter.STRING.decode(reader)); break;
          // Every tag-5 record appends one entry, so repeated occurrences build up the list in
          // wire order.
          case 5: builder.key_scences.add(ApplianceScenceKeySceneInfo.ADAPTER.decode(reader)); break;
          case 6: {
            // ErrorCode.ADAPTER throws when the number has no enum constant. The number is then
            // stored as an unknown varint under tag 6, res keeps its prior value (null unless set
            // earlier), and encode re-emits that number.
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is decoded raw according to its wire type and kept, so fields this
            // class does not declare survive re-encoding.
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
    public EditAlreadyStudyApplianceScence redact(EditAlreadyStudyApplianceScence value) {
      // All scalar fields pass through unchanged. Each key_scences element is redacted by its own
      // adapter, and all unknown fields, including any kept ErrorCode numbers, are discarded.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.key_scences, ApplianceScenceKeySceneInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
