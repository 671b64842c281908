/*
 * Shows a live camera preview and saves one picture per visit. onResume opens the camera and
 * onPause releases it. The preview starts in onResume when the surface already exists, and
 * otherwise in surfaceCreated. A capture click writes the JPEG bytes to the requested file, and
 * only after that passes the path back through the static callback.
 */
package com.cylaVan.utility;

import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cylaVan.R;
import com.cylaVan.utility.cameraUtill.ImageCapture;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app's camera screen. A form registers itself with {@code new SurfaceViewUtil(this)} and then
 * starts this activity with the extras "filePath" (where the picture goes), "class" (the caller)
 * and "type" (the caller's request code, as a String). Capture writes the camera's JPEG to
 * filePath, closes the screen and hands filePath and type to the registered form's ImageCapture2.
 */
public class SurfaceViewUtil extends AppCompatActivity implements SurfaceHolder.Callback {
    /**
     * Static, so the instance a form builds to register itself and the one Android creates from
     * the intent share it; the last form to register receives every result.
     */
    private static ImageCapture imageCapture;
    private Camera camera;
    private SurfaceHolder holder;

    public SurfaceViewUtil() {
    }

    public SurfaceViewUtil(ImageCapture capture) {
        imageCapture = capture;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_surface_view_util);
        holder = ((SurfaceView) findViewById(R.id.surfaceView)).getHolder();
        holder.addCallback(this);
        findViewById(R.id.capture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (camera == null) return;
                // Blocks a second takePicture while one is pending; the screen finishes after
                // saving, so the button is never re-enabled.
                v.setEnabled(false);
                camera.takePicture(null, null, new Camera.PictureCallback() {
                    @Override
                    public void onPictureTaken(byte[] data, Camera c) {
                        savePicture(data);
                    }
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            camera = Camera.open();
            camera.setDisplayOrientation(90);
            Camera.Parameters parameters = camera.getParameters();
            // Asks the camera to turn the saved JPEG, or its EXIF orientation, by 90 degrees to
            // match the portrait preview.
            parameters.setRotation(90);
            camera.setParameters(parameters);
            // On resume the surface may still exist, so surfaceCreated won't fire again and the
            // preview has to start here.
            if (holder.getSurface() != null && holder.getSurface().isValid()) surfaceCreated(holder);
        } catch (RuntimeException e) {
            Toast.makeText(this, "Camera not available!", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            // Cleared so that the capture click and surfaceCreated see no camera until onResume
            // opens it again.
            camera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        if (camera == null) return;
        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (IOException e) {
            Toast.makeText(this, "Camera not available!", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        if (camera != null) camera.stopPreview();
    }

    private void savePicture(byte[] data) {
        String filePath = getIntent().getStringExtra("filePath");
        try (FileOutputStream out = new FileOutputStream(filePath)) {
            out.write(data);
        } catch (IOException e) {
            Toast.makeText(this, "Unable to save the image!", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        finish();
        // type must be a decimal string, e.g. "3" gives request code 3; when saving fails the
        // method returns above and the form is never called.
        imageCapture.ImageCapture2(filePath, Integer.parseInt(getIntent().getStringExtra("type")));
    }
}
