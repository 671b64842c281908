// Stands in for ja.burhanrashid52.photoeditor.PhotoEditor (PhotoEditor 0.x API), only the members
// the app calls: brush strokes, text and images (stickers) over the photo in a PhotoEditorView,
// moved by dragging, edited by a tap (text) and removed by a long press; saveAsFile writes the
// edited picture to the given file and reports to its OnSaveListener.
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class PhotoEditor {

    public interface OnSaveListener {
        void onSuccess(@NonNull String imagePath);

        void onFailure(@NonNull Exception exception);
    }

    public static class Builder {
        private final Context context;
        private final PhotoEditorView view;

        public Builder(Context context, PhotoEditorView photoEditorView) {
            this.context = context;
            this.view = photoEditorView;
        }

        /** Text is moved by dragging; pinch scaling is not offered. */
        public Builder setPinchTextScalable(boolean scalable) {
            return this;
        }

        public PhotoEditor build() {
            return new PhotoEditor(context, view);
        }
    }

    private final Context context;
    private final PhotoEditorView parent;
    private final List<View> addedViews = new ArrayList<>();
    private OnPhotoEditorListener listener;

    private PhotoEditor(Context context, PhotoEditorView parent) {
        this.context = context;
        this.parent = parent;
        parent.brush.editor = this;
    }

    public void setOnPhotoEditorListener(OnPhotoEditorListener listener) {
        this.listener = listener;
    }

    public void setBrushDrawingMode(boolean brushDrawingMode) {
        parent.brush.enabled = brushDrawingMode;
    }

    public void setBrushColor(int color) {
        parent.brush.color = color;
    }

    public void setBrushSize(float size) {
        parent.brush.size = size;
    }

    public void addText(String text, int colorCodeTextView) {
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        textView.setText(text);
        textView.setTextColor(colorCodeTextView);
        addOverlay(textView, ViewType.TEXT);
    }

    public void editText(View view, String inputText, int colorCode) {
        if (!(view instanceof TextView) || !addedViews.contains(view)) return;
        ((TextView) view).setText(inputText);
        ((TextView) view).setTextColor(colorCode);
    }

    public void addImage(Bitmap desiredImage) {
        ImageView imageView = new ImageView(context);
        imageView.setImageBitmap(desiredImage);
        addOverlay(imageView, ViewType.IMAGE);
    }

    private void addOverlay(View view, ViewType type) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        parent.addView(view, params);
        view.setOnTouchListener(new View.OnTouchListener() {
            float downX, downY;
            boolean moved;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getRawX() - v.getTranslationX();
                        downY = event.getRawY() - v.getTranslationY();
                        moved = false;
                        changing(type, true);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        moved |= Math.hypot(event.getRawX() - downX - v.getTranslationX(),
                                event.getRawY() - downY - v.getTranslationY()) > 8;
                        if (moved) {
                            v.setTranslationX(event.getRawX() - downX);
                            v.setTranslationY(event.getRawY() - downY);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        changing(type, false);
                        if (moved) break;
                        if (event.getEventTime() - event.getDownTime() >= ViewConfiguration.getLongPressTimeout()) {
                            remove(v, type);
                        } else if (type == ViewType.TEXT && listener != null) {
                            TextView textView = (TextView) v;
                            listener.onEditTextChangeListener(v, textView.getText().toString(), textView.getCurrentTextColor());
                        }
                        break;
                }
                return true;
            }
        });
        added(view, type);
    }

    private void remove(View view, ViewType type) {
        parent.removeView(view);
        addedViews.remove(view);
        if (listener != null) {
            listener.onRemoveViewListener(addedViews.size());
            listener.onRemoveViewListener(type, addedViews.size());
        }
    }

    void added(View view, ViewType type) {
        addedViews.add(view);
        if (listener != null) listener.onAddViewListener(type, addedViews.size());
    }

    void changing(ViewType type, boolean start) {
        if (listener == null) return;
        if (start) listener.onStartViewChangeListener(type);
        else listener.onStopViewChangeListener(type);
    }

    /**
     * Draws the photo with everything on it into a bitmap and writes it as a JPEG to imagePath.
     * The listener hears of it afterwards on the main thread, as with the library's background save.
     */
    public void saveAsFile(@NonNull final String imagePath, @NonNull final OnSaveListener onSaveListener) {
        // Unlike the library, which writes the file in a background task, the measuring, drawing
        // and writing here run on the calling thread, and only the result is posted to the main
        // thread.
        Exception failure = null;
        try {
            if (parent.getWidth() == 0 || parent.getHeight() == 0) {
                android.graphics.drawable.Drawable d = parent.getSource().getDrawable();
                int w = d != null && d.getIntrinsicWidth() > 0 ? d.getIntrinsicWidth() : 1;
                int h = d != null && d.getIntrinsicHeight() > 0 ? d.getIntrinsicHeight() : 1;
                parent.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
                parent.layout(0, 0, w, h);
            }
            Bitmap bitmap = Bitmap.createBitmap(parent.getWidth(), parent.getHeight(), Bitmap.Config.ARGB_8888);
            parent.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(imagePath)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        } catch (Exception e) {
            failure = e;
        }
        final Exception result = failure;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (result == null) onSaveListener.onSuccess(imagePath);
            else onSaveListener.onFailure(result);
        });
    }
}
