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
        // The map is stored as passed, not copied.
        this.connectionResults = connectionResults;
    }

    @Override
    public String getMessage() {
        // Starts true and flips on the first successful result, so an empty map yields the "None"
        // text followed by nothing.
        boolean noneAvailable = true;
        ArrayList arrayList = new ArrayList();
        for (ApiKey<?> key : this.connectionResults.keySet()) {
            ConnectionResult result = Preconditions.checkNotNull(this.connectionResults.get(key));
            String str;
            String valueOf;
            if (result.isSuccess()) {
                noneAvailable = false;
            }
            str = key.zaa();
            valueOf = String.valueOf(result);
            int length = String.valueOf(str).length();
            // The capacity is exact: the key name, two characters for ": ", and the result text.
            arrayList.add(new StringBuilder(length + 2 + valueOf.length()).append(str).append(": ").append(valueOf).toString());
        }
        String str = noneAvailable ? "None of the queried APIs are available. " : "Some of the queried APIs are unavailable. ";
        return new StringBuilder().append(str).append(TextUtils.join("; ", arrayList)).toString();
    }
}
