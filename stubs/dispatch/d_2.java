// Stand-in for androidx.credentials' play-services controller base: b holds the retryable status codes (network error 7, internal error 8).
package dispatch;

import java.util.Set;

public final class d_2 {
    public static final Set<Integer> b = Set.of(7, 8);
}
