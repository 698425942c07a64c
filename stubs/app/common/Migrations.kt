// Stand-in for DataStore's DataMigrationInitializer.runMigrations.
package app.common

import app.listeners.MigrationApi

/** Applies each migration (a suspend transform) in order inside one update. */
@Suppress("UNCHECKED_CAST")
suspend fun runMigrations(migrations: List<*>, api: MigrationApi) {
    // Unlike DataStore's runMigrations, no shouldMigrate check is made and no cleanUp runs
    // afterwards.
    api.updateData { data -> migrations.fold(data) { acc, m -> (m as suspend (Any?) -> Any?)(acc) } }
}
