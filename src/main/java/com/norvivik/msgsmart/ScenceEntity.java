/*
 * Holds one scene record as an immutable protobuf message on the Wire runtime: seventeen tagged
 * fields, three of them repeated lists of nested messages, plus any bytes found under tags it does
 * not know. Values enter through Builder, either set by callers or filled in by the nested
 * adapter's decode loop, and build() hands them to the full constructor, which freezes the three
 * lists. The static ADAPTER turns a message into bytes (encodedSize, then encode), reads bytes
 * back (decode), or makes a redacted copy. newBuilder goes the other way, carrying a message's
 * values, lists and unknown bytes into a fresh Builder for editing.
 */
package com.norvivik.msgsmart;

import com.norvivik.msg.IpcInfomation;
import com.norvivik.msg.LinkageScenceAlarm;
import com.norvivik.msg.ScenceTask;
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
 * Instances do not change after construction: every field is final and the lists pass through
 * Internal.immutableCopyOf. To change a value, call newBuilder, edit the builder, then call build.
 */
public final class ScenceEntity extends Message<ScenceEntity, ScenceEntity.Builder> {
  /**
   * Single shared adapter passed to super by every constructor call, so all instances encode,
   * decode and redact through the same ProtoAdapter_ScenceEntity.
   */
  public static final ProtoAdapter<ScenceEntity> ADAPTER = new ProtoAdapter_ScenceEntity();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults, one per scalar field, each the zero value of its type: empty string, 0 or false.
   */
  public static final String DEFAULT_SCENCE_ID = "";

  public static final String DEFAULT_SCENCE_NAME = "";

  public static final Integer DEFAULT_SCENCE_TYPE = 0;

  public static final Integer DEFAULT_SCENCE_VALUE = 0;

  public static final String DEFAULT_SCENCE_INFO = "";

  public static final String DEFAULT_SCENCE_USERID = "";

  public static final Integer DEFAULT_SCENCE_CODE = 0;

  public static final String DEFAULT_OPEN_TIME = "";

  public static final Boolean DEFAULT_IS_OPEN_TIME = false;

  public static final String DEFAULT_ADDRESS_ID = "";

  public static final Integer DEFAULT_SCENCE_ICON_TYPE = 0;

  public static final Integer DEFAULT_SCENCE_DEVICE_NUM = 0;

  public static final Boolean DEFAULT_DISPLAY_ON_HOMEPAGE = false;

  public static final String DEFAULT_SORT = "";

  /**
   * Each field's tag number is its identity on the wire. encode writes the same numbers that
   * decode switches on, so renumbering a tag makes bytes encoded earlier land in a different field
   * or among the unknown bytes.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String scence_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String scence_name;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 3
  )
  public final Integer scence_type;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 4
  )
  public final Integer scence_value;

  /**
   * 备注
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String scence_info;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 6
  )
  public final String scence_userid;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 7
  )
  public final Integer scence_code;

  /**
   * 联动配置
   */
  @WireField(
      adapter = "com.norvivik.msg.LinkageScenceAlarm#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 8
  )
  public final List<LinkageScenceAlarm> ipc_linkagescences;

  /**
   * Repeated field: each element travels as its own tag-9 record and decode appends one element
   * per record. The final list is empty rather than null when nothing was set.
   */
  @WireField(
      adapter = "com.norvivik.msg.IpcInfomation#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 9
  )
  public final List<IpcInfomation> ipc_infos;

  /**
   * 开启时间
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 10
  )
  public final String open_time;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 11
  )
  public final Boolean is_open_time;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 12
  )
  public final String address_id;

  /**
   * Scene tasks under tag 13. Like the other two lists, this list is empty, not null, when nothing
   * was set or decoded.
   */
  @WireField(
      adapter = "com.norvivik.msg.ScenceTask#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 13
  )
  public final List<ScenceTask> task;

