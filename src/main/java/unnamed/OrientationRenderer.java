/*
 * Renders through OpenGL by combining a projection with a rotation, view and model matrix and
 * passing the result to the surface source's draw. transform copies in a new view matrix and
 * rebuilds the rotation under the object lock. onDrawFrame reads those two matrices under the same
 * lock, so a frame never sees them half-written. onSurfaceChanged sets the viewport and
 * projection, and onSurfaceCreated hands the surface texture to the host's handler.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class OrientationRenderer implements GLSurfaceView.Renderer, FloatArrayTransform {

    public float yaw;
    public final OrientationHost host;
    public final float[] projectionMatrix;
    public final float[] mvpMatrix;
    public final float[] viewMatrix;
    public final float[] rotationMatrix;
    public final float[] modelMatrix;
    public final float[] rotatedMatrix;
    public final float[] viewModelMatrix;
    public final SurfaceSource surfaceHolder;
    public float roll;

    public OrientationRenderer(OrientationHost orientationHost, SurfaceSource surfaceSource) {
        this.host = orientationHost;
        this.projectionMatrix = new float[16];
        this.mvpMatrix = new float[16];
        this.viewMatrix = new float[16];
        this.rotationMatrix = new float[16];
        this.modelMatrix = new float[16];
        this.rotatedMatrix = new float[16];
        this.viewModelMatrix = new float[16];
        this.surfaceHolder = surfaceSource;
        Matrix.setIdentityM(this.viewMatrix, 0);
        Matrix.setIdentityM(this.rotationMatrix, 0);
        Matrix.setIdentityM(this.modelMatrix, 0);
        // roll starts at pi until the first transform call replaces it.
        this.roll = 3.1415927f;
    }

    @Override
    public final synchronized void transform(float[] matrix, float angle) {
        System.arraycopy(matrix, 0, this.viewMatrix, 0, this.viewMatrix.length);
        float negatedAngle = -angle;
        this.roll = negatedAngle;
        float negatedYaw = -this.yaw;
        float[] rotation = this.rotationMatrix;
        // Rotates by -yaw degrees about the axis (cos(-angle), sin(-angle), 0) in the z = 0 plane.
        Matrix.setRotateM(rotation, 0, negatedYaw, (float) Math.cos(negatedAngle), (float) Math.sin(this.roll), 0.0f);
    }

    @Override // android.opengl.GLSurfaceView.Renderer
    public final void onDrawFrame(GL10 gl10) {
        synchronized (this) {
            Matrix.multiplyMM(this.viewModelMatrix, 0, this.viewMatrix, 0, this.modelMatrix, 0);
            // Multiplies model first, then view, then rotation, giving rotated = rotation · view ·
            // model. The lock is held only while these shared matrices are read.
            Matrix.multiplyMM(this.rotatedMatrix, 0, this.rotationMatrix, 0, this.viewModelMatrix, 0);
        }
        // Adds the projection outside the lock, since projectionMatrix is written only in
        // onSurfaceChanged.
        Matrix.multiplyMM(this.mvpMatrix, 0, this.projectionMatrix, 0, this.rotatedMatrix, 0);
        this.surfaceHolder.draw(this.mvpMatrix);
    }

    @Override // android.opengl.GLSurfaceView.Renderer
    public final void onSurfaceChanged(GL10 gl10, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        // The cast to float avoids integer division. For example, 1920x1080 gives about 1.78, so
        // the vertical field of view becomes 2·atan(1/1.78), about 58.7 degrees, while portrait or
        // square surfaces keep 90 degrees.
        float f = (float) width / height;
        // Keeps a 90 degree horizontal field of view on wide surfaces
        float degrees = f > 1.0f ? (float) (Math.toDegrees(Math.atan(Math.tan(Math.toRadians(45.0d)) / f)) * 2) : 90.0f;
        // The near and far clip planes are 0.1 and 100.
        Matrix.perspectiveM(this.projectionMatrix, 0, degrees, f, 0.1f, 100.0f);
    }

    @Override // android.opengl.GLSurfaceView.Renderer
    public final synchronized void onSurfaceCreated(GL10 gl10, EGLConfig eGLConfig) {
        OrientationHost orientationHost = this.host;
        SurfaceSource surfaceHolder = this.surfaceHolder;
        // Posts the work to the host's handler, so it runs on that handler's thread rather than on
        // the GL thread.
        orientationHost.handler.post(new DispatchTask2(orientationHost, 16, surfaceHolder.getSurfaceTexture()));
    }
}
