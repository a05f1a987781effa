package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import jakarta.validation.Valid
import jakarta.validation.constraints.Pattern
import jakarta.validation.constraints.Size
import java.time.OffsetDateTime

/**
 * Stencil information
 */
data class StencilDto(
    /** Stencil identifier */
    @get:Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$")
    @get:Size(min = 3, max = 50)
    @get:JsonProperty("id", required = true) val id: String,

    /** Tenant this stencil belongs to */
    @get:Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$")
    @get:Size(min = 3, max = 63)
    @get:JsonProperty("tenantId", required = true) val tenantId: String,

    /** Human-readable stencil name */
    @get:JsonProperty("name", required = true) val name: String,

    @field:Valid
    @get:JsonProperty("versions", required = true) val versions: List<StencilVersionSummaryDto>,

    /** Creation timestamp */
    @get:JsonProperty("createdAt", required = true) val createdAt: OffsetDateTime,

    /** Last modification timestamp */
    @get:JsonProperty("lastModified", required = true) val lastModified: OffsetDateTime,

    /** Stencil description */
    @get:JsonProperty("description") val description: String? = null,

    /** Tags for categorization */
    @get:JsonProperty("tags") val tags: List<kotlin.String>? = null,
)
