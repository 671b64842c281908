/*
 * Shows a full-screen text entry for the photo editor. show stores the starting text and colour in
 * the fragment arguments and displays the dialog. onViewCreated reads those back, fills the field
 * and builds a row of colour swatches; a tap on a swatch recolours the field and updates
 * mColorCode. On Done the dialog closes and, if the text is not empty and a listener was set
 * through setOnTextEditorListener, the text and the last picked colour are passed to it. The
 * listener is read only when Done is tapped, so setting it after show returns is enough.
 */
package com.cylaVan.modules.photoeditor;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.cylaVan.R;

/**
 * Full-screen dialog in which the user types the text to put on a photo and picks its colour.
 * Done hands the text and colour to the TextEditor; empty text is not handed on.
 */
public class TextEditorDialogFragment extends DialogFragment {
    public static final String TAG = TextEditorDialogFragment.class.getSimpleName();
    /**
     * Keys of the argument Bundle; keeping the start values in arguments rather than fields lets
     * them survive the framework recreating the fragment.
     */
    private static final String EXTRA_INPUT_TEXT = "extra_input_text";
    private static final String EXTRA_COLOR_CODE = "extra_color_code";
    /**
     * Swatches appear in this order, left to right.
     */
    private static final int[] COLORS = {Color.WHITE, Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE};

    private TextEditor mTextEditor;
    /**
     * Starts as the colour from the arguments and then follows the last swatch tapped; this is the
     * value onDone receives.
     */
    private int mColorCode;

    public interface TextEditor {
        void onDone(String inputText, int colorCode);
    }

    public static TextEditorDialogFragment show(@NonNull AppCompatActivity appCompatActivity,
                                                @NonNull String inputText, int colorCode) {
        Bundle args = new Bundle();
        args.putString(EXTRA_INPUT_TEXT, inputText);
        args.putInt(EXTRA_COLOR_CODE, colorCode);
        TextEditorDialogFragment fragment = new TextEditorDialogFragment();
        fragment.setArguments(args);
        // Added under TAG to the activity's support fragment manager.
        fragment.show(appCompatActivity.getSupportFragmentManager(), TAG);
        return fragment;
    }

    public static TextEditorDialogFragment show(@NonNull AppCompatActivity appCompatActivity) {
        // Opens with an empty field and white text.
        return show(appCompatActivity, "", Color.WHITE);
    }

    public void setOnTextEditorListener(TextEditor textEditor) {
        mTextEditor = textEditor;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Runs in onStart, when the dialog's window exists. It stretches the window to the
            // whole screen and makes its background transparent so the layout's own background
            // shows.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.add_text_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final EditText addTextEditText = view.findViewById(R.id.add_text_edit_text);
        mColorCode = requireArguments().getInt(EXTRA_COLOR_CODE);
        addTextEditText.setText(requireArguments().getString(EXTRA_INPUT_TEXT));
        addTextEditText.setTextColor(mColorCode);

        LinearLayout colors = view.findViewById(R.id.add_text_colors);
        // 36 dp in pixels: at density 3.0 each swatch is 108 px square, with 18 px margins on each
        // side.
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        for (final int color : COLORS) {
            View swatch = new View(getContext());
            swatch.setBackgroundColor(color);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 6, 0, size / 6, 0);
            colors.addView(swatch, params);
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mColorCode = color;
                    addTextEditText.setTextColor(color);
                }
            });
        }

        view.findViewById(R.id.add_text_done_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first; the EditText still holds its text when it is read on the next
                // line.
                dismiss();
                String inputText = addTextEditText.getText().toString();
                // Empty text closes the dialog without calling the listener, so clearing the field
                // and tapping Done adds nothing to the photo.
                if (!TextUtils.isEmpty(inputText) && mTextEditor != null) {
                    mTextEditor.onDone(inputText, mColorCode);
                }
            }
        });
    }
}
