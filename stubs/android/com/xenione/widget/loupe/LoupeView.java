// Stands in for com.xenione.widget.loupe.LoupeView: an ImageView that shows a round magnifier
// (mFactor times, of the given radius) over the spot being touched.
package com.xenione.widget.loupe;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class LoupeView extends ImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private float factor = 2f, radius = 100f, x, y;
    private boolean touching;

    public LoupeView(Context context) {
        this(context, null);
    }

    public LoupeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoupeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMFactor(int mFactor) {
        factor = mFactor;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        x = event.getX();
        y = event.getY();
        int action = event.getActionMasked();
        touching = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!touching || !(getDrawable() instanceof BitmapDrawable)) return;
        Bitmap bitmap = ((BitmapDrawable) getDrawable()).getBitmap();
        if (bitmap == null) return;
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        matrix.set(getImageMatrix());
        matrix.postTranslate(getPaddingLeft(), getPaddingTop());
        matrix.postScale(factor, factor, x, y);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        canvas.drawCircle(x, y, radius, paint);
    }
}
