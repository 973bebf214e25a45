/*
 * Answers EGL10 calls from a few fields and fixed values. eglGetDisplay hands out the one display
 * object, and the config calls report the one configuration. Every create call stores
 * EGL_BAD_ALLOC in the error field and returns a no-object constant, which eglGetError then reads
 * and clears. Destroy, terminate, release and wait calls report success. The current-object
 * getters return the no-object constants, and the query, swap and copy calls fail.
 */
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * The phone's GPU as EGL shows it, in place of android-all's EGLImpl (the host's part, a device): that one's methods
 * are native, and EGLContext.getEGL() makes it in the JVM's own class loader (Robolectric leaves javax.* there), where
 * nothing can shadow it. One display with one configuration, whose largest surface is 4096 pixels a side: what the
 * image cropper asks, for the largest picture it shows. It renders nothing: a context or surface can't be made
 * (EGL_BAD_ALLOC), as on a GPU out of memory.
 */
public class EGLImpl implements EGL10 {

    private static final int SIDE = 4096;

    private final EGLDisplay display = new EGLDisplayImpl(1);
    private final EGLConfig config = new EGLConfigImpl(1);
    /**
     * Holds the last create failure until eglGetError reads it. Calls that succeed or fail
     * otherwise leave it untouched, so it can still show an earlier failure.
     */
    private int error = EGL_SUCCESS;

    @Override
    public EGLDisplay eglGetDisplay(Object nativeDisplay) {
        // A reference comparison: only the EGL_DEFAULT_DISPLAY constant itself yields the display,
        // and any other object gives EGL_NO_DISPLAY.
        return nativeDisplay == EGL_DEFAULT_DISPLAY ? display : EGL_NO_DISPLAY;
    }

    @Override
    public boolean eglInitialize(EGLDisplay display, int[] version) {
        // The display argument is ignored, so even EGL_NO_DISPLAY initializes. The version array
        // is filled only when one is passed.
        if (version != null) {
            version[0] = 1;
            version[1] = 4;
        }
        return true;
    }

    @Override
    public boolean eglTerminate(EGLDisplay display) {
        return true;
    }

    @Override
    public String eglQueryString(EGLDisplay display, int name) {
        // Any other name, such as EGL_EXTENSIONS, gives an empty string.
        return name == EGL_VENDOR ? "Host" : name == EGL_VERSION ? "1.4" : "";
    }

    @Override
    public boolean eglGetConfigs(EGLDisplay display, EGLConfig[] configs, int size, int[] count) {
        // With configs null, count reports how many exist (1). Otherwise count is min(size, 1), so
        // size 0 writes nothing and size 3 fills slot 0 with count 1. count must not be null.
        count[0] = configs == null ? 1 : Math.min(size, 1);
        if (configs != null && count[0] > 0) configs[0] = config;
        return true;
    }

    @Override
    public boolean eglChooseConfig(EGLDisplay display, int[] attributes, EGLConfig[] configs, int size, int[] count) {
        // Attributes are ignored, so every request matches the single configuration.
        return eglGetConfigs(display, configs, size, count);
    }

    @Override
    public boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute, int[] value) {
        // Any config passed gets 4096 for the largest pbuffer width and height and 0 for every
        // other attribute.
        value[0] = attribute == EGL_MAX_PBUFFER_WIDTH || attribute == EGL_MAX_PBUFFER_HEIGHT ? SIDE : 0;
        return true;
    }

    @Override
    public int eglGetError() {
        // Read then reset, so a second call right after gives EGL_SUCCESS.
        int last = error;
        error = EGL_SUCCESS;
        return last;
    }

    @Override
    public EGLContext eglCreateContext(EGLDisplay display, EGLConfig config, EGLContext share, int[] attributes) {
        error = EGL_BAD_ALLOC;
        return EGL_NO_CONTEXT;
    }

    @Override
    public EGLSurface eglCreatePbufferSurface(EGLDisplay display, EGLConfig config, int[] attributes) {
        error = EGL_BAD_ALLOC;
        return EGL_NO_SURFACE;
    }

    @Override
    public EGLSurface eglCreatePixmapSurface(EGLDisplay display, EGLConfig config, Object pixmap, int[] attributes) {
        error = EGL_BAD_ALLOC;
        return EGL_NO_SURFACE;
    }

    @Override
    public EGLSurface eglCreateWindowSurface(EGLDisplay display, EGLConfig config, Object window, int[] attributes) {
        error = EGL_BAD_ALLOC;
        return EGL_NO_SURFACE;
    }

    @Override
    public boolean eglDestroyContext(EGLDisplay display, EGLContext context) {
        return true;
    }

    @Override
    public boolean eglDestroySurface(EGLDisplay display, EGLSurface surface) {
        return true;
    }

    @Override
    public boolean eglMakeCurrent(EGLDisplay display, EGLSurface draw, EGLSurface read, EGLContext context) {
        // Only releasing with EGL_NO_CONTEXT succeeds; binding fails without setting the error.
        return context == EGL_NO_CONTEXT;
    }

    @Override
    public EGLContext eglGetCurrentContext() {
        return EGL_NO_CONTEXT;
    }

    @Override
    public EGLDisplay eglGetCurrentDisplay() {
        return EGL_NO_DISPLAY;
    }

    @Override
    public EGLSurface eglGetCurrentSurface(int which) {
        return EGL_NO_SURFACE;
    }

    @Override
    public boolean eglQueryContext(EGLDisplay display, EGLContext context, int attribute, int[] value) {
        // These fail without setting the error, so eglGetError afterwards gives EGL_SUCCESS unless
        // a failed create is still unread.
        return false;
    }

    @Override
    public boolean eglQuerySurface(EGLDisplay display, EGLSurface surface, int attribute, int[] value) {
        return false;
    }

    @Override
    public boolean eglSwapBuffers(EGLDisplay display, EGLSurface surface) {
        return false;
    }

    @Override
    public boolean eglCopyBuffers(EGLDisplay display, EGLSurface surface, Object pixmap) {
        return false;
    }

    @Override
    public boolean eglReleaseThread() {
        return true;
    }

    @Override
    public boolean eglWaitGL() {
        return true;
    }

    @Override
    public boolean eglWaitNative(int engine, Object bindTarget) {
        return true;
    }
}
