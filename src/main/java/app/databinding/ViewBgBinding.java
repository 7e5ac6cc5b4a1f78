/*
 * Holds the views of the guide_set_wallpaper layout, whose root is a ConstraintLayout with a child
 * view of ID view_bg. The inflate overloads inflate the layout and pass its root to bind, which
 * looks up that child and builds the binding or throws if it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kuqi.cmcm.R;

public final class ViewBgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View viewBg;

  public ViewBgBinding(@NonNull ConstraintLayout rootView, @NonNull View viewBg) {
    this.rootView = rootView;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached and added to the parent afterwards only when
    // attachToParent is true, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.guide_set_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBgBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block on a failed lookup reaches the shared error path; a
    // successful lookup returns from inside.
    missingId: {
      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ViewBgBinding((ConstraintLayout) rootView, viewBg);
    }
    // The error message uses the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
