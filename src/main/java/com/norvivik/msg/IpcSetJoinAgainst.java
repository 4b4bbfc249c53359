/*
 * Defines an immutable Wire protobuf message made of a repeated nested IpcStatus list in tag 1,
 * optional strings in tags 2, 3 and 5, and an ErrorCode in tag 4. Instances come from the nested
 * Builder, which decode also fills one tag at a time before calling build; newBuilder copies a
 * message back into a Builder. The adapter's encodedSize and encode cover the same fields in the
 * same order and must stay in step. Unrecognised tags or enum numbers are kept as unknown fields
 * so that a decode followed by an encode preserves them.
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

public final class IpcSetJoinAgainst extends Message<IpcSetJoinAgainst, IpcSetJoinAgainst.Builder> {
  public static final ProtoAdapter<IpcSetJoinAgainst> ADAPTER = new ProtoAdapter_IpcSetJoinAgainst();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults for the optional fields. Neither build nor decode applies them, so an absent field
   * stays null and readers must substitute these values themselves.
   */
  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_CLIENTID = "";

  /**
   * 用户ID
   */
  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_ERRDESC = "";

  /**
   * After construction this is always a non-null unmodifiable list, empty when no tag 1 elements
   * were given. redact passes each element through IpcStatus.ADAPTER.
   */
  @WireField(
      tag = 1,
      adapter = "com.norvivik.msg.IpcStatus#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<IpcStatus> ipc_status;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientid;

  /**
   * 用户ID
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userid;

  /**
   * If decode meets a number ErrorCode.ADAPTER cannot map, this stays null and the raw number is
   * kept among the unknown fields.
   */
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

  public IpcSetJoinAgainst(List<IpcStatus> ipc_status, String clientid, String userid,
      ErrorCode res, String ErrDesc) {
    // Convenience constructor for callers with no unknown fields; it delegates with
    // ByteString.EMPTY.
    this(ipc_status, clientid, userid, res, ErrDesc, ByteString.EMPTY);
  }

  public IpcSetJoinAgainst(List<IpcStatus> ipc_status, String clientid, String userid,
      ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is copied into an unmodifiable one, so later edits to a Builder's list cannot reach
    // this message. Internal.immutableCopyOf throws on a null list.
    this.ipc_status = Internal.immutableCopyOf("ipc_status", ipc_status);
    this.clientid = clientid;
    this.userid = userid;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the Builder a mutable copy of the list so that edits through it leave this message
    // untouched. The strings are shared because they are immutable.
    builder.ipc_status = Internal.copyOf("ipc_status", ipc_status);
    builder.clientid = clientid;
    builder.userid = userid;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IpcSetJoinAgainst)) return false;
    IpcSetJoinAgainst o = (IpcSetJoinAgainst) other;
    // Unknown fields count toward equality, and the list comparison is order-sensitive.
    // Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && ipc_status.equals(o.ipc_status)
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // The hash is cached in Message's hashCode field, with 0 meaning not yet computed, so a real
    // hash of 0 is recomputed on each call. Each field adds in as result*37 plus its hash, with
    // null as 0. For example, a running value of 2 followed by a null clientid gives 74.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + ipc_status.hashCode();
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Absent fields are skipped, and replace turns the leading ", " into the class name. With
    // nothing set, replace clamps its end to the empty buffer and the output is
    // IpcSetJoinAgainst{}.
    StringBuilder builder = new StringBuilder();
    if (!ipc_status.isEmpty()) builder.append(", ipc_status=").append(ipc_status);
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (userid != null) builder.append(", userid=").append(userid);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    return builder.replace(0, 2, "IpcSetJoinAgainst{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<IpcSetJoinAgainst, Builder> {
    public List<IpcStatus> ipc_status;

    public String clientid;

    /**
     * 用户ID
     */
    public String userid;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
      // The list starts empty and mutable so that decode can append elements directly.
      ipc_status = Internal.newMutableList();
    }

    /**
     * Throws on a null list or a null element, then stores the caller's list by reference. build
     * copies it later, so changes made before build are still seen.
     */
    public Builder ipc_status(List<IpcStatus> ipc_status) {
      Internal.checkElementsNotNull(ipc_status);
      this.ipc_status = ipc_status;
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

    @Override
    public IpcSetJoinAgainst build() {
      // Passes the current list and the accumulated unknown-field bytes to the full constructor,
      // which makes the immutable copy.
      return new IpcSetJoinAgainst(ipc_status, clientid, userid, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IpcSetJoinAgainst extends ProtoAdapter<IpcSetJoinAgainst> {
    ProtoAdapter_IpcSetJoinAgainst() {
      super(FieldEncoding.LENGTH_DELIMITED, IpcSetJoinAgainst.class);
    }

    @Override
    public int encodedSize(IpcSetJoinAgainst value) {
      // Mirrors encode field for field: an empty list and null strings or enum add 0, and unknown
      // bytes add their raw length. The two must match, or the length prefix of an enclosing
      // message will be wrong.
      return IpcStatus.ADAPTER.asRepeated().encodedSizeWithTag(1, value.ipc_status)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.clientid) : 0)
          /**
           * 用户ID
           */
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.userid) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IpcSetJoinAgainst value) throws IOException {
      // Writes fields in tag order, then appends the preserved unknown bytes unchanged, so unknown
      // fields always come last on output.
      IpcStatus.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.ipc_status);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientid);
      /**
       * 用户ID
       */
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.userid);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ErrDesc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IpcSetJoinAgainst decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The loop runs until nextTag returns -1 at the end of this message. Each tag 1 occurrence
      // appends one element in wire order, while a repeated scalar tag keeps only its last value.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ipc_status.add(IpcStatus.ADAPTER.decode(reader)); break;
          case 2: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 4: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unmapped enum number is not discarded: it is stored as a varint unknown field
              // under tag 4, and res keeps its previous value.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is decoded with the raw adapter for its wire type and kept so that
            // encode can write it back.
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
    public IpcSetJoinAgainst redact(IpcSetJoinAgainst value) {
      // Keeps the string and enum fields, redacts each nested ipc_status element through its own
      // adapter, and clears all unknown fields.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.ipc_status, IpcStatus.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
