/*
 * Defines an immutable protobuf message holding user and client ids, a download path, ad play and
 * stop times, a list of AdvertisementInfo entries, an ErrorCode result and error text, plus any
 * unrecognised wire fields. Values are gathered in the mutable Builder, and build() hands them,
 * with the unknown fields it has collected, to the full constructor. The nested adapter writes set
 * fields in tag order and reads tags one by one into a fresh Builder. newBuilder() turns a message
 * back into an editable Builder, so changing a message means copying it, editing and rebuilding.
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
import java.util.List;

import okio.ByteString;

public final class AppGetAdvertisementInfo extends Message<AppGetAdvertisementInfo, AppGetAdvertisementInfo.Builder> {
  /**
   * Single shared codec for this type; it is passed to the superclass in the constructor and
   * referenced by tag 6 and 9 adapters elsewhere.
   */
  public static final ProtoAdapter<AppGetAdvertisementInfo> ADAPTER = new ProtoAdapter_AppGetAdvertisementInfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_DOWNLOAD_PATH = "";

  public static final String DEFAULT_PLAY_AD_TIME = "";

  public static final String DEFAULT_STOP_AD_TIME = "";

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  /**
   * 用户id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  /**
   * Wire tag numbers here must stay stable: renumbering a field breaks decoding of bytes written
   * under the old numbers.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientid;

  /**
   * 下载地址
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String download_path;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String play_ad_time;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String stop_ad_time;

  /**
   * Repeated field: each tag 6 entry on the wire becomes one list element, in arrival order.
   */
  @WireField(
      tag = 6,
      adapter = "com.norvivik.msg.AdvertisementInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AdvertisementInfo> ad_array;

  /**
   * 错误码
   */
  @WireField(
      tag = 9,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  /**
   * 错误原因
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  /**
   * Convenience constructor for messages created in code, with no unknown fields attached.
   */
  public AppGetAdvertisementInfo(String user_id, String clientid, String download_path,
      String play_ad_time, String stop_ad_time, List<AdvertisementInfo> ad_array, ErrorCode res,
      String ErrDesc) {
    this(user_id, clientid, download_path, play_ad_time, stop_ad_time, ad_array, res, ErrDesc, ByteString.EMPTY);
  }

  public AppGetAdvertisementInfo(String user_id, String clientid, String download_path,
      String play_ad_time, String stop_ad_time, List<AdvertisementInfo> ad_array, ErrorCode res,
      String ErrDesc, ByteString unknownFields) {
    // The superclass keeps the adapter and unknown bytes, which equals, hashCode and encode all
    // include.
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.clientid = clientid;
    this.download_path = download_path;
    this.play_ad_time = play_ad_time;
    this.stop_ad_time = stop_ad_time;
    // The list is stored through immutableCopyOf, so later edits to the caller's list do not reach
    // this message, and the field is treated as non-null by equals, hashCode, toString and
    // encoding.
    this.ad_array = Internal.immutableCopyOf("ad_array", ad_array);
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.clientid = clientid;
    builder.download_path = download_path;
    builder.play_ad_time = play_ad_time;
    builder.stop_ad_time = stop_ad_time;
    // A mutable copy is handed to the builder so that adding entries there cannot change this
    // immutable message.
    builder.ad_array = Internal.copyOf("ad_array", ad_array);
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    // Carrying unknown fields over means a message rebuilt from this builder re-encodes them
    // unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

@Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppGetAdvertisementInfo)) return false;
    AppGetAdvertisementInfo o = (AppGetAdvertisementInfo) other;
    // Two messages with the same known fields but different unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(download_path, o.download_path)
        && Internal.equals(play_ad_time, o.play_ad_time)
        && Internal.equals(stop_ad_time, o.stop_ad_time)
        && ad_array.equals(o.ad_array)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

@Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field; zero marks "not yet computed", so a
    // message whose hash happens to be zero recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Null fields add zero, so for example user_id null and clientid null give the same hash as
      // unknownFields alone times 37 squared, before the remaining fields.
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (download_path != null ? download_path.hashCode() : 0);
      result = result * 37 + (play_ad_time != null ? play_ad_time.hashCode() : 0);
      result = result * 37 + (stop_ad_time != null ? stop_ad_time.hashCode() : 0);
      result = result * 37 + ad_array.hashCode();
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

@Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is prefixed with ", "; the leading pair of characters is swapped for the
    // type name at the end.
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (download_path != null) builder.append(", download_path=").append(download_path);
    if (play_ad_time != null) builder.append(", play_ad_time=").append(play_ad_time);
    if (stop_ad_time != null) builder.append(", stop_ad_time=").append(stop_ad_time);
    if (!ad_array.isEmpty()) builder.append(", ad_array=").append(ad_array);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // With only user_id "u1" set, ", user_id=u1" becomes "AppGetAdvertisementInfo{user_id=u1}";
    // with nothing set the empty buffer yields "AppGetAdvertisementInfo{}".
    return builder.replace(0, 2, "AppGetAdvertisementInfo{").append('}').toString();
  }

