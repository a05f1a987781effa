/*
 * Models a code list for JSON exchange. Jackson maps each constructor property to its named JSON
 * field, Bean Validation checks the annotated getters, and three nested enums convert to and from
 * their string forms. The three identifier fields share one lowercase-slug pattern. The trailing
 * nullable fields default to null when a Kotlin caller omits them.
 */
package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonValue
import jakarta.validation.constraints.Pattern
import jakarta.validation.constraints.Size

/**
 * slug, tenantId and catalog must start with a lowercase letter, followed by lowercase letters or
 * digits, with single hyphens allowed only between groups: "my-list-2" passes, while "My-list",
 * "a--b" and "a-" fail. Only slug also has a length limit, from 1 to 50 characters. authType falls
 * back to NONE when a Kotlin caller leaves it out.
 */
data class CodeListDto(

    @get:Pattern(regexp="^[a-z][a-z0-9]*(-[a-z0-9]+)*$")
    @get:Size(min=1,max=50)
    @get:JsonProperty("slug", required = true) val slug: kotlin.String,

    @get:Pattern(regexp="^[a-z][a-z0-9]*(-[a-z0-9]+)*$")
    @get:JsonProperty("tenantId", required = true) val tenantId: kotlin.String,

    @get:Pattern(regexp="^[a-z][a-z0-9]*(-[a-z0-9]+)*$")
    @get:JsonProperty("catalog", required = true) val catalog: kotlin.String,

    @get:JsonProperty("displayName", required = true) val displayName: kotlin.String,

    @get:JsonProperty("sourceType", required = true) val sourceType: CodeListDto.SourceType,

    @get:JsonProperty("authType", required = true) val authType: CodeListDto.AuthType = CodeListDto.AuthType.NONE,

    @get:JsonProperty("catalogType", required = true) val catalogType: CodeListDto.CatalogType,

    @get:JsonProperty("readOnly", required = true) val readOnly: kotlin.Boolean,

    @get:JsonProperty("createdAt", required = true) val createdAt: java.time.OffsetDateTime,

    @get:JsonProperty("lastModified", required = true) val lastModified: java.time.OffsetDateTime,

    @get:JsonProperty("description") val description: kotlin.String? = null,

    @get:JsonProperty("sourceUrl") val sourceUrl: kotlin.String? = null,

    @get:JsonProperty("lastRefreshedAt") val lastRefreshedAt: java.time.OffsetDateTime? = null,

    @get:JsonProperty("lastRefreshError") val lastRefreshError: kotlin.String? = null
) {

    /**
     * Values: INLINE,URL
     */
    enum class SourceType(@get:JsonValue val value: kotlin.String) {
        INLINE("INLINE"),
        URL("URL");
        companion object {
            @JvmStatic
            @JsonCreator
            fun forValue(value: kotlin.String): SourceType {
                // The lookup is exact and case-sensitive: "URL" yields URL, while "url" or any
                // unlisted string throws IllegalArgumentException, so that JSON value is rejected.
                return values().firstOrNull{it -> it.value == value}
                    ?: throw IllegalArgumentException("Unexpected value '$value' for enum 'CodeListDto'")
            }
        }
    }

    /**
     * Values: NONE,API_KEY,BEARER
     */
    enum class AuthType(@get:JsonValue val value: kotlin.String) {
        NONE("NONE"),
        API_KEY("API_KEY"),
        BEARER("BEARER");
        companion object {
            @JvmStatic
            @JsonCreator
            fun forValue(value: kotlin.String): AuthType {
                return values().firstOrNull{it -> it.value == value}
                    ?: throw IllegalArgumentException("Unexpected value '$value' for enum 'CodeListDto'")
            }
        }
    }

    /**
     * Values: AUTHORED,SUBSCRIBED
     */
    enum class CatalogType(@get:JsonValue val value: kotlin.String) {
        AUTHORED("AUTHORED"),
        SUBSCRIBED("SUBSCRIBED");
        companion object {
            @JvmStatic
            @JsonCreator
            fun forValue(value: kotlin.String): CatalogType {
                return values().firstOrNull{it -> it.value == value}
                    ?: throw IllegalArgumentException("Unexpected value '$value' for enum 'CodeListDto'")
            }
        }
    }

}
