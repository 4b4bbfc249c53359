/*
 * Defines an immutable Wire-based protobuf message with seven optional fields: string identifiers
 * for a user, an IPC, a client and a file, an ErrorCode result, error text and an RTSP URL.
 * Callers create it through the nested Builder or the constructors. The private adapter writes the
 * non-null fields in tag order 1 to 7, followed by any retained unknown bytes, and parses bytes
 * back through a Builder. Unrecognised tags and unrecognised enum numbers survive a decode and
 * encode round trip as unknown fields.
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

public final class stopDownloadFile extends Message<stopDownloadFile, stopDownloadFile.Builder> {
    public static final ProtoAdapter<stopDownloadFile> ADAPTER = new ProtoAdapter_stopDownloadFile();
    /**
     * Neither the constructors nor decode apply these DEFAULT_* constants, so an absent field
     * stays null in the instance.
     */
    public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;
    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_USER_ID = "";

    public static final String DEFAULT_IPC_UUID = "";

    public static final String DEFAULT_CLIENTID = "";

    public static final String DEFAULT_FILE_ID = "";
    public static final String DEFAULT_ERRDESC = "";
    public static final String DEFAULT_RTSP_URL = "";

  /**
   * The strings at tags 1 to 4 and 6 to 7 are length-delimited on the wire; an empty string is
   * still written, whereas null is skipped.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_uuid;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientid;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String file_id;

  /**
   * Error response code for client
   */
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

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String rtsp_url;

    /**
     * Delegates with an empty unknown-field buffer, so a message made this way encodes only its
     * seven declared fields.
     */
    public stopDownloadFile(String user_id, String ipc_uuid, String clientid,String file_id,ErrorCode res,String ErrDesc,String rtsp_url) {
        this(user_id, ipc_uuid, clientid,file_id,res,ErrDesc,rtsp_url,ByteString.EMPTY);
    }

    /**
     * build() relies on this argument order. Swapping two String arguments still compiles but
     * silently moves data from one field to another.
     */
    public stopDownloadFile(String user_id, String ipc_uuid, String clientid,String file_id,ErrorCode res, String ErrDesc,String rtsp_url, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.user_id = user_id;
        this.ipc_uuid = ipc_uuid;
        this.clientid = clientid;
        this.file_id = file_id;
        this.res = res;
        this.ErrDesc = ErrDesc;
        this.rtsp_url = rtsp_url;
    }

    @Override
    public Builder newBuilder() {
        // Copies all seven fields and the unknown bytes, so newBuilder().build() equals this
        // message; this is the way to derive a changed copy of an immutable instance.
        Builder builder = new Builder();
        builder.user_id = user_id;
        builder.ipc_uuid = ipc_uuid;
        builder.clientid = clientid;
        builder.file_id = file_id;
        builder.res = res;
        builder.ErrDesc = ErrDesc;
        builder.rtsp_url = rtsp_url;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof stopDownloadFile)) return false;
        stopDownloadFile o = (stopDownloadFile) other;
        // Equality also requires identical unknown bytes, so a decoded message that carried an
        // unrecognised tag differs from one built with the same seven values.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(user_id, o.user_id)
                && Internal.equals(ipc_uuid, o.ipc_uuid)
                && Internal.equals(clientid, o.clientid)
                && Internal.equals(file_id, o.file_id)
                && Internal.equals(res, o.res)
                && Internal.equals(ErrDesc, o.ErrDesc)
                && Internal.equals(rtsp_url, o.rtsp_url);
    }

    @Override
    public int hashCode() {
        // Cached after first use, unless the result is 0, which is recomputed on every call. The
        // fold depends on order, so moving a value from one field to another generally changes the
        // hash.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            result = result * 37 + (ipc_uuid != null ? ipc_uuid.hashCode() : 0);
            result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
            result = result * 37 + (file_id != null ? file_id.hashCode() : 0);
            result = result * 37 + (res != null ? res.hashCode() : 0);
            result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
            result = result * 37 + (rtsp_url != null ? rtsp_url.hashCode() : 0);

            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Null fields are left out, and text is appended without quoting. For example, clientid
        // "c9" and file_id "f1" give ", clientid=c9, file_id=f1", which the replace turns into
        // "stopDownloadFile{clientid=c9, file_id=f1}".
        if (user_id != null) builder.append(", user_id=").append(user_id);
        if (ipc_uuid != null) builder.append(", ipc_uuid=").append(ipc_uuid);
        if (clientid != null) builder.append(", clientid=").append(clientid);
        if (file_id != null) builder.append(", file_id=").append(file_id);
        if (res != null) builder.append(", res=").append(res);
        if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
        if (rtsp_url != null) builder.append(", rtsp_url=").append(rtsp_url);
        return builder.replace(0, 2, "stopDownloadFile{").append('}').toString();
    }

    private static final class ProtoAdapter_stopDownloadFile extends ProtoAdapter<stopDownloadFile> {
        ProtoAdapter_stopDownloadFile() {
            super(FieldEncoding.LENGTH_DELIMITED, stopDownloadFile.class);
        }

        @Override
        public int encodedSize(stopDownloadFile value) {
            // Adds up each field's size including its tag header, matching encode field for field;
            // any field added to encode must be counted here as well.
            return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
                    + (value.ipc_uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.ipc_uuid) : 0)
                    + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.clientid) : 0)
                    + (value.file_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.file_id) : 0)
                    +(value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.res) : 0)
                    + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.ErrDesc) : 0)
                    + (value.rtsp_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.rtsp_url) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, stopDownloadFile value) throws IOException {
            // Fields go out in ascending tag order and the unknown bytes are written raw at the
            // end. Decode accepts tags in any order, so this order only shapes the output bytes.
            if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
            if (value.ipc_uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ipc_uuid);
            if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.clientid);
            if (value.file_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.file_id);
            if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.res);
            if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ErrDesc);
            if (value.rtsp_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.rtsp_url);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public stopDownloadFile decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token must go back to endMessage after the loop so the reader closes exactly
            // this message's length-delimited scope.
            long token = reader.beginMessage();
            // If a tag appears twice, the later setter call overwrites the earlier one, so the
            // last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.user_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.ipc_uuid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.clientid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.file_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    // An enum number that ErrorCode does not define throws. The number is kept as
                    // a VARINT unknown field under tag 5 and res stays null, so the value is not
                    // lost on re-encoding.
                    case 5:
                        try {
                            builder.res(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 6:
                        builder.ErrDesc(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.rtsp_url(ProtoAdapter.STRING.decode(reader));
                        break;
                    // Any tag not handled above is kept with its own wire type so encode can emit
                    // it again after the known fields.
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

        /**
         * Drops only the unknown bytes; the identifiers, URL and error text all carry over
         * unchanged.
         */
        @Override
        public stopDownloadFile redact(stopDownloadFile value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * The public fields can be set directly or through the chaining setters; build() does no
     * validation, so any subset of fields may be null.
     */
    public static final class Builder extends Message.Builder<stopDownloadFile, Builder> {
        /**
         * user unique id
         */
        public String user_id;

        public String ipc_uuid;

        public String clientid;

        public String file_id;

        public ErrorCode res;
        public String ErrDesc;
        public String rtsp_url;

        public Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        public Builder ipc_uuid(String ipc_uuid) {
            this.ipc_uuid = ipc_uuid;
            return this;
        }

        public Builder clientid(String clientid) {
            this.clientid = clientid;
            return this;
        }

        public Builder file_id(String file_id) {
            this.file_id = file_id;
            return this;
        }

        /**
         * Error response code for client
         */

        public Builder res(ErrorCode res) {
            this.res = res;
            return this;
        }
        public Builder ErrDesc(String ErrDesc) {
            this.ErrDesc = ErrDesc;
            return this;
        }

        public Builder rtsp_url(String rtsp_url) {
            this.rtsp_url = rtsp_url;
            return this;
        }

        @Override
        public stopDownloadFile build() {
            // Passes the fields in constructor order and hands over the unknown bytes gathered by
            // addUnknownField during decode or newBuilder.
            return new stopDownloadFile(user_id, ipc_uuid, clientid,file_id,res,ErrDesc,rtsp_url, super.buildUnknownFields());
        }
    }
}
