package cn.belrotec.score.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import cn.belrotec.score.app.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Text files from the app's assets and its own directory, and screenshots of views saved as PNG
 * files under PictureUtils.getMyRootDirectory().
 */
public class FileUtils {

    /**
     * The text of the asset fileName (UTF-8), "" when there is none.
     */
    public static String getJsonFile(String fileName) {
        try (InputStream is = BaseApplication.getConText().getAssets().open(fileName)) {
            return new String(readAll(is), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * The text of the file at path, "" when it cannot be read.
     */
    public static String readfilePath(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return "";
        }
        try (InputStream is = new FileInputStream(file)) {
            return new String(readAll(is));
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * Writes the stream to file, making its directory if needed.
     */
    public static void writeFile(InputStream is, File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream os = new FileOutputStream(file)) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = is.read(buffer)) >= 0) {
                os.write(buffer, 0, n);
            }
        } finally {
            is.close();
        }
    }

    /**
     * Saves what the view shows as a PNG and returns its path, "" when it could not.
     */
    public static String screenShot(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return "";
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return saveBitmap(bitmap);
    }

    /**
     * Saves the whole content of a scrolling view (not only its visible part) as a PNG and returns
     * its path, "" when it could not. With toAlbum the picture also goes into the system album.
     */
    public static String screenShotScroll(Activity activity, ViewGroup scrollView, boolean toAlbum) {
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        if (scrollView.getWidth() <= 0 || height <= 0) {
            return "";
        }
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        scrollView.draw(canvas);
        String path = saveBitmap(bitmap);
        if (toAlbum && !path.isEmpty()) {
            try {
                MediaStore.Images.Media.insertImage(activity.getContentResolver(), path, new File(path).getName(), null);
            } catch (Exception e) {
                return "";
            }
        }
        return path;
    }

    private static String saveBitmap(Bitmap bitmap) {
        File dir = PictureUtils.getMyRootDirectory();
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, "screenshot_" + System.currentTimeMillis() + ".png");
        try (OutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        } catch (IOException e) {
            return "";
        }
        return file.getAbsolutePath();
    }

    private static byte[] readAll(InputStream is) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = is.read(buffer)) >= 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
