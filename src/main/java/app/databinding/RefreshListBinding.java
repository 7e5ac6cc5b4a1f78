package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.create.WallpaperListFragment;

/**
 * Base of the fragmet_wallpaper_list binding (SmartRefreshListBinding), with the one variable
 * viewModel, a WallpaperListFragment.
 */
public abstract class RefreshListBinding extends ViewDataBinding {
  @Bindable
  public WallpaperListFragment viewModel;

  public RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable WallpaperListFragment viewModel);
}
