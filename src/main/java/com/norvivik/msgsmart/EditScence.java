/*
 * Holds one immutable protobuf message with a client id, a user id, a nested ScenceEntity, two
 * repeated lists of ScenceDeviceEntity and IpcInfomation items, a with_baseinfo flag, a result
 * ErrorCode and an error description. Builder gathers the values, and build() passes them to the
 * full constructor, which freezes both lists into immutable copies. newBuilder reverses this,
 * handing back mutable copies of the lists. ProtoAdapter_EditScence, exposed as ADAPTER, sizes,
 * encodes, decodes and redacts messages. It appends each repeated element as it is read and keeps
 * unrecognised tags as unknown fields that are written back unchanged.
 */
package com.norvivik.msgsmart;

import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.IpcInfomation;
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

public final class EditScence extends Message<EditScence, EditScence.Builder> {
  /**
   * Each constructor passes this shared adapter to Message, so encoding any instance goes through
   * ProtoAdapter_EditScence.
   */
  public static final ProtoAdapter<EditScence> ADAPTER = new ProtoAdapter_EditScence();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final Boolean DEFAULT_WITH_BASEINFO = false;

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  /**
   * Tag numbers identify fields on the wire and are numbered separately from EditRoom's, so res is
   * tag 7 here but tag 6 there.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userid;

  @WireField(
      tag = 3,
      adapter = "com.norvivik.msgsmart.ScenceEntity#ADAPTER"
  )
  public final ScenceEntity myscence;

  /**
   * Each element is its own tag 4 record, and list order is kept. An empty list writes nothing and
   * so decodes back to an empty list.
   */
  @WireField(
      tag = 4,
      adapter = "com.norvivik.msgsmart.ScenceDeviceEntity#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ScenceDeviceEntity> scence_device;

  /**
   * Like scence_device, each IpcInfomation becomes a separate tag 5 record, in list order.
   */
  @WireField(
      tag = 5,
      adapter = "com.norvivik.msg.IpcInfomation#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<IpcInfomation> error_ipcs;

  /**
   * This is a Boolean, so there are three states: null is left off the wire, but false is still
   * written because only null is skipped.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean with_baseinfo;

  @WireField(
      tag = 7,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  public EditScence(String clientid, String userid, ScenceEntity myscence,
      List<ScenceDeviceEntity> scence_device, List<IpcInfomation> error_ipcs, Boolean with_baseinfo,
      ErrorCode res, String ErrDesc) {
    this(clientid, userid, myscence, scence_device, error_ipcs, with_baseinfo, res, ErrDesc, ByteString.EMPTY);
  }

  public EditScence(String clientid, String userid, ScenceEntity myscence,
      List<ScenceDeviceEntity> scence_device, List<IpcInfomation> error_ipcs, Boolean with_baseinfo,
      ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    this.myscence = myscence;
    // Immutable copies mean later changes to the Builder's lists, or to the lists passed in, do
    // not reach this instance. equals, hashCode and toString call these lists with no null checks.
    this.scence_device = Internal.immutableCopyOf("scence_device", scence_device);
    this.error_ipcs = Internal.immutableCopyOf("error_ipcs", error_ipcs);
    this.with_baseinfo = with_baseinfo;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    builder.myscence = myscence;
    // Mutable copies let a caller, or redact, edit the builder's lists in place without touching
    // this message's frozen lists.
    builder.scence_device = Internal.copyOf("scence_device", scence_device);
    builder.error_ipcs = Internal.copyOf("error_ipcs", error_ipcs);
    builder.with_baseinfo = with_baseinfo;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EditScence)) return false;
    EditScence o = (EditScence) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(myscence, o.myscence)
        && scence_device.equals(o.scence_device)
        && error_ipcs.equals(o.error_ipcs)
        && Internal.equals(with_baseinfo, o.with_baseinfo)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // This uses the same lazy cache as EditRoom: the inherited hashCode field is 0 until the first
    // computation. The list hashes also depend on element order.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (myscence != null ? myscence.hashCode() : 0);
      result = result * 37 + scence_device.hashCode();
      result = result * 37 + error_ipcs.hashCode();
      result = result * 37 + (with_baseinfo != null ? with_baseinfo.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (userid != null) builder.append(", userid=").append(userid);
    if (myscence != null) builder.append(", myscence=").append(myscence);
    // Empty lists are skipped just like null scalars, so a message with only empty lists and null
    // fields prints as "EditScence{}".
    if (!scence_device.isEmpty()) builder.append(", scence_device=").append(scence_device);
    if (!error_ipcs.isEmpty()) builder.append(", error_ipcs=").append(error_ipcs);
    if (with_baseinfo != null) builder.append(", with_baseinfo=").append(with_baseinfo);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    return builder.replace(0, 2, "EditScence{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<EditScence, Builder> {
    public String clientid;

    public String userid;

    public ScenceEntity myscence;

    public List<ScenceDeviceEntity> scence_device;

    public List<IpcInfomation> error_ipcs;

    public Boolean with_baseinfo;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
      // The lists start empty rather than null, so decode can call add on them directly and
      // build() gets lists even when nothing is set.
      scence_device = Internal.newMutableList();
      error_ipcs = Internal.newMutableList();
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    public Builder myscence(ScenceEntity myscence) {
      this.myscence = myscence;
      return this;
    }

    public Builder scence_device(List<ScenceDeviceEntity> scence_device) {
      // Null elements are rejected here, but the list itself is kept by reference until build()
      // copies it. Any change the caller makes to it before build() still shows up in the message.
      Internal.checkElementsNotNull(scence_device);
      this.scence_device = scence_device;
      return this;
    }

    public Builder error_ipcs(List<IpcInfomation> error_ipcs) {
      // The same rule applies as for scence_device: elements are checked for null, and the list is
      // stored by reference until build() copies it.
      Internal.checkElementsNotNull(error_ipcs);
      this.error_ipcs = error_ipcs;
      return this;
    }

    public Builder with_baseinfo(Boolean with_baseinfo) {
      this.with_baseinfo = with_baseinfo;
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
    public EditScence build() {
      // Building twice from one Builder gives two messages with independent frozen lists, since
      // the constructor copies them each time.
      return new EditScence(clientid, userid, myscence, scence_device, error_ipcs, with_baseinfo, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_EditScence extends ProtoAdapter<EditScence> {
    ProtoAdapter_EditScence() {
      super(FieldEncoding.LENGTH_DELIMITED, EditScence.class);
    }

    @Override
    public int encodedSize(EditScence value) {
      // Repeated adapters add up each element's tagged size and give 0 for an empty list, so the
      // lists need no checks here. The total must equal what encode writes, or an enclosing length
      // prefix goes wrong.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + (value.myscence != null ? ScenceEntity.ADAPTER.encodedSizeWithTag(3, value.myscence) : 0)
          + ScenceDeviceEntity.ADAPTER.asRepeated().encodedSizeWithTag(4, value.scence_device)
          + IpcInfomation.ADAPTER.asRepeated().encodedSizeWithTag(5, value.error_ipcs)
          + (value.with_baseinfo != null ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.with_baseinfo) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(7, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EditScence value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      if (value.myscence != null) ScenceEntity.ADAPTER.encodeWithTag(writer, 3, value.myscence);
      // Each element is written under its own tag, in list order. For example, two devices produce
      // two separate tag 4 records.
      ScenceDeviceEntity.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.scence_device);
      IpcInfomation.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.error_ipcs);
      if (value.with_baseinfo != null) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.with_baseinfo);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 7, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.ErrDesc);
      // Unknown fields go after the known ones as raw bytes, so tags this class lacks round-trip
      // unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EditScence decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bound the read to this message's bytes, and nextTag returns -1
      // at that limit.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.myscence(ScenceEntity.ADAPTER.decode(reader)); break;
          // Repeated tags append instead of replace, so three tag 4 records give a list of three
          // devices in the order they arrived. Scalar tags seen twice keep the last value.
          case 4: builder.scence_device.add(ScenceDeviceEntity.ADAPTER.decode(reader)); break;
          case 5: builder.error_ipcs.add(IpcInfomation.ADAPTER.decode(reader)); break;
          case 6: builder.with_baseinfo(ProtoAdapter.BOOL.decode(reader)); break;
          case 7: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An ErrorCode number with no constant is kept as a VARINT unknown field under tag
              // 7, so it is re-encoded even though res stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the generic adapter for its wire type and stored, so
            // newer fields survive a decode followed by an encode.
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
    public EditScence redact(EditScence value) {
      Builder builder = value.newBuilder();
      // The nested scene and every list element go through their own adapters' redact.
      // redactElements rewrites the builder's lists in place, which touches only the mutable
      // copies from newBuilder, not the original message.
      if (builder.myscence != null) builder.myscence = ScenceEntity.ADAPTER.redact(builder.myscence);
      Internal.redactElements(builder.scence_device, ScenceDeviceEntity.ADAPTER);
      Internal.redactElements(builder.error_ipcs, IpcInfomation.ADAPTER);
      // Clearing unknown fields keeps unrecognised tags out of the redacted copy, while the
      // strings, the flag and res stay as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
