package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import jakarta.validation.Valid
import jakarta.validation.constraints.Max
import jakarta.validation.constraints.Min
import jakarta.validation.constraints.Pattern
import jakarta.validation.constraints.Size
import tools.jackson.databind.node.ObjectNode

/**
 * Request body to generate a document from a template and a data model JSON object
 *
 * @param attributes Attribute selections for variant resolution
 * @param correlationId Correlation ID for tracking related documents (e.g., bulk runs)
 * @param routingKey Routing key for queue-based delivery (e.g., tenant ID, team ID).
 */
data class GenerateDocumentRequest(

    @get:Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$")
    @get:Size(min = 3, max = 50)
    @param:JsonProperty("catalogId", required = true) @get:JsonProperty("catalogId", required = true) val catalogId: kotlin.String,

    @get:Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$")
    @get:Size(min = 3, max = 50)
    @param:JsonProperty("templateId", required = true) @get:JsonProperty("templateId", required = true) val templateId: kotlin.String,

    @field:Valid
    @param:JsonProperty("data", required = true) @get:JsonProperty("data", required = true) val `data`: ObjectNode,

    @get:Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$")
    @get:Size(min = 3, max = 50)
    @param:JsonProperty("variantId") @get:JsonProperty("variantId") val variantId: kotlin.String? = null,

    /* Attribute selections for variant resolution */
    @field:Valid
    @param:JsonProperty("attributes") @get:JsonProperty("attributes") val attributes: kotlin.collections.List<VariantSelectionAttribute>? = null,

    @get:Min(1L)
    @get:Max(200L)
    @param:JsonProperty("versionId") @get:JsonProperty("versionId") val versionId: kotlin.Int? = null,

    @get:Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$")
    @get:Size(min = 3, max = 30)
    @param:JsonProperty("environmentId") @get:JsonProperty("environmentId") val environmentId: kotlin.String? = null,

    @get:Size(max = 255)
    @param:JsonProperty("filename") @get:JsonProperty("filename") val filename: kotlin.String? = null,

    /* Correlation ID for tracking related documents (e.g., bulk runs) */
    @get:Size(max = 255)
    @param:JsonProperty("correlationId") @get:JsonProperty("correlationId") val correlationId: kotlin.String? = null,

    /* Routing key for queue-based delivery (e.g., tenant ID, team ID). */
    @get:Size(max = 255)
    @param:JsonProperty("routingKey") @get:JsonProperty("routingKey") val routingKey: kotlin.String? = null,
)
