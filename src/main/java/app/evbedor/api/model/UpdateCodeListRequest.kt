/*
 * Carries a JSON body for changing a code list, where every field is optional. It covers the
 * display name, description, source URL, auth type and credential. The JSON key "entries" fills
 * propertyEntries, and each entry is validated as a nested object through @Valid.
 */
package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonValue
import jakarta.validation.Valid

data class UpdateCodeListRequest(

    @get:JsonProperty("displayName")
    val displayName: String? = null,

    @get:JsonProperty("description")
    val description: String? = null,

    @get:JsonProperty("sourceUrl")
    val sourceUrl: String? = null,

    @get:JsonProperty("authType")
    val authType: AuthType? = null,

    @get:JsonProperty("credential")
    val credential: String? = null,

    @field:Valid
    @get:JsonProperty("entries")
    val propertyEntries: List<CodeListEntryDto>? = null

) {

    enum class AuthType(@get:JsonValue val value: String) {

        NONE("NONE"),
        API_KEY("API_KEY"),
        BEARER("BEARER");

        companion object {
            /**
             * Jackson calls this to read authType, and the match is exact and case-sensitive, so
             * "bearer" throws IllegalArgumentException instead of mapping to BEARER.
             */
            @JvmStatic
            @JsonCreator
            fun forValue(value: String): AuthType = values().firstOrNull{it -> it.value == value}
                ?: throw IllegalArgumentException("Unexpected value '$value' for enum 'UpdateCodeListRequest'")
        }
    }

}
