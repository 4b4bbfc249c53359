/*
 * Immutable protobuf message holding a request sequence number, a product identifier, an
 * auto-upgrade flag and an error code with text, encoded and decoded by the nested adapter through
 * the Wire runtime. A message is built either by the constructors, by the nested Builder, or by
 * the adapter's decode, which fills a Builder field by field and then builds it. Fields left null
 * are omitted from the wire form and from toString. Tags the adapter does not know are carried as
 * unknown fields, so a decode followed by an encode writes them back out.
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

public final class SetIpcAutoUpgrade extends Message<SetIpcAutoUpgrade, SetIpcAutoUpgrade.Builder> {
  /**
   * Shared adapter passed to every instance's superclass constructor; encodedSize, encode, decode
   * and redact for this type all go through it.
   */
  public static final ProtoAdapter<SetIpcAutoUpgrade> ADAPTER = new ProtoAdapter_SetIpcAutoUpgrade();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by the constructors or the Builder, so an unset field
   * stays null rather than taking these values.
   */
  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final Boolean DEFAULT_AUTO_UPGRADE = false;

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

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

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean auto_upgrade;

  @WireField(
      tag = 4,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode err_resp;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_desc;

  public SetIpcAutoUpgrade(Integer req_seq, Integer production_id, Boolean auto_upgrade, ErrorCode err_resp, String err_desc) {
    // Delegates with an empty unknown-field payload, for messages built in code rather than
    // decoded.
    this(req_seq, production_id, auto_upgrade, err_resp, err_desc, ByteString.EMPTY);
  }

  public SetIpcAutoUpgrade(Integer req_seq, Integer production_id, Boolean auto_upgrade, ErrorCode err_resp, String err_desc, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown-field bytes that unknownFields() later
    // returns.
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.auto_upgrade = auto_upgrade;
    this.err_resp = err_resp;
    this.err_desc = err_desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    builder.auto_upgrade = auto_upgrade;
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    // Unknown fields are carried into the builder so that rebuilding without changes gives an
    // equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SetIpcAutoUpgrade)) return false;
    SetIpcAutoUpgrade o = (SetIpcAutoUpgrade) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different extra tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(auto_upgrade, o.auto_upgrade)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; a message
    // whose hash works out to 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + (auto_upgrade != null ? auto_upgrade.hashCode() : 0);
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
    if (production_id != null) builder.append(", production_id=").append(production_id);
    if (auto_upgrade != null) builder.append(", auto_upgrade=").append(auto_upgrade);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    // Each present field adds a leading comma and space, and the first two characters are replaced
    // by the prefix; with req_seq 7 and auto_upgrade true the result is
    // SetIpcAutoUpgrade{req_seq=7, auto_upgrade=true}, and with every field null it is
    // SetIpcAutoUpgrade{}.
    return builder.replace(0, 2, "SetIpcAutoUpgrade{").append('}').toString();
  }

  /**
   * Mutable, chainable holder for the five fields plus any unknown fields; each setter overwrites,
   * so a later call replaces an earlier value.
   */
  public static final class Builder extends Message.Builder<SetIpcAutoUpgrade, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public Boolean auto_upgrade;

    public ErrorCode err_resp;

    public String err_desc;

    public Builder() {
    }

    public Builder req_seq(Integer req_seq) {
      this.req_seq = req_seq;
      return this;
    }

    public Builder production_id(Integer production_id) {
      this.production_id = production_id;
      return this;
    }

    public Builder auto_upgrade(Boolean auto_upgrade) {
      this.auto_upgrade = auto_upgrade;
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
    public SetIpcAutoUpgrade build() {
      // Values are passed as they are, nulls included, together with the unknown fields gathered
      // through addUnknownField or addUnknownFields.
      return new SetIpcAutoUpgrade(req_seq, production_id, auto_upgrade, err_resp, err_desc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SetIpcAutoUpgrade extends ProtoAdapter<SetIpcAutoUpgrade> {
    ProtoAdapter_SetIpcAutoUpgrade() {
      // Length-delimited encoding means that when this message is nested in another it is written
      // as a length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, SetIpcAutoUpgrade.class);
    }

    @Override
    public int encodedSize(SetIpcAutoUpgrade value) {
      // Must agree byte for byte with encode, since the writer relies on this size for length
      // prefixes: each non-null field costs its tag plus its encoded value, null fields cost
      // nothing, and the unknown-field bytes are added as they are.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + (value.auto_upgrade != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.auto_upgrade) : 0)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SetIpcAutoUpgrade value) throws IOException {
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      if (value.auto_upgrade != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.auto_upgrade);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.err_desc);
      // Unknown fields are written raw after the known ones, which keeps tags this class does not
      // recognise through a decode and encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SetIpcAutoUpgrade decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; a tag seen twice simply calls its
      // setter again, so the last value read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.auto_upgrade(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: {
            // An enum number with no matching ErrorCode constant is not dropped but stored as a
            // VARINT unknown field under tag 4, so err_resp stays null while the number is still
            // written on re-encode.
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // For unrecognised tags the wire type is peeked so the matching raw adapter can read
            // the value and it can be kept as an unknown field.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage with the same token before the builder is turned
      // into a message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SetIpcAutoUpgrade redact(SetIpcAutoUpgrade value) {
      Builder builder = value.newBuilder();
      // Redaction here only drops the unknown fields; all five known fields are copied over
      // unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
