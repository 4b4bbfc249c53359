/*
 * Defines an immutable Wire protobuf message holding three optional strings, a download path and
 * two ad time values under tags 1 to 3, together with any unrecognised wire fields. The nested
 * adapter computes sizes, encodes and decodes, building through the Builder as it reads. encode
 * writes the present strings in tag order and then the retained unknown bytes, and encodedSize
 * counts the same bytes. The time fields are plain strings; nothing here parses or checks them.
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

public final class AdvertisementInfo extends Message<AdvertisementInfo, AdvertisementInfo.Builder> {
  public static final ProtoAdapter<AdvertisementInfo> ADAPTER = new ProtoAdapter_AdvertisementInfo();

  private static final long serialVersionUID = 0L;

  /**
   * None of these defaults is applied by the constructor or decode; a missing field stays null.
   */
  public static final String DEFAULT_DOWNLOAD_PATH = "";

  public static final String DEFAULT_PLAY_AD_TIME = "";

  public static final String DEFAULT_STOP_AD_TIME = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String download_path;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String play_ad_time;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String stop_ad_time;

  /**
   * Convenience form that starts with no unknown fields.
   */
  public AdvertisementInfo(String download_path, String play_ad_time, String stop_ad_time) {
    this(download_path, play_ad_time, stop_ad_time, ByteString.EMPTY);
  }

  public AdvertisementInfo(String download_path, String play_ad_time, String stop_ad_time, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.download_path = download_path;
    this.play_ad_time = play_ad_time;
    this.stop_ad_time = stop_ad_time;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.download_path = download_path;
    builder.play_ad_time = play_ad_time;
    builder.stop_ad_time = stop_ad_time;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdvertisementInfo)) return false;
    AdvertisementInfo o = (AdvertisementInfo) other;
    // Unknown fields are part of equality alongside the three strings.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(download_path, o.download_path)
        && Internal.equals(play_ad_time, o.play_ad_time)
        && Internal.equals(stop_ad_time, o.stop_ad_time);
  }

  @Override
  public int hashCode() {
    // Uses the inherited hashCode field as a cache where 0 means not computed, so a real hash of 0
    // is recomputed on every call; nulls contribute 0 to the result * 37 chain.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (download_path != null ? download_path.hashCode() : 0);
      result = result * 37 + (play_ad_time != null ? play_ad_time.hashCode() : 0);
      result = result * 37 + (stop_ad_time != null ? stop_ad_time.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field adds ", name=value" and replace swaps the leading ", " for the class
    // name; with no field set the buffer is empty and the result is "AdvertisementInfo{}".
    StringBuilder builder = new StringBuilder();
    if (download_path != null) builder.append(", download_path=").append(download_path);
    if (play_ad_time != null) builder.append(", play_ad_time=").append(play_ad_time);
    if (stop_ad_time != null) builder.append(", stop_ad_time=").append(stop_ad_time);
    return builder.replace(0, 2, "AdvertisementInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_AdvertisementInfo extends ProtoAdapter<AdvertisementInfo> {
    ProtoAdapter_AdvertisementInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, AdvertisementInfo.class);
    }

    @Override
    public int encodedSize(AdvertisementInfo value) {
      // Sum must equal what encode writes; download_path "ab" alone counts 4 bytes: one key byte,
      // one length byte and two bytes of UTF-8.
      return (value.download_path != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.download_path) : 0)
          + (value.play_ad_time != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.play_ad_time) : 0)
          + (value.stop_ad_time != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.stop_ad_time) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AdvertisementInfo value) throws IOException {
      // Null fields are omitted rather than written as empty strings, so a decoded copy keeps them
      // null.
      if (value.download_path != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.download_path);
      if (value.play_ad_time != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.play_ad_time);
      if (value.stop_ad_time != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.stop_ad_time);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AdvertisementInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag reports -1 at the end of this message; a tag seen twice leaves the
      // later value in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.download_path(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.play_ad_time(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.stop_ad_time(ProtoAdapter.STRING.decode(reader)); break;
          // Tags other than 1 to 3 are read with their reported wire encoding and kept raw, so
          // encode writes them back.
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
    public AdvertisementInfo redact(AdvertisementInfo value) {
      // No field is marked for redaction, so only the unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Public fields are read directly by build with no checks, so anything left unset stays null in
   * the message.
   */
  public static final class Builder extends Message.Builder<AdvertisementInfo, Builder> {
    public String download_path;

    public String play_ad_time;

    public String stop_ad_time;

    public Builder download_path(String download_path) {
      this.download_path = download_path;
      return this;
    }

    public Builder play_ad_time(String play_ad_time) {
      this.play_ad_time = play_ad_time;
      return this;
    }

    public Builder stop_ad_time(String stop_ad_time) {
      this.stop_ad_time = stop_ad_time;
      return this;
    }

    @Override
    public AdvertisementInfo build() {
      return new AdvertisementInfo(download_path, play_ad_time, stop_ad_time, super.buildUnknownFields());
    }
  }
}
