/*
 * Carries one version of a variant to and from JSON through Jackson. Bean Validation on the
 * getters requires id to be in 1..200, and variantId to have 3 to 50 characters, start with a
 * letter and contain only lowercase letters, digits and single hyphens. When templateModel is
 * present, @Valid validates it as well.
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

import kotlin.jvm.JvmStatic

/**
 * Full version details including template model
 */
data class VersionDto(
    @get:Min(1L) @get:Max(200L) @get:JsonProperty("id", required=true) val id: Int,
    @get:Pattern(regexp="^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @get:Size(min=3, max=50) @get:JsonProperty("variantId", required=true) val variantId: String,
    @get:JsonProperty("status", required=true) val status: Status,
    @get:JsonProperty("createdAt", required=true) val createdAt: java.time.OffsetDateTime,
    @field:Valid @get:JsonProperty("templateModel") val templateModel: TemplateDocumentDto? = null,
    @get:JsonProperty("publishedAt") val publishedAt: java.time.OffsetDateTime? = null,
    @get:JsonProperty("archivedAt") val archivedAt: java.time.OffsetDateTime? = null
) {

    /**
     * Values: DRAFT,PUBLISHED,ARCHIVED
     */
    enum class Status(@get:JsonValue val value: kotlin.String) {
        /**
         * These lowercase strings are the exact wire values, and matching is case-sensitive, so
         * "Draft" fails.
         */
        DRAFT("draft"),
        PUBLISHED("published"),
        ARCHIVED("archived");

        companion object {
            /**
             * forValue scans values() and returns the first constant whose string equals the
             * input. An unknown string throws IllegalArgumentException, so that payload fails to
             * deserialize.
             */
            @JvmStatic
            @JsonCreator
            fun forValue(value: kotlin.String): Status = values().firstOrNull{it -> it.value == value}
                ?: throw IllegalArgumentException("Unexpected value '$value' for enum 'VersionDto'")
        }
    }
}
