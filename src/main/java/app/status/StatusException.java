/*
 * Exception carrying a Play services Status, with the message built from the code and text of that
 * status.
 */
package app.status;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    @Deprecated
    @RecentlyNonNull
    protected final Status status;

    public StatusException(@RecentlyNonNull Status status) {
        // A static helper is needed because instance fields are not set before super runs. For
        // example, code 7 with no message gives "7: ".
        super(toMessage(status));
        this.status = status;
    }

    // Builds "<code>: <message>", with an empty message when the status has none
    private static String toMessage(Status status) {
        int code = status.getStatusCode();
        String message = status.getStatusMessage() != null ? status.getStatusMessage() : "";
        return code + ": " + message;
    }

    public Status getStatus() {
        return this.status;
    }

    public int getStatusCode() {
        return this.status.getStatusCode();
    }
}
