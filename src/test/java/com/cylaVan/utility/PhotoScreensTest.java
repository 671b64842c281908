/*
 * Drives three shared screens under Robolectric, with CoreTestHelper.PhotoCamera shadowing the
 * camera. The capture screen writes the shadow's fixed JPEG bytes to the path it was given and
 * reports back through the listener passed to its constructor. The photo editor's text dialog adds
 * typed text as a child view, and the editor saves the photo to a file. WebViewPDF loads the URL
 * from its getpdf extra.
 */
package com.cylaVan.utility;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.cylaVan.CoreTestHelper;
import com.cylaVan.R;
import com.cylaVan.modules.photoeditor.TextEditorDialogFragment;
import com.cylaVan.modules.workPermit.activity.WebViewPDF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

/** The shared photo screens: the camera screen, the text tool of the photo editor, the PDF viewer. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CoreTestHelper.PhotoCamera.class)
public class PhotoScreensTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a path in the app-specific external Pictures directory; the file itself is not
     * created here.
     */
    private File picturesFile(String name) {
        return new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
    }

    @Test
    public void photoTakenLandsInCallersFileAndComesBack() throws Exception {
        File target = picturesFile("before.jpg");
        final Object[] received = new Object[2];
        // The new instance is not kept; the test relies on the callback given here reaching the
        // activity Robolectric builds below.
        new SurfaceViewUtil((path, type) -> {
            received[0] = path;
            received[1] = type;
        });
        // The type extra travels as the string 7 and must come back to the callback as the int 7.
        Intent intent = new Intent(context, SurfaceViewUtil.class)
                .putExtra("filePath", target.getAbsolutePath()).putExtra("class", "Condition").putExtra("type", "7");
        ActivityController<SurfaceViewUtil> camera = Robolectric.buildActivity(SurfaceViewUtil.class, intent).setup();

        // One click on capture takes the picture through the shadow, writes the file, calls back
        // and finishes the screen, all before the asserts below.
        camera.get().findViewById(R.id.capture).performClick();

        assertArrayEquals(CoreTestHelper.PhotoCamera.JPEG, Files.readAllBytes(target.toPath()));
        assertEquals(target.getAbsolutePath(), received[0]);
        assertEquals(7, received[1]);
        assertTrue(camera.get().isFinishing());
    }

    @Test
    public void editorAddsTypedTextToPhotoAndSavesIt() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PhotoEditorView photoEditorView = new PhotoEditorView(activity);
        activity.setContentView(photoEditorView);
        PhotoEditor photoEditor = new PhotoEditor.Builder(activity, photoEditorView).build();
        // Child count before any text, so the first added label sits at exactly this index.
        int views = photoEditorView.getChildCount();

        // Done with nothing typed puts no text on the photo.
        type(activity, photoEditor, "");
        assertEquals(views, photoEditorView.getChildCount());

        type(activity, photoEditor, "Crack at joint");
        TextView added = (TextView) photoEditorView.getChildAt(views);
        assertEquals("Crack at joint", added.getText().toString());

        File saved = picturesFile("edited.jpg");
        final String[] result = new String[1];
        photoEditor.saveAsFile(saved.getAbsolutePath(), new PhotoEditor.OnSaveListener() {
            @Override
            public void onSuccess(@NonNull String imagePath) {
                result[0] = imagePath;
            }

            @Override
            public void onFailure(@NonNull Exception exception) {
                fail(exception.toString());
            }
        });
        // The save result is delivered on the main looper, so the looper is idled before result is
        // read; the saved file must also be non-empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(saved.getAbsolutePath(), result[0]);
        assertTrue(saved.length() > 0);
    }

    /** Opens the text tool as the forms do, types text and presses Done. */
    private static void type(AppCompatActivity activity, PhotoEditor photoEditor, String text) {
        // The looper is idled after show so the fragment's view exists before the text is set; the
        // listener sends Done to PhotoEditor.addText.
        TextEditorDialogFragment dialog = TextEditorDialogFragment.show(activity);
        dialog.setOnTextEditorListener(photoEditor::addText);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) dialog.requireView().findViewById(R.id.add_text_edit_text)).setText(text);
        dialog.requireView().findViewById(R.id.add_text_done_tv).performClick();
        // Idling again lets the Done click reach addText before the caller counts children.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pdfViewerOpensTheGivenUrl() {
        String url = "http://127.0.0.1:8080/reports/survey-12.pdf";
        WebViewPDF viewer = Robolectric.buildActivity(WebViewPDF.class,
                new Intent(context, WebViewPDF.class).putExtra("getpdf", url)).setup().get();
        WebView webView = viewer.findViewById(R.id.pdfWebView);
        // The WebView shadow only records the URL and fetches nothing; equality shows the screen
        // passed the extra to loadUrl unchanged.
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
    }
}
