package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import jakarta.validation.Valid
import jakarta.validation.constraints.Max
import jakarta.validation.constraints.Min
import jakarta.validation.constraints.Pattern
import jakarta.validation.constraints.Size
import tools.jackson.databind.node.ObjectNode

/**
 * A single document generation item
 *
 * @param variantId Variant to use.
 * @param attributes Attribute selections to resolve the variant.
 * @param versionId Specific template version to use.
 * @param environmentId Target environment.
 * @param filename Custom filename for the generated document.
 * @param correlationId Caller-supplied correlation ID for matching results.
 * @param routingKey Per-item delivery routing key.
 */
data class BatchGenerationItem(

    @get:Pattern(regexp="^[a-z][a-z0-9]*(-[a-z0-9]+)*$")
    @get:Size(min=3, max=50)
    @get:JsonProperty(value = "catalogId", required = true) val catalogId: String,

    @get:Pattern(regexp="^[a-z][a-z0-9]*(-[a-z0-9]+)*$")
    @get:Size(min=3, max=50)
    @get:JsonProperty(value = "templateId", required = true) val templateId: String,

    @field:Valid
    @get:JsonProperty(value = "data", required = true) val `data`: ObjectNode,

    @get:Pattern(regexp="^[a-z][a-z0-9]*(-[a-z0-9]+)*$")
    @get:Size(min=3, max=50)
    @get:JsonProperty(value = "variantId") val variantId: String? = null,

    @field:Valid
    @get:JsonProperty(value = "attributes") val attributes: List<VariantSelectionAttribute>? = null,

    @get:Min(1)
    @get:Max(200)
    @get:JsonProperty(value = "versionId") val versionId: Int? = null,

    @get:Pattern(regexp="^[a-z][a-z0-9]*(-[a-z0-9]+)*$")
    @get:Size(min=3, max=30)
    @get:JsonProperty(value = "environmentId") val environmentId: String? = null,

    @get:Size(max=255)
    @get:JsonProperty(value = "filename") val filename: String? = null,

    @get:Size(max=255)
    @get:JsonProperty(value = "correlationId") val correlationId: String? = null,

    @get:Size(max=255)
    @get:JsonProperty(value = "routingKey") val routingKey: String? = null
)
