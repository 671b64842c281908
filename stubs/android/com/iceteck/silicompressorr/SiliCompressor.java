// Stands in for com.iceteck.silicompressorr.SiliCompressor: getCompressBitmap reads an image file
// scaled down to fit 816 x 612 (the library's size) and, when asked, deletes the source file.
package com.iceteck.silicompressorr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;

public class SiliCompressor {
    private SiliCompressor() {
    }

    public static SiliCompressor with(Context context) {
        return new SiliCompressor();
    }

    public Bitmap getCompressBitmap(String imagePath, boolean deleteSourceImage) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) throw new IOException("Not an image: " + imagePath);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= 816 || options.outHeight / (sample * 2) >= 612) sample *= 2;
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
        if (deleteSourceImage) new File(imagePath).delete();
        return bitmap;
    }
}
