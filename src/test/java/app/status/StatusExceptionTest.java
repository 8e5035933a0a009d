/*
 * Checks the messages of StatusException and AvailabilityException, which are built from Google
 * Play services Status and ConnectionResult values. The key helper makes a distinct ApiKey for
 * each name, so the availability message can be checked API by API.
 */
package app.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ApiKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatusExceptionTest {

    /**
     * Builds a throwaway Api with an empty client builder and a fresh ClientKey, then a shared
     * ApiKey with both other arguments null. Only the name shows up in the message.
     */
    private static ApiKey<Api.ApiOptions.NoOptions> key(String name) {
        Api<Api.ApiOptions.NoOptions> api = new Api<>(name,
                new Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions>() {
                }, new Api.ClientKey<>());
        return ApiKey.getSharedApiKey(api, null, null);
    }

    @Test
    public void statusExceptionReadsCodeAndMessage() {
        StatusException withMessage = new StatusException(new Status(8, "interno"));
        assertEquals("8: interno", withMessage.getMessage());
        // The code is read back from the Status that was passed in.
        assertEquals(8, withMessage.getStatusCode());
        // A Status with no message still gives "code: " with an empty tail.
        assertEquals("16: ", new StatusException(new Status(16)).getMessage());
    }

    @Test
    public void availabilityExceptionNamesEachApiWithItsResult() {
        ArrayMap<ApiKey<?>, ConnectionResult> results = new ArrayMap<>();
        ConnectionResult failed = new ConnectionResult(ConnectionResult.SERVICE_MISSING);
        results.put(key("Mapas"), failed);
        ApiKey<?> voice = key("Voz");
        results.put(voice, ConnectionResult.RESULT_SUCCESS);
        // One failure among the results gives the "Some" wording, and the success entry is listed
        // as well.
        String message = new AvailabilityException(results).getMessage();
        assertTrue(message, message.startsWith("Some of the queried APIs are unavailable. "));
        assertTrue(message, message.contains("Mapas: " + failed));
        assertTrue(message, message.contains("Voz: " + ConnectionResult.RESULT_SUCCESS));

        // With the success removed every entry has failed, so the wording switches to "None" and
        // only the failure is listed.
        results.remove(voice);
        assertEquals("None of the queried APIs are available. Mapas: " + failed,
                new AvailabilityException(results).getMessage());
    }
}
