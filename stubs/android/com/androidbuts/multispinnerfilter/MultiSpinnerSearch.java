// Stands in for com.androidbuts.multispinnerfilter.MultiSpinnerSearch: a field that opens a dialog
// of check boxes with a search box over the options, and hands the picked ones to the listener.
package com.androidbuts.multispinnerfilter;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A TextView stands in here for the library's view, which is a Spinner, so Spinner methods and its
 * drop-down behaviour are not available on it.
 */
public class MultiSpinnerSearch extends TextView {

    public interface MultiSpinnerListener {
        void onItemsSelected(List<KeyPairBoolData> selectedItems);
    }

    private List<KeyPairBoolData> items = new ArrayList<>();
    private MultiSpinnerListener listener;

    public MultiSpinnerSearch(Context context) {
        this(context, null);
    }

    public MultiSpinnerSearch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiSpinnerSearch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
    }

    public void setHintText(String hintText) {
        setHint(hintText);
    }

    /** The list is read again each time the dialog opens, so options added to it later show. */
    public void setItems(List<KeyPairBoolData> items, MultiSpinnerListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (!isEnabled()) return handled;
        Context context = getContext();
        EditText search = new EditText(context);
        search.setHint("Search");
        ListView list = new ListView(context);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        List<KeyPairBoolData> shown = new ArrayList<>();
        Runnable filter = () -> {
            String query = search.getText().toString().toLowerCase();
            shown.clear();
            List<String> names = new ArrayList<>();
            for (KeyPairBoolData item : items) {
                if (String.valueOf(item.getName()).toLowerCase().contains(query)) {
                    shown.add(item);
                    names.add(item.getName());
                }
            }
            list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_multiple_choice, names));
            for (int i = 0; i < shown.size(); i++) list.setItemChecked(i, shown.get(i).isSelected());
        };
        filter.run();
        search.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                filter.run();
            }
        });
        list.setOnItemClickListener((parent, view, position, id) ->
                shown.get(position).setSelected(list.isItemChecked(position)));
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(search);
        content.addView(list);
        new AlertDialog.Builder(context)
                .setView(content)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    List<KeyPairBoolData> selected = new ArrayList<>();
                    StringBuilder text = new StringBuilder();
                    for (KeyPairBoolData item : items) {
                        if (!item.isSelected()) continue;
                        selected.add(item);
                        text.append(text.length() > 0 ? ", " : "").append(item.getName());
                    }
                    setText(text);
                    if (listener != null) listener.onItemsSelected(selected);
                })
                .show();
        return true;
    }
}
