// Stand-in for androidx.privacysandbox's MeasurementManagerImplCommon, holding the platform MeasurementManager.
package app.measurement

open class MeasurementManagerBase(@JvmField val mMeasurementManager: android.adservices.measurement.MeasurementManager)
