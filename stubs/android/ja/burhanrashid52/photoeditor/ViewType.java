// Stands in for ja.burhanrashid52.photoeditor.ViewType (PhotoEditor 0.x): the kinds of views the
// editor adds over the photo.
package ja.burhanrashid52.photoeditor;

public enum ViewType {
    BRUSH_DRAWING, TEXT, IMAGE
}
