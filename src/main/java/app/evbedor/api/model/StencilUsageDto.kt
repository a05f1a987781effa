package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import jakarta.validation.constraints.Max
import jakarta.validation.constraints.Min
import jakarta.validation.constraints.Pattern
import jakarta.validation.constraints.Size

/**
 * A template variant that uses a stencil
 *
 * @param templateId The template that uses the stencil
 * @param templateName Name of the template
 * @param variantId The variant within the template
 * @param versionId The template version that references the stencil
 * @param stencilVersion The stencil version being used
 */
data class StencilUsageDto(
    @get:JsonProperty("templateId", required = true) @get:Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @get:Size(min = 3, max = 50) val templateId: kotlin.String,

    @get:JsonProperty("templateName", required = true) val templateName: kotlin.String,

    @get:JsonProperty("variantId", required = true) @get:Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @get:Size(min = 3, max = 50) val variantId: kotlin.String,

    @get:Min(1)
    @get:Max(200)
    @get:JsonProperty("versionId", required = true) val versionId: kotlin.Int,

    @get:Min(1)
    @get:Max(200)
    @get:JsonProperty("stencilVersion", required = true) val stencilVersion: kotlin.Int,
) {
    
}
