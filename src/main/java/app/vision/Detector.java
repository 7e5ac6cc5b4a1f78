package app.vision;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.Image;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;

import java.io.Closeable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.ByteBuffer;

import app.tasks.Task;

/**
 * Being Closeable lets a detector be released with close() or try-with-resources. As a
 * LifecycleObserver it can be registered with a Lifecycle.
 */
public interface Detector<DetectionResultT> extends Closeable, LifecycleObserver {
  /**
   * The MODE constants take the values 1 to 7.
   */
  @ApiAnnotations.Exposed
  int MODE_1 = 1;
  @ApiAnnotations.Exposed
  int MODE_2 = 2;
  @ApiAnnotations.Exposed
  int MODE_3 = 3;
  @ApiAnnotations.Exposed
  int MODE_4 = 4;
  @ApiAnnotations.Exposed
  int MODE_5 = 5;
  @ApiAnnotations.Exposed
  int MODE_6 = 6;
  @ApiAnnotations.Exposed
  int MODE_7 = 7;

  /** Runs detection on a media {@link Image} with the given rotation in degrees. */
  @NonNull
  @ApiAnnotations.Exposed
  Task<DetectionResultT> detectInMediaImage(
      @NonNull Image mediaImage, int rotationDegrees);

  /** Runs detection on raw image data in a {@link ByteBuffer} of the given size, rotation and format. */
  @NonNull
  @ApiAnnotations.Exposed
  Task<DetectionResultT> detectInByteBuffer(
      @NonNull ByteBuffer input, int width, int height, int rotationDegrees, int format);

  /** Runs detection on an {@link Image} with the given rotation and transformation {@link Matrix}. */
  @NonNull
  @ApiAnnotations.Exposed
  Task<DetectionResultT> detectInImage(
      @NonNull Image image, int rotationDegrees, @NonNull Matrix matrix);

  /** Runs detection on a {@link Bitmap} with the given rotation in degrees. */
  @NonNull
  @ApiAnnotations.Exposed
  Task<DetectionResultT> detectInBitmap(@NonNull Bitmap image, int rotationDegrees);

  /**
   * Returns the detection mode.
   */
  @ExperimentalMarker
  @ApiAnnotations.Exposed
  int getMode();

  /**
   * With CLASS retention the marker is kept in the class file but cannot be read through
   * reflection at runtime.
   */
  @Retention(RetentionPolicy.CLASS)
  @ApiAnnotations.Exposed
  @interface ExperimentalMarker {}
}
