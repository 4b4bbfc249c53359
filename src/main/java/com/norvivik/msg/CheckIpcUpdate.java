/*
 * Holds one update-check record for a device (user, client and device ids, a need-update flag, old
 * and new version strings, update text and URL, a result code and an error text) as an immutable
 * protobuf message. The Builder collects field values and build() freezes them into a new
 * instance, while newBuilder() copies an instance back into a Builder for edits.
 * ProtoAdapter_CheckIpcUpdate writes each non-null field under its tag and reads tags back into a
 * Builder. Any field it does not recognise is kept as unknown bytes, so a decode followed by an
 * encode carries it through.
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

public final class CheckIpcUpdate extends Message<CheckIpcUpdate, CheckIpcUpdate.Builder> {
  /**
   * Shared codec for this type; the Message superclass receives it in the constructor, and
   * encodedSize, encode and decode below must agree with one another on tags and null checks.
   */
  public static final ProtoAdapter<CheckIpcUpdate> ADAPTER = new ProtoAdapter_CheckIpcUpdate();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by the constructor, Builder or decoder, so a field missing from
   * the wire stays null on the instance; callers wanting a default must substitute these constants
   * themselves.
   */
  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_IPC_ID = "";

  public static final Boolean DEFAULT_ISNEEDUPDATE = false;

  public static final String DEFAULT_OLDVERSIONNUMBER = "";

  public static final String DEFAULT_NEWVERSIONNUMBER = "";

  public static final String DEFAULT_UPDATEINFO = "";

  public static final String DEFAULT_UPDATEURL = "";

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  /**
   * Each tag number here is the field's wire identity; changing one makes old encoded bytes decode
   * into a different field or into unknown fields.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String user_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String clientid;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String ipc_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 4
  )
  public final Boolean isNeedUpdate;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String oldVersionNumber;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 6
  )
  public final String newVersionNumber;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 7
  )
  public final String updateInfo;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 8
  )
  public final String updateUrl;

  /**
   * Enum field whose codec is ErrorCode.ADAPTER; a wire number with no matching constant never
   * reaches this field and is kept among the unknown fields instead (see decode).
   */
  @WireField(
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER",
      tag = 9
  )
  public final ErrorCode res;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 10
  )
  public final String ErrDesc;

  /**
   * Convenience constructor for values built in code, with no carried-over unknown fields.
   */
  public CheckIpcUpdate(String user_id, String clientid, String ipc_id, Boolean isNeedUpdate, String oldVersionNumber, String newVersionNumber, String updateInfo, String updateUrl, ErrorCode res, String ErrDesc) {
    this(user_id, clientid, ipc_id, isNeedUpdate, oldVersionNumber, newVersionNumber, updateInfo, updateUrl, res, ErrDesc, ByteString.EMPTY);
  }

  /**
   * Fields are stored as given, null included; unknownFields holds raw bytes for tags this class
   * does not model and is written back out verbatim by encode.
   */
  public CheckIpcUpdate(String user_id, String clientid, String ipc_id, Boolean isNeedUpdate, String oldVersionNumber, String newVersionNumber, String updateInfo, String updateUrl, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.clientid = clientid;
    this.ipc_id = ipc_id;
    this.isNeedUpdate = isNeedUpdate;
    this.oldVersionNumber = oldVersionNumber;
    this.newVersionNumber = newVersionNumber;
    this.updateInfo = updateInfo;
    this.updateUrl = updateUrl;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  /**
   * Copies every field plus the unknown bytes, so build() on an unchanged builder yields an
   * instance equal to this one.
   */
  @Override
  public CheckIpcUpdate.Builder newBuilder() {
    CheckIpcUpdate.Builder builder = new CheckIpcUpdate.Builder();
    builder.user_id = user_id;
    builder.clientid = clientid;
    builder.ipc_id = ipc_id;
    builder.isNeedUpdate = isNeedUpdate;
    builder.oldVersionNumber = oldVersionNumber;
    builder.newVersionNumber = newVersionNumber;
    builder.updateInfo = updateInfo;
    builder.updateUrl = updateUrl;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown bytes take part in the comparison, so two messages with identical known fields but
   * different unrecognised data are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CheckIpcUpdate)) return false;
    CheckIpcUpdate o = (CheckIpcUpdate) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(ipc_id, o.ipc_id)
        && Internal.equals(isNeedUpdate, o.isNeedUpdate)
        && Internal.equals(oldVersionNumber, o.oldVersionNumber)
        && Internal.equals(newVersionNumber, o.newVersionNumber)
        && Internal.equals(updateInfo, o.updateInfo)
        && Internal.equals(updateUrl, o.updateUrl)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  /**
   * Caches the result in the inherited hashCode field; a cache value of 0 means not yet computed,
   * so a hash that really comes out as 0 is recomputed on every call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    // Each step multiplies the running value by 37 before adding the next field, so earlier fields
    // are weighted more; for example, if unknown bytes hash to 0 and only user_id "a" (hash 97) is
    // set, the result is 97 multiplied by 37 nine more times.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
      result = result * 37 + (isNeedUpdate != null ? isNeedUpdate.hashCode() : 0);
      result = result * 37 + (oldVersionNumber != null ? oldVersionNumber.hashCode() : 0);
      result = result * 37 + (newVersionNumber != null ? newVersionNumber.hashCode() : 0);
      result = result * 37 + (updateInfo != null ? updateInfo.hashCode() : 0);
      result = result * 37 + (updateUrl != null ? updateUrl.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Lists only non-null fields, each prefixed with ", "; unknown bytes are not shown.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (ipc_id != null) builder.append(", ipc_id=").append(ipc_id);
    if (isNeedUpdate != null) builder.append(", isNeedUpdate=").append(isNeedUpdate);
    if (oldVersionNumber != null) builder.append(", oldVersionNumber=").append(oldVersionNumber);
    if (newVersionNumber != null) builder.append(", newVersionNumber=").append(newVersionNumber);
    if (updateInfo != null) builder.append(", updateInfo=").append(updateInfo);
    if (updateUrl != null) builder.append(", updateUrl=").append(updateUrl);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Overwrites the first two characters, the leading ", ", with the type name; when every field
    // is null the buffer is empty, replace clamps the range, and the text is "CheckIpcUpdate{}".
    return builder.replace(0, 2, "CheckIpcUpdate{").append('}').toString();
  }

  /**
   * Mutable, unsynchronised holder whose public fields and chained setters may be set in any order
   * and any number of times before build().
   */
  public static final class Builder extends Message.Builder<CheckIpcUpdate, CheckIpcUpdate.Builder> {
    public String user_id;

    public String clientid;

    public String ipc_id;

    public Boolean isNeedUpdate;

    public String oldVersionNumber;

    public String newVersionNumber;

    public String updateInfo;

    public String updateUrl;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
    }

    public CheckIpcUpdate.Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public CheckIpcUpdate.Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    public CheckIpcUpdate.Builder ipc_id(String ipc_id) {
      this.ipc_id = ipc_id;
      return this;
    }

    public CheckIpcUpdate.Builder isNeedUpdate(Boolean isNeedUpdate) {
      this.isNeedUpdate = isNeedUpdate;
      return this;
    }

    public CheckIpcUpdate.Builder oldVersionNumber(String oldVersionNumber) {
      this.oldVersionNumber = oldVersionNumber;
      return this;
    }

    public CheckIpcUpdate.Builder newVersionNumber(String newVersionNumber) {
      this.newVersionNumber = newVersionNumber;
      return this;
    }

    public CheckIpcUpdate.Builder updateInfo(String updateInfo) {
      this.updateInfo = updateInfo;
      return this;
    }

    public CheckIpcUpdate.Builder updateUrl(String updateUrl) {
      this.updateUrl = updateUrl;
      return this;
    }

    public CheckIpcUpdate.Builder res(ErrorCode res) {
      this.res = res;
      return this;
    }

    public CheckIpcUpdate.Builder ErrDesc(String ErrDesc) {
      this.ErrDesc = ErrDesc;
      return this;
    }

    /**
     * Each call creates a new instance from the current field values and the unknown fields
     * gathered through addUnknownField, so one builder can produce several messages.
     */
    @Override
    public CheckIpcUpdate build() {
      return new CheckIpcUpdate(user_id, clientid, ipc_id, isNeedUpdate, oldVersionNumber, newVersionNumber, updateInfo, updateUrl, res, ErrDesc, super.buildUnknownFields());
    }
  }

  /**
   * Encodes the message as a length-delimited field when nested in another message.
   */
  private static final class ProtoAdapter_CheckIpcUpdate extends ProtoAdapter<CheckIpcUpdate> {
    ProtoAdapter_CheckIpcUpdate() {
      super(FieldEncoding.LENGTH_DELIMITED, CheckIpcUpdate.class);
    }

    /**
     * Must use the same null checks and tags as encode so the length prefix written by an
     * enclosing message matches the bytes actually emitted.
     */
    @Override
    public int encodedSize(CheckIpcUpdate value) {
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.clientid) : 0)
          + (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_id) : 0)
          + (value.isNeedUpdate != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.isNeedUpdate) : 0)
          + (value.oldVersionNumber != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.oldVersionNumber) : 0)
          + (value.newVersionNumber != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.newVersionNumber) : 0)
          + (value.updateInfo != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.updateInfo) : 0)
          + (value.updateUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.updateUrl) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes fields in tag order, skipping nulls, so an instance with every field null encodes to
     * its unknown bytes alone.
     */
    @Override
    public void encode(ProtoWriter writer, CheckIpcUpdate value) throws IOException {
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientid);
      if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_id);
      if (value.isNeedUpdate != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.isNeedUpdate);
      if (value.oldVersionNumber != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.oldVersionNumber);
      if (value.newVersionNumber != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.newVersionNumber);
      if (value.updateInfo != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.updateInfo);
      if (value.updateUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.updateUrl);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.ErrDesc);
      // Appends the retained unknown fields after the known ones so data from a newer schema
      // survives a round trip.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tags until the end of the current message; a tag seen twice overwrites the earlier
     * value in the builder, so the last occurrence wins.
     */
    @Override
    public CheckIpcUpdate decode(ProtoReader reader) throws IOException {
      CheckIpcUpdate.Builder builder = new CheckIpcUpdate.Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the span opened by beginMessage, which bounds the loop
      // for nested messages.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.isNeedUpdate(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.oldVersionNumber(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.newVersionNumber(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.updateInfo(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.updateUrl(ProtoAdapter.STRING.decode(reader)); break;
          // An enum number with no ErrorCode constant throws; catching it and storing the raw
          // number as a VARINT unknown field leaves res null but lets encode reproduce the
          // original bytes.
          case 9: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognised tags are decoded with the raw codec for their wire type and kept,
          // preserving both their value and encoding.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the span opened by beginMessage; skipping it would leave the reader positioned
      // inside this message.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Returns a copy whose ten known fields are unchanged and whose unknown bytes are dropped.
     */
    @Override
    public CheckIpcUpdate redact(CheckIpcUpdate value) {
      CheckIpcUpdate.Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
