/*
 * Carries one document generation request as a JSON-mapped value with bean validation limits.
 * Fields without defaults are required; optional ones default to null. Each slug field must start
 * with a lowercase letter and continue in hyphen-separated lowercase alphanumeric groups, so
 * "invoice-v2" passes but "Invoice" or "a--b" fails. The status travels to and from JSON as the
 * nested enum's value string.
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
import java.time.OffsetDateTime
import java.util.UUID
import tools.jackson.databind.node.ObjectNode

/**
 * Document generation request
 *
 * @param environmentId Target environment slug
 */
data class DocumentGenerationItemDto (

    @get:JsonProperty("id", required = true) val id: UUID,

    @get:Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$")
    @get:Size(min = 3, max = 50)
    @get:JsonProperty("templateId", required = true) val templateId: kotlin.String,

    @get:Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$")
    @get:Size(min = 3, max = 50)
    @get:JsonProperty("variantId", required = true) val variantId: kotlin.String,

    @field:Valid
    @get:JsonProperty("data", required = true) val `data`: ObjectNode,

    @get:JsonProperty("status", required = true) val status: DocumentGenerationItemDto.Status,

    @get:JsonProperty("createdAt", required = true) val createdAt: OffsetDateTime,

    @get:Min(1)
    @get:Max(200)
    @get:JsonProperty("versionId") val versionId: kotlin.Int? = null,

    @get:Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$")
    @get:Size(min = 3, max = 30)
    @get:JsonProperty("environmentId") val environmentId: kotlin.String? = null,

    @get:JsonProperty("filename") val filename: kotlin.String? = null,

    @get:JsonProperty("correlationId") val correlationId: kotlin.String? = null,

    @get:JsonProperty("errorMessage") val errorMessage: kotlin.String? = null,

    @get:JsonProperty("documentId") val documentId: UUID? = null,

    @get:JsonProperty("startedAt") val startedAt: OffsetDateTime? = null,

    @get:JsonProperty("completedAt") val completedAt: OffsetDateTime? = null

) {

    /**
     * Values: PENDING,IN_PROGRESS,COMPLETED,FAILED
     */
    enum class Status(@get:JsonValue val value: kotlin.String) {

        /**
         * Each constant's value string equals its name, so the JSON text matches the enum name
         * exactly.
         */
        PENDING("PENDING"),
        IN_PROGRESS("IN_PROGRESS"),
        COMPLETED("COMPLETED"),
        FAILED("FAILED");

        /**
         * forValue scans values() for an exact, case-sensitive match, so "pending" throws
         * IllegalArgumentException rather than mapping to PENDING.
         */
        companion object {
            @JvmStatic
            @JsonCreator
            fun forValue(value: kotlin.String): Status = values().firstOrNull { it -> it.value == value }
                ?: throw IllegalArgumentException("Unexpected value '$value' for enum 'DocumentGenerationItemDto'")
        }
    }

}
