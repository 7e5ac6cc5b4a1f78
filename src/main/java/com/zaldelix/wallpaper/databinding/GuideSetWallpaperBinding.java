/*
 * View binding for the guide_set_wallpaper layout that exposes its ConstraintLayout root and the
 * view_bg child. Both inflate overloads end in bind, which looks the child up by id and throws a
 * NullPointerException naming the missing id resource when it is absent.
 */
package com.zaldelix.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelix.wallpaper.R;

public final class GuideSetWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View viewBg;

  private GuideSetWallpaperBinding(@NonNull ConstraintLayout rootView, @NonNull View viewBg) {
    this.rootView = rootView;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideSetWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideSetWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root afterwards, so the binding wraps the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.guide_set_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideSetWallpaperBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block with break jumps straight to the exception below; reaching the
    // return means the required view was found.
    missingId: {
      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new GuideSetWallpaperBinding((ConstraintLayout) rootView, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
