/*
 * Defines an immutable protobuf message that carries a uint32 sequence number, a string id, a
 * repeated list of FingerPrintScence messages, an ErrorCode and an error text, together with its
 * Wire encoding. Callers fill a Builder or call a constructor, and ProtoAdapter_HomeNotice's
 * counterpart here, ProtoAdapter_IPCGetLockFingerPrint, converts between instances and bytes. The
 * list is copied when it moves between builder and message, so neither side sees the other's
 * changes. Unrecognised tags, and ErrorCode numbers with no matching constant, are kept as unknown
 * fields and written out again.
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

public final class IPCGetLockFingerPrint extends Message<IPCGetLockFingerPrint, IPCGetLockFingerPrint.Builder> {
  public static final ProtoAdapter<IPCGetLockFingerPrint> ADAPTER = new ProtoAdapter_IPCGetLockFingerPrint();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final String DEFAULT_IPC_ID = "";

  /**
   * Not applied by this code: when tag 8 is absent or unrecognised, err_resp stays null.
   */
  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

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
   * Repeated, and each element is written under its own tag 3; an empty list writes nothing.
   */
  @WireField(
      tag = 3,
      adapter = "com.norvivik.msg.FingerPrintScence#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<FingerPrintScence> FPScences;

  /**
   * Tags 4 to 7 are not handled by decode, so any such tag in the input ends up among the unknown
   * fields.
   */
  @WireField(
      tag = 8,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode err_resp;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_desc;

  public IPCGetLockFingerPrint(Integer req_seq, String ipc_id, List<FingerPrintScence> FPScences, ErrorCode err_resp, String err_desc) {
    this(req_seq, ipc_id, FPScences, err_resp, err_desc, ByteString.EMPTY);
  }

  public IPCGetLockFingerPrint(Integer req_seq, String ipc_id, List<FingerPrintScence> FPScences, ErrorCode err_resp, String err_desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.ipc_id = ipc_id;
    // The message keeps an immutable copy, so later changes to the caller's or the builder's list
    // do not reach it.
    this.FPScences = Internal.immutableCopyOf("FPScences", FPScences);
    this.err_resp = err_resp;
    this.err_desc = err_desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.ipc_id = ipc_id;
    // A mutable copy, so that editing the builder's list leaves this message's list unchanged.
    builder.FPScences = Internal.copyOf("FPScences", FPScences);
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IPCGetLockFingerPrint)) return false;
    IPCGetLockFingerPrint o = (IPCGetLockFingerPrint) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(ipc_id, o.ipc_id)
        && FPScences.equals(o.FPScences)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
      result = result * 37 + FPScences.hashCode();
      result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (req_seq != null) builder.append(", req_seq=").append(req_seq);
    if (ipc_id != null) builder.append(", ipc_id=").append(ipc_id);
    // An empty list is left out of the text entirely, just like a null scalar field.
    if (!FPScences.isEmpty()) builder.append(", FPScences=").append(FPScences);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    return builder.replace(0, 2, "IPCGetLockFingerPrint{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<IPCGetLockFingerPrint, Builder> {
    public Integer req_seq;

    public String ipc_id;

    public List<FingerPrintScence> FPScences;

    public ErrorCode err_resp;

    public String err_desc;

    public Builder() {
      // Starts with an empty mutable list so that decode can append to it straight away without
      // setting it first.
      FPScences = Internal.newMutableList();
    }

    public Builder req_seq(Integer req_seq) {
      this.req_seq = req_seq;
      return this;
    }

    public Builder ipc_id(String ipc_id) {
      this.ipc_id = ipc_id;
      return this;
    }

    /**
     * Rejects null elements, then stores the caller's list itself; changes the caller makes before
     * build() are therefore seen, and decode's add() on it calls that list's own add.
     */
    public Builder FPScences(List<FingerPrintScence> FPScences) {
      Internal.checkElementsNotNull(FPScences);
      this.FPScences = FPScences;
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
    public IPCGetLockFingerPrint build() {
      return new IPCGetLockFingerPrint(req_seq, ipc_id, FPScences, err_resp, err_desc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IPCGetLockFingerPrint extends ProtoAdapter<IPCGetLockFingerPrint> {
    ProtoAdapter_IPCGetLockFingerPrint() {
      super(FieldEncoding.LENGTH_DELIMITED, IPCGetLockFingerPrint.class);
    }

    @Override
    public int encodedSize(IPCGetLockFingerPrint value) {
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.ipc_id) : 0)
          + FingerPrintScence.ADAPTER.asRepeated().encodedSizeWithTag(3, value.FPScences)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(8, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IPCGetLockFingerPrint value) throws IOException {
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ipc_id);
      FingerPrintScence.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.FPScences);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 8, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.err_desc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IPCGetLockFingerPrint decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-3 occurrence appends one decoded element, so the list keeps the order in
          // which the elements appeared on the wire.
          case 3: builder.FPScences.add(FingerPrintScence.ADAPTER.decode(reader)); break;
          case 8: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 9: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read by its wire type and kept as an unknown field, so a round trip
            // does not lose it.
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
    public IPCGetLockFingerPrint redact(IPCGetLockFingerPrint value) {
      Builder builder = value.newBuilder();
      // Each list element is replaced by its own adapter's redacted form; the scalar fields have
      // no redaction marks, so they are kept.
      Internal.redactElements(builder.FPScences, FingerPrintScence.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
