/*
 * Reports whether template data passed validation; errors, when present, lists each failure and is
 * cascade-validated.
 */
package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import jakarta.validation.Valid

data class TemplateDataValidationResult(

    @get:JsonProperty("valid", required = true) val valid: Boolean,

    @field:Valid
    @get:JsonProperty("errors") val errors: List<TemplateDataValidationError>? = null,
)
