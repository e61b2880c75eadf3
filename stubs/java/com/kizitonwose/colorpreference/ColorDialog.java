// Stand-in for the colorpreference library's ColorDialog: a dialog of colour swatches from an array
// resource. A picked colour goes to the activity when it implements OnColorSelectedListener and to
// the listener set on the dialog; then the dialog closes.
package com.kizitonwose.colorpreference;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.Window;
import android.widget.GridLayout;

public class ColorDialog extends Dialog {

    public interface OnColorSelectedListener {
        void onColorSelected(int newColor, String tag);
    }

    private final Context host;
    private OnColorSelectedListener listener;

    private ColorDialog(Context context, ColorShape shape, int colorChoices, int selectedColor) {
        super(context);
        host = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float dp = context.getResources().getDisplayMetrics().density;
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(5);
        grid.setPadding((int) (12 * dp), (int) (12 * dp), (int) (12 * dp), (int) (12 * dp));
        TypedArray colors = context.getResources().obtainTypedArray(colorChoices);
        for (int i = 0; i < colors.length(); i++) {
            int color = colors.getColor(i, Color.BLACK);
            GradientDrawable swatch = new GradientDrawable();
            swatch.setShape(shape == ColorShape.CIRCLE ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
            swatch.setColor(color);
            if (color == selectedColor) {
                swatch.setStroke((int) (4 * dp), Color.GRAY);
            }
            View view = new View(context);
            view.setBackground(swatch);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = params.height = (int) (44 * dp);
            params.setMargins((int) (6 * dp), (int) (6 * dp), (int) (6 * dp), (int) (6 * dp));
            view.setLayoutParams(params);
            view.setOnClickListener(v -> pick(color));
            grid.addView(view);
        }
        colors.recycle();
        setContentView(grid);
    }

    private void pick(int color) {
        // The tag is always an empty string here, for both receivers; in the library it is the tag
        // given to the builder's setTag, which this stub's Builder lacks.
        if (host instanceof OnColorSelectedListener) {
            ((OnColorSelectedListener) host).onColorSelected(color, "");
        }
        if (listener != null) {
            listener.onColorSelected(color, "");
        }
        dismiss();
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    public static class Builder {
        private final Context context;
        private ColorShape shape;
        private int colorChoices;
        private int selectedColor;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setColorShape(ColorShape shape) {
            this.shape = shape;
            return this;
        }

        public Builder setColorChoices(int colorChoices) {
            this.colorChoices = colorChoices;
            return this;
        }

        public Builder setSelectedColor(int selectedColor) {
            this.selectedColor = selectedColor;
            return this;
        }

        public ColorDialog show() {
            ColorDialog dialog = new ColorDialog(context, shape, colorChoices, selectedColor);
            dialog.show();
            return dialog;
        }
    }
}
