package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import jakarta.validation.Valid

/**
 * Request body for updating a draft's template model.
 */
data class UpdateDraftRequest(

    @field:Valid
    @get:JsonProperty("templateModel")
    val templateModel: TemplateDocumentDto? = null

)
