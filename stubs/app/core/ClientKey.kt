// Stand-in for Play services' client key, only passed along here.
package app.core

class ClientKey
