package app.status;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    @Deprecated
    @RecentlyNonNull
    protected final Status status;

    public StatusException(@RecentlyNonNull Status status) {
        // The message is fixed here from the status.
        super(toMessage(status));
        this.status = status;
    }

    // Builds "<code>: <message>", with an empty message when the status has none
    private static String toMessage(Status status) {
        int code = status.getStatusCode();
        String str = "";
        String value = status.getStatusMessage() != null ? status.getStatusMessage() : str;
        int length = String.valueOf(value).length();
        // An int code takes at most 11 characters with its sign, plus 2 for ": ", hence the
        // capacity of length + 13.
        return new StringBuilder(length + 13).append(code).append(": ").append(value).toString();
    }

    public Status getStatus() {
        return this.status;
    }

    public int getStatusCode() {
        return this.status.getStatusCode();
    }
}
