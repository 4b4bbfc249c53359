/*
 * Represents one immutable protobuf message with seven optional fields and maps it to and from
 * bytes through the Wire library. Callers fill a Builder and call build(), or start from
 * newBuilder() on an existing message to change a copy. The ADAPTER constant encodes each non-null
 * field with its tag followed by any preserved unrecognised bytes. Decoding walks tags into a
 * fresh Builder, so a field missing from the input is null afterwards. Equality and hashing cover
 * the named fields and the unrecognised bytes alike.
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

public final class IpcReportScence extends
		Message<IpcReportScence, IpcReportScence.Builder> {
	private static final long serialVersionUID = 0L;

	/**
	 * The constructor hands this shared adapter to Message, which is how encoding any instance
	 * reaches the nested adapter below.
	 */
	public static final ProtoAdapter<IpcReportScence> ADAPTER = new ProtoAdapter_IpcReportScence();

	public static final Integer DEFAULT_REQ_SEQ = Integer.valueOf(0);

	public static final Integer DEFAULT_PRODUCTION_ID = Integer.valueOf(0);

	public static final String DEFAULT_SCENCE_UUID = "";

	public static final String DEFAULT_SENSOR_MAC = "";

	public static final Integer DEFAULT_CHILD_NUMBER = Integer.valueOf(0);

	public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

	public static final String DEFAULT_ERR_DESC = "";

	/**
	 * 报文序列号
	 */
	@WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
	public final Integer req_seq;

	/**
	 * 生产者id
	 */
	@WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
	public final Integer production_id;

	/**
	 * 场景uuid
	 */
	@WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
	public final String scence_uuid;

	/**
	 * 传感器mac
	 */
	@WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
	public final String sensor_mac;

	/**
	 * Encoded as UINT32, so on the wire it is an unsigned varint, although Java holds it in a
	 * signed Integer.
	 */
	@WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
	public final Integer child_number;

	/**
	 * 错误回应
	 */
	@WireField(tag = 6, adapter = "com.norvivik.msg.ErrorCode#ADAPTER")
	public final ErrorCode err_resp;

	/**
	 * 错误描述
	 */
	@WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING")
	public final String err_desc;

	/**
	 * For new messages; supplies ByteString.EMPTY, so no unrecognised fields are attached.
	 */
	public IpcReportScence(Integer req_seq, Integer production_id, String scence_uuid, String sensor_mac, Integer child_number, ErrorCode err_resp, String err_desc) {
		this(req_seq, production_id, scence_uuid, sensor_mac, child_number, err_resp, err_desc, ByteString.EMPTY);
	}

	/**
	 * Nothing is validated here, so null is allowed for each field. unknownFields keeps bytes of
	 * unmapped tags so encode can emit them again.
	 */
	public IpcReportScence(Integer req_seq, Integer production_id, String scence_uuid, String sensor_mac, Integer child_number, ErrorCode err_resp, String err_desc, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.req_seq = req_seq;
		this.production_id = production_id;
		this.scence_uuid = scence_uuid;
		this.sensor_mac = sensor_mac;
		this.child_number = child_number;
		this.err_resp = err_resp;
		this.err_desc = err_desc;
	}

	@Override
	public Builder newBuilder() {
		Builder builder = new Builder();
		builder.req_seq = req_seq;
		builder.production_id = production_id;
		builder.scence_uuid = scence_uuid;
		builder.sensor_mac = sensor_mac;
		builder.child_number = child_number;
		builder.err_resp = err_resp;
		builder.err_desc = err_desc;
		// Copying the unrecognised bytes too lets an edit and rebuild keep data this class cannot
		// read.
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof IpcReportScence)) return false;
		IpcReportScence o = (IpcReportScence) other;
		// The unrecognised bytes are compared first. A message decoded with an extra tag is
		// therefore not equal to one built with the same named fields alone.
		return Internal.equals(unknownFields(), o.unknownFields())
		&& Internal.equals(req_seq, o.req_seq)
		&& Internal.equals(production_id, o.production_id)
		&& Internal.equals(scence_uuid, o.scence_uuid)
		&& Internal.equals(sensor_mac, o.sensor_mac)
		&& Internal.equals(child_number, o.child_number)
		&& Internal.equals(err_resp, o.err_resp)
		&& Internal.equals(err_desc, o.err_desc);
	}

	@Override
	public int hashCode() {
		// The result is cached in the inherited hashCode field, where 0 marks it as not yet
		// computed. The fields are final, so a cached value never goes stale. Each field is mixed
		// in as result * 37 + its hash, with null counting as 0.
		int result = hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
			result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
			result = result * 37 + (scence_uuid != null ? scence_uuid.hashCode() : 0);
			result = result * 37 + (sensor_mac != null ? sensor_mac.hashCode() : 0);
			result = result * 37 + (child_number != null ? child_number.hashCode() : 0);
			result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
			result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	@Override
	public String toString() {
		// Null fields are left out, and each present one starts with ", ". The final replace turns
		// those first two characters into "IpcReportScence{". If nothing is set, replace on the
		// empty buffer still works and yields "IpcReportScence{}".
		StringBuilder builder = new StringBuilder();
		if (req_seq != null) builder.append(", req_seq=").append(req_seq);
		if (production_id != null) builder.append(", production_id=").append(production_id);
		if (scence_uuid != null) builder.append(", scence_uuid=").append(scence_uuid);
		if (sensor_mac != null) builder.append(", sensor_mac=").append(sensor_mac);
		if (child_number != null) builder.append(", child_number=").append(child_number);
		if (err_resp != null) builder.append(", err_resp=").append(err_resp);
		if (err_desc != null) builder.append(", err_desc=").append(err_desc);
		return builder.replace(0, 2, "IpcReportScence{").append('}').toString();
	}

	/**
	 * Setters overwrite one field each and return this for chaining. When a tag repeats during
	 * decode, the later value replaces the earlier one.
	 */
	public static final class Builder extends Message.Builder<IpcReportScence, Builder> {
		public Integer req_seq;

		public Integer production_id;

		public String scence_uuid;

		public String sensor_mac;

		public Integer child_number;

		public ErrorCode err_resp;

		public String err_desc;

		public Builder() {
		}

		/**
		 * 报文序列号
		 */
		public Builder req_seq(Integer req_seq) {
			this.req_seq = req_seq;
			return this;
		}

		/**
		 * 生产者id
		 */
		public Builder production_id(Integer production_id) {
			this.production_id = production_id;
			return this;
		}

		/**
		 * 场景uuid
		 */
		public Builder scence_uuid(String scence_uuid) {
			this.scence_uuid = scence_uuid;
			return this;
		}

		/**
		 * 传感器mac
		 */
		public Builder sensor_mac(String sensor_mac) {
			this.sensor_mac = sensor_mac;
			return this;
		}

		public Builder child_number(Integer child_number) {
			this.child_number = child_number;
			return this;
		}

		/**
		 * 错误回应
		 */
		public Builder err_resp(ErrorCode err_resp) {
			this.err_resp = err_resp;
			return this;
		}

		/**
		 * 错误描述
		 */
		public Builder err_desc(String err_desc) {
			this.err_desc = err_desc;
			return this;
		}

		@Override
		public IpcReportScence build() {
			// Builds with whatever is present, nulls included, plus the unknown bytes gathered by
			// addUnknownField.
			return new IpcReportScence(req_seq, production_id, scence_uuid, sensor_mac, child_number, err_resp, err_desc, super.buildUnknownFields());
		}
	}

	private static final class ProtoAdapter_IpcReportScence extends ProtoAdapter<IpcReportScence> {
		ProtoAdapter_IpcReportScence() {
			// As LENGTH_DELIMITED, this message is written with a length prefix when nested inside
			// another.
			super(FieldEncoding.LENGTH_DELIMITED, IpcReportScence.class);
		}

		@Override
		public int encodedSize(IpcReportScence value) {
			// The total has to match what encode writes byte for byte, since an outer writer puts
			// it in the length prefix. The null checks, tags and adapters here therefore mirror
			// encode. For instance, child_number = 3 alone adds 2 bytes, a tag-5 key and a
			// one-byte varint.
			return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
			+ (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
			+ (value.scence_uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.scence_uuid) : 0)
			+ (value.sensor_mac != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.sensor_mac) : 0)
			+ (value.child_number != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.child_number) : 0)
			+ (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(6, value.err_resp) : 0)
			+ (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.err_desc) : 0)
			+ value.unknownFields().size();
		}

		@Override
		public void encode(ProtoWriter writer, IpcReportScence value) throws IOException {
			// Known fields are written in ascending tag order and the preserved unknown bytes come
			// after them.
			if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
			if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
			if (value.scence_uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.scence_uuid);
			if (value.sensor_mac != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sensor_mac);
			if (value.child_number != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.child_number);
			if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 6, value.err_resp);
			if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.err_desc);
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public IpcReportScence decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			// The token bounds this message. nextTag gives -1 at its end, and endMessage must be
			// handed the same token.
			long token = reader.beginMessage();
			for (int tag; (tag = reader.nextTag()) != -1;) {
				switch (tag) {
					case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
					case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
					case 3: builder.scence_uuid(ProtoAdapter.STRING.decode(reader)); break;
					case 4: builder.sensor_mac(ProtoAdapter.STRING.decode(reader)); break;
					case 5: builder.child_number(ProtoAdapter.UINT32.decode(reader)); break;
					// An ErrorCode number with no matching constant leaves err_resp null and is
					// stored as a varint unknown field under tag 6, so it is not lost when the
					// message is re-encoded.
					case 6: try { builder.err_resp(ErrorCode.ADAPTER.decode(reader)); } catch (ProtoAdapter.EnumConstantNotFoundException e) { builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value); } break;
					case 7: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
					// Tags other than 1 to 7 are read raw according to their wire type and stored
					// as unknown fields instead of failing the decode.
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
		public IpcReportScence redact(IpcReportScence value) {
			// A copy with the unrecognised bytes removed; all seven named fields are kept as they
			// are.
			Builder builder = value.newBuilder();
			builder.clearUnknownFields();
			return builder.build();
		}
	}
}
