/*
 * Int constants for a call recording's playback state, checked by lint through @IntDef.
 */
package app.major.studio.staff.screen.calls;

import androidx.annotation.IntDef;

@IntDef({CallPlaybackState.STOPPED, CallPlaybackState.PAUSED,CallPlaybackState.PLAYING,CallPlaybackState.LOADING})

public @interface CallPlaybackState {
    int STOPPED = 0;
    int PAUSED = 1;
    int PLAYING = 2;
    int LOADING = 3;
}
