/*
 * Carries one stencil version as JSON, with Bean Validation requiring the version number to be 1
 * to 200 and the stencil id a lowercase hyphenated slug of 3 to 50 characters. Status travels as a
 * lowercase string, written through the enum's value getter and read back through forValue.
 * Content, publishedAt and archivedAt may be absent and default to null, and content is validated
 * in turn when present.
 */
package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonValue
import jakarta.validation.Valid
import jakarta.validation.constraints.Max
import jakarta.validation.constraints.Min
import jakarta.validation.constraints.Pattern
import jakarta.validation.constraints.Size

data class StencilVersionDto(
    @get:Min(1)
    @get:Max(200)
    @get:JsonProperty("id", required = true) val id: kotlin.Int,

    @get:JsonProperty("stencilId", required = true) @get:Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @get:Size(min = 3, max = 50) val stencilId: kotlin.String,

    @get:JsonProperty("status", required = true) val status: StencilVersionDto.Status,

    @get:JsonProperty("createdAt", required = true) val createdAt: java.time.OffsetDateTime,

    @field:Valid
    @get:JsonProperty("content") val content: TemplateDocumentDto? = null,

    @get:JsonProperty("publishedAt") val publishedAt: java.time.OffsetDateTime? = null,

    @get:JsonProperty("archivedAt") val archivedAt: java.time.OffsetDateTime? = null,
) {

    /**
     * Values: draft,published,archived
     */
    enum class Status(@get:JsonValue val value: kotlin.String) {

        DRAFT("draft"),
        PUBLISHED("published"),
        ARCHIVED("archived");

        companion object {
            /**
             * Matching is exact and case-sensitive, so "Draft" matches no entry, and the thrown
             * IllegalArgumentException makes Jackson reject the whole payload.
             */
            @JvmStatic
            @JsonCreator
            fun forValue(value: kotlin.String): Status = entries.firstOrNull { it.value == value }
                ?: throw IllegalArgumentException("Unexpected value '$value' for enum 'StencilVersionDto'")
        }
    }
}
