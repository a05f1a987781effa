/*
 * Body of an import response, holding a list of result entries that are each cascaded into
 * validation.
 */
package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import jakarta.validation.Valid

data class ImportTemplatesResponse(
    @field:Valid
    @get:JsonProperty("results", required = true)
    val results: List<ImportTemplateResultDto>,
)
