/*
 * Shows a CameraX preview inside a FrameLayout, binds preview and image-capture use cases to a
 * LifecycleOwner, and maps pinch gestures to camera zoom. Every constructor adds the PreviewView,
 * requests the process camera provider future, and starts on the front lens at zoom 1. preview()
 * binds only once the provider has resolved; before that it adds a listener on the main executor
 * that stores the provider and calls preview() again. Binding fills cameraControl and cameraInfo,
 * which scale() reads, and the data binding adapters drive preview() and switchCamera().
 */
package com.tortazo.databinding.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.ZoomState;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

public class ZoomView extends FrameLayout {

    /**
     * Field initializers run after the FrameLayout constructor returns, so getContext() is already
     * valid here. Returning true from onScale makes the detector measure each later factor against
     * this event, so every factor is a step change that can be multiplied into zoom.
     */
    private ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            scale(detector);
            return true;
        }


        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
        }
    });

    PreviewView previewView;

    /**
     * Null until the first successful bind; scale() ignores pinches while it is null.
     */
    CameraControl cameraControl;
    private CameraInfo cameraInfo;
    ImageCapture imageCapture;


    public ZoomView(@NonNull Context context) {
        super(context);
        addView(previewView = new PreviewView(getContext()));
        future = ProcessCameraProvider.getInstance(getContext());
        cameraId = CameraSelector.LENS_FACING_FRONT;
        zoom = 1;

    }

    /**
     * Null until the future resolves; preview() uses this to choose between binding now and
     * waiting on the future.
     */
    ProcessCameraProvider cameraProvider;
    ListenableFuture<ProcessCameraProvider> future;

    float zoom;

    /**
     * zoom is the running product of pinch factors, for example 1 × 1.25 × 0.8 = 1.0. It is passed
     * to CameraControl after clamping to the bound camera's zoom range.
     */
    private void scale(ScaleGestureDetector detector) {

        // A pinch before the camera is bound leaves zoom unchanged.
        if (cameraControl == null) {
            return;
        }

        float scale = detector.getScaleFactor();

        zoom = zoom * scale;
        // The zoom state can be absent or not yet published, and then the product is sent
        // unclamped.
        ZoomState state = cameraInfo == null ? null : cameraInfo.getZoomState().getValue();
        if (state != null) {
            // With a range of 1 to 8, a product of 10 becomes 8 and a product of 0.5 becomes 1, so
            // later pinches start from a reachable value.
            zoom = Math.max(state.getMinZoomRatio(), Math.min(zoom, state.getMaxZoomRatio()));
        }
        cameraControl.setZoomRatio(zoom);
    }

    /**
     * Holds a CameraSelector lens-facing constant. It is compared in switchCamera() and read when
     * the selector is built.
     */
    private int cameraId;

    public ZoomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addView(previewView = new PreviewView(getContext()));
        future = ProcessCameraProvider.getInstance(getContext());
        cameraId = CameraSelector.LENS_FACING_FRONT;
        zoom = 1;
    }


    public ZoomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addView(previewView = new PreviewView(getContext()));
        future = ProcessCameraProvider.getInstance(getContext());
        cameraId = CameraSelector.LENS_FACING_FRONT;
        zoom = 1;
    }

    public ZoomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        addView(previewView = new PreviewView(getContext()));
        future = ProcessCameraProvider.getInstance(getContext());
        cameraId = CameraSelector.LENS_FACING_FRONT;
        zoom = 1;
    }

    @BindingAdapter("preview")
    public static void preview(ZoomView zoomView, LifecycleOwner owner) {
        zoomView.preview(owner);
    }


    /**
     * Both attributes are required. A null cameraId leaves the current lens bound.
     */
    @BindingAdapter({"cameraId", "owner"})
    public static void switchCamera(ZoomView zoomView, @CameraSelector.LensFacing Integer cameraId, LifecycleOwner owner) {
        if (cameraId == null) return;
        zoomView.switchCamera(owner, cameraId);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // All touches go to the detector, so the view consumes only events the detector reports as
        // handled.
        return scaleGestureDetector.onTouchEvent(event);
    }

    private void switchCamera(LifecycleOwner owner, @CameraSelector.LensFacing int cameraId) {
        // Values other than front or back are ignored, so the selector is never built with another
        // lens.
        if (cameraId != CameraSelector.LENS_FACING_BACK && cameraId != CameraSelector.LENS_FACING_FRONT) {
            return;
        }
        // The same lens does not rebind, so the current zoom is kept.
        if (this.cameraId == cameraId) return;
        this.cameraId = cameraId;
        // The new camera starts at ratio 1, so an old product does not carry over to a camera with
        // a different range.
        zoom = 1;
        preview(owner);
    }

    public void preview(LifecycleOwner owner) {

        if (owner == null) return;


        if (cameraProvider != null) {
            // Use cases from an earlier bind are released before new ones are built, so only this
            // preview and capture stay bound.
            cameraProvider.unbindAll();
            Preview preview = new Preview.Builder()
                    .build();
            // A fresh capture use case is made on each bind and replaces the one other code in the
            // package reads.
            imageCapture = new ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)

                    .build();


            /**
             * @see CameraSelector#LENS_FACING_FRONT
             * @see CameraSelector#LENS_FACING_BACK
             */
            CameraSelector cameraSelector = new CameraSelector.Builder()
                    .requireLensFacing(cameraId)
                    .build();
            preview.setSurfaceProvider(previewView.getSurfaceProvider());
            // The camera opens and closes with the owner's lifecycle. The returned Camera is the
            // source of control and info for the next scale() calls.
            Camera camera = cameraProvider.bindToLifecycle(owner, cameraSelector, preview, imageCapture);
            cameraControl = camera.getCameraControl();
            cameraInfo = camera.getCameraInfo();
            // Returning here keeps a resolved provider from adding another listener.
            return;
        }


        // Each call made before the future completes adds its own listener. When the future
        // completes, each listener rebinds in turn, and the last one leaves its binding active.
        future.addListener(() -> {
            try {
                cameraProvider = future.get();
                preview(owner);
            } catch (Exception e) {
                // On failure cameraProvider stays null, and the next preview() call listens on a
                // freshly requested future.
                e.printStackTrace();
                // A failed future is replaced so the next preview() call does not wait on the same
                // failed result.
                future = ProcessCameraProvider.getInstance(getContext());
            }
        }, ContextCompat.getMainExecutor(getContext()));
    }


}
