/*
 * Collects a six-digit password through one hidden EditText and mirrors it in six TextView boxes
 * laid out beside it. The constructor builds the field and the boxes and attaches a TextWatcher,
 * which redraws the boxes on every change and then calls the listener. Tapping the layout focuses
 * the field and raises the soft keyboard. removeAllPwd clears the text, which runs the watcher
 * again, so the boxes empty and onNull fires.
 */
package com.lanretor.userclient.utils.pass;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanretor.userclient.R;

/**
 * Six boxes for a pay password. The digits go into a hidden field; each box shows a dot for a
 * digit typed, and the listener hears every change, the emptied field and the full password.
 */
public class PassWordLayout extends LinearLayout {
    private static final int LENGTH = 6;
    private final EditText input;
    private final TextView[] boxes = new TextView[LENGTH];
    private pwdChangeListener listener;

    public interface pwdChangeListener {
        void onChange(String pwd);

        void onNull();

        void onFinished(String pwd);
    }

    public PassWordLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter also cuts pasted text, so the field never holds more than six
        // characters.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        // One pixel wide, so the field takes input and focus without being seen.
        addView(input, new LayoutParams(1, LayoutParams.MATCH_PARENT));
        for (int i = 0; i < LENGTH; i++) {
            boxes[i] = new TextView(context);
            boxes[i].setGravity(Gravity.CENTER);
            boxes[i].setBackgroundResource(R.drawable.bg_pass_box);
            // Width 0 with weight 1 shares the row equally among the six boxes; the margins are in
            // pixels.
            LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            params.setMargins(4, 0, 4, 0);
            addView(boxes[i], params);
        }
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String pwd = s.toString();
                // Boxes are redrawn before the listener is asked, so they update even when no
                // listener is set.
                for (int i = 0; i < LENGTH; i++) boxes[i].setText(i < pwd.length() ? "●" : "");
                if (listener == null) return;
                // An empty text calls only onNull. Otherwise onChange runs on every edit, and
                // onFinished follows it once the sixth digit is in, so a full password triggers
                // both.
                if (pwd.isEmpty()) {
                    listener.onNull();
                } else {
                    listener.onChange(pwd);
                    if (pwd.length() == LENGTH) listener.onFinished(pwd);
                }
            }
        });
        // Plain TextViews are not clickable, so a tap on a box also reaches this listener.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openedit();
            }
        });
    }

    public void setPwdChangeListener(pwdChangeListener listener) {
        this.listener = listener;
    }

    public void removeAllPwd() {
        input.setText("");
    }

    public void openedit() {
        // Focus must be on the field before showSoftInput, or the keyboard has no target.
        input.requestFocus();
        keyboard().showSoftInput(input, 0);
    }

    public void hideKeyBode() {
        // Uses the field's window token, so it only takes effect while the view is attached.
        keyboard().hideSoftInputFromWindow(input.getWindowToken(), 0);
    }

    private InputMethodManager keyboard() {
        return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
