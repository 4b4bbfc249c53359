/*
 * Defines an immutable Wire protobuf message that carries a client id, a user id, a scene id
 * string, one optional nested ScenceTask, an ErrorCode result and an error description, along with
 * preserved unknown fields. Instances come from the constructors or from Builder.build, and
 * newBuilder followed by build yields an edited copy. The nested adapter encodes non-null fields
 * in tag order and decodes by filling a Builder tag by tag. It redacts a message by redacting the
 * nested task.
 */
package com.norvivik.msgsmart;

import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.ScenceTask;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * 删除定时任务
 */
public final class MultiDelTimeScence extends Message<MultiDelTimeScence, MultiDelTimeScence.Builder> {
  /**
   * This one adapter instance serves every message of this type for sizing, encoding, decoding and
   * redaction. The constructor also passes it to the Message superclass.
   */
  public static final ProtoAdapter<MultiDelTimeScence> ADAPTER = new ProtoAdapter_MultiDelTimeScence();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_SCENCE_ID = "";

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  /**
   * 客户端id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientid;

  /**
   * 用户id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userid;

  /**
   * 场景ID
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String scence_id;

  /**
   * When present, the nested task is encoded with ScenceTask's own adapter as a tag-4 field. A
   * null task is left out of the encoding entirely.
   */
  @WireField(
      tag = 4,
      adapter = "com.norvivik.msg.ScenceTask#ADAPTER"
  )
  public final ScenceTask task;

  /**
   * 处理结果
   */
  @WireField(
      tag = 9,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  /**
   * The result fields here use tags 9 and 10, while the multi-device status message uses 11 and
   * 12. Each adapter must keep its own class's numbers.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  public MultiDelTimeScence(String clientid, String userid, String scence_id, ScenceTask task,
      ErrorCode res, String ErrDesc) {
    this(clientid, userid, scence_id, task, res, ErrDesc, ByteString.EMPTY);
  }

  /**
   * Nothing is copied here. Every argument, including the nested task, is stored exactly as given.
   */
  public MultiDelTimeScence(String clientid, String userid, String scence_id, ScenceTask task,
      ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    this.scence_id = scence_id;
    this.task = task;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    builder.scence_id = scence_id;
    // The nested task object is shared between the message and the Builder, not duplicated.
    builder.task = task;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MultiDelTimeScence)) return false;
    MultiDelTimeScence o = (MultiDelTimeScence) other;
    // Unknown bytes count toward equality. The nested task is compared through its own equals, and
    // two null tasks count as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(scence_id, o.scence_id)
        && Internal.equals(task, o.task)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means "not computed". A message whose combined hash comes out to exactly
    // 0 is rehashed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (scence_id != null ? scence_id.hashCode() : 0);
      // A null task contributes 0. For example, a running value of 2 with no task becomes 74 at
      // this step.
      result = result * 37 + (task != null ? task.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Absent fields are skipped. The replace below strips the leading ", ", so a message with only
    // res set prints as MultiDelTimeScence{res=...}.
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (userid != null) builder.append(", userid=").append(userid);
    if (scence_id != null) builder.append(", scence_id=").append(scence_id);
    if (task != null) builder.append(", task=").append(task);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    return builder.replace(0, 2, "MultiDelTimeScence{").append('}').toString();
  }

  private static final class ProtoAdapter_MultiDelTimeScence extends ProtoAdapter<MultiDelTimeScence> {
    ProtoAdapter_MultiDelTimeScence() {
      super(FieldEncoding.LENGTH_DELIMITED, MultiDelTimeScence.class);
    }

    @Override
    public int encodedSize(MultiDelTimeScence value) {
      // This sum must match encode field for field, or an enclosing message would frame this one
      // with the wrong length.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + (value.scence_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.scence_id) : 0)
          + (value.task != null ? ScenceTask.ADAPTER.encodedSizeWithTag(4, value.task) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MultiDelTimeScence value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      if (value.scence_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.scence_id);
      // The nested task is written with its own adapter, which also supplies its length prefix.
      if (value.task != null) ScenceTask.ADAPTER.encodeWithTag(writer, 4, value.task);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.ErrDesc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MultiDelTimeScence decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage must be paired around the loop. nextTag returns -1 once this
      // message's bytes end.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.scence_id(ProtoAdapter.STRING.decode(reader)); break;
          // If tag 4 appears more than once, the task decoded last replaces any earlier one.
          case 4: builder.task(ScenceTask.ADAPTER.decode(reader)); break;
          case 9: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognised ErrorCode number is stored as an unknown varint under tag 9
              // instead of being discarded, so re-encoding keeps it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any undeclared tag is read according to its wire encoding and kept as an unknown
            // field.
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
    public MultiDelTimeScence redact(MultiDelTimeScence value) {
      Builder builder = value.newBuilder();
      // Only the nested task is redacted, and only when it is present. The strings and res pass
      // through, and the unknown fields are cleared.
      if (builder.task != null) builder.task = ScenceTask.ADAPTER.redact(builder.task);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<MultiDelTimeScence, Builder> {
    public String clientid;

    public String userid;

    public String scence_id;

    public ScenceTask task;

    public ErrorCode res;

    public String ErrDesc;

    /**
     * With no repeated field there is nothing to pre-create, so every field starts as null.
     */
    public Builder() {
    }

    /**
     * 客户端id
     */
    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    /**
     * 用户id
     */
    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    /**
     * 场景ID
     */
    public Builder scence_id(String scence_id) {
      this.scence_id = scence_id;
      return this;
    }

    /**
     * This setter accepts null, in which case build produces a message without tag 4.
     */
    public Builder task(ScenceTask task) {
      this.task = task;
      return this;
    }

    /**
     * 处理结果
     */
    public Builder res(ErrorCode res) {
      this.res = res;
      return this;
    }

    public Builder ErrDesc(String ErrDesc) {
      this.ErrDesc = ErrDesc;
      return this;
    }

    @Override
    public MultiDelTimeScence build() {
      // Unknown fields gathered on the Builder are folded into the new message here.
      return new MultiDelTimeScence(clientid, userid, scence_id, task, res, ErrDesc, super.buildUnknownFields());
    }
  }
}
