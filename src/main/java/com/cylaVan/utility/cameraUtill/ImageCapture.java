package com.cylaVan.utility.cameraUtill;

/**
 * Implemented by the forms that take photos through SurfaceViewUtil: it hands back the path the
 * picture was saved to and the request code ("type") the form started the camera with.
 */
public interface ImageCapture {
    void ImageCapture2(String path, int type);
}
