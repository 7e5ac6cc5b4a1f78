/*
 * Builds Android property animators for an AnimatedView and starts them alone, together, or in
 * ordered groups. Each animate method passes a fixed property name to ObjectAnimator.ofInt or
 * ofFloat, which drives the view through the matching setter, then runs the duration through
 * applyDuration. The returned animator is not started. Callers start it themselves or hand it to
 * playTogether or playWithDependencies, which wrap animators in an AnimatorSet only when more than
 * one is involved. No state is kept between calls.
 */
package app.anim;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import java.util.List;

public class AnimatorHelper {
    /**
     * The int values are keyframes for the width property; with a single value, ObjectAnimator
     * reads the start from the view's getter and animates to that value.
     */
    public static ObjectAnimator animateWidth(AnimatedView view, long duration, int... values) {
        ObjectAnimator animation = ObjectAnimator.ofInt(view, "width", values);
        AnimatorHelper.applyDuration(animation, duration);
        return animation;
    }

    public static ObjectAnimator animateScaleX(AnimatedView view, long duration, float... values) {
        ObjectAnimator animation = ObjectAnimator.ofFloat(view, "scaleX", values);
        AnimatorHelper.applyDuration(animation, duration);
        return animation;
    }

    public static ObjectAnimator animateTranslationY(AnimatedView view, long duration, float... values) {
        ObjectAnimator animation = ObjectAnimator.ofFloat(view, "translationY", values);
        AnimatorHelper.applyDuration(animation, duration);
        return animation;
    }

    public static ObjectAnimator animateRotationX(AnimatedView view, long duration, float... values) {
        ObjectAnimator animation = ObjectAnimator.ofFloat(view, "rotationX", values);
        AnimatorHelper.applyDuration(animation, duration);
        return animation;
    }

    public static ObjectAnimator animateBottomMargin(AnimatedView view, long duration, int... values) {
        ObjectAnimator animation = ObjectAnimator.ofInt(view, "bottomMargin", values);
        AnimatorHelper.applyDuration(animation, duration);
        return animation;
    }

    /**
     * Sets the animator's duration, substituting 300 ms for zero or negative input, so 0 or -5
     * gives 300 while 150 stays 150.
     */
    public static void applyDuration(ObjectAnimator animator, long duration) {
        if (duration <= 0) {
            duration = 300;
        }
        animator.setDuration(duration);
    }

    public static ObjectAnimator animateRightMargin(AnimatedView view, long duration, int... values) {
        ObjectAnimator animation = ObjectAnimator.ofInt(view, "rightMargin", values);
        AnimatorHelper.applyDuration(animation, duration);
        return animation;
    }

    public static ObjectAnimator animateX(AnimatedView view, long duration, float... values) {
        ObjectAnimator animation = ObjectAnimator.ofFloat(view, "X", values);
        AnimatorHelper.applyDuration(animation, duration);
        return animation;
    }

    public static ObjectAnimator animateBackgroundColor(AnimatedView view, long duration, int... values) {
        ObjectAnimator animation = ObjectAnimator.ofInt(view, "backgroundColor", values);
        AnimatorHelper.applyDuration(animation, duration);
        return animation;
    }

    public static ObjectAnimator animateHeight(AnimatedView view, long duration, int... values) {
        ObjectAnimator animation = ObjectAnimator.ofInt(view, "height", values);
        AnimatorHelper.applyDuration(animation, duration);
        return animation;
    }

    public static ObjectAnimator animateAlpha(AnimatedView view, long duration, float... values) {
        ObjectAnimator animation = ObjectAnimator.ofFloat(view, "alpha", values);
        AnimatorHelper.applyDuration(animation, duration);
        return animation;
    }

    public static ObjectAnimator animateTopMargin(AnimatedView view, long duration, int... values) {
        ObjectAnimator animation = ObjectAnimator.ofInt(view, "topMargin", values);
        AnimatorHelper.applyDuration(animation, duration);
        return animation;
    }

    public static ObjectAnimator animateTranslationX(AnimatedView view, long duration, float... values) {
        ObjectAnimator animation = ObjectAnimator.ofFloat(view, "translationX", values);
        AnimatorHelper.applyDuration(animation, duration);
        return animation;
    }

