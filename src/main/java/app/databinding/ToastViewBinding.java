/*
 * Holds the views of the toast_view layout, whose root is a ShapeViewGroup with a TextView of ID
 * tv. The inflate overloads inflate the layout and pass its root to bind, which looks up the text
 * view and builds the binding or throws if it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kuqi.cmcm.R;
import com.tortazo.databinding.widget.ShapeViewGroup;

public final class ToastViewBinding implements ViewBinding {
  @NonNull
  public final ShapeViewGroup rootView;

  @NonNull
  public final TextView textView;

  public ToastViewBinding(@NonNull ShapeViewGroup rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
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
    // Inflation never attaches directly; the root is added afterwards only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.toast_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the shared error path, while success
    // returns from inside it.
    missingId: {
      id = R.id.tv;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ShapeViewGroup; any other root type throws
      // ClassCastException.
      return new ToastViewBinding((ShapeViewGroup) rootView, textView);
    }
    // The error message names the missing view by its resource name rather than its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