  /**
   * 情景图标的类型
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 14
  )
  public final Integer scence_icon_type;

  /**
   * 情景关联的设备数量
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 15
  )
  public final Integer scence_device_num;

  /**
   * 主界面展示按钮 false 不展示 ，true 展示
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 16
  )
  public final Boolean display_on_homepage;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 17
  )
  public final String sort;

  /**
   * Convenience form for callers with no unknown bytes. It passes ByteString.EMPTY, so equals and
   * hashCode see an empty unknown-field set.
   */
  public ScenceEntity(String scence_id, String scence_name, Integer scence_type,
      Integer scence_value, String scence_info, String scence_userid, Integer scence_code,
      List<LinkageScenceAlarm> ipc_linkagescences, List<IpcInfomation> ipc_infos,
      String open_time, Boolean is_open_time, String address_id, List<ScenceTask> task,
      Integer scence_icon_type, Integer scence_device_num, Boolean display_on_homepage,
      String sort) {
    this(scence_id, scence_name, scence_type, scence_value, scence_info, scence_userid, scence_code, ipc_linkagescences, ipc_infos, open_time, is_open_time, address_id, task, scence_icon_type, scence_device_num, display_on_homepage, sort, okio.ByteString.EMPTY);
  }

  /**
   * Full constructor used by build(). Scalars are stored as given, null included, and encode and
   * toString later treat a null scalar as absent. The three list arguments must not be null,
   * because equals, hashCode and toString call methods on these fields without checking for null.
   */
  public ScenceEntity(String scence_id, String scence_name, Integer scence_type,
      Integer scence_value, String scence_info, String scence_userid, Integer scence_code,
      List<LinkageScenceAlarm> ipc_linkagescences, List<IpcInfomation> ipc_infos,
      String open_time, Boolean is_open_time, String address_id, List<ScenceTask> task,
      Integer scence_icon_type, Integer scence_device_num, Boolean display_on_homepage,
      String sort, ByteString unknownFields) {
    // super records the adapter and the unknown bytes before any field is set. unknownFields()
    // later returns these bytes for re-encoding and comparison.
    super(ADAPTER, unknownFields);
    this.scence_id = scence_id;
    this.scence_name = scence_name;
    this.scence_type = scence_type;
    this.scence_value = scence_value;
    this.scence_info = scence_info;
    this.scence_userid = scence_userid;
    this.scence_code = scence_code;
    // Lists are frozen here, so later edits to a Builder's list do not reach this message.
    this.ipc_linkagescences = Internal.immutableCopyOf("ipc_linkagescences", ipc_linkagescences);
    this.ipc_infos = Internal.immutableCopyOf("ipc_infos", ipc_infos);
    this.open_time = open_time;
    this.is_open_time = is_open_time;
    this.address_id = address_id;
    this.task = Internal.immutableCopyOf("task", task);
    this.scence_icon_type = scence_icon_type;
    this.scence_device_num = scence_device_num;
    this.display_on_homepage = display_on_homepage;
    this.sort = sort;
  }

