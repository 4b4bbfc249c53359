/*
 * Declares the HTTP calls that ReqUtil's two Retrofit clients proxy. The three version checks
 * share one path and differ only in whether the JSON body is a single bean or an array, with a
 * matching return type.
 */
package com.welbefen.sh.utils.api;

import com.welbefen.sh.bean.ReqIpcVersionBean;
import com.welbefen.sh.bean.ReqVersionBean;
import com.welbefen.sh.bean.ResponseIpcInfo;
import com.welbefen.sh.bean.VersionInfo;
import com.squareup.okhttp.RequestBody;

import java.util.List;

import retrofit.Call;
import retrofit.http.Body;
import retrofit.http.Headers;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;

import rx.Observable;

public interface RetrofitRequestAPI {

    @POST("/sap-ajb-upgrade/software/json")
    @Headers("Content-Type: application/json")
    Observable<VersionInfo> checkVersionInfo(@Body ReqVersionBean reqBody);

    /**多个一起上传**/
    @POST("/sap-ajb-upgrade/software/json")
    @Headers("Content-Type: application/json")
    Observable<List<VersionInfo>> checkIpcListVersionInfo(@Body List<ReqVersionBean> reqBodyList);

    /**一个上传**/
    @POST("/sap-ajb-upgrade/software/json")
    @Headers("Content-Type: application/json")
    Observable<VersionInfo> checkIpcVersionInfo(@Body ReqVersionBean reqBody);

    @Multipart
    @POST("/")
    Call<String> uploadImage(@Part("fileName")String strUrl, @Part("file\"; filename=\"image.png\"")RequestBody fileBody);

    @POST("/sap-ajb/third/req")
    Observable<ResponseIpcInfo> checkVersionInfoUrl(@Body ReqIpcVersionBean obj);
}
