/*
 * Dialog base that inflates layout() through data binding when the dialog is created, on its first
 * show. It sizes and dims the window from the overridable width, height, gravity and dimAmount,
 * and then calls initViewModel and bindModel. touchClose and backClose decide whether a tap
 * outside or back closes it. bindModel(int, Object) works only once onCreate has made the binding.
 */
package com.tortazo.databinding.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binds layout() on the first show, not in the constructor, so subclass fields set after super()
 * are there for bindModel. Then sizes the window from width/height/gravity/dimAmount.
 */
public abstract class BaseDialog extends Dialog {
    private ViewDataBinding binding;

    public BaseDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), layout(), null, false);
        // The lifecycle owner is set only if an owner activity was given and it is a
        // LifecycleOwner; otherwise LiveData in the layout is not observed.
        if (getOwnerActivity() instanceof LifecycleOwner) {
            binding.setLifecycleOwner((LifecycleOwner) getOwnerActivity());
        }
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(touchClose());
        Window window = getWindow();
        // A transparent window background lets the layout's own shape and corners show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width();
        params.height = height();
        params.gravity = gravity();
        params.dimAmount = dimAmount();
        window.setAttributes(params);
        // FLAG_DIM_BEHIND is what makes dimAmount darken the screen behind the dialog.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        initViewModel();
        bindModel();
        // Applies the bound values at once, so the first frame already shows them.
        binding.executePendingBindings();
    }

    @Override
    public void onBackPressed() {
        // When backClose is false, the back press is swallowed and the dialog stays open.
        if (backClose()) {
            super.onBackPressed();
        }
    }

    public abstract int layout();

    public abstract int width();

    public int height() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public int gravity() {
        return Gravity.CENTER;
    }

    public float dimAmount() {
        return 0.5f;
    }

    public abstract boolean touchClose();

    public abstract boolean backClose();

    public void initViewModel() {
    }

    public void bindModel() {
    }

    /**
     * Before the first show, binding is still null, so this works only from bindModel or later.
     */
    public void bindModel(int variableId, Object value) {
        binding.setVariable(variableId, value);
    }
}
