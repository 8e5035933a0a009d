/*
 * Interface for objects that expose a non-null Play services Status.
 */
package app.status;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

public interface StatusHolder {
    @RecentlyNonNull
    Status getStatus();
}
