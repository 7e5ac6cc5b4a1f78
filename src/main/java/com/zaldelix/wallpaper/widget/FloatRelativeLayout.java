/*
 * RelativeLayout that plays a float-out animation when set to GONE and a float-in animation when
 * set to VISIBLE.
 */
package com.zaldelix.wallpaper.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kuqi.cmcm.R;

public class FloatRelativeLayout extends RelativeLayout {

    public FloatRelativeLayout(@NonNull Context context) {
        super(context);
    }

    public FloatRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The out animation starts before super hides the view, and the in animation after super shows
     * it. INVISIBLE plays neither, and setting the visibility the view already has still animates.
     */
    @Override
    public void setVisibility( int visibility) {
        if (visibility == GONE){
            startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.relativelayout_float_out));
        }
        super.setVisibility(visibility);
        if (visibility == VISIBLE){
            startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.relativelayout_float_in));

        }
    }
}
