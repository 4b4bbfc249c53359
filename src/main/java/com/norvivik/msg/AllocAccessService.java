/*
 * Holds an immutable protobuf message for the Wire runtime. It carries a request sequence number,
 * a production id, LAN and WAN address strings, an ErrorCode with a description, a nested
 * NetworkAddress and an ipc_factory string. Unrecognised tags are kept as raw bytes. Instances are
 * made through the constructors or the Builder, and newBuilder copies an instance back into a
 * Builder. The nested adapter, exposed as ADAPTER, sizes, writes, reads and redacts messages.
 * Decoding fills a fresh Builder and then calls build, and redaction acts only on the nested
 * address and the unknown bytes.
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

public final class AllocAccessService extends Message<AllocAccessService, AllocAccessService.Builder> {
  public static final ProtoAdapter<AllocAccessService> ADAPTER = new ProtoAdapter_AllocAccessService();

  private static final long serialVersionUID = 0L;

  /**
   * None of these DEFAULT_ constants are applied by the constructor or the Builder, so unset
   * fields remain null.
   */
  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final String DEFAULT_LAN_IP = "";

  public static final String DEFAULT_WAN_IP = "";

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  public static final String DEFAULT_IPC_FACTORY = "";

  /**
   * 请求序列号
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer req_seq;

  /**
   * UINT32 writes the int as an unsigned varint. A negative Java value such as -1 goes out as
   * 4294967295 and takes five bytes.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer production_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String lan_ip;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String wan_ip;

  @WireField(
      tag = 5,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode err_resp;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_desc;

  @WireField(
      tag = 7,
      adapter = "com.norvivik.msg.NetworkAddress#ADAPTER"
  )
  public final NetworkAddress drs_addr;

  /**
   * Field numbers need not be contiguous. Tag 18 with wire type 2 has the key (18 << 3) | 2 = 146,
   * which is above 127, so its key takes two bytes where tags 1 to 7 take one.
   */
  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_factory;

  /**
   * Builds a message with no unknown fields. Every value is stored as passed, nulls included.
   */
  public AllocAccessService(Integer req_seq, Integer production_id, String lan_ip, String wan_ip, ErrorCode err_resp, String err_desc, NetworkAddress drs_addr, String ipc_factory) {
    this(req_seq, production_id, lan_ip, wan_ip, err_resp, err_desc, drs_addr, ipc_factory, ByteString.EMPTY);
  }

  public AllocAccessService(Integer req_seq, Integer production_id, String lan_ip, String wan_ip, ErrorCode err_resp, String err_desc, NetworkAddress drs_addr, String ipc_factory, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.lan_ip = lan_ip;
    this.wan_ip = wan_ip;
    this.err_resp = err_resp;
    this.err_desc = err_desc;
    this.drs_addr = drs_addr;
    this.ipc_factory = ipc_factory;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    builder.lan_ip = lan_ip;
    builder.wan_ip = wan_ip;
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    builder.drs_addr = drs_addr;
    builder.ipc_factory = ipc_factory;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AllocAccessService)) return false;
    AllocAccessService o = (AllocAccessService) other;
    // Equality also compares the unknown bytes, and each field is compared null-aware with
    // Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(lan_ip, o.lan_ip)
        && Internal.equals(wan_ip, o.wan_ip)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc)
        && Internal.equals(drs_addr, o.drs_addr)
        && Internal.equals(ipc_factory, o.ipc_factory);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed. It
    // starts from the unknown-field hash, and each of the eight fields is added as result * 37 +
    // hash, with 0 for null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + (lan_ip != null ? lan_ip.hashCode() : 0);
      result = result * 37 + (wan_ip != null ? wan_ip.hashCode() : 0);
      result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      result = result * 37 + (drs_addr != null ? drs_addr.hashCode() : 0);
      result = result * 37 + (ipc_factory != null ? ipc_factory.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (req_seq != null) builder.append(", req_seq=").append(req_seq);
    if (production_id != null) builder.append(", production_id=").append(production_id);
    if (lan_ip != null) builder.append(", lan_ip=").append(lan_ip);
    if (wan_ip != null) builder.append(", wan_ip=").append(wan_ip);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    if (drs_addr != null) builder.append(", drs_addr=").append(drs_addr);
    if (ipc_factory != null) builder.append(", ipc_factory=").append(ipc_factory);
    // The first ", " is replaced by the class prefix. For example, with only req_seq = 5 and
    // lan_ip = "a", the output is "AllocAccessService{req_seq=5, lan_ip=a}".
    return builder.replace(0, 2, "AllocAccessService{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AllocAccessService, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public String lan_ip;

    public String wan_ip;

    public ErrorCode err_resp;

    public String err_desc;

    public NetworkAddress drs_addr;

    public String ipc_factory;

    /**
     * No field is initialised, so every field is null until a setter runs or newBuilder copies
     * values in.
     */
    public Builder() {
    }

    /**
     * 请求序列号
     */
    public Builder req_seq(Integer req_seq) {
      this.req_seq = req_seq;
      return this;
    }

    public Builder production_id(Integer production_id) {
      this.production_id = production_id;
      return this;
    }

    public Builder lan_ip(String lan_ip) {
      this.lan_ip = lan_ip;
      return this;
    }

    public Builder wan_ip(String wan_ip) {
      this.wan_ip = wan_ip;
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

    public Builder drs_addr(NetworkAddress drs_addr) {
      this.drs_addr = drs_addr;
      return this;
    }

    public Builder ipc_factory(String ipc_factory) {
      this.ipc_factory = ipc_factory;
      return this;
    }

    @Override
    public AllocAccessService build() {
      // The unknown fields gathered through addUnknownField during decode become the message's raw
      // unknown bytes.
      return new AllocAccessService(req_seq, production_id, lan_ip, wan_ip, err_resp, err_desc, drs_addr, ipc_factory, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AllocAccessService extends ProtoAdapter<AllocAccessService> {
    ProtoAdapter_AllocAccessService() {
      super(FieldEncoding.LENGTH_DELIMITED, AllocAccessService.class);
    }

    @Override
    public int encodedSize(AllocAccessService value) {
      // Must equal the byte count that encode produces. Null fields add nothing, and the unknown
      // bytes are added as they are.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + (value.lan_ip != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.lan_ip) : 0)
          + (value.wan_ip != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.wan_ip) : 0)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.err_desc) : 0)
          + (value.drs_addr != null ? NetworkAddress.ADAPTER.encodedSizeWithTag(7, value.drs_addr) : 0)
          + (value.ipc_factory != null ? ProtoAdapter.STRING.encodedSizeWithTag(18, value.ipc_factory) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AllocAccessService value) throws IOException {
      // Fields are written in ascending tag order, with tag 18 last, followed by the unknown
      // bytes.
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      if (value.lan_ip != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.lan_ip);
      if (value.wan_ip != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.wan_ip);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.err_desc);
      if (value.drs_addr != null) NetworkAddress.ADAPTER.encodeWithTag(writer, 7, value.drs_addr);
      if (value.ipc_factory != null) ProtoAdapter.STRING.encodeWithTag(writer, 18, value.ipc_factory);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AllocAccessService decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop reads until nextTag returns -1. If a tag appears twice, its setter runs again and
      // the later value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.lan_ip(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.wan_ip(ProtoAdapter.STRING.decode(reader)); break;
          case 5: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An ErrorCode number with no matching constant is stored as a varint unknown field,
              // so it is re-emitted on encode. err_resp itself stays as before.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          // The nested address is decoded with its own adapter. A second tag 7 replaces the first
          // instead of merging with it.
          case 7: builder.drs_addr(NetworkAddress.ADAPTER.decode(reader)); break;
          case 18: builder.ipc_factory(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags this class does not handle are read according to their wire type and kept, so
            // forwarding the message does not lose them.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage(token) closes the nested read opened by beginMessage and must pair with it.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public AllocAccessService redact(AllocAccessService value) {
      Builder builder = value.newBuilder();
      // Only the nested address passes through its adapter's redact. The other fields are copied
      // unchanged, and the unknown bytes are cleared before rebuilding.
      if (builder.drs_addr != null) builder.drs_addr = NetworkAddress.ADAPTER.redact(builder.drs_addr);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
