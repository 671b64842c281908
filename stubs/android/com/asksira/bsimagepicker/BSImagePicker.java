// Stands in for com.asksira.bsimagepicker.BSImagePicker (the multi-select use the app makes of it):
// a dialog grid of the device's pictures (MediaStore, else the Pictures and DCIM folders), newest
// first; tapping toggles a picture, Done hands the picked files' Uris (file:// Uris) to the parent
// fragment or activity that implements OnMultiImageSelectedListener. Thumbnails are loaded through
// its ImageLoaderDelegate.
package com.asksira.bsimagepicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BSImagePicker extends DialogFragment {

    public interface ImageLoaderDelegate {
        void loadImage(File imageFile, ImageView ivImage);
    }

    public interface OnMultiImageSelectedListener {
        void onMultiImageSelected(List<Uri> uriList, String tag);
    }

    public static class Builder {
        private final BSImagePicker picker = new BSImagePicker();

        public Builder(String fileProviderAuthority) {
        }

        public Builder setMaximumDisplayingImages(int maximumDisplayingImages) {
            picker.maxDisplaying = maximumDisplayingImages;
            return this;
        }

        /** The stand-in always picks several; the app uses no other mode. */
        public Builder isMultiSelect() {
            return this;
        }

        public Builder setMinimumMultiSelectCount(int minimumMultiSelectCount) {
            picker.minCount = minimumMultiSelectCount;
            return this;
        }

        public Builder setMaximumMultiSelectCount(int maximumMultiSelectCount) {
            picker.maxCount = maximumMultiSelectCount;
            return this;
        }

        public BSImagePicker build() {
            return picker;
        }
    }

    private int maxDisplaying = Integer.MAX_VALUE, minCount = 1, maxCount = Integer.MAX_VALUE;
    private final List<File> selected = new ArrayList<>();
    private ImageLoaderDelegate loader;
    private OnMultiImageSelectedListener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Object host = getParentFragment() != null ? getParentFragment() : context;
        if (host instanceof ImageLoaderDelegate) loader = (ImageLoaderDelegate) host;
        if (host instanceof OnMultiImageSelectedListener) listener = (OnMultiImageSelectedListener) host;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final List<File> images = findImages();
        final int cell = (int) (100 * getResources().getDisplayMetrics().density);
        GridView grid = new GridView(requireContext());
        grid.setNumColumns(GridView.AUTO_FIT);
        grid.setColumnWidth(cell);
        grid.setAdapter(new BaseAdapter() {
            public int getCount() {
                return images.size();
            }

            public Object getItem(int position) {
                return images.get(position);
            }

            public long getItemId(int position) {
                return position;
            }

            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView image = convertView != null ? (ImageView) convertView : new ImageView(parent.getContext());
                image.setLayoutParams(new AbsListView.LayoutParams(cell, cell));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                File file = images.get(position);
                if (loader != null) loader.loadImage(file, image);
                else image.setImageURI(Uri.fromFile(file));
                image.setAlpha(selected.contains(file) ? 0.4f : 1f);
                return image;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            File file = images.get(position);
            if (selected.contains(file)) selected.remove(file);
            else if (selected.size() < maxCount) selected.add(file);
            else Toast.makeText(getContext(), "You can only select up to " + maxCount + " images", Toast.LENGTH_SHORT).show();
            view.setAlpha(selected.contains(file) ? 0.4f : 1f);
            updateDone();
        });
        // A centred AlertDialog with Done and Cancel buttons stands in for the library's bottom
        // sheet grid.
        return new AlertDialog.Builder(requireContext())
                .setTitle(images.isEmpty() ? "No pictures on this device" : "Select pictures")
                .setView(grid)
                .setPositiveButton("Done", (dialog, which) -> {
                    List<Uri> uris = new ArrayList<>();
                    for (File file : selected) uris.add(Uri.fromFile(file));
                    if (listener != null) listener.onMultiImageSelected(uris, getTag());
                })
                .setNegativeButton("Cancel", null)
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        updateDone();
    }

    private void updateDone() {
        AlertDialog dialog = (AlertDialog) getDialog();
        Button done = dialog == null ? null : dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (done != null) done.setEnabled(selected.size() >= minCount);
    }

    private List<File> findImages() {
        List<File> files = new ArrayList<>();
        try (Cursor cursor = requireContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) files.add(new File(cursor.getString(0)));
        } catch (RuntimeException ignored) {
            // no media provider: the folders below are read instead
        }
        if (files.isEmpty()) {
            collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), files);
            collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), files);
            files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        }
        return files.size() > maxDisplaying ? files.subList(0, maxDisplaying) : files;
    }

    private static void collect(File dir, List<File> out) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File f : children) {
            if (f.isDirectory()) collect(f, out);
            else if (f.getName().toLowerCase().matches(".*\\.(jpe?g|png|webp)")) out.add(f);
        }
    }
}
