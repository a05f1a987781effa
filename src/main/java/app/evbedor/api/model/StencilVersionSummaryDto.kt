/*
 * Carries one stencil version's id, lifecycle status and timestamps for list responses. The id
 * getter is bean-validated to the range 1 to 200. The nested Status enum is written to JSON as its
 * lowercase string and read back through forValue.
 */
package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonValue
import jakarta.validation.constraints.Max
import jakarta.validation.constraints.Min
import java.time.OffsetDateTime

/**
 * Lightweight stencil version summary for list responses.
 */
data class StencilVersionSummaryDto(

    @get:Min(1)
    @get:Max(200)
    @get:JsonProperty("id", required = true) val id: Int,

    @get:JsonProperty("status", required = true) val status: StencilVersionSummaryDto.Status,

    @get:JsonProperty("createdAt", required = true) val createdAt: OffsetDateTime,

    @get:JsonProperty("publishedAt") val publishedAt: OffsetDateTime? = null,

    @get:JsonProperty("archivedAt") val archivedAt: OffsetDateTime? = null,
) {

    /**
    * Values: DRAFT,PUBLISHED,ARCHIVED
    */
    enum class Status(@get:JsonValue val value: String) {

        /**
         * Each constant's string is what Jackson writes and the only spelling forValue accepts.
         */
        DRAFT("draft"),
        PUBLISHED("published"),
        ARCHIVED("archived");

        companion object {
            @JvmStatic
            @JsonCreator
            fun forValue(value: String): StencilVersionSummaryDto.Status {
                // Matching is exact and case-sensitive: "published" yields PUBLISHED, while
                // "Published" or an unknown string throws IllegalArgumentException, so
                // deserialization fails.
                return values().firstOrNull { it.value == value }
                    ?: throw IllegalArgumentException("Unexpected value '$value' for enum 'StencilVersionSummaryDto'")
            }
        }
    }

}
