/*
 * Builder setters here drop their values; the library applies the title, colours, text size and
 * first selection to the picker that build makes.
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.lib.WheelView;

import java.util.List;

/**
 * Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo:pickerview, not served by any
 * registry): takes the option lists and draws no wheels.
 */
public class OptionsPickerView<T> {
    private OptionsPickerView(Builder builder) {
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        public Builder(Context context, OnOptionsSelectListener listener) {
        }

        public Builder setSubmitText(String text) {
            return this;
        }

        public Builder setTitleText(String text) {
            return this;
        }

        public Builder setDividerType(WheelView.DividerType type) {
            return this;
        }

        public Builder setTextColorCenter(int color) {
            return this;
        }

        public Builder setContentTextSize(int size) {
            return this;
        }

        public Builder setSelectOptions(int option1, int option2, int option3) {
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
