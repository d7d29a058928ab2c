/*
 * Draws the view's drawable as a circle. Each onDraw turns the drawable into a bitmap, taking a
 * BitmapDrawable's own bitmap or rendering any other drawable once and caching the result. It then
 * paints a circle through a BitmapShader whose matrix scales the bitmap to cover the circle and
 * centres it there.
 */
package com.ixvera.commoncore.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that shows its picture cropped to a circle: the largest circle that fits inside
 * the padding, filled centre-crop.
 */
public class CircleImageView extends AppCompatImageView {

    /**
     * Shared by every draw; only its shader is replaced each time.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix shaderMatrix = new Matrix();
    /** The drawable last turned into {@link #bitmap}, so a redraw reuses it. */
    private Drawable bitmapSource;
    private Bitmap bitmap;

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Padding that leaves no content area, or having no drawable, draws nothing at all.
        Bitmap source = width > 0 && height > 0 ? bitmapOf(getDrawable(), width, height) : null;
        if (source == null) {
            return;
        }
        float diameter = Math.min(width, height);
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        // The larger ratio makes the shorter bitmap side span the diameter. For example, a 200x100
        // bitmap in an 80px circle gets max(0.4, 0.8) = 0.8, so it becomes 160x80 and spills over
        // only at the sides.
        float scale = Math.max(diameter / source.getWidth(), diameter / source.getHeight());
        shaderMatrix.setScale(scale, scale);
        // Centres the scaled bitmap on the circle. In the example, with cx = 40 the x offset is 40
        // - 160/2 = -40.
        shaderMatrix.postTranslate(cx - source.getWidth() * scale / 2f, cy - source.getHeight() * scale / 2f);
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(shaderMatrix);
        paint.setShader(shader);
        canvas.drawCircle(cx, cy, diameter / 2f, paint);
    }

    /** The drawable as a bitmap; one without a size of its own is drawn at the view's size. */
    private Bitmap bitmapOf(Drawable drawable, int width, int height) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // The cached bitmap is rebuilt only when a different drawable object is set.
        if (drawable != bitmapSource || bitmap == null) {
            // A drawable with no intrinsic size, such as one reporting -1, is rendered at the
            // content area's size.
            int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : width;
            int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : height;
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The bounds must be set before drawing so the drawable fills the whole bitmap.
            drawable.setBounds(0, 0, w, h);
            drawable.draw(canvas);
            bitmapSource = drawable;
        }
        return bitmap;
    }
}
