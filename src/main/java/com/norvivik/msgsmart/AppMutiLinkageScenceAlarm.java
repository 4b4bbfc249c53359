/*
 * Immutable Wire protobuf message that holds client and user ids, a repeated LinkageScenceAlarm
 * list, a scence_id string, an ErrorCode result, an error description and a repeated IpcInfomation
 * list named error_ipcs. Construction freezes both lists. The Builder keeps mutable ones, which
 * decode fills by appending each repeated record as it arrives. The adapter writes tags 1, 2, 3,
 * 4, 7, 8 and 9 in that order, followed by the raw unknown bytes, while decode accepts the tags in
 * any order. Unrecognised tags and enum numbers are preserved as unknown fields so that
 * re-encoding reproduces them, and only redact discards them.
 */
package com.norvivik.msgsmart;

import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.IpcInfomation;
import com.norvivik.msg.LinkageScenceAlarm;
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

public final class AppMutiLinkageScenceAlarm extends Message<AppMutiLinkageScenceAlarm, AppMutiLinkageScenceAlarm.Builder> {
  /**
   * Declared ahead of the other statics and handed to Message by every constructor; the
   * annotations below name the element adapters it delegates to.
   */
  public static final ProtoAdapter<AppMutiLinkageScenceAlarm> ADAPTER = new ProtoAdapter_AppMutiLinkageScenceAlarm();

  private static final long serialVersionUID = 0L;

  /**
   * None of these defaults is applied by decode or build(): a tag missing from the input leaves
   * its field null, not "".
   */
  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_SCENCE_ID = "";

