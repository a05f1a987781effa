package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * @param path path to the failing field.
 * @param keyword keyword that produced the error.
 */
data class TemplateDataValidationError(

    @get:JsonProperty("path", required = true) val path: String,

    @get:JsonProperty("message", required = true) val message: String,

    @get:JsonProperty("keyword") val keyword: String? = null,
)
