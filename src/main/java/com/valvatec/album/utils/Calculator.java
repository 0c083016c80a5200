/*
 * Holds the calculator's state and arithmetic. baseValue, secondValue and lastOperation carry the
 * pending operation between key calls, while lastKey and previousKey record what came before.
 * Every display change goes through setValue to the DisplayListener, and shown numbers are
 * comma-grouped strings that NumberParser reads back. The constructor runs handleReset so that
 * every field starts set.
 */
package com.valvatec.album.utils;

import android.content.Context;

import com.common.lib.core.DisplayListener;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.Locale;

/**
 * The calculator behind MainActivity's keys. Operations run as they are entered, so "2 + 3 x 4"
 * gives 20: an operator key after a new number first finishes the pending operation. Percent
 * gives that percentage of the first number (50 % 8 is 4), and root takes the square root of
 * the shown number at once. An invalid result, such as a division by zero, shows "NaN".
 *
 * MainActivity compares lastKey and displayedNumber with ==, so only the literals "digit",
 * "equals" and "0" are assigned to them for those states.
 */
public final class Calculator {
    public String displayedNumber;
    public double baseValue;
    public double secondValue;
    public String lastKey;
    public String previousKey;
    public boolean resetValue;
    private String lastOperation;
    private final DisplayListener listener;

    public Calculator(DisplayListener listener, Context context) {
        this.listener = listener;
        handleReset();
    }

    public void handleOperation(String operation) {
        if ("root".equals(operation)) {
            // The root stands for a newly typed number, so "=" takes it as the second operand.
            showResult(Math.sqrt(NumberParser.parse(displayedNumber)));
            lastKey = "digit";
            return;
        }
        // A newly typed number completes a pending operation: with base 2, "plus" pending and 3
        // shown, the result is 5, which becomes baseValue. Otherwise, as right after "=" or a
        // reset, the shown number starts a new operation.
        if (lastKey == "digit" && previousKey != "equals" && !lastOperation.isEmpty()) {
            secondValue = NumberParser.parse(displayedNumber);
            calculateResult();
        } else {
            baseValue = NumberParser.parse(displayedNumber);
        }
        lastOperation = operation;
        // previousKey keeps the key before this operator, so the check above can tell whether a
        // number followed "equals".
        previousKey = lastKey;
        lastKey = operation;
        resetValue = true;
    }

    public void addDigit(int digit) {
        // A shown "0" is replaced, so no number gets a leading zero.
        String value = displayedNumber.equals("0") ? "" : displayedNumber;
        setValue(formatString(value + digit));
    }

    public void setValue(String value) {
        displayedNumber = value;
        listener.setDisplayText(value);
    }

    public void handleReset() {
        baseValue = 0;
        secondValue = 0;
        lastOperation = "";
        lastKey = "";
        previousKey = "";
        resetValue = false;
        setValue("0");
    }

    /**
     * Applies the pending operation to baseValue and secondValue. The result becomes baseValue,
     * so another call repeats the operation on it. With no operation the second value is shown.
     */
    public void calculateResult() {
        double result;
        switch (lastOperation) {
            case "plus":
                result = baseValue + secondValue;
                break;
            case "minus":
                result = baseValue - secondValue;
                break;
            case "multiply":
                result = baseValue * secondValue;
                break;
            case "divide":
                // Division by zero yields NaN, shown as "NaN".
                result = secondValue == 0 ? Double.NaN : baseValue / secondValue;
                break;
            case "percent":
                result = baseValue * secondValue / 100;
                break;
            case "power":
                result = Math.pow(baseValue, secondValue);
                break;
            default:
                result = secondValue;
                break;
        }
        showResult(result);
        // e.g. base 5, second 3 and "plus" give 8; calling again gives 11.
        baseValue = result;
    }

    private void showResult(double result) {
        // Infinity, e.g. from an overflowing power, also shows "NaN". Otherwise toPlainString
        // avoids exponent forms such as "1E+3" after stripTrailingZeros, which formatString could
        // not parse.
        if (Double.isNaN(result) || Double.isInfinite(result)) {
            setValue("NaN");
        } else {
            // Ten decimals at most, which also hides binary noise such as 0.1 + 0.2.
            setValue(formatString(BigDecimal.valueOf(result).setScale(10, RoundingMode.HALF_UP)
                    .stripTrailingZeros().toPlainString()));
        }
        resetValue = true;
    }

    /**
     * Groups the whole part of a number in threes ("1234.50" gives "1,234.50"). The fraction,
     * a trailing point included, stays as typed.
     */
    public static String formatString(String value) {
        String sign = value.startsWith("-") ? "-" : "";
        // Existing commas are dropped first, so regrouping an already grouped value works.
        String number = value.substring(sign.length()).replace(",", "");
        int point = number.indexOf('.');
        String whole = point < 0 ? number : number.substring(0, point);
        // e.g. "-1234.5": sign "-", the whole part "1234" becomes "1,234", and ".5" is appended.
        // Because it uses BigInteger, whole parts longer than a long are grouped too.
        return sign + String.format(Locale.US, "%,d", new BigInteger(whole)) + number.substring(whole.length());
    }
}
