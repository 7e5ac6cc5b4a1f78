/*
 * Declares the abstract binding for the activity_select_image_dir layout. It holds top and bottom
 * LinearLayouts, a content FrameLayout and a bindable SelectImageDir variable. Every inflate and
 * bind overload ends in the library's inflateInternal or bind with that layout id. The overloads
 * without a component argument supply DataBindingUtil's default component. A subclass implements
 * the setter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.wallpaper.ui.activities.SelectImageDir;
import com.kuqi.cmcm.R;

public abstract class SelectImageDirBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @Bindable
  public SelectImageDir mSelectImageDir;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Views arrive as bottom, top, content, which differs from the field order, so subclasses must
   * pass them in this order.
   */
  public SelectImageDirBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, LinearLayout topLayout, FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.topLayout = topLayout;
    this.contentFrame = contentFrame;
  }

  /**
   * getSelectImageDir reads mSelectImageDir, so an implementation must write that field for the
   * getter to reflect the value.
   */
  public abstract void setSelectImageDir(@Nullable SelectImageDir selectImageDir);

  @Nullable
  public SelectImageDir getSelectImageDir() {
    return mSelectImageDir;
  }

  @NonNull
  public static SelectImageDirBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectImageDirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SelectImageDirBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectImageDirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id decides what is inflated, and attachToRoot decides whether the result is
    // added to root.
    return ViewDataBinding.<SelectImageDirBinding>inflateInternal(inflater, R.layout.activity_select_image_dir, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SelectImageDirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated unattached.
    return ViewDataBinding.<SelectImageDirBinding>inflateInternal(inflater, R.layout.activity_select_image_dir, null, false, component);
  }

  @Deprecated
  public static SelectImageDirBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast, so the view should come from the activity_select_image_dir
    // layout.
    return (SelectImageDirBinding)bind(component, view, R.layout.activity_select_image_dir);
  }
}
