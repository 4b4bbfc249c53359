/*
 * Holds a user identifier, a client identifier, a list of IpcInfomation entries, a result code and
 * an error text as an immutable protobuf message handled by the Wire runtime. Builder gathers
 * values, build() passes them to the full constructor, which freezes the list, and newBuilder()
 * copies a message back into a mutable Builder. ADAPTER sizes and writes non-null fields by tag
 * and writes each list entry as its own tag 3 record. On decode it appends each tag 3 record to
 * the builder's list and keeps unrecognised tags and enum numbers as unknown fields.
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

public final class CheckAllIpcUpdate extends Message<CheckAllIpcUpdate, CheckAllIpcUpdate.Builder> {
  public static final ProtoAdapter<CheckAllIpcUpdate> ADAPTER = new ProtoAdapter_CheckAllIpcUpdate();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor does not apply these defaults; unset scalar fields stay null and are omitted
   * on the wire.
   */
  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_CLIENTID = "";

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

  /**
   * Repeated: each element is encoded separately under tag 3 in list order, and an empty list
   * writes nothing.
   */
  @WireField(
      tag = 3,
      adapter = "com.norvivik.msg.IpcInfomation#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<IpcInfomation> ipc_vs;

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

  public CheckAllIpcUpdate(String user_id, String clientid, List<IpcInfomation> ipc_vs,
      ErrorCode res, String ErrDesc) {
    this(user_id, clientid, ipc_vs, res, ErrDesc, ByteString.EMPTY);
  }

  public CheckAllIpcUpdate(String user_id, String clientid, List<IpcInfomation> ipc_vs,
      ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.clientid = clientid;
    // The message keeps an immutable copy, so later edits to the list passed in do not change it;
    // equals, hashCode and toString then use ipc_vs without a null check.
    this.ipc_vs = Internal.immutableCopyOf("ipc_vs", ipc_vs);
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.clientid = clientid;
    // Gives the builder its own mutable list so adds and edits there never touch this message's
    // immutable list.
    builder.ipc_vs = Internal.copyOf("ipc_vs", ipc_vs);
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CheckAllIpcUpdate)) return false;
    CheckAllIpcUpdate o = (CheckAllIpcUpdate) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(clientid, o.clientid)
        && ipc_vs.equals(o.ipc_vs)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      // Same multiply-by-37 fold as the other fields; an empty list contributes 1, the hash the
      // List contract gives an empty list.
      result = result * 37 + ipc_vs.hashCode();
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
    // An empty list is left out of the text just like a null field.
    if (!ipc_vs.isEmpty()) builder.append(", ipc_vs=").append(ipc_vs);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    return builder.replace(0, 2, "CheckAllIpcUpdate{").append('}').toString();
  }

  private static final class ProtoAdapter_CheckAllIpcUpdate extends ProtoAdapter<CheckAllIpcUpdate> {
    ProtoAdapter_CheckAllIpcUpdate() {
      super(FieldEncoding.LENGTH_DELIMITED, CheckAllIpcUpdate.class);
    }

    @Override
    public int encodedSize(CheckAllIpcUpdate value) {
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.clientid) : 0)
          + IpcInfomation.ADAPTER.asRepeated().encodedSizeWithTag(3, value.ipc_vs)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckAllIpcUpdate value) throws IOException {
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientid);
      IpcInfomation.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.ipc_vs);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ErrDesc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CheckAllIpcUpdate decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag 3 record decodes one entry and appends it, relying on the list created in the
          // Builder constructor; the setter is bypassed, so its null-element check does not run
          // here.
          case 3: builder.ipc_vs.add(IpcInfomation.ADAPTER.decode(reader)); break;
          case 4: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read raw by its wire encoding and kept for re-encoding.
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
    public CheckAllIpcUpdate redact(CheckAllIpcUpdate value) {
      Builder builder = value.newBuilder();
      // Redacts each entry of the builder's list through IpcInfomation's adapter, then drops
      // unknown fields.
      Internal.redactElements(builder.ipc_vs, IpcInfomation.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CheckAllIpcUpdate, Builder> {
    public String user_id;

    public String clientid;

    public List<IpcInfomation> ipc_vs;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
      // Starts with an empty mutable list so decode can append to it directly.
      ipc_vs = Internal.newMutableList();
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    public Builder ipc_vs(List<IpcInfomation> ipc_vs) {
      // Rejects a list holding null entries. The caller's list is stored itself, so edits to it
      // still affect later build() calls until the constructor copies it.
      Internal.checkElementsNotNull(ipc_vs);
      this.ipc_vs = ipc_vs;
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
    public CheckAllIpcUpdate build() {
      // Each call copies the current list into a new immutable message.
      return new CheckAllIpcUpdate(user_id, clientid, ipc_vs, res, ErrDesc, super.buildUnknownFields());
    }
  }
}
