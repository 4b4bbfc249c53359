/*
 * Holds one immutable protobuf message and converts it to and from wire bytes; the message carries
 * an app type, an app factory string, three repeated string lists (users, exists, notexists), a
 * result code and an error description. Values are assembled in the nested Builder, whose build()
 * hands its fields to the full constructor, which freezes the lists; newBuilder() goes the other
 * way by copying them back out. ProtoAdapter_MutiUsersExists, exposed as ADAPTER, writes tags 1 to
 * 7 in order and then the retained unknown-field bytes. Its decode fills a Builder tag by tag, so
 * bytes it does not recognize travel with the message and are written again on re-encode.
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

public final class MutiUsersExists extends Message<MutiUsersExists, MutiUsersExists.Builder> {
  /**
   * Shared codec instance; every constructor passes it to the Message superclass, so each message
   * encodes itself through this adapter.
   */
  public static final ProtoAdapter<MutiUsersExists> ADAPTER = new ProtoAdapter_MutiUsersExists();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_APP_TYPE = 0;

  public static final String DEFAULT_APP_FACTORY = "";

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer app_type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String app_factory;

  /**
   * Repeated field: each element is its own tag-3 entry on the wire, decode appends them in
   * arrival order, and an empty list writes nothing.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> users;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> exists;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> notexists;

  @WireField(
      tag = 6,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  /**
   * Constructor for values made in code rather than decoded: the message starts with no unknown
   * fields.
   */
  public MutiUsersExists(Integer app_type, String app_factory, List<String> users,
      List<String> exists, List<String> notexists, ErrorCode res, String ErrDesc) {
    this(app_type, app_factory, users, exists, notexists, res, ErrDesc, ByteString.EMPTY);
  }

  public MutiUsersExists(Integer app_type, String app_factory, List<String> users,
      List<String> exists, List<String> notexists, ErrorCode res, String ErrDesc,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.app_type = app_type;
    this.app_factory = app_factory;
    // The lists are frozen into immutable copies, so later edits to a Builder's or caller's list
    // cannot change this message.
    this.users = Internal.immutableCopyOf("users", users);
    this.exists = Internal.immutableCopyOf("exists", exists);
    this.notexists = Internal.immutableCopyOf("notexists", notexists);
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.app_type = app_type;
    builder.app_factory = app_factory;
    // Mutable copies give the Builder lists it can add to without touching this message's frozen
    // ones.
    builder.users = Internal.copyOf("users", users);
    builder.exists = Internal.copyOf("exists", exists);
    builder.notexists = Internal.copyOf("notexists", notexists);
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MutiUsersExists)) return false;
    MutiUsersExists o = (MutiUsersExists) other;
    // Unknown fields take part in equality, so two messages with the same known values but
    // different retained extra bytes are unequal; the lists compare element by element in order.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(app_type, o.app_type)
        && Internal.equals(app_factory, o.app_factory)
        && users.equals(o.users)
        && exists.equals(o.exists)
        && notexists.equals(o.notexists)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose hash really is 0 is recomputed on every call. Each field folds in as result *
    // 37 + its hash, e.g. a running 2 and app_type 5 give 2 * 37 + 5 = 79; absent scalars add 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (app_type != null ? app_type.hashCode() : 0);
      result = result * 37 + (app_factory != null ? app_factory.hashCode() : 0);
      result = result * 37 + users.hashCode();
      result = result * 37 + exists.hashCode();
      result = result * 37 + notexists.hashCode();
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present part is prefixed with ", " and the final replace swaps the first two characters
    // for the class name and brace. With only app_type 3 set the result is
    // MutiUsersExists{app_type=3}, and with nothing set it is MutiUsersExists{}.
    if (app_type != null) builder.append(", app_type=").append(app_type);
    if (app_factory != null) builder.append(", app_factory=").append(app_factory);
    if (!users.isEmpty()) builder.append(", users=").append(users);
    if (!exists.isEmpty()) builder.append(", exists=").append(exists);
    if (!notexists.isEmpty()) builder.append(", notexists=").append(notexists);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    return builder.replace(0, 2, "MutiUsersExists{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MutiUsersExists, Builder> {
    public Integer app_type;

    public String app_factory;

    public List<String> users;

    public List<String> exists;

    public List<String> notexists;

    public ErrorCode res;

    public String ErrDesc;

    /**
     * Repeated fields start as empty mutable lists so decode can add to them directly; the scalar
     * fields start null, meaning absent.
     */
    public Builder() {
      users = Internal.newMutableList();
      exists = Internal.newMutableList();
      notexists = Internal.newMutableList();
    }

    public Builder app_type(Integer app_type) {
      this.app_type = app_type;
      return this;
    }

    public Builder app_factory(String app_factory) {
      this.app_factory = app_factory;
      return this;
    }

    /**
     * The list is checked for null elements and then kept as is, not copied, so build() copies
     * from the caller's own list.
     */
    public Builder users(List<String> users) {
      Internal.checkElementsNotNull(users);
      this.users = users;
      return this;
    }

    public Builder exists(List<String> exists) {
      Internal.checkElementsNotNull(exists);
      this.exists = exists;
      return this;
    }

    public Builder notexists(List<String> notexists) {
      Internal.checkElementsNotNull(notexists);
      this.notexists = notexists;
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
    public MutiUsersExists build() {
      // buildUnknownFields collects what the addUnknownField calls gathered, so extra tags seen
      // during decode end up in the built message.
      return new MutiUsersExists(app_type, app_factory, users, exists, notexists, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MutiUsersExists extends ProtoAdapter<MutiUsersExists> {
    ProtoAdapter_MutiUsersExists() {
      super(FieldEncoding.LENGTH_DELIMITED, MutiUsersExists.class);
    }

    /**
     * Adds up the same fields, under the same null checks, that encode writes, plus the raw
     * unknown bytes; a change to encode needs the matching change here, or size and written bytes
     * disagree.
     */
    @Override
    public int encodedSize(MutiUsersExists value) {
      return (value.app_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.app_type) : 0)
          + (value.app_factory != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.app_factory) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.users)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.exists)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.notexists)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(6, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MutiUsersExists value) throws IOException {
      if (value.app_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.app_type);
      if (value.app_factory != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.app_factory);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.users);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.exists);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.notexists);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 6, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.ErrDesc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MutiUsersExists decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up; until then each tag read is
      // consumed by one branch of the switch.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.app_type(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.app_factory(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.users.add(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.exists.add(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.notexists.add(ProtoAdapter.STRING.decode(reader)); break;
          // An enum number that ErrorCode does not define is not dropped: its raw value is stored
          // as a VARINT unknown field under tag 6, so res stays null but encode writes the number
          // back.
          case 6: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag is read with a raw adapter picked from its wire encoding and kept as an
          // unknown field, so a sender with extra fields does not make this decode fail.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage; the two calls must pair so the reader returns to
      // the enclosing position.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public MutiUsersExists redact(MutiUsersExists value) {
      // Redaction here only drops unknown fields; every known field, the string lists included, is
      // kept unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
