/*
 * Full-window loading overlay, centred and dimmed with a 0.7 amount, plus a static helper that
 * starts an animated drawable in an image view.
 */
package com.zaldelix.wallpaper.ui.dialogs;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.zaldelix.wallpaper.R;
import com.tortazo.databinding.ui.BaseDialog;
import com.tortazo.screen.ScreenManager;

public class NatureLoadingDialog extends BaseDialog {

    public NatureLoadingDialog(Context context) {
        super(context);
    }

    @Override
    public boolean touchClose() {
        return false;
    }

    @Override
    public boolean backClose() {
        return false;
    }

    @Override
    public int width() {
        return ScreenManager.getWindowWidth();
    }

    @Override
    public int height() {
        return ScreenManager.getWindowHeight();
    }

    @Override
    public float dimAmount() {
        return 0.7f;
    }

    @Override
    public int gravity() {
        return Gravity.CENTER;
    }

    @Override
    public int layout() {
        return R.layout.dialog_loading_nature;
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(3, this);
    }

    /**
     * Casts v to ImageView, so any other view type throws ClassCastException; a drawable that is
     * not Animatable, or a null one, fails the instanceof check and is left untouched.
     */
    public static void startAnimator(View v, int res) {
        Drawable drawable = ((ImageView) v).getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }

}
