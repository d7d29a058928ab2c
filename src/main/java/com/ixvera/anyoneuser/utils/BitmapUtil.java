package com.ixvera.anyoneuser.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * Bitmaps from resources and voucher QR codes with the app logo in the centre.
 */
public class BitmapUtil {

    /** Colour of the modules of a voucher that can still be used. */
    private static final int QR_COLOR = Color.BLACK;
    /** Colour of the modules of a voucher that can no longer be used (greyed out). */
    private static final int QR_COLOR_INACTIVE = Color.parseColor("#BBBBBB");

    /** Decodes a drawable or mipmap resource into a bitmap. */
    public static Bitmap gainBitmap(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    /** The QR code of a voucher that can be used: black modules, the logo in the centre. */
    public static Bitmap makeQRImage(Bitmap logo, String content, int width, int height) throws WriterException {
        return makeQRImage(logo, content, width, height, QR_COLOR);
    }

    /**
     * The QR code of a voucher that can no longer be used (used up, cancelled or expired): the
     * same code in grey, so it looks inactive.
     */
    public static Bitmap makeQRImage01(Bitmap logo, String content, int width, int height) throws WriterException {
        return makeQRImage(logo, content, width, height, QR_COLOR_INACTIVE);
    }

    private static Bitmap makeQRImage(Bitmap logo, String content, int width, int height, int color) throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // The highest level, so the code still reads with the logo covering its centre.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);

        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? color : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logo != null) {
            drawLogo(bitmap, logo);
        }
        return bitmap;
    }

    /** Draws the logo centred over the code, one fifth of the code's width, keeping its shape. */
    private static void drawLogo(Bitmap qr, Bitmap logo) {
        int logoWidth = qr.getWidth() / 5;
        int logoHeight = logoWidth * logo.getHeight() / Math.max(1, logo.getWidth());
        int left = (qr.getWidth() - logoWidth) / 2;
        int top = (qr.getHeight() - logoHeight) / 2;
        Canvas canvas = new Canvas(qr);
        canvas.drawBitmap(logo, null, new Rect(left, top, left + logoWidth, top + logoHeight), null);
    }
}
