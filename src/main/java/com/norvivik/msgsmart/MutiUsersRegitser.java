/*
 * Holds one immutable protobuf message and encodes and decodes it; the message has an app type, an
 * app factory string, a repeated list of UserRegister entries, a result code and an error
 * description. The nested Builder collects values and build() passes them to the full constructor,
 * which freezes the list, while newBuilder() copies the list back into a mutable one.
 * ProtoAdapter_MutiUsersRegitser, shared as ADAPTER, hands each users entry to
 * UserRegister.ADAPTER, both when writing and when reading. Unknown tags and ErrorCode numbers
 * that are not defined are kept as unknown fields and written out again.
 */
package com.norvivik.msgsmart;

import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.UserRegister;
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

public final class MutiUsersRegitser extends Message<MutiUsersRegitser, MutiUsersRegitser.Builder> {
  public static final ProtoAdapter<MutiUsersRegitser> ADAPTER = new ProtoAdapter_MutiUsersRegitser();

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
   * Each entry goes out as its own tag-3 record encoded by UserRegister.ADAPTER, and decode
   * appends entries in arrival order.
   */
  @WireField(
      tag = 3,
      adapter = "com.norvivik.msg.UserRegister#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<UserRegister> users;

  /**
   * Here res is tag 4 and ErrDesc is tag 5; encodedSize, encode and decode below use these same
   * numbers and must stay in step with these annotations.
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

  public MutiUsersRegitser(Integer app_type, String app_factory, List<UserRegister> users,
      ErrorCode res, String ErrDesc) {
    this(app_type, app_factory, users, res, ErrDesc, ByteString.EMPTY);
  }

  public MutiUsersRegitser(Integer app_type, String app_factory, List<UserRegister> users,
      ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.app_type = app_type;
    this.app_factory = app_factory;
    // users is frozen into an immutable copy, so later edits to a Builder's or caller's list leave
    // this message unchanged.
    this.users = Internal.immutableCopyOf("users", users);
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.app_type = app_type;
    builder.app_factory = app_factory;
    builder.users = Internal.copyOf("users", users);
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MutiUsersRegitser)) return false;
    MutiUsersRegitser o = (MutiUsersRegitser) other;
    // Unknown fields count toward equality, and users compares element by element through
    // UserRegister's own equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(app_type, o.app_type)
        && Internal.equals(app_factory, o.app_factory)
        && users.equals(o.users)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not yet computed; each field folds in
    // as result * 37 + its hash, and absent scalars add 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (app_type != null ? app_type.hashCode() : 0);
      result = result * 37 + (app_factory != null ? app_factory.hashCode() : 0);
      result = result * 37 + users.hashCode();
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (app_type != null) builder.append(", app_type=").append(app_type);
    if (app_factory != null) builder.append(", app_factory=").append(app_factory);
    if (!users.isEmpty()) builder.append(", users=").append(users);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // The replace swaps the leading ", " of the first present part for the class name. With only
    // res set to ERR_UNKNOWN the result is MutiUsersRegitser{res=ERR_UNKNOWN}, and with nothing
    // set it is MutiUsersRegitser{}.
    return builder.replace(0, 2, "MutiUsersRegitser{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MutiUsersRegitser, Builder> {
    public Integer app_type;

    public String app_factory;

    public List<UserRegister> users;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
      users = Internal.newMutableList();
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
     * Rejects null elements, then stores the caller's list itself; the copy is made only when
     * build() calls the constructor.
     */
    public Builder users(List<UserRegister> users) {
      Internal.checkElementsNotNull(users);
      this.users = users;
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
    public MutiUsersRegitser build() {
      // Unknown fields gathered while decoding are attached here, so they survive into the built
      // message.
      return new MutiUsersRegitser(app_type, app_factory, users, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MutiUsersRegitser extends ProtoAdapter<MutiUsersRegitser> {
    ProtoAdapter_MutiUsersRegitser() {
      super(FieldEncoding.LENGTH_DELIMITED, MutiUsersRegitser.class);
    }

    /**
     * Must count the same fields, under the same null checks, as encode, plus the unknown bytes,
     * or the size will not match what is written.
     */
    @Override
    public int encodedSize(MutiUsersRegitser value) {
      return (value.app_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.app_type) : 0)
          + (value.app_factory != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.app_factory) : 0)
          + UserRegister.ADAPTER.asRepeated().encodedSizeWithTag(3, value.users)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MutiUsersRegitser value) throws IOException {
      if (value.app_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.app_type);
      if (value.app_factory != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.app_factory);
      UserRegister.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.users);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ErrDesc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MutiUsersRegitser decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.app_type(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.app_factory(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-3 record decodes to one UserRegister, appended to the list the Builder
          // constructor created.
          case 3: builder.users.add(UserRegister.ADAPTER.decode(reader)); break;
          // An ErrorCode number with no defined constant leaves res null and is kept as a VARINT
          // unknown field under tag 4, so re-encoding preserves it.
          case 4: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognized tags are read by the raw adapter for their wire encoding and kept, so
          // extra fields from a sender do not fail the decode.
          default: {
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
    public MutiUsersRegitser redact(MutiUsersRegitser value) {
      Builder builder = value.newBuilder();
      // Each UserRegister is replaced by its own adapter's redacted form before the unknown fields
      // are cleared, so redaction reaches into the nested entries; the scalar fields are kept as
      // they are.
      Internal.redactElements(builder.users, UserRegister.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
