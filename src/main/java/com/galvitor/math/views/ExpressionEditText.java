/*
 * An edit text that keeps the raw expression string apart from the locale-formatted text it
 * displays. getExp returns the raw string, which is null until setExp runs.
 */
package com.galvitor.math.views;

import android.content.Context;
import android.support.v7.appcompat.R;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import com.galvitor.math.utils.Evaluate;

public class ExpressionEditText extends AppCompatEditText {
    public String expression;

    public ExpressionEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    public ExpressionEditText(Context context) {
        super(context);
    }

    public ExpressionEditText(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.editTextStyle);
    }

    public String getExp() {
        return expression;
    }

    public void setExp(CharSequence expression) {
        // The string is stored before formatting, so the unformatted value stays available; a null
        // argument fails at toString().
        this.expression = expression.toString();
        super.setText(Evaluate.formatStringByLocale(expression.toString()));
    }
}
