/*
 * Shows a centered, full-window loading dialog over a 0.7 dim that neither back nor an outside
 * touch can close. It also supplies a startAnimator binding adapter that starts an animated
 * drawable.
 */
package app.dialog;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.kuqi.cmcm.R;
import com.tortazo.databinding.ui.BaseDialog;
import com.tortazo.screen.ScreenManager;

public class LoadingDialog extends BaseDialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    /**
     * Casts the view to ImageView, so other view types fail here; a drawable that is not
     * Animatable is left static.
     */
    @BindingAdapter(value = {"startAnimator"})
    public static void startAnimator(View view, int imageType) {
        ImageView iv = (ImageView) view;
        Drawable drawable = iv.getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();

        }
    }

    @Override
    public void bindModel() {
        super.bindModel();
        // Binds this dialog under id 3, like the other dialogs.
        bindModel(3, this);
    }

    @Override
    public int layout() {
        return R.layout.dialog_loading_nature;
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
    public int gravity() {
        return Gravity.CENTER;
    }

    @Override
    public float dimAmount() {
        return 0.7f;
    }

    @Override
    public int width() {
        return ScreenManager.getWindowWidth();
    }

    @Override
    public int height() {
        return ScreenManager.getWindowHeight();
    }
}
