/*
 * Holds an immutable protobuf message for the Wire runtime. It carries a user id, a client id, two
 * lists of IpcInfomation entries, an ErrorCode result and an error description, and it keeps any
 * tags it does not recognise as raw bytes. Instances are made through the constructors or the
 * Builder, and newBuilder turns an instance back into a Builder for edits. The nested adapter,
 * exposed as ADAPTER, computes sizes and writes, reads and redacts instances. Decoding fills a
 * fresh Builder tag by tag and then calls build.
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

public final class AllIpcUpdate extends Message<AllIpcUpdate, AllIpcUpdate.Builder> {
  public static final ProtoAdapter<AllIpcUpdate> ADAPTER = new ProtoAdapter_AllIpcUpdate();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and Builder never apply these DEFAULT_ constants, so a field that is not set
   * stays null.
   */
  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_CLIENTID = "";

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
      adapter = "com.norvivik.msg.IpcInfomation#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<IpcInfomation> ipc_vs;

  @WireField(
      tag = 4,
      adapter = "com.norvivik.msg.IpcInfomation#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<IpcInfomation> ipc_vs_err;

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

  public AllIpcUpdate(String user_id, String clientid, List<IpcInfomation> ipc_vs, List<IpcInfomation> ipc_vs_err, ErrorCode res, String ErrDesc) {
    this(user_id, clientid, ipc_vs, ipc_vs_err, res, ErrDesc, ByteString.EMPTY);
  }

  /**
   * The unknown-field bytes are passed to the superclass, which returns them from unknownFields()
   * for equality, hashing and re-encoding.
   */
  public AllIpcUpdate(String user_id, String clientid, List<IpcInfomation> ipc_vs, List<IpcInfomation> ipc_vs_err, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.clientid = clientid;
    // Both lists are copied into immutable lists, so later edits to a Builder's list do not reach
    // a built message.
    this.ipc_vs = Internal.immutableCopyOf("ipc_vs", ipc_vs);
    this.ipc_vs_err = Internal.immutableCopyOf("ipc_vs_err", ipc_vs_err);
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.clientid = clientid;
    // Mutable copies are used here so that the Builder, and redact, can change the lists without
    // touching this message.
    builder.ipc_vs = Internal.copyOf("ipc_vs", ipc_vs);
    builder.ipc_vs_err = Internal.copyOf("ipc_vs_err", ipc_vs_err);
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AllIpcUpdate)) return false;
    AllIpcUpdate o = (AllIpcUpdate) other;
    // Unknown fields take part in equality, so two messages with equal known fields but different
    // unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(clientid, o.clientid)
        && ipc_vs.equals(o.ipc_vs)
        && ipc_vs_err.equals(o.ipc_vs_err)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means it has not been computed
    // yet. A message whose real hash is 0 is therefore recomputed on each call. Each field is
    // folded in as result * 37 + fieldHash, with 0 for a null field.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + ipc_vs.hashCode();
      result = result * 37 + ipc_vs_err.hashCode();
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
    if (!ipc_vs.isEmpty()) builder.append(", ipc_vs=").append(ipc_vs);
    if (!ipc_vs_err.isEmpty()) builder.append(", ipc_vs_err=").append(ipc_vs_err);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Each present field adds a leading ", ", and replacing the first two characters turns that
    // into the class prefix. If only res is set, ", res=X" becomes "AllIpcUpdate{res=X}". With
    // nothing set, the result is "AllIpcUpdate{}".
    return builder.replace(0, 2, "AllIpcUpdate{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AllIpcUpdate, Builder> {
    public String user_id;

    public String clientid;

    public List<IpcInfomation> ipc_vs;

    public List<IpcInfomation> ipc_vs_err;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
      // The lists start empty and mutable because decode appends to them directly.
      ipc_vs = Internal.newMutableList();
      ipc_vs_err = Internal.newMutableList();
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
      // Null elements are rejected here. The caller's list itself is stored rather than a copy, so
      // the caller's later changes show up until build copies it.
      Internal.checkElementsNotNull(ipc_vs);
      this.ipc_vs = ipc_vs;
      return this;
    }

    public Builder ipc_vs_err(List<IpcInfomation> ipc_vs_err) {
      Internal.checkElementsNotNull(ipc_vs_err);
      this.ipc_vs_err = ipc_vs_err;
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
    public AllIpcUpdate build() {
      return new AllIpcUpdate(user_id, clientid, ipc_vs, ipc_vs_err, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AllIpcUpdate extends ProtoAdapter<AllIpcUpdate> {
    ProtoAdapter_AllIpcUpdate() {
      super(FieldEncoding.LENGTH_DELIMITED, AllIpcUpdate.class);
    }

    @Override
    public int encodedSize(AllIpcUpdate value) {
      // This sum must match exactly what encode writes. Each term counts the tag plus the payload,
      // null scalars count 0, and the kept unknown bytes are added at the end.
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.clientid) : 0)
          + IpcInfomation.ADAPTER.asRepeated().encodedSizeWithTag(3, value.ipc_vs)
          + IpcInfomation.ADAPTER.asRepeated().encodedSizeWithTag(4, value.ipc_vs_err)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AllIpcUpdate value) throws IOException {
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientid);
      // Each list entry is written as its own tag-3 field, in list order.
      IpcInfomation.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.ipc_vs);
      IpcInfomation.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.ipc_vs_err);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ErrDesc);
      // Unrecognised bytes are appended after the known fields, so they survive a decode and
      // re-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AllIpcUpdate decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 when this message's bytes are used up. A repeated scalar tag keeps its
      // last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-3 occurrence appends one element, so entries keep the order in which they
          // arrived.
          case 3: builder.ipc_vs.add(IpcInfomation.ADAPTER.decode(reader)); break;
          case 4: builder.ipc_vs_err.add(IpcInfomation.ADAPTER.decode(reader)); break;
          case 5: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number that ErrorCode does not know is kept as a varint unknown field, so
              // it is written back out on re-encode. In that case res keeps its earlier value,
              // which is null if tag 5 was not seen before.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read raw according to its wire type and kept as an unknown field
            // instead of being dropped.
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
    public AllIpcUpdate redact(AllIpcUpdate value) {
      Builder builder = value.newBuilder();
      // Redaction runs on the Builder's copied lists, so the original message is unchanged.
      // Unknown fields are dropped, and the scalar fields are carried over as they are.
      Internal.redactElements(builder.ipc_vs, IpcInfomation.ADAPTER);
      Internal.redactElements(builder.ipc_vs_err, IpcInfomation.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
