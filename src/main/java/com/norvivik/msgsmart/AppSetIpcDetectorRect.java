/*
 * Holds one request or reply about a lock's fingerprint scenes as an immutable protobuf message,
 * with a mutable Builder and a wire adapter. A Builder collects fields, either set directly or
 * filled while decode reads tags, and build() hands them to the full constructor. ADAPTER turns an
 * instance into bytes through encodedSize and encode, and back again through decode. Fields absent
 * on the wire stay null rather than taking the DEFAULT_ constants. Unrecognized tags survive a
 * decode and re-encode round trip as unknown fields.
 */
package com.norvivik.msgsmart;

import com.norvivik.msg.DetectorRect;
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

public final class AppSetIpcDetectorRect extends Message<AppSetIpcDetectorRect, AppSetIpcDetectorRect.Builder> {
  /**
   * Set up during class initialization, before any constructor runs; every constructor passes it
   * to super, so it must exist first.
   */
  public static final ProtoAdapter<AppSetIpcDetectorRect> ADAPTER = new ProtoAdapter_AppSetIpcDetectorRect();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_IPC_ID = "";

  /**
   * Only a published default. Decode leaves res null when tag 5 is absent, and encode then skips
   * it.
   */
  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  /**
   * 用户Id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String user_id;

  /**
   * 移动客户端ID
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String clientid;

  /**
   * 被设置的ipc sn
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String ipc_id;

  @WireField(
      adapter = "com.norvivik.msg.DetectorRect#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 4
  )
  public final List<DetectorRect> rects;

  /**
   * 错误码
   */
  @WireField(
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER",
      tag = 5
  )
  public final ErrorCode res;

  /**
   * 错误描述
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 6
  )
  public final String ErrDesc;

  public AppSetIpcDetectorRect(String user_id, String clientid, String ipc_id,
      List<DetectorRect> rects, ErrorCode res, String ErrDesc) {
    // Delegates with ByteString.EMPTY, so a message built this way carries no unknown fields.
    this(user_id, clientid, ipc_id, rects, res, ErrDesc, ByteString.EMPTY);
  }

  public AppSetIpcDetectorRect(String user_id, String clientid, String ipc_id,
      List<DetectorRect> rects, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.clientid = clientid;
    this.ipc_id = ipc_id;
    // equals, hashCode and toString call methods on rects without a null check, so rects must be a
    // non-null list. It goes through Internal.immutableCopyOf instead of being stored as given.
    this.rects = Internal.immutableCopyOf("rects", rects);
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.clientid = clientid;
    builder.ipc_id = ipc_id;
    // Takes the list through Internal.copyOf rather than assigning the message's own rects field
    // to the builder.
    builder.rects = Internal.copyOf("rects", rects);
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    // Carries the unknown fields over, so a message rebuilt from this builder encodes them again.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppSetIpcDetectorRect)) return false;
    AppSetIpcDetectorRect o = (AppSetIpcDetectorRect) other;
    // Compares unknown fields first. Two messages with identical known fields but different
    // retained unknown bytes are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(ipc_id, o.ipc_id)
        && rects.equals(o.rects)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field in which 0 means not yet computed. A message whose hash really
    // works out to 0 therefore recomputes it on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step folds in one field as result*37+h, using 0 for a null field. For example, a
      // running value of 5 and a field hash of 2 give 187.
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
      // rects is never null here, so it needs no guard.
      result = result * 37 + rects.hashCode();
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each non-null field adds a ", name=value" piece. The leading ", " of the first piece is
    // replaced below.
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (ipc_id != null) builder.append(", ipc_id=").append(ipc_id);
    if (!rects.isEmpty()) builder.append(", rects=").append(rects);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Swaps the first two characters for the class prefix. With no fields set the builder is
    // empty, replace clamps its end to length 0, and the result is "AppSetIpcDetectorRect{}".
    return builder.replace(0, 2, "AppSetIpcDetectorRect{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AppSetIpcDetectorRect, Builder> {
    public String user_id;

    public String clientid;

    public String ipc_id;

    public List<DetectorRect> rects;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
      // Starts with an empty mutable list, so decode can append one rect per tag-4 field without
      // calling rects(List).
      rects = Internal.newMutableList();
    }

    /**
     * 用户Id
     */
    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    /**
     * 移动客户端ID
     */
    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    /**
     * 被设置的ipc sn
     */
    public Builder ipc_id(String ipc_id) {
      this.ipc_id = ipc_id;
      return this;
    }

    public Builder rects(List<DetectorRect> rects) {
      // Rejects a list that contains a null element. The list reference itself is stored, so
      // changes the caller later makes to it show up in this builder until build().
      Internal.checkElementsNotNull(rects);
      this.rects = rects;
      return this;
    }

    /**
     * 错误码
     */
    public Builder res(ErrorCode res) {
      this.res = res;
      return this;
    }

    /**
     * 错误描述
     */
    public Builder ErrDesc(String ErrDesc) {
      this.ErrDesc = ErrDesc;
      return this;
    }

    @Override
    public AppSetIpcDetectorRect build() {
      // Attaches the unknown fields gathered through addUnknownField, either in decode or in
      // newBuilder.
      return new AppSetIpcDetectorRect(user_id, clientid, ipc_id, rects, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AppSetIpcDetectorRect extends ProtoAdapter<AppSetIpcDetectorRect> {
    ProtoAdapter_AppSetIpcDetectorRect() {
      // LENGTH_DELIMITED because a nested message of this type is written as a length-prefixed run
      // of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, AppSetIpcDetectorRect.class);
    }

    @Override
    public int encodedSize(AppSetIpcDetectorRect value) {
      // Must add up to exactly what encode writes: the same null checks, the same tags, plus the
      // raw unknown bytes. A mismatch would give a wrong length prefix when this message is
      // nested.
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.clientid) : 0)
          + (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_id) : 0)
          + DetectorRect.ADAPTER.asRepeated().encodedSizeWithTag(4, value.rects)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppSetIpcDetectorRect value) throws IOException {
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientid);
      if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_id);
      // Writes one tag-4 entry per rect, in list order. An empty list writes nothing.
      DetectorRect.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.rects);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ErrDesc);
      // Unknown fields go last, after known tags 1 to 6.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppSetIpcDetectorRect decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage after the loop so the reader
      // closes this message's bounds.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // For single-valued fields, a later occurrence of the same tag replaces the earlier
          // value through the setter.
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-4 occurrence decodes one rect and appends it, so the order on the wire is
          // kept.
          case 4: builder.rects.add(DetectorRect.ADAPTER.decode(reader)); break;
          case 5: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An ErrorCode number that matches no constant is kept as a varint unknown field
              // under tag 5. res then stays null, but encode writes the original number back out
              // from the unknown fields.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read in its own wire encoding and stored raw, so it survives a
            // round trip.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public AppSetIpcDetectorRect redact(AppSetIpcDetectorRect value) {
      Builder builder = value.newBuilder();
      // Redacts each rect through DetectorRect.ADAPTER. The string fields and res are kept as they
      // are.
      Internal.redactElements(builder.rects, DetectorRect.ADAPTER);
      // Drops unknown fields, so a redacted message encodes only the known tags.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
