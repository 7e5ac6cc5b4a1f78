/*
 * Holds typed references to the placeholder and container views of the fragment_my layout and the
 * bound MyFragment view model. Its static bind and inflate overloads funnel through deprecated
 * ones that pass R.layout.fragment_my to the ViewDataBinding helpers and cast the result.
 * FragmentMyBindingImpl below supplies setViewModel and the actual view updates.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kuqi.cmcm.R;

import app.create.MyFragment;

public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final View placeholderView;

  @NonNull
  public final LinearLayout container;

  /**
   * FragmentMyBindingImpl.setViewModel stores the model here, marks it dirty and requests a
   * rebind; getViewModel returns null until then.
   */
  @Bindable
  public MyFragment mViewModel;

  /**
   * placeholderView and container are the layout's two id-only views, passed in from binding slots
   * 7 and 6.
   */
  public FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View placeholderView, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeholderView = placeholderView;
    this.container = container;
  }

  public abstract void setViewModel(@Nullable MyFragment viewModel);

  @Nullable
  public MyFragment getViewModel() {
    return mViewModel;
  }

  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMyBinding)inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root stays detached until the caller adds it.
    return (FragmentMyBinding)inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }
}
