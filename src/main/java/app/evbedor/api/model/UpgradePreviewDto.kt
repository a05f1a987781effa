package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import jakarta.validation.Valid
import jakarta.validation.constraints.Max
import jakarta.validation.constraints.Min
import jakarta.validation.constraints.Pattern
import jakarta.validation.constraints.Size

/**
 * Preview of before/after document for a stencil version upgrade
 */
data class UpgradePreviewDto(
    @get:Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$")
    @get:Size(min = 3, max = 50)
    @get:JsonProperty("templateId", required = true) val templateId: String,

    @get:Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$")
    @get:Size(min = 3, max = 50)
    @get:JsonProperty("variantId", required = true) val variantId: String,

    @get:Min(1)
    @get:Max(200)
    @get:JsonProperty("versionId", required = true) val versionId: Int,

    @get:Min(1)
    @get:Max(200)
    @get:JsonProperty("fromStencilVersion", required = true) val fromStencilVersion: Int,

    @get:Min(1)
    @get:Max(200)
    @get:JsonProperty("toStencilVersion", required = true) val toStencilVersion: Int,

    @field:Valid
    @get:JsonProperty("before", required = true) val before: TemplateDocumentDto,

    @field:Valid
    @get:JsonProperty("after", required = true) val after: TemplateDocumentDto
)
