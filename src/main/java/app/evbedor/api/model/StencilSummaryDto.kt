package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import jakarta.validation.constraints.Max
import jakarta.validation.constraints.Min
import jakarta.validation.constraints.Pattern
import jakarta.validation.constraints.Size

/**
 * Summary information about a stencil
 *
 * @param latestPublishedVersion Latest published stencil version number, or null if no published version exists
 */
data class StencilSummaryDto(
    @get:JsonProperty("id", required = true) @get:Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @get:Size(min = 3, max = 50) val id: kotlin.String,

    @get:JsonProperty("tenantId", required = true) @get:Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @get:Size(min = 3, max = 63) val tenantId: kotlin.String,

    @get:JsonProperty("name", required = true) val name: kotlin.String,

    @get:Min(1)
    @get:Max(200)
    @get:JsonProperty("latestPublishedVersion", required = true) val latestPublishedVersion: kotlin.Int?,

    @get:JsonProperty("createdAt", required = true) val createdAt: java.time.OffsetDateTime,

    @get:JsonProperty("lastModified", required = true) val lastModified: java.time.OffsetDateTime,

    @get:JsonProperty("description") val description: kotlin.String? = null,

    @get:JsonProperty("tags") val tags: kotlin.collections.List<kotlin.String>? = null,
)
