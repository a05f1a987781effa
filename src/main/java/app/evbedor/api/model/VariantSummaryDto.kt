package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty

import jakarta.validation.constraints.Pattern
import jakarta.validation.constraints.Size

/**
 * Summary of a variant for list responses
 */
data class VariantSummaryDto(
    @get:Pattern(regexp="^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @get:Size(min=3, max=50) @get:JsonProperty("id", required=true) val id: String,
    @get:JsonProperty("attributes", required=true) val attributes: Map<String, String>,
    @get:JsonProperty("isDefault", required=true) val isDefault: Boolean,
    @get:JsonProperty("hasDraft", required=true) val hasDraft: Boolean,
    @get:JsonProperty("publishedVersions", required=true) val publishedVersions: kotlin.collections.List<Int>,
    @get:JsonProperty("title") val title: kotlin.String? = null
)
