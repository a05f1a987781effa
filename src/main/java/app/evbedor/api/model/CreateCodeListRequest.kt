/*
 * Describes the JSON body for creating a code list, which Jackson binds and Jakarta Validation
 * checks through getter annotations. The slug must be 1 to 50 characters, start with a lowercase
 * letter and use single hyphens between lowercase alphanumeric runs: "iso-countries" passes, while
 * "Iso" and "a--b" fail. Both nested enums read and write their exact uppercase strings. The
 * Kotlin property propertyEntries travels under the JSON name "entries", and @Valid validates each
 * entry too.
 */
package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonValue

import jakarta.validation.Valid
import jakarta.validation.constraints.Pattern
import jakarta.validation.constraints.Size

/**
 * @property authType How to authenticate against sourceUrl. Defaults to NONE.
 * @property credential Credential value.
 * @property propertyEntries Inline entries.
 */
data class CreateCodeListRequest(
    @get:Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$")
    @get:Size(min = 1, max = 50)
    @get:JsonProperty(value = "slug", required = true) val slug: String,
    @get:JsonProperty(value = "displayName", required = true) val displayName: String,
    @get:JsonProperty(value = "sourceType", required = true) val sourceType: SourceType,
    @get:JsonProperty("description") val description: String? = null,
    @get:JsonProperty("sourceUrl") val sourceUrl: String? = null,
    @get:JsonProperty("authType") val authType: AuthType? = AuthType.NONE,
    @get:JsonProperty("credential") val credential: String? = null,
    @field:Valid @get:JsonProperty("entries") val propertyEntries: List<CodeListEntryDto>? = null
) {

    /**
     * Values: INLINE,URL
     */
    enum class SourceType(@get:JsonValue val value: String) {

        INLINE("INLINE"),
        URL("URL");

        companion object {
            /**
             * Matching is exact and case-sensitive, so "URL" yields URL but "url" finds nothing,
             * and the thrown IllegalArgumentException fails deserialization of the body.
             */
            @JvmStatic
            @JsonCreator
            fun forValue(value: String): SourceType = values().firstOrNull { it.value == value }
                ?: throw IllegalArgumentException("Unexpected value '$value' for enum 'CreateCodeListRequest'")
        }
    }

    /**
     * Values: NONE,API_KEY,BEARER
     */
    enum class AuthType(@get:JsonValue val value: String) {

        NONE("NONE"),
        API_KEY("API_KEY"),
        BEARER("BEARER");

        companion object {
            /**
             * A constructor call that leaves out authType gets NONE from the parameter default.
             */
            @JvmStatic
            @JsonCreator
            fun forValue(value: String): AuthType = values().firstOrNull { it.value == value }
                ?: throw IllegalArgumentException("Unexpected value '$value' for enum 'CreateCodeListRequest'")
        }
    }
}
