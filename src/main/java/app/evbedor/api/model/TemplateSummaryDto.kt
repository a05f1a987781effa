package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import jakarta.validation.constraints.Pattern
import jakarta.validation.constraints.Size
import java.time.OffsetDateTime

/**
 * Summary of a document template for list views
 *
 * @param name Display name of the document template
 */
data class TemplateSummaryDto(
    @get:Pattern(regexp="^[a-z][a-z0-9]*(-[a-z0-9]+)*$")
    @get:Size(min=3, max=50)
    @get:JsonProperty(value = "id", required = true) val id: String,

    @get:Pattern(regexp="^[a-z][a-z0-9]*(-[a-z0-9]+)*$")
    @get:Size(min=3, max=63)
    @get:JsonProperty(value = "tenantId", required = true) val tenantId: String,

    @get:JsonProperty(value = "name", required = true) val name: String,

    @get:JsonProperty(value = "createdAt", required = true) val createdAt: OffsetDateTime,

    @get:JsonProperty(value = "lastModified", required = true) val lastModified: OffsetDateTime
)
