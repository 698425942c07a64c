// Stand-in for Firebase Sessions' settings fetcher as its request uses it: the settings URL.
package app.network

class JsonHttpClient(@JvmField val url: java.net.URL)
