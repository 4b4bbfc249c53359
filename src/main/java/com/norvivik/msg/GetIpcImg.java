/*
 * Defines GetIpcImg, an immutable protobuf message on the Wire runtime that holds a list of
 * ipc_ids strings, clientid and userid strings, a list of IpcInfomation messages, an ErrorCode res
 * and an ErrDesc string. Builder gathers these values, and its build() passes them, together with
 * any collected unknown fields, to the seven-argument constructor. newBuilder goes the other way,
 * copying a message back into a Builder so that a changed copy can be made. ADAPTER, a
 * ProtoAdapter_GetIpcImg, turns messages into wire bytes and back: encode and encodedSize walk
 * tags 1 to 6 and then add the unknown fields, while decode fills a fresh Builder tag by tag.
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

public final class GetIpcImg extends Message<GetIpcImg, GetIpcImg.Builder> {
  public static final ProtoAdapter<GetIpcImg> ADAPTER = new ProtoAdapter_GetIpcImg();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are published values only; neither constructor nor build() puts them in
   * place of a null field, so an unset clientid stays null and is not written when encoding.
   */
  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> ipc_ids;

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
      adapter = "com.norvivik.msg.IpcInfomation#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<IpcInfomation> Ipcs;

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

  public GetIpcImg(List<String> ipc_ids, String clientid, String userid,
      List<IpcInfomation> Ipcs, ErrorCode res, String ErrDesc) {
    // Delegates with ByteString.EMPTY as the unknown-field bytes, for messages that carry no
    // unrecognised tags.
    this(ipc_ids, clientid, userid, Ipcs, res, ErrDesc, ByteString.EMPTY);
  }

  public GetIpcImg(List<String> ipc_ids, String clientid, String userid,
      List<IpcInfomation> Ipcs, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Both list fields are stored as immutable copies, so later changes to the caller's list, such
    // as a Builder's list after build(), do not reach this message.
    this.ipc_ids = Internal.immutableCopyOf("ipc_ids", ipc_ids);
    this.clientid = clientid;
    this.userid = userid;
    this.Ipcs = Internal.immutableCopyOf("Ipcs", Ipcs);
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Internal.copyOf gives the builder its own mutable list, so calls such as
    // builder.ipc_ids.add(...) leave this message's immutable list untouched.
    builder.ipc_ids = Internal.copyOf("ipc_ids", ipc_ids);
    builder.clientid = clientid;
    builder.userid = userid;
    builder.Ipcs = Internal.copyOf("Ipcs", Ipcs);
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    // Carrying the unknown fields over means that tags this class does not declare survive when a
    // message is rebuilt and encoded again.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetIpcImg)) return false;
    GetIpcImg o = (GetIpcImg) other;
    // Unknown fields count toward equality, so two messages whose declared fields are equal but
    // whose unrecognised tags differ are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && ipc_ids.equals(o.ipc_ids)
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Ipcs.equals(o.Ipcs)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose hash works out to exactly 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with a null
      // field counting as 0; for example, an unknown-fields hash of 1 and an ipc_ids hash of 2
      // give 1*37+2 = 39 before clientid is folded in.
      result = result * 37 + ipc_ids.hashCode();
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + Ipcs.hashCode();
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every present field is appended with a leading ", ", and empty lists and null fields are
    // skipped.
    if (!ipc_ids.isEmpty()) builder.append(", ipc_ids=").append(ipc_ids);
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (userid != null) builder.append(", userid=").append(userid);
    if (!Ipcs.isEmpty()) builder.append(", Ipcs=").append(Ipcs);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Replacing the first two characters swaps the leading ", " for the class prefix, so a message
    // with only clientid="a" prints GetIpcImg{clientid=a}; with nothing set the buffer is empty
    // and the result is GetIpcImg{}.
    return builder.replace(0, 2, "GetIpcImg{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetIpcImg, Builder> {
    public List<String> ipc_ids;

    public String clientid;

    public String userid;

    public List<IpcInfomation> Ipcs;

    public ErrorCode res;

    public String ErrDesc;

    /**
     * Starting with empty mutable lists lets decode append repeated elements one at a time without
     * null checks.
     */
    public Builder() {
      ipc_ids = Internal.newMutableList();
      Ipcs = Internal.newMutableList();
    }

    /**
     * Rejects lists that contain null elements, then keeps the caller's list itself rather than a
     * copy; the copy is made only when build() runs the constructor.
     */
    public Builder ipc_ids(List<String> ipc_ids) {
      Internal.checkElementsNotNull(ipc_ids);
      this.ipc_ids = ipc_ids;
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

    public Builder Ipcs(List<IpcInfomation> Ipcs) {
      Internal.checkElementsNotNull(Ipcs);
      this.Ipcs = Ipcs;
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
    public GetIpcImg build() {
      // buildUnknownFields gathers the unknown fields added during decode or carried over by
      // newBuilder.
      return new GetIpcImg(ipc_ids, clientid, userid, Ipcs, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetIpcImg extends ProtoAdapter<GetIpcImg> {
    ProtoAdapter_GetIpcImg() {
      // LENGTH_DELIMITED is the wire type used when this message is nested inside another
      // message's field.
      super(FieldEncoding.LENGTH_DELIMITED, GetIpcImg.class);
    }

    @Override
    public int encodedSize(GetIpcImg value) {
      // Must total exactly the bytes that encode writes: a null single field adds 0 and an empty
      // list adds nothing, since neither is written.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.ipc_ids)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.userid) : 0)
          + IpcInfomation.ADAPTER.asRepeated().encodedSizeWithTag(4, value.Ipcs)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetIpcImg value) throws IOException {
      // Fields are written in tag order 1 to 6, each list element as its own tagged entry, and the
      // unknown-field bytes are appended raw at the end.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.ipc_ids);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.userid);
      IpcInfomation.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.Ipcs);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ErrDesc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetIpcImg decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that must be handed to endMessage after the loop; nextTag
      // returns -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 or tag 4 appends one element, so repeated entries build up in
          // the order they arrive.
          case 1: builder.ipc_ids.add(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.Ipcs.add(IpcInfomation.ADAPTER.decode(reader)); break;
          case 5: {
            try {
              // An ErrorCode number with no matching constant is not dropped: it is stored as a
              // VARINT unknown field under tag 5, so it survives re-encoding, while res keeps
              // whatever value it already held.
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire encoding and kept as an
            // unknown field.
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
    public GetIpcImg redact(GetIpcImg value) {
      // Redaction runs each IpcInfomation element through its adapter's redact and discards
      // unknown fields, while ipc_ids, the strings and res are copied unchanged.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.Ipcs, IpcInfomation.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