    public static ObjectAnimator animateY(AnimatedView view, long duration, float... values) {
        ObjectAnimator animation = ObjectAnimator.ofFloat(view, "Y", values);
        AnimatorHelper.applyDuration(animation, duration);
        return animation;
    }

    public static ObjectAnimator animateTranslationZ(AnimatedView view, long duration, float... values) {
        ObjectAnimator animation = ObjectAnimator.ofFloat(view, "translationZ", values);
        AnimatorHelper.applyDuration(animation, duration);
        return animation;
    }

    /**
     * Plays animation as the anchor of an AnimatorSet. Builder.before makes each runBefore
     * animator start when animation ends, with makes each runWith animator start alongside it, and
     * after makes animation wait for the runAfter animators to end.
     */
    public static void playWithDependencies(
            ObjectAnimator animation,
            List<ObjectAnimator> runBefore,
            List<ObjectAnimator> runWith,
            List<ObjectAnimator> runAfter
    ) {

        // Null and empty lists count alike, so a call where all three are null or empty skips the
        // AnimatorSet.
        boolean hasDependencies = (runBefore != null && runBefore.size() > 0) || (runWith != null && runWith.size() > 0) || (runAfter != null && runAfter.size() > 0);

        if (!hasDependencies) {
            // Starts the single animator directly with its own duration, and no set is created.
            animation.start();
            return;
        }

        AnimatorSet set = new AnimatorSet();
        // play registers animation as the node that all later builder calls relate to.
        AnimatorSet.Builder builder = set.play(animation);

        if (runBefore != null && runBefore.size() > 0) {
            for (ObjectAnimator before : runBefore) {
                // Every runBefore entry gets the same dependency, so they all start at once when
                // animation finishes rather than one after another.
                builder.before(before);
            }
        }
        if (runWith != null && runWith.size() > 0) {
            for (ObjectAnimator with : runWith) {
                builder.with(with);
            }
        }
        if (runAfter != null && runAfter.size() > 0) {
            for (ObjectAnimator after : runAfter) {
                // Each runAfter entry becomes a predecessor, so these run before animation even
                // though the list is passed last.
                builder.after(after);
            }
        }

        // The set is given no duration of its own, so each animator keeps the duration it already
        // had.
        set.start();
    }

    public static ObjectAnimator animateLeftMargin(AnimatedView view, long duration, int... values) {
        ObjectAnimator animation = ObjectAnimator.ofInt(view, "leftMargin", values);
        AnimatorHelper.applyDuration(animation, duration);
        return animation;
    }

    public static ObjectAnimator animateScaleY(AnimatedView view, long duration, float... values) {
        ObjectAnimator animation = ObjectAnimator.ofFloat(view, "scaleY", values);
        AnimatorHelper.applyDuration(animation, duration);
        return animation;
    }

    public static ObjectAnimator animateRotation(AnimatedView view, long duration, float... values) {
        ObjectAnimator animation = ObjectAnimator.ofFloat(view, "rotation", values);
        AnimatorHelper.applyDuration(animation, duration);
        return animation;
    }

    public static ObjectAnimator animateRotationY(AnimatedView view, long duration, float... values) {
        ObjectAnimator animation = ObjectAnimator.ofFloat(view, "rotationY", values);
        AnimatorHelper.applyDuration(animation, duration);
        return animation;
    }


    /**
     * Starts every animator in list at the same moment; each keeps its own duration, so they can
     * end at different times.
     */
    public static void playTogether(List<ObjectAnimator> list) {
        if (list == null) {
            return;
        }
        if (list.size() <= 0) {
            return;
        }
        if (list.size() == 1) {
            // A single element needs no set, so it is started on its own.
            list.get(0).start();
            return;
        }

        AnimatorSet set = new AnimatorSet();
        // The first element is the anchor, and the loop from index 1 ties each remaining one to it
        // with with, so a list of three gives play(a).with(b).with(c).
        AnimatorSet.Builder builder = set.play(list.get(0));
        for (int i = 1; i < list.size(); i++) {
            ObjectAnimator playWith = list.get(i);
            builder.with(playWith);
        }


        set.start();
    }
}
