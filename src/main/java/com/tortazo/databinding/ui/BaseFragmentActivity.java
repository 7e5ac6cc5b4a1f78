/*
 * Builds a data-bound screen that hosts fragments in one fixed onCreate order: window setup, the
 * layout() binding, app-scoped and activity-scoped view models, initOthers, bindModel, then a
 * flush of pending bindings. Subclasses override only the hooks they need.
 */
package com.tortazo.databinding.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tortazo.screen.ScreenManager;

/**
 * BaseActivity on a FragmentActivity, for screens that host fragment pagers: the content from
 * layout(), then initAppViewModel, initActivityViewModel, initOthers, bindModel.
 */
public abstract class BaseFragmentActivity extends FragmentActivity {
    private ViewDataBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenManager.applyScreen(this, getWindow());
        // binding is null until this line runs, so bindModel(int, Object) and getRoot() must not
        // be called before onCreate gets here.
        binding = DataBindingUtil.setContentView(this, layout());
        // Lets LiveData used in the layout update the views while this activity is started.
        binding.setLifecycleOwner(this);
        initAppViewModel(BaseActivity.appProvider(getApplication()));
        initActivityViewModel(new ViewModelProvider(getViewModelStore(), BaseActivity.factory(getApplication())));
        initOthers();
        bindModel();
        binding.executePendingBindings();
    }

    public abstract int layout();

    public void initAppViewModel(ViewModelProvider viewModelProvider) {
    }

    public void initActivityViewModel(ViewModelProvider viewModelProvider) {
    }

    public void initOthers() {
    }

    public void bindModel() {
    }

    public void bindModel(int variableId, Object value) {
        binding.setVariable(variableId, value);
    }

    public View getRoot() {
        return binding.getRoot();
    }
}
