/*
 * View binding for the toast_view layout, whose root is a ShapeViewGroup holding one TextView, tv.
 * inflate always inflates detached, adds the root to the parent only when asked, and hands it to
 * bind, which resolves tv by id.
 */
package com.zaldelix.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelix.wallpaper.R;
import com.tortazo.databinding.widget.ShapeViewGroup;

public final class ToastViewBinding implements ViewBinding {
  @NonNull
  private final ShapeViewGroup rootView;

  @NonNull
  public final TextView tv;

  private ToastViewBinding(@NonNull ShapeViewGroup rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ShapeViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root cast assumes the view came from toast_view; a missing tv exits the labeled block
      // instead and ends in the NullPointerException below.
      return new ToastViewBinding((ShapeViewGroup) rootView, tv);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
