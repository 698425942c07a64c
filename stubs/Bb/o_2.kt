// Stand-in for kotlinx.serialization's internal decodeCaseInsensitive check (private in the served library): m is true for an enum when the Json decodes enums case-insensitively.
package Bb

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json

object o_2 {
    @OptIn(ExperimentalSerializationApi::class)
    @JvmStatic fun m(json: Json, descriptor: SerialDescriptor): Boolean =
        json.configuration.decodeEnumsCaseInsensitive && descriptor.kind == SerialKind.ENUM
}
