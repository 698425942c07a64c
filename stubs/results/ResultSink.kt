// Stand-in for Play services' result sink of an API call, only passed along here.
package results

class ResultSink
