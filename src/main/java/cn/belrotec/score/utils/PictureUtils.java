package cn.belrotec.score.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import cn.belrotec.score.app.BaseApplication;

import java.io.File;

/**
 * The app's own picture directory, and the album and camera pickers.
 */
public class PictureUtils {
    /**
     * Where the last startCamera asked the camera to write its photo.
     */
    public static Uri pictureUris;

    /**
     * The app's files directory for pictures and saved JSON ("<files>/score").
     */
    public static File getMyRootDirectory() {
        return new File(BaseApplication.getConText().getFilesDir(), "score");
    }

    public static void mkdirMyPetRootDirectory() {
        File dir = getMyRootDirectory();
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * Opens the system picker for one image; the result comes to onActivityResult with requestCode.
     */
    public static void startAlbum(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Opens the camera to write its photo into file; pictureUris keeps where.
     */
    public static void startCamera(Activity activity, File file, int requestCode) {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        pictureUris = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, pictureUris);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }
}
