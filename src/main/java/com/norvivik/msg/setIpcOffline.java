/*
 * Defines an immutable protobuf message, built on the Wire runtime, that carries a request
 * sequence number, a production id, and an error code and error text sent back by the server.
 * Instances come from the constructors or the nested Builder. The private adapter writes each
 * non-null field under its tag, and reads tags back into a Builder before calling build. Tags the
 * adapter does not recognise travel in unknownFields, so a decode followed by an encode keeps
 * them.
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

import okio.ByteString;

public final class setIpcOffline extends Message<setIpcOffline, setIpcOffline.Builder> {
    public static final ProtoAdapter<setIpcOffline> ADAPTER = new ProtoAdapter_setIpcOffline();
    public static final Integer DEFAULT_REQ_SEQ = 0;
    private static final long serialVersionUID = 0L;
    public static final Integer DEFAULT_PRODUCTION_ID = 0;

    public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

    public static final String DEFAULT_ERR_DESC = "";
/**
 * Written as an unsigned 32-bit varint under tag 1; a null value is left out of the output
 * entirely.
 */
@WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer req_seq;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer production_id;

  /**
   * 服务器返回给当前客户端的错误码
   */
  @WireField(
      tag = 4,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode err_resp;

  /**
   * 服务器返回给当前客户端的错误信息
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_desc;

    /**
     * Builds a message with no unknown fields by delegating with ByteString.EMPTY.
     */
    public setIpcOffline(Integer req_seq,Integer production_id, ErrorCode err_resp,String err_desc) {
        this(req_seq,production_id, err_resp, err_desc,ByteString.EMPTY);
    }

    /**
     * Used by build(); the superclass keeps unknownFields so that encode can append those bytes
     * unchanged after the known fields.
     */
    public setIpcOffline(Integer req_seq,Integer production_id, ErrorCode err_resp, String err_desc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.req_seq = req_seq;
        this.production_id = production_id;
        this.err_resp = err_resp;
        this.err_desc = err_desc;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown bytes, so calling build() on an untouched copy yields
        // an equal message.
        Builder builder = new Builder();
        builder.req_seq = req_seq;
        builder.production_id = production_id;
        builder.err_resp = err_resp;
        builder.err_desc = err_desc;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof setIpcOffline)) return false;
        setIpcOffline o = (setIpcOffline)other;
        // Unknown bytes count toward equality, so two messages with the same declared fields but
        // different unrecognised tags are not equal; Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(req_seq, o.req_seq)
                && Internal.equals(production_id, o.production_id)
                && Internal.equals(err_resp, o.err_resp)
                && Internal.equals(err_desc, o.err_desc);
    }

    @Override
    public int hashCode() {
        // Computed lazily and cached in the inherited hashCode field. A result of 0 looks the same
        // as "not computed yet", so it is recomputed on every call. A null field adds 0 before the
        // next multiply by 37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
            result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
            result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
            result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is appended with a leading ", ", and the replace below swaps those
        // first two characters for the class prefix. For example, req_seq=7 alone gives ",
        // req_seq=7" and then "setIpcOffline{req_seq=7}". With every field null, the empty buffer
        // becomes "setIpcOffline{}".
        if (req_seq != null) builder.append(", req_seq=").append(req_seq);
        if (production_id != null) builder.append(", production_id=").append(production_id);

        if (err_resp != null) builder.append(", err_resp=").append(err_resp);
        if (err_desc != null) builder.append(", err_desc=").append(err_desc);
        return builder.replace(0, 2, "setIpcOffline{").append('}').toString();
    }

    private static final class ProtoAdapter_setIpcOffline extends ProtoAdapter<setIpcOffline> {
        ProtoAdapter_setIpcOffline() {
            super(FieldEncoding.LENGTH_DELIMITED, setIpcOffline.class);
        }

        @Override
        public int encodedSize(setIpcOffline value) {
            // Must equal exactly the bytes that encode writes: a null field counts 0 here and is
            // skipped there, and unknown bytes are counted at their raw size because they are
            // written verbatim.
            return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
                    +(value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
                    +(value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.err_resp) : 0)
                    + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.err_desc) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, setIpcOffline value) throws IOException {
            if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
            if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
            if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.err_resp);
            if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.err_desc);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public setIpcOffline decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket this message's length-delimited body; nextTag
            // returns -1 once the body is used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
                    // A number outside ErrorCode's constants makes the enum adapter throw. The raw
                    // number is then kept as a VARINT unknown field under tag 4 and err_resp stays
                    // null, so re-encoding still emits the original value.
                    case 4: {
                        try {
                            builder.err_resp(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 5: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
                    // Any other tag, tag 3 included, is read with the raw adapter for its wire
                    // type and kept as an unknown field rather than dropped.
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
        public setIpcOffline redact(setIpcOffline value) {
            // Keeps every declared field, the error text included, and discards only the unknown
            // bytes.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * A mutable holder with no checks: the setters return this for chaining, and build() accepts
     * null in any field.
     */
    public static final class Builder extends Message.Builder<setIpcOffline, Builder> {
        public Integer req_seq;
        public Integer production_id;
        public ErrorCode err_resp;
        public String err_desc;

        public Builder req_seq(Integer req_seq){
            this.req_seq = req_seq;
            return this;
        }

        public Builder production_id(Integer production_id){
            this.production_id = production_id;
            return this;
        }

        /**
         * 服务器返回给当前客户端的错误码
         */
        public Builder err_resp(ErrorCode err_resp) {
            this.err_resp = err_resp;
            return this;
        }

        /**
         * 服务器返回给当前客户端的错误信息
         */
        public Builder err_desc(String err_desc) {
            this.err_desc = err_desc;
            return this;
        }

        @Override
        public setIpcOffline build() {
            return new setIpcOffline(req_seq, production_id, err_resp, err_desc, super.buildUnknownFields());
        }
    }
}
