/*
 * A horizontal layout with a record button and a play button, working on one audio file per
 * instance. Tapping record starts a MediaRecorder that writes a 3GP AMR file to filePath. Tapping
 * it again stops the recording, marks hasRecording, shows the play button and passes the path to
 * the SpeechListener. Tapping play creates a MediaPlayer on the same file, and completion releases
 * it and resets the icon. setRecording repoints the control at another saved file or a fresh one.
 * setListener must be called before any recording finishes, because refreshPlayButton calls the
 * listener without a null check once hasRecording is true.
 */
package com.galrinix.dictado.CustomControl;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;

import com.galrinix.dictado.R;

import java.io.IOException;
import java.util.UUID;

import listeners.SpeechListener;

public class MyRecorder extends LinearLayout {

    /**
     * Each MyRecorder records to and plays its own file, set in init() and again by setRecording
     * when its row shows another word.
     */
    private String filePath;
    private SpeechListener listener;
    private RecordButton recordButton = null;
    private MediaRecorder recorder = null;
    private PlayButton playButton = null;
    private MediaPlayer player = null;
    private boolean hasRecording = false;

    public MyRecorder(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void togglePlayback(boolean stat) {
        if (stat) {
            startPlayback();
        } else {
            stopPlayback();
        }
    }

    private void toggleRecording(boolean onRecord) {
        if (onRecord) {
            startRecording();
        } else {
            stopRecording();
        }
        // This runs after both start and stop. Once a recording has finished, the listener is sent
        // the path again on every later tap, not only on the first stop.
        refreshPlayButton();
    }

    // true while nothing is playing, so the next tap on the play button starts playback
    boolean playIdle = true;

    private void startPlayback() {
        // A new player is built for each playback, and stopPlayback releases it and clears the
        // field.
        player = new MediaPlayer();

        try {
            player.setDataSource(filePath);
            player.prepare();
            player.start();

            // Completion resets playIdle and the icon itself, since no click happens to flip them.
            // Otherwise the next tap would try to stop an already released player.
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer p) {
                    stopPlayback();
                    playIdle = true;
                    playButton.setImageResource(R.drawable.ic_action_play_black);
                }
            });

        } catch (IOException e) {
            Log.e("MyRecorder", "prepare() failed");
        }
    }

    private void startRecording() {
        recorder = new MediaRecorder();

        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        // MediaRecorder requires this order: audio source, then output format, then encoder.
        // Setting the encoder before the format fails.
        recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        recorder.setOutputFile(filePath);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);

        try {
            recorder.prepare();
            recorder.start();
        } catch (IOException e) {
            Log.e("MyRecorder", "prepare() failed");
            // On a failed prepare, the recorder is released and left null, so stopRecording later
            // returns without marking a recording.
            recorder.release();
            recorder = null;
        }
    }

    private void stopPlayback() {
        player.release();
        player = null;
    }

    private void stopRecording() {
        // Nothing was recorded when startRecording could not prepare the recorder.
        if (recorder == null) return;
        recorder.stop();
        recorder.release();
        // Set only after a successful stop, so the play button never appears for a recording that
        // failed to start.
        hasRecording = true;
        recorder = null;
    }

    public void init() {
        recordButton = new RecordButton(getContext());
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, 0f);
        addView(recordButton, lp);
        playButton = new PlayButton(getContext());
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, 0f);
        addView(playButton, lp);

        // The file path is the app's private files directory plus a random UUID name ending in
        // ".3gp". Each new instance therefore records to its own file instead of overwriting
        // another one.
        filePath = getContext().getFilesDir().getAbsolutePath();
        String fName = UUID.randomUUID().toString();
        filePath += ("/" + fName + ".3gp");
        refreshPlayButton();
    }

    public void refreshPlayButton() {
        if (hasRecording) {
            playButton.setVisibility(VISIBLE);
            // The listener must already be set here. init calls this method too, but only while
            // hasRecording is still false.
            listener.onSpeechResult(filePath);
        } else {
            playButton.setVisibility(INVISIBLE);
        }
    }

    class PlayButton extends AppCompatImageButton {
        View.OnClickListener clickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read before it is flipped: true starts playback and shows the stop
                // icon, and false stops playback and shows the play icon.
                togglePlayback(playIdle);
                setImageResource(playIdle
                        ? R.drawable.ic_action_stop
                        : R.drawable.ic_action_play_black);
                playIdle = !playIdle;
            }
        };

        public PlayButton(Context ctx) {
            super(ctx);
            setImageResource(R.drawable.ic_action_play_black);
            setOnClickListener(clickListener);
        }
    }

    class RecordButton extends AppCompatImageButton {
        // true while not recording, so the next tap starts a recording
        boolean recording = true;

        OnClickListener clickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same toggle pattern applies: true starts recording and shows the stop icon,
                // then the flag flips so the next tap stops the recording.
                toggleRecording(recording);

                setImageResource(recording ? R.drawable.ic_action_stop : R.drawable.ic_action_voice);
                recording = !recording;
            }
        };

        public RecordButton(Context ctx) {
            super(ctx);
            setImageResource(R.drawable.ic_action_voice);
            setOnClickListener(clickListener);
        }
    }

    /**
     * Points this recorder at a row's saved recording, or at a new file when the row has none.
     */
    public void setRecording(String path) {
        // A null path means the row has no saved recording. In that case a fresh UUID file is
        // chosen and play stays hidden. Unlike refreshPlayButton, this does not notify the
        // listener.
        hasRecording = path != null;
        filePath = hasRecording ? path
                : getContext().getFilesDir().getAbsolutePath() + "/" + UUID.randomUUID() + ".3gp";
        playButton.setVisibility(hasRecording ? VISIBLE : INVISIBLE);
    }

    public void setListener(SpeechListener listener) {
        this.listener = listener;
    }
}
