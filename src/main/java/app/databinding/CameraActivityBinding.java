/*
 * Connects the activity_camera layout to a typed holder. A subclass gets the views already found
 * in the layout through the constructor and keeps them in final fields. The bound CameraActivity
 * sits in a bindable field that only the abstract setter changes. Every static helper ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_camera, and the shorter overloads
 * take the default component from DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.wallpaper.ui.activities.CameraActivity;
import com.kuqi.cmcm.R;

public abstract class CameraActivityBinding extends ViewDataBinding {

  /**
   * getActivity reads this field, but only a subclass's setActivity assigns it, so bindings can be
   * told the value changed.
   */
  @Bindable
  public CameraActivity activity;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final AppCompatImageView imageViewOne;
  @NonNull
  public final AppCompatImageView imageViewTwo;
  @NonNull
  public final AppCompatImageView imageViewThree;
  @NonNull
  public final PreviewView previewView;
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * localFieldCount goes to the base class as the number of observable slots, and each view is
   * stored as passed, so the caller must hand them over in this parameter order.
   */
  public CameraActivityBinding(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView imageViewOne,
      AppCompatImageView imageViewTwo, AppCompatImageView imageViewThree,
      PreviewView previewView, FrameLayout frameLayout) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.imageViewOne = imageViewOne;
    this.imageViewTwo = imageViewTwo;
    this.imageViewThree = imageViewThree;
    this.previewView = previewView;
    this.frameLayout = frameLayout;
  }

  public abstract void setActivity(@Nullable CameraActivity activity);

  @Nullable
  public CameraActivity getActivity() {
    return activity;
  }

  /**
   * Wraps a view that already exists instead of inflating one, and it must come from
   * activity_camera because bindWithComponent names that layout.
   */
  public static CameraActivityBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CameraActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout parameters and the new
    // views are not added to it.
    return (CameraActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_camera, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CameraActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CameraActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_camera, null, false, component);
  }

  @NonNull
  public static CameraActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the result has no parent and the caller must
    // attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraActivityBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (CameraActivityBinding)bind(component, view, R.layout.activity_camera);
  }

  @NonNull
  public static CameraActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
