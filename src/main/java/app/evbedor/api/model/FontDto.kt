/*
 * Describes a font as JSON: its slug, name and kind, the catalog holding it and the catalog's
 * type, a read-only flag, its variants and two timestamps. Validation of the font also runs over
 * each variant in turn. The nested enums map Kotlin constants to wire strings: Jackson writes each
 * constant's value and reads incoming strings through forValue.
 */
package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonValue

import jakarta.validation.Valid
import jakarta.validation.constraints.Pattern
import jakarta.validation.constraints.Size

import kotlin.jvm.JvmStatic

/**
 * Slug and catalog must be lowercase words joined by single hyphens and must start with a letter.
 * For example, "mono-2" passes, while "Mono", "2mono" and "a--b" fail. Only the slug is also
 * limited to 2–64 characters.
 */
data class FontDto(

    @get:Size(min=2, max=64)
    @get:Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$")
    @get:JsonProperty(value = "slug", required = true) val slug: kotlin.String,

    @get:JsonProperty(value = "name", required = true) val name: kotlin.String,

    @get:JsonProperty(value = "kind", required = true) val kind: FontDto.Kind,

    @get:Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$")
    @get:JsonProperty(value = "catalog", required = true) val catalog: kotlin.String,

    @get:JsonProperty(value = "catalogType", required = true) val catalogType: FontDto.CatalogType,

    @get:JsonProperty(value = "readOnly", required = true) val readOnly: kotlin.Boolean,

    @get:JsonProperty(value = "variants", required = true)
    @field:Valid
    val variants: kotlin.collections.List<FontVariantDto>,

    @get:JsonProperty(value = "createdAt", required = true) val createdAt: java.time.OffsetDateTime,

    @get:JsonProperty(value = "lastModified", required = true) val lastModified: java.time.OffsetDateTime

) {

    /**
     * 
     * Values: sans,serif,mono,condensed,display
     */
    enum class Kind(@get:JsonValue val value: kotlin.String) {

        SANS("sans"),
        SERIF("serif"),
        MONO("mono"),
        CONDENSED("condensed"),
        DISPLAY("display");

        companion object {
            @JvmStatic
            @JsonCreator
            fun forValue(value: kotlin.String): Kind {
                // Matching is exact and case-sensitive, so "Sans" finds no constant, and the
                // thrown IllegalArgumentException makes reading the JSON fail.
                return values().firstOrNull{it -> it.value == value}
                    ?: throw IllegalArgumentException("Unexpected value '$value' for enum 'FontDto'")
            }
        }
    }

    /**
     * 
     * Values: AUTHORED,SUBSCRIBED
     */
    enum class CatalogType(@get:JsonValue val value: kotlin.String) {

        /**
         * Unlike Kind, these wire strings are uppercase, so forValue below rejects a lowercase
         * "authored".
         */
        AUTHORED("AUTHORED"),
        SUBSCRIBED("SUBSCRIBED");

        companion object {
            @JvmStatic
            @JsonCreator
            fun forValue(value: kotlin.String): CatalogType {
                return values().firstOrNull{it -> it.value == value}
                    ?: throw IllegalArgumentException("Unexpected value '$value' for enum 'FontDto'")
            }
        }
    }

}
