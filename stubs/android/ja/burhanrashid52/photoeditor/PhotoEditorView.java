// Stands in for ja.burhanrashid52.photoeditor.PhotoEditorView (PhotoEditor 0.x): the photo (the
// source ImageView) under a layer that takes brush strokes; PhotoEditor adds text and images on top.
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class PhotoEditorView extends RelativeLayout {
    private final ImageView source;
    final BrushView brush;

    public PhotoEditorView(Context context) {
        this(context, null);
    }

    public PhotoEditorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Unlike the library, which reads a photo_src drawable from the layout attributes into the
     * source image, attrs here only reach RelativeLayout, so the source starts empty until set
     * through getSource().
     */
    public PhotoEditorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        source = new ImageView(context);
        source.setScaleType(ImageView.ScaleType.FIT_CENTER);
        source.setAdjustViewBounds(true);
        LayoutParams fill = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(source, fill);
        brush = new BrushView(context);
        addView(brush, new LayoutParams(fill));
    }

    public ImageView getSource() {
        return source;
    }

    /** The strokes drawn with the finger while brush mode is on. */
    static class BrushView extends View {
        final List<Path> paths = new ArrayList<>();
        final List<Paint> paints = new ArrayList<>();
        boolean enabled;
        int color = 0xFF000000;
        float size = 25f;
        PhotoEditor editor;

        BrushView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            for (int i = 0; i < paths.size(); i++) canvas.drawPath(paths.get(i), paints.get(i));
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (!enabled) return false;
            float x = event.getX(), y = event.getY();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeJoin(Paint.Join.ROUND);
                    paint.setStrokeCap(Paint.Cap.ROUND);
                    paint.setColor(color);
                    paint.setStrokeWidth(size);
                    Path path = new Path();
                    path.moveTo(x, y);
                    paths.add(path);
                    paints.add(paint);
                    if (editor != null) editor.changing(ViewType.BRUSH_DRAWING, true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // The library smooths strokes with quadTo and skips moves under its touch
                    // tolerance, while here every move adds a straight segment.
                    paths.get(paths.size() - 1).lineTo(x, y);
                    break;
                case MotionEvent.ACTION_UP:
                    paths.get(paths.size() - 1).lineTo(x, y);
                    if (editor != null) {
                        editor.changing(ViewType.BRUSH_DRAWING, false);
                        editor.added(this, ViewType.BRUSH_DRAWING);
                    }
                    break;
            }
            invalidate();
            return true;
        }
    }
}
