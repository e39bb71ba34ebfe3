/*
 * One history entry, holding an expression and its result as given; it is Serializable so it can
 * be written out with Java serialization.
 */
package com.galvitor.math.models;

import java.io.Serializable;

public class HistoryModel implements Serializable {
    public String expression;
    public String result;

    public HistoryModel(String expression, String result) {
        this.expression = expression;
        this.result = result;
    }

    public String getExpession() {
        return expression;
    }

    public String getResult() {
        return result;
    }
}
