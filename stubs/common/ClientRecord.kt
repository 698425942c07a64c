// Stand-ins for Play services' client record and Feature, only passed along here.
package common

class ClientRecord

class Feature
