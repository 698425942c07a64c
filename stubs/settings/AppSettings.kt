// Stand-in for Crashlytics' settings, only passed along.
package settings

class AppSettings
