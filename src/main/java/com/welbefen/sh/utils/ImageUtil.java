/*
 * Turns a picture uri from the gallery or a document picker into a file path. Document uris are
 * handled by their provider: external storage ids are joined onto the storage root, while download
 * and media ids are looked up through getDataColumn. Plain content uris are queried directly, and
 * file uris give their path at once.
 */
package com.welbefen.sh.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * Finds the file behind a picture the user picked from the gallery.
 */
public class ImageUtil {

    /**
     * @return the file path of the picture, or null when the uri names no local file
     */
    public static String getImageAbsolutePath(Context context, Uri imageUri) {
        // Any uri that no branch below handles ends at the final null, as does a missing context
        // or uri.
        if (context == null || imageUri == null) {
            return null;
        }
        if (DocumentsContract.isDocumentUri(context, imageUri)) {
            String docId = DocumentsContract.getDocumentId(imageUri);
            String authority = imageUri.getAuthority();
            // A document id here looks like "primary:DCIM/a.jpg". That id gives the external
            // storage root + "/DCIM/a.jpg". Ids of other volumes, or ids without a colon, fall
            // through to null.
            if ("com.android.externalstorage.documents".equals(authority)) {
                String[] split = docId.split(":");
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                Uri contentUri;
                try {
                    contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                } catch (NumberFormatException e) {
                    return null;
                }
                return getDataColumn(context, contentUri, null, null);
            } else if ("com.android.providers.media.documents".equals(authority)) {
                // A media id looks like "image:42". The prefix picks the image, video or audio
                // table, and the part after the colon is used as the row id.
                String[] split = docId.split(":");
                Uri contentUri = null;
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                // An unknown prefix leaves contentUri null, and an id without a colon has no row
                // part, so both return null.
                if (contentUri != null && split.length > 1) {
                    return getDataColumn(context, contentUri, MediaStore.Images.Media._ID + "=?", new String[]{split[1]});
                }
            }
        } else if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(imageUri.getScheme())) {
            return getDataColumn(context, imageUri, null, null);
        } else if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(imageUri.getScheme())) {
            return imageUri.getPath();
        }
        return null;
    }

    /**
     * Queries one column, the data column holding the file path, and returns it from the first row
     * only. It returns null when the query gives no cursor, no rows or throws.
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        String column = MediaStore.Images.Media.DATA;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(column));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed here on every path, including the early return from inside the
            // try.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
