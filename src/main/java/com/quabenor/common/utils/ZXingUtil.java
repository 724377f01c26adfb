/*
 * Renders a string as a QR code bitmap of the requested size, black modules on white, using
 * ZXing's QRCodeWriter with a UTF-8 character-set hint. If a logo is given, addLogo draws it
 * scaled into the centre. A null or empty string or a WriterException yields null.
 */
package com.quabenor.common.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class ZXingUtil {

    public static Bitmap createQRImage(String content, int width, int height, Bitmap logoBm) {
        try {
            // Null or empty content returns null before any encoding.
            if (content == null || "".equals(content) || content.length() < 1) {
                return null;
            }
            // 配置参数
            Hashtable<EncodeHintType, Object> hst = new Hashtable<>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hst);
            // 生成二维码图片数据
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        // Pixels are stored row by row at y * width + x, so with width 200 the
                        // module at (3, 2) lands at index 403.
                        pixels[y * width + x] = 0xff000000;  //黑
                    } else {
                        pixels[y * width + x] = 0xffffffff;  //白
                    }
                }
            }
            Bitmap qrBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            qrBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            if (logoBm != null) {
                //添加logo图片
                qrBitmap = addLogo(qrBitmap, logoBm);
            }
            return qrBitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Returns null if the QR bitmap is null, has a zero side, or drawing fails. It returns the QR
     * bitmap unchanged if the logo is null or has a zero side.
     */
    private static Bitmap addLogo(Bitmap mainBitmap, Bitmap logoBitmap) {
        //整合后的图片
        Bitmap resultBitmap = null;
        if (mainBitmap == null) {
            return null;
        }
        if (logoBitmap == null) {
            return mainBitmap;
        }
        int mWidth = mainBitmap.getWidth();
        int mHeight = mainBitmap.getHeight();
        int lWidth = logoBitmap.getWidth();
        int lHeight = logoBitmap.getHeight();
        if (mWidth != 0 && mHeight != 0) {
            if (lWidth != 0 && lHeight != 0) {
                // Scales the logo so its width is one fifth of the QR width, keeping its aspect
                // ratio. For example, a 500 px QR code and a 200 px logo give a ratio of 0.5, so
                // the logo is drawn 100 px wide.
                float ratio = mWidth * 1.0f / 5 / lWidth;
                //创建新图片
                resultBitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
                try {
                    Canvas canvas = new Canvas(resultBitmap);
                    //画背景
                    canvas.drawBitmap(mainBitmap, 0, 0, null);
                    //画中间logo
                    canvas.scale(ratio, ratio, mWidth / 2, mHeight / 2);
                    // The logo is centred in unscaled coordinates, and the scale is about the
                    // canvas centre, so it stays centred after shrinking.
                    canvas.drawBitmap(logoBitmap, (mWidth - lWidth) / 2, (mHeight - lHeight) / 2, null);

                    canvas.save();
                    canvas.restore();
                } catch (Exception e) {
                    // On a drawing failure the caller gets null, not the plain QR bitmap.
                    resultBitmap = null;
                    e.getStackTrace();
                }
                return resultBitmap;
            }
            return mainBitmap;
        }
        return null;
    }
}
