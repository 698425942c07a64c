// Stand-in for androidx.lifecycle's MediatorLiveData under the readable name the code uses: the one class K.g_2.
package handles

typealias ResultHandle = K.g_2
