package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

/**
 * An EGL context of the phone's GPU (EGLImpl here), in place of android-all's, which makes the native GL binding
 * (GLImpl) that the host can't run, even for EGL10's EGL_NO_CONTEXT: the host's GPU has no GL.
 */
public class EGLContextImpl extends EGLContext {

    long mEGLContext;

    public EGLContextImpl(long context) {
        mEGLContext = context;
    }

    @Override
    public GL getGL() {
        throw new UnsupportedOperationException("The host's GPU renders nothing");
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EGLContextImpl other && other.mEGLContext == mEGLContext;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(mEGLContext);
    }
}
