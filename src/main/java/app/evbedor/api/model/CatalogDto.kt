/*
 * Describes a catalog registration in JSON: id, name and type are required, while description,
 * releasedVersion and fingerprint default to null. The nested Type enum writes its value string
 * through JsonValue and reads it back through the JsonCreator factory.
 */
package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonValue

/**
 * A catalog registration
 *
 * @param releasedVersion The currently released catalog version
 * @param fingerprint Install state fingerprint
 */
data class CatalogDto(

    @get:JsonProperty(value = "id", required = true) val id: String,

    @get:JsonProperty(value = "name", required = true) val name: String,

    @get:JsonProperty(value = "type", required = true) val type: Type,

    @get:JsonProperty(value = "description") val description: String? = null,

    @get:JsonProperty(value = "releasedVersion") val releasedVersion: String? = null,

    @get:JsonProperty(value = "fingerprint") val fingerprint: String? = null
) {

    /**
    * Values: AUTHORED,SUBSCRIBED
    */
    enum class Type(@get:JsonValue val value: kotlin.String) {

        AUTHORED("AUTHORED"),
        SUBSCRIBED("SUBSCRIBED");

        /**
         * forValue scans the constants for an exact, case-sensitive match on value, so "authored"
         * throws IllegalArgumentException instead of mapping to AUTHORED.
         */
        companion object {
            @JvmStatic
            @JsonCreator
            fun forValue(value: kotlin.String): Type = values().firstOrNull{it.value == value}
                ?: throw IllegalArgumentException("Unexpected value '$value' for enum 'CatalogDto'")
        }
    }
}
