/*
 * Holds one immutable protobuf message with seven optional fields and converts it to and from the
 * wire format through the Wire library. A Builder collects values, and build() turns them into a
 * new instance. newBuilder() works the other way, copying every field and any unrecognised bytes
 * so a caller can change one value and rebuild. The adapter held in ADAPTER writes each non-null
 * field with its tag and then appends the kept unrecognised bytes. Its decode reads tags in any
 * order into a Builder, so a field absent on the wire stays null rather than taking a DEFAULT_
 * value.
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

public final class IpcReportLinkageAlarm extends
		Message<IpcReportLinkageAlarm, IpcReportLinkageAlarm.Builder> {
	private static final long serialVersionUID = 0L;

	/**
	 * Every instance shares this adapter, and the constructor passes it to Message, so encoding
	 * any instance runs through the nested adapter at the end of this class.
	 */
	public static final ProtoAdapter<IpcReportLinkageAlarm> ADAPTER = new ProtoAdapter_IpcReportLinkageAlarm();

	public static final Integer DEFAULT_REQ_SEQ = Integer.valueOf(0);

	public static final Integer DEFAULT_PRODUCTION_ID = Integer.valueOf(0);

	public static final String DEFAULT_IPC_FACTORY = "";

	public static final String DEFAULT_LINK_EVENT_ID = "";

	public static final Integer DEFAULT_TASK_ID = Integer.valueOf(0);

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
	 * IPC厂商
	 */
	@WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
	public final String ipc_factory;

	/**
	 * 联动记录id
	 */
	@WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
	public final String link_event_id;

	/**
	 * 任务编号
	 */
	@WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT32")
	public final Integer task_id;

	/**
	 * 错误回应
	 */
	@WireField(tag = 9, adapter = "com.norvivik.msg.ErrorCode#ADAPTER")
	public final ErrorCode err_resp;

	/**
	 * 错误描述
	 */
	@WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#STRING")
	public final String err_desc;

	/**
	 * Use this for a freshly made message; it passes ByteString.EMPTY, so the message carries no
	 * unrecognised fields.
	 */
	public IpcReportLinkageAlarm(Integer req_seq, Integer production_id, String ipc_factory, String link_event_id, Integer task_id, ErrorCode err_resp, String err_desc) {
		this(req_seq, production_id, ipc_factory, link_event_id, task_id, err_resp, err_desc, ByteString.EMPTY);
	}

	/**
	 * References are stored as given, with no null checks, so any field may be null. unknownFields
	 * holds raw bytes of tags this class does not map, and encode writes them back unchanged.
	 */
	public IpcReportLinkageAlarm(Integer req_seq, Integer production_id, String ipc_factory, String link_event_id, Integer task_id, ErrorCode err_resp, String err_desc, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.req_seq = req_seq;
		this.production_id = production_id;
		this.ipc_factory = ipc_factory;
		this.link_event_id = link_event_id;
		this.task_id = task_id;
		this.err_resp = err_resp;
		this.err_desc = err_desc;
	}

	@Override
	public Builder newBuilder() {
		Builder builder = new Builder();
		builder.req_seq = req_seq;
		builder.production_id = production_id;
		builder.ipc_factory = ipc_factory;
		builder.link_event_id = link_event_id;
		builder.task_id = task_id;
		builder.err_resp = err_resp;
		builder.err_desc = err_desc;
		// Carrying the unknown bytes over means fields from a newer sender survive when a decoded
		// message is edited and re-encoded.
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof IpcReportLinkageAlarm)) return false;
		IpcReportLinkageAlarm o = (IpcReportLinkageAlarm) other;
		// Unknown bytes take part in equality, so two messages with matching named fields but
		// different unrecognised data are not equal. Each pair is compared with a check that
		// treats two nulls as equal.
		return Internal.equals(unknownFields(), o.unknownFields())
		&& Internal.equals(req_seq, o.req_seq)
		&& Internal.equals(production_id, o.production_id)
		&& Internal.equals(ipc_factory, o.ipc_factory)
		&& Internal.equals(link_event_id, o.link_event_id)
		&& Internal.equals(task_id, o.task_id)
		&& Internal.equals(err_resp, o.err_resp)
		&& Internal.equals(err_desc, o.err_desc);
	}

	@Override
	public int hashCode() {
		// The inherited hashCode field caches the result, and 0 means not yet computed. Because
		// every field is final, recomputing on a real hash of 0 just repeats the same work. Each
		// step folds in one field as result * 37 + fieldHash, with 0 for null.
		int result = hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
			result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
			result = result * 37 + (ipc_factory != null ? ipc_factory.hashCode() : 0);
			result = result * 37 + (link_event_id != null ? link_event_id.hashCode() : 0);
			result = result * 37 + (task_id != null ? task_id.hashCode() : 0);
			result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
			result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Each present field is appended with a leading ", " and null fields are skipped. The
		// replace below swaps that first ", " for the class-name prefix. With every field null the
		// buffer is empty, replace(0, 2, ...) clamps to length 0, and the result is
		// "IpcReportLinkageAlarm{}".
		if (req_seq != null) builder.append(", req_seq=").append(req_seq);
		if (production_id != null) builder.append(", production_id=").append(production_id);
		if (ipc_factory != null) builder.append(", ipc_factory=").append(ipc_factory);
		if (link_event_id != null) builder.append(", link_event_id=").append(link_event_id);
		if (task_id != null) builder.append(", task_id=").append(task_id);
		if (err_resp != null) builder.append(", err_resp=").append(err_resp);
		if (err_desc != null) builder.append(", err_desc=").append(err_desc);
		return builder.replace(0, 2, "IpcReportLinkageAlarm{").append('}').toString();
	}

	/**
	 * Mutable and fluent: each setter overwrites one field and returns this, so decode can call a
	 * setter again and the last value wins.
	 */
	public static final class Builder extends Message.Builder<IpcReportLinkageAlarm, Builder> {
		public Integer req_seq;

		public Integer production_id;

		public String ipc_factory;

		public String link_event_id;

		public Integer task_id;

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
		 * IPC厂商
		 */
		public Builder ipc_factory(String ipc_factory) {
			this.ipc_factory = ipc_factory;
			return this;
		}

		/**
		 * 联动记录id
		 */
		public Builder link_event_id(String link_event_id) {
			this.link_event_id = link_event_id;
			return this;
		}

		/**
		 * 任务编号
		 */
		public Builder task_id(Integer task_id) {
			this.task_id = task_id;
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
		public IpcReportLinkageAlarm build() {
			// Whatever is set goes through, nulls included, so no field is required.
			// buildUnknownFields gathers the bytes added through addUnknownField or
			// addUnknownFields.
			return new IpcReportLinkageAlarm(req_seq, production_id, ipc_factory, link_event_id, task_id, err_resp, err_desc, super.buildUnknownFields());
		}
	}

	private static final class ProtoAdapter_IpcReportLinkageAlarm extends ProtoAdapter<IpcReportLinkageAlarm> {
		ProtoAdapter_IpcReportLinkageAlarm() {
			// LENGTH_DELIMITED makes an enclosing message write this one as a length-prefixed
			// block.
			super(FieldEncoding.LENGTH_DELIMITED, IpcReportLinkageAlarm.class);
		}

		@Override
		public int encodedSize(IpcReportLinkageAlarm value) {
			// This must agree exactly with encode, using the same null checks, tags and adapters,
			// because a writer uses this total as the length prefix. For example, req_seq = 5
			// alone costs 2 bytes, one for the tag-1 key and one for the varint.
			return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
			+ (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
			+ (value.ipc_factory != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_factory) : 0)
			+ (value.link_event_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.link_event_id) : 0)
			+ (value.task_id != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.task_id) : 0)
			+ (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.err_resp) : 0)
			+ (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.err_desc) : 0)
			+ value.unknownFields().size();
		}

		@Override
		public void encode(ProtoWriter writer, IpcReportLinkageAlarm value) throws IOException {
			// Fields go out in tag order, skipping nulls, and the kept unknown bytes are appended
			// last, so they follow the known fields whatever their original position.
			if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
			if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
			if (value.ipc_factory != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_factory);
			if (value.link_event_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.link_event_id);
			if (value.task_id != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.task_id);
			if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.err_resp);
			if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.err_desc);
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public IpcReportLinkageAlarm decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			// The token limits reading to this message's bytes. nextTag returns -1 at that
			// boundary, and endMessage must receive the same token.
			long token = reader.beginMessage();
			for (int tag; (tag = reader.nextTag()) != -1;) {
				switch (tag) {
					case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
					case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
					case 3: builder.ipc_factory(ProtoAdapter.STRING.decode(reader)); break;
					case 4: builder.link_event_id(ProtoAdapter.STRING.decode(reader)); break;
					case 5: builder.task_id(ProtoAdapter.INT32.decode(reader)); break;
					// A number with no ErrorCode constant leaves err_resp null but is kept as a
					// varint unknown field under tag 9. Re-encoding therefore still sends it.
					case 9: try { builder.err_resp(ErrorCode.ADAPTER.decode(reader)); } catch (ProtoAdapter.EnumConstantNotFoundException e) { builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value); } break;
					case 10: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
					// Any other tag, including 6 to 8, is read as raw data by its wire type and
					// stored, so the message keeps it without knowing what it means.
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
		public IpcReportLinkageAlarm redact(IpcReportLinkageAlarm value) {
			// Only the unknown bytes are dropped; every named field is copied through unchanged.
			Builder builder = value.newBuilder();
			builder.clearUnknownFields();
			return builder.build();
		}
	}
}
