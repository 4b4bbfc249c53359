/*
 * Defines an immutable protobuf message that carries a user ID, client ID, IPC ID, a list of
 * motion detection rectangles, a result code and an error description, together with any fields
 * the reader did not recognise. Callers fill a Builder and call build(), or use the nested
 * ProtoAdapter to decode bytes into a Builder that it then builds. The adapter writes only
 * non-null fields, each with its fixed tag from 1 to 6, followed by the unknown-field bytes.
 * newBuilder() copies an instance back into a Builder, and redact() uses that copy.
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

/**
 * app获取IPC移动框信息
 */
public final class AppGetIpcDetectorRect extends Message<AppGetIpcDetectorRect, AppGetIpcDetectorRect.Builder> {
  /**
   * Single adapter instance, handed to the superclass constructor and used by callers to encode
   * and decode this message.
   */
  public static final ProtoAdapter<AppGetIpcDetectorRect> ADAPTER = new ProtoAdapter_AppGetIpcDetectorRect();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_IPC_ID = "";

  /**
   * Constructors do not apply these defaults, so a field left unset stays null and encode skips
   * it.
   */
  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  //用户ID
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  //app_id用于识别一个app唯一客户端
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientid;

  //IPC ID
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_id;

  //移动侦测框信息
  @WireField(
      tag = 4,
      adapter = "com.norvivik.msg.DetectorRect#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<DetectorRect> rects;

  /**
   * Result code. An unrecognised number in the input is kept as an unknown field rather than
   * stored here.
   */
  @WireField(
      tag = 5,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  //错误描述（UTF-8）
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  /**
   * Convenience form for messages built in code, with no unknown fields to carry.
   */
  public AppGetIpcDetectorRect(String user_id, String clientid, String ipc_id, List<DetectorRect> rects, ErrorCode res, String ErrDesc) {
    this(user_id, clientid, ipc_id, rects, res, ErrDesc, ByteString.EMPTY);
  }

  public AppGetIpcDetectorRect(String user_id, String clientid, String ipc_id, List<DetectorRect> rects, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.clientid = clientid;
    this.ipc_id = ipc_id;
    // The list is stored as an immutable copy, so later changes to the caller's list or to a
    // Builder's list do not change this message.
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
    // Gives the Builder a mutable copy so that edits to it never reach this instance.
    builder.rects = Internal.copyOf("rects", rects);
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppGetIpcDetectorRect)) return false;
    AppGetIpcDetectorRect o = (AppGetIpcDetectorRect) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognised bytes are not equal.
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
    // Zero marks a hash that has not been computed yet, so a message whose real hash is zero
    // recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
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
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (ipc_id != null) builder.append(", ipc_id=").append(ipc_id);
    if (!rects.isEmpty()) builder.append(", rects=").append(rects);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Every part starts with ", ", and replace swaps the first two characters for the class name.
    // For example, only user_id "u1" gives ", user_id=u1", which becomes
    // AppGetIpcDetectorRect{user_id=u1}. With nothing set, the buffer is empty and the result is
    // AppGetIpcDetectorRect{}.
    return builder.replace(0, 2, "AppGetIpcDetectorRect{").append('}').toString();
  }

  /**
   * Mutable collector whose setters return the builder for chaining. It is not synchronized and is
   * meant to be filled by one caller and then built.
   */
  public static final class Builder extends Message.Builder<AppGetIpcDetectorRect, Builder> {
    public String user_id;

    public String clientid;

    public String ipc_id;

    public List<DetectorRect> rects;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
      // Starts with an empty list so that decode can add elements directly without a null check.
      rects = Internal.newMutableList();
    }

    /**
     * 用户ID
     */
    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    /**
     * app_id用于识别一个app唯一客户端
     */
    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    /**
     * IPC ID
     */
    public Builder ipc_id(String ipc_id) {
      this.ipc_id = ipc_id;
      return this;
    }

    /**
     * 移动侦测框信息
     */
    public Builder rects(List<DetectorRect> rects) {
      // Rejects a list containing null elements. The list itself is kept by reference until
      // build() copies it.
      Internal.checkElementsNotNull(rects);
      this.rects = rects;
      return this;
    }

    public Builder res(ErrorCode res) {
      this.res = res;
      return this;
    }

    /**
     * 错误描述（UTF-8）
     */
    public Builder ErrDesc(String ErrDesc) {
      this.ErrDesc = ErrDesc;
      return this;
    }

    @Override
    public AppGetIpcDetectorRect build() {
      // Unknown fields gathered through addUnknownField during decode are passed on here, so
      // re-encoding writes them out again.
      return new AppGetIpcDetectorRect(user_id, clientid, ipc_id, rects, res, ErrDesc, super.buildUnknownFields());
    }
  }

  /**
   * Converts between this message and the protobuf wire format. As a nested message it is written
   * length-delimited.
   */
  private static final class ProtoAdapter_AppGetIpcDetectorRect extends ProtoAdapter<AppGetIpcDetectorRect> {
    ProtoAdapter_AppGetIpcDetectorRect() {
      super(FieldEncoding.LENGTH_DELIMITED, AppGetIpcDetectorRect.class);
    }

    @Override
    public int encodedSize(AppGetIpcDetectorRect value) {
      // Must mirror encode() exactly, with the same null checks and tags, because the size is used
      // to frame the bytes that encode() writes.
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.clientid) : 0)
          + (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_id) : 0)
          + DetectorRect.ADAPTER.asRepeated().encodedSizeWithTag(4, value.rects)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppGetIpcDetectorRect value) throws IOException {
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientid);
      if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_id);
      // Writes one tag-4 entry per rectangle in list order. An empty list writes nothing.
      DetectorRect.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.rects);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ErrDesc);
      // Raw unknown-field bytes are appended after the known fields, preserving data from newer
      // senders.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppGetIpcDetectorRect decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token pairs with endMessage() below so that the reader stops at the end of this nested
      // message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
          // Repeated entries accumulate in arrival order, so several tag-4 fields become several
          // list elements.
          case 4: builder.rects.add(DetectorRect.ADAPTER.decode(reader)); break;
          case 5: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognised enum number, such as 99, is stored as a varint unknown field under
              // tag 5, and res stays unset or keeps any earlier value.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tags are read with their own wire encoding so that they can be written back
            // unchanged.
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
    public AppGetIpcDetectorRect redact(AppGetIpcDetectorRect value) {
      Builder builder = value.newBuilder();
      // Replaces each rectangle with its redacted form and drops unknown fields. The string fields
      // and res are copied unchanged.
      Internal.redactElements(builder.rects, DetectorRect.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
