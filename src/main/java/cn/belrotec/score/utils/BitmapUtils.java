package cn.belrotec.score.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Scales pictures down and writes them as JPEG files of at most a given size, under the app's
 * picture directory. Each returns the path of the file written, or null when it could not be.
 */
public class BitmapUtils {

    /**
     * The picture at path, scaled to fit maxWidth x maxHeight and compressed to maxSize bytes.
     */
    public static String scaleAndCompressImage(String path, int maxWidth, int maxHeight, int maxSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= maxWidth || options.outHeight / (sampleSize * 2) >= maxHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        float scale = Math.min(1f, Math.min(maxWidth / (float) bitmap.getWidth(), maxHeight / (float) bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)), Math.max(1, (int) (bitmap.getHeight() * scale)), true);
        }
        return scaleAndCompressImage(bitmap, maxSize);
    }

    /**
     * The bitmap compressed to maxSize bytes (lowering JPEG quality, then scaling down).
     */
    public static String scaleAndCompressImage(Bitmap bitmap, int maxSize) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > maxSize && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        Bitmap current = bitmap;
        while (out.size() > maxSize && current.getWidth() > 64 && current.getHeight() > 64) {
            current = Bitmap.createScaledBitmap(current, current.getWidth() / 2, current.getHeight() / 2, true);
            out.reset();
            current.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        File dir = PictureUtils.getMyRootDirectory();
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, "compress_" + System.currentTimeMillis() + "_" + out.size() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            out.writeTo(fos);
        } catch (IOException e) {
            return null;
        }
        return file.getAbsolutePath();
    }
}