public static final class Builder extends Message.Builder<AppGetAdvertisementInfo, Builder> {
    public String user_id;

    public String clientid;

    public String download_path;

    public String play_ad_time;

    public String stop_ad_time;

    public List<AdvertisementInfo> ad_array;

    public ErrorCode res;

    public String ErrDesc;

    /**
     * Starting with an empty mutable list lets the decoder append ad entries directly without a
     * null check.
     */
    public Builder() {
      ad_array = Internal.newMutableList();
    }

    /**
     * 用户id

     */
    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    /**
     * 下载地址

     */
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

    public Builder ad_array(List<AdvertisementInfo> ad_array) {
      // Rejects a list containing null elements before it is stored; the list itself is kept by
      // reference until build() copies it.
      Internal.checkElementsNotNull(ad_array);
      this.ad_array = ad_array;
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
     * 错误原因

     */
    public Builder ErrDesc(String ErrDesc) {
      this.ErrDesc = ErrDesc;
      return this;
    }

    @Override
    public AppGetAdvertisementInfo build() {
      // Unknown fields gathered by addUnknownField during decoding, or carried over by newBuilder,
      // are attached here.
      return new AppGetAdvertisementInfo(user_id, clientid, download_path, play_ad_time, stop_ad_time, ad_array, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AppGetAdvertisementInfo extends ProtoAdapter<AppGetAdvertisementInfo> {
    ProtoAdapter_AppGetAdvertisementInfo() {
      // LENGTH_DELIMITED is how this whole message is framed when embedded as a field of another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, AppGetAdvertisementInfo.class);
    }

    @Override
    public int encodedSize(AppGetAdvertisementInfo value) {
      // Must add up exactly what encode writes; for example a user_id of "ab" costs one tag byte,
      // one length byte and two data bytes, four in all.
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.clientid) : 0)
          + (value.download_path != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.download_path) : 0)
          + (value.play_ad_time != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.play_ad_time) : 0)
          + (value.stop_ad_time != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.stop_ad_time) : 0)
          + AdvertisementInfo.ADAPTER.asRepeated().encodedSizeWithTag(6, value.ad_array)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppGetAdvertisementInfo value) throws IOException {
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientid);
      if (value.download_path != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.download_path);
      if (value.play_ad_time != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.play_ad_time);
      if (value.stop_ad_time != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.stop_ad_time);
      // The repeated adapter writes one tagged entry per list element, and nothing when the list
      // is empty.
      AdvertisementInfo.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.ad_array);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.ErrDesc);
      // Unknown fields are appended after the known ones, so bytes read from a newer sender
      // survive a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppGetAdvertisementInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token returned here must be passed back to endMessage so the reader can check it
      // finished at this message's boundary.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up; a field repeated on the wire
      // simply overwrites the earlier value, except tag 6, which appends.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.download_path(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.play_ad_time(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.stop_ad_time(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.ad_array.add(AdvertisementInfo.ADAPTER.decode(reader)); break;
          case 9: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number this ErrorCode does not know is kept as a raw varint unknown field
              // rather than failing the decode, leaving res unset.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // For any other tag the raw value is read according to its wire type and saved, so it
            // is neither lost nor misread.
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
    public AppGetAdvertisementInfo redact(AppGetAdvertisementInfo value) {
      Builder builder = value.newBuilder();
      // Each ad entry is passed through its own adapter's redaction; none of this message's scalar
      // fields are touched.
      Internal.redactElements(builder.ad_array, AdvertisementInfo.ADAPTER);
      // Unknown fields are dropped on redaction since their content cannot be inspected.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
