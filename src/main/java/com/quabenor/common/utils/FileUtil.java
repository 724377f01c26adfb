package com.quabenor.common.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import me.goldze.mvvmhabit.utils.ImageUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class FileUtil {

    /**
     * Makes the folder (and its parents) if missing and returns the same path.
     */
    public static String checkDirPath(String dirPath) {
        new File(dirPath).mkdirs();
        return dirPath;
    }

    /**
     * Reduces the picture's JPEG quality in steps of 10 until it fits in maxKb (or the quality
     * is down to 10) and writes it to <external files>/image/<millis>.jpg, the folder the app's
     * FileProvider shares. Returns null when the file can't be written.
     */
    public static File getFile(Bitmap bitmap, int maxKb) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        while (baos.size() > maxKb * 1024 && quality > 10) {
            baos.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        File dir = new File(checkDirPath(Utils.getContext().getExternalFilesDir(null).getPath() + "/image/"));
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            baos.writeTo(out);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Bitmap compressImage(Bitmap bitmap) {
        return ImageUtils.compressImage(bitmap);
    }
}