  /**
   * Reverse of build(). It copies every value, passes each list through Internal.copyOf so the
   * builder holds its own list, and re-attaches the unknown bytes so they survive a
   * newBuilder().build() round trip.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.scence_id = scence_id;
    builder.scence_name = scence_name;
    builder.scence_type = scence_type;
    builder.scence_value = scence_value;
    builder.scence_info = scence_info;
    builder.scence_userid = scence_userid;
    builder.scence_code = scence_code;
    builder.ipc_linkagescences = Internal.copyOf("ipc_linkagescences", ipc_linkagescences);
    builder.ipc_infos = Internal.copyOf("ipc_infos", ipc_infos);
    builder.open_time = open_time;
    builder.is_open_time = is_open_time;
    builder.address_id = address_id;
    builder.task = Internal.copyOf("task", task);
    builder.scence_icon_type = scence_icon_type;
    builder.scence_device_num = scence_device_num;
    builder.display_on_homepage = display_on_homepage;
    builder.sort = sort;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two messages are equal only when their unknown bytes and all seventeen fields match.
   * Internal.equals covers null scalars, while the lists are compared directly because they are
   * never null. A message decoded with an extra unknown tag is therefore unequal to one built
   * without it.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ScenceEntity)) return false;
    ScenceEntity o = (ScenceEntity) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(scence_id, o.scence_id)
        && Internal.equals(scence_name, o.scence_name)
        && Internal.equals(scence_type, o.scence_type)
        && Internal.equals(scence_value, o.scence_value)
        && Internal.equals(scence_info, o.scence_info)
        && Internal.equals(scence_userid, o.scence_userid)
        && Internal.equals(scence_code, o.scence_code)
        && ipc_linkagescences.equals(o.ipc_linkagescences)
        && ipc_infos.equals(o.ipc_infos)
        && Internal.equals(open_time, o.open_time)
        && Internal.equals(is_open_time, o.is_open_time)
        && Internal.equals(address_id, o.address_id)
        && task.equals(o.task)
        && Internal.equals(scence_icon_type, o.scence_icon_type)
        && Internal.equals(scence_device_num, o.scence_device_num)
        && Internal.equals(display_on_homepage, o.display_on_homepage)
        && Internal.equals(sort, o.sort);
  }

  /**
   * The hash is computed once and kept in the inherited hashCode field, where 0 means not yet
   * computed. A message whose hash really is 0 is recomputed on each call, which still gives the
   * same answer because the fields never change.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0. For
      // example, with an unknown-bytes hash of 2 and scence_id null the value becomes 2*37+0 = 74.
      // Int overflow simply wraps around.
      result = result * 37 + (scence_id != null ? scence_id.hashCode() : 0);
      result = result * 37 + (scence_name != null ? scence_name.hashCode() : 0);
      result = result * 37 + (scence_type != null ? scence_type.hashCode() : 0);
      result = result * 37 + (scence_value != null ? scence_value.hashCode() : 0);
      result = result * 37 + (scence_info != null ? scence_info.hashCode() : 0);
      result = result * 37 + (scence_userid != null ? scence_userid.hashCode() : 0);
      result = result * 37 + (scence_code != null ? scence_code.hashCode() : 0);
      result = result * 37 + ipc_linkagescences.hashCode();
      result = result * 37 + ipc_infos.hashCode();
      result = result * 37 + (open_time != null ? open_time.hashCode() : 0);
      result = result * 37 + (is_open_time != null ? is_open_time.hashCode() : 0);
      result = result * 37 + (address_id != null ? address_id.hashCode() : 0);
      result = result * 37 + task.hashCode();
      result = result * 37 + (scence_icon_type != null ? scence_icon_type.hashCode() : 0);
      result = result * 37 + (scence_device_num != null ? scence_device_num.hashCode() : 0);
      result = result * 37 + (display_on_homepage != null ? display_on_homepage.hashCode() : 0);
      result = result * 37 + (sort != null ? sort.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Every present field is appended as ", name=value", while null scalars and empty lists are
   * skipped.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (scence_id != null) builder.append(", scence_id=").append(scence_id);
    if (scence_name != null) builder.append(", scence_name=").append(scence_name);
    if (scence_type != null) builder.append(", scence_type=").append(scence_type);
    if (scence_value != null) builder.append(", scence_value=").append(scence_value);
    if (scence_info != null) builder.append(", scence_info=").append(scence_info);
    if (scence_userid != null) builder.append(", scence_userid=").append(scence_userid);
    if (scence_code != null) builder.append(", scence_code=").append(scence_code);
    if (!ipc_linkagescences.isEmpty()) builder.append(", ipc_linkagescences=").append(ipc_linkagescences);
    if (!ipc_infos.isEmpty()) builder.append(", ipc_infos=").append(ipc_infos);
    if (open_time != null) builder.append(", open_time=").append(open_time);
    if (is_open_time != null) builder.append(", is_open_time=").append(is_open_time);
    if (address_id != null) builder.append(", address_id=").append(address_id);
    if (!task.isEmpty()) builder.append(", task=").append(task);
    if (scence_icon_type != null) builder.append(", scence_icon_type=").append(scence_icon_type);
    if (scence_device_num != null) builder.append(", scence_device_num=").append(scence_device_num);
    if (display_on_homepage != null) builder.append(", display_on_homepage=").append(display_on_homepage);
    if (sort != null) builder.append(", sort=").append(sort);
    // replace(0, 2, ...) swaps the leading ", " of the first part for the class name. With
    // scence_id a and sort b, the buffer ", scence_id=a, sort=b" becomes
    // "ScenceEntity{scence_id=a, sort=b}". With nothing present the buffer is empty, replace only
    // inserts, and the result is "ScenceEntity{}".
    return builder.replace(0, 2, "ScenceEntity{").append('}').toString();
  }

  /**
   * LENGTH_DELIMITED because a whole message is written as a length-prefixed byte run when it is
   * nested inside another message.
   */
  private static final class ProtoAdapter_ScenceEntity extends ProtoAdapter<ScenceEntity> {
    ProtoAdapter_ScenceEntity() {
      super(FieldEncoding.LENGTH_DELIMITED, ScenceEntity.class);
    }

