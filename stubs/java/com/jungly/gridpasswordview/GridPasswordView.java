// A stand-in for GridPasswordView (com.jungly.gridpasswordview), which no registry serves: one digits-only
// field of at most 6 digits, hidden until togglePasswordVisibility().
package com.jungly.gridpasswordview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

public class GridPasswordView extends LinearLayout {

    public interface OnPasswordChangedListener {
        void onTextChanged(String psw);

        void onInputFinish(String psw);
    }

    private final EditText edit;
    private OnPasswordChangedListener listener;
    private boolean visible;

    public GridPasswordView(Context context) {
        this(context, null);
    }

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        edit = new EditText(context);
        // This stub uses one EditText cut to 6 digits. The library draws a row of cells whose
        // count comes from its password-length attribute, 6 by default, and this stub ignores that
        // attribute.
        edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        edit.setGravity(Gravity.CENTER);
        edit.setLetterSpacing(1f);
        setType();
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener == null) return;
                listener.onTextChanged(s.toString());
                if (s.length() == 6) listener.onInputFinish(s.toString());
            }
        });
        addView(edit, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    private void setType() {
        edit.setInputType(InputType.TYPE_CLASS_NUMBER | (visible ? 0 : InputType.TYPE_NUMBER_VARIATION_PASSWORD));
    }

    public void togglePasswordVisibility() {
        visible = !visible;
        setType();
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        this.listener = listener;
    }

    /** As typing the code (cut to 6 digits): the listener hears it. */
    public void setPassword(String psw) {
        edit.setText(psw);
    }
}
