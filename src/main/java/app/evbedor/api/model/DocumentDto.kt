package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import jakarta.validation.constraints.Max
import jakarta.validation.constraints.Min
import jakarta.validation.constraints.Pattern
import jakarta.validation.constraints.Size
import java.time.OffsetDateTime
import java.util.UUID

/**
 * Generated document metadata
 *
 */
data class DocumentDto (

    @get:JsonProperty("id", required = true) val id: UUID,

    @get:Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$")
    @get:Size(min = 3, max = 63)
    @get:JsonProperty("tenantId", required = true) val tenantId: kotlin.String,

    @get:Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$")
    @get:Size(min = 3, max = 50)
    @get:JsonProperty("templateId", required = true) val templateId: kotlin.String,

    @get:Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$")
    @get:Size(min = 3, max = 50)
    @get:JsonProperty("variantId", required = true) val variantId: kotlin.String,

    @get:Min(1)
    @get:Max(200)
    @get:JsonProperty("versionId", required = true) val versionId: kotlin.Int,

    @get:JsonProperty("filename", required = true) val filename: kotlin.String,

    @get:JsonProperty("contentType", required = true) val contentType: kotlin.String,

    @get:JsonProperty("sizeBytes", required = true) val sizeBytes: kotlin.Long,

    @get:JsonProperty("createdAt", required = true) val createdAt: OffsetDateTime,

    @get:JsonProperty("correlationId") val correlationId: kotlin.String? = null,

    @get:JsonProperty("createdBy") val createdBy: kotlin.String? = null

)
