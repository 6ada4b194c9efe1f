package app;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A one-field form: the value that the screen was started with is shown for editing, the keyboard
 * opens on the field once the screen is laid out, and the keyboard's action or the button hands the
 * typed value back to the screen that started it.
 */
public class FormScreen extends AppCompatActivity {

    /** The value shown on start, and the typed value handed back. */
    public static final String EXTRA_VALUE = "value";

    EditText field;
    Button sendButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        field = new EditText(this);
        field.setId(android.R.id.edit);
        field.setSingleLine(true);
        field.setImeOptions(EditorInfo.IME_ACTION_DONE);
        if (savedInstanceState == null) {
            field.setText(getIntent().getStringExtra(EXTRA_VALUE));
        }
        field.setOnEditorActionListener(FormScreenEditorActionListener.create(this));
        sendButton = new Button(this);
        sendButton.setText(android.R.string.ok);
        sendButton.setOnClickListener(FormScreenClickListener.create(this));
        layout.addView(field, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.addView(sendButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(layout);
        field.post(FormScreenRunnable.create(this));
    }

    /** Puts the cursor in the field and opens the keyboard on it. */
    private void showKeyboard() {
        field.requestFocus();
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private boolean onFieldAction(TextView textView, int actionId, KeyEvent event) {
        boolean enterPressed = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_UP;
        if (actionId == EditorInfo.IME_ACTION_DONE || enterPressed) {
            send();
            return true;
        }
        return false;
    }

    /** Closes the keyboard and hands the typed value back. */
    private void send() {
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(field.getWindowToken(), 0);
        }
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_VALUE, field.getText().toString()));
        finish();
    }

    static void access$13200(FormScreen screen) {
        screen.showKeyboard();
    }

    static void access$13300(FormScreen screen, View view) {
        screen.send();
    }

    static boolean access$13400(FormScreen screen, TextView textView, int actionId, KeyEvent event) {
        return screen.onFieldAction(textView, actionId, event);
    }
}
