// Stand-in for androidx.credentials' Play-services provider: its two R8 failure lambdas hand the failure to the callback's onError.
package androidx.credentials.playservices;

public final class CredentialProviderPlayServicesImpl {
    public static void $r8$lambda$YStfLpvTYNV4aBlhmDn_sDCQbtg(A2.k_2 callback, Exception failure) {
        callback.a(failure);
    }

    public static void $r8$lambda$6hgEWG45v25sqOSwyxD9AA8BabI(A2.k_2 callback, kotlin.jvm.internal.Ref.ObjectRef failure) {
        callback.a(failure.element);
    }
}
