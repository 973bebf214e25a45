/*
 * Gives CameraX a configuration whose camera parts are dynamic proxies built by fake: a single
 * camera with id "0" and every stream 1080 by 1080. Still captures are made from the image named
 * by the camera.image system property. Analysis frames come from preview, each one 100 ms after
 * the previous frame is closed.
 */
package androidx.camera.camera2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.Image;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.CameraXConfig;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.concurrent.CameraCoordinator;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImageReaderProxyProvider;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.CameraControlInternal;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.EncoderProfilesProvider;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.impl.StreamSpec;
import androidx.camera.core.impl.SurfaceStreamSpecQueryResult;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.Timebase;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.UseCase;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

/**
 * Stand-in replacement for the camera library's device binding (own code): the device has one back camera, whose
 * still pictures are the image file the run gives by the system property "camera.image" (a plain grey frame when none
 * is given), scaled to the size the screen asked for; its analysis frames show that picture held in the middle of
 * the view ({@link #preview}), one after another while the screen analyses them; its preview stays dark.
 */
public final class Camera2Config {

    private static final Size SIZE = new Size(1080, 1080);

    private Camera2Config() {
    }

    /** Named in the manifest's camera metadata, where CameraX looks for the device's configuration. */
    public static final class DefaultProvider implements CameraXConfig.Provider {
        @Override
        public CameraXConfig getCameraXConfig() {
            Still still = new Still();
            CameraInternal camera = camera(still);
            // Camera2's own DefaultProvider binds CameraX to the device's real cameras through the
            // camera service. Here the camera factory, the surface manager and the use-case config
            // factory are all proxies, and the only camera ever offered is the one built by
            // camera(still).
            return new CameraXConfig.Builder()
                    .setCameraFactoryProvider((context, threads, limiter, timeout, config, calculator) -> fake(CameraFactory.class, Map.of(
                            "getCamera", a -> camera,
                            "getAvailableCameraIds", a -> Set.of("0"),
                            "getCameraCoordinator", a -> fake(CameraCoordinator.class, Map.of()),
                            "getCameraPresenceSource", a -> ConstantObservable.withValue(List.of()))))
                    .setDeviceSurfaceManagerProvider((context, manager, ids) -> fake(CameraDeviceSurfaceManager.class, Map.of(
                            "getSuggestedStreamSpecs", a -> {
                                Map<UseCaseConfig<?>, StreamSpec> specs = new HashMap<>();
                                // Every use case is given a 1080 by 1080 stream whatever size it
                                // asked for, unlike Camera2, which chooses from the sizes the
                                // device supports.
                                for (UseCaseConfig<?> c : ((Map<UseCaseConfig<?>, ?>) a[3]).keySet()) specs.put(c, StreamSpec.builder(SIZE).build());
                                return new SurfaceStreamSpecQueryResult(specs, new HashMap<>(), 30);
                            })))
                    .setUseCaseConfigFactoryProvider(context -> (type, mode) -> {
                        MutableOptionsBundle options = MutableOptionsBundle.create();
                        // Both unpackers are given empty bodies, so nothing from a use case's
                        // session or capture config ever reaches a capture session.
                        options.insertOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, (size, config, builder) -> { });
                        options.insertOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, (config, builder) -> { });
                        if (type == UseCaseConfigFactory.CaptureType.IMAGE_CAPTURE) {
                            options.insertOption(ImageCaptureConfig.OPTION_IMAGE_READER_PROXY_PROVIDER, still);
                        }
                        if (type == UseCaseConfigFactory.CaptureType.IMAGE_ANALYSIS) {
                            options.insertOption(ImageAnalysisConfig.OPTION_IMAGE_READER_PROXY_PROVIDER, new Frames());
                        }
                        return options;
                    })
                    .build();
        }
    }

    private static CameraInternal camera(Still still) {
        CameraInfoInternal info = fake(CameraInfoInternal.class, Map.ofEntries(
                Map.entry("getCameraId", a -> "0"),
                Map.entry("getImplementationType", a -> "androidx.camera.camera2"),
                Map.entry("getCameraQuirks", a -> new Quirks(new ArrayList<>())),
                Map.entry("getEncoderProfilesProvider", a -> EncoderProfilesProvider.EMPTY),
                Map.entry("getTimebase", a -> Timebase.UPTIME),
                Map.entry("getSupportedDynamicRanges", a -> Set.of(DynamicRange.SDR)),
                Map.entry("getSupportedOutputFormats", a -> Set.of(256, 34)),
                Map.entry("getLensFacing", a -> 1),
                Map.entry("getSupportedResolutions", a -> List.of(SIZE)),
                Map.entry("getSensorRect", a -> new Rect(0, 0, SIZE.getWidth(), SIZE.getHeight()))));
        CameraControlInternal control = fake(CameraControlInternal.class, Map.of(
                "submitStillCaptureRequests", a -> {
                    // Pictures are taken synchronously on the calling thread, one per request. The
                    // returned future is already done with an empty list, rather than completing
                    // when the device finishes the capture.
                    for (CaptureConfig config : (List<CaptureConfig>) a[0]) still.take(config);
                    return Futures.immediateFuture(new ArrayList<>());
                }));
        return fake(CameraInternal.class, Map.of(
                "getCameraInfoInternal", a -> info,
                "getCameraControlInternal", a -> control,
                "getCameraState", a -> ConstantObservable.withValue(CameraInternal.State.OPEN),
                "attachUseCases", a -> {
                    // No capture session is opened here: attaching only tells each use case its
                    // session has started, and detaching only tells it the session has stopped.
                    for (UseCase useCase : (Collection<UseCase>) a[0]) useCase.onSessionStart();
                    return null;
                },
                "detachUseCases", a -> {
                    for (UseCase useCase : (Collection<UseCase>) a[0]) useCase.onSessionStop();
                    return null;
                }));
    }

    /** The still-capture output: a reader the capture pipeline reads the camera's JPEG pictures from. */
    private static final class Still implements ImageReaderProxyProvider, ImageReaderProxy {
        private final ArrayDeque<ImageProxy> images = new ArrayDeque<>();
        private final Surface surface = new Surface(new SurfaceTexture(false));
        private OnImageAvailableListener listener;
        private Executor executor;

        @Override
        public ImageReaderProxy newInstance(int width, int height, int format, int maxImages, long usage) {
            return this;
        }

        /** Takes a picture for the request and hands it on, as the camera does once the shutter closes. */
        void take(CaptureConfig config) {
            for (CameraCaptureCallback callback : config.getCameraCaptureCallbacks()) callback.onCaptureStarted(config.getId());
            String path = System.getProperty("camera.image");
            Bitmap frame = path != null ? BitmapFactory.decodeFile(path) : null;
            if (frame == null) {
                frame = Bitmap.createBitmap(SIZE.getWidth(), SIZE.getHeight(), Bitmap.Config.ARGB_8888);
                frame.eraseColor(Color.GRAY);
            }
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            // The frame is always scaled to exactly 1080 by 1080, so a picture that is not square
            // comes out stretched.
            Bitmap.createScaledBitmap(frame, SIZE.getWidth(), SIZE.getHeight(), true).compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
            ByteBuffer buffer = ByteBuffer.wrap(jpeg.toByteArray());
            ImageProxy.PlaneProxy plane = fake(ImageProxy.PlaneProxy.class, Map.of("getBuffer", a -> buffer, "getPixelStride", a -> 1));
            ImageInfo imageInfo = fake(ImageInfo.class, Map.of("getTagBundle", a -> config.getTagBundle(), "getTimestamp", a -> System.nanoTime()));
            images.add(fake(ImageProxy.class, Map.of(
                    "getFormat", a -> 256,
                    "getWidth", a -> SIZE.getWidth(),
                    "getHeight", a -> SIZE.getHeight(),
                    "getCropRect", a -> new Rect(0, 0, SIZE.getWidth(), SIZE.getHeight()),
                    "getPlanes", a -> new ImageProxy.PlaneProxy[]{plane},
                    "getImageInfo", a -> imageInfo)));
            for (CameraCaptureCallback callback : config.getCameraCaptureCallbacks()) {
                callback.onCaptureCompleted(config.getId(), CameraCaptureResult.EmptyCameraCaptureResult.create());
            }
            // If no listener was set before a capture, this throws, because executor and listener
            // are still null.
            executor.execute(() -> listener.onImageAvailable(this));
        }

        @Override
        public ImageProxy acquireLatestImage() {
            ImageProxy last = images.pollLast();
            images.clear();
            return last;
        }

        @Override
        public ImageProxy acquireNextImage() {
            return images.poll();
        }

        @Override
        public void close() {
        }

        @Override
        public int getHeight() {
            return SIZE.getHeight();
        }

        @Override
        public int getWidth() {
            return SIZE.getWidth();
        }

        @Override
        public int getImageFormat() {
            return 256;
        }

        @Override
        public int getMaxImages() {
            return 4;
        }

        @Override
        public Surface getSurface() {
            return surface;
        }

        @Override
        public void setOnImageAvailableListener(OnImageAvailableListener listener, Executor executor) {
            this.listener = listener;
            this.executor = executor;
        }

        @Override
        public void clearOnImageAvailableListener() {
            listener = null;
        }
    }

    /**
     * What the back camera sees now, as the brightness (Y) of a width x height frame: the picture the run gives
     * ("camera.image") held up in the middle of the view on a light sheet, a pixel of it a pixel of the frame (shrunk
     * to two fifths of the frame's shorter side if larger), so inside a scanner's viewfinder (all grey when none is
     * given). The host's android.hardware.Camera shows the same.
     */
    public static byte[] preview(int width, int height) {
        byte[] luma = new byte[width * height];
        Arrays.fill(luma, (byte) 0x88);
        String path = System.getProperty("camera.image");
        Bitmap picture = path != null ? BitmapFactory.decodeFile(path) : null;
        if (picture == null) return luma;
        Arrays.fill(luma, (byte) 0xD8);
        float scale = Math.min(1f, Math.min(width, height) * 2f / 5 / Math.max(picture.getWidth(), picture.getHeight()));
        if (scale < 1) {
            picture = Bitmap.createScaledBitmap(picture, Math.max(1, Math.round(picture.getWidth() * scale)),
                    Math.max(1, Math.round(picture.getHeight() * scale)), true);
        }
        int w = picture.getWidth();
        int h = picture.getHeight();
        int[] pixels = new int[w * h];
        picture.getPixels(pixels, 0, w, 0, 0, w, h);
        int left = (width - w) / 2;
        int top = (height - h) / 2;
        for (int row = 0; row < h; row++) {
            for (int col = 0; col < w; col++) {
                int p = pixels[row * w + col];
                luma[(top + row) * width + left + col] = (byte) ((299 * Color.red(p) + 587 * Color.green(p) + 114 * Color.blue(p)) / 1000);
            }
        }
        return luma;
    }

    /**
     * The analysis output: YUV frames of what the camera sees, the next one a moment after the screen let the last
     * one go, while the screen listens.
     */
    private static final class Frames implements ImageReaderProxyProvider, ImageReaderProxy {
        private final ArrayDeque<ImageProxy> images = new ArrayDeque<>();
        private final Surface surface = new Surface(new SurfaceTexture(false));
        private final ScheduledExecutorService sensor = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread thread = new Thread(r, "camera frames");
            thread.setDaemon(true);
            return thread;
        });
        private volatile OnImageAvailableListener listener;
        private Executor executor;
        private int width;
        private int height;

        @Override
        public ImageReaderProxy newInstance(int width, int height, int format, int maxImages, long usage) {
            this.width = width;
            this.height = height;
            return this;
        }

        private void next() {
            try {
                // Only one frame is scheduled at a time: the next one is scheduled when the
                // previous frame's close runs, so a screen that never closes a frame gets no more
                // frames.
                sensor.schedule(this::expose, 100, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException stopped) {
                // the reader is closed: the camera stopped
            }
        }

        /** Exposes a frame: the Y plane of what the camera sees, U and V neutral. */
        private void expose() {
            if (listener == null) return;
            ByteBuffer y = ByteBuffer.wrap(preview(width, height));
            // Both chroma planes are filled with the neutral value, so every frame is grey-scale
            // whatever colours the picture has.
            byte[] neutral = new byte[width / 2 * (height / 2)];
            Arrays.fill(neutral, (byte) 0x80);
            ByteBuffer u = ByteBuffer.wrap(neutral);
            ByteBuffer v = ByteBuffer.wrap(neutral.clone());
            Image.Plane[] planes = {plane(y, width), plane(u, width / 2), plane(v, width / 2)};
            long time = System.nanoTime();
            Image image = new Image() {
                @Override public int getFormat() { return ImageFormat.YUV_420_888; }
                @Override public int getWidth() { return width; }
                @Override public int getHeight() { return height; }
                @Override public long getTimestamp() { return time; }
                @Override public int getTransform() { return 0; }
                @Override public int getScalingMode() { return 0; }
                @Override public Image.Plane[] getPlanes() { return planes; }
                @Override public void close() { }
            };
            ImageProxy.PlaneProxy[] proxies = new ImageProxy.PlaneProxy[3];
            for (int i = 0; i < 3; i++) {
                Image.Plane plane = planes[i];
                proxies[i] = fake(ImageProxy.PlaneProxy.class, Map.of("getBuffer", a -> plane.getBuffer(),
                        "getPixelStride", a -> 1, "getRowStride", a -> plane.getRowStride()));
            }
            ImageInfo info = fake(ImageInfo.class, Map.of("getTagBundle", a -> TagBundle.emptyBundle(), "getTimestamp", a -> time));
            synchronized (images) {
                images.add(fake(ImageProxy.class, Map.of(
                        "getFormat", a -> ImageFormat.YUV_420_888,
                        "getWidth", a -> width,
                        "getHeight", a -> height,
                        "getCropRect", a -> new Rect(0, 0, width, height),
                        "getPlanes", a -> proxies,
                        "getImage", a -> image,
                        "getImageInfo", a -> info,
                        "close", a -> {
                            next();
                            return null;
                        })));
            }
            executor.execute(() -> {
                if (listener != null) listener.onImageAvailable(this);
            });
        }

        private static Image.Plane plane(ByteBuffer buffer, int rowStride) {
            return new Image.Plane() {
                @Override public int getRowStride() { return rowStride; }
                @Override public int getPixelStride() { return 1; }
                @Override public ByteBuffer getBuffer() { return buffer; }
            };
        }

        @Override
        public ImageProxy acquireLatestImage() {
            synchronized (images) {
                ImageProxy last = images.pollLast();
                images.clear();
                return last;
            }
        }

        @Override
        public ImageProxy acquireNextImage() {
            synchronized (images) {
                return images.poll();
            }
        }

        @Override
        public void close() {
            listener = null;
            sensor.shutdown();
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getImageFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getMaxImages() {
            return 4;
        }

        @Override
        public Surface getSurface() {
            return surface;
        }

        @Override
        public void setOnImageAvailableListener(OnImageAvailableListener listener, Executor executor) {
            this.executor = executor;
            this.listener = listener;
            next();
        }

        @Override
        public void clearOnImageAvailableListener() {
            listener = null;
        }
    }

    /**
     * The camera's parts the library talks to: the given answers by method name, the interface's own defaults, and
     * for the rest what an idle device reports (nothing, zero, no, done).
     */
    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type, Map<String, Function<Object[], Object>> answers) {
        InvocationHandler handler = (proxy, method, args) -> {
            Function<Object[], Object> answer = answers.get(method.getName());
            if (answer != null) return answer.apply(args);
            if (method.isDefault()) return InvocationHandler.invokeDefault(proxy, method, args);
            // Any method without an answer or a default gets an idle value by return type: false,
            // zero, an empty list or set, a done future or empty live data, and null for every
            // other type.
            switch (method.getName()) {
                case "equals": return proxy == args[0];
                case "hashCode": return System.identityHashCode(proxy);
                case "toString": return type.getSimpleName();
            }
            Class<?> r = method.getReturnType();
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            if (r == long.class) return 0L;
            if (r == float.class) return 0f;
            if (r == List.class) return new ArrayList<>();
            if (r == Set.class) return new HashSet<>();
            if (r == ListenableFuture.class) return Futures.immediateFuture(null);
            if (r == androidx.lifecycle.LiveData.class) return new MutableLiveData<>();
            return null;
        };
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler);
    }
}
