/*
 * Holds a partial variant update whose title, description and attribute map are each optional.
 */
package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Carries no constraint annotations, so any present values pass validation, including empty
 * strings.
 */
data class UpdateVariantRequest(
    @get:JsonProperty("title")
    val title: String? = null,

    @get:JsonProperty("description")
    val description: String? = null,

    @get:JsonProperty("attributes")
    val attributes: kotlin.collections.Map<String, String>? = null
)
