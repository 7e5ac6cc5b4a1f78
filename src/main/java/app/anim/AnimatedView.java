package app.anim;

import android.view.View;

/**
 * The target AnimatorHelper's ObjectAnimators drive: each property name maps to a setter here that
 * forwards to the wrapped view.
 */
public class AnimatedView {

    private final View view;

    public AnimatedView(View view) {
        this.view = view;
    }

    public void setTranslationZ(float translationZ) {
        view.setTranslationZ(translationZ);
    }

    public float getTranslationZ() {
        return view.getTranslationZ();
    }
}
