/*
 * A text view version of ExpressionEditText: setExp stores the raw expression and shows Evaluate's
 * locale-formatted version, and getExp returns the stored raw string, or null before the first
 * setExp.
 */
package com.galvitor.math.views;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.galvitor.math.utils.Evaluate;

public class ExpressionTextView extends AppCompatTextView {
    public String expression;


    public ExpressionTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ExpressionTextView(Context context) {
        // Without attributes it still applies the theme's textViewStyle default, the same as the
        // two-argument constructor.
        super(context, null, android.R.attr.textViewStyle);
    }

    public ExpressionTextView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.textViewStyle);
    }

    public String getExp() {
        return expression;
    }

    public void setExp(CharSequence expression) {
        this.expression = expression.toString();
        String text = Evaluate.formatStringByLocale(expression.toString());
        super.setText(text);
    }
}
