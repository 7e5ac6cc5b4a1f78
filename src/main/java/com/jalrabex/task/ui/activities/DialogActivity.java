package com.jalrabex.task.ui.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Hosts one of the task dialogs, so a handler without a window of its own can show it; closes
 * with the dialog.
 */
public class DialogActivity extends Activity {

    public static final String DIALOG_KEY = "dialog";

    private Dialog dialog;

    // dialog: a Dialog class with a (Context) constructor
    public static Intent startIntent(Context context, Class<?> dialog) {
        Intent intent = new Intent(context, DialogActivity.class);
        intent.putExtra(DIALOG_KEY, dialog);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Class<?> cls = (Class<?>) getIntent().getSerializableExtra(DIALOG_KEY);
        try {
            dialog = (Dialog) cls.getConstructor(Context.class).newInstance(this);
            dialog.setOnDismissListener(d -> finish());
            dialog.show();
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroy();
    }
}
