/*
 * Defines an immutable Wire protobuf message with a client id, a user id, a list of scence ids, an
 * ErrorCode result and an error description. It works in the same way as a room deletion message,
 * except that res and ErrDesc use tags 4 and 5. The nested Builder collects values and build
 * freezes them into a message. The nested adapter turns a message into tagged bytes and back, and
 * on decode it sends every field it does not recognize into the unknown fields, which are then
 * written back on encode.
 */
package com.norvivik.msgsmart;

import com.norvivik.msg.ErrorCode;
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

public final class DelScence extends Message<DelScence, DelScence.Builder> {
  /**
   * All constructors pass this single adapter to Message, and serialization and redaction go
   * through it.
   */
  public static final ProtoAdapter<DelScence> ADAPTER = new ProtoAdapter_DelScence();

  private static final long serialVersionUID = 0L;

  /**
   * These DEFAULT_ constants are not applied anywhere here, so an unset field is null, not "" and
   * not ERR_UNKNOWN.
   */
  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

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
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> scenceids;

  /**
   * Tags 4 and 5 are part of the wire format and appear again in encodedSize, encode and decode,
   * so all four places must be kept in step.
   */
  @WireField(
      tag = 4,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  public DelScence(String clientid, String userid, List<String> scenceids, ErrorCode res,
      String ErrDesc) {
    // Same as the full constructor, but with empty unknown fields.
    this(clientid, userid, scenceids, res, ErrDesc, ByteString.EMPTY);
  }

  public DelScence(String clientid, String userid, List<String> scenceids, ErrorCode res,
      String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    // A read-only copy, so the message stays fixed even if the source list changes later.
    this.scenceids = Internal.immutableCopyOf("scenceids", scenceids);
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    // A mutable copy, so edits made through the builder never reach this instance.
    builder.scenceids = Internal.copyOf("scenceids", scenceids);
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DelScence)) return false;
    DelScence o = (DelScence) other;
    // Preserved unknown fields count toward equality, in addition to the five declared fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && scenceids.equals(o.scenceids)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // The value is computed once and stored in the inherited hashCode field, with 0 marking "not
    // yet computed". It starts from the unknown fields' hash and, for each field in turn, does
    // result*37 plus that field's hash, using 0 for null. A message whose hash really is 0
    // recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + scenceids.hashCode();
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
    if (!scenceids.isEmpty()) builder.append(", scenceids=").append(scenceids);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Each part is written with a leading ", ", and replace(0, 2, ...) swaps the first one for the
    // class prefix. With res=ERR_UNKNOWN as the only field set, the output is
    // "DelScence{res=ERR_UNKNOWN}". With no fields set, it is "DelScence{}".
    return builder.replace(0, 2, "DelScence{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DelScence, Builder> {
    public String clientid;

    public String userid;

    public List<String> scenceids;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
      // Starts as an empty mutable list, so decode's add calls need no null check.
      scenceids = Internal.newMutableList();
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    public Builder scenceids(List<String> scenceids) {
      // Rejects null elements at the moment they are set, but keeps a reference to the caller's
      // list instead of a copy.
      Internal.checkElementsNotNull(scenceids);
      this.scenceids = scenceids;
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
    public DelScence build() {
      // build is where the list gets copied into read-only form and the collected unknown fields
      // are attached.
      return new DelScence(clientid, userid, scenceids, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DelScence extends ProtoAdapter<DelScence> {
    ProtoAdapter_DelScence() {
      super(FieldEncoding.LENGTH_DELIMITED, DelScence.class);
    }

    @Override
    public int encodedSize(DelScence value) {
      // This must equal the length that encode produces. Each null field adds 0, an empty
      // scenceids list adds 0, and the unknown fields add their byte size.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.scenceids)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DelScence value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.scenceids);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ErrDesc);
      // Unknown fields go last, after all declared fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DelScence decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          // Tag 3 repeats, so each occurrence adds one id to the end of the list.
          case 3: builder.scenceids.add(ProtoAdapter.STRING.decode(reader)); break;
          case 4: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // If the number read is not an ErrorCode constant, it is stored as an unknown varint
              // under tag 4, so it can still be re-encoded. res is left null in that case.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognized tags are decoded according to their wire encoding and kept, not thrown
            // away.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public DelScence redact(DelScence value) {
      Builder builder = value.newBuilder();
      // Redaction here only drops the unknown fields; the declared fields, ids included, are
      // copied unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
