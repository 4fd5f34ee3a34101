/*
 * Turns the vector in each SensorEvent into a 4x4 rotation matrix and a roll angle and hands both
 * to the listeners. Each event remaps the matrix for the display rotation, turns it 90 degrees
 * about x and multiplies it by a recenter matrix captured on the first event. The scratch arrays
 * are reused, so listeners receive the same rotationMatrix array every time.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.Matrix;
import android.view.Display;

public final class SensorRotationListener implements SensorEventListener {
    public final FloatArrayTransform[] listeners;
    public final float[] rotationMatrix = new float[16];
    public final float[] tempMatrix = new float[16];
    public final float[] recenterMatrix = new float[16];
    public final float[] orientation = new float[3];
    public boolean recentered;
    public final Display display;

    public SensorRotationListener(Display display, FloatArrayTransform... floatArrayTransformArr) {
        this.display = display;
        this.listeners = floatArrayTransformArr;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        int i;
        int i2;
        float[] fArr = sensorEvent.values;
        float[] fArr2 = this.rotationMatrix;
        SensorManager.getRotationMatrixFromVector(fArr2, fArr);
        int rotation = this.display.getRotation();
        float[] fArr3 = this.tempMatrix;
        // Display rotations 1, 2 and 3 remap axes to (Y, -X), (-X, -Y) and (-Y, X) using
        // SensorManager's axis constants. Rotation 0 skips the remap, and any other value throws
        // IllegalStateException.
        if (rotation != 0) {
            if (rotation != 1) {
                i = 129;
                if (rotation != 2) {
                    if (rotation == 3) {
                        i2 = 1;
                        i = 130;
                    } else {
                        throw new IllegalStateException();
                    }
                } else {
                    i2 = 130;
                }
            } else {
                i = 2;
                i2 = 129;
            }
            System.arraycopy(fArr2, 0, fArr3, 0, fArr3.length);
            SensorManager.remapCoordinateSystem(fArr3, i, i2, fArr2);
        }
        // Remapping to (X, -Z) before getOrientation makes orientation[2], the roll in radians,
        // the angle passed on.
        SensorManager.remapCoordinateSystem(fArr2, 1, 131, fArr3);
        float[] fArr4 = this.orientation;
        SensorManager.getOrientation(fArr3, fArr4);
        float f = fArr4[2];
        Matrix.rotateM(fArr2, 0, 90.0f, 1.0f, 0.0f, 0.0f);
        boolean z = this.recentered;
        float[] fArr5 = this.recenterMatrix;
        if (!z) {
            PlaybackStatus.initRecenterMatrix(fArr5, fArr2);
            this.recentered = true;
        }
        // The copy is needed because multiplyMM gives undefined results when the output overlaps
        // an input; the result is rotation times recenter.
        System.arraycopy(fArr2, 0, fArr3, 0, fArr3.length);
        Matrix.multiplyMM(fArr2, 0, fArr3, 0, fArr5, 0);
        FloatArrayTransform[] listeners = this.listeners;
        // Only the first two listeners are called, so at least two must be passed.
        for (int j = 0; j < 2; j++) {
            listeners[j].transform(fArr2, f);
        }
    }
}
