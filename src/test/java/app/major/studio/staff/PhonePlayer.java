package app.major.studio.staff;

import android.media.MediaPlayer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

/**
 * The phone's player (named in robolectric.properties): a sound it streams from an address, with the headers the
 * app gives (its bearer token), lasts as long as the file says (a WAV's header); other sounds (a beep) a second.
 */
@Implements(MediaPlayer.class)
public class PhonePlayer extends ShadowMediaPlayer {

    @Implementation
    @Override
    protected void setDataSource(String path, Map<String, String> headers) throws IOException {
        URLConnection stream = new URL(path).openConnection();
        headers.forEach(stream::setRequestProperty);
        try (InputStream in = new BufferedInputStream(stream.getInputStream())) {
            AudioFileFormat format = AudioSystem.getAudioFileFormat(in);
            addMediaInfo(DataSource.toDataSource(path, headers), new MediaInfo((int) (format.getFrameLength() * 1000L / (long) format.getFormat().getFrameRate()), 0));
        } catch (UnsupportedAudioFileException e) {
            throw new IOException(e);
        }
        super.setDataSource(path, headers);
    }
}
