package app.major.studio.staff;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import androidx.camera.camera2.Camera2Config;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;

import java.util.Arrays;

/**
 * The device's camera behind android.hardware.Camera (the host's part, over Robolectric's camera): one back camera
 * with a 1920x1440 preview, whose frames (NV21) show what the camera sees, the picture the run gives by the `camera`
 * step (Camera2Config.preview, as the CameraX camera shows it); a frame a moment after the app asks for one.
 */
@Implements(Camera.class)
public class HostCamera extends ShadowCamera {

    private static final int WIDTH = 1920;
    private static final int HEIGHT = 1440;

    @RealObject
    private Camera camera;
    private Camera.PreviewCallback waiting;

    @Implementation
    protected static int getNumberOfCameras() {
        return 1;
    }

    @Implementation
    protected static void getCameraInfo(int cameraId, Camera.CameraInfo info) {
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        info.orientation = 0;
    }

    @Implementation
    protected Camera.Parameters getParameters() {
        Camera.Parameters parameters = super.getParameters();
        ShadowParameters sizes = Shadow.extract(parameters);
        sizes.initSupportedPreviewSizes();
        sizes.addSupportedPreviewSize(WIDTH, HEIGHT);
        return parameters;
    }

    @Implementation
    protected void setOneShotPreviewCallback(Camera.PreviewCallback callback) {
        super.setOneShotPreviewCallback(callback);
        waiting = callback;
        if (callback == null) return;
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        new Handler(looper).postDelayed(() -> {
            if (waiting != callback || !isPreviewing() || isReleased()) return;
            waiting = null;
            Camera.Size size = camera.getParameters().getPreviewSize();
            byte[] frame = new byte[size.width * size.height * 3 / 2];
            Arrays.fill(frame, (byte) 0x80);
            byte[] luma = Camera2Config.preview(size.width, size.height);
            System.arraycopy(luma, 0, frame, 0, luma.length);
            callback.onPreviewFrame(frame, camera);
        }, 100);
    }
}
