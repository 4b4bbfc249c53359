/*
 * Immutable protobuf message, built on the Wire library, that carries req_seq, production_id,
 * get_day, a repeated list of IpcFile entries, an ErrorCode with a text description, and limit,
 * offset and allnum. Callers fill a Builder and call build(), which freezes the IpcFile list into
 * an immutable copy; newBuilder() reverses this for edits. ADAPTER converts instances to protobuf
 * bytes and back. It writes only non-null fields, by tag, and keeps unrecognized tags as
 * unknownFields so they survive a decode-then-encode round trip.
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

public final class GetIpcDayFileInfo extends Message<GetIpcDayFileInfo, GetIpcDayFileInfo.Builder> {
  /**
   * Shared codec for sizing, encoding, decoding and redaction; the constructor hands it to the
   * superclass, so the message serializes through it.
   */
  public static final ProtoAdapter<GetIpcDayFileInfo> ADAPTER = new ProtoAdapter_GetIpcDayFileInfo();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor and decode leave an absent field null rather than filling in these DEFAULT_
   * values, so readers must apply the defaults themselves.
   */
  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final String DEFAULT_GET_DAY = "";

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  public static final Integer DEFAULT_LIMIT = 0;

  public static final Integer DEFAULT_OFFSET = 0;

  public static final Integer DEFAULT_ALLNUM = 0;

  /**
   * Declared UINT32, so a negative Java value is written as its unsigned 32-bit pattern: -1 goes
   * out as 4294967295 in a 5-byte varint.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer req_seq;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer production_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String get_day;

  /**
   * Never null on a built message: the constructor copies it into an immutable list, and a message
   * without tag 4 decodes to an empty list.
   */
  @WireField(
      adapter = "com.norvivik.msg.IpcFile#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 4
  )
  public final List<IpcFile> ipcfiles;

  @WireField(
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER",
      tag = 5
  )
  public final ErrorCode err_resp;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 6
  )
  public final String err_desc;

  /**
   * Declared INT32, so a negative value is sign-extended to 64 bits on the wire: limit = -1 takes
   * 1 key byte plus 10 value bytes, 11 in all.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 9
  )
  public final Integer limit;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 10
  )
  public final Integer offset;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 11
  )
  public final Integer allnum;

  public GetIpcDayFileInfo(Integer req_seq, Integer production_id, String get_day, List<IpcFile> ipcfiles, ErrorCode err_resp, String err_desc, Integer limit, Integer offset, Integer allnum) {
    this(req_seq, production_id, get_day, ipcfiles, err_resp, err_desc, limit, offset, allnum, ByteString.EMPTY);
  }

  public GetIpcDayFileInfo(Integer req_seq, Integer production_id, String get_day, List<IpcFile> ipcfiles, ErrorCode err_resp, String err_desc, Integer limit, Integer offset, Integer allnum, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.get_day = get_day;
    // Wire's immutableCopyOf rejects a null list or a null element, and the copy detaches the
    // message from later changes to the builder's or caller's list.
    this.ipcfiles = Internal.immutableCopyOf("ipcfiles", ipcfiles);
    this.err_resp = err_resp;
    this.err_desc = err_desc;
    this.limit = limit;
    this.offset = offset;
    this.allnum = allnum;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    builder.get_day = get_day;
    builder.ipcfiles = Internal.copyOf("ipcfiles", ipcfiles);
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    builder.limit = limit;
    builder.offset = offset;
    builder.allnum = allnum;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetIpcDayFileInfo)) return false;
    GetIpcDayFileInfo o = (GetIpcDayFileInfo) other;
    // unknownFields are compared too, so two messages with equal declared fields still differ if
    // they carried different unrecognized tags; ipcfiles needs no null check because the
    // constructor guarantees a list.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(get_day, o.get_day)
        && ipcfiles.equals(o.ipcfiles)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc)
        && Internal.equals(limit, o.limit)
        && Internal.equals(offset, o.offset)
        && Internal.equals(allnum, o.allnum);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
    // message whose hash really is 0 is recomputed on every call. Each field folds in as result *
    // 37 + its hash, with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + (get_day != null ? get_day.hashCode() : 0);
      result = result * 37 + ipcfiles.hashCode();
      result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      result = result * 37 + (offset != null ? offset.hashCode() : 0);
      result = result * 37 + (allnum != null ? allnum.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps that first
    // separator for the class-name prefix. With only req_seq = 5 set the result is
    // "GetIpcDayFileInfo{req_seq=5}"; with nothing set, replace clamps to the empty buffer and
    // gives "GetIpcDayFileInfo{}".
    StringBuilder builder = new StringBuilder();
    if (req_seq != null) builder.append(", req_seq=").append(req_seq);
    if (production_id != null) builder.append(", production_id=").append(production_id);
    if (get_day != null) builder.append(", get_day=").append(get_day);
    if (!ipcfiles.isEmpty()) builder.append(", ipcfiles=").append(ipcfiles);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    if (limit != null) builder.append(", limit=").append(limit);
    if (offset != null) builder.append(", offset=").append(offset);
    if (allnum != null) builder.append(", allnum=").append(allnum);
    return builder.replace(0, 2, "GetIpcDayFileInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetIpcDayFileInfo, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public String get_day;

    public List<IpcFile> ipcfiles;

    public ErrorCode err_resp;

    public String err_desc;

    public Integer limit;

    public Integer offset;

    public Integer allnum;

    public Builder() {
      ipcfiles = Internal.newMutableList();
    }

    public Builder req_seq(Integer req_seq) {
      this.req_seq = req_seq;
      return this;
    }

    public Builder production_id(Integer production_id) {
      this.production_id = production_id;
      return this;
    }

    public Builder get_day(String get_day) {
      this.get_day = get_day;
      return this;
    }

    /**
     * Throws if the list or any element is null; the list is kept by reference, so the caller's
     * later changes show up until build() copies it.
     */
    public Builder ipcfiles(List<IpcFile> ipcfiles) {
      Internal.checkElementsNotNull(ipcfiles);
      this.ipcfiles = ipcfiles;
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

    public Builder limit(Integer limit) {
      this.limit = limit;
      return this;
    }

    public Builder offset(Integer offset) {
      this.offset = offset;
      return this;
    }

    public Builder allnum(Integer allnum) {
      this.allnum = allnum;
      return this;
    }

    @Override
    public GetIpcDayFileInfo build() {
      return new GetIpcDayFileInfo(req_seq, production_id, get_day, ipcfiles, err_resp, err_desc, limit, offset, allnum, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetIpcDayFileInfo extends ProtoAdapter<GetIpcDayFileInfo> {
    ProtoAdapter_GetIpcDayFileInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, GetIpcDayFileInfo.class);
    }

    @Override
    public int encodedSize(GetIpcDayFileInfo value) {
      // Must agree byte for byte with encode, since an enclosing message writes this count as a
      // length prefix. Null fields and an empty ipcfiles list add 0. Example: req_seq = 300 alone
      // takes 1 key byte plus a 2-byte varint, so 3 bytes plus any unknownFields.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + (value.get_day != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.get_day) : 0)
          + IpcFile.ADAPTER.asRepeated().encodedSizeWithTag(4, value.ipcfiles)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.err_desc) : 0)
          + (value.limit != null ? ProtoAdapter.INT32.encodedSizeWithTag(9, value.limit) : 0)
          + (value.offset != null ? ProtoAdapter.INT32.encodedSizeWithTag(10, value.offset) : 0)
          + (value.allnum != null ? ProtoAdapter.INT32.encodedSizeWithTag(11, value.allnum) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetIpcDayFileInfo value) throws IOException {
      // Fields go out in ascending tag order and unknownFields are appended last, so re-encoding a
      // decoded message moves unrecognized tags after the declared ones.
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      if (value.get_day != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.get_day);
      IpcFile.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.ipcfiles);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.err_desc);
      if (value.limit != null) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.limit);
      if (value.offset != null) ProtoAdapter.INT32.encodeWithTag(writer, 10, value.offset);
      if (value.allnum != null) ProtoAdapter.INT32.encodeWithTag(writer, 11, value.allnum);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetIpcDayFileInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessage after the loop, where
      // nextTag has returned -1 at the end of this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.get_day(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag 4 occurrence is one IpcFile, appended in wire order; a repeated scalar tag
          // instead overwrites, so the last value wins.
          case 4: builder.ipcfiles.add(IpcFile.ADAPTER.decode(reader)); break;
          case 5: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.limit(ProtoAdapter.INT32.decode(reader)); break;
          case 10: builder.offset(ProtoAdapter.INT32.decode(reader)); break;
          case 11: builder.allnum(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Any other tag, including 7 and 8, is read with the raw adapter for its wire type and
            // stored, so it is preserved.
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
    public GetIpcDayFileInfo redact(GetIpcDayFileInfo value) {
      // Redacts each nested IpcFile through its own adapter and drops unknownFields; the scalar
      // fields are copied unchanged.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.ipcfiles, IpcFile.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
