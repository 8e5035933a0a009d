// Stand-in for the nullness annotation that the Android SDK's compile-time android.jar carries and
// no Maven artifact serves: it only marks a value that is never null.
package androidx.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}
