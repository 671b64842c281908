// Stands in for ja.burhanrashid52.photoeditor.OnPhotoEditorListener (PhotoEditor 0.x, the release
// that still declares the deprecated onRemoveViewListener(int) beside the ViewType form).
package ja.burhanrashid52.photoeditor;

import android.view.View;

public interface OnPhotoEditorListener {
    void onEditTextChangeListener(View rootView, String text, int colorCode);

    void onAddViewListener(ViewType viewType, int numberOfAddedViews);

    @Deprecated
    void onRemoveViewListener(int numberOfAddedViews);

    void onRemoveViewListener(ViewType viewType, int numberOfAddedViews);

    void onStartViewChangeListener(ViewType viewType);

    void onStopViewChangeListener(ViewType viewType);
}
