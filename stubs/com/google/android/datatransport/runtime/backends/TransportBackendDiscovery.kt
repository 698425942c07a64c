// Stand-in for datatransport's backend discovery service, whose manifest meta-data names the backends.
package com.google.android.datatransport.runtime.backends

class TransportBackendDiscovery
