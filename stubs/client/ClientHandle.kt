// Stand-in for a client handle that keys setup and teardown hooks; only passed along here.
package client

class ClientHandle
