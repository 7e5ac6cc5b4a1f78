/*
 * Declares the binding for the adapter_image_dir layout: it holds that layout's image view and
 * text view and one ImageDir variable, whose setter is left to a subclass. Every inflate and bind
 * overload ends in the base class's inflateInternal or bind with R.layout.adapter_image_dir.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.wallpaper.model.ImageDir;
import com.kuqi.cmcm.R;

public abstract class AdapterImageDirBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final TextView textView;
  /**
   * Written by the subclass's setImageDir and read back through getImageDir; null is allowed.
   */
  @Bindable
  public ImageDir mImageDir;

  public AdapterImageDirBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

  /**
   * Subclasses store the value and schedule a rebind so the views pick it up.
   */
  public abstract void setImageDir(@Nullable ImageDir imageDir);

  @Nullable
  public ImageDir getImageDir() {
    return mImageDir;
  }

  @NonNull
  public static AdapterImageDirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterImageDirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterImageDirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (AdapterImageDirBinding)inflateInternal(inflater, R.layout.adapter_image_dir, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static AdapterImageDirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attach, so the caller must add the root view to a hierarchy.
    return (AdapterImageDirBinding)inflateInternal(inflater, R.layout.adapter_image_dir, null, false, bindingComponent);
  }

  public static AdapterImageDirBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterImageDirBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if the view was inflated from adapter_image_dir.
    return (AdapterImageDirBinding)bind(bindingComponent, view, R.layout.adapter_image_dir);
  }
}
