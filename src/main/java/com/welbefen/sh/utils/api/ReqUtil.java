/*
 * Builds request beans for software version checks, firmware lookup and file upload, and sends
 * them through two Retrofit clients that share the RetrofitRequestAPI interface. The version-check
 * methods return cold Observables, so no request goes out until a caller subscribes. The upload
 * method enqueues at once and reports through an ActionCallBack. Both clients and their API
 * proxies are created once when the class loads and are shared by every call.
 */
package com.welbefen.sh.utils.api;

import com.welbefen.sh.bean.ReqIpcVersionBean;
import com.welbefen.sh.bean.ReqVersionBean;
import com.welbefen.sh.bean.ResponseIpcInfo;
import com.welbefen.sh.bean.VersionInfo;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.GsonConverterFactory;
import retrofit.Response;
import retrofit.Retrofit;
import retrofit.RxJavaCallAdapterFactory;

import rx.Observable;

public class ReqUtil {
    private static final Retrofit sRetrofit = new Retrofit.Builder()
            .baseUrl("http://api.example:6639")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build();
    private static final RetrofitRequestAPI apiManager = sRetrofit.create(RetrofitRequestAPI.class);




    /**
     * The IPC update host can be overridden with the ipc.update.host system property; the port is
     * fixed at 9005.
     */
    private static final Retrofit sRetrofitIpcUpdate = new Retrofit.Builder()
            .baseUrl("http://" + System.getProperty("ipc.update.host", "203.0.113.10") + ":9005")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build();

    private static final RetrofitRequestAPI apiManagerIpcUpdate = sRetrofitIpcUpdate.create(RetrofitRequestAPI.class);





    public static Observable<VersionInfo> checkVersionInfo (String app){
        ReqVersionBean bean = new ReqVersionBean();
        bean.setSoft_name(app);
        bean.setSoft_os_type(1);
        return apiManager.checkVersionInfo(bean);

    }

    /**
     * Builds one bean per name in list order and posts them as a single JSON array; an empty list
     * posts an empty array.
     */
    public static Observable<List<VersionInfo>> checkIpcVersionInfo (List<String> names){
        List<ReqVersionBean> list = new ArrayList();
        for (String name : names) {
            ReqVersionBean bean = new ReqVersionBean();
            bean.setSoft_name(name);
            bean.setSoft_os_type(4);
            list.add(bean);
        }
        return apiManager.checkIpcListVersionInfo(list);
    }

    public static Observable<VersionInfo> checkIpcVersionInfo (String name){
        ReqVersionBean bean = new ReqVersionBean();
        bean.setSoft_name(name);
        bean.setSoft_os_type(4);
        return apiManager.checkIpcVersionInfo(bean);

    }



    /**
     * Asks the IPC update server for all gateway firmware, using the auth and client ids set on
     * the bean.
     */
    public static Observable<ResponseIpcInfo> checkIpcVersionInfoUrl (){
        ReqIpcVersionBean bean = new ReqIpcVersionBean();
        bean.setAuth_id("YOUR_AUTH_ID");
        bean.setClient_id("YOUR_CLIENT_ID");
        bean.setMethod("GetAllGatewayFirmware");

        return apiManagerIpcUpdate.checkVersionInfoUrl(bean);

    }





    public static void uploadFile(String filePath, String strUrl, final ActionCallBack callBack) {
        // Keeps the path from its first slash on, so a filePath of a/b/c.png sends /b/c.png as the
        // fileName part; a path with no slash makes indexOf return -1 and substring throws.
        String filePathImg = filePath.substring(filePath.indexOf("/"));
        File file = new File(filePath);
        MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("multipart/form-data");
        RequestBody fileBody = RequestBody.create(MEDIA_TYPE_MARKDOWN, file);
        apiManager.uploadImage(filePathImg, fileBody).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response, Retrofit retrofit) {
                // Any non-2xx status and any transport failure both end in failed(null); success
                // passes no response body on.
                if (response.isSuccess()) {
                    callBack.ok(null);
                } else {
                    callBack.failed(null);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                callBack.failed(null);
            }
        });
    }

}
