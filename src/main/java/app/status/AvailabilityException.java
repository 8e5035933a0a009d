/*
 * Wraps a map of API keys to connection results and builds its message on demand. The message
 * opens with one of two summaries, then lists each key with its result, separated by semicolons.
 */
package app.status;

import android.text.TextUtils;

import androidx.annotation.RecentlyNonNull;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;

public class AvailabilityException extends Exception {
    private final ArrayMap<ApiKey<?>, ConnectionResult> connectionResults;

    public AvailabilityException(@RecentlyNonNull ArrayMap<ApiKey<?>, ConnectionResult> connectionResults) {
        this.connectionResults = connectionResults;
    }

    @Override
    public String getMessage() {
        // Stays true unless some result succeeds. An empty map leaves it true, giving the "None"
        // summary followed by nothing.
        boolean noneAvailable = true;
        ArrayList<String> results = new ArrayList<>();
        for (ApiKey<?> key : this.connectionResults.keySet()) {
            // Throws NullPointerException if a key maps to null.
            ConnectionResult result = Preconditions.checkNotNull(this.connectionResults.get(key));
            if (result.isSuccess()) {
                noneAvailable = false;
            }
            // The key's API name, then the result.
            results.add(key.zaa() + ": " + result);
        }
        String summary = noneAvailable ? "None of the queried APIs are available. " : "Some of the queried APIs are unavailable. ";
        return summary + TextUtils.join("; ", results);
    }
}
