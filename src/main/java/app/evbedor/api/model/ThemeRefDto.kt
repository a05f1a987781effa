/*
 * Pairs a reference type with an optional theme id, and maps the type to and from its lowercase
 * JSON string.
 */
package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonValue
import jakarta.validation.constraints.Size
import kotlin.jvm.JvmStatic

data class ThemeRefDto(

    @get:JsonProperty(value = "type", required = true) val type: Type,

    @get:Size(min=1)
    @get:JsonProperty("themeId") val themeId: String? = null
) {

    /**
     * forValue matches exactly and is case-sensitive: "inherit" gives INHERIT, while "Inherit"
     * throws IllegalArgumentException.
     */
    enum class Type(@get:JsonValue val value: String) {
        INHERIT("inherit"),
        OVERRIDE("override");

        companion object {
            @JvmStatic
            @JsonCreator
            fun forValue(value: String): Type = values().firstOrNull{it -> it.value == value}
                ?: throw IllegalArgumentException("Unexpected value '$value' for enum 'ThemeRefDto'")
        }
    }

}
