/*
 * Stand-in for the picker library's OptionsPickerView, which can't be had here: a single-choice
 * list dialog on platform widgets. The wheel's own styling has no counterpart in a list.
 */
package picker;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView {

    /** A row of the picker. */
    public interface IPickerViewData {
        String getPickerViewText();
    }

    /** Told the chosen row when the submit button is pressed. */
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final OptionsPickerBuilder builder;
    private List<? extends IPickerViewData> rows = new ArrayList<>();
    private int selected;

    private OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        this.selected = builder.selected;
    }

    public void setSelectOptions(int option1) {
        selected = option1;
    }

    public void setPicker(List<? extends IPickerViewData> rows) {
        this.rows = rows;
    }

    public void show() {
        String[] labels = new String[rows.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = rows.get(i).getPickerViewText();
        }
        AlertDialog dialog = new AlertDialog.Builder(builder.context)
                .setSingleChoiceItems(labels, selected, (d, which) -> selected = which)
                .setPositiveButton(builder.submitText, null)
                .setNegativeButton(builder.cancelText, null)
                .create();
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        dialog.show();
        Button submit = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button cancel = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        submit.setTextColor(builder.submitColor);
        cancel.setTextColor(builder.cancelColor);
        submit.setTextSize(builder.buttonTextSize);
        cancel.setTextSize(builder.buttonTextSize);
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            builder.listener.onOptionsSelect(selected, 0, 0, v);
        });
    }

    public static class OptionsPickerBuilder {

        private final Context context;
        private final OnOptionsSelectListener listener;
        private String submitText;
        private String cancelText;
        private int buttonTextSize = 16;
        private int submitColor = 0xFF000000;
        private int cancelColor = 0xFF000000;
        private boolean outSideCancelable = true;
        private int selected;

        public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public OptionsPickerBuilder setSubmitText(String text) {
            submitText = text;
            return this;
        }

        public OptionsPickerBuilder setCancelText(String text) {
            cancelText = text;
            return this;
        }

        public OptionsPickerBuilder setButtonTextSize(int size) {
            buttonTextSize = size;
            return this;
        }

        public OptionsPickerBuilder setSubmitColor(int color) {
            submitColor = color;
            return this;
        }

        public OptionsPickerBuilder setCancelColor(int color) {
            cancelColor = color;
            return this;
        }

        public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
            outSideCancelable = cancelable;
            return this;
        }

        public OptionsPickerBuilder setSelectOptions(int option1) {
            selected = option1;
            return this;
        }

        /**
         * Ignored in this stub, as are the four styling setters below; in the library they set the
         * wheel's text size, text colours, line spacing and divider colour.
         */
        public OptionsPickerBuilder setContentTextSize(int size) {
            return this;
        }

        public OptionsPickerBuilder setTextColorOut(int color) {
            return this;
        }

        public OptionsPickerBuilder setTextColorCenter(int color) {
            return this;
        }

        public OptionsPickerBuilder setLineSpacingMultiplier(float multiplier) {
            return this;
        }

        public OptionsPickerBuilder setDividerColor(int color) {
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
