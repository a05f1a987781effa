/*
 * JSON view of one template variant, with its selection attributes, default and draft flags,
 * published version numbers and timestamps; title and description are optional.
 */
package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import jakarta.validation.constraints.Pattern
import jakarta.validation.constraints.Size
import java.time.OffsetDateTime

/**
 * id and templateId share one rule, lowercase kebab-case that starts with a letter and is 3 to 50
 * characters long: "blue-v2" passes, "2blue" fails the pattern, and "ab" matches the pattern but
 * fails the minimum size.
 */
data class VariantDto(
    @get:JsonProperty("id", required = true) @get:Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @get:Size(min = 3, max = 50) val id: String,
    @get:JsonProperty("templateId", required = true) @get:Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @get:Size(min = 3, max = 50) val templateId: String,
    @get:JsonProperty("attributes", required = true) val attributes: Map<String, String>,
    @get:JsonProperty("isDefault", required = true) val isDefault: Boolean,
    @get:JsonProperty("hasDraft", required = true) val hasDraft: Boolean,
    @get:JsonProperty("publishedVersions", required = true) val publishedVersions: List<Int>,
    @get:JsonProperty("createdAt", required = true) val createdAt: OffsetDateTime,
    @get:JsonProperty("lastModified", required = true) val lastModified: OffsetDateTime,
    @get:JsonProperty("title") val title: String? = null,
    @get:JsonProperty("description") val description: String? = null,
)