    /**
     * Must equal, field for field, the byte count that encode writes. A null scalar adds 0 here
     * and is skipped in encode, and a repeated adapter counts tag plus bytes for each element. The
     * unknown bytes count at their stored size because encode writes them out unchanged.
     */
    @Override
    public int encodedSize(ScenceEntity value) {
      return (value.scence_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.scence_id) : 0)
          + (value.scence_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.scence_name) : 0)
          + (value.scence_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.scence_type) : 0)
          + (value.scence_value != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.scence_value) : 0)
          + (value.scence_info != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.scence_info) : 0)
          + (value.scence_userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.scence_userid) : 0)
          + (value.scence_code != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.scence_code) : 0)
          + LinkageScenceAlarm.ADAPTER.asRepeated().encodedSizeWithTag(8, value.ipc_linkagescences)
          + IpcInfomation.ADAPTER.asRepeated().encodedSizeWithTag(9, value.ipc_infos)
          + (value.open_time != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.open_time) : 0)
          + (value.is_open_time != null ? ProtoAdapter.BOOL.encodedSizeWithTag(11, value.is_open_time) : 0)
          + (value.address_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.address_id) : 0)
          + ScenceTask.ADAPTER.asRepeated().encodedSizeWithTag(13, value.task)
          + (value.scence_icon_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(14, value.scence_icon_type) : 0)
          + (value.scence_device_num != null ? ProtoAdapter.INT32.encodedSizeWithTag(15, value.scence_device_num) : 0)
          + (value.display_on_homepage != null ? ProtoAdapter.BOOL.encodedSizeWithTag(16, value.display_on_homepage) : 0)
          + (value.sort != null ? ProtoAdapter.STRING.encodedSizeWithTag(17, value.sort) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes present fields in ascending tag order, then the unknown bytes last. A message decoded
     * with unknown tags between known ones therefore re-encodes with those tags moved to the end,
     * which protobuf readers accept because field order carries no meaning.
     */
    @Override
    public void encode(ProtoWriter writer, ScenceEntity value) throws IOException {
      if (value.scence_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.scence_id);
      if (value.scence_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.scence_name);
      if (value.scence_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.scence_type);
      if (value.scence_value != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.scence_value);
      if (value.scence_info != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.scence_info);
      if (value.scence_userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.scence_userid);
      if (value.scence_code != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.scence_code);
      LinkageScenceAlarm.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.ipc_linkagescences);
      IpcInfomation.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.ipc_infos);
      if (value.open_time != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.open_time);
      if (value.is_open_time != null) ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.is_open_time);
      if (value.address_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.address_id);
      ScenceTask.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.task);
      if (value.scence_icon_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 14, value.scence_icon_type);
      if (value.scence_device_num != null) ProtoAdapter.INT32.encodeWithTag(writer, 15, value.scence_device_num);
      if (value.display_on_homepage != null) ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.display_on_homepage);
      if (value.sort != null) ProtoAdapter.STRING.encodeWithTag(writer, 17, value.sort);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tag by tag until nextTag returns -1 at the end of this message's bytes. A scalar tag
     * seen twice keeps its last value because the setter overwrites. Tags 8, 9 and 13 append
     * instead, so elements from separate records add up.
     */
    @Override
    public ScenceEntity decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage marks where this message's bytes end, and the token it returns must be handed
      // back to endMessage below.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.scence_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.scence_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.scence_type(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.scence_value(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.scence_info(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.scence_userid(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.scence_code(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.ipc_linkagescences.add(LinkageScenceAlarm.ADAPTER.decode(reader)); break;
          case 9: builder.ipc_infos.add(IpcInfomation.ADAPTER.decode(reader)); break;
          case 10: builder.open_time(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.is_open_time(ProtoAdapter.BOOL.decode(reader)); break;
          case 12: builder.address_id(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.task.add(ScenceTask.ADAPTER.decode(reader)); break;
          case 14: builder.scence_icon_type(ProtoAdapter.INT32.decode(reader)); break;
          case 15: builder.scence_device_num(ProtoAdapter.INT32.decode(reader)); break;
          case 16: builder.display_on_homepage(ProtoAdapter.BOOL.decode(reader)); break;
          case 17: builder.sort(ProtoAdapter.STRING.decode(reader)); break;
          // Any tag not listed above is read according to its own wire encoding and kept on the
          // builder, so encode writes it back out instead of losing it.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() freezes the lists collected above and attaches the unknown fields gathered in the
      // default branch.
      return builder.build();
    }

    /**
     * Starts from a copy made by newBuilder, redacts each element of the three lists with that
     * element type's adapter, and drops the unknown bytes. No field here is marked redacted, so
     * the scalar values pass through unchanged.
     */
    @Override
    public ScenceEntity redact(ScenceEntity value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.ipc_linkagescences, LinkageScenceAlarm.ADAPTER);
      Internal.redactElements(builder.ipc_infos, IpcInfomation.ADAPTER);
      Internal.redactElements(builder.task, ScenceTask.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable counterpart used both by callers and by decode. Its fields are public and may be
   * assigned directly. Each build() call creates a new message, so one builder can produce
   * several.
   */
  public static final class Builder extends Message.Builder<ScenceEntity, Builder> {
    public String scence_id;

    public String scence_name;

    public Integer scence_type;

    public Integer scence_value;

    public String scence_info;

    public String scence_userid;

    public Integer scence_code;

    public List<LinkageScenceAlarm> ipc_linkagescences;

    public List<IpcInfomation> ipc_infos;

    public String open_time;

    public Boolean is_open_time;

    public String address_id;

    public List<ScenceTask> task;

    public Integer scence_icon_type;

    public Integer scence_device_num;

    public Boolean display_on_homepage;

    public String sort;

    /**
     * The lists start empty and mutable, so decode can add to them at once. A list field assigned
     * null directly, bypassing the setters, would reach the constructor as null.
     */
    public Builder() {
      ipc_linkagescences = Internal.newMutableList();
      ipc_infos = Internal.newMutableList();
      task = Internal.newMutableList();
    }

    /**
     * Setters return this for chaining. Passing null clears a field, which is then left out of
     * encoding and toString.
     */
    public Builder scence_id(String scence_id) {
      this.scence_id = scence_id;
      return this;
    }

    public Builder scence_name(String scence_name) {
      this.scence_name = scence_name;
      return this;
    }

    public Builder scence_type(Integer scence_type) {
      this.scence_type = scence_type;
      return this;
    }

    public Builder scence_value(Integer scence_value) {
      this.scence_value = scence_value;
      return this;
    }

    public Builder scence_info(String scence_info) {
      this.scence_info = scence_info;
      return this;
    }

    public Builder scence_userid(String scence_userid) {
      this.scence_userid = scence_userid;
      return this;
    }

    public Builder scence_code(Integer scence_code) {
      this.scence_code = scence_code;
      return this;
    }

    /**
     * Stores the caller's list itself after checking its elements for null. Edits made to that
     * list before build() therefore show up in the built message.
     */
    public Builder ipc_linkagescences(List<LinkageScenceAlarm> ipc_linkagescences) {
      Internal.checkElementsNotNull(ipc_linkagescences);
      this.ipc_linkagescences = ipc_linkagescences;
      return this;
    }

    public Builder ipc_infos(List<IpcInfomation> ipc_infos) {
      Internal.checkElementsNotNull(ipc_infos);
      this.ipc_infos = ipc_infos;
      return this;
    }

    public Builder open_time(String open_time) {
      this.open_time = open_time;
      return this;
    }

    public Builder is_open_time(Boolean is_open_time) {
      this.is_open_time = is_open_time;
      return this;
    }

    public Builder address_id(String address_id) {
      this.address_id = address_id;
      return this;
    }

    public Builder task(List<ScenceTask> task) {
      Internal.checkElementsNotNull(task);
      this.task = task;
      return this;
    }

    public Builder scence_icon_type(Integer scence_icon_type) {
      this.scence_icon_type = scence_icon_type;
      return this;
    }

    public Builder scence_device_num(Integer scence_device_num) {
      this.scence_device_num = scence_device_num;
      return this;
    }

    public Builder display_on_homepage(Boolean display_on_homepage) {
      this.display_on_homepage = display_on_homepage;
      return this;
    }

    public Builder sort(String sort) {
      this.sort = sort;
      return this;
    }

    /**
     * Collects the unknown bytes gathered through addUnknownField or addUnknownFields and hands
     * everything to the full constructor.
     */
    @Override
    public ScenceEntity build() {
      return new ScenceEntity(scence_id, scence_name, scence_type, scence_value, scence_info, scence_userid, scence_code, ipc_linkagescences, ipc_infos, open_time, is_open_time, address_id, task, scence_icon_type, scence_device_num, display_on_homepage, sort, super.buildUnknownFields());
    }
  }
}
