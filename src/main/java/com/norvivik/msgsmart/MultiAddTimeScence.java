/*
 * Holds one MultiAddTimeScence message for the Wire protobuf runtime: a client id, a user id, a
 * scene id, one nested ScenceTask, an error code and an error text, all fixed once constructed.
 * The nested adapter writes fields in tag order 1, 2, 3, 4, 9, 10 with unknown bytes last, and its
 * decode fills a Builder tag by tag before building; encodedSize must agree with encode.
 * newBuilder turns a message back into an editable Builder, and redact also runs the nested task
 * through ScenceTask's own adapter.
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
 * 创建/编辑时间场景
 */
public final class MultiAddTimeScence extends Message<MultiAddTimeScence, MultiAddTimeScence.Builder> {
  /**
   * One shared adapter, passed to the Message superclass by every instance and used by the nested
   * task's parent encoding as well as by callers directly.
   */
  public static final ProtoAdapter<MultiAddTimeScence> ADAPTER = new ProtoAdapter_MultiAddTimeScence();

  private static final long serialVersionUID = 0L;

  /**
   * Schema defaults for the optional fields. The constructors, Builder and decoder shown here
   * never fill them in, so an absent field stays null.
   */
  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_SCENCE_ID = "";

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  /**
   * 1	客户端序列号	String	可选
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String clientid;

  /**
   * 2	用户id	String	可选
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String userid;

  /**
   * 3	组场景id	String	可选
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String scence_id;

  /**
   * 4 一个场景任务	ScenceTask	可选
   */
  @WireField(
      tag = 4,
      adapter = "com.norvivik.msg.ScenceTask#ADAPTER"
  )
  public final ScenceTask task;

  /**
   * 错误码
   */
  @WireField(
      tag = 9,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  /**
   * 错误描述
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 10
  )
  public final String ErrDesc;

  /**
   * Shorthand for a message with no unknown fields; it delegates with ByteString.EMPTY.
   */
  public MultiAddTimeScence(String clientid, String userid, String scence_id, ScenceTask task, ErrorCode res, String ErrDesc) {
    this(clientid, userid, scence_id, task, res, ErrDesc, ByteString.EMPTY);
  }

  public MultiAddTimeScence(String clientid, String userid, String scence_id, ScenceTask task, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    this.scence_id = scence_id;
    // The task is stored by reference, as passed in.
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
    // The nested task is shared with the Builder, not copied.
    builder.task = task;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    // Keeping the unknown bytes means a message rebuilt from this Builder re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MultiAddTimeScence)) return false;
    MultiAddTimeScence o = (MultiAddTimeScence) other;
    // Unknown bytes count toward equality, and the nested task is compared through its own equals.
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
    // The result is cached in the inherited hashCode field, where 0 means not yet computed; a
    // genuine hash of 0 is therefore recomputed on each call. Each field adds as result * 37 +
    // fieldHash, with 0 for null; for example, a running value of 3 and a null task give 111.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (scence_id != null ? scence_id.hashCode() : 0);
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
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (userid != null) builder.append(", userid=").append(userid);
    if (scence_id != null) builder.append(", scence_id=").append(scence_id);
    if (task != null) builder.append(", task=").append(task);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Every present field begins with ", ", so replacing the first two characters turns ", task=T"
    // into "MultiAddTimeScence{task=T}"; if no field is set, the output is "MultiAddTimeScence{}".
    return builder.replace(0, 2, "MultiAddTimeScence{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MultiAddTimeScence, Builder> {
    public String clientid;

    public String userid;

    public String scence_id;

    public ScenceTask task;

    public ErrorCode res;

    public String ErrDesc;

    /**
     * There is no repeated field to prepare, so every field starts null.
     */
    public Builder() {
    }

    /**
     * 1	客户端序列号	String	可选
     */
    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    /**
     * 2	用户id	String	可选
     */
    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    /**
     * 3	组场景id	String	可选
     */
    public Builder scence_id(String scence_id) {
      this.scence_id = scence_id;
      return this;
    }

    /**
     * 4 一个场景任务	ScenceTask	可选
     */
    public Builder task(ScenceTask task) {
      this.task = task;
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
    public MultiAddTimeScence build() {
      // buildUnknownFields collects anything added through addUnknownField or addUnknownFields,
      // including tags the decoder skipped.
      return new MultiAddTimeScence(clientid, userid, scence_id, task, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MultiAddTimeScence extends ProtoAdapter<MultiAddTimeScence> {
    ProtoAdapter_MultiAddTimeScence() {
      super(FieldEncoding.LENGTH_DELIMITED, MultiAddTimeScence.class);
    }

    @Override
    public int encodedSize(MultiAddTimeScence value) {
      // A null field contributes 0. The nested task's size, including its tag, comes from
      // ScenceTask's adapter. This sum has to match what encode writes.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + (value.scence_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.scence_id) : 0)
          + (value.task != null ? ScenceTask.ADAPTER.encodedSizeWithTag(4, value.task) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MultiAddTimeScence value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      if (value.scence_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.scence_id);
      // The nested task is serialized by ScenceTask's own adapter under tag 4.
      if (value.task != null) ScenceTask.ADAPTER.encodeWithTag(writer, 4, value.task);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.ErrDesc);
      // Unknown bytes are appended after the declared fields, unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MultiAddTimeScence decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go back to endMessage so the reader can close off this
      // message's bytes.
      long token = reader.beginMessage();
      // nextTag yields -1 at the end of this message. A repeated tag overwrites the earlier value,
      // so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.scence_id(ProtoAdapter.STRING.decode(reader)); break;
          // A second tag-4 occurrence replaces the first task instead of merging with it.
          case 4: builder.task(ScenceTask.ADAPTER.decode(reader)); break;
          case 9: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An error-code number that ErrorCode does not know is kept as an unknown varint
              // under tag 9, so res stays null but the number is written back out on re-encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags this message does not declare, such as 5 to 8, are read with the raw adapter
            // for their wire type and kept as unknown fields.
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
    public MultiAddTimeScence redact(MultiAddTimeScence value) {
      Builder builder = value.newBuilder();
      // Applies ScenceTask's redaction to the nested task; a null task stays null.
      if (builder.task != null) builder.task = ScenceTask.ADAPTER.redact(builder.task);
      // Unknown bytes are dropped, while every declared field of this message is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
