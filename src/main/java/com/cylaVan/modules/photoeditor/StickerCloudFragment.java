package com.cylaVan.modules.photoeditor;

import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;

/**
 * Holds the listener that receives the cloud mark the condition survey stamps on a photo; the
 * form's CLOUD tool passes the bundled cloud bitmap to it directly.
 */
public class StickerCloudFragment extends Fragment {
    public StickerListener mStickerListener;

    public interface StickerListener {
        void onStickerClick(Bitmap bitmap);
    }

    public void setStickerListener(StickerListener stickerListener) {
        mStickerListener = stickerListener;
    }
}
