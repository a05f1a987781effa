/*
 * Carries an error as JSON; Jackson requires both the code and the message properties.
 */
package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ErrorResponse(

    @get:JsonProperty(value = "code", required = true) val code: kotlin.String,

    @get:JsonProperty(value = "message", required = true) val message: kotlin.String

)
