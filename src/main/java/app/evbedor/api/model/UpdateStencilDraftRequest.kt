/*
 * Wraps an optional template document as a stencil draft's content, validated as a nested object.
 */
package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import jakarta.validation.Valid

data class UpdateStencilDraftRequest(

    @field:Valid
    @get:JsonProperty("content")
    val content: TemplateDocumentDto? = null

)
