/*
 * Shows the front camera's preview on the wallpaper surface. Becoming visible opens the first
 * front-facing camera and previews it on the holder stored by surfaceCreated, while hiding or stop
 * releases the camera.
 */
package app.wallpaper;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

public class CameraEngine implements Renderer {

	public SurfaceHolder surfaceHolder;
	public Camera camera;

	public CameraEngine() {
	}

	/**
	 * Returns the first camera that reports facing front, or null when there is none.
	 */
	public static Camera openFrontCamera() {
		Camera camera = null;
		int cameraCount = 0;
		Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
		cameraCount = Camera.getNumberOfCameras();
		for (int i = 0; i < cameraCount; i++) {
			Camera.getCameraInfo(i, cameraInfo);
			if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
				camera = Camera.open(i);
				return camera;
			}
		}
		return null;
	}

	@Override
	public void create(Context context) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		surfaceHolder = holder;
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		surfaceHolder = null;
	}

	/**
	 * Exceptions from stopping or releasing are caught and printed, so a hide or stop call does
	 * not throw from here.
	 */
	public final void releaseCamera() {
		try {
			camera.stopPreview();
			camera.release();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void setVisible(boolean visible) {
		if (visible) {
			startPreview();
		} else {
			releaseCamera();
		}
	}

	public final void startPreview() {
		// With no surface there is nowhere to show the preview, so no camera is opened.
		if (surfaceHolder == null) {
			return;
		}
		camera = openFrontCamera();
		if (camera == null) {
			return;
		}
		// Rotates the preview image 90 degrees clockwise.
		camera.setDisplayOrientation(90);
		try {
			camera.setPreviewDisplay(surfaceHolder);
			camera.startPreview();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void stop() {
		releaseCamera();
	}

}
