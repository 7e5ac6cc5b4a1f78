/*
 * Deprecated subclass of BaseTextView with no behavior of its own; the context-only constructor
 * passes null attributes.
 */
package app.view;

import android.content.Context;
import android.util.AttributeSet;

import app.text.BaseTextView;

@Deprecated
public class LegacyTextView extends BaseTextView {
    public LegacyTextView(Context context) {
        this(context, null);
    }

    public LegacyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
