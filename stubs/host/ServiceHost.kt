// Stand-in for a service host handed to setup hooks; only passed along here.
package host

class ServiceHost
