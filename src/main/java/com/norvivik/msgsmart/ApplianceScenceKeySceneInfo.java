/*
 * Defines an immutable Wire protobuf message holding an integer key_number and a string
 * key_scence_name. Both fields are nullable and a null field is left out of the encoding. The
 * nested Builder and newBuilder copy values both ways. The private adapter, published as ADAPTER,
 * serialises and parses instances, keeping any tag other than 1 and 2 as an unknown field that is
 * written back on encode.
 */
package com.norvivik.msgsmart;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ApplianceScenceKeySceneInfo extends Message<ApplianceScenceKeySceneInfo, ApplianceScenceKeySceneInfo.Builder> {
  public static final ProtoAdapter<ApplianceScenceKeySceneInfo> ADAPTER = new ProtoAdapter_ApplianceScenceKeySceneInfo();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied anywhere in this class. A message decoded without tag 1 or tag
   * 2 leaves that field null.
   */
  public static final Integer DEFAULT_KEY_NUMBER = 0;

  public static final String DEFAULT_KEY_SCENCE_NAME = "";

  /**
   * 场景按键序号
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer key_number;

  /**
   * 场景按键名称
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String key_scence_name;

  /**
   * This builds a message with no unknown fields. Either argument may be null to mean absent.
   */
  public ApplianceScenceKeySceneInfo(Integer key_number, String key_scence_name) {
    this(key_number, key_scence_name, ByteString.EMPTY);
  }

  public ApplianceScenceKeySceneInfo(Integer key_number, String key_scence_name,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.key_number = key_number;
    this.key_scence_name = key_scence_name;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.key_number = key_number;
    builder.key_scence_name = key_scence_name;
    // Carrying over the unknown fields lets a message be edited and rebuilt without losing tags
    // this class does not model.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ApplianceScenceKeySceneInfo)) return false;
    ApplianceScenceKeySceneInfo o = (ApplianceScenceKeySceneInfo) other;
    // Unknown-field bytes are part of equality, and null fields compare equal only to null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(key_number, o.key_number)
        && Internal.equals(key_scence_name, o.key_scence_name);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The result is cached in the inherited hashCode field. A computed value of 0 is simply
      // recomputed on later calls.
      result = unknownFields().hashCode();
      result = result * 37 + (key_number != null ? key_number.hashCode() : 0);
      result = result * 37 + (key_scence_name != null ? key_scence_name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (key_number != null) builder.append(", key_number=").append(key_number);
    if (key_scence_name != null) builder.append(", key_scence_name=").append(key_scence_name);
    // The leading ", " of the first present field is replaced by the class name. For example,
    // key_number=2 with key_scence_name "A" gives "ApplianceScenceKeySceneInfo{key_number=2,
    // key_scence_name=A}".
    return builder.replace(0, 2, "ApplianceScenceKeySceneInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ApplianceScenceKeySceneInfo, Builder> {
    public Integer key_number;

    public String key_scence_name;

    public Builder() {
    }

    public Builder key_number(Integer key_number) {
      this.key_number = key_number;
      return this;
    }

    public Builder key_scence_name(String key_scence_name) {
      this.key_scence_name = key_scence_name;
      return this;
    }

    @Override
    public ApplianceScenceKeySceneInfo build() {
      return new ApplianceScenceKeySceneInfo(key_number, key_scence_name, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ApplianceScenceKeySceneInfo extends ProtoAdapter<ApplianceScenceKeySceneInfo> {
    ProtoAdapter_ApplianceScenceKeySceneInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, ApplianceScenceKeySceneInfo.class);
    }

    @Override
    public int encodedSize(ApplianceScenceKeySceneInfo value) {
      // With key_number=3 and a 4-byte UTF-8 name, this gives 2 bytes for tag 1 plus 6 bytes for
      // tag 2 (key, length and text), 8 in total, plus any unknown-field bytes. The null checks
      // must match encode.
      return (value.key_number != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.key_number) : 0)
          + (value.key_scence_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.key_scence_name) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ApplianceScenceKeySceneInfo value) throws IOException {
      if (value.key_number != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.key_number);
      if (value.key_scence_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.key_scence_name);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ApplianceScenceKeySceneInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage has to be passed to endMessage after nextTag returns -1. This
      // confines reading to this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.key_number(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.key_scence_name(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read according to its peeked wire type and kept in the
            // Builder, so the reader stays aligned and the field is re-encoded later.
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
    public ApplianceScenceKeySceneInfo redact(ApplianceScenceKeySceneInfo value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped; key_number and key_scence_name are kept unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
