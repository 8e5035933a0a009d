/*
 * Callback through which a finished recording reports its result string.
 */
package listeners;

/**
 * Receives the path of a recording once MyRecorder has saved it.
 */
public interface SpeechListener {
    void onSpeechResult(String speech);
}
