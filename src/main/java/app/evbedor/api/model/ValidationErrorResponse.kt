/*
 * Error response pairing a code and message with per-field errors, where @field:Valid cascades
 * validation into each FieldError.
 */
package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import jakarta.validation.Valid

data class ValidationErrorResponse(
    @get:JsonProperty("code", required = true) val code: String,
    @get:JsonProperty("message", required = true) val message: String,
    @get:JsonProperty("errors", required = true) @field:Valid val errors: List<FieldError>,
)