  /**
   * res is left null rather than set to ERR_UNKNOWN when tag 7 is absent or its number is
   * unrecognised.
   */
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
   * Repeated field: each element is encoded as its own tag-3 record. After construction it is an
   * immutable list, empty rather than null when nothing was sent.
   */
  @WireField(
      tag = 3,
      adapter = "com.norvivik.msg.LinkageScenceAlarm#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<LinkageScenceAlarm> ipc_linkagescences;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String scence_id;

  /**
   * Tags 5 and 6 are not declared, so incoming records with those tags are kept in unknown fields
   * rather than dropped.
   */
  @WireField(
      tag = 7,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  /**
   * A second repeated field, tag 9, handled exactly like ipc_linkagescences: never null, immutable
   * after construction, one record per element.
   */
  @WireField(
      tag = 9,
      adapter = "com.norvivik.msg.IpcInfomation#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<IpcInfomation> error_ipcs;

  public AppMutiLinkageScenceAlarm(String clientid, String userid, List<LinkageScenceAlarm> ipc_linkagescences, String scence_id, ErrorCode res, String ErrDesc, List<IpcInfomation> error_ipcs) {
    // Chained constructor for messages built without any unrecognised wire data.
    this(clientid, userid, ipc_linkagescences, scence_id, res, ErrDesc, error_ipcs, ByteString.EMPTY);
  }

  public AppMutiLinkageScenceAlarm(String clientid, String userid, List<LinkageScenceAlarm> ipc_linkagescences, String scence_id, ErrorCode res, String ErrDesc, List<IpcInfomation> error_ipcs, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    // immutableCopyOf throws on a null list or a null element, and the copy means that later
    // changes to the list passed in do not show through this field.
    this.ipc_linkagescences = Internal.immutableCopyOf("ipc_linkagescences", ipc_linkagescences);
    this.scence_id = scence_id;
    this.res = res;
    this.ErrDesc = ErrDesc;
    this.error_ipcs = Internal.immutableCopyOf("error_ipcs", error_ipcs);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    // copyOf gives the builder a mutable list of its own, so edits made through the builder leave
    // this message untouched.
    builder.ipc_linkagescences = Internal.copyOf("ipc_linkagescences", ipc_linkagescences);
    builder.scence_id = scence_id;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.error_ipcs = Internal.copyOf("error_ipcs", error_ipcs);
    // Carrying the unknown fields over is what lets a decode, edit and encode cycle keep tags this
    // class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppMutiLinkageScenceAlarm)) return false;
    AppMutiLinkageScenceAlarm o = (AppMutiLinkageScenceAlarm) other;
    // Equality starts with the unknown fields, so messages that differ only in unrecognised data
    // are unequal. Lists compare element by element in order, which means the same entries in a
    // different order also make them unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && ipc_linkagescences.equals(o.ipc_linkagescences)
        && Internal.equals(scence_id, o.scence_id)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc)
        && error_ipcs.equals(o.error_ipcs);
  }

  @Override
  public int hashCode() {
    // The hash is cached in Message's hashCode field, with 0 meaning not yet computed. Because
    // every field is final the cached value cannot go stale, but a message whose hash is genuinely
    // 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      // Both lists are guaranteed non-null, so they are hashed without a null guard.
      result = result * 37 + ipc_linkagescences.hashCode();
      result = result * 37 + (scence_id != null ? scence_id.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      result = result * 37 + error_ipcs.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (userid != null) builder.append(", userid=").append(userid);
    // Empty lists are left out entirely, just like null scalar fields.
    if (!ipc_linkagescences.isEmpty()) builder.append(", ipc_linkagescences=").append(ipc_linkagescences);
    if (scence_id != null) builder.append(", scence_id=").append(scence_id);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    if (!error_ipcs.isEmpty()) builder.append(", error_ipcs=").append(error_ipcs);
    // Every part begins with ", ", and replacing the first two characters turns that first
    // separator into the class name. With only scence_id "s" set, ", scence_id=s" becomes
    // "AppMutiLinkageScenceAlarm{scence_id=s}". An empty buffer yields
    // "AppMutiLinkageScenceAlarm{}", because StringBuilder.replace clamps an end index past the
    // length.
    return builder.replace(0, 2, "AppMutiLinkageScenceAlarm{").append('}').toString();
  }

  /**
   * Mutable and unsynchronised; decode and newBuilder both fill it before calling build().
   */
  public static final class Builder extends Message.Builder<AppMutiLinkageScenceAlarm, Builder> {
    public String clientid;

    public String userid;

    public List<LinkageScenceAlarm> ipc_linkagescences;

    public String scence_id;

    public ErrorCode res;

    public String ErrDesc;

    public List<IpcInfomation> error_ipcs;

    public Builder() {
      // Both lists start empty and non-null so that decode can call add() on them without any
      // check.
      ipc_linkagescences = Internal.newMutableList();
      error_ipcs = Internal.newMutableList();
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    /**
     * The list is stored as given, not copied, after a null-element check; it is only frozen when
     * build() runs.
     */
    public Builder ipc_linkagescences(List<LinkageScenceAlarm> ipc_linkagescences) {
      Internal.checkElementsNotNull(ipc_linkagescences);
      this.ipc_linkagescences = ipc_linkagescences;
      return this;
    }

    public Builder scence_id(String scence_id) {
      this.scence_id = scence_id;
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

    /**
     * Same contract as ipc_linkagescences(): null elements are rejected, and the list is kept by
     * reference until build().
     */
    public Builder error_ipcs(List<IpcInfomation> error_ipcs) {
      Internal.checkElementsNotNull(error_ipcs);
      this.error_ipcs = error_ipcs;
      return this;
    }

    @Override
    public AppMutiLinkageScenceAlarm build() {
      // Lists are copied into immutable form here, so the builder can keep being reused and edited
      // afterwards.
      return new AppMutiLinkageScenceAlarm(clientid, userid, ipc_linkagescences, scence_id, res, ErrDesc, error_ipcs, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AppMutiLinkageScenceAlarm extends ProtoAdapter<AppMutiLinkageScenceAlarm> {
    ProtoAdapter_AppMutiLinkageScenceAlarm() {
      // LENGTH_DELIMITED makes this message a length-prefixed block whenever it is nested inside
      // another message.
      super(FieldEncoding.LENGTH_DELIMITED, AppMutiLinkageScenceAlarm.class);
    }

    @Override
    public int encodedSize(AppMutiLinkageScenceAlarm value) {
      // Each null scalar contributes 0, and each list contributes the sum of its elements' tagged
      // sizes, so an empty list adds 0. The result has to equal the byte count encode() actually
      // produces, because the writer uses it as the length prefix when nesting.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + LinkageScenceAlarm.ADAPTER.asRepeated().encodedSizeWithTag(3, value.ipc_linkagescences)
          + (value.scence_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.scence_id) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(7, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.ErrDesc) : 0)
          + IpcInfomation.ADAPTER.asRepeated().encodedSizeWithTag(9, value.error_ipcs)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppMutiLinkageScenceAlarm value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      // Writes one tag-3 record per element; an empty list writes nothing.
      LinkageScenceAlarm.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.ipc_linkagescences);
      if (value.scence_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.scence_id);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 7, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.ErrDesc);
      IpcInfomation.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.error_ipcs);
      // The raw unknown bytes go last, after every known tag.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppMutiLinkageScenceAlarm decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage has to be returned to endMessage so that the reader restores
      // the limit of any enclosing message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          // Repeated tags append, so three tag-3 records in the input give a three-element list in
          // the same order.
          case 3: builder.ipc_linkagescences.add(LinkageScenceAlarm.ADAPTER.decode(reader)); break;
          case 4: builder.scence_id(ProtoAdapter.STRING.decode(reader)); break;
          // An unrecognised enum number, for example 99, raises EnumConstantNotFoundException. res
          // then stays null and 99 is stored as an unknown varint under tag 7, so encode writes it
          // back out.
          case 7: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // If a scalar tag appears more than once, the value read last is the one kept.
          case 8: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          // error_ipcs fills the same way as ipc_linkagescences: one appended element per tag-9
          // record.
          case 9: builder.error_ipcs.add(IpcInfomation.ADAPTER.decode(reader)); break;
          default: {
            // For any undeclared tag, including 5 and 6, the wire type is peeked, the raw value
            // read and then stored as an unknown field.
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
    public AppMutiLinkageScenceAlarm redact(AppMutiLinkageScenceAlarm value) {
      Builder builder = value.newBuilder();
      // Each list element is swapped for its adapter's redacted form; scalar fields are kept,
      // since none is marked redacted.
      Internal.redactElements(builder.ipc_linkagescences, LinkageScenceAlarm.ADAPTER);
      Internal.redactElements(builder.error_ipcs, IpcInfomation.ADAPTER);
      // Unknown fields are removed entirely, because their contents cannot be inspected for
      // redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
