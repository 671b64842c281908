package com.cylaVan.commonAdapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cylaVan.R;
import com.cylaVan.utility.sqlite.Models.ImageVO;

import java.io.File;
import java.util.List;

/**
 * The photo grid the forms share. It shows either the photo files kept on the device (with their
 * decoded bitmaps) or the server's image references (loaded from their URL). mode names the form
 * that hosts it (1 condition survey, 2 pre-HIP water test, 3 WIP day photos, 4 WIP water test);
 * the host implements {@link Host}, and a tap on a photo opens the host's preview of it.
 */
public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoHolder> {

    /** The form that shows the grid and previews the tapped photo. */
    public interface Host {
        void previewImageView(String path, Bitmap bitmap);

        void previewImageViewurl(ImageVO imageVO);
    }

    private final Context context;
    private List<File> files;
    private List<Bitmap> bitmaps;
    private List<ImageVO> imageVOs;

    public PhotoAdapter(Context context, int mode, List<File> files, List<Bitmap> bitmaps) {
        this.context = context;
        this.files = files;
        this.bitmaps = bitmaps;
    }

    public PhotoAdapter(Context context, int mode, List<ImageVO> imageVOs) {
        this.context = context;
        this.imageVOs = imageVOs;
    }

    @NonNull
    @Override
    public PhotoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PhotoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_photo_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoHolder holder, int position) {
        if (files != null) {
            final File file = files.get(position);
            final Bitmap bitmap = position < bitmaps.size() ? bitmaps.get(position) : null;
            holder.photo.setImageBitmap(bitmap);
            holder.photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((Host) context).previewImageView(file.getAbsolutePath(), bitmap);
                }
            });
        } else {
            final ImageVO imageVO = imageVOs.get(position);
            Glide.with(context).load(imageVO.path).into(holder.photo);
            holder.photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((Host) context).previewImageViewurl(imageVO);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return files != null ? files.size() : imageVOs.size();
    }

    static class PhotoHolder extends RecyclerView.ViewHolder {
        final ImageView photo;

        PhotoHolder(View view) {
            super(view);
            photo = view.findViewById(R.id.photo_item);
        }
    }
}
