/*
 * Fragment base that inflates layout() through data binding and, in onViewCreated, sets the view's
 * lifecycle owner. It then hands the subclass three view model providers: the process-wide store
 * shared with BaseActivity, the host activity's store shared with sibling fragments, and the
 * fragment's own store. initOthers and bindModel follow, and the pending bindings are applied at
 * once. A fragment that implements any of the six screen marker interfaces applies its window
 * settings on resume and restores the host's settings on pause.
 */
package com.tortazo.databinding.ui;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tortazo.screen.ScreenManager;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.InvisibleStatusBar;
import com.tortazo.screen.inter.NavigationBarColor;
import com.tortazo.screen.inter.NotScreenShot;
import com.tortazo.screen.inter.StatusBarColor;
import com.tortazo.screen.inter.StatusBarTextColorBlack;

/**
 * Inflates layout() through data binding, then, once the view exists, calls initAppViewModel,
 * initActivityViewModel (the host activity's store), initFragmentViewModel, initOthers and
 * bindModel.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Wraps the binding and is set in onCreateView; bindModel, getRoot and getDataBinding need it,
     * so they work only after the view has been created.
     */
    private DataBinding dataBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout(), container, false);
        dataBinding = new DataBinding(binding);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewDataBinding binding = dataBinding.getBinding();
        // Uses the view's lifecycle rather than the fragment's, so binding observers stop when the
        // view is destroyed even if the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        Application application = requireActivity().getApplication();
        initAppViewModel(BaseActivity.appProvider(application));
        // The activity's store is shared by every fragment of the same host, so models from it are
        // shared too.
        initActivityViewModel(new ViewModelProvider(requireActivity().getViewModelStore(), BaseActivity.factory(application)));
        initFragmentViewModel(new ViewModelProvider(getViewModelStore(), BaseActivity.factory(application)));
        initOthers();
        bindModel();
        binding.executePendingBindings();
    }

    /**
     * A fragment that implements screen.inter markers applies them to the host window while it is
     * resumed, and gives the host its own flags back when paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isScreen()) {
            // Applies the settings with this fragment as their source, so its marker interfaces
            // decide them.
            ScreenManager.applyScreen(this, requireActivity().getWindow());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isScreen()) {
            // Applies them again with the activity as the source, which puts the host's own
            // settings back.
            ScreenManager.applyScreen(requireActivity(), requireActivity().getWindow());
        }
    }

    private boolean isScreen() {
        // True for any of the six marker interfaces; a fragment with none of them never touches
        // the host window.
        return this instanceof FullScreen || this instanceof InvisibleStatusBar || this instanceof NotScreenShot
                || this instanceof StatusBarTextColorBlack || this instanceof StatusBarColor || this instanceof NavigationBarColor;
    }

    public abstract int layout();

    protected void initAppViewModel(ViewModelProvider viewModelProvider) {
    }

    protected void initActivityViewModel(ViewModelProvider viewModelProvider) {
    }

    protected void initFragmentViewModel(ViewModelProvider viewModelProvider) {
    }

    protected void initOthers() {
    }

    protected void bindModel() {
    }

    public void bindModel(int variableId, Object value) {
        // Throws if called before onCreateView, because dataBinding is still null then.
        dataBinding.getBinding().setVariable(variableId, value);
    }

    public View getRoot() {
        return dataBinding.getBinding().getRoot();
    }

    public DataBinding getDataBinding() {
        return dataBinding;
    }
}
