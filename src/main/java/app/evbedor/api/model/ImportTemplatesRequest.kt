/*
 * Top-level body of an import request: from one to fifty templates, each one validated through the
 * cascaded @Valid.
 */
package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import jakarta.validation.Valid
import jakarta.validation.constraints.Size

data class ImportTemplatesRequest(
    @field:Valid
    @get:JsonProperty("templates", required = true)
    @get:Size(min = 1, max = 50)
    val templates: List<ImportTemplateDto>,
)
