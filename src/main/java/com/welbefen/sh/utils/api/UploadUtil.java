/*
 * Uploads a local image to a given URL by building a fresh Retrofit client for that URL's scheme
 * and authority on each call, and sending the URL's path as a form part next to the file.
 */
package com.welbefen.sh.utils.api;

import android.util.Log;

import com.welbefen.sh.utils.action.ActionCallBack;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import java.io.File;
import java.net.URI;

import retrofit.Call;
import retrofit.Callback;
import retrofit.GsonConverterFactory;
import retrofit.Response;
import retrofit.Retrofit;

public class UploadUtil {

    public static void uploadFile(String filePath, String strUrl, final ActionCallBack callBack) {
        try {
            URI uri = new URI(strUrl);
            Retrofit sRetrofit = new Retrofit.Builder()
                    .baseUrl(uri.getScheme() + "://" + uri.getAuthority())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            File file = new File(filePath);
            MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("image/jpg");
            RequestBody fileBody = RequestBody.create(MEDIA_TYPE_MARKDOWN, file);
            RetrofitUploadAPI apiManager = sRetrofit.create(RetrofitUploadAPI.class);
            Call<String> call = apiManager.uploadImage(uri.getPath(), "image", fileBody);

            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Response<String> response, Retrofit retrofit) {
                    // Reports the body for any status; on a non-2xx reply the body is null.
                    callBack.ok(response.body());
                }

                @Override
                public void onFailure(Throwable t) {
                    // Transport failures are only logged; callBack gets no call.
                    Log.d("======", t.toString());
                }
            });
        }catch (Exception e){

        }
    }
}
