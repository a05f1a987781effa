/*
 * One key/value pair used to select a variant, optionally tied to a catalog.
 */
package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The Kotlin default for required is true, but the field is nullable, so an explicit null is also
 * accepted.
 */
data class VariantSelectionAttribute(
    @get:JsonProperty("key", required = true) val key: String,
    @get:JsonProperty("value", required = true) val value: String,
    @get:JsonProperty("catalog") val catalog: String? = null,
    @get:JsonProperty("required") val required: Boolean? = true,
)
