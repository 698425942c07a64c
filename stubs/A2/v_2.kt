// Stand-in for androidx.credentials' password CredentialOption: its type, request and query data, allowed providers and priority.
package A2

class v_2(
    type: String,
    @JvmField val requestData: android.os.Bundle,
    @JvmField val candidateQueryData: android.os.Bundle,
    @JvmField val allowedProviders: Set<String>,
    @JvmField val priority: Int,
) : androidx.credentials.CredentialOption(type)
