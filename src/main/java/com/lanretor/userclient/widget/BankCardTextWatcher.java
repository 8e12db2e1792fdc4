/*
 * Reformats an EditText on every change. It removes spaces, regroups the characters in blocks of
 * four and writes the text back, keeping the cursor after the same digit. bind is the only way to
 * attach it.
 */
package com.lanretor.userclient.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Groups a bank card number in fours while it is typed: "6222 0200 0000 0001".
 */
public class BankCardTextWatcher implements TextWatcher {
    private final EditText editText;
    private boolean formatting;

    private BankCardTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public static void bind(EditText editText) {
        editText.addTextChangedListener(new BankCardTextWatcher(editText));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // setText below fires this method again, and the flag stops the nested run.
        if (formatting) return;
        String digits = s.toString().replace(" ", "");
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) grouped.append(' ');
            grouped.append(digits.charAt(i));
        }
        // Text that is already grouped is left alone, which also ends the chain of edits.
        if (grouped.toString().equals(s.toString())) return;
        // The cursor position is counted in digits only, because the spaces move.
        int digitsBeforeCursor = s.subSequence(0, editText.getSelectionEnd()).toString().replace(" ", "").length();
        formatting = true;
        editText.setText(grouped);
        // Adds one space per full block before the cursor: 5 digits give 5 + 1 = 6, after the
        // fifth digit; 4 give 4 + 0, before the space; 0 gives 0, since -1 / 4 is 0 in Java.
        int cursor = digitsBeforeCursor + Math.max(0, (digitsBeforeCursor - 1) / 4);
        editText.setSelection(Math.min(cursor, grouped.length()));
        formatting = false;
    }
}
