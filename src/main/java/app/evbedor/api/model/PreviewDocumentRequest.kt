package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import jakarta.validation.Valid
import jakarta.validation.constraints.Max
import jakarta.validation.constraints.Min
import jakarta.validation.constraints.Pattern
import jakarta.validation.constraints.Size
import tools.jackson.databind.node.ObjectNode

/**
 * Request body for stateless document preview
 *
 * @param catalogId The catalog containing the template
 * @param templateId The template to preview
 * @param variantId Optional specific variant ID to use
 * @param attributes Optional attributes for variant selection
 * @param versionId Optional specific version ID to use
 * @param environmentId Optional environment ID to resolve version from
 */
data class PreviewDocumentRequest(

    @get:Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$")
    @get:Size(min = 3, max = 50)
    @get:JsonProperty(value = "catalogId", required = true) val catalogId: kotlin.String,

    @get:Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$")
    @get:Size(min = 3, max = 50)
    @get:JsonProperty(value = "templateId", required = true) val templateId: kotlin.String,

    @field:Valid
    @get:JsonProperty(value = "data", required = true) val `data`: ObjectNode,

    @get:Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$")
    @get:Size(min = 3, max = 50)
    @get:JsonProperty("variantId") val variantId: kotlin.String? = null,

    @field:Valid
    @get:JsonProperty("attributes") val attributes: kotlin.collections.List<VariantSelectionAttribute>? = null,

    @get:Min(1L)
    @get:Max(200L)
    @get:JsonProperty("versionId") val versionId: kotlin.Int? = null,

    @get:Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$")
    @get:Size(min = 3, max = 30)
    @get:JsonProperty("environmentId") val environmentId: kotlin.String? = null,
)
