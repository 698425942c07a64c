// Stand-in for Play services' logger, only passed along here.
package logging

class Logger
