/*
 * Declares multipart upload calls for UploadUtil, whose base URL is built per call; each file part
 * name embeds a filename in its Content-Disposition header.
 */
package com.welbefen.sh.utils.api;

import com.squareup.okhttp.RequestBody;

import retrofit.Call;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.http.Streaming;

public interface RetrofitUploadAPI {


    @Multipart
    @POST("/{UrlPath}")
    @Streaming
    Call<String> uploadImage(@Part("UrlPath") String urlPaht, @Part("filename") String filename,@Part("image\"; filename=\"image.jpg\" ") RequestBody image);

    /**
     * All three files go under the same part name, file.
     */
    @Multipart
    @POST("/")
    Call<String> uploadImage(@Part("fileName")String strUrl, @Part("file\"; filename=\"image.png\"")RequestBody fileBody, @Part("file\"; filename=\"image.png\"")RequestBody fileBody2 ,@Part("file\"; filename=\"image.png\"") RequestBody fileBody3);


}
