package com.tortazo.databinding.ui;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.tortazo.screen.ScreenManager;

/**
 * Sets the content from layout() through data binding, then calls the hooks in this order:
 * initAppViewModel, initActivityViewModel, initOthers, bindModel.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private static ViewModelStore appStore;
    private static Application appStoreOwner;
    private ViewDataBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenManager.applyScreen(this, getWindow());
        binding = DataBindingUtil.setContentView(this, layout());
        binding.setLifecycleOwner(this);
        initAppViewModel(appProvider(getApplication()));
        initActivityViewModel(new ViewModelProvider(getViewModelStore(), factory(getApplication())));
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

    // The view models are AndroidViewModels, so the factory needs the Application.
    static ViewModelProvider.Factory factory(Application application) {
        return ViewModelProvider.AndroidViewModelFactory.getInstance(application);
    }

    // One store for the whole process (per Application: a test host makes one per test), shared by
    // every screen.
    static synchronized ViewModelProvider appProvider(Application application) {
        if (appStore == null || appStoreOwner != application) {
            appStore = new ViewModelStore();
            appStoreOwner = application;
        }
        return new ViewModelProvider(appStore, factory(application));
    }
}
