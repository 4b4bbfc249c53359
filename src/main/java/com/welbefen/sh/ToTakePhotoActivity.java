/*
 * Runs one picker round trip per screen. initAction starts the camera or the gallery, and
 * onActivityResult turns what comes back into a Bitmap: camera results are read from the returned
 * extras, while album picks go through decodeUri, which downsamples in two passes. saveBitmap then
 * writes the picture as a JPEG, and its path goes back to the caller. Each path through
 * onActivityResult ends in closeActivity, with or without a result.
 */
package com.welbefen.sh;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.welbefen.sh.config.Config;
import com.welbefen.sh.view.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Gets a picture for the avatar: from the camera or from the album, as the caller asks with the
 * "EChoosePhotoFrom" ordinal. The picture is saved as a JPEG in the image cache and its path is
 * returned under "ImgLocalPath" with RESULT_OK. Cancelled or unreadable picks close the screen
 * without a result.
 */
public class ToTakePhotoActivity extends BaseActivity {

    public enum EChoosePhotoFrom {
        TakePhoto, Album
    }

    /**
     * Request codes tell onActivityResult which branch to use for reading the returned picture.
     */
    private static final int Req_Camera = 1;
    private static final int Req_Album = 2;
    /**
     * Longest side of the saved picture; an avatar needs no more.
     */
    private static final int Max_Side = 640;

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_to_take_photo;
    }

    @Override
    public void initAction() {
        // A missing extra falls back to Album, and any value other than TakePhoto's ordinal (0)
        // opens the gallery, so a value of 1 or 7 both lead to an album pick.
        int from = getIntent().getIntExtra("EChoosePhotoFrom", EChoosePhotoFrom.Album.ordinal());
        Intent intent;
        int requestCode;
        if (from == EChoosePhotoFrom.TakePhoto.ordinal()) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            requestCode = Req_Camera;
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            requestCode = Req_Album;
        }
        try {
            startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            // No camera or gallery app on this phone.
            e.printStackTrace();
            closeActivity();
        }
    }

    @Override
    public void okAction() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel or an empty reply closes quietly. Only a failure to decode or save shows the
        // failure toast below.
        if (resultCode != RESULT_OK || data == null) {
            closeActivity();
            return;
        }
        Bitmap bitmap = null;
        if (requestCode == Req_Camera) {
            // Without an output file the camera hands back a small picture in "data".
            Bundle extras = data.getExtras();
            // The instanceof test also fails on a null or absent "data" entry, which leaves bitmap
            // null.
            if (extras != null && extras.get("data") instanceof Bitmap) {
                bitmap = (Bitmap) extras.get("data");
            }
        } else if (requestCode == Req_Album) {
            bitmap = decodeUri(data.getData());
        }
        // path is null both when no picture was read and when saving failed, so both cases share
        // the toast and close.
        String path = bitmap == null ? null : saveBitmap(bitmap);
        if (path == null) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.upload_pic_fail));
            closeActivity();
            return;
        }
        Intent result = new Intent();
        result.putExtra("ImgLocalPath", path);
        closeActivity(result);
    }

    private Bitmap decodeUri(Uri uri) {
        if (uri == null) {
            return null;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass decodes only the dimensions into options, with no pixels. The stream
            // is then consumed, which is why it is opened again for the real decode.
            options.inJustDecodeBounds = true;
            InputStream in = getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            int sample = 1;
            // Doubles the sample until the longest side divided by it fits Max_Side. For
            // 4000x3000: 4000, 2000 and 1000 are too big, and 500 fits, so sample is 8 and the
            // picture decodes near 500x375. If the bounds could not be read, outWidth is -1, the
            // loop does not run and sample stays 1.
            while (Math.max(options.outWidth, options.outHeight) / sample > Max_Side) {
                sample *= 2;
            }
            // New Options so that inJustDecodeBounds is false again and the second decode returns
            // pixels.
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            in = getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private String saveBitmap(Bitmap bitmap) {
        File dir = new File(Config.CACHE_IMG_PATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The timestamp gives each save its own file name, so an earlier avatar file is not
        // overwritten.
        File file = new File(dir, "avatar_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // JPEG at quality 90 out of 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                // The stream is closed on the success path and on the failure path; a close error
                // is only logged.
                if (out != null) out.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
