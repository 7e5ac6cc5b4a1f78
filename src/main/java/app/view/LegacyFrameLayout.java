/*
 * Deprecated subclass adding no behavior to BaseFrameLayout; the context-only constructor passes
 * null attributes into the two-argument one.
 */
package app.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.layout.BaseFrameLayout;

@Deprecated
public class LegacyFrameLayout extends BaseFrameLayout {
    public LegacyFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public LegacyFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
