/*
 * Builds the sticker sheet's content in code. For each drawable in STICKERS it adds a square
 * ImageView to the stickerRow layout. It wires each image's tap to decode that drawable into a
 * Bitmap, pass it to the listener if one is set, and then dismiss the sheet. Without a listener, a
 * tap only closes the sheet.
 */
package com.cylaVan.modules.photoeditor;

import android.graphics.BitmapFactory;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylaVan.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet of the marks that can be stamped on a photo; a tap hands the picked sticker's
 * bitmap to the StickerListener and closes the sheet.
 */
public class StickerBSFragment extends BottomSheetDialogFragment {
    /**
     * The order of this array is the left-to-right order of the row.
     */
    private static final int[] STICKERS = {R.drawable.sticker_circle, R.drawable.sticker_triangle, R.drawable.sticker_square};

    private StickerListener mStickerListener;

    public interface StickerListener {
        void onStickerClick(Bitmap bitmap);
    }

    public void setStickerListener(StickerListener stickerListener) {
        mStickerListener = stickerListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sticker_sheet, container, false);
        LinearLayout stickers = view.findViewById(R.id.stickerRow);
        // 72 dp in pixels: at density 2.0 each cell is 144 px square, with 18 px of padding on
        // each side.
        int size = (int) (72 * getResources().getDisplayMetrics().density);
        for (final int sticker : STICKERS) {
            ImageView image = new ImageView(getContext());
            image.setImageResource(sticker);
            image.setPadding(size / 8, size / 8, size / 8, size / 8);
            stickers.addView(image, new LinearLayout.LayoutParams(size, size));
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mStickerListener != null) {
                        // Decoding happens at tap time, so only the chosen sticker is turned into
                        // a bitmap.
                        mStickerListener.onStickerClick(BitmapFactory.decodeResource(getResources(), sticker));
                    }
                    // Dismisses whether or not a listener was set.
                    dismiss();
                }
            });
        }
        return view;
    }
}
