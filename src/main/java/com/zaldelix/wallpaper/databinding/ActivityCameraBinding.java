/*
 * Abstract data-binding class for the activity_camera layout: it exposes six views, among them a
 * CameraX PreviewView, as final fields, holds the bound CameraActivity, and offers static inflate
 * and bind factories that delegate to ViewDataBinding to build the concrete implementation. After
 * inflating or binding, callers set the activity so the subclass can attach its click handlers.
 */
package com.zaldelix.wallpaper.databinding;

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

import com.zaldelix.wallpaper.R;
import com.zaldelix.wallpaper.ui.activities.CameraActivity;

public abstract class ActivityCameraBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCameraContainer;

  @NonNull
  public final AppCompatImageView ivCameraBtn;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final AppCompatImageView ivReversalBtn;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final FrameLayout title;

  @Bindable
  protected CameraActivity mActivity;

  /**
   * Stores the views the subclass located in its bindings array; the base constructor keeps the
   * component, root and observable slot count.
   */
  protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCameraContainer, AppCompatImageView ivCameraBtn,
      AppCompatImageView ivPhoto, AppCompatImageView ivReversalBtn, PreviewView previewView,
      FrameLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCameraContainer = clCameraContainer;
    this.ivCameraBtn = ivCameraBtn;
    this.ivPhoto = ivPhoto;
    this.ivReversalBtn = ivReversalBtn;
    this.previewView = previewView;
    this.title = title;
  }

  /**
   * The concrete subclass stores the activity, marks it dirty and schedules a rebind.
   */
  public abstract void setActivity(@Nullable CameraActivity activity);

  @Nullable
  public CameraActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only lends layout params.
   */
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The variants taking an explicit component are deprecated; the others pass the default
   * component here.
   */
  @NonNull
  @Deprecated
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no container layout params are applied.
   */
  @NonNull
  @Deprecated
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating anew.
   */
  public static ActivityCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCameraBinding)bind(component, view, R.layout.activity_camera);
  }
}
