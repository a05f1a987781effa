/*
 * Request body for a new stencil version, whose optional content document is validated in cascade
 * when present.
 */
package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty

import jakarta.validation.Valid

data class CreateStencilVersionRequest(
    @field:Valid
    @get:JsonProperty("content") val content: TemplateDocumentDto? = null,
)
