/*
 * Holds an immutable protobuf message made of a request sequence number, an ipc_id string, a
 * repeated list of MultiLinkDeviceInfo entries, an ErrorCode and an error text, together with its
 * Builder and its binary codec. Callers fill a Builder and call build(), which passes the fields
 * and any collected unknown fields to the constructor. newBuilder() goes the other way, so a
 * message can be copied, edited and rebuilt. The static ADAPTER writes tags 1, 2, 3, 9 and 10 in
 * that order, then the unknown-field bytes, and it reads by pushing each tag it meets into a fresh
 * Builder.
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

public final class IpcGetMultiLinkDeviceInfo extends Message<IpcGetMultiLinkDeviceInfo, IpcGetMultiLinkDeviceInfo.Builder> {
  public static final ProtoAdapter<IpcGetMultiLinkDeviceInfo> ADAPTER = new ProtoAdapter_IpcGetMultiLinkDeviceInfo();

  /**
   * Nothing in this class reads these constants: a field absent from the input stays null after
   * decode, so a caller who wants the zero value has to substitute the matching DEFAULT_ constant
   * itself.
   */
  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final String DEFAULT_IPC_ID = "";

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  private static final long serialVersionUID = 0L;

  /**
   * Unsigned 32-bit on the wire but held in a signed Integer, so a sent value of 3000000000 reads
   * back as -1294967296.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer req_seq;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_id;

  /**
   * equals, hashCode, toString and the adapter all use this list without a null check, so the
   * constructor must be given a list, even an empty one; a fresh Builder supplies an empty one.
   */
  @WireField(
      tag = 3,
      adapter = "com.norvivik.msg.MultiLinkDeviceInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<MultiLinkDeviceInfo> device_link_info;

  /**
   * Tags 4 to 8 are unused here, so any such field on the input ends up among the unknown fields.
   */
  @WireField(
      tag = 9,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode err_resp;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_desc;

  public IpcGetMultiLinkDeviceInfo(Integer req_seq, String ipc_id,
      List<MultiLinkDeviceInfo> device_link_info, ErrorCode err_resp, String err_desc) {
    this(req_seq, ipc_id, device_link_info, err_resp, err_desc, ByteString.EMPTY);
  }

  public IpcGetMultiLinkDeviceInfo(Integer req_seq, String ipc_id,
      List<MultiLinkDeviceInfo> device_link_info, ErrorCode err_resp, String err_desc,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.ipc_id = ipc_id;
    this.device_link_info = Internal.immutableCopyOf("device_link_info", device_link_info);
    this.err_resp = err_resp;
    this.err_desc = err_desc;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.ipc_id = ipc_id;
    // decode and callers append straight to the builder's list, so the builder is given its own
    // mutable list rather than the message's.
    builder.device_link_info = Internal.copyOf("device_link_info", device_link_info);
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    // Carrying unknown fields over lets a rebuilt message write back fields this class does not
    // recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IpcGetMultiLinkDeviceInfo)) return false;
    IpcGetMultiLinkDeviceInfo o = (IpcGetMultiLinkDeviceInfo) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(ipc_id, o.ipc_id)
        && device_link_info.equals(o.device_link_info)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, which stays valid because every field is
    // final; 0 means not yet computed, so a message whose hash really is 0 recomputes it on each
    // call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
      result = result * 37 + device_link_info.hashCode();
      result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field adds a ", name=value" piece, and the first two characters are then
    // replaced by the prefix: with only req_seq = 5 set, ", req_seq=5" becomes
    // "IpcGetMultiLinkDeviceInfo{req_seq=5}", and with nothing set the empty buffer becomes
    // "IpcGetMultiLinkDeviceInfo{}".
    StringBuilder builder = new StringBuilder();
    if (req_seq != null) builder.append(", req_seq=").append(req_seq);
    if (ipc_id != null) builder.append(", ipc_id=").append(ipc_id);
    if (!device_link_info.isEmpty()) builder.append(", device_link_info=").append(device_link_info);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    return builder.replace(0, 2, "IpcGetMultiLinkDeviceInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<IpcGetMultiLinkDeviceInfo, Builder> {
    public Integer req_seq;

    public String ipc_id;

    public List<MultiLinkDeviceInfo> device_link_info;

    public ErrorCode err_resp;

    public String err_desc;

    public Builder() {
      device_link_info = Internal.newMutableList();
    }

    public Builder req_seq(Integer req_seq) {
      this.req_seq = req_seq;
      return this;
    }

    public Builder ipc_id(String ipc_id) {
      this.ipc_id = ipc_id;
      return this;
    }

    public Builder device_link_info(List<MultiLinkDeviceInfo> device_link_info) {
      // Fails on a null element, then keeps the caller's list by reference, so edits the caller
      // makes afterwards still show up at build().
      Internal.checkElementsNotNull(device_link_info);
      this.device_link_info = device_link_info;
      return this;
    }

    public Builder err_resp(ErrorCode err_resp) {
      this.err_resp = err_resp;
      return this;
    }

    public Builder err_desc(String err_desc) {
      this.err_desc = err_desc;
      return this;
    }

    @Override
    public IpcGetMultiLinkDeviceInfo build() {
      return new IpcGetMultiLinkDeviceInfo(req_seq, ipc_id, device_link_info, err_resp, err_desc, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IpcGetMultiLinkDeviceInfo extends ProtoAdapter<IpcGetMultiLinkDeviceInfo> {
    ProtoAdapter_IpcGetMultiLinkDeviceInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, IpcGetMultiLinkDeviceInfo.class);
    }

    @Override
    public int encodedSize(IpcGetMultiLinkDeviceInfo value) {
      // Must agree with encode field for field: null fields cost nothing in both, and each list
      // element is counted as its own tag-3 record, so an empty list adds 0.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.ipc_id) : 0)
          + MultiLinkDeviceInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.device_link_info)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IpcGetMultiLinkDeviceInfo value) throws IOException {
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ipc_id);
      MultiLinkDeviceInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.device_link_info);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.err_desc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IpcGetMultiLinkDeviceInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A scalar tag seen twice keeps the later value because the setter overwrites it: tag 1
          // carrying 4 and then 7 leaves req_seq at 7.
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.device_link_info.add(MultiLinkDeviceInfo.ADAPTER.decode(reader)); break;
          case 9: {
            // A number with no ErrorCode constant is not dropped: err_resp keeps whatever it held,
            // and the raw number is stored as an unknown varint under tag 9, so re-encoding still
            // sends it.
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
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
    public IpcGetMultiLinkDeviceInfo redact(IpcGetMultiLinkDeviceInfo value) {
      // Only the nested device entries are redacted, through their own adapter; the scalar fields
      // are kept as they are and the unknown fields are dropped.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.device_link_info, MultiLinkDeviceInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
