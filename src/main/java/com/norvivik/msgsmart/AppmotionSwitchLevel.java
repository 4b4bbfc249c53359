/*
 * Holds one protobuf message with six optional fields (client and user identifiers, a switch
 * level, an IPC identifier, an ErrorCode result and an error description) and converts it to and
 * from the wire format through the nested adapter. Instances are read through final fields and
 * changed by calling newBuilder, editing the mutable Builder and calling build to get a new
 * instance. The adapter's decode fills a Builder tag by tag and keeps unrecognised tags and
 * unrecognised enum numbers as unknown fields. encode writes the set fields in tag order followed
 * by those unknown bytes, so a round trip keeps data this class does not model. Every method
 * treats a null field as absent.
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

import okio.ByteString;

public final class AppmotionSwitchLevel extends Message<AppmotionSwitchLevel, AppmotionSwitchLevel.Builder> {
  /**
   * The single adapter instance is passed to the superclass by the constructor and is what other
   * messages reach through the "#ADAPTER" references in their field annotations.
   */
  public static final ProtoAdapter<AppmotionSwitchLevel> ADAPTER = new ProtoAdapter_AppmotionSwitchLevel();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final Integer DEFAULT_SWITCHLEVEL = 0;

  public static final String DEFAULT_IPC_ID = "";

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

  /**
   * Declared as uint32 but held in a Java Integer, so wire values above 2147483647 show up as
   * negative numbers (4294967295 reads back as -1).
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer switchLevel;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_id;

  /**
   * Carried as a protobuf enum; a number the ErrorCode adapter does not know leaves this null
   * after decode, and the raw number is kept in the unknown fields instead.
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

  public AppmotionSwitchLevel(String clientid, String userid, Integer switchLevel, String ipc_id, ErrorCode res, String ErrDesc) {
    this(clientid, userid, switchLevel, ipc_id, res, ErrDesc, ByteString.EMPTY);
  }

  /**
   * Every other construction path ends here: build passes the builder's collected unknown fields
   * and the shorter constructor passes an empty ByteString.
   */
  public AppmotionSwitchLevel(String clientid, String userid, Integer switchLevel, String ipc_id, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    this.switchLevel = switchLevel;
    this.ipc_id = ipc_id;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    // Copies each field and the unknown bytes into a fresh Builder, so edits to it never touch
    // this instance; only build produces the changed message.
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    builder.switchLevel = switchLevel;
    builder.ipc_id = ipc_id;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppmotionSwitchLevel)) return false;
    AppmotionSwitchLevel o = (AppmotionSwitchLevel) other;
    // Unknown bytes count toward equality, so two messages with the same known fields but
    // different unrecognised tags are not equal; Internal.equals lets two nulls match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(switchLevel, o.switchLevel)
        && Internal.equals(ipc_id, o.ipc_id)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // Caches the result in the inherited hashCode field; 0 means not yet computed, so a message
    // whose hash really is 0 recomputes it on every call, which is still correct. Each step
    // multiplies by 37 and adds the next field's hash, with null adding 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (switchLevel != null ? switchLevel.hashCode() : 0);
      result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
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
    if (switchLevel != null) builder.append(", switchLevel=").append(switchLevel);
    if (ipc_id != null) builder.append(", ipc_id=").append(ipc_id);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Each present field was appended with a leading ", "; replacing the first two characters
    // turns that into the class prefix, so with only userid "u" set the text ", userid=u" becomes
    // "AppmotionSwitchLevel{userid=u}". With nothing set, replace works on an empty buffer and
    // gives "AppmotionSwitchLevel{}".
    return builder.replace(0, 2, "AppmotionSwitchLevel{").append('}').toString();
  }

  /**
   * Public mutable fields and chaining setters with no validation; any field may be left null.
   */
  public static final class Builder extends Message.Builder<AppmotionSwitchLevel, Builder> {
    public String clientid;

    public String userid;

    public Integer switchLevel;

    public String ipc_id;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    public Builder switchLevel(Integer switchLevel) {
      this.switchLevel = switchLevel;
      return this;
    }

    public Builder ipc_id(String ipc_id) {
      this.ipc_id = ipc_id;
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
    public AppmotionSwitchLevel build() {
      // Passes buildUnknownFields so unknown data gathered by decode or copied by newBuilder
      // survives into the new message.
      return new AppmotionSwitchLevel(clientid, userid, switchLevel, ipc_id, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AppmotionSwitchLevel extends ProtoAdapter<AppmotionSwitchLevel> {
    ProtoAdapter_AppmotionSwitchLevel() {
      super(FieldEncoding.LENGTH_DELIMITED, AppmotionSwitchLevel.class);
    }

    @Override
    public int encodedSize(AppmotionSwitchLevel value) {
      // Must count exactly the bytes encode writes: the same null checks skip absent fields, and
      // the unknown bytes are added at their raw length.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + (value.switchLevel != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.switchLevel) : 0)
          + (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.ipc_id) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppmotionSwitchLevel value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      if (value.switchLevel != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.switchLevel);
      if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ipc_id);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ErrDesc);
      // Unknown fields go out last, after the known tags, as the raw bytes kept from decoding.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppmotionSwitchLevel decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a tag that repeats simply overwrites the
      // earlier value through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.switchLevel(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
          case 5: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Keeps the unrecognised enum number as a varint unknown field under tag 5 so
              // re-encoding writes it back unchanged.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any tag this class does not model is read with the raw adapter for its wire encoding
            // and stored, so it is neither dropped nor misread.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the length-delimited scope opened by beginMessage; the token ties the two calls
      // together.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public AppmotionSwitchLevel redact(AppmotionSwitchLevel value) {
      // No field here is marked for redaction, so only the unknown fields are removed and every
      // known value is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
