/*
 * Describes one rejected field as JSON: the name and message are required, and the rejected value
 * may be any type or absent.
 */
package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty

import jakarta.validation.Valid

data class FieldError(

    @get:JsonProperty(value = "field", required = true) val field: kotlin.String,

    @get:JsonProperty(value = "message", required = true) val message: kotlin.String,

    @get:JsonProperty("rejectedValue")
    @field:Valid
    val rejectedValue: kotlin.Any? = null

)
